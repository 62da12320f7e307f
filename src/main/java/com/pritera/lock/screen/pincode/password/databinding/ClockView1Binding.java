/*
 * Binds the clock_view_1 layout to typed fields: a FrameLayout root and the TextViews edmy, hh and
 * mm. Both inflate overloads end in bind, and bind can also wrap a root that is already inflated.
 * bind looks the children up in a fixed order and throws on the first one it cannot find, so any
 * returned object has every field set.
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

public final class ClockView1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView edmy;

  @NonNull
  public final TextView hh;

  @NonNull
  public final TextView mm;

  private ClockView1Binding(@NonNull FrameLayout rootView, @NonNull TextView edmy,
      @NonNull TextView hh, @NonNull TextView mm) {
    this.rootView = rootView;
    this.edmy = edmy;
    this.hh = hh;
    this.mm = mm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while
    // parent still supplies layout params; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.clock_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockView1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the id of the first missing view
    // for the message below.
    missingId: {
      id = R.id.edmy;
      TextView edmy = ViewBindings.findChildViewById(rootView, id);
      if (edmy == null) {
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

      // rootView must be a FrameLayout here; any other type throws ClassCastException.
      return new ClockView1Binding((FrameLayout) rootView, edmy, hh, mm);
    }
    // Example: edmy and hh found but mm absent gives id == R.id.mm, and the message ends with its
    // full package:id/mm resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
