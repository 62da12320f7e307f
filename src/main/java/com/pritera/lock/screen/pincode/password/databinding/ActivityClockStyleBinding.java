// View binding for activity_clock_style, written the way the generated bindings are.
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

/**
 * Binds activity_clock_style: a LinearLayout root with the Apply button, the back button and the
 * list of clock previews, each required.
 */
public final class ActivityClockStyleBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot, which hands it back with the
   * LinearLayout type that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView rcvClock;

  /**
   * The constructor is private, so instances come only from bind, and bind calls it only after all
   * three views were found; no field is ever null.
   */
  private ActivityClockStyleBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull ImageView icBack, @NonNull RecyclerView rcvClock) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.icBack = icBack;
    this.rcvClock = rcvClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the layout_ attributes on the layout's root become no layout
    // params during inflation; setContentView or the caller's container supplies them later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the returned view is the layout's own root
    // rather than parent, and parent only shapes the root's layout params; passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_clock_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockStyleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so the first view not found leaves id on that view;
    // for example, if btn_apply is found but ic_back is not, rcv_clock is never searched, id stays
    // R.id.ic_back, and the message ends with the full resource name for id/ic_back.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rcv_clock;
      RecyclerView rcvClock = ViewBindings.findChildViewById(rootView, id);
      if (rcvClock == null) {
        break missingId;
      }

      return new ActivityClockStyleBinding((LinearLayout) rootView, btnApply, icBack, rcvClock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
