/*
 * Wires MyPictureFragment to its layout. The constructor looks up the list and title views by id
 * and fails if either is missing or of the wrong type. It also sends debounced clicks on the back
 * image to the fragment's click method. unbind undoes this once, clearing the fragment's fields
 * and the listener; a second call throws.
 */
package com.ALRIVIK.Text_On_Photo.screen.folder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ALRIVIK.Text_On_Photo.R;

public class MyPictureFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  public MyPictureFragment target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  public View backView;

  public MyPictureFragment_ViewBinding(MyPictureFragment target, View source) {
    this.target = target;

    target.rcvPicture = Utils.findRequiredViewAsType(source, R.id.rcv_my_picture, "field 'rcvPicture'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    backView = Utils.findRequiredView(source, R.id.im_back, "method 'click'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
	});
  }

  @Override
  public void unbind() {
    MyPictureFragment target = this.target;
    // A null target means unbind already ran, so repeat calls fail instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPicture = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
