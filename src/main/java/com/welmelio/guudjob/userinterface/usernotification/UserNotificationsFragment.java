/*
 * Shows the user's notifications in a refreshable list that asks for more as it is scrolled, and
 * sends a tap on each item to the matching screen. Data lives in UserNotificationsPresenter.
 * observeState hands the fragment to the presenter state's applyAll, and the list is rebuilt from
 * getNotifications. The refresh, scroll and click listeners are attached in onResume and removed
 * in onPause. Each listener reaches the presenter or fragment through a weak reference, so a
 * pending callback does not keep either alive. View fields and the adapter exist only between
 * onCreateView and onDestroyView.
 */
package com.welmelio.guudjob.userinterface.usernotification;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.guudjob.constructoresculturaargos.R;
import com.welmelio.guudjob.android.models.notification.UserNotification;
import com.welmelio.guudjob.userinterface.agileFeedback.AgileFeedbackToDoListActivity;
import com.welmelio.guudjob.userinterface.chat.detail.ChatDetailActivity;
import com.welmelio.guudjob.userinterface.common.presenter.BasePresenter;
import com.welmelio.guudjob.userinterface.common.presenter.OldPresenterFragment;
import com.welmelio.guudjob.userinterface.company.router.CompanyRouterActivity;
import com.welmelio.guudjob.userinterface.home.activity.HomeActivity;
import com.welmelio.guudjob.userinterface.ideas.IdeaActivity;
import com.welmelio.guudjob.userinterface.onboarding.TrainingActivity;
import com.welmelio.guudjob.userinterface.rating.detail.acknowledgement.AcknowledgementDetailActivity;
import com.welmelio.guudjob.userinterface.rating.detail.internal.InternalRatingDetailActivity;
import com.welmelio.guudjob.userinterface.rating.detail.openrating.OpenRatingDetailActivity;
import com.welmelio.guudjob.userinterface.rating.performance.PerformanceSurveyActivity;
import com.welmelio.guudjob.userinterface.rating.push.PushSurveyActivity;
import com.welmelio.guudjob.userinterface.user.detail.container.UserDetailActivity;
import com.welmelio.guudjob.userinterface.user.edit.EditUserActivity;

