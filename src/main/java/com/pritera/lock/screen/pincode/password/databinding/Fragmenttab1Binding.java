/*
 * Holds typed, final references to the views of the fragmenttab1 layout so callers can reach them
 * without their own id lookups. An instance comes from one of two paths: inflate builds the layout
 * and passes its root to bind, or a caller hands an already inflated view straight to bind. bind
 * searches for each required child by resource id in a fixed order. It builds the object only when
 * every lookup succeeds, and otherwise throws with the name of the first id it could not find.
 * Nothing is looked up again after construction, so the binding stays tied to the one view tree it
 * was built from.
 */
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.util.CircleRippleLayout;

/**
 * Implements ViewBinding, so getRoot exposes the inflated root. Every field is non-null once
 * constructed, because bind refuses to create an instance while any required view is missing.
 */
public final class Fragmenttab1Binding implements ViewBinding {
  /**
   * The view that bind received, held as a LinearLayout. getRoot returns it, and it is the same
   * object as rv.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eight TextViews numbered 2 to 9, bound from ids apb_2 to apb_9. This group has no fields for 0
   * or 1.
   */
  @NonNull
  public final TextView apb2;

  @NonNull
  public final TextView apb3;

  @NonNull
  public final TextView apb4;

  @NonNull
  public final TextView apb5;

  @NonNull
  public final TextView apb6;

  @NonNull
  public final TextView apb7;

  @NonNull
  public final TextView apb8;

  @NonNull
  public final TextView apb9;

  /**
   * Ten FrameLayouts, button0 to button9, each looked up separately. bind fails if any one of them
   * is absent.
   */
  @NonNull
  public final FrameLayout button0;

  @NonNull
  public final FrameLayout button1;

  @NonNull
  public final FrameLayout button2;

  @NonNull
  public final FrameLayout button3;

  @NonNull
  public final FrameLayout button4;

  @NonNull
  public final FrameLayout button5;

  @NonNull
  public final FrameLayout button6;

  @NonNull
  public final FrameLayout button7;

  @NonNull
  public final FrameLayout button8;

  @NonNull
  public final FrameLayout button9;

  /**
   * These two use the project's CircleRippleLayout type. If the layout gives either id to a view
   * of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleRippleLayout buttonDeleteBack;

  @NonNull
  public final CircleRippleLayout empty;

  @NonNull
  public final ImageView icDelete;

  /**
   * Nine LinearLayouts, ll1 to ll9, all required children of the root.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll9;

  @NonNull
  public final LinearLayout ltt;

  /**
   * Four ImageViews, pinBox0 to pinBox3, bound from ids of the same names.
   */
  @NonNull
  public final ImageView pinBox0;

  @NonNull
  public final ImageView pinBox1;

  @NonNull
  public final ImageView pinBox2;

  @NonNull
  public final ImageView pinBox3;

  /**
   * rv is not looked up. bind assigns the root view itself, so rv and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rv;

  @NonNull
  public final AppCompatTextView statusMessage;

  @NonNull
  public final AppCompatTextView titleBox;

  /**
   * Ten AppCompatTextViews, tv0 to tv9. Their resource ids are tv_0 to tv_9, so each field name
   * differs from its id by the underscore.
   */
  @NonNull
  public final AppCompatTextView tv0;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv8;

