/*
 * Binds a videolistAdaptor.ItemHolder to its row views. The constructor looks up the thumbnail,
 * the title and the like button by id and stores them in the holder; unbind sets all three back to
 * null and drops the target.
 */
package com.belvodex.gujarativideosongs.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvodex.gujarativideosongs.R;

public class videolistAdaptor$ItemHolder_ViewBinding implements Unbinder {
  private videolistAdaptor.ItemHolder target;

  public videolistAdaptor$ItemHolder_ViewBinding(videolistAdaptor.ItemHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.like_btn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'like_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    videolistAdaptor.ItemHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.like_btn = null;
  }
}
