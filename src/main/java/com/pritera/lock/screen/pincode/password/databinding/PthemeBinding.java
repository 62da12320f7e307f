/*
 * Binds the views of the ptheme layout to typed fields. The two inflate methods create the layout
 * and pass its root to bind, and bind can also be called on a root that already exists. bind looks
 * up each required child by id in a fixed order and builds the instance only when every lookup
 * succeeds. The first id that is not found ends the search with a NullPointerException naming that
 * id. The root must be a FrameLayout, and it is held both as rootView and as pfm.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

public final class PthemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ivReward;

  @NonNull
  public final RelativeLayout llSelected;

  @NonNull
  public final CardView pcv;

  @NonNull
  public final FrameLayout pfm;

  @NonNull
  public final ImageView pimageView22;

  @NonNull
  public final ImageView pimbg;

  private PthemeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ivReward,
      @NonNull RelativeLayout llSelected, @NonNull CardView pcv,
      @NonNull FrameLayout pfm, @NonNull ImageView pimageView22,
      @NonNull ImageView pimbg) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.llSelected = llSelected;
    this.pcv = pcv;
    this.pfm = pfm;
    this.pimageView22 = pimageView22;
    this.pimbg = pimbg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PthemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PthemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params here, and the
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ptheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PthemeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, a missing pcv leaves id = R.id.pcv, and the message ends with that view's
    // resource name.
    missingId: {
      id = R.id.iv_reward;
      FrameLayout ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      RelativeLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.pcv;
      CardView pcv = ViewBindings.findChildViewById(rootView, id);
      if (pcv == null) {
        break missingId;
      }

      // The root view itself is exposed as pfm.
      FrameLayout pfm = (FrameLayout) rootView;

      id = R.id.pimageView22;
      ImageView pimageView22 = ViewBindings.findChildViewById(rootView, id);
      if (pimageView22 == null) {
        break missingId;
      }

      id = R.id.pimbg;
      ImageView pimbg = ViewBindings.findChildViewById(rootView, id);
      if (pimbg == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root passed to bind is not a FrameLayout.
      return new PthemeBinding((FrameLayout) rootView, ivReward, llSelected, pcv, pfm,
          pimageView22, pimbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