import decoration.SpacingItemDecoration;
import navigation.NotificationListener;
import session.SessionManager;
import tracking.Tracker;
import utils.IntentUtils;
import utils.LayoutManagerUtils;
import utils.SnackbarUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class UserNotificationsFragment extends OldPresenterFragment {

    @BindView(R.id.notification_swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshView;
    @BindView(R.id.notifications_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.notifications_no_results)
    View noResultsView;

    /**
     * Used only by openEditUser to record that the edit screen was opened.
     */
    private final Tracker tracker = Tracker.getInstance();
    /**
     * Created in setupRecycler and set to null in onDestroyView; methods that use it check for
     * null because they can run while no view exists.
     */
    private NotificationAdapter adapter;
    /**
     * Created lazily by getScrollListener. The same instance must go to both add and remove,
     * because removeOnScrollListener drops only the listener object it is given.
     */
    private ScrollListener scrollListener;
    private Unbinder unbinder;

    private void addScrollListener() {
        recyclerView.addOnScrollListener(getScrollListener());
    }

    private void setupRecycler() {
        adapter = new NotificationAdapter();
        // Marks the recycler's size as independent of its content, so item changes do not trigger
        // a relayout of the parent.
        recyclerView.setHasFixedSize(true);
        // ScrollListener casts the layout manager to LinearLayoutManager, so replacing this type
        // would break the end-of-list check.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0));
    }

    private void setupRefresh() {
        swipeRefreshView.setColorSchemeResources(R.color.primary);
    }

    private void setupViews() {
        setupRefresh();
        setupRecycler();
    }

    /**
     * Opens the acknowledgement read-only; openAcknowledgementEdit passes true for the same screen
     * in edit mode.
     */
    private void openAcknowledgement(String gratitudeId) {
        AcknowledgementDetailActivity.Companion.start(this, gratitudeId, false);
    }

    private void openCompanyRouter(String companyRouterId) {
        CompanyRouterActivity.Companion.start(this, companyRouterId, false);
    }

    private void openEditUser() {
        tracker.trackEditUser();
        EditUserActivity.Companion.start(this);
    }

    private void openUserDetail() {
        // The id comes from the session, so this always opens the signed-in user's own profile.
        String currentUserId = SessionManager.getInstance().getUserId(getContext());
        UserDetailActivity.Companion.start(this, currentUserId, false, null);
    }

    private void sendEmail() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL targets the launcher screen of an email app, and the
        // chooser with a null title lets the user pick one if several exist.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        // Opens the email app
        startActivity(Intent.createChooser(intent, null));
    }

    private void openAcknowledgementEdit(String gratitudeId) {
        boolean edit = true;
        AcknowledgementDetailActivity.Companion.start(this, gratitudeId, edit);
    }

    private void openInternalRating(String profileId) {
        final FragmentActivity context = getActivity();
        // getActivity is null while the fragment is detached, and the click is then dropped
        // instead of building an intent without a context.
        if (context == null) {
            return;
        }

        final Intent intent = new Intent(context, InternalRatingDetailActivity.class);
        intent.putExtra("destinationParam", profileId);
        startActivity(intent);
    }

    /**
     * Handles the open rating detail logic
     *
     * @param ratingId -> The id of the open rating
     */
    private void openOpenRating(String ratingId) {
        OpenRatingDetailActivity.Companion.start(this, ratingId);
    }

    /**
     * Handles the open link behavior by using the {IntentUtils}
     *
     * @param url -> The url of the link
     */
    private void openLink(String url) {
        final FragmentActivity context = getActivity();
        if (context == null) {
            return;
        }
        IntentUtils.openLink(context, url);
    }

    private void removeScrollListener() {
        recyclerView.removeOnScrollListener(getScrollListener());
    }

    /**
     * Rebuilds every item from the presenter's full notification list on each call. The adapter is
     * null after onDestroyView, and a posted update that arrives late then does nothing.
     */
    private void updateList(boolean showFooter) {
        if (adapter != null) {
            List<UserNotification> notifications = getPresenter().getNotifications();
            // showFooter picks the footer-building factory method; both methods take the same
            // notification list.
            adapter.setItems(showFooter ?
                    NotificationItemFactory.createItemsWithFooter(notifications)
                    : NotificationItemFactory.createItems(notifications));
        }
    }

    public static Fragment newInstance() {
        return new UserNotificationsFragment();
    }

    private void setNotificationListener(@Nullable NotificationActions listener) {
        // With a null listener the adapter is left with no actions, which onPause uses to stop row
        // taps from opening screens while paused.
        if (adapter != null) {
            adapter.setActions(listener);
        }
    }

    private void setRefreshListener(@Nullable SwipeRefreshListener listener) {
        // Passing null detaches the listener, so a pull gesture while paused no longer reaches the
        // presenter.
        swipeRefreshView.setOnRefreshListener(listener);
    }

    void setRefreshing(boolean enabled) {
        swipeRefreshView.setRefreshing(enabled);
    }

    @Override
    protected void observeState() {
        super.observeState();
        // The fragment itself is passed to the state, which applies its current values onto this
        // fragment's views.
        getPresenter().getState().applyAll(this);
    }

    void showSnackbar(@NonNull String message) {
        // The snackbar is anchored to the recycler, so this needs the view to exist.
        SnackbarUtils.show(recyclerView, message);
    }

    /**
     * Posts an action to the recycler view to update the state
     */
    void postListUpdate(boolean showFooter) {
        // Posting runs the update after the recycler's current work on its thread, so a request
        // made during a scroll or layout pass does not change the adapter mid-pass. The runnable
        // holds the fragment weakly and skips the update if it is gone.
        final ListUpdateRunnable runnable = new ListUpdateRunnable(this, showFooter);
        recyclerView.post(runnable);
    }

    @Override
    protected BasePresenter createPresenter() {
        // getPresenter casts the presenter field to this type, so createPresenter must keep
        // returning a UserNotificationsPresenter.
        return new UserNotificationsPresenter(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 37 is the request code openPushSurvey passes, so a successful push survey closes the
        // whole activity. Any other result, including code 31 from the performance survey, goes to
        // the superclass.
        if (requestCode == 37
                && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_notifications, container, false);
        // The unbinder is kept so onDestroyView can clear the view fields before the fragment
        // outlives its view.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
        // Dropping the adapter and scroll listener means the next onCreateView and onResume build
        // fresh ones tied to the new view.
        adapter = null;
        scrollListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each listener added in onResume is removed here, so callbacks stop while the fragment is
        // not in the foreground.
        setRefreshListener(null);
        removeScrollListener();
        setNotificationListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // New listener objects are made on every resume; each holds only a weak reference to the
        // presenter or fragment.
        setRefreshListener(new SwipeRefreshListener(getPresenter()));
        addScrollListener();
        setNotificationListener(new NotificationActions(this));
    }

    void setNoResultsVisible(boolean enabled) {
        noResultsView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    void setRecyclerVisible(boolean enabled) {
        recyclerView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void openChat(String roomId) {
        ChatDetailActivity.Creator.start(this, roomId);
    }

    /**
     * {@link UserNotificationsPresenter} fetch helper
     */
    private UserNotificationsPresenter getPresenter() {
        // presenter is the inherited field filled from createPresenter, which is why this cast
        // holds.
        return (UserNotificationsPresenter) presenter;
    }

    /**
     * Fetches or creates the scroll listener
     */
    private ScrollListener getScrollListener() {
        // Creating the listener once per view keeps addScrollListener and removeScrollListener
        // working on the same object; onDestroyView resets it.
        if (scrollListener == null) {
            scrollListener = new ScrollListener(getPresenter());
        }
        return scrollListener;
    }

    /**
     * Handles the click events of the notification items by forwarding them to the fragment
     */
    private static class NotificationActions implements NotificationListener {

        /**
         * Weak so that an adapter holding this object does not keep the fragment alive; every
         * callback returns silently once it has been collected.
         */
        private final WeakReference<UserNotificationsFragment> fragmentRef;

        @Override
        public void openTraining(String trainingId) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            Intent intent = new Intent(fragment.getContext(), TrainingActivity.class);
            // The training screen reads its id under the key "trainingId"; the same string must be
            // used there.
            intent.putExtra("trainingId", trainingId);
            fragment.startActivity(intent);
        }

        @Override
        public void openAcknowledgement(String gratitudeId) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.openAcknowledgement(gratitudeId);
        }

        @Override
        public void openRoom(String channelId) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // The room id travels in a nested bundle under EXTRA_COMMUNICATION_BUNDLE, so
            // HomeActivity must read it from there rather than from the intent's own extras.
            Bundle bundle = new Bundle();
            bundle.putString("ARG_DEFAULT_ROOM_ID", channelId);
            Intent intent = new Intent(fragment.getContext(), HomeActivity.class);
            intent.putExtra("EXTRA_COMMUNICATION_BUNDLE", bundle);
            // NEW_TASK together with CLEAR_TASK finishes every activity in the current task,
            // including this screen, and starts HomeActivity as the task's root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            fragment.startActivity(intent);
        }

        @Override
        public void openInternalInvitation() {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // An internal invitation leads to editing the user's profile, and openEditUser also
            // records that event with the tracker.
            fragment.openEditUser();
        }

        @Override
        public void openChat(String roomId) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.openChat(roomId);
        }

        @Override
        public void onAcknowledgementEdit(String gratitudeId) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.openAcknowledgementEdit(gratitudeId);
        }

        @Override
        public void openWeeklySummary() {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // The weekly summary has no screen of its own; the tap opens an email app.
            fragment.sendEmail();
        }

        @Override
        public void openIdea(String ideaId) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            final Intent intent = new Intent(fragment.getContext(), IdeaActivity.class);
            intent.putExtra("idea_id_extra", ideaId);
            fragment.startActivity(intent);
        }

        /**
         * Helper method to call the fragment open url logic
         *
         * @param url -> The url to open
         */
        @Override
        public void openExternalLink(String url) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.openLink(url);
        }

        /**
         * Helper method that opens the link with a view intent.
         *
         * @param url -> The url to open
         */
        @Override
        public void openWebLink(String url) {
            final UserNotificationsFragment fragment = fragmentRef.get();

            if (fragment == null) {
                return;
            }
            // Unlike openExternalLink, this skips IntentUtils and fires a plain view intent for the
            // parsed url.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            fragment.startActivity(intent);
        }

        @Override
        public void openPushSurvey(String surveyId,
                                   String token,
                                   String userFullName,
                                   boolean isPrivate) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // 37 is the request code onActivityResult checks to close the activity after a
            // successful survey.
            PushSurveyActivity.Companion.startForResult(
                    fragment,
                    surveyId,
                    token,
                    37,
                    userFullName,
                    isPrivate);
        }

        /**
         * Handles the open rating detail
         *
         * @param ratingId -> The open rating to show from the click event
         */
        @Override
        public void openRating(String ratingId) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.openOpenRating(ratingId);
        }


        @Override
        public void openSelfEvaluation(String profileId) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.openInternalRating(profileId);
        }

        @Override
        public void openSurvey(String agileFeedbackId, String agileFeedbackUserDetailToken) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            AgileFeedbackToDoListActivity.Companion.start(
                    fragment,
                    agileFeedbackId,
                    agileFeedbackUserDetailToken);
        }

        @Override
        public void openPerformanceSurvey(String surveyId) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Request code 31 is not checked in onActivityResult here, so its result goes to the
            // superclass.
            PerformanceSurveyActivity.Companion.startForResult(fragment, surveyId, 31);
        }

        @Override
        public void openNotification() {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // A plain notification tap leads to the signed-in user's own detail screen.
            fragment.openUserDetail();
        }

        @Override
        public void openCompany(String companyRouterId) {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.openCompanyRouter(companyRouterId);
        }

        private NotificationActions(UserNotificationsFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }
    }

    /**
     * Post action runnable
     */
    private static class ListUpdateRunnable implements Runnable {

        /**
         * Weak so that a runnable still queued on the recycler does not keep a finished fragment
         * in memory.
         */
        private final WeakReference<UserNotificationsFragment> fragmentRef;
        private final boolean showFooter;

        @Override
        public void run() {
            final UserNotificationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.updateList(showFooter);
        }

        private ListUpdateRunnable(UserNotificationsFragment fragment, boolean showFooter) {
            fragmentRef = new WeakReference<>(fragment);
            this.showFooter = showFooter;
        }
    }

    /**
     * Asks the presenter for its secondary action whenever a scroll event finds the list at its
     * end. The check runs on every onScrolled call, so while the list rests at the end each
     * further scroll event calls the presenter again.
     */
    private static class ScrollListener extends RecyclerView.OnScrollListener {

        private final WeakReference<UserNotificationsPresenter> presenterRef;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            final UserNotificationsPresenter presenter = presenterRef.get();
            // The cast holds because setupRecycler installs a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (presenter == null || !LayoutManagerUtils.isScrolledToEnd(layoutManager)) {
                return;
            }
            presenter.handleSecondaryAction();
        }

        private ScrollListener(UserNotificationsPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }
    }

    /**
     * Forwards the pull-to-refresh gesture to the presenter's primary action, skipping it if the
     * presenter has been collected.
     */
    private static class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        private final WeakReference<UserNotificationsPresenter> presenterRef;

        @Override
        public void onRefresh() {
            final UserNotificationsPresenter presenter = presenterRef.get();
            if (presenter == null) {
                return;
            }
            presenter.handlePrimaryAction();
        }

        private SwipeRefreshListener(UserNotificationsPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }
    }
}
