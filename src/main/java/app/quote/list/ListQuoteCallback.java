/*
 * Implements the adapter's option callback and keeps the owning ListQuoteFragment in a final
 * field; it declares no methods itself.
 */
package app.quote.list;

import com.ALRIVIK.Text_On_Photo.screen.moreQuote.ListQuoteFragment;

import app.gallery.QuoteAdapter;

public class ListQuoteCallback implements QuoteAdapter.OptionCallback {
    public final ListQuoteFragment fragment;

    public ListQuoteCallback(ListQuoteFragment listQuoteFragment){
        this.fragment = listQuoteFragment;
    }
}
