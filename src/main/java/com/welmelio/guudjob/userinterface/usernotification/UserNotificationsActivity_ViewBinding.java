/*
 * Sets and clears the activity's toolbar field. The constructor finds the toolbar by id as a
 * required view, and unbind sets it to null. unbind works once; a second call throws
 * IllegalStateException because the target is already cleared.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guudjob.constructoresculturaargos.R;

public class UserNotificationsActivity_ViewBinding implements Unbinder {
  private UserNotificationsActivity target;

  public UserNotificationsActivity_ViewBinding(UserNotificationsActivity target, View source) {
    this.target = target;

    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.user_notifications_toolbar, "field 'toolbarView'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNotificationsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the field makes a second unbind fail at the check above.
    this.target = null;

    target.toolbarView = null;
  }
}
