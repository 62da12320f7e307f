// View binding for activity_preview_wallpaper, written the way the generated bindings are.
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

/**
 * Binds activity_preview_wallpaper: a ConstraintLayout root with the back button, the preview
 * frame holding the wallpaper image img_bg and the clock's time (textView1), date (textView2)
 * and AM/PM (textView5), the Apply button and the native-ad frame, each required.
 */
public final class ActivityPreviewWallpaperBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot; it is typed as ConstraintLayout because
   * bind casts the given view to it, so a root of any other type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and set only by the constructor, so a binding always refers to the
   * views found by a single bind call.
   */
  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final TextView icApplyPreview;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  /**
   * The constructor is private, so instances come only from bind, which passes every view after
   * checking it for null.
   */
  private ActivityPreviewWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frNative, @NonNull TextView icApplyPreview, @NonNull ImageView icBack,
      @NonNull ImageView imgBg, @NonNull FrameLayout preview, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.frNative = frNative;
    this.icApplyPreview = icApplyPreview;
    this.icBack = icBack;
    this.imgBg = imgBg;
    this.preview = preview;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters have no parent to resolve against, and the
    // new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewWallpaperBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id first and breaks out of this labelled block on the first null, which
    // skips the return and falls through to the throw. Views later in the order are not looked up
    // once one is missing.
    missingId: {
      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.ic_apply_preview;
      TextView icApplyPreview = ViewBindings.findChildViewById(rootView, id);
      if (icApplyPreview == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new ActivityPreviewWallpaperBinding((ConstraintLayout) rootView, frNative,
          icApplyPreview, icBack, imgBg, preview, textView1, textView2, textView5);
    }
    // getResourceName turns the id into its full name. For example, if only textView2 were
    // missing, the first six lookups pass and the message ends with the package name followed by
    // ":id/textView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
