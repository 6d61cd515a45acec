/*
 * Hosts two ListQuoteFragment pages in a tabbed ViewPager: the bundled library first and the
 * user's own quotes second. Tab titles come from string resources and are added in pairs with
 * their fragments, so each title sits at the same index as its page. click ends the activity with
 * RESULT_CANCELED and an empty intent.
 */
package com.ALRIVIK.Text_On_Photo.screen.moreQuote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.ALRIVIK.Text_On_Photo.R;
import com.google.android.material.tabs.TabLayout;

import app.screen.FragmentStackAdapter;
import app.screen.MainActivity;

public class MoreQuoteActivity extends MainActivity {

	public TabLayout tabs;
	public ViewPager viewPager;
	// vars
	public FragmentStackAdapter adapter;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_quote);
		ButterKnife.bind(this);
		// The adapter uses the activity's fragment manager, which owns both pages.
		adapter = new FragmentStackAdapter(getSupportFragmentManager());
		ListQuoteFragment libraryFragment = ListQuoteFragment.newInstance(false);
		String libraryTitle = getString(R.string.quote_library);
		adapter.fragments.add(libraryFragment);
		adapter.titles.add(libraryTitle);
		ListQuoteFragment myQuoteFragment = ListQuoteFragment.newInstance(true);
		String myQuoteTitle = getString(R.string.my_quote);
		adapter.fragments.add(myQuoteFragment);
		adapter.titles.add(myQuoteTitle);
		// The adapter is filled before the pager gets it, and the tabs are linked afterwards so
		// they can read their labels from it.
		viewPager.setAdapter(adapter);
		tabs.setupWithViewPager(viewPager);
	}

	public void click() {
		setResult(Activity.RESULT_CANCELED, new Intent());
		finish();
	}
}
