/*
 * Binds the screen layout, whose root is a LinearLayout, to seven typed child views, including a
 * LockPatternView from the app's util package. inflate builds the view tree and passes its root to
 * bind, which can also work on a root that was already inflated. Lookups run in declaration order
 * from buttonDeleteBack to tv_title and stop at the first child not found. The id of that child is
 * turned into its resource name for the NullPointerException message. Callers then reach the views
 * through the public final fields and the root through getRoot.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.util.LockPatternView;

public final class ScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDeleteBack;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LockPatternView lockPatternView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView titleBox;

  @NonNull
  public final TextView tvTitle;

  private ScreenBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDeleteBack,
      @NonNull TextView error, @NonNull ImageView icBack,
      @NonNull LockPatternView lockPatternView, @NonNull RelativeLayout rlHeader,
      @NonNull TextView titleBox, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonDeleteBack = buttonDeleteBack;
    this.error = error;
    this.icBack = icBack;
    this.lockPatternView = lockPatternView;
    this.rlHeader = rlHeader;
    this.titleBox = titleBox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params, which the caller must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The addView below does the attaching, not the inflater. parent is dereferenced there, so it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, a missing
    // lock_pattern_view skips the remaining three lookups and reports R.id.lock_pattern_view.
    missingId: {
      id = R.id.buttonDeleteBack;
      Button buttonDeleteBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteBack == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.lock_pattern_view;
      LockPatternView lockPatternView = ViewBindings.findChildViewById(rootView, id);
      if (lockPatternView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.titleBox;
      TextView titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ScreenBinding((LinearLayout) rootView, buttonDeleteBack, error, icBack,
          lockPatternView, rlHeader, titleBox, tvTitle);
    }
    // getResourceName returns the package:type/entry form of the id, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
