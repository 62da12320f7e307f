/*
 * Exercises setting and changing the PIN and the pattern through the app's screens. Each test
 * clicks through from MainActivity or builds an activity directly, then enters digits by clicking
 * keypad buttons or draws patterns by sending touch events to LockPatternView. It then checks the
 * on-screen message, the values stored in the default SharedPreferences and which activity starts
 * next. The fixed screen qualifiers give the pattern view a real size, which the touch helper
 * needs to place its taps.
 */
package com.pritera.lock.screen.pincode.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;

import com.pritera.lock.screen.pincode.password.activity.EnterPasswordActivity;
import com.pritera.lock.screen.pincode.password.activity.MainActivity;
import com.pritera.lock.screen.pincode.password.activity.SetPatternActivity;
import com.pritera.lock.screen.pincode.password.activity.SetPinActivity;
import com.pritera.lock.screen.pincode.password.activity.SuccessActivity;
import com.pritera.lock.screen.pincode.password.util.LockPatternUtils;
import com.pritera.lock.screen.pincode.password.util.LockPatternView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PasswordTest {
    /**
     * Indexed by digit value, so KEYS[7] is R.id.button7; type() relies on this order.
     */
    private static final int[] KEYS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3,
            R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.startProviders();
        context = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void setPinFromHome() {
        home().findViewById(R.id.cv_pinlock).performClick();
        SetPinActivity pin = TestSupport.next(SetPinActivity.class);

        // The first entry is 1234 and the second, 1235, does not match, so nothing is saved and
        // "p" still reads its default "0".
        type(pin, "1234");
        type(pin, "1235");
        assertEquals(context.getString(R.string.pin_not_match), text(pin, R.id.statusMessage));
        assertEquals("0", prefs.getString("p", "0"));

        // One more 1234 after the mismatch is enough to save, so the first entry survives the
        // failed confirmation.
        type(pin, "1234");
        assertEquals("1234", prefs.getString("p", "0"));
        assertEquals(1, prefs.getInt("2", 0));
        TestSupport.next(SuccessActivity.class);
    }

    @Test
    public void setPatternFromHome() {
        home().findViewById(R.id.cv_pattern).performClick();
        SetPatternActivity screen = TestSupport.next(SetPatternActivity.class);
        LockPatternView view = screen.findViewById(R.id.lock_pattern_view);

        // A three-cell stroke is refused outright with wrong_pattern.
        draw(view, 0, 1, 2);
        assertEquals(context.getString(R.string.wrong_pattern), text(screen, R.id.error));

        // A valid first pattern followed by a different second one gives pw_pattern_not_match and
        // leaves "pass" unset.
        draw(view, 0, 1, 2, 5);
        draw(view, 0, 1, 2, 4);
        assertEquals(context.getString(R.string.pw_pattern_not_match), text(screen, R.id.error));
        assertEquals("1", prefs.getString("pass", "1"));

        // Here the pattern is drawn twice more before it is stored, as its SHA-1, with 2 under
        // "2".
        draw(view, 0, 1, 2, 5);
        draw(view, 0, 1, 2, 5);
        assertEquals(LockPatternUtils.patternToSha1(cells(0, 1, 2, 5)), prefs.getString("pass", "1"));
        assertEquals(2, prefs.getInt("2", 0));
        TestSupport.next(SuccessActivity.class);
    }

    @Test
    public void changePinVerifiesTheCurrentOne() {
        // With a PIN already set, the PIN card opens EnterPasswordActivity instead of
        // SetPinActivity.
        prefs.edit().putString("p", "1234").putInt("2", 1).commit();
        home().findViewById(R.id.cv_pinlock).performClick();
        EnterPasswordActivity enter = TestSupport.next(EnterPasswordActivity.class);

        type(enter, "4321");
        assertEquals(context.getString(R.string.wrong_pin), text(enter, R.id.statusMessage));
        // A wrong PIN starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        TestSupport.idle(1);
        type(enter, "1234");
        TestSupport.next(SetPinActivity.class);
    }

    @Test
    public void changePatternVerifiesTheCurrentOne() {
        prefs.edit().putString("pass", LockPatternUtils.patternToSha1(cells(0, 3, 6, 7))).putInt("2", 2).commit();
        home().findViewById(R.id.cv_pattern).performClick();
        EnterPasswordActivity enter = TestSupport.next(EnterPasswordActivity.class);
        LockPatternView view = enter.findViewById(R.id.lock_pattern_view);

        draw(view, 0, 3, 6, 8);
        assertEquals(context.getString(R.string.wrong_pattern), text(enter, R.id.error));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        draw(view, 0, 3, 6, 7);
        TestSupport.next(SetPatternActivity.class);
    }

    @Test
    public void deleteKeyRemovesTheLastDigit() {
        // "12" and then delete leaves "1", and "345" completes 1345 as the first entry; the second
        // 1345 confirms it.
        SetPinActivity pin = Robolectric.buildActivity(SetPinActivity.class).setup().get();
        type(pin, "12");
        pin.findViewById(R.id.buttonDeleteBack).performClick();
        type(pin, "345");
        type(pin, "1345");
        assertEquals("1345", prefs.getString("p", "0"));

        // Drops the activities started so far, so the next check sees only what
        // EnterPasswordActivity starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        prefs.edit().putInt("2", 1).commit();
        EnterPasswordActivity enter = Robolectric.buildActivity(EnterPasswordActivity.class).setup().get();
        // 139 with its 9 deleted, then 45, gives 1345, the stored PIN, which opens SetPinActivity.
        type(enter, "139");
        enter.findViewById(R.id.buttonDeleteBack).performClick();
        type(enter, "45");
        TestSupport.next(SetPinActivity.class);
    }

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each character maps to KEYS[digit - '0'], so '7' gives index 7; a non-digit character would
     * index outside the array.
     */
    private static void type(Activity activity, String digits) {
        TestSupport.idle(0);
        for (char digit : digits.toCharArray()) {
            activity.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    /**
     * Cells are numbered row by row from 0 to 8: index 5 is row 5 / 3 = 1, column 5 % 3 = 2.
     */
    private static List<LockPatternView.Cell> cells(int... indices) {
        List<LockPatternView.Cell> cells = new ArrayList<>();
        for (int index : indices) {
            cells.add(LockPatternView.Cell.of(index / 3, index % 3));
        }
        return cells;
    }

    /**
     * The first index is sent as ACTION_DOWN, the last as ACTION_UP and those between as
     * ACTION_MOVE; a single index sends only ACTION_DOWN.
     */
    private static void draw(LockPatternView view, int... indices) {
        for (int i = 0; i < indices.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == indices.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            touch(view, action, indices[i]);
        }
    }

    private static void touch(LockPatternView view, int action, int index) {
        // Before layout, width and height are 0 and every tap would land at the padding origin, so
        // the test fails here instead.
        assertTrue("pattern view not laid out", view.getWidth() > 0 && view.getHeight() > 0);
        float width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        // Uses the same centred square grid as the lock screen helper, but relative to the view
        // itself because the event goes straight to it: for 600 by 800 of content each cell is
        // 200, and the grid starts (800 - 600) / 2 = 100 below the top padding.
        float cell = Math.min(width, height) / 3;
        float x = view.getPaddingLeft() + (width - 3 * cell) / 2 + cell * (index % 3 + 0.5f);
        float y = view.getPaddingTop() + (height - 3 * cell) / 2 + cell * (index / 3 + 0.5f);
        long now = SystemClock.uptimeMillis();
        // Each event has its own down time, equal to its event time.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
