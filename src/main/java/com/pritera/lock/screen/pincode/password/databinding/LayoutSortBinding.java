/*
 * Binds the sort layout: two LinearLayout buttons, btnNew and btnOld, each paired with a check
 * ImageView. inflate creates the tree under a ConstraintLayout root and passes it to bind, which
 * finds all four children before the private constructor runs.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

public final class LayoutSortBinding implements ViewBinding {
  /**
   * bind casts to ConstraintLayout only after the four lookups, so a wrong root type fails with
   * ClassCastException at the end.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnNew;

  @NonNull
  public final LinearLayout btnOld;

  @NonNull
  public final ImageView checkNew;

  @NonNull
  public final ImageView checkOld;

  private LayoutSortBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnNew,
      @NonNull LinearLayout btnOld, @NonNull ImageView checkNew, @NonNull ImageView checkOld) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnOld = btnOld;
    this.checkNew = checkNew;
    this.checkOld = checkOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, and throws
    // NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.layout_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_new, btn_old, check_new, check_old; id is set before each lookup, so if only
    // check_old is absent the block exits holding R.id.check_old.
    missingId: {
      id = R.id.btn_new;
      LinearLayout btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_old;
      LinearLayout btnOld = ViewBindings.findChildViewById(rootView, id);
      if (btnOld == null) {
        break missingId;
      }

      id = R.id.check_new;
      ImageView checkNew = ViewBindings.findChildViewById(rootView, id);
      if (checkNew == null) {
        break missingId;
      }

      id = R.id.check_old;
      ImageView checkOld = ViewBindings.findChildViewById(rootView, id);
      if (checkOld == null) {
        break missingId;
      }

      return new LayoutSortBinding((ConstraintLayout) rootView, btnNew, btnOld, checkNew, checkOld);
    }
    // Resolves the failing id to its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
