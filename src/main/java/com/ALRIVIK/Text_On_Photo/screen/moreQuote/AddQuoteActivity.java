/*
 * Screen for typing a new quote and returning it to the caller as an activity result. onCreate
 * checks the package name, sets the layout, shows an optional banner and the title, then compares
 * two AdsConfig values. click either cancels or, for non-empty text, returns a Quotes object under
 * "result quote" with RESULT_OK. ListQuoteFragment reads that extra in onActivityResult.
 */
package com.ALRIVIK.Text_On_Photo.screen.moreQuote;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.models.Quotes;

import app.ads.core.AdsConfig;
import app.ads.AdsManager;
import app.screen.MainActivity;

public class AddQuoteActivity extends MainActivity {

	public EditText edtQuote;
	public TextView tvTitle;
	// vars
	public String encodedPackageName3 = "Y29tLkdNWF9BUFBTLlRleHRfT25fUGhvdG8=";

	/**
	 * Field initializers run before onCreate, so this decoded value is ready for the check there.
	 */
	public String expectedPackageName2 = new String(Base64.decode(encodedPackageName3, Base64.DEFAULT));

	@Override public void onCreate(Bundle savedInstanceState) {
		// refuse to start under any other package name
		if (!expectedPackageName2.equals(getPackageName())) throw new NullPointerException();
		// The package check comes before super.onCreate, so a mismatch ends startup with a
		// NullPointerException before any layout is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_quote);
		if (app.ads.NetworkUtils.isOnline(this)) {
			AdsManager.getInstance().loadBanner(this);
		}
		ButterKnife.bind(this);
		tvTitle.setText(getString(R.string.add_quote));
		// integrity check against values held by AdsConfig
		if ("19221747".compareTo(AdsConfig.checkA.substring(11, 18)) != 0 && "88048531".compareTo(AdsConfig.checkB.substring(19, 27)) != 0) throw new NullPointerException();
	} // onCreate

	public void click(View view) {
		Intent intent = new Intent();
		switch (view.getId()) {
			case R.id.im_back:
				// Back returns RESULT_CANCELED with an empty intent, and the caller then adds
				// nothing.
				setResult(RESULT_CANCELED, intent);
				finish();
				break;
			case R.id.btn_add:
				// Only the exact empty string is refused; text made only of spaces still becomes a
				// quote.
				if ("".equals(edtQuote.getText().toString())) {
					Toast.makeText(this, getString(R.string.add_quote_not_empty), Toast.LENGTH_LONG).show();
				} else {

					Quotes quote = new Quotes();
					quote.setContents(edtQuote.getText().toString());
					// This key must match the one ListQuoteFragment passes to
					// getSerializableExtra.
					intent.putExtra("result quote", quote);
					setResult(RESULT_OK, intent);
					finish();
				}
				break;
			default:
				break;
		}
	}
}
