package com.welmelio.guudjob.userinterface.usernotification;

/**
 * UI reaction to a notification event. Each subclass replaces single steps, and any step it does
 * not override keeps the default below.
 */
abstract class NotificationAction {

    void prepare(UserNotificationsPresenter presenter) {
        // no pre preparation needed
    }

    /**
     * By default the refresh indicator stops. Subclasses that override this call refresh() instead
     * and do not stop it.
     */
    void perform(UserNotificationsPresenter presenter) {
        presenter.stopRefreshing();
    }

    protected void applyRefresh(UserNotificationsFragment fragment) {
        fragment.setNoResultsVisible(false);
    }

    protected void applyFilter(UserNotificationsFragment fragment) {
        fragment.setRecyclerVisible(true);
        // Passes false, unlike AckLeftFirstAction, which passes true.
        fragment.postListUpdate(false);
    }

    protected void applyLoading(UserNotificationsFragment fragment) {
        fragment.setRefreshing(false);
    }

    /**
     * Order is loading, then filter, then refresh.
     */
    void applyAll(UserNotificationsFragment fragment) {
        applyLoading(fragment);
        applyFilter(fragment);
        applyRefresh(fragment);
    }

    static class AckRepliedAction extends NotificationAction {

        @Override
        void perform(UserNotificationsPresenter presenter) {
            // Starts a new refresh instead of stopping the current one.
            presenter.refresh();
        }
    }

    static class AckLikedAction extends NotificationAction {

        @Override
        void prepare(UserNotificationsPresenter presenter) {
            // Loads more before perform() triggers the refresh.
            presenter.loadMore();
        }

        @Override
        void perform(UserNotificationsPresenter presenter) {
            presenter.refresh();
        }
    }

    static class AcknowledgementAction extends NotificationAction {

        @Override
        void perform(UserNotificationsPresenter presenter) {
            presenter.refresh();
        }

        /**
         * Shows the empty state and hides the list. No list update is posted.
         */
        @Override
        protected void applyRefresh(UserNotificationsFragment fragment) {
            fragment.setNoResultsVisible(true);
        }

        @Override
        protected void applyFilter(UserNotificationsFragment fragment) {
            fragment.setRecyclerVisible(false);
        }
    }

    static class AckLeftFirstAction extends NotificationAction {

        @Override
        protected void applyFilter(UserNotificationsFragment fragment) {
            fragment.setRecyclerVisible(true);
            // Same as the default except that the list update is posted with true.
            fragment.postListUpdate(true);
        }
    }

    /**
     * Hides the list and keeps the refresh indicator running.
     */
    static class AckLeftSecondAction extends NotificationAction {

        @Override
        protected void applyFilter(UserNotificationsFragment fragment) {
            fragment.setRecyclerVisible(false);
        }

        @Override
        protected void applyLoading(UserNotificationsFragment fragment) {
            fragment.setRefreshing(true);
        }
    }

}
