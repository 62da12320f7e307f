/*
 * Puts a full-screen lock screen over other apps as a WindowManager overlay and disables the
 * system keyguard until the activity is destroyed. onCreate calls init, reads saved choices or
 * preview overrides from the intent, then gives a two-page pager an adapter: page 0 is a slide
 * page with a ticking clock, and page 1 is a PIN pad, a pattern grid or bare wallpaper. The page
 * builders fill the view fields that onKeyPressed, doCreatePattern and the two AsyncTasks later
 * use. A matching four-digit PIN outside preview, a pattern matching "pass", or a swipe to page 1
 * when preference "2" is 0 removes the overlay and finishes.
 */
package com.pritera.lock.screen.pincode.password.activity;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.ads.Applovin;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock0View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock1View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock2View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock3View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock4View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock5View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock6View;
import com.pritera.lock.screen.pincode.password.theme.clock.ClockView;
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
 * State is shared through fields. The page builders slidelock, pinLock and patternlock assign the
 * views. The input handlers and AsyncTask callbacks then change userEntered, keyPadLockedFlag and
 * the status texts, all on the main thread except the AsyncTask sleeps.
 */
public class LockActivity extends AppCompatActivity {
    /**
     * Preference key under which the PIN is stored as a string. The default "0" read with it also
     * marks "no PIN" in onCreate and in LockPagerAdapter.instantiateItem.
     */
    private final static String PREF_PIN = "p";
    /**
     * Root view that init adds to the WindowManager, holding R.layout.main. Every view lookup in
     * onCreate goes through it. The unlock, back and apply paths call winMan.removeView on it
     * before or while finishing the activity.
     */
    RelativeLayout overlayLayout;
    private LockPatternView lockPatternView;
    /**
     * statusView shows the wrong-PIN message and error shows the wrong-pattern message. Each is
     * assigned only when its page is built, so it stays null until then. The alphaLabel fields are
     * the extra labels on keys 2 to 9, which most PIN styles hide.
     */
    private TextView statusView, error, alphaLabel2, alphaLabel3, alphaLabel4, alphaLabel5, alphaLabel6;
    private TextView alphaLabel7, alphaLabel8, alphaLabel9;
    /**
     * Both are loaded in onCreate. scale plays on each pressed key and each newly filled dot;
     * shake plays on the dot row after a wrong PIN.
     */
    private Animation scale, shake;
    //////pin
    private TextView tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9;
    private LinearLayout pinBoxLayout, keyRow2, keyRow3;
    private LinearLayout keyRow4, keyRow5, keyRow6, keyRow7, keyRow8, keyRow9;

    /**
     * Digit keys whose click listeners all call onKeyPressed with the key itself. The digit is
     * derived from the key's view id, not from anything drawn on it.
     */
    private FrameLayout button0, button1, button2, button3, button4, button5, button6, button7, button8, button9;
    /**
     * Bound in pinLock; it deletes the last digit, or returns to the slide page when nothing is
     * entered.
     */
    private CircleRippleLayout buttonDelete;
    private CircleRippleLayout empty;
    /**
     * Application-context WindowManager obtained in init. It is used both to add overlayLayout
     * and, on the exit paths, to remove it.
     */
    private WindowManager winMan;
    /**
     * Stored PIN read from preference "p" in onCreate, or "0" when that key is absent.
     */
    private String userPin = "0";
    /**
     * Four dot images, one per PIN position. They are allocated in onCreate before the adapter is
     * set and filled in pinLock, so the index of a dot equals the count of digits typed before it.
     */
    private ImageView[] pinBoxArray;
    /**
     * Digits typed so far, between 0 and 4 characters. It is emptied in onCreate, by the overflow
     * branch of onKeyPressed and by LockKeyPadOperation.
     */
    private String userEntered;
    /**
     * Gives the 20 ms key tap and the 200 ms success pulse on the PIN page, each only when
     * preference "vib" is true or absent.
     */
    private Vibrator vib;
    /**
     * Default shared preferences, assigned in onCreate before the adapter is set. The page
     * builders and input handlers read the lock, style and feedback keys from it.
     */
    private SharedPreferences pref;
    private BackgroundPager pager;
    /**
     * True from a wrong four-digit PIN until LockKeyPadOperation finishes about one second later.
     * While it is set, digit keys only vibrate and the delete key does nothing.
     */
    private boolean keyPadLockedFlag = false;
    /**
     * Created in onCreate before the adapter, so it already exists when slidelock starts it on the
     * slide page's text.
     */
    private Shimmer shimmer;
    private ShimmerTextView shimmerTextView;
    /**
     * Font loaded in onCreate before the adapter is set. The page builders apply it to the titles,
     * the pattern page's delete button, and the status and error texts.
     */
    private Typeface fontTypeface;
    /**
     * Pattern grid callbacks. Only the start of a stroke and the completed pattern are acted on;
     * cell additions and clears are ignored.
     */
    private final LockPatternView.OnPatternListener mPatternViewListener = new LockPatternView.OnPatternListener() {
        @Override
        public void onPatternStart() {
            // Resets the grid from the Wrong mode that a failed attempt leaves.
            // LockPatternOperation only blanks and hides the error text and does not change the
            // display mode.
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
        }

        @Override
        public void onPatternCleared() {

        }

        @Override
        public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {

        }

        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
            // Receives the whole drawn pattern. doCreatePattern checks it and clears the list on
            // failure.
            doCreatePattern(pattern);
        }

