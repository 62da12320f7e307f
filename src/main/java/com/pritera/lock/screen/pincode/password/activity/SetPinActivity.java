/*
 * Runs the screen where a new four-digit PIN is chosen: the user types it once, the keypad is
 * briefly locked and cleared, then the user types it again to confirm. onCreate reads the saved
 * key style ("PinType") and background ("bg") from default shared preferences, wires each digit
 * key to onKeyPressed, and styles the keys through setPinTheme, which must run after every view
 * field is looked up. onKeyPressed builds userEntered one digit at a time and keeps the first four
 * digits in pin. On a matching second entry it writes the PIN, style and background back to the
 * same preferences, and goToSuccess snapshots the screen and opens SuccessActivity.
 * LockKeyPadOperation is the shared reset step: keyPadLockedFlag stays set for about 200 ms, then
 * the dots and userEntered are emptied on the UI thread.
 */
package com.pritera.lock.screen.pincode.password.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.altevan.ironsourcelib.AppOpenManager;
import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.ads.AdsManager;
import com.pritera.lock.screen.pincode.password.util.BackgroundPager;
import com.pritera.lock.screen.pincode.password.util.CircleRippleLayout;
import com.pritera.lock.screen.pincode.password.util.ImageAdapter;

public class SetPinActivity extends FullScreenActivity {
    /**
     * Static handle to the activity created most recently. onCreate sets it and nothing here
     * clears it on destroy, so getInstance returns null before the first onCreate and can still
     * return this object after it has finished.
     */
    public static SetPinActivity instance;
    /**
     * TextViews apb_2 to apb_9 from the layout. setPinTheme hides them with GONE for most styles,
     * keeps their space with INVISIBLE for style 5, and leaves them as the layout declares for
     * style 0 and for unknown styles.
     */
    private TextView apb2;

    private TextView apb3;
    private TextView apb4;
    private TextView apb5;
    private TextView apb6;
    private TextView apb7;
    private TextView apb8;
    private TextView apb9;
    /**
     * True only when the launching intent carries a "pin" string extra equal to "pin". The null
     * check comes first, so a missing extra gives false instead of a NullPointerException from
     * equals.
     */
    Boolean fromPin;

    /**
     * Digit keys 0 to 9. onKeyPressed gets the digit by comparing each key's view id, and
     * setPinTheme replaces their backgrounds per style.
     */
    private FrameLayout button0;

    private FrameLayout button1;
    /**
     * Delete key. Its listener in onCreate removes the last typed digit, and only when the keypad
     * is unlocked and at least one digit exists.
     */
    private CircleRippleLayout buttonDelete;

    private FrameLayout button2;

    private FrameLayout button3;

    private FrameLayout button4;

    private FrameLayout button5;

    private FrameLayout button6;

    private FrameLayout button7;

    private FrameLayout button8;

    private FrameLayout button9;
    /**
     * Both shortcuts open a style-picking screen with the extra "from" set to "pin" and finish
     * this activity, so digits typed so far are lost.
     */
    private ImageView buttonSetPinStyle;
    private ImageView buttonSetWallpaperStyle;
    FrameLayout bannerFrame;
    TextView setPinCodeText;
    /**
     * Created once from pref in onCreate and committed only in the matching branch of
     * onKeyPressed, so no preference is written until the second entry equals the first.
     */
    private SharedPreferences.Editor editor;
    View bannerView;

    /**
     * Loaded once in onCreate and reused for every run. scale plays on the pressed key, on the
     * newly filled dot and on the delete key. shake plays on the dot row after a mismatch.
     */
    private Animation scale;
    private Animation shake;

    /**
     * One dot per PIN digit: index i is filled when digit i+1 has been typed. The array has four
     * slots, so the index arithmetic in onKeyPressed and the delete handler depends on userEntered
     * staying between 0 and 4 characters.
     */
    private ImageView[] pinBoxArray;
    /**
     * Row that holds the dots. It is shaken on a mismatch and hidden by goToSuccess before the
     * snapshot.
     */
    private LinearLayout pinshake;
    /**
     * Default shared preferences. They supply PinType, bg, bgg, p, pass and vib on entry and
     * receive the new values through editor.
     */
    private SharedPreferences pref;


    /**
     * Status line. The mismatch branch fills it, and LockKeyPadOperation and the overflow branch
     * of onKeyPressed empty it.
     */
    private TextView statusView;
    private TextView titleView;
    /**
     * Digits typed in the current round, from "" up to four characters. LockKeyPadOperation resets
     * it after each completed round, and the delete key shortens it one digit at a time.
     */
    private String userEntered;
    /**
     * System vibrator used for a 20 ms pulse on key presses whenever the "vib" preference is true
     * (default true).
     */
    private Vibrator vib;
    /**
     * Digit labels tv_0 to tv_9. Depending on the style, setPinTheme hides them, recolours them,
     * changes their font or moves tv0 and tv1.
     */
    private TextView tv0;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private TextView tv8;
    private TextView tv9;

    /**
     * While true, digit presses skip everything except the vibration, and the delete key does
     * nothing. It is set just before each LockKeyPadOperation starts and cleared at the end of its
     * onPostExecute.
     */
    private boolean keyPadLockedFlag = false;
    /**
     * First-round PIN. Its length tells onKeyPressed which round it is in: any length but 4 means
     * the first entry, and exactly 4 means the next four digits are a confirmation. A mismatch
     * does not clear it, so every later attempt is compared with this same first entry.
     */
    private String pin = "";
    /**
     * Returns the static instance field as it stands. It is null until some SetPinActivity has run
     * onCreate.
     */
    public static SetPinActivity getInstance() {
        return instance;
    }
    /**
     * Key style index, read from "PinType" (default 0) in onCreate and saved back under the same
     * key on success. setPinTheme has branches for 0 to 25 and a transparent fallback for any
     * other value.
     */
    public int pinCode = 0;
    /**
     * Background index, read from "bg" (default 1) in onCreate, raised from 0 to 1 there, and
     * saved back under "bg" on success.
     */
    int backgroundIndex = 1;

    /**
     * Set in onCreate from the "p" and "pass" preferences. goToSuccess uses it to set
     * MyApplication.fromApply.
     */
    boolean noPriorPassword;

