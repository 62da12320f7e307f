// View binding for activity_pin_lock, written the way the generated bindings are.
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

/**
 * Binds activity_pin_lock, shared by the PIN lock and pattern lock screens: a LinearLayout root
 * with the back button, the title, the set-password row with its text set_pincode and the style
 * row with its icon, text and next arrow, each required.
 */
public final class ActivityPinLockBinding implements ViewBinding {
  /**
   * rootView is private with LinearLayout type and returned by getRoot; the eight child views are
   * public final fields callers use directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPinstyle;

  @NonNull
  public final LinearLayout btnSetPassword;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icNext2;

  @NonNull
  public final ImageView icStyle;

  @NonNull
  public final TextView setPincode;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so only bind builds it, and bind does so only once all eight views exist; every field
   * is assigned exactly once and is never null.
   */
  private ActivityPinLockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnPinstyle,
      @NonNull LinearLayout btnSetPassword, @NonNull ImageView icBack, @NonNull ImageView icNext2,
      @NonNull ImageView icStyle, @NonNull TextView setPincode, @NonNull TextView tvStyle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPinstyle = btnPinstyle;
    this.btnSetPassword = btnSetPassword;
    this.icBack = icBack;
    this.icNext2 = icNext2;
    this.icStyle = icStyle;
    this.setPincode = setPincode;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes of the root are not turned into layout params
    // here; whoever adds the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, keeping the returned view the layout root so bind
    // can search it; with attachToParent true the root is then added to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_pin_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinLockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Eight lookups run from btn_pinstyle to tv_title; for example, with ic_style absent,
    // btn_pinstyle, btn_set_password, ic_back and ic_next2 succeed, id stops at R.id.ic_style, the
    // last three are never searched, and the message names ic_style.
    missingId: {
      id = R.id.btn_pinstyle;
      // findChildViewById is generic, so a view with this id that is not a LinearLayout throws
      // ClassCastException at this assignment instead of breaking out.
      LinearLayout btnPinstyle = ViewBindings.findChildViewById(rootView, id);
      if (btnPinstyle == null) {
        break missingId;
      }

      id = R.id.btn_set_password;
      LinearLayout btnSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPassword == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_next2;
      ImageView icNext2 = ViewBindings.findChildViewById(rootView, id);
      if (icNext2 == null) {
        break missingId;
      }

      id = R.id.ic_style;
      ImageView icStyle = ViewBindings.findChildViewById(rootView, id);
      if (icStyle == null) {
        break missingId;
      }

      // The set_pincode id becomes the setPincode field; a layout view under that id must be a
      // TextView or a subclass, or the assignment throws.
      id = R.id.set_pincode;
      TextView setPincode = ViewBindings.findChildViewById(rootView, id);
      if (setPincode == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight lookups succeed, so a different root
      // type throws ClassCastException here.
      return new ActivityPinLockBinding((LinearLayout) rootView, btnPinstyle, btnSetPassword,
          icBack, icNext2, icStyle, setPincode, tvStyle, tvTitle);
    }
    // Reached only through a break, when id still holds the lookup that failed; getResourceName
    // gives its full resource name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