        @Override
        public void onPatternCellAdded(List<LockPatternView.Cell> pattern, MotionEvent event) {
        }
    };
    /**
     * handler and clockTicker are created only when slidelock builds the slide page, so onDestroy
     * checks handler for null before removing the ticker.
     */
    Handler handler;
    Runnable clockTicker;
    /**
     * backgroundIndex, patternCode and pinStyle stay -1 until onCreate fills them. In preview they
     * come from the intent extras; otherwise from preferences "bg", "PatternType" and "PinType".
     * The preview apply button writes them back.
     */
    int backgroundIndex = -1;
    public int patternCode = -1;
    int pinStyle = -1;
    /**
     * Delete icon on the PIN page; only PIN style 4 replaces its image.
     */
    private ImageView icDelete;

    // The lock that disableKeyguard took, so enableKeyguard re-enables that same one.
    private KeyguardManager.KeyguardLock lock;

    /**
     * Takes a new keyguard lock tagged "IN" and disables the keyguard with it. The lock is kept in
     * the field so onDestroy re-enables the same one. It is called only at the end of init, after
     * addView has succeeded.
     */
    private void disableKeyguard() {
        KeyguardManager km = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
        lock = km.newKeyguardLock("IN");
        lock.disableKeyguard();
    }

    /**
     * lock is still null when init threw before disableKeyguard ran, and in that case this does
     * nothing.
     */
    private void enableKeyguard() {
        if (lock != null)
            lock.reenableKeyguard();
    }

    /**
     * Page 1 content when neither a PIN nor a pattern is stored. The empty layout is inflated
     * without a parent because the adapter adds it to the pager itself.
     */
    private View wallpaperOnly() {
        return getLayoutInflater().inflate(R.layout.empty, null);
    }


    /**
     * Returns true, meaning handled, for Home and Back, so those keys go no further. Every other
     * key, volume and power included, returns false. super is never called, so the activity's
     * default key handling does not run for any key.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean consumed = false;
        if (event.getKeyCode() != KeyEvent.KEYCODE_VOLUME_UP &&
                event.getKeyCode() != KeyEvent.KEYCODE_VOLUME_DOWN &&
                event.getKeyCode() != KeyEvent.KEYCODE_POWER) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_HOME)
                //consume the home key
                return true;
            else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                //consume the back key
                consumed = true;
        }
        return consumed;
    }

    /**
     * Checks a completed pattern. Fewer than four cells counts as wrong without hashing. Otherwise
     * the cells are passed to LockPatternUtils.patternToSha1 and the result is compared with
     * preference "pass". A match plays the success feedback, removes the overlay and finishes. Any
     * failure shows the error text, marks the grid Wrong, clears it, and starts
     * LockPatternOperation to hide the message after about one second.
     */
    public void doCreatePattern(List<LockPatternView.Cell> pattern) {
        // Example: a three-cell stroke takes this branch, so the stored value is never consulted
        // for it.
        if (pattern.size() < 4) {
            error.setText(R.string.wrong_pattern);
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            lockPatternView.clearPattern();
            error.setVisibility(View.VISIBLE);
            pattern.clear();
            new LockPatternOperation().execute("");
        } else {
            // The cells are copied into a new ArrayList, so the hash is computed on a list
            // separate from the one the view passed in, which the failure branch clears.
            ArrayList<LockPatternView.Cell> comparedPattern = new ArrayList<>();
            comparedPattern.addAll(pattern);
            // With no pattern saved, the default "1" is compared. instantiateItem treats that same
            // "1" as meaning no pattern is set.
            if (LockPatternUtils.patternToSha1(comparedPattern).equals(pref.getString("pass", "1"))) {
                // Success feedback: vibration then sound, each gated by its own preference that
                // defaults to on. The same block appears in onKeyPressed and in the swipe handler
                // in onCreate.
                if (pref.getBoolean("vib", true)) {
                    Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(200);
                }
                if (pref.getBoolean("sound", true)) {
                    try {
                        MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.a);
                        if (mp != null) {
                            // create can return null, hence the check. The completion listener
                            // releases the player once playback ends.
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp.start();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
                // The overlay was added to the window manager apart from the activity's own
                // window, so it is removed explicitly before finish.
                winMan.removeView(overlayLayout);
                finish();

            } else {
                error.setText(R.string.wrong_pattern);
                lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                lockPatternView.clearPattern();
                error.setVisibility(View.VISIBLE);
                pattern.clear();
                new LockPatternOperation().execute("");
            }
        }

    }

    /**
     * Builds the overlay window. One LayoutParams of type TYPE_APPLICATION_OVERLAY is created with
     * translucent-status, show-when-locked, full-screen, layout-in-screen and not-touch-modal
     * flags. It is set on the activity window and also used to add a new RelativeLayout holding
     * R.layout.main to the application WindowManager. This must run before anything reads
     * overlayLayout, which onCreate does right after calling it.
     */
    public void init() {
        final WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        // finish only schedules the close, so after a failure here onCreate still goes on with the
        // rest of its setup.
        try {
            winMan = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

            overlayLayout = new RelativeLayout(getBaseContext());

            getWindow().setAttributes(lWindowParams);

            View.inflate(this, R.layout.main, overlayLayout);
            // These flags are applied before addView, so the overlay starts with the navigation
            // bar hidden. The immersive flag keeps the bar hidden while the overlay is touched,
            // until the user swipes in from the screen edge.
            overlayLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
            winMan.addView(overlayLayout, lWindowParams);
            // The keyguard is disabled only after addView returns; if addView throws, the keyguard
            // is left as it was.
            disableKeyguard();
        } catch (Exception e) {
            // Without the overlay (e.g. no overlay permission) there is no lock screen to show.
            finish();
        }
    }

    /**
     * Handles a digit key. The digit comes from the key's id and is appended while fewer than four
     * are held, lighting the matching dot. At the fourth digit the whole string is compared with
     * userPin. A match plays the success feedback and, outside preview, closes the task and
     * removes the overlay. A mismatch shakes the dots, shows the wrong-PIN text in red, and locks
     * the keypad until LockKeyPadOperation resets it.
     */
    @SuppressLint("RestrictedApi")
    public void onKeyPressed(View v,FrameLayout button) {
        // The tap vibration comes before the lock check, so keys still buzz while the keypad is
        // locked after a wrong PIN.
        if (pref.getBoolean("vib", true)) {
            vib.vibrate(20);
        }
        String keyPressed = null;
        if (!keyPadLockedFlag) {
            button.startAnimation(scale);
            // Only the ten digit ids are mapped. Because the lookup goes by id, the same handler
            // serves every PIN style, whatever image or text the key shows.
            if (button.getId() == R.id.button0)
                keyPressed = "0";
            else if (button.getId() == R.id.button1)
                keyPressed = "1";
            else if (button.getId() == R.id.button2)
                keyPressed = "2";
            else if (button.getId() == R.id.button3)
                keyPressed = "3";
            else if (button.getId() == R.id.button4)
                keyPressed = "4";
            else if (button.getId() == R.id.button5)
                keyPressed = "5";
            else if (button.getId() == R.id.button6)
                keyPressed = "6";
            else if (button.getId() == R.id.button7)
                keyPressed = "7";
            else if (button.getId() == R.id.button8)
                keyPressed = "8";
            else if (button.getId() == R.id.button9)
                keyPressed = "9";
            // The limit 4 matches the four dots and the length onCreate checks the stored PIN
            // against.
            if (userEntered.length() < 4) {
                userEntered = userEntered + keyPressed;
                // Example: with "12" held, pressing 3 gives "123" and fills pinBoxArray[2], the
                // dot at the new length minus one.
                pinBoxArray[userEntered.length() - 1].setImageResource(R.drawable.filled_dot);
                pinBoxArray[userEntered.length() - 1].startAnimation(scale);

                // The comparison happens only at exactly four digits, so a stored PIN of any other
                // length, including the default "0", can never match.
                if (userEntered.length() == 4) {
                    //unlock if user pin matches
                    if (userEntered.equals(userPin)) {
                        if (pref.getBoolean("vib", true)) {
                            vib.vibrate(200);
                        }
                        if (pref.getBoolean("sound", true)) {
                            try {
                                MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.a);
                                if (mp != null) {
                                    mp.setOnCompletionListener(MediaPlayer::release);
                                    mp.start();
                                }
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                        // In preview a correct PIN only gives feedback: the overlay stays up and
                        // userEntered keeps all four digits, so the next key press goes to the
                        // overflow branch below. finishAndRemoveTask only schedules the close, so
                        // removeView still runs right after it.
                        if (!isPreview) {
                            finishAndRemoveTask();
                            winMan.removeView(overlayLayout);
                        }
                    } else {
                        //show message of wrong pin
                        pinBoxLayout.startAnimation(shake);
                        statusView.setTextColor(Color.RED);
                        statusView.setText(getString(R.string.wrong_pin));

                        // Locking the keypad before starting the task stops further digits and
                        // deletes until the task clears the entry about one second later.
                        keyPadLockedFlag = true;
                        Log.v("PinView", getString(R.string.wrong_pin));
                        new LockKeyPadOperation().execute("");
                    }
                }
            } else {
                //clear the previous entry and start a new one with the key pressed
                pinBoxArray[0].setImageResource(R.drawable.empty_dot);
                pinBoxArray[1].setImageResource(R.drawable.empty_dot);
                pinBoxArray[2].setImageResource(R.drawable.empty_dot);
                pinBoxArray[3].setImageResource(R.drawable.empty_dot);
                // This branch is reached only with four digits held and the keypad unlocked, which
                // the preview-mode match above leaves behind. Example: pressing 7 then gives "7"
                // and fills dot 0.
                userEntered = "";
                statusView.setText("");
                userEntered = userEntered + keyPressed;

                Log.v("PinView", "User entered=" + userEntered);
                pinBoxArray[userEntered.length() - 1].setImageResource(R.drawable.filled_dot);
            }
        }
    }

    /**
     * Removes the overlay, then lets the default back handling finish the activity. The preview
     * back and cancel buttons call this directly. WindowManager.removeView throws if the overlay
     * is no longer attached.
     */
    @Override
    public void onBackPressed() {
        winMan.removeView(overlayLayout);
        super.onBackPressed();
    }

    /**
     * Set from the "preview" extra at the start of onCreate. It decides whether styles come from
     * the intent, whether the preview bar is shown, and whether a correct PIN closes the screen.
     */
    boolean isPreview;

    /**
     * Order matters here. init must create overlayLayout before the pager is looked up in it. The
     * preferences, style values, pinBoxArray, animations, vibrator and font must all be ready
     * before setAdapter, because the page builders read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPreview = getIntent().getBooleanExtra("preview", false);
        init();

        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor prefEditor = pref.edit();
        pager = overlayLayout.findViewById(R.id.pager);
        pager.set_max_pages(2);
        // In preview, each of the three values comes from its intent extra when that extra is
        // present and not -1; otherwise it comes from the saved preference. Only the pattern and
        // PIN overrides log an event through Common.
        if (isPreview) {
            if (getIntent().getIntExtra("bg", -1) != -1) {
                backgroundIndex = getIntent().getIntExtra("bg", -1);
            } else {
                backgroundIndex = pref.getInt("bg", 1);
            }
            if (getIntent().getIntExtra("pattern_code", -1) != -1) {
                Common.INSTANCE.logEvent(LockActivity.this, "preview_pattern_style_screen");
                patternCode = getIntent().getIntExtra("pattern_code", -1);
            } else {
                patternCode = pref.getInt("PatternType", 0);
            }
            if (getIntent().getIntExtra("pin_code", -1) != -1) {
                Common.INSTANCE.logEvent(LockActivity.this, "preview_pin_style_screen");
                pinStyle = getIntent().getIntExtra("pin_code", -1);
            } else {
                pinStyle = pref.getInt("PinType", 0);
            }
        } else {
            backgroundIndex = pref.getInt("bg", 1);
            patternCode = pref.getInt("PatternType", 0);
            pinStyle = pref.getInt("PinType", 0);
        }

        // Indexes up to 27 pick an entry of ImageAdapter.mThumbIds; any larger index passes 78
        // straight to setBackgroundAsset.
        if (backgroundIndex <= 27)
            pager.setBackgroundAsset(ImageAdapter.mThumbIds[backgroundIndex]);
        else
            pager.setBackgroundAsset(78);
        scale = AnimationUtils.loadAnimation(this, R.anim.anim_larger);
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        final int maxLength = 4;
        userEntered = "";
        pinBoxArray = new ImageView[maxLength];
        userPin = pref.getString(PREF_PIN, "0");

        //if pin isn't 4 digits
        if (userPin.length() != 4) {
            // A missing PIN reads as "0", whose length 1 is not 4, so preference "pinlock" is
            // switched off whenever the stored PIN is not exactly four characters long.
            prefEditor.putBoolean("pinlock", false);
            prefEditor.apply();
        }

        getResources().getDimensionPixelSize(R.dimen.big_confetti_size);
        shimmer = new Shimmer();

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;

        fontTypeface = ResourcesCompat.getFont(getApplicationContext(), R.font.a);
        // The adapter builds pages as the pager needs them. The current item is set to page 0, the
        // slide page.
        pager.setAdapter(new LockPagerAdapter());

        pager.setCurrentItem(0);
        // On page 0 with preference "2" equal to 2, paging is re-enabled. Arriving on page 1 with
        // "2" equal to 0 counts as a swipe unlock: it gives the success feedback and, 500 ms
        // later, removes the overlay and finishes unless the activity is already finishing. With
        // any other "2" value, page 1 just shows its content.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0 && pref.getInt("2", 0) == 2)
                    pager.setPagingEnabled(true);
                if (position == 1 && pref.getInt("2", 0) == 0) {
                    if (pref.getBoolean("vib", true)) {
                        Vibrator vb = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vb.vibrate(200);
                    }
                    if (pref.getBoolean("sound", true)) {
                        try {
                            MediaPlayer mp = MediaPlayer.create(getBaseContext(), R.raw.a);
                            if (mp != null) {
                                mp.setOnCompletionListener(MediaPlayer::release);
                                mp.start();
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // isFinishing is checked when the delayed task runs, so no second removal
                        // or finish happens if the activity was closed during the 500 ms.
                        new Handler().postDelayed(() -> {
                            if (!isFinishing()) {
                                winMan.removeView(overlayLayout);
                                finish();
                            }
                        }, 500);
                    } catch (IllegalArgumentException ignored) {
                    }

                }
            }
        });
        // LiveData delivers values on the main thread while this activity is at least started.
        // Each value turns swiping off when true and on when false, overriding whatever
        // setPagingEnabled state the page handlers left.
        Applovin.INSTANCE.isTouch().observe(this, touching -> {
            pager.setPagingEnabled(!touching);
        });
        // Preview mode shows the preview bar and back icon. Back and cancel both go through
        // onBackPressed and save nothing.
        if (isPreview) {
            overlayLayout.findViewById(R.id.ll_preview).setVisibility(View.VISIBLE);
            overlayLayout.findViewById(R.id.ic_back).setVisibility(View.VISIBLE);
            overlayLayout.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            overlayLayout.findViewById(R.id.ic_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // Apply saves only the values that arrived as intent extras, so a background preview
            // never overwrites the saved PIN or pattern style; a background also sets "firstBg".
            // The overlay is then removed and the "first" extra picks what comes next: 1 opens
            // PinThemeActivity, 2 opens PatternThemeActivity, both with bg 78 and a slide
            // transition, and anything else just finishes.
            overlayLayout.findViewById(R.id.ic_apply_preview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isPreview) {
                        if (getIntent().getIntExtra("bg", -1) != -1) {
                            pref.edit().putInt("bg", backgroundIndex).apply();
                            pref.edit().putBoolean("firstBg", true).apply();
                        }
                        if (getIntent().getIntExtra("pattern_code", -1) != -1)
                            pref.edit().putInt("PatternType", patternCode).apply();
                        if (getIntent().getIntExtra("pin_code", -1) != -1)
                            pref.edit().putInt("PinType", pinStyle).apply();
                    }
                    winMan.removeView(overlayLayout);
                    int first = getIntent().getIntExtra("first", 0);
                    //0 to finish
                    if (first == 1) {
                        startActivity(new Intent(LockActivity.this, PinThemeActivity.class).putExtra("bg", 78));
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        finish();
                    } else if (first == 2) {
                        startActivity(new Intent(LockActivity.this, PatternThemeActivity.class).putExtra("bg", 78));
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);
                        finish();
                    } else {
                        finish();
                    }
                }
            });
        } else {
            // Outside preview the frNative container is hidden.
            overlayLayout.findViewById(R.id.frNative).setVisibility(View.GONE);
        }
    }

    /**
     * Re-enables the keyguard that init disabled, and removes the clock ticker so it stops
     * reposting itself every 400 ms.
     */
    @Override
    protected void onDestroy() {
        enableKeyguard();
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacks(clockTicker);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Builds the pattern page from R.layout.screen. It hooks the grid to mPatternViewListener,
     * puts it in stealth mode when preference "visbilty" is false, hides the layout's back icon
     * and title, and sets the error field. The argument is not read.
     */
    public View patternlock(View inflater) {
        View tabView = getLayoutInflater().inflate(R.layout.screen, null);
        lockPatternView = tabView.findViewById(R.id.lock_pattern_view);
        // The grid's own tactile feedback is off; vibration on this page comes only from the
        // success path in doCreatePattern.
        lockPatternView.setTactileFeedbackEnabled(false);
        lockPatternView.setOnPatternListener(mPatternViewListener);
        // Stealth mode is turned on only when the key is stored as false; a missing key leaves it
        // off.
        if (!pref.getBoolean("visbilty", true)) {
            lockPatternView.setInStealthMode(true);
        }
        // On this page the delete button leaves the pattern grid: it re-enables paging and returns
        // to the slide page.
        Button buttonDelete = tabView.findViewById(R.id.buttonDeleteBack);
        tabView.findViewById(R.id.ic_back).setVisibility(View.INVISIBLE);
        tabView.findViewById(R.id.tv_title).setVisibility(View.INVISIBLE);
        buttonDelete.setTypeface(fontTypeface);
        TextView tv = tabView.findViewById(R.id.titleBox);
        tv.setTypeface(fontTypeface);
        buttonDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pager.setPagingEnabled(true);
                pager.setCurrentItem(0);
            }
        });
        // error is set only here, and doCreatePattern and LockPatternOperation both write to it.
        error = tabView.findViewById(R.id.error);
        error.setTypeface(fontTypeface);
        return tabView;
    }

    /**
     * Builds the PIN page from R.layout.fragmenttab1. It binds the delete key, the four dots, the
     * status text and the ten keys to their handlers, then styles the keys according to pinStyle.
     * It depends on onCreate having already allocated pinBoxArray and loaded scale, vib and
     * fontTypeface. The argument is not read.
     */
    public View pinLock(View inflater) {
        View tabView = getLayoutInflater().inflate(R.layout.fragmenttab1, null);
        // With preference "2" at 0, the rv view on this page is hidden.
        if (pref.getInt("2", 0) == 0) {
            tabView.findViewById(R.id.rv).setVisibility(View.GONE);
        }
        buttonDelete = tabView.findViewById(R.id.buttonDeleteBack);
        empty = tabView.findViewById(R.id.empty);
        TextView tv = tabView.findViewById(R.id.titleBox);
        tv.setTypeface(fontTypeface);

        //initialize dot boxes
        pinBoxLayout = tabView.findViewById(R.id.ltt);
        // Example: "123" becomes "12" and pinBoxArray[2] is emptied. Both deleting and the return
        // to page 0 are ignored while the keypad is locked after a wrong PIN.
        buttonDelete.setOnClickListener(v -> {
            if (!keyPadLockedFlag) {
                //remove the last entered digit, or go back to the slide page when nothing is entered
                if (userEntered.length() > 0) {
                    buttonDelete.setAnimation(scale);
                    userEntered = userEntered.substring(0, userEntered.length() - 1);
                    pinBoxArray[userEntered.length()].setImageResource(R.drawable.empty_dot);
                    if (pref.getBoolean("vib", true)) {
                        vib.vibrate(20);
                    }
                } else if (userEntered.length() == 0) {
                    pager.setCurrentItem(0);
                }
            }
        });

        pinBoxLayout = tabView.findViewById(R.id.ltt);
        // The dots are looked up in order, so index i is the dot for the (i+1)-th digit, which
        // onKeyPressed and the delete handler both rely on.
        pinBoxArray[0] = tabView.findViewById(R.id.pinBox0);
        pinBoxArray[1] = tabView.findViewById(R.id.pinBox1);
        pinBoxArray[2] = tabView.findViewById(R.id.pinBox2);
        pinBoxArray[3] = tabView.findViewById(R.id.pinBox3);
        // statusView is set here and read by onKeyPressed and LockKeyPadOperation.
        statusView = tabView.findViewById(R.id.statusMessage);
        statusView.setTypeface(fontTypeface);

        tv0 = tabView.findViewById(R.id.tv_0);
        tv1 = tabView.findViewById(R.id.tv_1);
        tv2 = tabView.findViewById(R.id.tv_2);
        tv3 = tabView.findViewById(R.id.tv_3);
        tv4 = tabView.findViewById(R.id.tv_4);
        tv5 = tabView.findViewById(R.id.tv_5);
        tv6 = tabView.findViewById(R.id.tv_6);
        tv7 = tabView.findViewById(R.id.tv_7);
        tv8 = tabView.findViewById(R.id.tv_8);
        tv9 = tabView.findViewById(R.id.tv_9);

        alphaLabel2 = tabView.findViewById(R.id.apb_2);
        alphaLabel3 = tabView.findViewById(R.id.apb_3);
        alphaLabel4 = tabView.findViewById(R.id.apb_4);
        alphaLabel5 = tabView.findViewById(R.id.apb_5);
        alphaLabel6 = tabView.findViewById(R.id.apb_6);
        alphaLabel7 = tabView.findViewById(R.id.apb_7);
        alphaLabel8 = tabView.findViewById(R.id.apb_8);
        alphaLabel9 = tabView.findViewById(R.id.apb_9);

        keyRow2 = tabView.findViewById(R.id.ll2);
        keyRow3 = tabView.findViewById(R.id.ll3);
        keyRow4 = tabView.findViewById(R.id.ll4);
        keyRow5 = tabView.findViewById(R.id.ll5);
        keyRow6 = tabView.findViewById(R.id.ll6);
        keyRow7 = tabView.findViewById(R.id.ll7);
        keyRow8 = tabView.findViewById(R.id.ll8);
        keyRow9 = tabView.findViewById(R.id.ll9);
        icDelete = tabView.findViewById(R.id.ic_delete);

        //initialize buttons for keypad
        button0 = tabView.findViewById(R.id.button0);
        // Each listener passes its own key, so onKeyPressed can animate that key and read its id.
        button0.setOnClickListener(v -> onKeyPressed(v,button0));

        button1 = tabView.findViewById(R.id.button1);
        button1.setOnClickListener(v -> onKeyPressed(v,button1));

        button2 = tabView.findViewById(R.id.button2);
        button2.setOnClickListener(v -> onKeyPressed(v,button2));

        button3 = tabView.findViewById(R.id.button3);
        button3.setOnClickListener(v -> onKeyPressed(v,button3));

        button4 = tabView.findViewById(R.id.button4);
        button4.setOnClickListener(v -> onKeyPressed(v,button4));

        button5 = tabView.findViewById(R.id.button5);
        button5.setOnClickListener(v -> onKeyPressed(v,button5));

        button6 = tabView.findViewById(R.id.button6);
        button6.setOnClickListener(v -> onKeyPressed(v,button6));

        button7 = tabView.findViewById(R.id.button7);
        button7.setOnClickListener(v -> onKeyPressed(v,button7));

        button8 = tabView.findViewById(R.id.button8);
        button8.setOnClickListener(v -> onKeyPressed(v,button8));

        button9 = tabView.findViewById(R.id.button9);
        button9.setOnClickListener(v -> onKeyPressed(v,button9));

        float widthFl = ImageAdapter.convertDpToPixel(88, LockActivity.this);
        float heightFl = ImageAdapter.convertDpToPixel(91, LockActivity.this);
        float marFl = ImageAdapter.convertDpToPixel(2 * 8, LockActivity.this);
        int w = (int) widthFl;
        int h = (int) heightFl;
        int mar = (int) marFl;

        // Each value from 0 to 25 sets the key backgrounds and decides which digit texts and
        // letter labels stay. Values outside that range, -1 included, only make the backgrounds
        // transparent. The styles that hide tv0 to tv9 (1, 4, 6, 7 and 8) give each key its own
        // drawable instead of a shared one.
        if (pinStyle == 0) {
            // Style 0 keeps digits and letters, with transparent keys and the inter_regular font.
            // getResources().getFont requires API 26.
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
            // Style 1 passes 100, 100 and 6 through ImageAdapter.convertDpToPixel for key width,
            // height and margins. A single TableRow.LayoutParams object is shared by all ten keys,
            // so changing it later changes every key.
            int width = (int) ImageAdapter.convertDpToPixel(100, LockActivity.this);
            int height = (int) ImageAdapter.convertDpToPixel(100, LockActivity.this);
            int margins = (int) ImageAdapter.convertDpToPixel(6, LockActivity.this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(width, height);
            layoutParams.setMargins(margins, margins, margins, margins);

            button1.setLayoutParams(layoutParams);
            button2.setLayoutParams(layoutParams);
            button3.setLayoutParams(layoutParams);
            button4.setLayoutParams(layoutParams);
            button5.setLayoutParams(layoutParams);
            button6.setLayoutParams(layoutParams);
            button7.setLayoutParams(layoutParams);
            button8.setLayoutParams(layoutParams);
            button9.setLayoutParams(layoutParams);
            button0.setLayoutParams(layoutParams);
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
            // Style 1 hides every digit text and all letter labels, leaving only the per-digit
            // drawables.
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
        } else if (pinStyle == 2) {
            // Styles 2, 3, 9 and 15 to 19 share one background drawable across all keys, keep the
            // digit texts and remove the letter labels.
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
        } else if (pinStyle == 4) {
            // Style 4 is the only style that also swaps the delete icon.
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
            icDelete.setImageResource(R.drawable.delete_theme_34);
        } else if (pinStyle == 5) {
            // Style 5 is the only style that keeps the letter labels' space, by making them
            // INVISIBLE rather than GONE.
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
            // setMargins takes raw pixels, so these bottom margins of 40 and 32 are not converted.
            // Only tv1 and tv0 get them; tv2 to tv9 keep their layout. tv0 gets FrameLayout params
            // and tv1 gets LinearLayout params, and each params class must match that text's
            // parent layout.
            LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsText.gravity = Gravity.CENTER;
            layoutParamsText.setMargins(0, 0, 0, 40);

            FrameLayout.LayoutParams layoutParamsTextZero = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsTextZero.gravity = Gravity.CENTER;
            layoutParamsTextZero.setMargins(0, 0, 0, 32);

            tv0.setLayoutParams(layoutParamsTextZero);

            tv1.setLayoutParams(layoutParamsText);

            alphaLabel2.setVisibility(View.INVISIBLE);
            alphaLabel3.setVisibility(View.INVISIBLE);
            alphaLabel4.setVisibility(View.INVISIBLE);
            alphaLabel5.setVisibility(View.INVISIBLE);
            alphaLabel6.setVisibility(View.INVISIBLE);
            alphaLabel7.setVisibility(View.INVISIBLE);
            alphaLabel8.setVisibility(View.INVISIBLE);
            alphaLabel9.setVisibility(View.INVISIBLE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);

        } else if (pinStyle == 10) {

            // Style 10 resizes the keys the same shared-params way as style 1, but with 100 by 67.
            // It keeps the digit texts.
            int width = (int) ImageAdapter.convertDpToPixel(100, LockActivity.this);
            int height = (int) ImageAdapter.convertDpToPixel(67, LockActivity.this);
            int margins = (int) ImageAdapter.convertDpToPixel(6, LockActivity.this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(width, height);
            layoutParams.setMargins(margins, margins, margins, margins);

            button1.setLayoutParams(layoutParams);
            button2.setLayoutParams(layoutParams);
            button3.setLayoutParams(layoutParams);
            button4.setLayoutParams(layoutParams);
            button5.setLayoutParams(layoutParams);
            button6.setLayoutParams(layoutParams);
            button7.setLayoutParams(layoutParams);
            button8.setLayoutParams(layoutParams);
            button9.setLayoutParams(layoutParams);
            button0.setLayoutParams(layoutParams);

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
            // Styles 10 to 14 each give all ten digit texts one fixed color.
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
        } else if (pinStyle == 15) {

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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
        } else if (pinStyle == 20) {
            // Style 20 resizes the keys with 84, 76 and 6 through the same shared-params pattern.
            int width = (int) ImageAdapter.convertDpToPixel(84, LockActivity.this);
            int height = (int) ImageAdapter.convertDpToPixel(76, LockActivity.this);
            int margins = (int) ImageAdapter.convertDpToPixel(6, LockActivity.this);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(width, height);
            layoutParams.setMargins(margins, margins, margins, margins);

            button1.setLayoutParams(layoutParams);
            button2.setLayoutParams(layoutParams);
            button3.setLayoutParams(layoutParams);
            button4.setLayoutParams(layoutParams);
            button5.setLayoutParams(layoutParams);
            button6.setLayoutParams(layoutParams);
            button7.setLayoutParams(layoutParams);
            button8.setLayoutParams(layoutParams);
            button9.setLayoutParams(layoutParams);
            button0.setLayoutParams(layoutParams);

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
            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
        } else if (pinStyle == 21) {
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

            // Styles 21 to 25 switch the digit font to lily_script_one and drop the letter labels.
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

            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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

            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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

            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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

            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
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

            alphaLabel2.setVisibility(View.GONE);
            alphaLabel3.setVisibility(View.GONE);
            alphaLabel4.setVisibility(View.GONE);
            alphaLabel5.setVisibility(View.GONE);
            alphaLabel6.setVisibility(View.GONE);
            alphaLabel7.setVisibility(View.GONE);
            alphaLabel8.setVisibility(View.GONE);
            alphaLabel9.setVisibility(View.GONE);
        } else {
            // Fallback for any other value: only the backgrounds change, so digits, letters and
            // fonts stay as the layout defines them.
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
        return tabView;
    }

    /**
     * Builds the slide page from R.layout.fragmenttab2. It starts the shimmer on its text and adds
     * the clock chosen by preference "clock". It then starts a ticker that calls updateTime at
     * once and every 400 ms after, until onDestroy removes it. The argument is not read.
     */
    public View slidelock(View inflater) {
        View tabView = getLayoutInflater().inflate(R.layout.fragmenttab2, null);
        shimmerTextView = tabView.findViewById(R.id.shimmer_tv);
        shimmer.start(shimmerTextView);
        // the slide page shows the selected clock
        LinearLayout holder = tabView.findViewById(R.id.container);
        int clockNumber = pref.getInt("clock", 0);
        ClockView clock;
        // Values 3 and 4 map to Clock4View and Clock3View respectively. Any value outside 0 to 6
        // gets Clock0View.
        switch (clockNumber) {
            case 0:
                clock = new Clock0View(this);
                break;
            case 1:
                clock = new Clock1View(this);
                break;
            case 2:
                clock = new Clock2View(this);
                break;
            case 3:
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
        holder.addView(clock);
        // The Handler binds to the looper of the thread that builds the page, the main thread
        // here, so the ticker and updateTime run there.
        handler = new Handler();
        clockTicker = new Runnable() {
            @Override
            public void run() {
                clock.updateTime();
                // Reposting from inside run keeps the loop going; removeCallbacks in onDestroy
                // ends it.
                handler.postDelayed(this, 400);
            }
        };
        handler.post(clockTicker);
        return tabView;
    }

    /**
     * Two pages: 0 is the slide page and 1 the lock or wallpaper. Each instantiateItem builds its
     * page fresh, so the page builders overwrite the activity's view fields whenever a page is
     * recreated.
     */
    private class LockPagerAdapter extends PagerAdapter {

        /**
         * Removes the very view instantiateItem added, since isViewFromObject compares by
         * identity.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public Object instantiateItem(ViewGroup collection, int position) {
            boolean hasLock;
            View view = null;
            switch (position) {

                case 1:
                    // In preview, the lock page shows the pattern grid only when a pattern_code
                    // extra is present. Otherwise, background-only previews included, it shows the
                    // PIN pad.
                    if (isPreview) {
                        if (getIntent().getIntExtra("pattern_code", -1) != -1) {
                            view = patternlock(null);
                        } else {
                            view = pinLock(null);
                        }
                    } else {
                        // A lock counts as set when the PIN differs from the default "0" or the
                        // pattern value differs from the default "1". Example: PIN "1234" with no
                        // pattern gives true. Preference "2" then picks the pattern grid when it
                        // is 2 and the PIN pad for any other value.
                        hasLock = !pref.getString(PREF_PIN, "0").equals("0") || !pref.getString("pass", "1").equals("1");
                        if (!hasLock) {
                            view = wallpaperOnly();
                        } else {
                            if (pref.getInt("2", 0) == 2) {
                                view = patternlock(null);
                            } else {
                                view = pinLock(null);
                            }
                        }
                    }

                    break;

                case 0:
                    view = slidelock(null);
                    break;
            }
            // Only positions 0 and 1 produce a view; any other position returns null without
            // adding anything.
            if (view == null) {
                return null;
            }
            collection.addView(view);

            return view;
        }

        /**
         * Fixed at two pages, matching the positions instantiateItem and onPageSelected handle.
         */
        @Override
        public int getCount() {
            return 2;
        }


        /**
         * A NullPointerException from the base finishUpdate is caught and dropped, so it does not
         * propagate out of the pager's update.
         */
        @Override
        public void finishUpdate(ViewGroup container) {
            try {
                super.finishUpdate(container);
            } catch (NullPointerException ignored) {
            }
        }


    }

    /**
     * Runs after a wrong PIN. It sleeps about one second off the main thread, then on the main
     * thread clears the status text, empties all four dots and userEntered, and unlocks the
     * keypad. onKeyPressed sets keyPadLockedFlag before starting it.
     */
    public class LockKeyPadOperation extends AsyncTask<String, Void, String> {

        private LockKeyPadOperation() {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        public String doInBackground(String... params) {
            //keep the key pad locked for one second after a wrong pin
            for (int i = 0; i < 2; i++) {
                try {
                    // Two 500 ms sleeps make about one second. An interrupt only cuts one sleep
                    // short, and the loop goes on.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return "Executed";
        }

        @Override
        public void onPostExecute(String result) {
            // onPostExecute runs on the main thread, so these view and userEntered updates are
            // serialized with onKeyPressed and the delete handler.
            statusView.setText("");
            pinBoxArray[0].setImageResource(R.drawable.empty_dot);
            pinBoxArray[1].setImageResource(R.drawable.empty_dot);
            pinBoxArray[2].setImageResource(R.drawable.empty_dot);
            pinBoxArray[3].setImageResource(R.drawable.empty_dot);
            userEntered = "";
            keyPadLockedFlag = false;
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }
    }


    /**
     * Runs after a wrong or too-short pattern. It waits about one second off the main thread, then
     * blanks and hides the error text. The grid's Wrong display mode stays until the next
     * onPatternStart.
     */
    public class LockPatternOperation extends AsyncTask<String, Void, String> {

        private LockPatternOperation() {
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * Same timing as LockKeyPadOperation: two 500 ms sleeps, with an interrupt only shortening
         * one of them.
         */
        @Override
        public String doInBackground(String... params) {
            //keep the wrong pattern message visible for one second
            for (int i = 0; i < 2; i++) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return "Executed";
        }

        /**
         * error is already set at this point, because this task is started only from
         * doCreatePattern, which runs from the grid that patternlock builds alongside error.
         */
        @Override
        public void onPostExecute(String result) {
            error.setText("");
            error.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }
    }
}
