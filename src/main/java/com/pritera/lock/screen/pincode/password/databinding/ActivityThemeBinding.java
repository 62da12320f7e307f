// View binding for activity_theme, written the way the generated bindings are.
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

/**
 * Binds activity_theme: a LinearLayout root with the title, the text, the sun/moon image, the
 * dark-mode switch between its Light and Dark labels and the Next button, each required.
 */
public final class ActivityThemeBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the given view to LinearLayout, so it must be
   * one, or a ClassCastException is thrown there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are filled once by the constructor and never reassigned, so holding a binding keeps
   * these exact view instances.
   */
  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final SwitchCompat themeSwitch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDark;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, passing the seven views in the same order in which it found
   * them.
   */
  private ActivityThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTheme,
      @NonNull SwitchCompat themeSwitch, @NonNull TextView tvContent, @NonNull TextView tvDark,
      @NonNull TextView tvLight, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTheme = ivTheme;
    this.themeSwitch = themeSwitch;
    this.tvContent = tvContent;
    this.tvDark = tvDark;
    this.tvLight = tvLight;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, which is the usual form when the root
    // becomes an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root for bind. Attaching
    // happens below only on request, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Seven lookups run in order from iv_theme to tv_title, each setting id before it searches.
    // The first null leaves the block, so the exception always names the earliest missing view in
    // this order.
    missingId: {
      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.theme_switch;
      SwitchCompat themeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (themeSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dark;
      TextView tvDark = ViewBindings.findChildViewById(rootView, id);
      if (tvDark == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means none of the seven lookups gave null, so every field of the
      // binding is non-null.
      return new ActivityThemeBinding((LinearLayout) rootView, ivTheme, themeSwitch, tvContent,
          tvDark, tvLight, tvNext, tvTitle);
    }
    // If, for example, tv_dark were the first missing view, the message would end in
    // ":id/tv_dark", even if views after it were missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
