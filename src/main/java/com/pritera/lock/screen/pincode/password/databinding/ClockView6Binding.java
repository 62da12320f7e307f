/*
 * Wraps the clock_view_6 layout, whose binding exposes only its ConstraintLayout root and no child
 * views. The inflate overloads inflate the layout, optionally attach it and hand it to bind.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritera.lock.screen.pincode.password.R;

public final class ClockView6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ClockView6Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockView6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockView6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.clock_view_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockView6Binding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null rootView is the only input rejected here, and the
    // exception message is simply "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ClockView6Binding((ConstraintLayout) rootView);
  }
}
