/*
 * Binds youtube_activity's like icon and root layout to its fields and sends taps on the like and
 * back icons to like_press and back_press. The back icon has no field, so only its view is kept,
 * for unbind to detach. Each lookup throws if the view is missing or has the wrong type, and
 * unbind may run only once.
 */
package com.belvodex.gujarativideosongs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class youtube_activity_ViewBinding implements Unbinder {
  private youtube_activity target;

  private View ic_likeView;

  private View ic_backView;

  @UiThread
  public youtube_activity_ViewBinding(youtube_activity target) {
    // The root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public youtube_activity_ViewBinding(final youtube_activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_like, "field 'ic_like' and method 'like_press'");
    target.ic_like = Utils.castView(view, R.id.ic_like, "field 'ic_like'", ImageView.class);
    ic_likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.like_press();
      }
    });
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parent_layout'", RelativeLayout.class);
    // Only the click method uses this view, so it is stored here and not in the activity.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'back_press'");
    ic_backView = view;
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
    youtube_activity target = this.target;
    // A null target shows the bindings were already cleared, so a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ic_like = null;
    target.parent_layout = null;

    // Both listeners are cleared, so neither icon keeps a handler that points back at the
    // activity.
    ic_likeView.setOnClickListener(null);
    ic_likeView = null;
    ic_backView.setOnClickListener(null);
    ic_backView = null;
  }
}
