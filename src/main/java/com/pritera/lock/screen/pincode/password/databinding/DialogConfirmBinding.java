/*
 * Binds the dialog_confirm layout to a LinearLayout root holding the ImageView icPermission and
 * the TextViews tvAllow and tvLater. Both inflate overloads finish in bind, which can also wrap a
 * root that was inflated elsewhere. bind looks each child up by id in a fixed order and throws on
 * the first missing one, so every field of a returned binding is set.
 */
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icPermission;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvLater;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView icPermission,
      @NonNull TextView tvAllow, @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.icPermission = icPermission;
    this.tvAllow = tvAllow;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent and leaves attaching to the step
    // below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id first, so breaking out of this block carries the missing view's id to
    // the message code.
    missingId: {
      id = R.id.ic_permission;
      ImageView icPermission = ViewBindings.findChildViewById(rootView, id);
      if (icPermission == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      // As with the other lookups, only views below rootView are searched.
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // All three children exist at this point; the cast needs the root to be a LinearLayout.
      return new DialogConfirmBinding((LinearLayout) rootView, icPermission, tvAllow, tvLater);
    }
    // Example: ic_permission and tv_allow found but tv_later absent leaves id == R.id.tv_later,
    // whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
