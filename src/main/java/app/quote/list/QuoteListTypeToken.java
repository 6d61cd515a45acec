/*
 * Subclasses Gson's TypeToken so the full generic type List<Quotes> survives erasure and can be
 * handed to Gson.
 */
package app.quote.list;

import com.ALRIVIK.Text_On_Photo.models.Quotes;
import com.ALRIVIK.Text_On_Photo.screen.moreQuote.ListQuoteFragment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class QuoteListTypeToken extends TypeToken<List<Quotes>> {

    public QuoteListTypeToken(ListQuoteFragment listQuoteFragment) {
    }
}
