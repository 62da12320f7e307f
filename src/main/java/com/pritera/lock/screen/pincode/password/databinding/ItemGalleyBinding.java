/*
 * Binds the gallery item layout, a ConstraintLayout root with a FrameLayout and an ImageView
 * child. The inflate overloads inflate the layout and pass it to bind, which requires both
 * children before building the object.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

public final class ItemGalleyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout linear;

  @NonNull
  public final ImageView thumbImage;

  private ItemGalleyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout linear,
      @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.linear = linear;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only sets layout params; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_galley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleyBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order; if linear is found but thumbImage is not, id holds
    // R.id.thumbImage when the block exits.
    missingId: {
      id = R.id.linear;
      FrameLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      return new ItemGalleyBinding((ConstraintLayout) rootView, linear, thumbImage);
    }
    // Looks up the resource name of the failing id, so the thrown message names the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
