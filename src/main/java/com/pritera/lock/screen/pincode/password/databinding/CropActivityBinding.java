/*
 * Binds the crop_activity layout: a ConstraintLayout root holding a CropImageView from the app's
 * util package, the ImageViews btnBack and btnDone, and the RelativeLayout rlHeader. The inflate
 * overloads inflate the layout without attaching, optionally add it to a parent and call bind.
 * bind resolves the four children in order and throws a NullPointerException naming the first id
 * it cannot find, so a returned binding has every field filled.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.util.CropImageView;

public final class CropActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches its type name, CropImageView; inside bind the local of the same name is
   * the view that was found, not the type.
   */
  @NonNull
  public final CropImageView CropImageView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final RelativeLayout rlHeader;

  private CropActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView CropImageView, @NonNull ImageView btnBack, @NonNull ImageView btnDone,
      @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.CropImageView = CropImageView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent while still using
    // parent's layout params; attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.crop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the view that was missing.
    missingId: {
      id = R.id.CropImageView;
      // The lookup covers the views below rootView; a view of another type under this id would
      // throw ClassCastException on assignment.
      CropImageView CropImageView = ViewBindings.findChildViewById(rootView, id);
      if (CropImageView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // Reached only after all four views were found; the root must be a ConstraintLayout for the
      // cast.
      return new CropActivityBinding((ConstraintLayout) rootView, CropImageView, btnBack, btnDone,
          rlHeader);
    }
    // Example: if btn_back and btn_done exist but rl_header does not, id is R.id.rl_header and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
