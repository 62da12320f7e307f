/*
 * Binds the clock_view_3 layout to typed references: a FrameLayout root plus the TextViews
 * ddMMyyyy, hh and mm. The inflate overloads inflate the layout, optionally add it to a parent and
 * pass it to bind. bind checks the three children in declaration order and throws a
 * NullPointerException naming the first missing id, so callers never get a partly filled object.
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

public final class ClockView3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ddMMyyyy;

  @NonNull
  public final TextView hh;

  @NonNull
  public final TextView mm;

  private ClockView3Binding(@NonNull FrameLayout rootView, @NonNull TextView ddMMyyyy,
      @NonNull TextView hh, @NonNull TextView mm) {
    this.rootView = rootView;
    this.ddMMyyyy = ddMMyyyy;
    this.hh = hh;
    this.mm = mm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is the layout root, which is what
    // bind expects; parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.clock_view_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockView3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so whichever check breaks out leaves the matching id
    // behind.
    missingId: {
      id = R.id.ddMMyyyy;
      TextView ddMMyyyy = ViewBindings.findChildViewById(rootView, id);
      if (ddMMyyyy == null) {
        break missingId;
      }

      id = R.id.hh;
      TextView hh = ViewBindings.findChildViewById(rootView, id);
      if (hh == null) {
        break missingId;
      }

      id = R.id.mm;
      TextView mm = ViewBindings.findChildViewById(rootView, id);
      if (mm == null) {
        break missingId;
      }

      // All three children were found; the cast fails with ClassCastException if the root is not a
      // FrameLayout.
      return new ClockView3Binding((FrameLayout) rootView, ddMMyyyy, hh, mm);
    }
    // Example: ddMMyyyy found, hh missing: the break at that check leaves id = R.id.hh, so the
    // message names hh even though mm was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
