/*
 * Holds typed references for the pintheme layout, whose root FrameLayout is exposed both as the
 * root and as fm, alongside two images and a reward frame. Inflate builds the tree and passes it
 * to bind. Bind casts the root once for fm and then resolves the remaining three children by id
 * before constructing the binding.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

public final class PinthemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imbg;

  @NonNull
  public final FrameLayout ivReward;

  private PinthemeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fm,
      @NonNull ImageView imageView22, @NonNull ImageView imbg, @NonNull FrameLayout ivReward) {
    this.rootView = rootView;
    this.fm = fm;
    this.imageView22 = imageView22;
    this.imbg = imbg;
    this.ivReward = ivReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinthemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinthemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating with attachToRoot false, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pintheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinthemeBinding bind(@NonNull View rootView) {
    // The root view itself is the "fm" view; the rest are looked up below it.
    FrameLayout fm = (FrameLayout) rootView;

    int id;
    // Checked in order imageView22, imbg, iv_reward, so the exception names the first of these
    // that is absent.
    missingId: {
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imbg;
      ImageView imbg = ViewBindings.findChildViewById(rootView, id);
      if (imbg == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      FrameLayout ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      // rootView and fm are the same object cast twice. A non-FrameLayout root would already have
      // failed at the earlier cast.
      return new PinthemeBinding((FrameLayout) rootView, fm, imageView22, imbg, ivReward);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
