/*
 * Runs the notifications screen as a set of states. refresh and loadMore set a loading state and
 * request page through NotificationsInteractor, and the weakly held callback routes the answer to
 * onNotificationsLoaded or an error handler. The fragment's primary and secondary actions go to
 * the current NotificationAction, and every state change is pushed to the attached fragment's
 * observeState. Errors also show a snackbar but keep the list and page.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.content.Context;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.UserNotification;
import com.welmelio.guudjob.userinterface.common.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import callback.WeakCallback;
import interactor.NotificationsInteractor;

/**
 * Keeps every page loaded so far, the next page to request and the current action state; the
 * fragment reads the list and state back through the getters.
 */
class UserNotificationsPresenter extends BasePresenter {

    private final List<UserNotification> notifications = new ArrayList<>();
    /**
     * The next page to request, 1-based; refresh resets it to 1, and each page that has items adds
     * one.
     */
    private int page;
    private NotificationAction state;

    /**
     * No fragment has set view yet, so refresh's setState only stores RefreshingAction; the
     * fragment draws it in onViewCreated through observeState.
     */
    UserNotificationsPresenter(Context context) {
        super(context);

        // Starts loading at once, so state is never null once construction returns.
        refresh();
    }

    private void showNetworkError() {
        String message = context.getString(R.string.popup_text_network_error);
        showErrorMessage(message);
        // An error keeps the list and page number, so the next load asks for the same page again.
        setState(new NotificationAction.IdleAction());
    }

    private void showGenericError() {
        String message = context.getString(R.string.popup_text_generic_error);
        showErrorMessage(message);
        setState(new NotificationAction.IdleAction());
    }

    /**
     * Example: after refresh, a page of 3 items makes the list 3 long, sets page to 2 and makes
     * the state idle. If page 2 then comes back empty, the state becomes EndReachedAction and page
     * stays 2.
     */
    private void onNotificationsLoaded(List<UserNotification> notifications) {
        // An empty first result and an empty later page lead to different states.
        if (this.notifications.isEmpty() && notifications.isEmpty()) {
            setState(new NotificationAction.NoResultsAction());
        } else if (notifications.isEmpty()) {
            // Page is not advanced here, so a later loadMore asks for the same page again.
            setState(new NotificationAction.EndReachedAction());
        } else {
            this.notifications.addAll(notifications);
            // The page only advances when a page with items arrives.
            page += 1;

            setState(new NotificationAction.IdleAction());
            // Clears the interactor's shared pending call; empty pages and errors skip this and
            // leave it set.
            cancelLoading();
        }
    }

    private void setState(NotificationAction state) {
        // Stored before notifying, since the fragment reads it back through getState. With no
        // fragment attached the state is only stored.
        this.state = state;

        UserNotificationsFragment fragment = getFragment();
        if (fragment != null) {
            fragment.observeState();
        }
    }

    /**
     * With no fragment attached, the message is dropped rather than kept for the next view.
     */
    private void showErrorMessage(String message) {
        UserNotificationsFragment fragment = getFragment();
        if (fragment != null) {
            fragment.showSnackbar(message);
        }
    }

    void handlePrimaryAction() {
        state.handlePrimaryAction(this);
    }

    void handleSecondaryAction() {
        state.handleSecondaryAction(this);
    }

    /**
     * A fresh interactor is made each time, yet the pending call it records is static and shared;
     * results return only through the weak callback.
     */
    private void loadNotifications() {
        new NotificationsInteractor()
                .getNotifications(page, new WeakPresenterCallback(this));
    }

    /**
     * Null between the fragment's onDestroyView and its next onViewCreated, so every caller checks
     * it; the cast expects the attached fragment to be a UserNotificationsFragment.
     */
    private UserNotificationsFragment getFragment() {
        return (UserNotificationsFragment) view;
    }

    void stopRefreshing() {
        UserNotificationsFragment fragment = getFragment();
        if (fragment != null) {
            fragment.setRefreshing(false);
        }
    }

    private void cancelLoading() {
        new NotificationsInteractor()
                .cancelLoading();
    }

    /**
     * Keeps the list and requests the current page, which is the one after the last page that
     * arrived.
     */
    void loadMore() {
        setState(new NotificationAction.LoadingMoreAction());
        loadNotifications();
    }

    void refresh() {
        // The list is cleared and the page reset before loading, so the response is treated as the
        // first page.
        notifications.clear();

        page = 1;

        setState(new NotificationAction.RefreshingAction());
        loadNotifications();
    }

    List<UserNotification> getNotifications() {
        // Returns the live list, which later loads append to and refresh clears.
        return notifications;
    }

    NotificationAction getState() {
        return state;
    }

    /**
     * Static and weakly held, so a pending request does not keep the presenter alive. Results that
     * arrive after it is gone are dropped.
     */
    private static class WeakPresenterCallback extends WeakCallback implements NotificationsInteractor.Callback {

        @Override
        public void onNetworkError() {
            UserNotificationsPresenter presenter = (UserNotificationsPresenter) getTarget().get();
            if (presenter != null) {
                presenter.showNetworkError();
            }
        }

        @Override
        public void onGenericError() {
            UserNotificationsPresenter presenter = (UserNotificationsPresenter) getTarget().get();
            if (presenter != null) {
                presenter.showGenericError();
            }
        }

        @Override
        public void onSuccess(List<UserNotification> notifications) {
            UserNotificationsPresenter presenter = (UserNotificationsPresenter) getTarget().get();
            if (presenter != null) {
                presenter.onNotificationsLoaded(notifications);
            }
        }

        private WeakPresenterCallback(UserNotificationsPresenter presenter) {
            super(presenter);
        }
    }
}
