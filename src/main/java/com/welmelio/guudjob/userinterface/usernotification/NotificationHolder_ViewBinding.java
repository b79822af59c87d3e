/*
 * Connects a NotificationHolder to the views in its row and later undoes that link. The
 * constructor looks up each required view by id, stores it in the holder's fields and attaches a
 * click listener that calls onParentClick. unbind clears those fields and removes the listener. It
 * may run only once: a second call finds the holder reference null and throws.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.userinterface.views.AvatarView;

public class NotificationHolder_ViewBinding implements Unbinder {
  private NotificationHolder holder;

  /**
   * Kept apart from holder.parentView so unbind can still detach the click listener after clearing
   * the holder's fields.
   */
  private View parentClickView;

  public NotificationHolder_ViewBinding(final NotificationHolder holder, View source) {
    this.holder = holder;

    View view;
    // The description string is used in the error raised when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.notification_parent, "field 'parentView' and method 'onParentClick'");
    holder.parentView = view;
    parentClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not call
    // onParentClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onParentClick();
      }
    });
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.notification_image, "field 'imageView'", AvatarView.class);
    holder.titleView = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'titleView'", TextView.class);
    holder.messageView = Utils.findRequiredViewAsType(source, R.id.notification_message, "field 'messageView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first is what makes a repeated unbind detectable at the check above.
    this.holder = null;

    holder.parentView = null;
    holder.imageView = null;
    holder.titleView = null;
    holder.messageView = null;

    parentClickView.setOnClickListener(null);
    parentClickView = null;
  }
}
