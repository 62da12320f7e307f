/*
 * Shows a full-screen lock page that opens when the user enters a four-digit PIN equal to pref "p"
 * or draws a pattern whose LockPatternUtils.patternToSha1 string equals pref "pass". The same
 * screen also previews a chosen keypad style, pattern style and background before the user applies
 * them. onCreate resolves backgroundIndex, patternCode and pinStyle from intent extras or
 * preferences, then gives the BackgroundPager a one-page LockPagerAdapter whose page is built by
 * pinLock or patternlock. Keypad taps flow through onKeyPressed into userEntered, and a wrong PIN
 * sets keyPadLockedFlag until LockKeyPadOperation clears it about one second later. A finished
 * pattern reaches doCreatePattern through mPatternViewListener, and LockPatternOperation later
 * blanks its error text. In preview mode, the back and apply controls show an interstitial first
 * and then move on through onBackPressed or onClickApplyPreview, and onResume may load a native ad
 * into frNative.
 */
package com.pritera.lock.screen.pincode.password.activity;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altevan.ironsourcelib.AppOpenManager;
import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.MyApplication;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.ads.AdsManager;
import com.pritera.lock.screen.pincode.password.ads.AdsManagerMax;
import com.pritera.lock.screen.pincode.password.ads.Applovin;
import com.pritera.lock.screen.pincode.password.ads.RemoteConfig;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock0View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock1View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock2View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock3View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock4View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock5View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock6View;
import com.pritera.lock.screen.pincode.password.theme.clock.ClockView;
import com.pritera.lock.screen.pincode.password.theme.patterntheme.PatternThemeAdapter;
import com.pritera.lock.screen.pincode.password.theme.pintheme.PinThemeAdapter;
import com.pritera.lock.screen.pincode.password.util.BackgroundPager;
import com.pritera.lock.screen.pincode.password.util.CircleRippleLayout;
import com.pritera.lock.screen.pincode.password.util.ImageAdapter;
import com.pritera.lock.screen.pincode.password.util.LockPatternUtils;
import com.pritera.lock.screen.pincode.password.util.LockPatternView;
import com.pritera.lock.screen.pincode.password.util.Shimmer;
import com.pritera.lock.screen.pincode.password.util.ShimmerTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Most view fields below are filled only by pinLock or by patternlock, so the ones belonging to
 * the page that was not built stay null. For example, error is set only on the pattern page and
 * statusView only on the keypad page. Code that touches one of them must run only from that page's
 * own handlers, as the two AsyncTask classes at the end do.
 */
public class LockActivity2 extends FullScreenActivity {
    /**
     * Holds the small native ad. onResume hides it outside preview mode, and also in preview mode
     * when the remote setting is neither "1" nor "2".
     */
    private FrameLayout frNative;
    /**
     * True when pref "p" and pref "pass" both still hold their defaults, which means no PIN and no
     * pattern has been stored. onClickApplyPreview sets MyApplication.fromApply only when this is
     * false.
     */
    boolean firstRun;
    private TextView tv4;
    private FrameLayout button3;
    private TextView tv2;
    private FrameLayout button4;
    private Animation shake;
    private TextView tv3;
    private CircleRippleLayout buttonDelete;
    private ImageView pinBox0;
    private FrameLayout button5;
    /**
     * Loaded in onCreate and started on each accepted key tap and on the delete button, so it must
     * be loaded before the keypad can be used.
     */
    private Animation scale;
    private ImageView pinBox1;
    private FrameLayout button6;
    /**
     * Replaced in onCreate by pref "p". A match needs the four typed digits to equal it exactly,
     * so the default "0", which is one character long, can never match a four-digit entry.
     */
    private String userPin = "0";
    private TextView tv8;
    private Vibrator vib;
    private TextView tv7;
    private ImageView pinBox2;
    private FrameLayout button7;
    private Typeface typeface;
    private ShimmerTextView shimmerTextView;
    private FrameLayout button8;
    private TextView tv6;
    private WindowManager winMan;
    private TextView tv5;
    private TextView tv9;
    private TextView tv0;
    private TextView apb2;
    private TextView apb3;
    private TextView apb4;
    private TextView apb5;
    private TextView apb6;
    private TextView apb7;
    private TextView apb8;
    private TextView apb9;
    private TextView tv1;
    //variable for Shared Preferences
    private SharedPreferences pref;
    /**
     * Message line of the keypad page. Each wrong PIN clears it, and LockKeyPadOperation clears it
     * again when the keypad unlocks.
     */
    private TextView statusView;
    private CircleRippleLayout empty;
    /**
     * Comes from the boolean extra "preview" (default false). When it is true, styles come from
     * extras, a correct PIN or pattern does not close the screen, and the preview controls and the
     * native ad slot are used.
     */
    boolean previewMode;
    private FrameLayout button2;
    // variable to track if keypad is locked or not
    private boolean keyPadLockedFlag = false;
    private FrameLayout button9;
    private FrameLayout button0;
    private FrameLayout button1;
    //variable to store pin entered by user
    private String userEntered;
    private LockPatternView lockPatternView;
    private TextView error;
    /**
     * The same BackgroundPager that onCreate finds. It is kept here so that page listeners and the
     * buttons built in pinLock and patternlock can switch pages and toggle paging.
     */
    private BackgroundPager pager;
    private LinearLayout ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9;
    private ImageView icDelete;
    private Shimmer shimmer;

