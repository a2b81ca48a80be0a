/*
 * Wires the views of a favourites screen into the fields of a favouriteActivity and sends taps on
 * the back icon to its back_press method, then undoes that wiring on unbind. The constructor finds
 * each view by id under a root view and fails if any is missing or of the wrong type. It keeps the
 * back icon so that unbind can detach its listener. unbind may run only once, because a second
 * call throws.
 */
package com.belvodex.gujarativideosongs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class favouriteActivity_ViewBinding implements Unbinder {
  private favouriteActivity target;

  private View ic_backView;

  @UiThread
  public favouriteActivity_ViewBinding(favouriteActivity target) {
    // Uses the window's decor view as the root, so it only finds views once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public favouriteActivity_ViewBinding(final favouriteActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar_title = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'actionbar_title'", TextView.class);
    target.rvVideolist = Utils.findRequiredViewAsType(source, R.id.rvVideolist, "field 'rvVideolist'", RecyclerView.class);
    // The message names both the field and the method, so a missing view is reported against both
    // uses.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'ic_back' and method 'back_press'");
    target.ic_back = Utils.castView(view, R.id.ic_back, "field 'ic_back'", ImageView.class);
    ic_backView = view;
    // A debouncing listener drops rapid repeat taps, so a quick double tap does not run back_press
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_press();
      }
    });
    target.NoRecordLayout = Utils.findRequiredViewAsType(source, R.id.NoRecordLayout, "field 'NoRecordLayout'", RelativeLayout.class);
    target.norecordTxt = Utils.findRequiredViewAsType(source, R.id.norecordTxt, "field 'norecordTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    favouriteActivity target = this.target;
    // A null target means unbind has already cleared everything, so a second call fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar_title = null;
    target.rvVideolist = null;
    target.ic_back = null;
    target.NoRecordLayout = null;
    target.norecordTxt = null;

    // Removing the listener stops the view from holding on to the activity through the anonymous
    // click handler.
    ic_backView.setOnClickListener(null);
    ic_backView = null;
  }
}
