/*
 * Binds the clock-style item layout, whose root is a CardView, to three required children: two
 * images and a plain View. inflate builds the view tree and hands it to bind, which finds each
 * child by id and only then calls the private constructor, so every field is set once an instance
 * exists.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

public final class ItemClockStyleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivReward;

  /**
   * Typed as plain View, so any view class carrying this id in the layout is accepted.
   */
  @NonNull
  public final View selectedView;

  private ItemClockStyleBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivReward, @NonNull View selectedView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivReward = ivReward;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent still provides layout params when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_clock_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockStyleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving this block early keeps the id of the first child
    // not found, which the message below reports.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.selected_view;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      return new ItemClockStyleBinding((CardView) rootView, imageView, ivReward, selectedView);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