    /**
     * Styles the keypad for pinCode by changing key backgrounds, and for some styles the labels'
     * visibility, colour, font or layout parameters. Nothing is reset first, so each style is
     * applied on top of the layout defaults from setContentView. It dereferences every button, tv
     * and apb field, so it must run after onCreate has found them all. Example: pinCode 4 gives
     * each key its own pin33 image and hides every label, while pinCode 10 gives every key the
     * same pin36_bg and recolours the digits.
     */
    private void setPinTheme() {
        // Style 0 is the default when "PinType" was never saved. It keeps transparent keys, sets
        // the Inter regular font on all ten labels, and leaves the apb views untouched.
        // Resources.getFont needs API level 26 or later.
        if (pinCode == 0) {
            button0.setBackgroundResource(R.drawable.transparent);
            button1.setBackgroundResource(R.drawable.transparent);
            button2.setBackgroundResource(R.drawable.transparent);
            button3.setBackgroundResource(R.drawable.transparent);
            button4.setBackgroundResource(R.drawable.transparent);
            button5.setBackgroundResource(R.drawable.transparent);
            button6.setBackgroundResource(R.drawable.transparent);
            button7.setBackgroundResource(R.drawable.transparent);
            button8.setBackgroundResource(R.drawable.transparent);
            button9.setBackgroundResource(R.drawable.transparent);
            tv0.setTypeface(getResources().getFont(R.font.inter_regular));
            tv1.setTypeface(getResources().getFont(R.font.inter_regular));
            tv2.setTypeface(getResources().getFont(R.font.inter_regular));
            tv3.setTypeface(getResources().getFont(R.font.inter_regular));
            tv4.setTypeface(getResources().getFont(R.font.inter_regular));
            tv5.setTypeface(getResources().getFont(R.font.inter_regular));
            tv6.setTypeface(getResources().getFont(R.font.inter_regular));
            tv7.setTypeface(getResources().getFont(R.font.inter_regular));
            tv8.setTypeface(getResources().getFont(R.font.inter_regular));
            tv9.setTypeface(getResources().getFont(R.font.inter_regular));
        } else if (pinCode == 1) {
            // Styles 1, 4, 6, 7 and 8 give each key a separate drawable and hide all ten tv labels
            // and all apb views with GONE, which also drops the space they took in the layout.
            button0.setBackgroundResource(R.drawable.pin30_0);
            button1.setBackgroundResource(R.drawable.pin30_1);
            button2.setBackgroundResource(R.drawable.pin30_2);
            button3.setBackgroundResource(R.drawable.pin30_3);
            button4.setBackgroundResource(R.drawable.pin30_4);
            button5.setBackgroundResource(R.drawable.pin30_5);
            button6.setBackgroundResource(R.drawable.pin30_6);
            button7.setBackgroundResource(R.drawable.pin30_7);
            button8.setBackgroundResource(R.drawable.pin30_8);
            button9.setBackgroundResource(R.drawable.pin30_9);

            tv0.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
            tv6.setVisibility(View.GONE);
            tv7.setVisibility(View.GONE);
            tv8.setVisibility(View.GONE);
            tv9.setVisibility(View.GONE);

            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 2) {
            // Styles 2, 3, 9 and 15 to 20 put one shared drawable behind every key and hide only
            // the apb views. The digit labels keep the colour and font from the layout.
            button0.setBackgroundResource(R.drawable.pin31_bg);
            button1.setBackgroundResource(R.drawable.pin31_bg);
            button2.setBackgroundResource(R.drawable.pin31_bg);
            button3.setBackgroundResource(R.drawable.pin31_bg);
            button4.setBackgroundResource(R.drawable.pin31_bg);
            button5.setBackgroundResource(R.drawable.pin31_bg);
            button6.setBackgroundResource(R.drawable.pin31_bg);
            button7.setBackgroundResource(R.drawable.pin31_bg);
            button8.setBackgroundResource(R.drawable.pin31_bg);
            button9.setBackgroundResource(R.drawable.pin31_bg);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 3) {
            // Same shape as style 2: one shared background for all ten keys, the apb views hidden,
            // and the labels untouched.
            button0.setBackgroundResource(R.drawable.pin32_bg);
            button1.setBackgroundResource(R.drawable.pin32_bg);
            button2.setBackgroundResource(R.drawable.pin32_bg);
            button3.setBackgroundResource(R.drawable.pin32_bg);
            button4.setBackgroundResource(R.drawable.pin32_bg);
            button5.setBackgroundResource(R.drawable.pin32_bg);
            button6.setBackgroundResource(R.drawable.pin32_bg);
            button7.setBackgroundResource(R.drawable.pin32_bg);
            button8.setBackgroundResource(R.drawable.pin32_bg);
            button9.setBackgroundResource(R.drawable.pin32_bg);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 4) {
            // Per-key drawables again. From here on the block matches style 1 except for the image
            // set.
            button0.setBackgroundResource(R.drawable.pin33_0);
            button1.setBackgroundResource(R.drawable.pin33_1);
            button2.setBackgroundResource(R.drawable.pin33_2);
            button3.setBackgroundResource(R.drawable.pin33_3);
            button4.setBackgroundResource(R.drawable.pin33_4);
            button5.setBackgroundResource(R.drawable.pin33_5);
            button6.setBackgroundResource(R.drawable.pin33_6);
            button7.setBackgroundResource(R.drawable.pin33_7);
            button8.setBackgroundResource(R.drawable.pin33_8);
            button9.setBackgroundResource(R.drawable.pin33_9);

            tv0.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
            tv6.setVisibility(View.GONE);
            tv7.setVisibility(View.GONE);
            tv8.setVisibility(View.GONE);
            tv9.setVisibility(View.GONE);

            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 5) {
            // Style 5 is the only branch that changes layout parameters and the only one that
            // hides the apb views with INVISIBLE.
            button0.setBackgroundResource(R.drawable.pin34_bg);
            button1.setBackgroundResource(R.drawable.pin34_bg);
            button2.setBackgroundResource(R.drawable.pin34_bg);
            button3.setBackgroundResource(R.drawable.pin34_bg);
            button4.setBackgroundResource(R.drawable.pin34_bg);
            button5.setBackgroundResource(R.drawable.pin34_bg);
            button6.setBackgroundResource(R.drawable.pin34_bg);
            button7.setBackgroundResource(R.drawable.pin34_bg);
            button8.setBackgroundResource(R.drawable.pin34_bg);
            button9.setBackgroundResource(R.drawable.pin34_bg);

            // Each params object must match the type of that label's parent layout, so tv1 gets
            // LinearLayout params and tv0 gets FrameLayout params. Both are centred and lifted by
            // a bottom margin of 40 and 32; setMargins takes pixels, not dp. Only tv0 and tv1 are
            // moved; tv2 to tv9 keep their layout positions.
            LinearLayout.LayoutParams tv1Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv1Params.gravity = Gravity.CENTER;
            tv1Params.setMargins(0, 0, 0, 40);
            FrameLayout.LayoutParams tv0Params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv0Params.gravity = Gravity.CENTER;
            tv0Params.setMargins(0, 0, 0, 32);
            tv0.setLayoutParams(tv0Params);
            tv1.setLayoutParams(tv1Params);

            // INVISIBLE hides the apb views but keeps their space, so the key contents stay where
            // the layout puts them.
            apb2.setVisibility(View.INVISIBLE);
            apb3.setVisibility(View.INVISIBLE);
            apb4.setVisibility(View.INVISIBLE);
            apb5.setVisibility(View.INVISIBLE);
            apb6.setVisibility(View.INVISIBLE);
            apb7.setVisibility(View.INVISIBLE);
            apb8.setVisibility(View.INVISIBLE);
            apb9.setVisibility(View.INVISIBLE);
        } else if (pinCode == 6) {
            // Per-key drawables for every digit, with all labels and apb views removed, as in
            // style 1.
            button0.setBackgroundResource(R.drawable.style_34_0);
            button1.setBackgroundResource(R.drawable.style_34_1);
            button2.setBackgroundResource(R.drawable.style_34_2);
            button3.setBackgroundResource(R.drawable.style_34_3);
            button4.setBackgroundResource(R.drawable.style_34_4);
            button5.setBackgroundResource(R.drawable.style_34_5);
            button6.setBackgroundResource(R.drawable.style_34_6);
            button7.setBackgroundResource(R.drawable.style_34_7);
            button8.setBackgroundResource(R.drawable.style_34_8);
            button9.setBackgroundResource(R.drawable.style_34_9);
            tv0.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
            tv6.setVisibility(View.GONE);
            tv7.setVisibility(View.GONE);
            tv8.setVisibility(View.GONE);
            tv9.setVisibility(View.GONE);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 7) {
            // Per-key drawables for every digit, with all labels and apb views removed, as in
            // style 1.
            button0.setBackgroundResource(R.drawable.cute0);
            button1.setBackgroundResource(R.drawable.cute1);
            button2.setBackgroundResource(R.drawable.cute2);
            button3.setBackgroundResource(R.drawable.cute3);
            button4.setBackgroundResource(R.drawable.cute4);
            button5.setBackgroundResource(R.drawable.cute5);
            button6.setBackgroundResource(R.drawable.cute6);
            button7.setBackgroundResource(R.drawable.cute7);
            button8.setBackgroundResource(R.drawable.cute8);
            button9.setBackgroundResource(R.drawable.cute9);
            tv0.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
            tv6.setVisibility(View.GONE);
            tv7.setVisibility(View.GONE);
            tv8.setVisibility(View.GONE);
            tv9.setVisibility(View.GONE);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 8) {
            // Per-key drawables for every digit, with all labels and apb views removed, as in
            // style 1.
            button0.setBackgroundResource(R.drawable.style_35_0);
            button1.setBackgroundResource(R.drawable.style_35_1);
            button2.setBackgroundResource(R.drawable.style_35_2);
            button3.setBackgroundResource(R.drawable.style_35_3);
            button4.setBackgroundResource(R.drawable.style_35_4);
            button5.setBackgroundResource(R.drawable.style_35_5);
            button6.setBackgroundResource(R.drawable.style_35_6);
            button7.setBackgroundResource(R.drawable.style_35_7);
            button8.setBackgroundResource(R.drawable.style_35_8);
            button9.setBackgroundResource(R.drawable.style_35_9);
            tv0.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
            tv5.setVisibility(View.GONE);
            tv6.setVisibility(View.GONE);
            tv7.setVisibility(View.GONE);
            tv8.setVisibility(View.GONE);
            tv9.setVisibility(View.GONE);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 9) {
            // Shared background for all keys; the labels keep the layout colour and font.
            button0.setBackgroundResource(R.drawable.pin35_bg);
            button1.setBackgroundResource(R.drawable.pin35_bg);
            button2.setBackgroundResource(R.drawable.pin35_bg);
            button3.setBackgroundResource(R.drawable.pin35_bg);
            button4.setBackgroundResource(R.drawable.pin35_bg);
            button5.setBackgroundResource(R.drawable.pin35_bg);
            button6.setBackgroundResource(R.drawable.pin35_bg);
            button7.setBackgroundResource(R.drawable.pin35_bg);
            button8.setBackgroundResource(R.drawable.pin35_bg);
            button9.setBackgroundResource(R.drawable.pin35_bg);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 10) {
            // Styles 10 to 14 keep the labels visible and set one text colour on all ten, parsed
            // from a hex string by Color.parseColor on each call.
            button0.setBackgroundResource(R.drawable.pin36_bg);
            button1.setBackgroundResource(R.drawable.pin36_bg);
            button2.setBackgroundResource(R.drawable.pin36_bg);
            button3.setBackgroundResource(R.drawable.pin36_bg);
            button4.setBackgroundResource(R.drawable.pin36_bg);
            button5.setBackgroundResource(R.drawable.pin36_bg);
            button6.setBackgroundResource(R.drawable.pin36_bg);
            button7.setBackgroundResource(R.drawable.pin36_bg);
            button8.setBackgroundResource(R.drawable.pin36_bg);
            button9.setBackgroundResource(R.drawable.pin36_bg);
            tv0.setTextColor(Color.parseColor("#A9FCFF"));
            tv1.setTextColor(Color.parseColor("#A9FCFF"));
            tv2.setTextColor(Color.parseColor("#A9FCFF"));
            tv3.setTextColor(Color.parseColor("#A9FCFF"));
            tv4.setTextColor(Color.parseColor("#A9FCFF"));
            tv5.setTextColor(Color.parseColor("#A9FCFF"));
            tv6.setTextColor(Color.parseColor("#A9FCFF"));
            tv7.setTextColor(Color.parseColor("#A9FCFF"));
            tv8.setTextColor(Color.parseColor("#A9FCFF"));
            tv9.setTextColor(Color.parseColor("#A9FCFF"));
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);


        } else if (pinCode == 11) {
            // Shared background plus a single label colour, the same pattern as style 10.
            button0.setBackgroundResource(R.drawable.pin37_bg);
            button1.setBackgroundResource(R.drawable.pin37_bg);
            button2.setBackgroundResource(R.drawable.pin37_bg);
            button3.setBackgroundResource(R.drawable.pin37_bg);
            button4.setBackgroundResource(R.drawable.pin37_bg);
            button5.setBackgroundResource(R.drawable.pin37_bg);
            button6.setBackgroundResource(R.drawable.pin37_bg);
            button7.setBackgroundResource(R.drawable.pin37_bg);
            button8.setBackgroundResource(R.drawable.pin37_bg);
            button9.setBackgroundResource(R.drawable.pin37_bg);
            tv0.setTextColor(Color.parseColor("#4B3200"));
            tv1.setTextColor(Color.parseColor("#4B3200"));
            tv2.setTextColor(Color.parseColor("#4B3200"));
            tv3.setTextColor(Color.parseColor("#4B3200"));
            tv4.setTextColor(Color.parseColor("#4B3200"));
            tv5.setTextColor(Color.parseColor("#4B3200"));
            tv6.setTextColor(Color.parseColor("#4B3200"));
            tv7.setTextColor(Color.parseColor("#4B3200"));
            tv8.setTextColor(Color.parseColor("#4B3200"));
            tv9.setTextColor(Color.parseColor("#4B3200"));
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);

        } else if (pinCode == 12) {
            // Shared background plus a single label colour, the same pattern as style 10.
            button0.setBackgroundResource(R.drawable.pin38_bg);
            button1.setBackgroundResource(R.drawable.pin38_bg);
            button2.setBackgroundResource(R.drawable.pin38_bg);
            button3.setBackgroundResource(R.drawable.pin38_bg);
            button4.setBackgroundResource(R.drawable.pin38_bg);
            button5.setBackgroundResource(R.drawable.pin38_bg);
            button6.setBackgroundResource(R.drawable.pin38_bg);
            button7.setBackgroundResource(R.drawable.pin38_bg);
            button8.setBackgroundResource(R.drawable.pin38_bg);
            button9.setBackgroundResource(R.drawable.pin38_bg);

            tv0.setTextColor(Color.parseColor("#12311A"));
            tv1.setTextColor(Color.parseColor("#12311A"));
            tv2.setTextColor(Color.parseColor("#12311A"));
            tv3.setTextColor(Color.parseColor("#12311A"));
            tv4.setTextColor(Color.parseColor("#12311A"));
            tv5.setTextColor(Color.parseColor("#12311A"));
            tv6.setTextColor(Color.parseColor("#12311A"));
            tv7.setTextColor(Color.parseColor("#12311A"));
            tv8.setTextColor(Color.parseColor("#12311A"));
            tv9.setTextColor(Color.parseColor("#12311A"));
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);

        } else if (pinCode == 13) {
            // Shared background plus a single label colour, the same pattern as style 10.
            button0.setBackgroundResource(R.drawable.pin39_bg);
            button1.setBackgroundResource(R.drawable.pin39_bg);
            button2.setBackgroundResource(R.drawable.pin39_bg);
            button3.setBackgroundResource(R.drawable.pin39_bg);
            button4.setBackgroundResource(R.drawable.pin39_bg);
            button5.setBackgroundResource(R.drawable.pin39_bg);
            button6.setBackgroundResource(R.drawable.pin39_bg);
            button7.setBackgroundResource(R.drawable.pin39_bg);
            button8.setBackgroundResource(R.drawable.pin39_bg);
            button9.setBackgroundResource(R.drawable.pin39_bg);
            tv0.setTextColor(Color.parseColor("#3B0050"));
            tv1.setTextColor(Color.parseColor("#3B0050"));
            tv2.setTextColor(Color.parseColor("#3B0050"));
            tv3.setTextColor(Color.parseColor("#3B0050"));
            tv4.setTextColor(Color.parseColor("#3B0050"));
            tv5.setTextColor(Color.parseColor("#3B0050"));
            tv6.setTextColor(Color.parseColor("#3B0050"));
            tv7.setTextColor(Color.parseColor("#3B0050"));
            tv8.setTextColor(Color.parseColor("#3B0050"));
            tv9.setTextColor(Color.parseColor("#3B0050"));
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 14) {
            // Shared background plus a single label colour, the same pattern as style 10.
            button0.setBackgroundResource(R.drawable.pin40_bg);
            button1.setBackgroundResource(R.drawable.pin40_bg);
            button2.setBackgroundResource(R.drawable.pin40_bg);
            button3.setBackgroundResource(R.drawable.pin40_bg);
            button4.setBackgroundResource(R.drawable.pin40_bg);
            button5.setBackgroundResource(R.drawable.pin40_bg);
            button6.setBackgroundResource(R.drawable.pin40_bg);
            button7.setBackgroundResource(R.drawable.pin40_bg);
            button8.setBackgroundResource(R.drawable.pin40_bg);
            button9.setBackgroundResource(R.drawable.pin40_bg);
            tv0.setTextColor(Color.parseColor("#190022"));
            tv1.setTextColor(Color.parseColor("#190022"));
            tv2.setTextColor(Color.parseColor("#190022"));
            tv3.setTextColor(Color.parseColor("#190022"));
            tv4.setTextColor(Color.parseColor("#190022"));
            tv5.setTextColor(Color.parseColor("#190022"));
            tv6.setTextColor(Color.parseColor("#190022"));
            tv7.setTextColor(Color.parseColor("#190022"));
            tv8.setTextColor(Color.parseColor("#190022"));
            tv9.setTextColor(Color.parseColor("#190022"));
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 15) {
            // Background only, like style 2.
            button0.setBackgroundResource(R.drawable.pin41_bg);
            button1.setBackgroundResource(R.drawable.pin41_bg);
            button2.setBackgroundResource(R.drawable.pin41_bg);
            button3.setBackgroundResource(R.drawable.pin41_bg);
            button4.setBackgroundResource(R.drawable.pin41_bg);
            button5.setBackgroundResource(R.drawable.pin41_bg);
            button6.setBackgroundResource(R.drawable.pin41_bg);
            button7.setBackgroundResource(R.drawable.pin41_bg);
            button8.setBackgroundResource(R.drawable.pin41_bg);
            button9.setBackgroundResource(R.drawable.pin41_bg);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 16) {
            button0.setBackgroundResource(R.drawable.pin42_bg);
            button1.setBackgroundResource(R.drawable.pin42_bg);
            button2.setBackgroundResource(R.drawable.pin42_bg);
            button3.setBackgroundResource(R.drawable.pin42_bg);
            button4.setBackgroundResource(R.drawable.pin42_bg);
            button5.setBackgroundResource(R.drawable.pin42_bg);
            button6.setBackgroundResource(R.drawable.pin42_bg);
            button7.setBackgroundResource(R.drawable.pin42_bg);
            button8.setBackgroundResource(R.drawable.pin42_bg);
            button9.setBackgroundResource(R.drawable.pin42_bg);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 17) {
            button0.setBackgroundResource(R.drawable.pin43_bg);
            button1.setBackgroundResource(R.drawable.pin43_bg);
            button2.setBackgroundResource(R.drawable.pin43_bg);
            button3.setBackgroundResource(R.drawable.pin43_bg);
            button4.setBackgroundResource(R.drawable.pin43_bg);
            button5.setBackgroundResource(R.drawable.pin43_bg);
            button6.setBackgroundResource(R.drawable.pin43_bg);
            button7.setBackgroundResource(R.drawable.pin43_bg);
            button8.setBackgroundResource(R.drawable.pin43_bg);
            button9.setBackgroundResource(R.drawable.pin43_bg);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 18) {
            button0.setBackgroundResource(R.drawable.pin44_bg);
            button1.setBackgroundResource(R.drawable.pin44_bg);
            button2.setBackgroundResource(R.drawable.pin44_bg);
            button3.setBackgroundResource(R.drawable.pin44_bg);
            button4.setBackgroundResource(R.drawable.pin44_bg);
            button5.setBackgroundResource(R.drawable.pin44_bg);
            button6.setBackgroundResource(R.drawable.pin44_bg);
            button7.setBackgroundResource(R.drawable.pin44_bg);
            button8.setBackgroundResource(R.drawable.pin44_bg);
            button9.setBackgroundResource(R.drawable.pin44_bg);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 19) {
            button0.setBackgroundResource(R.drawable.pin45_bg);
            button1.setBackgroundResource(R.drawable.pin45_bg);
            button2.setBackgroundResource(R.drawable.pin45_bg);
            button3.setBackgroundResource(R.drawable.pin45_bg);
            button4.setBackgroundResource(R.drawable.pin45_bg);
            button5.setBackgroundResource(R.drawable.pin45_bg);
            button6.setBackgroundResource(R.drawable.pin45_bg);
            button7.setBackgroundResource(R.drawable.pin45_bg);
            button8.setBackgroundResource(R.drawable.pin45_bg);
            button9.setBackgroundResource(R.drawable.pin45_bg);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 20) {
            button0.setBackgroundResource(R.drawable.pin46_bg);
            button1.setBackgroundResource(R.drawable.pin46_bg);
            button2.setBackgroundResource(R.drawable.pin46_bg);
            button3.setBackgroundResource(R.drawable.pin46_bg);
            button4.setBackgroundResource(R.drawable.pin46_bg);
            button5.setBackgroundResource(R.drawable.pin46_bg);
            button6.setBackgroundResource(R.drawable.pin46_bg);
            button7.setBackgroundResource(R.drawable.pin46_bg);
            button8.setBackgroundResource(R.drawable.pin46_bg);
            button9.setBackgroundResource(R.drawable.pin46_bg);
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 21) {
            // Styles 21 to 25 pair a shared background with the lily_script_one font on all ten
            // labels. Like style 0, they load the font with getFont, which needs API level 26 or
            // later.
            button0.setBackgroundResource(R.drawable.newpin21_bg);
            button1.setBackgroundResource(R.drawable.newpin21_bg);
            button2.setBackgroundResource(R.drawable.newpin21_bg);
            button3.setBackgroundResource(R.drawable.newpin21_bg);
            button4.setBackgroundResource(R.drawable.newpin21_bg);
            button5.setBackgroundResource(R.drawable.newpin21_bg);
            button6.setBackgroundResource(R.drawable.newpin21_bg);
            button7.setBackgroundResource(R.drawable.newpin21_bg);
            button8.setBackgroundResource(R.drawable.newpin21_bg);
            button9.setBackgroundResource(R.drawable.newpin21_bg);
            tv0.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv1.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv2.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv3.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv4.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv5.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv6.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv7.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv8.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv9.setTypeface(getResources().getFont(R.font.lily_script_one));
            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);
        } else if (pinCode == 22) {
            // Same pattern as style 21 with its own background drawable.
            button0.setBackgroundResource(R.drawable.newpin22_bg);
            button1.setBackgroundResource(R.drawable.newpin22_bg);
            button2.setBackgroundResource(R.drawable.newpin22_bg);
            button3.setBackgroundResource(R.drawable.newpin22_bg);
            button4.setBackgroundResource(R.drawable.newpin22_bg);
            button5.setBackgroundResource(R.drawable.newpin22_bg);
            button6.setBackgroundResource(R.drawable.newpin22_bg);
            button7.setBackgroundResource(R.drawable.newpin22_bg);
            button8.setBackgroundResource(R.drawable.newpin22_bg);
            button9.setBackgroundResource(R.drawable.newpin22_bg);
            tv0.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv1.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv2.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv3.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv4.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv5.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv6.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv7.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv8.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv9.setTypeface(getResources().getFont(R.font.lily_script_one));

            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);


        } else if (pinCode == 23) {
            // Same pattern as style 21 with its own background drawable.
            button0.setBackgroundResource(R.drawable.newpin23_bg);
            button1.setBackgroundResource(R.drawable.newpin23_bg);
            button2.setBackgroundResource(R.drawable.newpin23_bg);
            button3.setBackgroundResource(R.drawable.newpin23_bg);
            button4.setBackgroundResource(R.drawable.newpin23_bg);
            button5.setBackgroundResource(R.drawable.newpin23_bg);
            button6.setBackgroundResource(R.drawable.newpin23_bg);
            button7.setBackgroundResource(R.drawable.newpin23_bg);
            button8.setBackgroundResource(R.drawable.newpin23_bg);
            button9.setBackgroundResource(R.drawable.newpin23_bg);

            tv0.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv1.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv2.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv3.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv4.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv5.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv6.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv7.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv8.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv9.setTypeface(getResources().getFont(R.font.lily_script_one));

            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);


        } else if (pinCode == 24) {
            // Same pattern as style 21 with its own background drawable.
            button0.setBackgroundResource(R.drawable.newpin24_bg);
            button1.setBackgroundResource(R.drawable.newpin24_bg);
            button2.setBackgroundResource(R.drawable.newpin24_bg);
            button3.setBackgroundResource(R.drawable.newpin24_bg);
            button4.setBackgroundResource(R.drawable.newpin24_bg);
            button5.setBackgroundResource(R.drawable.newpin24_bg);
            button6.setBackgroundResource(R.drawable.newpin24_bg);
            button7.setBackgroundResource(R.drawable.newpin24_bg);
            button8.setBackgroundResource(R.drawable.newpin24_bg);
            button9.setBackgroundResource(R.drawable.newpin24_bg);

            tv0.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv1.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv2.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv3.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv4.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv5.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv6.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv7.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv8.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv9.setTypeface(getResources().getFont(R.font.lily_script_one));

            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);

        } else if (pinCode == 25) {
            // Same pattern as style 21 with its own background drawable.
            button0.setBackgroundResource(R.drawable.newpin25_bg);
            button1.setBackgroundResource(R.drawable.newpin25_bg);
            button2.setBackgroundResource(R.drawable.newpin25_bg);
            button3.setBackgroundResource(R.drawable.newpin25_bg);
            button4.setBackgroundResource(R.drawable.newpin25_bg);
            button5.setBackgroundResource(R.drawable.newpin25_bg);
            button6.setBackgroundResource(R.drawable.newpin25_bg);
            button7.setBackgroundResource(R.drawable.newpin25_bg);
            button8.setBackgroundResource(R.drawable.newpin25_bg);
            button9.setBackgroundResource(R.drawable.newpin25_bg);

            tv0.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv1.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv2.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv3.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv4.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv5.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv6.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv7.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv8.setTypeface(getResources().getFont(R.font.lily_script_one));
            tv9.setTypeface(getResources().getFont(R.font.lily_script_one));

            apb2.setVisibility(View.GONE);
            apb3.setVisibility(View.GONE);
            apb4.setVisibility(View.GONE);
            apb5.setVisibility(View.GONE);
            apb6.setVisibility(View.GONE);
            apb7.setVisibility(View.GONE);
            apb8.setVisibility(View.GONE);
            apb9.setVisibility(View.GONE);


        } else {
            // Any pinCode above 25 or below 0 lands here. Keys become transparent, but unlike
            // style 0 the label font is not changed, and the apb views stay as laid out.
            button0.setBackgroundResource(R.drawable.transparent);
            button1.setBackgroundResource(R.drawable.transparent);
            button2.setBackgroundResource(R.drawable.transparent);
            button3.setBackgroundResource(R.drawable.transparent);
            button4.setBackgroundResource(R.drawable.transparent);
            button5.setBackgroundResource(R.drawable.transparent);
            button6.setBackgroundResource(R.drawable.transparent);
            button7.setBackgroundResource(R.drawable.transparent);
            button8.setBackgroundResource(R.drawable.transparent);
            button9.setBackgroundResource(R.drawable.transparent);
        }

    }

    /**
     * Handles one digit key. The frameLayout argument, not view, decides the digit through its id.
     * Digits build up userEntered, and the fourth digit stores the first PIN, saves a matching
     * confirmation, or reports a mismatch. Trace: a first round of 1,2,3,4 sets pin to "1234" and
     * locks the keypad. A second round of 1,2,3,4 matches, saves and calls goToSuccess. A second
     * round of 1,2,3,5 shakes and locks, and the next attempt is again checked against "1234".
     */
    public void onKeyPressed(View view, FrameLayout frameLayout) {
        // The vibration comes before the lock check, so taps during the roughly 200 ms lock still
        // buzz for 20 ms even though they change nothing.
        if (pref.getBoolean("vib", true)) {
            vib.vibrate(20);
        }
        if (!this.keyPadLockedFlag) {
            // The key animation and all digit handling happen only while the keypad is unlocked,
            // so presses during the reset pause are dropped rather than queued.
            frameLayout.startAnimation(this.scale);
            String pressedKey = null;
            // Each key's listener passes its own FrameLayout field, so the id comparison always
            // finds one of the ten key ids.
            if (frameLayout.getId() == R.id.button0) {
                pressedKey = "0";
            } else if (frameLayout.getId() == R.id.button1) {
                pressedKey = "1";
            } else if (frameLayout.getId() == R.id.button2) {
                pressedKey = "2";
            } else if (frameLayout.getId() == R.id.button3) {
                pressedKey = "3";
            } else if (frameLayout.getId() == R.id.button4) {
                pressedKey = "4";
            } else if (frameLayout.getId() == R.id.button5) {
                pressedKey = "5";
            } else if (frameLayout.getId() == R.id.button6) {
                pressedKey = "6";
            } else if (frameLayout.getId() == R.id.button7) {
                pressedKey = "7";
            } else if (frameLayout.getId() == R.id.button8) {
                pressedKey = "8";
            } else if (frameLayout.getId() == R.id.button9) {
                pressedKey = "9";
            }
            // Below four digits the key is appended. The dot index is the new length minus one, so
            // the first digit fills pinBoxArray[0] and the fourth fills pinBoxArray[3].
            if (this.userEntered.length() < 4) {
                this.userEntered = this.userEntered + pressedKey;
                this.pinBoxArray[this.userEntered.length() - 1].setImageResource(R.drawable.filled_dot);
                this.pinBoxArray[this.userEntered.length() - 1].startAnimation(this.scale);
                // The fourth digit ends the round. Which branch runs depends only on whether pin
                // already holds a four-digit first entry.
                if (this.userEntered.length() == 4) {
                    if (pin.length() != 4) {
                        // First round finished. The flag is set before the task starts so no digit
                        // can slip in during the pause. The task later assigns a fresh "" to
                        // userEntered, which leaves pin holding these four digits.
                        this.keyPadLockedFlag = true;
                        new LockKeyPadOperation().execute("");
                        titleView.setText(R.string.re_enter_pin);

                        pin = userEntered;
                    } else if (userEntered.equals(pin)) {
                        // Confirmed. One editor writes "2" as 1, the style index under "PinType",
                        // the PIN under "p" and the background index under "bg". commit writes
                        // them synchronously before goToSuccess takes its snapshot.
                        editor.putInt("2", 1);
                        editor.putInt("PinType", pinCode);
                        editor.putString("p", pin);
                        editor.putInt("bg", backgroundIndex);
                        editor.commit();
                        // The return ends handling after the success path, so none of the reset
                        // logic touches the screen that goToSuccess is capturing.
                        goToSuccess();
                        return;
                    } else {
                        // Mismatch. The dot row shakes and the status turns red, then the same
                        // reset task clears the dots and input. onPostExecute also empties
                        // statusView's text about 200 ms later, so the message is visible only
                        // briefly, while the red colour stays on the view. pin is left as it was.
                        pinshake.startAnimation(shake);
                        statusView.setTextColor(Color.RED);
                        statusView.setText(R.string.pin_not_match);
                        this.keyPadLockedFlag = true;
                        new LockKeyPadOperation().execute("");
                        titleView.setText(R.string.re_enter_pin);

                    }
                }
            } else {
                // We need to reset and start over
                // Clears all four dots and then keeps the pressed key as the first digit of a new
                // entry. This way the tap is not lost.
                this.pinBoxArray[0].setImageResource(R.drawable.empty_dot);
                this.pinBoxArray[1].setImageResource(R.drawable.empty_dot);
                this.pinBoxArray[2].setImageResource(R.drawable.empty_dot);
                this.pinBoxArray[3].setImageResource(R.drawable.empty_dot);
                this.userEntered = "";

                statusView.setText("");
                // After the clear, userEntered has length 1, so the filled dot lands on
                // pinBoxArray[0]. The four-digit check is not run here; it runs again once three
                // more digits arrive.
                this.userEntered = this.userEntered + pressedKey;
                Log.v("PinView", "User entered length=" + this.userEntered.length());
                this.pinBoxArray[this.userEntered.length() - 1].setImageResource(R.drawable.filled_dot);
            }
        }
    }

    /**
     * Back always goes forward to MainActivity rather than to the previous screen, then finishes
     * this activity. The transition override comes right after finish so it replaces the default
     * animation for this switch. The ic_back icon routes here as well.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
    }

    /**
     * Order matters here. pref must be read before pinCode and backgroundIndex, editor and the
     * animations must exist before a key can be pressed, and setPinTheme comes last because it
     * dereferences every key and label field found above.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.insertpin);


        // getStringExtra is called twice. The first call guards the equals on the second, so a
        // launch without the "pin" extra gives false.
        if (getIntent().getStringExtra("pin") == null) {
            fromPin = false;
        } else {
            fromPin = getIntent().getStringExtra("pin").equals("pin");
        }
        // Set before any view lookup, so getInstance returns this activity while the rest of
        // onCreate is still running.
        instance = this;
        tv0 = findViewById(R.id.tv_0);
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);
        tv3 = findViewById(R.id.tv_3);
        tv4 = findViewById(R.id.tv_4);
        tv5 = findViewById(R.id.tv_5);
        tv6 = findViewById(R.id.tv_6);
        tv7 = findViewById(R.id.tv_7);
        tv8 = findViewById(R.id.tv_8);
        tv9 = findViewById(R.id.tv_9);
        apb2 = findViewById(R.id.apb_2);
        apb3 = findViewById(R.id.apb_3);
        apb4 = findViewById(R.id.apb_4);
        apb5 = findViewById(R.id.apb_5);
        apb6 = findViewById(R.id.apb_6);
        apb7 = findViewById(R.id.apb_7);
        apb8 = findViewById(R.id.apb_8);
        apb9 = findViewById(R.id.apb_9);
        bannerFrame = findViewById(R.id.frBanner);
        bannerView = findViewById(R.id.view);
        setPinCodeText = findViewById(R.id.tx_setpin_code);
        buttonSetPinStyle = findViewById(R.id.set_pin_style);
        buttonSetWallpaperStyle = findViewById(R.id.set_wallpaper_style);
        // The style shortcuts and the banner area are forced visible here, whatever visibility the
        // layout declares.
        buttonSetPinStyle.setVisibility(View.VISIBLE);
        buttonSetWallpaperStyle.setVisibility(View.VISIBLE);
        // setSelected(true) is what starts a marquee on a TextView whose layout enables one.
        setPinCodeText.setSelected(true);
        bannerFrame.setVisibility(View.VISIBLE);
        bannerView.setVisibility(View.VISIBLE);
        AdsManager.setEnableClick(true);
        // Records one event each time this screen is created; goToSuccess records a second event
        // on success.
        Common.INSTANCE.logEvent(this, "enter_new_password_screen");
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A missing "PinType" gives 0, the plain style in setPinTheme.
        pinCode = pref.getInt("PinType", 0);

        // Both preferences are read with distinct defaults. noPriorPassword is true only when "p"
        // reads as "0" and "pass" reads as "1", for example on a run where neither key was ever
        // saved.
        String pw = pref.getString("p", "0");
        String pass = pref.getString("pass", "1");
        noPriorPassword = pw.equals("0") && pass.equals("1");

        // Each style shortcut hands control to another screen with "from" set to "pin" and
        // finishes this activity, so the typed digits and a pending first-round PIN are discarded.
        buttonSetPinStyle.setOnClickListener(view -> {
            startActivity(new Intent(this, PinThemeActivity.class).putExtra("from", "pin"));
            finish();
        });

        buttonSetWallpaperStyle.setOnClickListener(view -> {
            startActivity(new Intent(this, WallpaperActivity.class).putExtra("from", "pin"));
            finish();
        });

        // One editor is kept for the activity's life; only the success branch of onKeyPressed
        // commits it.
        editor = pref.edit();
        this.scale = AnimationUtils.loadAnimation(this, R.anim.anim_larger);
        this.shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        this.userEntered = "";
        // Four slots, one per PIN digit, filled in from the layout further down.
        this.pinBoxArray = new ImageView[4];
        // Looked up once here and used by both the digit keys and the delete key.
        this.vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        this.buttonDelete = findViewById(R.id.buttonDeleteBack);
        this.titleView = findViewById(R.id.titleBox);
        // The title begins with the first-round prompt. onKeyPressed switches it to the re-enter
        // prompt after the first round and after each mismatch.
        this.titleView.setText(R.string.enter_new_pin);
        this.pinshake = findViewById(R.id.ltt);
        // Delete is ignored while locked or when nothing is typed. It drops the last digit and
        // empties the dot at the new length: with "123" the entry becomes "12" and pinBoxArray[2]
        // is emptied. Unlike the digit keys, it vibrates only after an actual deletion.
        this.buttonDelete.setOnClickListener(view -> {
            if (!SetPinActivity.this.keyPadLockedFlag) {
                if (SetPinActivity.this.userEntered.length() > 0) {
                    SetPinActivity.this.buttonDelete.setAnimation(SetPinActivity.this.scale);
                    SetPinActivity.this.userEntered = SetPinActivity.this.userEntered.substring(0, SetPinActivity.this.userEntered.length() - 1);
                    SetPinActivity.this.pinBoxArray[SetPinActivity.this.userEntered.length()].setImageResource(R.drawable.empty_dot);
                    if (pref.getBoolean("vib", true)) {
                        vib.vibrate(20);
                    }
                }
            }
        });
        // A stored background of 0 is shown as 1. Values up to 27 index ImageAdapter.mThumbIds
        // directly, so the array must have at least 28 entries.
        this.backgroundIndex = pref.getInt("bg", 1);
        ImageView imgView = findViewById(R.id.img_bg);
        // The check is only on the upper bound, and index 0 is raised to 1 before the array
        // lookup.
        if (backgroundIndex <= 27) {
            if (backgroundIndex == 0) {
                backgroundIndex = 1;
            }
            Glide.with(this).load(ImageAdapter.mThumbIds[backgroundIndex]).into(imgView);
        } else if (backgroundIndex == 78) {
            // For index 78 the image comes from the base64 string under "bgg", decoded by
            // BackgroundPager.decodeBase64. An empty string, or any index above 27 other than 78,
            // leaves the image view as the layout defines it.
            String bggbase64 = pref.getString("bgg", "");
            if (!bggbase64.equals("")) {
                Bitmap bitmap = BackgroundPager.decodeBase64(bggbase64);
                Glide.with(this).load(bitmap).into(imgView);
            }
        }
        // The dots are looked up after the delete listener is set. This works because the listener
        // reads pinBoxArray only when it is clicked.
        this.pinBoxArray[0] = findViewById(R.id.pinBox0);
        this.pinBoxArray[1] = findViewById(R.id.pinBox1);
        this.pinBoxArray[2] = findViewById(R.id.pinBox2);
        this.pinBoxArray[3] = findViewById(R.id.pinBox3);
        // Found before the keys are wired because the mismatch branch of onKeyPressed writes to
        // it.
        this.statusView = findViewById(R.id.statusMessage);
        // Each listener passes its own field as the second argument, and onKeyPressed reads the
        // digit from that argument's id. A new key must be added both here and to the id chain in
        // onKeyPressed.
        this.button0 = findViewById(R.id.button0);
        this.button0.setOnClickListener(view -> SetPinActivity.this.onKeyPressed(view, button0));
        this.button1 = findViewById(R.id.button1);
        this.button1.setOnClickListener(view -> SetPinActivity.this.onKeyPressed(view, button1));
        this.button2 = findViewById(R.id.button2);
        this.button2.setOnClickListener(view -> SetPinActivity.this.onKeyPressed(view, button2));
        this.button3 = findViewById(R.id.button3);
        this.button3.setOnClickListener(view -> SetPinActivity.this.onKeyPressed(view, button3));
        this.button4 = findViewById(R.id.button4);
        this.button4.setOnClickListener(view -> SetPinActivity.this.onKeyPressed(view, button4));
        this.button5 = findViewById(R.id.button5);
        this.button5.setOnClickListener(view -> SetPinActivity.this.onKeyPressed(view, button5));
        this.button6 = findViewById(R.id.button6);
        this.button6.setOnClickListener(view -> SetPinActivity.this.onKeyPressed(view, button6));
        this.button7 = findViewById(R.id.button7);
        this.button7.setOnClickListener(view -> SetPinActivity.this.onKeyPressed(view, button7));
        this.button8 = findViewById(R.id.button8);
        this.button8.setOnClickListener(view -> SetPinActivity.this.onKeyPressed(view, button8));
        this.button9 = findViewById(R.id.button9);
        this.button9.setOnClickListener(view -> SetPinActivity.this.onKeyPressed(view, button9));
        // The header back icon goes through onBackPressed, so it also lands on MainActivity.
        findViewById(R.id.ic_back).setOnClickListener(view -> onBackPressed());
        // Called last because every branch writes to the button and label fields assigned above.
        setPinTheme();


    }



    /**
     * Only delegates to the superclass. The static instance field keeps pointing at this activity
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested on every resume, not only on create, unless AppOpenManager
        // reports isDismiss. It fills bannerFrame and bannerView, which onCreate made visible.
        if (!AppOpenManager.getInstance().isDismiss)
            AdsManager.INSTANCE.showAdsBanner(this, "ca-app-pub-0000000000000000/0000000000", bannerFrame, bannerView);
    }


    /**
     * Runs after the confirmed PIN is committed. It may set MyApplication.fromApply, hides the
     * input-related views, copies view rv into Common.cropBitmap, then starts SuccessActivity and
     * finishes. If rv is missing or gives no drawing cache, nothing is started and the screen
     * stays with those views hidden.
     */
    void goToSuccess() {
        Common.INSTANCE.logEvent(this, "set_password_success");
        // fromApply is only ever set to true here, when the launching intent had "fromStyle" true
        // or when no earlier password was found in onCreate.
        if (getIntent().getBooleanExtra("fromStyle", false)) {
            MyApplication.fromApply = true;
        }
        if (noPriorPassword)
            MyApplication.fromApply = true;
        // The header, the four-digit hint, the dot row, the title and the status are hidden first
        // so they are not drawn into the snapshot of rv taken below.
        findViewById(R.id.rl_header).setVisibility(View.GONE);
        findViewById(R.id.tv_4_digits).setVisibility(View.INVISIBLE);
        pinshake.setVisibility(View.GONE);
        findViewById(R.id.titleBox).setVisibility(View.INVISIBLE);
        statusView.setVisibility(View.INVISIBLE);
        View view = findViewById(R.id.rv);
        if (view != null)
            view.setDrawingCacheEnabled(true);
        // The condition builds one bitmap copy only to test it, and the body builds a second copy
        // that becomes Common.cropBitmap. That copy is made before the drawing cache is turned off
        // again.
        if (view != null && view.getDrawingCache() != null && Bitmap.createBitmap(view.getDrawingCache()) != null) {
            Common.cropBitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            // The snapshot travels through the static Common.cropBitmap field, not the intent; the
            // intent carries only has_bgg as true. Finishing here means back from SuccessActivity
            // does not return to this screen.
            startActivity(new Intent(this, SuccessActivity.class).putExtra("has_bgg", true));
            this.finish();
        }
    }

    /**
     * Timed reset run after each completed four-digit round. The keypad stays locked while
     * doInBackground sleeps, and onPostExecute, which AsyncTask runs on the UI thread, then clears
     * the status text, the dots and userEntered and unlocks. It is a non-static inner class so it
     * can reach these fields, and onKeyPressed creates a new instance for every run because an
     * AsyncTask can execute only once.
     */
    public class LockKeyPadOperation extends AsyncTask<String, Void, String> {
        /**
         * The private constructor still lets the enclosing activity create instances, which is the
         * only place this task is created.
         */
        private LockKeyPadOperation() {
        }

        @Override
        public void onPreExecute() {


        }

        @Override
        public String doInBackground(String... params) {
            // Two 100 ms sleeps keep the fourth filled dot, and any shake, on screen for about 200
            // ms before the reset. An interrupt only cuts one sleep short, and the loop carries
            // on.
            for (int i = 0; i < 2; i++) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // onPostExecute ignores this value; only the call itself matters.
            return "Executed";
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }

        @Override
        public void onPostExecute(String result) {
            // Emptying the status here also removes the mismatch message set just before this task
            // started.
            statusView.setText("");
            pinBoxArray[0].setImageResource(R.drawable.empty_dot);
            pinBoxArray[1].setImageResource(R.drawable.empty_dot);
            pinBoxArray[2].setImageResource(R.drawable.empty_dot);
            pinBoxArray[3].setImageResource(R.drawable.empty_dot);
            // A new empty string is assigned rather than the old one being changed, so pin, which
            // may refer to the previous value, keeps the first-round digits.
            userEntered = "";
            // Unlocking comes last, so no key press can act on half-cleared dots or input.
            keyPadLockedFlag = false;
        }
    }

}
