/*
 * Fills videoListActivity's view fields from a view tree and wires the back click. The
 * one-argument constructor uses the activity window's decor view as that tree, so the layout must
 * already be set. unbind clears every field and listener and works only once.
 */
package com.belvodex.gujarativideosongs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds videoListActivity's title, list and back icon, and routes back clicks to back_press. A
 * missing id throws at bind time.
 */
public class videoListActivity_ViewBinding implements Unbinder {
  private videoListActivity target;

  private View ic_backView;

  @UiThread
  public videoListActivity_ViewBinding(videoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public videoListActivity_ViewBinding(final videoListActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar_title = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'actionbar_title'", TextView.class);
    target.rvVideolist = Utils.findRequiredViewAsType(source, R.id.rvVideolist, "field 'rvVideolist'", RecyclerView.class);
    // Looked up once as a plain View so the same instance both fills ic_back and receives the
    // click listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'ic_back' and method 'back_press'");
    target.ic_back = Utils.castView(view, R.id.ic_back, "field 'ic_back'", ImageView.class);
    // Kept so unbind can detach the listener after the activity field is cleared.
    ic_backView = view;
    // ButterKnife's debouncing listener drops a click that arrives while another is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_press();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    videoListActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar_title = null;
    target.rvVideolist = null;
    target.ic_back = null;

    ic_backView.setOnClickListener(null);
    ic_backView = null;
  }
}
