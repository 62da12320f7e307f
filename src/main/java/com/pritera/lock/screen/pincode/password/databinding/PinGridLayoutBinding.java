/*
 * Holds typed references to the twelve children of pin_grid_layout: a grid, apply, preview and
 * next cards, a reset row, a close icon, a banner frame and a border. Inflate builds the tree and
 * passes it to bind, and bind resolves each child by id before the private constructor stores
 * them. If any child is absent, bind throws a NullPointerException naming the first one it tried
 * and failed to find. Apart from the grid id gridpintheme, the ids match those of
 * pattern_grid_layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.util.ExpandableHeightGridView;

public final class PinGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so callers must cast for anything beyond View methods.
   */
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
   * The view with id gridpintheme must be the app's ExpandableHeightGridView or a subclass,
   * otherwise the lookup's cast fails.
   */
  @NonNull
  public final ExpandableHeightGridView gridpintheme;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvPreview;

  /**
   * Only bind calls this, once all twelve lookups have returned non-null views.
   */
  private PinGridLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull CardView btnApply, @NonNull CardView btnNext, @NonNull CardView btnPreview,
      @NonNull FrameLayout frBanner, @NonNull ExpandableHeightGridView gridpintheme,
      @NonNull ImageView icClose, @NonNull LinearLayout llApply, @NonNull TextView reset,
      @NonNull RelativeLayout rlReset, @NonNull TextView tvApply, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.border = border;
    this.btnApply = btnApply;
    this.btnNext = btnNext;
    this.btnPreview = btnPreview;
    this.frBanner = frBanner;
    this.gridpintheme = gridpintheme;
    this.icClose = icClose;
    this.llApply = llApply;
    this.reset = reset;
    this.rlReset = rlReset;
    this.tvApply = tvApply;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-made layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the new root, and attaching is done
    // afterwards. This makes a non-null parent necessary whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pin_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinGridLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are tried in field order and the first miss ends the block. For example, with ic_close
    // and reset both missing, the message names ic_close.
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

      id = R.id.gridpintheme;
      // The generic lookup casts to the declared type, so a view with this id but another class
      // throws ClassCastException.
      ExpandableHeightGridView gridpintheme = ViewBindings.findChildViewById(rootView, id);
      if (gridpintheme == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rl_reset;
      RelativeLayout rlReset = ViewBindings.findChildViewById(rootView, id);
      if (rlReset == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups have all passed.
      return new PinGridLayoutBinding((ConstraintLayout) rootView, border, btnApply, btnNext,
          btnPreview, frBanner, gridpintheme, icClose, llApply, reset, rlReset, tvApply,
          tvPreview);
    }
    // Only a break leads here, so id holds the failing id, and getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
