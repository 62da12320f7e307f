// View binding for activity_language, written the way the generated bindings are.
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;

/**
 * Binds activity_language: a LinearLayout root with the back arrow, the title txtname, the Done
 * button, the list of languages and the native-ad frame, each required.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * The root is kept private and typed as LinearLayout; callers reach it only through getRoot, and
   * the five child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView done;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final TextView txtname;

  /**
   * Private, so a binding exists only after bind found all five views; every field is assigned
   * once and never null afterwards.
   */
  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull TextView done, @NonNull FrameLayout flNative, @NonNull RecyclerView rcvLanguage,
      @NonNull TextView txtname) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.done = done;
    this.flNative = flNative;
    this.rcvLanguage = rcvLanguage;
    this.txtname = txtname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root carries no layout params from its
    // layout_ attributes until a container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so bind receives the layout root itself; when
    // attachToParent is true it is added to parent by hand, which then must not be null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run back_arrow, done, fl_native, rcv_language, txtname; if only rcv_language is
    // absent, the first three succeed, the break leaves id at R.id.rcv_language, txtname is never
    // searched, and the exception names that resource.
    missingId: {
      id = R.id.back_arrow;
      // findChildViewById is generic, so the cast happens at this assignment; a view with this id
      // but another type throws ClassCastException instead of reaching the missing-view message.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.rcv_language;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ActivityLanguageBinding((LinearLayout) rootView, backArrow, done, flNative,
          rcvLanguage, txtname);
    }
    // Reached only by a break, when id holds the view that was not found; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
