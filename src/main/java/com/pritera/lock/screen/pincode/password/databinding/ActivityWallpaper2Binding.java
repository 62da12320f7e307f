/*
 * Gives typed references to the ten required views of the activity_wallpaper2 layout, one of them
 * a grid of the app's own ExpandableHeightGridView type. Both inflate methods create the view tree
 * and pass its root to bind. bind looks up every child by id, throws at the first one it cannot
 * find, and otherwise casts the root to RelativeLayout and builds the binding. All fields are
 * final and set once in the private constructor, so a binding keeps pointing at the tree it was
 * built from.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.util.ExpandableHeightGridView;

public final class ActivityWallpaper2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final CardView btnApply;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final CardView btnPreview;

  @NonNull
  public final FrameLayout frBanner;

  /**
   * findChildViewById infers this type from the assignment in bind, so a view with id grid_view of
   * another class fails there with ClassCastException instead of returning null.
   */
  @NonNull
  public final ExpandableHeightGridView gridView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvPreview;

  private ActivityWallpaper2Binding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull CardView btnApply, @NonNull CardView btnNext, @NonNull CardView btnPreview,
      @NonNull FrameLayout frBanner, @NonNull ExpandableHeightGridView gridView,
      @NonNull ImageView icBack, @NonNull RelativeLayout rlHeader, @NonNull TextView tvApply,
      @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.border = border;
    this.btnApply = btnApply;
    this.btnNext = btnNext;
    this.btnPreview = btnPreview;
    this.frBanner = frBanner;
    this.gridView = gridView;
    this.icBack = icBack;
    this.rlHeader = rlHeader;
    this.tvApply = tvApply;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaper2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container for the root's layout params, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaper2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs,
    // while parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_wallpaper2, parent, false);
    // parent must not be null here, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaper2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run from border to tv_preview in constructor order, and a null at any step breaks
    // out with id still set to that view. For example, if border and btn_apply exist but btn_next
    // does not, the message names btn_next and the seven later ids are never checked.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      CardView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      CardView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.grid_view;
      ExpandableHeightGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The root is the only view not found by id. If it is not a RelativeLayout, this cast throws
      // ClassCastException, but only after all ten lookups succeed.
      return new ActivityWallpaper2Binding((RelativeLayout) rootView, border, btnApply, btnNext,
          btnPreview, frBanner, gridView, icBack, rlHeader, tvApply, tvPreview);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows
    // which entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
