// View binding for activity_setting, written the way the generated bindings are.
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
 * Binds activity_setting: a LinearLayout root with the back button, four switches and four rows,
 * each required.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root is kept private behind getRoot; bind casts the given view to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are public and final, so callers read the views directly, and none is ever
   * replaced after construction.
   */
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final SwitchCompat sw24Hour;

  @NonNull
  public final SwitchCompat swPatternVisible;

  @NonNull
  public final SwitchCompat swSound;

  @NonNull
  public final SwitchCompat swVibration;

  @NonNull
  public final TextView tvClockStyle;

  @NonNull
  public final TextView tvPatternLock;

  @NonNull
  public final TextView tvPinLock;

  @NonNull
  public final TextView tvTheme;

  /**
   * The constructor parameters come in the same order in which bind looks the views up, and only
   * bind calls this constructor.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
      @NonNull SwitchCompat sw24Hour, @NonNull SwitchCompat swPatternVisible,
      @NonNull SwitchCompat swSound, @NonNull SwitchCompat swVibration,
      @NonNull TextView tvClockStyle, @NonNull TextView tvPatternLock, @NonNull TextView tvPinLock,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.sw24Hour = sw24Hour;
    this.swPatternVisible = swPatternVisible;
    this.swSound = swSound;
    this.swVibration = swVibration;
    this.tvClockStyle = tvClockStyle;
    this.tvPatternLock = tvPatternLock;
    this.tvPinLock = tvPinLock;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument form with no parent and no attaching, so the caller is left to
    // place the returned root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's root and not the parent. When
    // attachToParent is true, the root is added to the parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Nine lookups run in a fixed order, and the first null breaks out of the block. For example,
    // with sw_sound absent, icBack, sw24Hour and swPatternVisible are found, id is left at
    // R.id.sw_sound, and the thrown message names that id.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.sw_24_hour;
      // The generic result of findChildViewById takes the type of this variable, so a view with
      // this id that is not a SwitchCompat fails with ClassCastException here rather than giving
      // null.
      SwitchCompat sw24Hour = ViewBindings.findChildViewById(rootView, id);
      if (sw24Hour == null) {
        break missingId;
      }

      id = R.id.sw_pattern_visible;
      SwitchCompat swPatternVisible = ViewBindings.findChildViewById(rootView, id);
      if (swPatternVisible == null) {
        break missingId;
      }

      id = R.id.sw_sound;
      SwitchCompat swSound = ViewBindings.findChildViewById(rootView, id);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.sw_vibration;
      SwitchCompat swVibration = ViewBindings.findChildViewById(rootView, id);
      if (swVibration == null) {
        break missingId;
      }

      id = R.id.tv_clock_style;
      TextView tvClockStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockStyle == null) {
        break missingId;
      }

      id = R.id.tv_pattern_lock;
      TextView tvPatternLock = ViewBindings.findChildViewById(rootView, id);
      if (tvPatternLock == null) {
        break missingId;
      }

      id = R.id.tv_pin_lock;
      TextView tvPinLock = ViewBindings.findChildViewById(rootView, id);
      if (tvPinLock == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // This is reached only after all nine views were found, so the new binding holds no null
      // fields.
      return new ActivitySettingBinding((LinearLayout) rootView, icBack, sw24Hour,
          swPatternVisible, swSound, swVibration, tvClockStyle, tvPatternLock, tvPinLock, tvTheme);
    }
    // The name is read through the root view's resources. The exception is thrown as a
    // NullPointerException carrying the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
