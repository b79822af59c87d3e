/*
 * Hosts the notifications screen. onCreate sets the layout, binds the toolbar, makes it the action
 * bar with an up arrow and adds the notifications fragment. The fragment is added under a fixed
 * tag only when none is found, so a fragment the manager restored after recreation is reused
 * rather than stacked on top. Pressing up finishes the activity instead of navigating to a parent,
 * and onDestroy releases the view binding.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.guudjob.constructoresculturaargos.R;

public class UserNotificationsActivity extends AppCompatActivity {

    @BindView(R.id.user_notifications_toolbar)
    Toolbar toolbarView;

    private Unbinder unbinder;

    private void setupToolbar() {
        setSupportActionBar(toolbarView);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void showNotificationsFragment() {
        final String notifFragTag = "notificationsFragment";
        // After a configuration change the fragment manager restores the old fragment under this
        // tag, and this check skips adding a second one.
        if (getSupportFragmentManager().findFragmentByTag(notifFragTag) == null) {
            Fragment fragment = UserNotificationsFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.user_notifications_fragment_container, fragment, notifFragTag)
                    .commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_notifications);
        // Must follow setContentView, because the toolbar is looked up in the layout that call
        // inflates.
        unbinder = ButterKnife.bind(this);
        setupToolbar();
        showNotificationsFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == android.R.id.home) {
            result = true;
            // Returning true marks the up press as handled, so the superclass does not process it
            // too.
            finish();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
