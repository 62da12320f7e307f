/*
 * Binds the wallpaper item layout, a ConstraintLayout root with six required children that are
 * looked up one by one. The inflate overloads produce the view tree and pass it to bind; bind
 * fills the private constructor only after every lookup succeeds, so all public fields are set for
 * any instance. It uses the same ids as the item layout binding plus iv_reward, but under a
 * ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

public final class ItemWallpaperBinding implements ViewBinding {
  /**
   * Cast from the view given to bind after all lookups pass; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddNew;

  @NonNull
  public final ImageView icSelected;

  /**
   * Declared as FrameLayout here, while the clock-style item binds the same iv_reward id as an
   * ImageView, so each layout sets its own view type for this id.
   */
  @NonNull
  public final FrameLayout ivReward;

  @NonNull
  public final FrameLayout linear;

  @NonNull
  public final RelativeLayout llSelected;

  @NonNull
  public final ImageView thumbImage;

  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddNew,
      @NonNull ImageView icSelected, @NonNull FrameLayout ivReward, @NonNull FrameLayout linear,
      @NonNull RelativeLayout llSelected, @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.icSelected = icSelected;
    this.ivReward = ivReward;
    this.linear = linear;
    this.llSelected = llSelected;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens afterwards by hand, which keeps the parent's layout params even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order: btn_add_new, ic_selected, iv_reward, linear, ll_selected,
    // thumbImage; id is updated before each, so the first failure leaves its id here for the
    // message.
    missingId: {
      id = R.id.btn_add_new;
      ImageView btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.ic_selected;
      ImageView icSelected = ViewBindings.findChildViewById(rootView, id);
      if (icSelected == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      FrameLayout ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.linear;
      FrameLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      RelativeLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      return new ItemWallpaperBinding((ConstraintLayout) rootView, btnAddNew, icSelected, ivReward,
          linear, llSelected, thumbImage);
    }
    // Converts the id of the first missing child to its resource name and throws; later children
    // are not checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
