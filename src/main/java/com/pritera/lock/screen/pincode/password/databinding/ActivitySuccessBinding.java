// View binding for activity_success, written the way the generated bindings are.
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

/**
 * Binds activity_success: a LinearLayout root with the back button, the applied item's image
 * content_img and the message tx_success, each required.
 */
public final class ActivitySuccessBinding implements ViewBinding {
  /**
   * This is set once from the view passed to bind, cast to LinearLayout, and returned by getRoot
   * without change.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final TextView txSuccess;

  /**
   * The constructor is private so that every binding comes from bind with all three views already
   * checked.
   */
  private ActivitySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView contentImg, @NonNull TextView txSuccess) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentImg = contentImg;
    this.txSuccess = txSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so the root is neither attached nor
    // given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind receives the layout root. A true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // There are three lookups in the order btn_back, content_img, tx_success, and the first null
    // breaks to the throw with id still set to that view's id.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content_img;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.tx_success;
      TextView txSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txSuccess == null) {
        break missingId;
      }

      // All three views were found, so the cast root and views go straight into the binding.
      return new ActivitySuccessBinding((LinearLayout) rootView, btnBack, contentImg, txSuccess);
    }
    // If, for example, content_img is missing, btn_back passes, id is R.id.content_img, and the
    // message ends in ":id/content_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
