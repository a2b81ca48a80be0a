/*
 * Binds a fav_adaptor.ItemHolder to its row views. The constructor looks up the thumbnail, the
 * title and the like button by id and writes them into the holder's fields; unbind nulls all three
 * fields and drops the held target.
 */
package com.belvodex.gujarativideosongs.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvodex.gujarativideosongs.R;

public class fav_adaptor$ItemHolder_ViewBinding implements Unbinder {
  private fav_adaptor.ItemHolder target;

  public fav_adaptor$ItemHolder_ViewBinding(fav_adaptor.ItemHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.like_btn = Utils.findRequiredViewAsType(source, R.id.like_btn, "field 'like_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    fav_adaptor.ItemHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.like_btn = null;
  }
}
