/*
 * Binds the clock_view_2 layout to its FrameLayout root and the TextViews ddMMyy and hhmm. Both
 * inflate overloads inflate without attaching and then defer to bind, which finds each child by id
 * and fails fast on the first one it cannot find.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

public final class ClockView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ddMMyy;

  @NonNull
  public final TextView hhmm;

  private ClockView2Binding(@NonNull FrameLayout rootView, @NonNull TextView ddMMyy,
      @NonNull TextView hhmm) {
    this.rootView = rootView;
    this.ddMMyy = ddMMyy;
    this.hhmm = hhmm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params without the inflater attaching, so root is the
    // layout's own root; attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.clock_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockView2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: any lookup that returns null breaks to the error path
    // with id still naming that view.
    missingId: {
      id = R.id.ddMMyy;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView ddMMyy = ViewBindings.findChildViewById(rootView, id);
      if (ddMMyy == null) {
        break missingId;
      }

      id = R.id.hhmm;
      TextView hhmm = ViewBindings.findChildViewById(rootView, id);
      if (hhmm == null) {
        break missingId;
      }

      // Only reached once both lookups succeed; the cast needs the layout root to be a
      // FrameLayout.
      return new ClockView2Binding((FrameLayout) rootView, ddMMyy, hhmm);
    }
    // Example: if hhmm is absent, id equals R.id.hhmm and getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
