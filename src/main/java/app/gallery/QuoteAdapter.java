/*
 * Binds each Quotes entry's contents into an inflated row and attaches a copy listener and a
 * delete listener to it. Both listeners reach this adapter through QuoteViewHolder.adapter and
 * cast its public listener field. The constructor leaves that field null, so it must be set before
 * any copy or delete tap.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.models.Quotes;

import java.util.List;

/**
 * Lists quotes with a copy action on every row and a delete action shown only when showDelete is
 * true.
 */
public class QuoteAdapter extends RecyclerView.Adapter {

    public List<Quotes> quotes;


    public Context context;

    public QuoteAdapter.OptionCallback listener;

    public boolean showDelete;

    public QuoteAdapter(Context context, boolean showDelete, List<Quotes> quotes) {
        this.quotes = quotes;
        this.context = context;
        this.showDelete = showDelete;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_quote, viewGroup, false);
        return new QuoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuoteViewHolder holder = (QuoteViewHolder) viewHolder;
        Quotes quote = quotes.get(position);
        if (quote != null) {
            holder.contentText.setText(quote.getContents());

        }
        // Visibility is only ever set to VISIBLE here, so when showDelete is false the delete area
        // keeps whatever visibility the item_quote layout gives it.
        if (holder.adapter.showDelete){
            holder.deleteLayout.setVisibility(View.VISIBLE);
        }

        holder.copyLayout.setOnClickListener(new CopyQuoteClickListener(holder, quote));
        // The delete listener is attached even when the delete area is not shown.
        holder.deleteLayout.setOnClickListener(new DeleteQuoteClickListener(holder, quote));
    }


    @Override
    public int getItemCount() {
        return quotes.size();
    }

    /**
     * Empty marker type; the click listeners cast the stored callback to ListQuoteCallback to
     * reach the fragment.
     */
    public interface OptionCallback {
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder {

        final QuoteAdapter adapter = QuoteAdapter.this;

        public TextView contentText;
        public View copyLayout;
        public View deleteLayout;



        public QuoteViewHolder(View itemView) {
            super(itemView);
            copyLayout = itemView.findViewById(R.id.lo_copy);
            contentText = itemView.findViewById(R.id.tv_content);
            deleteLayout = itemView.findViewById(R.id.lo_delete);

        }
    }
}
