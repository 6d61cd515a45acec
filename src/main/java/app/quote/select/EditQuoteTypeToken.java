/*
 * Subclasses Gson's TypeToken so the full generic type List<Quotes> survives erasure and can be
 * handed to Gson.
 */
package app.quote.select;

import com.ALRIVIK.Text_On_Photo.models.Quotes;
import com.ALRIVIK.Text_On_Photo.screen.selectQuote.EditQuoteActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class EditQuoteTypeToken extends TypeToken<List<Quotes>> {


    public EditQuoteTypeToken(EditQuoteActivity editQuoteActivity) {
    }
}
