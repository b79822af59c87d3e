/*
 * Butter Knife binding for the base fragment; the target is kept only so that a second unbind
 * throws.
 */
package com.welmelio.guudjob.userinterface.common.presenter;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

public class OldPresenterFragment_ViewBinding implements Unbinder {
  private OldPresenterFragment target;

  public OldPresenterFragment_ViewBinding(OldPresenterFragment target, View source) {
    // The base class binds no views of its own.
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
  }
}
