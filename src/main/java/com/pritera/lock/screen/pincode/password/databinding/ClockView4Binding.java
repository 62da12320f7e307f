/*
 * Binds the clock_view_4 layout: a FrameLayout root, the TextViews ddmmyy, hh and mm, and two
 * WaveLoadingView widgets, waveHh and waveMm, from the waveloadingview library. Callers go through
 * inflate, which inflates without attaching, optionally adds the root to a parent, then calls
 * bind; bind may also be handed an existing root. bind resolves all five children in order and
 * throws on the first that is missing, so every public field of a returned binding is non-null.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

import me.itangqi.waveloadingview.WaveLoadingView;

public final class ClockView4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ddmmyy;

  @NonNull
  public final TextView hh;

  @NonNull
  public final TextView mm;

  @NonNull
  public final WaveLoadingView waveHh;

  @NonNull
  public final WaveLoadingView waveMm;

  private ClockView4Binding(@NonNull FrameLayout rootView, @NonNull TextView ddmmyy,
      @NonNull TextView hh, @NonNull TextView mm, @NonNull WaveLoadingView waveHh,
      @NonNull WaveLoadingView waveMm) {
    this.rootView = rootView;
    this.ddmmyy = ddmmyy;
    this.hh = hh;
    this.mm = mm;
    this.waveHh = waveHh;
    this.waveMm = waveMm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout's own root comes back instead of parent;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.clock_view_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockView4Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; breaking out carries the missing view's id to the error
    // path.
    missingId: {
      id = R.id.ddmmyy;
      TextView ddmmyy = ViewBindings.findChildViewById(rootView, id);
      if (ddmmyy == null) {
        break missingId;
      }

      id = R.id.hh;
      TextView hh = ViewBindings.findChildViewById(rootView, id);
      if (hh == null) {
        break missingId;
      }

      id = R.id.mm;
      TextView mm = ViewBindings.findChildViewById(rootView, id);
      if (mm == null) {
        break missingId;
      }

      id = R.id.wave_hh;
      // The result is assigned to a WaveLoadingView local, so a view with this id but of another
      // type would throw ClassCastException instead of reaching the null check.
      WaveLoadingView waveHh = ViewBindings.findChildViewById(rootView, id);
      if (waveHh == null) {
        break missingId;
      }

      id = R.id.wave_mm;
      WaveLoadingView waveMm = ViewBindings.findChildViewById(rootView, id);
      if (waveMm == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a FrameLayout for the
      // cast.
      return new ClockView4Binding((FrameLayout) rootView, ddmmyy, hh, mm, waveHh, waveMm);
    }
    // Example: if only wave_mm is absent, the four earlier checks pass, id is R.id.wave_mm, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
