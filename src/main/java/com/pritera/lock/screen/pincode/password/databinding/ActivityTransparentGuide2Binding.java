/*
 * Gives typed access to the views of the activity_transparent_guide2 layout. Both inflate methods
 * build the view tree and pass it to bind, which finds each required child under the root, casts
 * the root to RelativeLayout and fills the final fields through the private constructor. If a view
 * is missing, bind throws rather than return a partial binding.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

public final class ActivityTransparentGuide2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final ImageView icWarning;

  /**
   * This view is not looked up by id: bind stores the root view itself here, so parent and
   * getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout rlBottom;

  private ActivityTransparentGuide2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icLogo, @NonNull ImageView icWarning, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.icLogo = icLogo;
    this.icWarning = icWarning;
    this.parent = parent;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent instead of the layout's own root, which bind needs. Passing parent still lets it
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_transparent_guide2, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentGuide2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks past the return to the throw below, so the first missing id in
    // lookup order is the one reported. If ic_logo is found but ic_warning is not, id stays
    // R.id.ic_warning and rl_bottom is never checked.
    missingId: {
      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      // This cast runs before rl_bottom is looked up, so a root that is not a RelativeLayout fails
      // here with ClassCastException, not a missing-view error.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      return new ActivityTransparentGuide2Binding((RelativeLayout) rootView, icLogo, icWarning,
          parent, rlBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
