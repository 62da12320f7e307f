/*
 * Binds the main layout, a RelativeLayout root that also fills con, to six required children: a
 * native frame, back icon, preview row, BackgroundPager and two text views. The inflate overloads
 * create the tree and pass it to bind; bind casts the root, looks up each child by id in order,
 * and only calls the private constructor when all are found.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.util.BackgroundPager;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root view itself.
   */
  @NonNull
  public final RelativeLayout con;

  /**
   * Required like the others; if the layout lacks frNative, bind throws before any other child is
   * checked.
   */
  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final BackgroundPager pager;

  @NonNull
  public final TextView tvApplyPreview;

  @NonNull
  public final TextView txtPerview;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout con,
      @NonNull FrameLayout frNative, @NonNull ImageView icBack, @NonNull LinearLayout llPreview,
      @NonNull BackgroundPager pager, @NonNull TextView tvApplyPreview,
      @NonNull TextView txtPerview) {
    this.rootView = rootView;
    this.con = con;
    this.frNative = frNative;
    this.icBack = icBack;
    this.llPreview = llPreview;
    this.pager = pager;
    this.tvApplyPreview = tvApplyPreview;
    this.txtPerview = txtPerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; the parent only supplies layout params, and addView below
    // attaches when the flag is true.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException ahead of any missing-view error.
      RelativeLayout con = (RelativeLayout) rootView;

      // Lookups run as frNative, ic_back, ll_preview, pager, tv_apply_preview, txt_perview; id is
      // set before each, so the block exits holding the first missing one.
      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.pager;
      // Assigning the lookup to a BackgroundPager variable means a view with this id of another
      // class throws ClassCastException.
      BackgroundPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tv_apply_preview;
      TextView tvApplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPreview == null) {
        break missingId;
      }

      id = R.id.txt_perview;
      TextView txtPerview = ViewBindings.findChildViewById(rootView, id);
      if (txtPerview == null) {
        break missingId;
      }

      return new MainBinding((RelativeLayout) rootView, con, frNative, icBack, llPreview, pager,
          tvApplyPreview, txtPerview);
    }
    // The resource name of the first missing id forms the exception text; later children are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
