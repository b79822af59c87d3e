/*
 * Row holder whose updateView does nothing, so a bound row keeps what its layout shows.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.view.View;

class BlankViewHolder extends BaseNotificationHolder {

    BlankViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void updateView() {
        // #nothing
    }
}
