/*
 * Binds the dialog_overlay_permisson layout to a RelativeLayout root holding the Button cbutton
 * and the TextView tvTitle. The inflate overloads inflate the layout without attaching, add it to
 * a parent on request and call bind. bind finds both children in order and throws a
 * NullPointerException naming the first one it cannot find, so no binding is returned with a
 * missing view.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

public final class DialogOverlayPermissonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cbutton;

  @NonNull
  public final TextView tvTitle;

  private DialogOverlayPermissonBinding(@NonNull RelativeLayout rootView, @NonNull Button cbutton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbutton = cbutton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlayPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlayPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's own root; parent only supplies
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_overlay_permisson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlayPermissonBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so a break passes the missing view's id on to the error
    // path.
    missingId: {
      id = R.id.cbutton;
      Button cbutton = ViewBindings.findChildViewById(rootView, id);
      if (cbutton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new DialogOverlayPermissonBinding((RelativeLayout) rootView, cbutton, tvTitle);
    }
    // Example: if cbutton is found and tv_title is not, id is R.id.tv_title and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
