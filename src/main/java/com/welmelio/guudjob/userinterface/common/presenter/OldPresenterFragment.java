/*
 * Ties a fragment's lifecycle to a presenter. onCreate builds the presenter once through
 * createPresenter, onViewCreated attaches the fragment as its view and draws the current state,
 * and onDestroyView detaches it before super runs. State kept in the presenter therefore survives
 * while the fragment's views are rebuilt.
 */
package com.welmelio.guudjob.userinterface.common.presenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment driven by a presenter: the presenter is created once with the fragment and outlives
 * its views; the fragment is the presenter's view only while its own view exists.
 */
public abstract class OldPresenterFragment extends Fragment {

    protected BasePresenter presenter;

    protected abstract BasePresenter createPresenter();

    /**
     * Called when the fragment becomes the presenter's view and whenever the presenter's state
     * changes; subclasses draw the presenter's state here.
     */
    protected void observeState() {
        // nothing to draw in the base class
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter runs before any view exists, so it must not reach views or rely on
        // presenter.view.
        presenter = createPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.view = this;
        observeState();
    }

    @Override
    public void onDestroyView() {
        presenter.view = null;
        super.onDestroyView();
    }
}
