/*
 * OldPresenterFragment creates the presenter and sets and clears view, so subclasses must
 * null-check view before each use.
 */
package com.welmelio.guudjob.userinterface.common.presenter;

import android.content.Context;

/**
 * Base of the screen presenters: keeps the context it was made with and the fragment that shows
 * it, which is null while that fragment has no view.
 */
public abstract class BasePresenter {

    protected final Context context;
    protected OldPresenterFragment view;

    protected BasePresenter(Context context) {
        this.context = context;
    }
}
