/*
 * Binds the fragmenttab2 layout: a RelativeLayout root holding a LinearLayout, a FrameLayout and a
 * ShimmerTextView, each found by id. inflate builds the layout and passes the root to bind, which
 * resolves the three children in order. bind builds the binding only if all three are found, and
 * otherwise throws naming the first missing id.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.util.ShimmerTextView;

public final class Fragmenttab2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final ShimmerTextView shimmerTv;

  private Fragmenttab2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout fm, @NonNull ShimmerTextView shimmerTv) {
    this.rootView = rootView;
    this.container = container;
    this.fm = fm;
    this.shimmerTv = shimmerTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragmenttab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragmenttab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to the parent only when asked. A null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.fragmenttab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragmenttab2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Looks up container, fm and shimmer_tv in that order. The first one missing ends the block
    // with id naming it, and the rest are not searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fm;
      FrameLayout fm = ViewBindings.findChildViewById(rootView, id);
      if (fm == null) {
        break missingId;
      }

      id = R.id.shimmer_tv;
      ShimmerTextView shimmerTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when all
      // three children were found.
      return new Fragmenttab2Binding((RelativeLayout) rootView, container, fm, shimmerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
