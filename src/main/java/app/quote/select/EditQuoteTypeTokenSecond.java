package app.quote.select;

import com.ALRIVIK.Text_On_Photo.models.Quotes;
import com.ALRIVIK.Text_On_Photo.screen.selectQuote.EditQuoteActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Same captured type as EditQuoteTypeToken; the constructor argument is ignored.
 */
public class EditQuoteTypeTokenSecond extends TypeToken<List<Quotes>> {

    public EditQuoteTypeTokenSecond(EditQuoteActivity editQuoteActivity) {
    }
}
