package app.quote.list;

import com.ALRIVIK.Text_On_Photo.models.Quotes;
import com.ALRIVIK.Text_On_Photo.screen.moreQuote.ListQuoteFragment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Same captured type as QuoteListTypeToken; the constructor argument is ignored.
 */
public class QuoteListTypeTokenSecond extends TypeToken<List<Quotes>> {

    public QuoteListTypeTokenSecond(ListQuoteFragment listQuoteFragment) {
    }
}
