/*
 * Finds DrawPhotoFragment's views under a source view, assigns them to the fragment's fields, and
 * sends clicks on four of them to the fragment's onViewClicked. The constructor does every lookup
 * and listener setup in one pass. unbind reverses that work: it clears the fragment's fields and
 * detaches the listeners. unbind works only once, because it clears target first and a later call
 * then finds target null.
 */
package com.ALRIVIK.Text_On_Photo.screen.draw_photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;
import com.ALRIVIK.Text_On_Photo.widget.TextViewBold;
import com.ALRIVIK.Text_On_Photo.widget.sticker_view.StickerView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Fills DrawPhotoFragment's view fields and routes four of them to onViewClicked(). A missing id,
 * or a view of the wrong class, throws during construction.
 */
public class DrawPhotoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so its being null means the bindings are gone.
   */
  public DrawPhotoFragment target;

  /**
   * This and the next three fields keep the clickable views themselves, so unbind can still reach
   * them after the fragment's own fields are nulled.
   */
  public View viewTvHome;

  public View viewIvAdd;

  public View viewTvDone;

  public View viewIvBackground;

  public DrawPhotoFragment_ViewBinding(final DrawPhotoFragment target, View source) {
    this.target = target;

    View view;
    // This view has no click handler, so it is found and cast in a single call.
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
    // This view serves as both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextViewBold.class);
    viewTvHome = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the main thread
    // runs its next message, and that holds across all debounced views, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners make the same call, so onViewClicked must tell the views apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextViewBold.class);
    viewTvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_background, "field 'ivBackground' and method 'onViewClicked'");
    target.ivBackground = Utils.castView(view, R.id.iv_background, "field 'ivBackground'", PhotoView.class);
    viewIvBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two are fields only and get no click handler; loImage stays an untyped View.
    target.loOptionTabs = Utils.findRequiredViewAsType(source, R.id.lo_option_tabs, "field 'loOptionTabs'", LinearLayout.class);
    target.loImage = Utils.findRequiredView(source, R.id.lo_image, "field 'loImage'");
  }

  @Override
  public void unbind() {
    // Kept in a local because this.target is cleared before the fields are nulled.
    DrawPhotoFragment target = this.target;
    // A second unbind, or one after a failed construction left no binding object, fails here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerView = null;
    target.tvHome = null;
    target.ivAdd = null;
    target.tvDone = null;
    target.ivBackground = null;
    target.loOptionTabs = null;
    target.loImage = null;

    // Detaching the listeners removes the views' references to the fragment after unbinding.
    viewTvHome.setOnClickListener(null);
    viewTvHome = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTvDone.setOnClickListener(null);
    viewTvDone = null;
    viewIvBackground.setOnClickListener(null);
    viewIvBackground = null;
  }
}
