/*
 * Wraps the notification_step_expend layout, whose root is a LinearLayout with no children
 * exposed, so getRoot is the only view a caller gets. Bind does no child lookups and simply casts
 * the root.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pritera.lock.screen.pincode.password.R;

public final class NotificationStepExpendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NotificationStepExpendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationStepExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationStepExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating with attachToRoot false, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_step_expend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationStepExpendBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here. Without this check, a null root would pass the cast
    // unchanged and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new NotificationStepExpendBinding((LinearLayout) rootView);
  }
}
