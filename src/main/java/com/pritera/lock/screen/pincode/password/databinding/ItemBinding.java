/*
 * Inflates the item layout and resolves its five required child views into final public fields, so
 * callers read them without repeated lookups. Both inflate overloads lead into bind, which checks
 * every child before the private constructor runs, so an instance exists only once every view was
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

public final class ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddNew;

  @NonNull
  public final ImageView icSelected;

  @NonNull
  public final FrameLayout linear;

  @NonNull
  public final RelativeLayout llSelected;

  @NonNull
  public final ImageView thumbImage;

  private ItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAddNew,
      @NonNull ImageView icSelected, @NonNull FrameLayout linear,
      @NonNull RelativeLayout llSelected, @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.icSelected = icSelected;
    this.linear = linear;
    this.llSelected = llSelected;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by hand below, and passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the child that was not found; lookups run in this fixed order, so only the first
    // missing child is reported.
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

      return new ItemBinding((RelativeLayout) rootView, btnAddNew, icSelected, linear, llSelected,
          thumbImage);
    }
    // Turns the missing id into its full resource name, such as a name ending in id/ic_selected,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
