// View binding for activity_main, written the way the generated bindings are.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

/**
 * Binds activity_main, the home screen: a ConstraintLayout root with the language flag, the
 * title, the settings button, the lock-screen switch c, the PIN and pattern cards, the three
 * style and wallpaper lists with their See more buttons, the banner frame with its line view
 * and the first-open overlay with its hand, each required.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root is typed ConstraintLayout and is exposed only through getRoot; all other views are
   * public final fields callers read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animHand;

  @NonNull
  public final TextView btnSeeMore;

  @NonNull
  public final TextView btnSeeMorePatternStyle;

  @NonNull
  public final TextView btnSeeMorePinStyle;

  @NonNull
  public final SwitchCompat c;

  @NonNull
  public final CardView cvPattern;

  @NonNull
  public final CardView cvPinlock;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView icLanguage;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final LinearLayout lnTransparent;

  @NonNull
  public final RecyclerView rcvPatternStyle;

  @NonNull
  public final RecyclerView rcvPinStyle;

  @NonNull
  public final RecyclerView rcvWallpaper;

  @NonNull
  public final TextView tvSetPattern;

  /**
   * Typed as plain View, so any widget with the id view satisfies the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes the root and seventeen views found
   * under it; each field is set once here and none is null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animHand,
      @NonNull TextView btnSeeMore, @NonNull TextView btnSeeMorePatternStyle,
      @NonNull TextView btnSeeMorePinStyle, @NonNull SwitchCompat c, @NonNull CardView cvPattern,
      @NonNull CardView cvPinlock, @NonNull FrameLayout frBanner, @NonNull ImageView icLanguage,
      @NonNull ImageView icSetting, @NonNull TextView ivTitle, @NonNull LinearLayout lnTransparent,
      @NonNull RecyclerView rcvPatternStyle, @NonNull RecyclerView rcvPinStyle,
      @NonNull RecyclerView rcvWallpaper, @NonNull TextView tvSetPattern, @NonNull View view) {
    this.rootView = rootView;
    this.animHand = animHand;
    this.btnSeeMore = btnSeeMore;
    this.btnSeeMorePatternStyle = btnSeeMorePatternStyle;
    this.btnSeeMorePinStyle = btnSeeMorePinStyle;
    this.c = c;
    this.cvPattern = cvPattern;
    this.cvPinlock = cvPinlock;
    this.frBanner = frBanner;
    this.icLanguage = icLanguage;
    this.icSetting = icSetting;
    this.ivTitle = ivTitle;
    this.lnTransparent = lnTransparent;
    this.rcvPatternStyle = rcvPatternStyle;
    this.rcvPinStyle = rcvPinStyle;
    this.rcvWallpaper = rcvWallpaper;
    this.tvSetPattern = tvSetPattern;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes become no layout params while
    // inflating; setContentView supplies them when the home screen uses this.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view returned is always the layout root handed to bind;
    // attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Seventeen lookups run in the order below and the first miss ends the block; for example, if
    // only ln_transparent is absent, the eleven lookups from anim_hand through iv_title succeed,
    // id is left at R.id.ln_transparent, and the last five views are never searched.
    missingId: {
      id = R.id.anim_hand;
      // findChildViewById returns null when no view under rootView has the id; a view with the id
      // but a different type throws ClassCastException at this assignment instead.
      ImageView animHand = ViewBindings.findChildViewById(rootView, id);
      if (animHand == null) {
        break missingId;
      }

      id = R.id.btn_see_more;
      TextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.btn_see_more_pattern_style;
      TextView btnSeeMorePatternStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMorePatternStyle == null) {
        break missingId;
      }

      id = R.id.btn_see_more_pin_style;
      TextView btnSeeMorePinStyle = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMorePinStyle == null) {
        break missingId;
      }

      id = R.id.c;
      // The found view must be a SwitchCompat or a subclass of it, or the assignment throws
      // ClassCastException before the null check.
      SwitchCompat c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.cv_pattern;
      CardView cvPattern = ViewBindings.findChildViewById(rootView, id);
      if (cvPattern == null) {
        break missingId;
      }

      id = R.id.cv_pinlock;
      CardView cvPinlock = ViewBindings.findChildViewById(rootView, id);
      if (cvPinlock == null) {
        break missingId;
      }

      // This id is written in camelCase unlike the others, so the constant is R.id.frBanner;
      // renaming it in the layout breaks compilation here until this line matches.
      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.ic_language;
      ImageView icLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icLanguage == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      ImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ln_transparent;
      LinearLayout lnTransparent = ViewBindings.findChildViewById(rootView, id);
      if (lnTransparent == null) {
        break missingId;
      }

      id = R.id.rcv_pattern_style;
      RecyclerView rcvPatternStyle = ViewBindings.findChildViewById(rootView, id);
      if (rcvPatternStyle == null) {
        break missingId;
      }

      id = R.id.rcv_pin_style;
      RecyclerView rcvPinStyle = ViewBindings.findChildViewById(rootView, id);
      if (rcvPinStyle == null) {
        break missingId;
      }

      id = R.id.rcv_wallpaper;
      RecyclerView rcvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rcvWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_set_pattern;
      TextView tvSetPattern = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPattern == null) {
        break missingId;
      }

      id = R.id.view;
      // A null result here means no view under rootView carries the id view; the root itself is
      // not a candidate, since the search covers only the views below it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, animHand, btnSeeMore,
          btnSeeMorePatternStyle, btnSeeMorePinStyle, c, cvPattern, cvPinlock, frBanner, icLanguage,
          icSetting, ivTitle, lnTransparent, rcvPatternStyle, rcvPinStyle, rcvWallpaper,
          tvSetPattern, view);
    }
    // id still holds the constant of the view whose lookup failed, and getResourceName turns it
    // into the full resource name, such as one ending in id/ln_transparent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
