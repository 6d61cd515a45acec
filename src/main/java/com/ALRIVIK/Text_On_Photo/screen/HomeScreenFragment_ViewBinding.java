/*
 * Generated ButterKnife binding for HomeScreenFragment. The constructor looks up five views in
 * source and sends each one's clicks, through a debouncing listener, to target.click, keeping the
 * references so unbind can detach them. Utils.findRequiredView throws if an id is absent from the
 * layout. unbind may run only once, and a second call throws IllegalStateException.
 */
package com.ALRIVIK.Text_On_Photo.screen;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class HomeScreenFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already released.
   */
  public HomeScreenFragment target;

  public View libraryView;

  public View myPictureView;

  public View templateView;

  public View moreAppView;

  public View shareAppView;

  /**
   * DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
   * dispatched, so a fast double tap reaches click once.
   */
  public HomeScreenFragment_ViewBinding(final HomeScreenFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lo_library, "method 'click'");
    libraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_my_picture, "method 'click'");
    myPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_template, "method 'click'");
    templateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The listeners set here for more_app and share_app are replaced in
    // HomeScreenFragment.onCreateView, which sets its own listeners on the same views after
    // binding.
    view = Utils.findRequiredView(source, R.id.more_app, "method 'click'");
    moreAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_app, "method 'click'");
    shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Clears target first so that a repeat call throws, then removes each click listener and drops
   * the view references.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    libraryView.setOnClickListener(null);
    libraryView = null;
    myPictureView.setOnClickListener(null);
    myPictureView = null;
    templateView.setOnClickListener(null);
    templateView = null;
    moreAppView.setOnClickListener(null);
    moreAppView = null;
    shareAppView.setOnClickListener(null);
    shareAppView = null;
  }
}
