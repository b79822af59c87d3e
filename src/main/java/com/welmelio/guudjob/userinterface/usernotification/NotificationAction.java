package com.welmelio.guudjob.userinterface.usernotification;

/**
 * State of the notifications list: what a pull (primary action) and reaching the list end
 * (secondary action) do, and how the fragment shows it. Each subclass replaces single steps, and
 * any step it does not override keeps the default below.
 */
abstract class NotificationAction {

    void handleSecondaryAction(UserNotificationsPresenter presenter) {
        // by default, reaching the list end loads nothing
    }

    /**
     * By default the refresh indicator stops. Subclasses that override this call refresh() instead
     * and do not stop it.
     */
    void handlePrimaryAction(UserNotificationsPresenter presenter) {
        presenter.stopRefreshing();
    }

    protected void applyNoResults(UserNotificationsFragment fragment) {
        fragment.setNoResultsVisible(false);
    }

    protected void applyList(UserNotificationsFragment fragment) {
        fragment.setRecyclerVisible(true);
        // Passes false, unlike LoadingMoreAction, which passes true.
        fragment.postListUpdate(false);
    }

    protected void applyRefreshing(UserNotificationsFragment fragment) {
        fragment.setRefreshing(false);
    }

    /**
     * Order is the refresh indicator, then the list, then the no-results view.
     */
    void applyAll(UserNotificationsFragment fragment) {
        applyRefreshing(fragment);
        applyList(fragment);
        applyNoResults(fragment);
    }

    static class EndReachedAction extends NotificationAction {

        @Override
        void handlePrimaryAction(UserNotificationsPresenter presenter) {
            // Starts a new refresh instead of stopping the current one.
            presenter.refresh();
        }
    }

    static class IdleAction extends NotificationAction {

        @Override
        void handleSecondaryAction(UserNotificationsPresenter presenter) {
            // Reaching the list end loads the next page.
            presenter.loadMore();
        }

        @Override
        void handlePrimaryAction(UserNotificationsPresenter presenter) {
            presenter.refresh();
        }
    }

    static class NoResultsAction extends NotificationAction {

        @Override
        void handlePrimaryAction(UserNotificationsPresenter presenter) {
            presenter.refresh();
        }

        /**
         * Shows the empty state and hides the list. No list update is posted.
         */
        @Override
        protected void applyNoResults(UserNotificationsFragment fragment) {
            fragment.setNoResultsVisible(true);
        }

        @Override
        protected void applyList(UserNotificationsFragment fragment) {
            fragment.setRecyclerVisible(false);
        }
    }

    static class LoadingMoreAction extends NotificationAction {

        @Override
        protected void applyList(UserNotificationsFragment fragment) {
            fragment.setRecyclerVisible(true);
            // Same as the default except that the list update is posted with true.
            fragment.postListUpdate(true);
        }
    }

    /**
     * Hides the list and keeps the refresh indicator running.
     */
    static class RefreshingAction extends NotificationAction {

        @Override
        protected void applyList(UserNotificationsFragment fragment) {
            fragment.setRecyclerVisible(false);
        }

        @Override
        protected void applyRefreshing(UserNotificationsFragment fragment) {
            fragment.setRefreshing(true);
        }
    }

}
