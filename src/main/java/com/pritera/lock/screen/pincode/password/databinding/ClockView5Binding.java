/*
 * Binds the clock_view_5 layout to a FrameLayout root and the TextViews ddMM, eee and hhmm. The
 * inflate overloads inflate the layout, optionally attach it to a parent and pass it to bind. bind
 * looks up each child by id in a fixed order; on the first one that is missing it builds a message
 * from that id's resource name and throws, so it never returns a binding with missing views.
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

public final class ClockView5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ddMM;

  @NonNull
  public final TextView eee;

  @NonNull
  public final TextView hhmm;

  private ClockView5Binding(@NonNull FrameLayout rootView, @NonNull TextView ddMM,
      @NonNull TextView eee, @NonNull TextView hhmm) {
    this.rootView = rootView;
    this.ddMM = ddMM;
    this.eee = eee;
    this.hhmm = hhmm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockView5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockView5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent's layout params but returns the layout root itself; the manual addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.clock_view_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockView5Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so whichever null check breaks out leaves the id of the view
    // that was not found.
    missingId: {
      id = R.id.ddMM;
      // The search covers the views below rootView, so an id placed on rootView itself would not
      // be found.
      TextView ddMM = ViewBindings.findChildViewById(rootView, id);
      if (ddMM == null) {
        break missingId;
      }

      id = R.id.eee;
      TextView eee = ViewBindings.findChildViewById(rootView, id);
      if (eee == null) {
        break missingId;
      }

      id = R.id.hhmm;
      TextView hhmm = ViewBindings.findChildViewById(rootView, id);
      if (hhmm == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout, otherwise ClassCastException.
      return new ClockView5Binding((FrameLayout) rootView, ddMM, eee, hhmm);
    }
    // Example: with ddMM and eee present and hhmm absent, id is R.id.hhmm when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