  @NonNull
  public final AppCompatTextView tv9;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call at the end of bind exactly: many parameters share a type, so swapping two
   * of them would still compile but would bind the wrong views.
   */
  private Fragmenttab1Binding(@NonNull LinearLayout rootView, @NonNull TextView apb2,
      @NonNull TextView apb3, @NonNull TextView apb4, @NonNull TextView apb5,
      @NonNull TextView apb6, @NonNull TextView apb7, @NonNull TextView apb8,
      @NonNull TextView apb9, @NonNull FrameLayout button0, @NonNull FrameLayout button1,
      @NonNull FrameLayout button2, @NonNull FrameLayout button3, @NonNull FrameLayout button4,
      @NonNull FrameLayout button5, @NonNull FrameLayout button6, @NonNull FrameLayout button7,
      @NonNull FrameLayout button8, @NonNull FrameLayout button9,
      @NonNull CircleRippleLayout buttonDeleteBack, @NonNull CircleRippleLayout empty,
      @NonNull ImageView icDelete, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll6, @NonNull LinearLayout ll7, @NonNull LinearLayout ll8,
      @NonNull LinearLayout ll9, @NonNull LinearLayout ltt, @NonNull ImageView pinBox0,
      @NonNull ImageView pinBox1, @NonNull ImageView pinBox2, @NonNull ImageView pinBox3,
      @NonNull LinearLayout rv, @NonNull AppCompatTextView statusMessage,
      @NonNull AppCompatTextView titleBox, @NonNull AppCompatTextView tv0,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6,
      @NonNull AppCompatTextView tv7, @NonNull AppCompatTextView tv8,
      @NonNull AppCompatTextView tv9) {
    this.rootView = rootView;
    this.apb2 = apb2;
    this.apb3 = apb3;
    this.apb4 = apb4;
    this.apb5 = apb5;
    this.apb6 = apb6;
    this.apb7 = apb7;
    this.apb8 = apb8;
    this.apb9 = apb9;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDeleteBack = buttonDeleteBack;
    this.empty = empty;
    this.icDelete = icDelete;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.ltt = ltt;
    this.pinBox0 = pinBox0;
    this.pinBox1 = pinBox1;
    this.pinBox2 = pinBox2;
    this.pinBox3 = pinBox3;
    this.rv = rv;
    this.statusMessage = statusMessage;
    this.titleBox = titleBox;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root is created with no parent and left
   * detached.
   */
  @NonNull
  public static Fragmenttab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and attaches by hand afterwards, so bind receives the
   * layout's own root rather than the parent. Passing the parent still lets LayoutInflater build
   * layout params suited to it. attachToParent set to true requires a non-null parent, because
   * addView is called on it.
   */
  @NonNull
  public static Fragmenttab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmenttab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, so it can bind a layout that was
   * inflated elsewhere. The root must be a LinearLayout, or the casts for rv and for the
   * constructor throw ClassCastException.
   */
  @NonNull
  public static Fragmenttab1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Labeled block: a failed lookup breaks out past the return and leaves id set to the view that
    // was missing. Example: if pinBox2 is absent, the lookups stop there and id equals
    // R.id.pinBox2, so the message names that resource. Later views such as statusMessage are
    // never searched.
    missingId: {
      id = R.id.apb_2;
      TextView apb2 = ViewBindings.findChildViewById(rootView, id);
      if (apb2 == null) {
        break missingId;
      }

      id = R.id.apb_3;
      TextView apb3 = ViewBindings.findChildViewById(rootView, id);
      if (apb3 == null) {
        break missingId;
      }

      id = R.id.apb_4;
      TextView apb4 = ViewBindings.findChildViewById(rootView, id);
      if (apb4 == null) {
        break missingId;
      }

      id = R.id.apb_5;
      TextView apb5 = ViewBindings.findChildViewById(rootView, id);
      if (apb5 == null) {
        break missingId;
      }

      id = R.id.apb_6;
      TextView apb6 = ViewBindings.findChildViewById(rootView, id);
      if (apb6 == null) {
        break missingId;
      }

      id = R.id.apb_7;
      TextView apb7 = ViewBindings.findChildViewById(rootView, id);
      if (apb7 == null) {
        break missingId;
      }

      id = R.id.apb_8;
      TextView apb8 = ViewBindings.findChildViewById(rootView, id);
      if (apb8 == null) {
        break missingId;
      }

      id = R.id.apb_9;
      TextView apb9 = ViewBindings.findChildViewById(rootView, id);
      if (apb9 == null) {
        break missingId;
      }

      id = R.id.button0;
      FrameLayout button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      FrameLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      FrameLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      FrameLayout button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      FrameLayout button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      FrameLayout button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      FrameLayout button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      FrameLayout button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      FrameLayout button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      FrameLayout button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.buttonDeleteBack;
      CircleRippleLayout buttonDeleteBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteBack == null) {
        break missingId;
      }

      id = R.id.empty;
      CircleRippleLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      LinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll9;
      LinearLayout ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      id = R.id.ltt;
      LinearLayout ltt = ViewBindings.findChildViewById(rootView, id);
      if (ltt == null) {
        break missingId;
      }

      id = R.id.pinBox0;
      ImageView pinBox0 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox0 == null) {
        break missingId;
      }

      id = R.id.pinBox1;
      ImageView pinBox1 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox1 == null) {
        break missingId;
      }

      id = R.id.pinBox2;
      ImageView pinBox2 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox2 == null) {
        break missingId;
      }

      id = R.id.pinBox3;
      ImageView pinBox3 = ViewBindings.findChildViewById(rootView, id);
      if (pinBox3 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only through
      // the root's children and would not return the root itself.
      LinearLayout rv = (LinearLayout) rootView;

      id = R.id.statusMessage;
      AppCompatTextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.titleBox;
      AppCompatTextView titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.tv_0;
      AppCompatTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      AppCompatTextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      AppCompatTextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast to LinearLayout here and
      // again for rv, so both arguments refer to one object.
      return new Fragmenttab1Binding((LinearLayout) rootView, apb2, apb3, apb4, apb5, apb6, apb7,
          apb8, apb9, button0, button1, button2, button3, button4, button5, button6, button7,
          button8, button9, buttonDeleteBack, empty, icDelete, ll1, ll2, ll3, ll4, ll5, ll6, ll7,
          ll8, ll9, ltt, pinBox0, pinBox1, pinBox2, pinBox3, rv, statusMessage, titleBox, tv0, tv1,
          tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9);
    }
    // getResourceName turns the numeric id held in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException. Callers of inflate see the
    // same exception, since inflate ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
