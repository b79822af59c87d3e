/*
 * Binds the fragment's refresh layout, recycler and empty-state view on top of the parent binding
 * class, and clears them again on unbind. The super constructor runs first and super.unbind runs
 * last, so these fields are set after the parent's own setup and cleared before its teardown. A
 * second unbind throws because the fragment reference is already null.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.userinterface.common.presenter.OldPresenterFragment_ViewBinding;

public class UserNotificationsFragment_ViewBinding extends OldPresenterFragment_ViewBinding {
  private UserNotificationsFragment fragment;

  public UserNotificationsFragment_ViewBinding(UserNotificationsFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.notification_swipe_to_refresh, "field 'swipeRefreshView'", SwipeRefreshLayout.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.notifications_recycler, "field 'recyclerView'", RecyclerView.class);
    // noResultsView is only shown or hidden, so it is bound as a plain View with no type check.
    fragment.noResultsView = Utils.findRequiredView(source, R.id.notifications_no_results, "field 'noResultsView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNotificationsFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.swipeRefreshView = null;
    fragment.recyclerView = null;
    fragment.noResultsView = null;

    // Called last so the parent clears its own bindings only after this class has released its
    // three views.
    super.unbind();
  }
}
