// View binding for activity_permission, written the way the generated bindings are.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

/**
 * Binds activity_permission: a LinearLayout root with the back button, the title, the
 * permission image, the start button tv_start and the native-ad frame, each required.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot is the only way out, while the five children are
   * public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView imPermission;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind after all five views were found, so no field can be null and
   * none is reassigned.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flNative, @NonNull ImageView imPermission, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.flNative = flNative;
    this.imPermission = imPermission;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params at inflation; the
    // activity's setContentView provides them instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches, so bind always gets the layout root; a caller asking for
    // attachToParent must pass a real parent, which receives the root through addView.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go back, fl_native, im_permission, tv_start, tv_title; if tv_start alone is missing,
    // three succeed, id ends on R.id.tv_start, tv_title is skipped, and the message names
    // tv_start.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The activity_language binding uses an fl_native id too; each bind searches only below its
      // own root, so the two layouts never find each other's frame.
      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.im_permission;
      ImageView imPermission = ViewBindings.findChildViewById(rootView, id);
      if (imPermission == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityPermissionBinding((LinearLayout) rootView, back, flNative, imPermission,
          tvStart, tvTitle);
    }
    // Only a break reaches here, with id on the failed lookup; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
