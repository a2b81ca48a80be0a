/*
 * Binds a catagory_adaptor.ItemHolder to its row views. The constructor looks up the image and
 * text views by id and writes them into the holder's fields; unbind clears both fields and drops
 * the held target.
 */
package com.belvodex.gujarativideosongs.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvodex.gujarativideosongs.R;

public class catagory_adaptor$ItemHolder_ViewBinding implements Unbinder {
  private catagory_adaptor.ItemHolder target;

  public catagory_adaptor$ItemHolder_ViewBinding(catagory_adaptor.ItemHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    catagory_adaptor.ItemHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
