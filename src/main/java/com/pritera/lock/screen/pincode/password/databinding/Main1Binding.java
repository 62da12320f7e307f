/*
 * Binds the main1 layout, whose FrameLayout root also serves as the con field, to a back icon and
 * a BackgroundPager. bind casts the root first, then finds the two children by id, and only then
 * builds the object.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.util.BackgroundPager;

public final class Main1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind reuses the root view rather than looking up a child.
   */
  @NonNull
  public final FrameLayout con;

  @NonNull
  public final ImageView icBack;

  /**
   * The lookup result is assigned to a BackgroundPager variable, so a view with this id of another
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final BackgroundPager pager;

  private Main1Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout con,
      @NonNull ImageView icBack, @NonNull BackgroundPager pager) {
    this.rootView = rootView;
    this.con = con;
    this.icBack = icBack;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Main1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Main1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Main1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a FrameLayout fails here
      // first.
      FrameLayout con = (FrameLayout) rootView;

      // id is set before each search so the code after the block can name whichever child was
      // missing.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.pager;
      BackgroundPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new Main1Binding((FrameLayout) rootView, con, icBack, pager);
    }
    // Gives the missing id's resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