    /**
     * Notification listener for locking pattern view
     */
    private final LockPatternView.OnPatternListener mPatternViewListener = new LockPatternView.OnPatternListener() { // Called when a pattern is cleared
        // Only onPatternStart and onPatternDetected do any work. The clear and cell-added
        // callbacks are left empty, so a pattern is judged only once it is complete.
        @Override
        public void onPatternCleared() {
        }

        /** * Called when user begins entering new pattern. */
        @Override
        public void onPatternStart() {
            //a pattern has begin so change the mode back to correct from wrong
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
        }

        // Intermediate cells are ignored, and nothing reacts while the user is still drawing.
        @Override
        public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
        }

        @Override
        public void onPatternCellAdded(List<LockPatternView.Cell> pattern, MotionEvent event) {

        }

        /** * Notification that the user has completed drawing a pattern. */
        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            // check for pattern length
            doCreatePattern(pattern);
        }
    };
    /**
     * Index into ImageAdapter.mThumbIds for values 0 to 27; larger values use the fixed asset 78
     * instead. It stays -1 only until onCreate assigns it.
     */
    int backgroundIndex = -1;
    /**
     * Chosen pattern style, taken in preview mode from the "pattern_code" extra and otherwise from
     * pref "PatternType". onClickApplyPreview uses it as an index into
     * PatternThemeAdapter.mThumbIds, and the apply button writes it back to the pref.
     */
    public int patternCode = -1;
    /**
     * Selects the keypad look in pinLock, where 0 to 25 have their own branches and any other
     * value falls to the plain transparent branch. onClickApplyPreview also uses it as an index
     * into PinThemeAdapter.mThumbIds.
     */
    int pinStyle = -1;

    /**
     * Runs after the apply interstitial closes or fails to show. It finishes the other setup
     * screens, then starts SuccessActivity for the kind of style being previewed. The choice is
     * made from the intent extras, so if neither "pin_code" nor "pattern_code" was passed, nothing
     * is started and this screen stays open.
     */
    private void onClickApplyPreview() {
        // Any exception raised while finishing the two other screens is swallowed, so the apply
        // flow always goes on to the navigation below.
        try {
            WallpaperActivity.getInstance().finish();
            SetPinActivity.getInstance().finish();
        } catch (Exception ignore) {
        }
        // fromApply is raised only once a PIN or pattern has already been stored, that is, when
        // firstRun is false.
        if (!firstRun) {
            MyApplication.fromApply = true;
            Log.e("====ds", "onResume: check rate true");
        }
        // "pin_code" is tested first. When both extras are present, only the pin branch runs and
        // the pattern events are not logged.
        if (getIntent().getIntExtra("pin_code", -1) != -1) {
            Common.INSTANCE.logEvent(LockActivity2.this, "btn_apply_pin_style");
            Common.INSTANCE.logEvent(LockActivity2.this, "apply_pin_style_success");
            Intent intent = new Intent(LockActivity2.this, SuccessActivity.class);
            intent.putExtra("from_theme", true);
            // In preview mode pinStyle was copied from this same "pin_code" extra in onCreate, so
            // the thumbnail matches the style the user just saw. This method is only reachable
            // from the preview apply button.
            intent.putExtra("ImageURI", PinThemeAdapter.mThumbIds[pinStyle]);
            // The three flags are separate bits, so adding them equals OR-ing them. The new task
            // replaces every screen of the old one, so back cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (getIntent().getIntExtra("pattern_code", -1) != -1) {
            Common.INSTANCE.logEvent(LockActivity2.this, "btn_apply_pattern_style");
            Common.INSTANCE.logEvent(LockActivity2.this, "apply_pattern_style_success");
            Intent intent = new Intent(LockActivity2.this, SuccessActivity.class);
            // patternCode here equals the "pattern_code" extra for the same reason, because
            // onCreate copies the extra whenever it is not -1.
            intent.putExtra("ImageURI", PatternThemeAdapter.mThumbIds[patternCode]);
            intent.putExtra("from_theme", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Checks a finished pattern. Fewer than four cells is rejected without hashing; otherwise the
     * SHA-1 string from LockPatternUtils must equal pref "pass". Both failure paths show the
     * error, reset the grid and start LockPatternOperation, which blanks the message about a second later.
     * The caller's list is cleared in every path, so it must not be reused after this call.
     */
    public void doCreatePattern(List<LockPatternView.Cell> pattern) {

        //check if pattern length is not long enough
        if (pattern.size() < 4) {

            //make status text red to let user know pattern is not valid
            error.setText(R.string.wrong_pattern);

            //no need to wait .just show sad face!
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);

            //reset the lock view
            lockPatternView.clearPattern();

            // clear list of patterns
            pattern.clear();
            // Each failure starts its own task, which sleeps about one second off the main thread
            // and then blanks error. Two quick failures therefore each schedule their own
            // clearing.
            LockPatternOperation patterntask = new LockPatternOperation();
             patterntask.execute(String.valueOf(""));

        } else {
            // The hash is computed from a copy, so clearing the caller's list further down cannot
            // change the value being compared.
            ArrayList<LockPatternView.Cell> tmp = new ArrayList<>();
            tmp.addAll(pattern);
            String pass = LockPatternUtils.patternToSha1(tmp);
            // When no pattern has been stored, the pref returns its default "1", and that string
            // is what the computed value is compared with.
            if (pass.equals(pref.getString("pass", "1"))) {
                //reset the lock view and clear the pattern
                lockPatternView.clearPattern();
                pattern.clear();

                //check preferences for vibration
                if (pref.getBoolean("vib", true))
                    ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
                //check preferences for sound and start sound
                if (pref.getBoolean("sound", true)) {

                    MediaPlayer mp;
                    try {
                        // A new player is created for every success and released when it
                        // completes; only IllegalStateException is caught.
                        mp = MediaPlayer.create(getBaseContext(), R.raw.a);
                        if (mp != null) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp.start();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }

                }

                //outside preview mode close the lock screen
                if (!previewMode)
                    finish();

            } else {
                //make status text red to let user know pattern is not valid
                error.setText(R.string.wrong_pattern);

                //no need to wait .just show sad face!
                lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);

                //reset the lock view
                lockPatternView.clearPattern();

                // clear list of patterns
                pattern.clear();
                // Same recovery as the too-short case: the message stays visible for about one
                // second and is then blanked by LockPatternOperation.
                LockPatternOperation patterntask = new LockPatternOperation();
                 patterntask.execute(String.valueOf(""));
            }
        }

    }

    /**
     * Handles one digit key. The digit is read from frameLayout's id, and the v argument is not
     * consulted. Each accepted tap appends one digit, so tapping 1, 2, 3, 4 builds "1234", and
     * only on the fourth tap is the entry compared with userPin. A match gives optional vibration
     * and sound and, outside preview mode, closes the task. A mismatch locks the keypad until
     * LockKeyPadOperation resets the entry.
     */
    @SuppressLint("RestrictedApi")
    public void onKeyPressed(View v, FrameLayout frameLayout) {
        //if keypad is not locked then go ahead with processing the click
        if (!keyPadLockedFlag) {

            //let the pressed key glow a bit.
            frameLayout.startAnimation(scale);

            //check the id of button pressed and get its digit
            String pinNumber = null;
            // The ids are those of the ten FrameLayouts that pinLock wires to this method. Each
            // one passes itself as frameLayout, and that is what makes this lookup work.
            if (frameLayout.getId() == R.id.button0) {
                pinNumber = "0";
            } else if (frameLayout.getId() == R.id.button1) {
                pinNumber = "1";
            } else if (frameLayout.getId() == R.id.button2) {
                pinNumber = "2";
            } else if (frameLayout.getId() == R.id.button3) {
                pinNumber = "3";
            } else if (frameLayout.getId() == R.id.button4) {
                pinNumber = "4";
            } else if (frameLayout.getId() == R.id.button5) {
                pinNumber = "5";
            } else if (frameLayout.getId() == R.id.button6) {
                pinNumber = "6";
            } else if (frameLayout.getId() == R.id.button7) {
                pinNumber = "7";
            } else if (frameLayout.getId() == R.id.button8) {
                pinNumber = "8";
            } else if (frameLayout.getId() == R.id.button9) {
                pinNumber = "9";
            }

            //if user has not enter maximum length pin yet
            if (userEntered.length() < 4) {
                //append the digit of the pressed button
                userEntered = userEntered + pinNumber;
                //wait until the full length pin is entered
                if (userEntered.length() != 4) {
                    // Fewer than four digits so far means there is nothing to check yet. For
                    // example, after the second tap the entry is "12" and the method returns here.
                    return;
                }
                // The whole four-character string is compared at once, with no per-digit feedback.
                // "1234" matches only when pref "p" holds exactly "1234".
                if (userEntered.equals(userPin)) {
                    //check preferences for vibration
                    if (pref.getBoolean("vib", true))
                        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200);
                    // Sound and vibration follow the same "vib" and "sound" prefs, both defaulting
                    // to true, that the pattern success path in doCreatePattern reads.
                    if (pref.getBoolean("sound", true)) {
                        MediaPlayer mp;
                        try {
                            mp = MediaPlayer.create(getBaseContext(), R.raw.a);
                            if (mp != null) {
                                mp.setOnCompletionListener(MediaPlayer::release);
                                mp.start();
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }

                    //finally finish this activity
                    if (!previewMode) {
                        // Unlike the pattern path, which calls finish(), a correct PIN finishes
                        // the whole task, so the task is also removed from the recent-apps list.
                        finishAndRemoveTask();
                    }
                } else {

                    // The red colour is set but the text is blanked, so the visible sign of a
                    // wrong PIN here is the pause before the keypad accepts input again.
                    statusView.setTextColor(Color.RED);
                    statusView.setText("");
                    // Must be set before the task starts. Otherwise taps during the one-second
                    // wait would append to the wrong entry that is about to be discarded.
                    keyPadLockedFlag = true;
                    Log.v("PinView", getString(R.string.wrong_pin));
                    // After about one second the task clears userEntered and the status text and
                    // unlocks the keypad, on the main thread.
                    final LockKeyPadOperation performBackgroundTask = new LockKeyPadOperation();
                    performBackgroundTask.execute(String.valueOf(""));
                }

            } else {
                //here user has reached full length pin, so start a new entry
                userEntered = "";
                // This branch runs only when userEntered already holds four digits. That happens
                // after a correct PIN in preview mode, where the screen stays open. The pressed
                // digit then starts a new entry: "1234" followed by a tap on 5 gives "5".
                statusView.setText("");
                userEntered = userEntered + pinNumber;
                Log.v("PinView", "User entered=" + userEntered);
            }

        }
    }


    /**
     * Replaces the default back behaviour, because super is never called, so back always opens
     * another screen and finishes this one. "fromHome" opens MainActivity; otherwise a
     * "pattern_code" extra other than -1 opens PatternThemeActivity, and anything else opens
     * PinThemeActivity. The preview back icon also ends here once its interstitial closes or
     * fails.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("fromHome", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            if (getIntent().getIntExtra("pattern_code", -1) != -1) {
                startActivity(new Intent(this, PatternThemeActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, PinThemeActivity.class));
                finish();
            }

        }
    }

    /**
     * Order matters here. previewMode, the three style indexes, typeface and pref must all be
     * ready before the pager adapter is set, because the adapter's page builders read them.
     * Listeners and preview controls are wired afterwards.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.main);
        final Window window = getWindow();
        final WindowManager.LayoutParams winParams = window.getAttributes();

        // Clears the translucent-status flag on the window attributes, and the change only takes
        // effect through the setAttributes call that follows.
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        window.setAttributes(winParams);

        final View decorView = getWindow().getDecorView();
        // Hide the navigation bar in immersive mode.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
        // LAYOUT_STABLE and LAYOUT_FULLSCREEN lay the content out as if the status bar were
        // absent, so the background fills the whole screen.
        decorView.setSystemUiVisibility(uiOptions);


        //disable the keyguard
        final KeyguardManager.KeyguardLock kl = ((KeyguardManager) getSystemService(KEYGUARD_SERVICE)).newKeyguardLock("keyguard");
        // Asks the system to disable its keyguard through the KeyguardLock API. The lock object is
        // kept only in this local variable.
        kl.disableKeyguard();
        RelativeLayout lay = new RelativeLayout(getBaseContext());
        // Opens the click gate that the preview back icon checks and then closes before showing an
        // interstitial. Without this reset, a gate left closed by an earlier screen would ignore
        // the first tap.
        AdsManager.setEnableClick(true);

        winMan = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor edit = pref.edit();
        BackgroundPager pager = findViewById(R.id.pager);
        frNative = findViewById(R.id.frNative);
        // Read before the adapter is created, because LockPagerAdapter.instantiateItem picks the
        // page kind differently in preview mode.
        previewMode = getIntent().getBooleanExtra("preview", false);

        // The field and the local variable refer to the same pager. The field is what the
        // listeners and the page builders use later.
        this.pager = pager;
        pager.set_max_pages(2);

        // Both prefs still at their defaults means nothing is set. onKeyPressed and doCreatePattern
        // compare against the same keys.
        firstRun = pref.getString("p", "0").equals("0") && pref.getString("pass", "1").equals("1");

        // In preview mode each extra wins when it is present, meaning not -1, and the matching
        // pref fills in otherwise. For example, opening a preview with only pin_code = 5 gives
        // pinStyle 5, while patternCode and backgroundIndex come from "PatternType" and "bg".
        if (previewMode) {
            if (getIntent().getIntExtra("bg", -1) != -1) {
                backgroundIndex = getIntent().getIntExtra("bg", -1);
            } else {
                backgroundIndex = pref.getInt("bg", 1);
            }
            if (getIntent().getIntExtra("pattern_code", -1) != -1) {
                // Analytics events are logged only when the style arrives as an extra, not when it
                // falls back to the pref.
                Common.INSTANCE.logEvent(this, "preview_pattern_style_screen");
                patternCode = getIntent().getIntExtra("pattern_code", -1);
            } else {
                patternCode = pref.getInt("PatternType", 0);
            }
            if (getIntent().getIntExtra("pin_code", -1) != -1) {
                Common.INSTANCE.logEvent(this, "preview_pin_style_screen");
                pinStyle = getIntent().getIntExtra("pin_code", -1);
            } else {
                pinStyle = pref.getInt("PinType", 0);
            }
        } else {
            backgroundIndex = pref.getInt("bg", 1);
            patternCode = pref.getInt("PatternType", 0);
            pinStyle = pref.getInt("PinType", 0);
        }
        // Example: a stored "bg" of 12 shows ImageAdapter.mThumbIds[12], while 30 is above 27 and
        // shows asset 78 instead.
        if (backgroundIndex <= 27) {
            pager.setBackgroundAsset(ImageAdapter.mThumbIds[backgroundIndex]);
        } else
            pager.setBackgroundAsset(78);

        //load the animation instance to button
        scale = AnimationUtils.loadAnimation(this, R.anim.anim_larger);
        //load the shake animation instance
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        //initialie vibrator for keypad vibrate
        vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        //initialise the user entered string to blank
        userEntered = "";

        //get user pin from preference manager
        userPin = pref.getString("p", "0");


        //if user pin is not 4 digits long then disable pin lock
        if (userPin.length() != 4) {
            // A stored PIN whose length is not four, such as the default "0", turns pref "pinlock"
            // off. The keypad is still built and still compares against that value.
            edit.putBoolean("pinlock", false);
            edit.apply();
        }

        Resources r = getResources();
        int px =
                r.getDimensionPixelSize(R.dimen.big_confetti_size);

        shimmer = new Shimmer();
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        // Loaded before the adapter because both pinLock and patternlock apply it to their titles
        // and messages.
        typeface = ResourcesCompat.getFont(getApplicationContext(), R.font.a);
        // The adapter's only page is built by pinLock or patternlock, which read pinStyle,
        // typeface, pref and previewMode, all of which are assigned above.
        pager.setAdapter(new LockPagerAdapter());
        pager.setCurrentItem(0);


        // Pref "2" selects the lock kind: 2 shows the pattern page (see LockPagerAdapter), and this
        // listener also acts on 0.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The adapter reports a single page, so position 0 is the only one that can ever
                // be selected here.
                if (position == 0) {
                    if (pref.getInt("2", 0) == 2) {
                        pager.setPagingEnabled(true);
                    }
                }

                //if pattern tab is not shown see if we have to hide the last tab only
                if (pref.getInt("2", 0) == 0) {
                    // With pref "2" at 0, selecting page 0 plays the unlock sound when "sound" is
                    // on and then finishes the screen, without any PIN check in this listener.
                    if (position == 0) {
                        //get the boolean value whether we have to vibrate for this key or no
                        pref.getBoolean("vib", true);
                        //check preferences for sound and start sound
                        if (pref.getBoolean("sound", true)) {
                            MediaPlayer mp;
                            try {
                                mp = MediaPlayer.create(getBaseContext(), R.raw.a);
                                mp.start();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }

                        }
                        finish();
                    }
                }

            }


        });
        // Follows the isTouch LiveData for as long as this activity's lifecycle lasts. Swiping
        // between pages is switched off while it reports true and back on when it reports false.
        Applovin.INSTANCE.isTouch().observe(this, isTouch -> {
            pager.setPagingEnabled(!isTouch);
        });
        // The preview bar, back icon and preview label appear only in preview mode; the lock
        // screen itself keeps them hidden.
        if (previewMode) {
            findViewById(R.id.ll_preview).setVisibility(View.VISIBLE);
            findViewById(R.id.ic_back).setVisibility(View.VISIBLE);
            findViewById(R.id.txt_perview).setVisibility(View.VISIBLE);
            findViewById(R.id.ic_back).setOnClickListener(v -> {
                // The gate drops repeated taps while an interstitial is pending. It is closed here
                // and reopened only by a later setEnableClick(true), for example in onCreate.
                if (!AdsManager.isEnableClick()) return;
                AdsManager.setEnableClick(false);
                // A remote value of "0" shows the ad through AdsManager, and any other value uses
                // AdsManagerMax. Both callbacks call onBackPressed, so navigation happens whether
                // the ad closes or fails.
                if(RemoteConfig.INSTANCE.getINTER_BACK_PREVIEWT_MAX_ADMOB_0907().equals("0")){
                    AdsManager.INSTANCE.showAdInter(LockActivity2.this, AdsManager.INSTANCE.getINTER_BACK_PREVIEW(), new AdsManager.AdListenerNew() {
                        @Override
                        public void onAdClosed() {
                            onBackPressed();
                        }

                        @Override
                        public void onFailed() {
                            onBackPressed();
                        }
                    }, "");
                }else {
                    AdsManagerMax.INSTANCE.showAdInter(LockActivity2.this, AdsManagerMax.INSTANCE.getINTER_BACK_PREVIEW(), new AdsManagerMax.AdListener() {
                        @Override
                        public void onAdClosed() {
                            onBackPressed();
                        }

                        @Override
                        public void onFailed() {
                            onBackPressed();
                        }
                    }, "");
                }
            });
            findViewById(R.id.tv_apply_preview).setOnClickListener(v -> {
                if (getIntent().getIntExtra("pattern_code", -1) != -1) {
                    // Only the kind of style that was passed in is saved. Previewing a pin style
                    // leaves "PatternType" unchanged, and the reverse is also true.
                    pref.edit().putInt("PatternType", patternCode).apply();
                }
                if (getIntent().getIntExtra("pin_code", -1) != -1) {
                    pref.edit().putInt("PinType", pinStyle).apply();
                }
                // For the "first" extra, 1 goes to PinThemeActivity and 2 goes to
                // PatternThemeActivity, both finishing. Any other value shows the apply
                // interstitial and then runs onClickApplyPreview.
                int from = getIntent().getIntExtra("first", 0);
                if (from == 1) {
                    // Passes a "bg" extra of 78 to the theme list screen.
                    startActivity(new Intent(LockActivity2.this, PinThemeActivity.class).putExtra("bg", 78));
                    finish();
                } else if (from == 2) {
                        startActivity(new Intent(LockActivity2.this, PatternThemeActivity.class).putExtra("bg", 78));
                        finish();
                } else {
                    // A remote value of "0" uses AdsManager with the placement tag "inter_apply"
                    // and checks the click gate first; any other value goes to AdsManagerMax.
                    if(RemoteConfig.INSTANCE.getINTER_APPLY_STYLE_MAX_ADMOB_0907().equals("0")){
                        if (!AdsManager.isEnableClick()) return;
                        AdsManager.setEnableClick(false);
                        AdsManager.INSTANCE.showAdInter(LockActivity2.this, AdsManager.INSTANCE.getInterApplyStyle(), new AdsManager.AdListenerNew() {
                            @Override
                            public void onAdClosed() {
                                onClickApplyPreview();
                            }

                            @Override
                            public void onFailed() {
                                // A failed ad is treated like a closed one, so the style is still
                                // applied and SuccessActivity still opens.
                                onAdClosed();
                            }
                        }, "inter_apply");
                    }else {
                        AdsManagerMax.INSTANCE.showAdInter(LockActivity2.this, AdsManagerMax.INSTANCE.getINTER_APPLY_STYLE(), new AdsManagerMax.AdListener() {
                            @Override
                            public void onAdClosed() {
                                onClickApplyPreview();
                            }

                            @Override
                            public void onFailed() {
                                // Same fallback on the AdsManagerMax path: a failure runs
                                // onClickApplyPreview through onAdClosed.
                                onAdClosed();
                            }
                        }, "");
                    }

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Runs on every resume, so in preview mode a native ad is requested each time the screen
        // returns to the foreground.
        if (previewMode) {
            // When AppOpenManager reports isDismiss as true, nothing here touches frNative, and it
            // keeps whatever state it had.
            if (!AppOpenManager.getInstance().isDismiss) {
                // "1" loads the small native ad through AdsManager, "2" through AdsManagerMax, and
                // any other value hides the slot.
                switch (RemoteConfig.INSTANCE.getNATIVE_PREVIEW_0907()) {
                    case "1":
                        AdsManager.INSTANCE.loadAndShowNativeSmall(this, frNative, AdsManager.INSTANCE.getNATIVE_PREVIEW());
                        break;
                    case "2":
                        AdsManagerMax.INSTANCE.loadAndShowNativeSmall(this, frNative, AdsManagerMax.INSTANCE.getNATIVE_PREVIEW());
                        break;
                    default:
                        frNative.setVisibility(View.GONE);
                        break;
                }


            }

        } else {
            frNative.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Builds the pattern page from R.layout.screen and returns it unattached; LockPagerAdapter
     * adds it to the pager. The rootView argument is not read. The method also stores the pattern
     * view in lockPatternView and the error text in error, which doCreatePattern and
     * LockPatternOperation depend on, so it must run before any pattern can be checked.
     */
    public View patternlock(View rootView) {
        View v = getLayoutInflater().inflate(R.layout.screen, null);

        lockPatternView = v.findViewById(R.id.lock_pattern_view);

        // Haptics from the view are off. Vibration on success comes only from the "vib" pref in
        // doCreatePattern.
        lockPatternView.setTactileFeedbackEnabled(false);
        lockPatternView.setOnPatternListener(mPatternViewListener);
        // The pref key is spelled "visbilty" and must match the writer exactly. When it is false,
        // stealth mode is switched on, and when it is missing it counts as true.
        if (!pref.getBoolean("visbilty", true)) {

            lockPatternView.setInStealthMode(true);
        }


        Button button = v.findViewById(R.id.buttonDeleteBack);
        View icBack = v.findViewById(R.id.ic_back);
        View textView = v.findViewById(R.id.tv_title);
        // The back icon and title in this layout are made invisible on the lock page; INVISIBLE
        // keeps their space in the layout.
        icBack.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.INVISIBLE);
        button.setTypeface(typeface);

        TextView titleView = v.findViewById(R.id.titleBox);
        titleView.setTypeface(typeface);

        // Goes back to page 0 and re-enables paging. With one page the pager is already on page 0,
        // so the visible effect is only that swiping is enabled again.
        button.setOnClickListener(view ->

        {
            //move to previous tab

            pager.setPagingEnabled(true);
            pager.setCurrentItem(0);
        });

        //get the text view for showing error
        error = v.findViewById(R.id.error);
        error.setTypeface(typeface);
        return (v);
    }

    /**
     * Construct and return the PIN keypad page
     *
     * @param rootView
     * @return
     */
    public View pinLock(View rootView) {
        //get the tab1 layout
        View v = getLayoutInflater().inflate(R.layout.fragmenttab1, null);

        //get image views holding pin boxes
        pinBox0 = v.findViewById(R.id.pinBox0);
        pinBox1 = v.findViewById(R.id.pinBox1);
        pinBox2 = v.findViewById(R.id.pinBox2);

        //set the empty images to all pinboxes
        pinBox0.setImageResource(R.drawable.dot_empty);
        pinBox1.setImageResource(R.drawable.dot_empty);
        pinBox2.setImageResource(R.drawable.dot_empty);

        //get delete button
        buttonDelete = v.findViewById(R.id.buttonDeleteBack);
        // The empty cell of the keypad layout is looked up but given no behaviour in this method.
        empty = v.findViewById(R.id.empty);

        //get the text view holding title text

        TextView titleView = v.findViewById(R.id.titleBox);
        // Uses the typeface loaded in onCreate, which is why that font is loaded before the
        // adapter.
        titleView.setTypeface(typeface);

        //check if user tap on delete button
        buttonDelete.setOnClickListener(view ->

        {
            //if keypad is not locked then go ahead with processing the click
            if (!keyPadLockedFlag) {
                //if user has not stopped deleting until now
                if (userEntered.length() > 0) {
                    // get animation from anim xml
                    buttonDelete.setAnimation(scale);
                    // get the current length of total pin
                    int lastInd = userEntered.length();
                    //remove the last digit
                    userEntered = userEntered.substring(0, lastInd - 1);
                    //get the boolean value whether we have to vibrate for this key or no
                    pref.getBoolean("vib", true);

                } else {
                    // With an empty entry, delete moves the pager to page 0. With digits, it drops
                    // the last one, so "123" becomes "12". While keyPadLockedFlag is true, the tap
                    // is ignored entirely.
                    pager.setCurrentItem(0);


                }
            }
        });


        //get the status view used to popup message
        statusView = v.findViewById(R.id.statusMessage);
        //get status message view
        statusView.setTypeface(typeface);


        // tv0 to tv9 are the digit labels, and apb2 to apb9 are a second label on keys 2 to 9.
        // Most styles below hide or recolour them.
        tv0 = v.findViewById(R.id.tv_0);
        tv1 = v.findViewById(R.id.tv_1);
        tv2 = v.findViewById(R.id.tv_2);
        tv3 = v.findViewById(R.id.tv_3);
        tv4 = v.findViewById(R.id.tv_4);
        tv5 = v.findViewById(R.id.tv_5);
        tv6 = v.findViewById(R.id.tv_6);
        tv7 = v.findViewById(R.id.tv_7);
        tv8 = v.findViewById(R.id.tv_8);
        tv9 = v.findViewById(R.id.tv_9);
        apb2 = v.findViewById(R.id.apb_2);
        apb3 = v.findViewById(R.id.apb_3);
        apb4 = v.findViewById(R.id.apb_4);
        apb5 = v.findViewById(R.id.apb_5);
        apb6 = v.findViewById(R.id.apb_6);
        apb7 = v.findViewById(R.id.apb_7);
        apb8 = v.findViewById(R.id.apb_8);
        apb9 = v.findViewById(R.id.apb_9);
        ll2 = v.findViewById(R.id.ll2);
        ll3 = v.findViewById(R.id.ll3);
        ll4 = v.findViewById(R.id.ll4);
        ll5 = v.findViewById(R.id.ll5);
        ll6 = v.findViewById(R.id.ll6);
        ll7 = v.findViewById(R.id.ll7);
        ll8 = v.findViewById(R.id.ll8);
        ll9 = v.findViewById(R.id.ll9);
        icDelete = v.findViewById(R.id.ic_delete);

        // Each key passes itself, so onKeyPressed can map its id to a digit.
        button0 = v.findViewById(R.id.button0);
        // The lambda passes the field for its own key rather than the clicked view, and
        // onKeyPressed reads the digit from that field's id.
        button0.setOnClickListener(view -> onKeyPressed(view, button0));
        button1 = v.findViewById(R.id.button1);
        button1.setOnClickListener(view -> onKeyPressed(view, button1));
        button2 = v.findViewById(R.id.button2);
        button2.setOnClickListener(view -> onKeyPressed(view, button2));
        button3 = v.findViewById(R.id.button3);
        button3.setOnClickListener(view -> onKeyPressed(view, button3));
        button4 = v.findViewById(R.id.button4);
        button4.setOnClickListener(view -> onKeyPressed(view, button4));
        button5 = v.findViewById(R.id.button5);
        button5.setOnClickListener(view -> onKeyPressed(view, button5));
        button6 = v.findViewById(R.id.button6);
        button6.setOnClickListener(view -> onKeyPressed(view, button6));
        button7 = v.findViewById(R.id.button7);
        button7.setOnClickListener(view -> onKeyPressed(view, button7));
        button8 = v.findViewById(R.id.button8);
        button8.setOnClickListener(view -> onKeyPressed(view, button8));
        button9 = v.findViewById(R.id.button9);
        button9.setOnClickListener(view -> onKeyPressed(view, button9));
        // Styles are a chain of exact matches. 0 clears the key backgrounds and sets the
        // inter_regular font on the digit labels; numbers with no branch of their own fall to the
        // plain branch at the end.
        if (pinStyle == 0) {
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
        } else if (pinStyle == 1) {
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

        } else if (pinStyle == 2) {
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

        } else if (pinStyle == 3) {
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

        } else if (pinStyle == 4) {
            // Style 4 is the only branch that also swaps the delete icon. Every other style keeps
            // the icon from the layout.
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
            icDelete.setImageResource(R.drawable.delete_theme_34);
        } else if (pinStyle == 5) {

            // Style 5 keeps the labels, lifts tv0 and tv1 with bottom margins of 32 and 40 pixels,
            // and hides the apb labels.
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
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.setMargins(0, 0, 0, 40);
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.CENTER;
            params1.setMargins(0, 0, 0, 32);
            tv0.setLayoutParams(params1);
            tv1.setLayoutParams(params);
            // INVISIBLE rather than GONE keeps the space of the apb labels, so the key contents
            // stay where the layout put them in style 5.
            apb2.setVisibility(View.INVISIBLE);
            apb3.setVisibility(View.INVISIBLE);
            apb4.setVisibility(View.INVISIBLE);
            apb5.setVisibility(View.INVISIBLE);
            apb6.setVisibility(View.INVISIBLE);
            apb7.setVisibility(View.INVISIBLE);
            apb8.setVisibility(View.INVISIBLE);
            apb9.setVisibility(View.INVISIBLE);
        } else if (pinStyle == 6) {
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
        } else if (pinStyle == 7) {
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

        } else if (pinStyle == 8) {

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
        } else if (pinStyle == 9) {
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

        } else if (pinStyle == 10) {
            // Styles 10 to 14 add a fixed text colour on all ten digit labels on top of a shared
            // key background.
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

        } else if (pinStyle == 11) {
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

            // Only the colour value changes between styles 11, 12, 13 and 14; the rest of each
            // branch is the same.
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

        } else if (pinStyle == 12) {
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

        } else if (pinStyle == 13) {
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

        } else if (pinStyle == 14) {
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
        } else if (pinStyle == 15) {
            // Styles 15 to 20 differ only in the shared background drawable.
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
        } else if (pinStyle == 16) {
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
        } else if (pinStyle == 17) {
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
        } else if (pinStyle == 18) {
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
        } else if (pinStyle == 19) {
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
        } else if (pinStyle == 20) {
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
        } else if (pinStyle == 21) {
            // Styles 21 to 25 use a shared background plus the lily_script_one font on every digit
            // label.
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
            // getResources().getFont is called once per label, ten times per style.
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
        } else if (pinStyle == 22) {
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
        } else if (pinStyle == 23) {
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
        } else if (pinStyle == 24) {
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
        } else if (pinStyle == 25) {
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
            // The fallback clears the key backgrounds only. Unlike style 0, it leaves fonts and
            // apb labels as the layout defines them.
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
        return (v);
    }

    /**
     * Builds a clock page from R.layout.fragmenttab2 and starts a background thread that refreshes
     * the clock. The page's container is cast to LinearLayout. The rootView argument is not read.
     * Pref "clock" picks the view: 1, 2, 5 and 6 map to the matching class number, 3 gives
     * Clock4View, 4 gives Clock3View, and any other value gives Clock0View.
     */
    public View slidelock(View rootView) {
        View v = getLayoutInflater().inflate(R.layout.fragmenttab2, null);
        ViewGroup container = (LinearLayout) v.findViewById(R.id.container);
        ClockView clock = null;
        switch (pref.getInt("clock", 0)) {
            case 1:
                clock = new Clock1View(this);
                break;
            case 2:
                clock = new Clock2View(this);
                break;
            case 3:
                // Values 3 and 4 cross over: 3 creates Clock4View and 4 creates Clock3View.
                clock = new Clock4View(this);
                break;
            case 4:
                clock = new Clock3View(this);
                break;
            case 5:
                clock = new Clock5View(this);
                break;
            case 6:
                clock = new Clock6View(this);
                break;
            default:
                clock = new Clock0View(this);
        }
        container.addView(clock);

        // Copied to a final local so the anonymous thread and Runnable below can capture it.
        final ClockView finalClock = clock;
        // refresh the clock every 400 ms until the thread is interrupted
        Thread myThread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // Sleeps first, so the first refresh comes about 400 ms after the page is
                        // built.
                        Thread.sleep(400);
                        // updateTime touches a view, so each tick is posted to the main thread
                        // instead of running on this worker thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finalClock.updateTime();
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // An interrupt during sleep throws and is caught outside the loop, so it ends
                    // the refresh loop.
                    e.printStackTrace();
                }
            }
        };
        myThread.start();

        return (v);
    }

    /**
     * Serves exactly one page. The page is a keypad or a pattern grid, built on demand and removed
     * again in destroyItem.
     */
    private class LockPagerAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Only position 0 exists, so the pager never offers a second page to swipe to.
            return 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v;

            // Outside preview, pref "2" equal to 2 selects the pattern page. In preview, a
            // "pattern_code" extra selects it instead, and every other case builds the keypad.
            if (position == 0) {
                if (!previewMode) {
                    if (pref.getInt("2", 0) == 2) {
                        v = patternlock(null);
                    } else {
                        v = pinLock(null);
                    }
                } else {
                    if (getIntent().getIntExtra("pattern_code", -1) != -1) {
                        v = patternlock(null);
                    } else {
                        v = pinLock(null);
                    }
                }

            } else {
                // Never reached while getCount returns 1. Raising the count would need a real page
                // here, because a null result is not a view.
                return null;
            }

            // The page view is both added to the container and returned as its own key, which is
            // what isViewFromObject and destroyItem rely on.
            container.addView(v);
            return v;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the view itself, so plain identity is enough
            // to match them.
            return view == object;
        }
    }

    /**
     * This is class implementation that perform asynchronouse task after entering pattern
     *
     */
    public class LockPatternOperation extends AsyncTask<String, Void, String> {
        /**
         * Private, so only code inside this activity, doCreatePattern here, can create the task.
         */
        private LockPatternOperation() {
        }

        @Override
        protected void onPreExecute() {
            //in progress..
        }

        @Override
        public String doInBackground(String... string) {

            // Two 500 ms sleeps give about one second in total. An interrupt is only printed, and
            // the loop moves on to the next sleep.
            for (int progress = 0; progress < 2; progress++) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // token for completion
            return "Executed";
        }

        @Override
        public void onProgressUpdate(Void... unused) {

        }

        /**
         * Runs on the main thread, so it may touch error. error is set only by patternlock, and
         * this task is started only from doCreatePattern.
         */
        @Override
        public void onPostExecute(String sResponse) {
            //on completion of the task
            error.setText("");
        }
    }


    /**
     * This is class implementation that will perform the background task of lcoking key pad
     *
     */
    public class LockKeyPadOperation extends AsyncTask<String, Void, String> {
        /**
         * Created only from onKeyPressed after a wrong four-digit PIN.
         */
        private LockKeyPadOperation() {
        }

        @Override
        protected void onPreExecute() {
            //in progress..
        }

        @Override
        public String doInBackground(String... string) {

            // The same one-second wait as LockPatternOperation.
            for (int progress = 0; progress < 2; progress++) {
                // Each sleep is 500 ms, and an interrupt only cuts one step short before the loop
                // continues.
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // token for completion
            return "Executed";
        }

        @Override
        public void onProgressUpdate(Void... unused) {

        }

        /**
         * Runs on the main thread about one second after the wrong PIN and is the only place where
         * the keypad is unlocked again.
         */
        @Override
        public void onPostExecute(String sResponse) {
            //on completion of the task

            statusView.setText("");
            // The entry is emptied before the flag is cleared, so the first tap accepted after the
            // pause starts a new four-digit entry.
            userEntered = "";
            // From here on, onKeyPressed and the delete button process taps again.
            keyPadLockedFlag = false;
        }
    }
}
