/*
 * Binds the password-entry layout, a ConstraintLayout root that also fills con, to seven required
 * children including a banner frame, a divider view, a preview row, a BackgroundPager and two text
 * views. The inflate overloads create the view tree and pass it to bind, which casts the root,
 * finds each child by id in a fixed order, and builds the object only when none is missing. It
 * holds the same preview views as the main layout binding, with frBanner in place of frNative and
 * an extra line view.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.util.BackgroundPager;

public final class MainEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView icBack;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPreview;

  /**
   * The lookup result goes into a BackgroundPager variable, so a view with this id of another
   * class throws ClassCastException.
   */
  @NonNull
  public final BackgroundPager pager;

  @NonNull
  public final TextView tvApplyPreview;

  @NonNull
  public final TextView txtPerview;

  private MainEnterPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull FrameLayout frBanner, @NonNull ImageView icBack,
      @NonNull View line, @NonNull LinearLayout llPreview, @NonNull BackgroundPager pager,
      @NonNull TextView tvApplyPreview, @NonNull TextView txtPerview) {
    this.rootView = rootView;
    this.con = con;
    this.frBanner = frBanner;
    this.icBack = icBack;
    this.line = line;
    this.llPreview = llPreview;
    this.pager = pager;
    this.tvApplyPreview = tvApplyPreview;
    this.txtPerview = txtPerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when the flag is true the root is added by addView below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.main_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainEnterPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any child lookup, so a non-ConstraintLayout root fails with ClassCastException
      // before any missing-view check.
      ConstraintLayout con = (ConstraintLayout) rootView;

      // Lookups run as frBanner, ic_back, line, ll_preview, pager, tv_apply_preview, txt_perview;
      // id is set before each, so if only line is absent the block exits with R.id.line.
      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.pager;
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

      return new MainEnterPasswordBinding((ConstraintLayout) rootView, con, frBanner, icBack, line,
          llPreview, pager, tvApplyPreview, txtPerview);
    }
    // Names the first missing view by its resource name in the thrown exception; the remaining
    // children are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
