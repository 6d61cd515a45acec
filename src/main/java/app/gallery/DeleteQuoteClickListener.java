/*
 * Removes the tapped quote from the fragment's list, refreshes the list view, and writes the whole
 * remaining list back to storage as JSON.
 */
package app.gallery;

import android.view.View;

import util.common.AppUtils;

import com.ALRIVIK.Text_On_Photo.models.ListQuote;
import com.ALRIVIK.Text_On_Photo.models.Quotes;

import app.quote.list.ListQuoteCallback;

import com.google.gson.Gson;

public class DeleteQuoteClickListener implements View.OnClickListener {
    public final QuoteAdapter.QuoteViewHolder holder;
    public final Quotes quote;

    public DeleteQuoteClickListener(QuoteAdapter.QuoteViewHolder holder, Quotes quote) {
        this.holder = holder;
        this.quote = quote;
    }

    @Override
    public void onClick(View view) {
        ListQuoteCallback callback = (ListQuoteCallback) holder.adapter.listener;
        // Removes the first element equal to the quote. If none matches, the list is unchanged but
        // is still saved.
        callback.fragment.quotes.remove(quote);
        callback.fragment.adapter.notifyDataSetChanged();
        // persist the remaining quotes as JSON
        ListQuote listQuote = new ListQuote();
        listQuote.lstQuote = callback.fragment.quotes;
        AppUtils.saveMyQuotes(new Gson().toJson(listQuote));
    }
}
