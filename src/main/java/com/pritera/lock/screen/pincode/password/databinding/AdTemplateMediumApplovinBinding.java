/*
 * Gives typed access to the ten required views of a layout rooted in a ConstraintLayout. Its
 * children are text views, a call-to-action AppCompatButton, an icon ImageView, an inner
 * ConstraintLayout and three FrameLayout containers. The inflate methods build the tree from the
 * layout resource and pass its root to bind. bind resolves every child by id in a fixed order and
 * stops with an exception at the first absent one, and only a complete set reaches the private
 * constructor. The fields are final, so each binding stays tied to the tree it was created from.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

public final class AdTemplateMediumApplovinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advertiserTextView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * csMain is found by id below the root, so it is a separate ConstraintLayout from the one
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout csMain;

  @NonNull
  public final AppCompatButton ctaButton;

  @NonNull
  public final ImageView iconImageView;

  /**
   * mediaViewContainer, optionsView and starRatingView are typed only as FrameLayout, so bind
   * checks just that these containers exist, not what they hold.
   */
  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final FrameLayout optionsView;

  @NonNull
  public final FrameLayout starRatingView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  private AdTemplateMediumApplovinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advertiserTextView, @NonNull TextView bodyTextView,
      @NonNull ConstraintLayout csMain, @NonNull AppCompatButton ctaButton,
      @NonNull ImageView iconImageView, @NonNull FrameLayout mediaViewContainer,
      @NonNull FrameLayout optionsView, @NonNull FrameLayout starRatingView,
      @NonNull TextView textView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.advertiserTextView = advertiserTextView;
    this.bodyTextView = bodyTextView;
    this.csMain = csMain;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.optionsView = optionsView;
    this.starRatingView = starRatingView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTemplateMediumApplovinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without layout params from any container and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTemplateMediumApplovinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make the inflater return
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.ad_template_medium_applovin, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTemplateMediumApplovinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw below with id still holding that view's id, so only the
    // first missing view in this order is reported. If advertiser_text_view and body_text_view
    // exist but csMain does not, the message names csMain and the seven later lookups never run.
    missingId: {
      id = R.id.advertiser_text_view;
      TextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.csMain;
      ConstraintLayout csMain = ViewBindings.findChildViewById(rootView, id);
      if (csMain == null) {
        break missingId;
      }

      id = R.id.cta_button;
      AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.options_view;
      FrameLayout optionsView = ViewBindings.findChildViewById(rootView, id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.star_rating_view;
      FrameLayout starRatingView = ViewBindings.findChildViewById(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Unlike csMain, the root is obtained by casting rootView, so it must itself be a
      // ConstraintLayout or this line throws ClassCastException after every lookup has passed.
      return new AdTemplateMediumApplovinBinding((ConstraintLayout) rootView, advertiserTextView,
          bodyTextView, csMain, ctaButton, iconImageView, mediaViewContainer, optionsView,
          starRatingView, textView, titleTextView);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
