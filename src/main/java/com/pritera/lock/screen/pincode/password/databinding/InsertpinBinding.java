/*
 * Holds typed references to the views of the insertpin layout, so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up every
 * required view under that root in a fixed order. It builds the object only when all of them are
 * found, and otherwise throws with the name of the first missing id. getRoot then returns that
 * root, and every reference stays fixed for the object's lifetime because all fields are final.
 */
package com.pritera.lock.screen.pincode.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.util.CircleRippleLayout;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class InsertpinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout. bind casts the given root to that type before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor, which is called only from bind after every
   * lookup has returned non-null. So no field is null on a built instance, which is what the
   * NonNull marks promise to callers.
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
   * Each declared type here must match the element used in the layout for its id. Otherwise the
   * assignment from findChildViewById in bind throws ClassCastException instead of reporting a
   * missing view.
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
   * Both CircleRippleLayout fields are typed with the app's own util class, so the layout has to
   * use that same class, or a subclass, for these ids.
   */
  @NonNull
  public final CircleRippleLayout buttonDeleteBack;

  @NonNull
  public final CircleRippleLayout empty;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView imgBg;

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
   * Four ImageViews, pinBox0 to pinBox3, are each bound from their own id. Adding another would
   * need a new field, a constructor parameter, a lookup in bind and an argument at the constructor
   * call, all kept in step.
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
   * Typed ConstraintLayout like the root, but it is a separate view found through R.id.rl_header,
   * so it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlHeader;

  @NonNull
  public final RelativeLayout rv;

  @NonNull
  public final ImageView setPinStyle;

  @NonNull
  public final ImageView setWallpaperStyle;

  /**
   * Some text fields are AppCompatTextView and others plain TextView (the apb fields, tv4Digits,
   * txSetpinCode). Only the former can be used for AppCompat-specific calls without a cast.
   */
  @NonNull
  public final AppCompatTextView statusMessage;

  @NonNull
  public final AppCompatTextView titleBox;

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
  public final TextView tv4Digits;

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

  @NonNull
  public final TextView txSetpinCode;

  /**
   * Typed as plain View, so any element kind with this id satisfies the lookup, and callers get no
   * subtype methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores each reference unchanged and does no checks of its own, relying on bind to have
   * rejected nulls. Many neighbouring parameters share a type, so a swapped argument at the call
   * in bind would still compile and silently mix up fields.
   */
  private InsertpinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apb2,
      @NonNull TextView apb3, @NonNull TextView apb4, @NonNull TextView apb5,
      @NonNull TextView apb6, @NonNull TextView apb7, @NonNull TextView apb8,
      @NonNull TextView apb9, @NonNull FrameLayout button0, @NonNull FrameLayout button1,
      @NonNull FrameLayout button2, @NonNull FrameLayout button3, @NonNull FrameLayout button4,
      @NonNull FrameLayout button5, @NonNull FrameLayout button6, @NonNull FrameLayout button7,
      @NonNull FrameLayout button8, @NonNull FrameLayout button9,
      @NonNull CircleRippleLayout buttonDeleteBack, @NonNull CircleRippleLayout empty,
      @NonNull FrameLayout frBanner, @NonNull ImageView icBack, @NonNull ImageView icDelete,
      @NonNull ImageView imgBg, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout ll6, @NonNull LinearLayout ll7, @NonNull LinearLayout ll8,
      @NonNull LinearLayout ll9, @NonNull LinearLayout ltt, @NonNull ImageView pinBox0,
      @NonNull ImageView pinBox1, @NonNull ImageView pinBox2, @NonNull ImageView pinBox3,
      @NonNull ConstraintLayout rlHeader, @NonNull RelativeLayout rv,
      @NonNull ImageView setPinStyle, @NonNull ImageView setWallpaperStyle,
      @NonNull AppCompatTextView statusMessage, @NonNull AppCompatTextView titleBox,
      @NonNull AppCompatTextView tv0, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull TextView tv4Digits, @NonNull AppCompatTextView tv5,
      @NonNull AppCompatTextView tv6, @NonNull AppCompatTextView tv7,
      @NonNull AppCompatTextView tv8, @NonNull AppCompatTextView tv9,
      @NonNull TextView txSetpinCode, @NonNull View view) {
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
    this.frBanner = frBanner;
    this.icBack = icBack;
    this.icDelete = icDelete;
    this.imgBg = imgBg;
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
    this.rlHeader = rlHeader;
    this.rv = rv;
    this.setPinStyle = setPinStyle;
    this.setWallpaperStyle = setWallpaperStyle;
    this.statusMessage = statusMessage;
    this.titleBox = titleBox;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv4Digits = tv4Digits;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.txSetpinCode = txSetpinCode;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent rather than
    // the inflated view when it attaches. bind needs the layout's own root.
    View root = inflater.inflate(R.layout.insertpin, parent, false);
    if (attachToParent) {
      // Adding the view here places it under parent just as attaching during inflation would,
      // while root still refers to the new view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertpinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break reports the first id not found and later
      // ids are never checked. Example: with every view up to pinBox1 present but pinBox2 absent,
      // the block exits with id equal to R.id.pinBox2, and the message names that resource.
      id = R.id.apb_2;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its generic result is cast to the declared type on assignment.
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

      // Lookups follow the same order as the constructor parameters, which keeps the argument list
      // of the final call easy to check against this sequence.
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

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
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

      // The four pinBox lookups run one after another, so a layout with fewer boxes fails at the
      // first absent one, even though every earlier view was found.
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

      id = R.id.rl_header;
      ConstraintLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RelativeLayout rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.set_pin_style;
      ImageView setPinStyle = ViewBindings.findChildViewById(rootView, id);
      if (setPinStyle == null) {
        break missingId;
      }

      id = R.id.set_wallpaper_style;
      ImageView setWallpaperStyle = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperStyle == null) {
        break missingId;
      }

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

      id = R.id.tv_4_digits;
      TextView tv4Digits = ViewBindings.findChildViewById(rootView, id);
      if (tv4Digits == null) {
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

      id = R.id.tx_setpin_code;
      TextView txSetpinCode = ViewBindings.findChildViewById(rootView, id);
      if (txSetpinCode == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every listed id resolved to a
      // view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new InsertpinBinding((ConstraintLayout) rootView, apb2, apb3, apb4, apb5, apb6, apb7,
          apb8, apb9, button0, button1, button2, button3, button4, button5, button6, button7,
          button8, button9, buttonDeleteBack, empty, frBanner, icBack, icDelete, imgBg, ll1, ll2,
          ll3, ll4, ll5, ll6, ll7, ll8, ll9, ltt, pinBox0, pinBox1, pinBox2, pinBox3, rlHeader, rv,
          setPinStyle, setWallpaperStyle, statusMessage, titleBox, tv0, tv1, tv2, tv3, tv4,
          tv4Digits, tv5, tv6, tv7, tv8, tv9, txSetpinCode, view);
    }
    // Reached only through a break from the labelled block. getResourceName turns the numeric id
    // into its full resource name, in package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Callers that must tolerate an incomplete layout have to
    // catch this exception around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
