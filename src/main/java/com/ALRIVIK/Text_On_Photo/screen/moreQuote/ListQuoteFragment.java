/*
 * Lists quotes in one of two modes, chosen by the "put data fragment" argument. One mode shows the
 * user's own quotes, parsed from a JSON string stored through AppUtils; the other shows a bundled
 * library read from a language-specific asset file. Both paths fill the shared quotes list, build
 * a QuoteAdapter over it and attach a ListQuoteCallback. In own-quotes mode the add area starts
 * AddQuoteActivity with request code 222. onActivityResult then puts the returned quote first,
 * both in the shown list and in the stored JSON.
 */
package com.ALRIVIK.Text_On_Photo.screen.moreQuote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.models.ListQuote;
import com.ALRIVIK.Text_On_Photo.models.Quotes;
import com.google.gson.Gson;

import app.ads.NetworkUtils;
import app.ads.AdsManager;
import app.gallery.QuoteAdapter;
import app.screen.BaseFragment;
import app.quote.list.ListQuoteCallback;
import app.quote.list.QuoteListTypeToken;
import util.common.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ListQuoteFragment extends BaseFragment {

	public RecyclerView rcvQuote;
	public View loAddQuote;
	// vars
	public List<Quotes> quotes = new ArrayList();
	public QuoteAdapter adapter;
	public boolean isMyQuotes;

	/**
	 * The mode flag is stored in the arguments so the system can pass it back when it recreates
	 * the fragment.
	 */
	public static ListQuoteFragment newInstance(boolean isMyQuotes) {

		Bundle args = new Bundle();
		args.putBoolean("put data fragment", isMyQuotes);
		ListQuoteFragment fragment = new ListQuoteFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override public void bindViews() {
		super.bindViews();
	}

	@Override public int getLayoutId() {
		return R.layout.frm_list_quote;
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		if (NetworkUtils.isOnline(Objects.requireNonNull(getContext()))) {
			AdsManager.getInstance().loadBannerInto(getActivity(), view);
		}
		// getArguments is non-null here for any instance made by newInstance.
		isMyQuotes = getArguments().getBoolean("put data fragment");
		// The fragment outlives its view, so a view made again starts from an empty list.
		quotes.clear();
		if (isMyQuotes) {
			// Only own-quotes mode makes the add area visible; library mode leaves the visibility
			// set in the layout.
			loAddQuote.setVisibility(View.VISIBLE);
			String string = AppUtils.getMyQuotes();
			// An empty stored string means nothing has been saved yet, so parsing is skipped and
			// the list stays empty.
			if (!"".equals(string)) {
				ListQuote savedQuotes = new Gson().fromJson(string, ListQuote.class);
				quotes.addAll(savedQuotes.lstQuote);
			}
			adapter = new QuoteAdapter(getActivity(), true, quotes);
			rcvQuote.setAdapter(adapter);
		} else {
			// the bundled quote library is picked by the device language
			if (Locale.getDefault().getLanguage().equalsIgnoreCase("vi")) {
				// For device language "vi", csvjson_vi.json is read; any other language reads
				// csvjson_en.json from the same "quotes" asset folder.
				String data = AppUtils.readAssetFile(getActivity(), "quotes", "csvjson_vi.json");
				if (data != null && !"".equals(data)) {
					// The type token gives Gson the generic List of Quotes type, so it builds
					// Quotes elements.
					Type listType = new QuoteListTypeToken(this).getType();
					List<Quotes> list = new Gson().fromJson(data, listType);
					// A null parse result leaves the list empty instead of failing.
					if (list != null) quotes.addAll(list);
				}
			} else {
				String data = AppUtils.readAssetFile(getActivity(), "quotes", "csvjson_en.json");
				if (data != null && !"".equals(data)) {
					Type listType = new QuoteListTypeToken(this).getType();
					List<Quotes> list = new Gson().fromJson(data, listType);
					if (list != null)
						quotes.addAll(list);
				}
			}

			// In this branch isMyQuotes is always false, which selects the adapter's library mode.
			adapter = new QuoteAdapter(getContext(), isMyQuotes, quotes);
			rcvQuote.setAdapter(adapter);
		}
		// Set after either branch, so both modes use the same callback.
		adapter.listener = new ListQuoteCallback(this);
		return view;
	}

	public void addQuote() {
		// 222 is the request code that onActivityResult checks.
		startActivityForResult(new Intent(getContext(), AddQuoteActivity.class), 222);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result, including back from AddQuoteActivity, leaves both the list and storage
		// unchanged.
		if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
			Quotes newQuote = (Quotes) data.getSerializableExtra("result quote");
			if (newQuote != null) {
				// Index 0 puts the new quote at the top of the visible list.
				quotes.add(0, newQuote);
				// notify the adapter's observers
				adapter.notifyDataSetChanged();
				String string = AppUtils.getMyQuotes();
				// With nothing stored yet, a new ListQuote holding only this quote is written.
				// Otherwise the stored list is parsed, the quote is inserted at index 0 and the
				// whole list is written back, matching the order on screen.
				if ("".equals(string)) {
					ListQuote pref = new ListQuote();
					pref.lstQuote.add(newQuote);
					Gson gson = new Gson();
					String stringToSave = gson.toJson(pref);
					AppUtils.saveMyQuotes(stringToSave);
				} else {
					Gson gson = new Gson();
					ListQuote pref = gson.fromJson(string, ListQuote.class);
					pref.lstQuote.add(0, newQuote);
					String stringToSave = gson.toJson(pref);
					AppUtils.saveMyQuotes(stringToSave);
				}
			}
		}
	}
}
