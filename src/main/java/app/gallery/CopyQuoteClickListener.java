/*
 * Handles a tap on a quote row's copy action. It puts the quote text on the system clipboard,
 * returns the same text as the hosting activity's result, and closes that activity.
 */
package app.gallery;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ALRIVIK.Text_On_Photo.models.Quotes;

import app.quote.list.ListQuoteCallback;
import app.intent.QuoteIntentConstants;

import java.util.Objects;

public class CopyQuoteClickListener implements View.OnClickListener {
    public final QuoteAdapter.QuoteViewHolder holder;
    public final Quotes quote;

    public CopyQuoteClickListener(QuoteAdapter.QuoteViewHolder holder, Quotes quote) {
        this.holder = holder;
        this.quote = quote;
    }

    @Override
    public void onClick(View view) {
        // Assumes the adapter's listener is a ListQuoteCallback; a listener of any other type
        // makes this cast throw ClassCastException.
        ListQuoteCallback callback = (ListQuoteCallback) holder.adapter.listener;
        // Fails at once with NullPointerException if the fragment is no longer attached to an
        // activity.
        Context context = Objects.requireNonNull(callback.fragment.getActivity());
        String contents = quote.getContents();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", contents));
        // hand the selected quote back to the calling screen
        Intent intent = new Intent();
        intent.putExtra(QuoteIntentConstants.quoteIntentKey, contents);
        // the caller receives the text under quoteIntentKey while the clipboard also holds it
        callback.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        // setResult is called before finish so that the result reaches the caller when the
        // activity closes.
        callback.fragment.getActivity().finish();
    }
}
