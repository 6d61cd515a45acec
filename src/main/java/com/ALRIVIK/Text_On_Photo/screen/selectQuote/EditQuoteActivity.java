/*
 * Lets the user write or pick a quote and returns it to the caller. onCreate fills the text field
 * from the incoming "value quote" extra and loads Vietnamese and English quote lists from JSON
 * assets. click hides the keyboard, then opens the more-quotes screen, cancels, returns the text
 * with RESULT_OK under the same "value quote" key, or fills the field with a random quote for the
 * current language. A quote picked in the more-quotes screen comes back through onActivityResult
 * under request code 111.
 */
package com.ALRIVIK.Text_On_Photo.screen.selectQuote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import util.common.AppUtils;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.models.Quotes;
import com.ALRIVIK.Text_On_Photo.screen.moreQuote.MoreQuoteActivity;

import com.google.gson.Gson;

import app.ads.AdsManager;
import app.ads.NetworkUtils;
import app.intent.QuoteIntentConstants;
import app.quote.select.EditQuoteTypeToken;
import app.screen.MainActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class EditQuoteActivity extends MainActivity {

    public EditText edtQuote;

    /**
     * Empty until onCreate parses its asset, and they stay empty when the asset text is null or
     * empty.
     */
    public List<Quotes> quotesVi = new ArrayList<>();
    public List<Quotes> quotesEn = new ArrayList<>();

    public void click(View view) {
        // The keyboard is hidden before any button's action, so it does not stay open over the
        // next screen.
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager =
                    (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }

        Intent data = new Intent();

        switch (view.getId()) {
            case R.id.btn_more_quote:
                Intent intent = new Intent(this, MoreQuoteActivity.class);
                // Request code 111 is the value onActivityResult checks for the returned quote.
                startActivityForResult(intent, 111);
                break;
            case R.id.tv_cancel:
                setResult(Activity.RESULT_CANCELED, data);
                finish();
                break;
            case R.id.tv_done:
                data.putExtra("value quote", edtQuote.getText().toString());
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
            case R.id.btn_random:
                List<Quotes> quotePool = new ArrayList<>();
                Locale current = Locale.getDefault();
                // Only a default locale whose display language equals this Vietnamese name picks
                // the Vietnamese list; every other locale gets English.
                if (current.getDisplayLanguage().equals("Tiếng Việt"))
                    quotePool.addAll(quotesVi);
                else
                    quotePool.addAll(quotesEn);

                Random r = new Random();
                // nextInt(size) yields 0 to size - 1, e.g. 0 to 4 for five quotes; an empty pool
                // makes it throw IllegalArgumentException, so the chosen list must hold at least
                // one quote.
                int index = r.nextInt(quotePool.size());
                edtQuote.setText(quotePool.get(index).getContents());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                String s = data.getStringExtra(QuoteIntentConstants.quoteIntentKey);
                // A result without the extra leaves the current text as it was.
                if (s != null)
                    edtQuote.setText(s);

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_quote);


        // The banner is requested only when the device is online.
        if (NetworkUtils.isOnline(this)) {
            AdsManager.getInstance().loadBanner(this);
        }
        // Binding must precede the intent handling because it sets edtQuote, which the next lines
        // write to.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String quote = intent.getStringExtra("value quote");
        if (quote != null) {
            edtQuote.setText(quote);
        }

        String jsonVi = AppUtils.readAssetFile(this, "quotes", "csvjson_vi.json");
        if (jsonVi != null && !"".equals(jsonVi)) {
            Type type = new EditQuoteTypeToken(this).getType();
            quotesVi = new Gson().fromJson(jsonVi, type);
        }

        String jsonEn = AppUtils.readAssetFile(this, "quotes", "csvjson_en.json");
        if (jsonEn != null && !"".equals(jsonEn)) {
            Type type = new EditQuoteTypeToken(this).getType();
            quotesEn = new Gson().fromJson(jsonEn, type);
        }
    }
}
