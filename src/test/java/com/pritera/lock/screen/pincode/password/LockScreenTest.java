/*
 * Drives the lock screen end to end under Robolectric. Each test writes its settings into the
 * default SharedPreferences, then starts RestartService or sends a system broadcast. It then takes
 * the LockActivity that a screen-off broadcast starts and works its overlay, which is a view tree
 * the activity adds through the WindowManager, not its own window. Unlocking is proven by the
 * activity finishing and its overlay leaving the window manager's view list. The helpers below
 * find that overlay, switch its pager to the unlock page, and feed it key clicks or touch strokes
 * computed from the pattern grid's geometry.
 */
package com.pritera.lock.screen.pincode.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pritera.lock.screen.pincode.password.activity.LockActivity;
import com.pritera.lock.screen.pincode.password.receiver.RepeatReceiver;
import com.pritera.lock.screen.pincode.password.service.RestartService;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock0View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock1View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock2View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock3View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock4View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock5View;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock6View;
import com.pritera.lock.screen.pincode.password.util.BackgroundPager;
import com.pritera.lock.screen.pincode.password.util.LockPatternUtils;
import com.pritera.lock.screen.pincode.password.util.LockPatternView;
import com.pritera.lock.screen.pincode.password.util.LockPatternView.Cell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Gives every media source an empty MediaInfo, so a MediaPlayer the lock screen prepares
        // does not fail under Robolectric's shadow for lack of registered media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Runs AsyncTask work at once on the calling thread, so its results are in place before
        // the assertions that follow.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void screenOffWithPinLocksAndOnlyTheRightPinUnlocks() {
        // Stores the PIN 1234 under "p", 1 under "2" and turns "lock" on; commit writes
        // synchronously, so the values are there before the service starts.
        prefs.edit().putString("p", "1234").putInt("2", 1).putBoolean("lock", true).commit();
        startService();
        LockActivity lock = screenOff();
        View overlay = overlay();
        showUnlockPage(overlay);

        // 1235 differs from 1234 only in its last digit, so the error message and the unfinished
        // activity show that the check covers the whole four-digit entry.
        press(overlay, R.id.button1, R.id.button2, R.id.button3, R.id.button5);
        assertEquals(app.getString(R.string.wrong_pin),
                ((TextView) overlay.findViewById(R.id.statusMessage)).getText().toString());
        assertFalse(lock.isFinishing());

        // The right PIN is typed only after this wait; that one entry must then both finish the
        // activity and drop its overlay.
        TestSupport.idle(1);
        press(overlay, R.id.button1, R.id.button2, R.id.button3, R.id.button4);
        assertTrue(lock.isFinishing());
        assertFalse(overlays().contains(overlay));
    }

    @Test
    public void screenOffWithPatternLocksAndOnlyTheDrawnPatternUnlocks() {
        // Cells are (row, column), so this path runs along the top row and then down the right
        // column.
        List<Cell> pattern = Arrays.asList(Cell.of(0, 0), Cell.of(0, 1), Cell.of(0, 2), Cell.of(1, 2), Cell.of(2, 2));
        // Only the SHA-1 of the pattern is stored, under "pass", with 2 under "2", so a drawn
        // stroke unlocks only if it hashes to the same value.
        prefs.edit().putString("pass", LockPatternUtils.patternToSha1(pattern)).putInt("2", 2)
                .putBoolean("lock", true).commit();
        startService();
        LockActivity lock = screenOff();
        View overlay = overlay();
        showUnlockPage(overlay);

        // This stroke goes down the left column and along the bottom row, sharing only its first
        // cell with the stored pattern.
        draw(overlay, Arrays.asList(Cell.of(0, 0), Cell.of(1, 0), Cell.of(2, 0), Cell.of(2, 1)));
        assertEquals(app.getString(R.string.wrong_pattern),
                ((TextView) overlay.findViewById(R.id.error)).getText().toString());
        assertFalse(lock.isFinishing());

        draw(overlay, pattern);
        assertTrue(lock.isFinishing());
        assertFalse(overlays().contains(overlay));
    }

    @Test
    public void wallpaperOnlyUnlocksBySlidingToTheEmptyPage() {
        // No PIN or pattern is stored here, only "firstBg" and "lock".
        prefs.edit().putBoolean("firstBg", true).putBoolean("lock", true).commit();
        startService();
        LockActivity lock = screenOff();
        View overlay = overlay();
        // Staying on the first page through this wait must not unlock.
        TestSupport.idle(1);
        assertFalse(lock.isFinishing());

        showUnlockPage(overlay);
        assertTrue(lock.isFinishing());
        assertFalse(overlays().contains(overlay));
    }

    @Test
    public void screenOffWithLockOffStartsNothing() {
        prefs.edit().putString("p", "1234").putInt("2", 1).putBoolean("lock", false).commit();
        startService();
        // Sent directly rather than through screenOff(), which expects a LockActivity to be
        // started.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestSupport.idle(1);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bootStartsTheServiceAndTheLockScreen() {
        prefs.edit().putString("p", "1234").putInt("2", 1).putBoolean("lock", true).commit();
        // Boot alone, with no service running yet, must start RestartService and then a lock
        // screen showing the keypad.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        TestSupport.idle(1);
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(RestartService.class.getName(), service.getComponent().getClassName());
        TestSupport.next(LockActivity.class);
        assertNotNull(overlay().findViewById(R.id.button1));
    }

    @Test
    public void bootWithoutPinOrPatternStartsOnlyTheService() {
        // "lock" is on but neither "p" nor "pass" is set, so boot must start the service and no
        // lock screen.
        prefs.edit().putBoolean("lock", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        TestSupport.idle(1);
        assertNotNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void repeatReceiverRegistersTheScreenOffReceiverWithoutTheService() {
        prefs.edit().putString("p", "1234").putInt("2", 1).putBoolean("lock", true).commit();
        // The receiver gets two broadcasts. Afterwards, one screen-off yields a single
        // LockActivity with nothing started after it, so the screen-off receiver acts once and no
        // activity starts before the screen goes off.
        app.sendBroadcast(new Intent(app, RepeatReceiver.class));
        app.sendBroadcast(new Intent(app, RepeatReceiver.class));
        TestSupport.idle(1);
        assertNotNull(screenOff());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void serviceStartedTwiceOpensOneLockScreenPerScreenOff() {
        prefs.edit().putString("p", "1234").putInt("2", 1).putBoolean("lock", true).commit();
        // Two start commands go to one service instance; one screen-off must still start exactly
        // one LockActivity.
        Robolectric.buildService(RestartService.class).create().startCommand(0, 1).startCommand(0, 2);
        assertNotNull(screenOff());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void previewOnTheLockScreenAppliesTheStylesItShows() {
        // The preview extras carry style numbers 5 and 7; applying the preview must copy them to
        // "PinType" and "PatternType".
        Robolectric.buildActivity(LockActivity.class, new Intent(app, LockActivity.class)
                .putExtra("preview", true).putExtra("pin_code", 5).putExtra("pattern_code", 7)).setup();
        overlay().findViewById(R.id.ic_apply_preview).performClick();
        assertEquals(5, prefs.getInt("PinType", 0));
        assertEquals(7, prefs.getInt("PatternType", 0));
    }

    @Test
    public void lockScreenClosedBeforeItsPagesAreBuiltIsDestroyed() {
        prefs.edit().putString("p", "1234").putInt("2", 1).commit();
        // Only create and destroy run, with no start or resume; the test passes if destroy throws
        // nothing before the pages exist.
        Robolectric.buildActivity(LockActivity.class).create().destroy();
    }

    @Test
    public void pinDeleteKeyErasesADigitAndWithNoneEnteredGoesBackToTheSlidePage() {
        prefs.edit().putString("p", "1234").putInt("2", 1).putBoolean("lock", true).commit();
        startService();
        LockActivity lock = screenOff();
        View overlay = overlay();
        BackgroundPager pager = overlay.findViewById(R.id.pager);
        showUnlockPage(overlay);

        // With no digit entered, the delete key moves the pager back to page 0.
        press(overlay, R.id.buttonDeleteBack);
        assertEquals(0, pager.getCurrentItem());

        showUnlockPage(overlay);
        // The delete key erases the 9, leaving 1, 2, 3, 4, which unlocks.
        press(overlay, R.id.button1, R.id.button2, R.id.button9, R.id.buttonDeleteBack, R.id.button3, R.id.button4);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void eachClockStyleShowsItsClockOnTheSlidePage() {
        // Classes are listed by style number, so Clock4View sits at index 3 and Clock3View at
        // index 4: style 3 must show Clock4View and style 4 Clock3View.
        Class<?>[] clocks = {Clock0View.class, Clock1View.class, Clock2View.class, Clock4View.class,
                Clock3View.class, Clock5View.class, Clock6View.class};
        prefs.edit().putString("p", "1234").putInt("2", 1).putBoolean("lock", true).commit();
        startService();
        // The service keeps running across iterations. Each pass changes "clock" and sends a fresh
        // screen-off, and overlay() picks the newest lock overlay because earlier ones may still
        // be attached.
        for (int style = 0; style < clocks.length; style++) {
            prefs.edit().putInt("clock", style).commit();
            screenOff();
            ViewGroup holder = overlay().findViewById(R.id.container);
            // The clock is expected as the first child of the container view.
            assertEquals("clock " + style, clocks[style], holder.getChildAt(0).getClass());
        }
    }

    @Test
    public void serviceRunsInTheForegroundWithANotificationThatOpensTheApp() {
        RestartService service = startService();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // The notification must use the custom layout notification_step_expend, and its content
        // intent must target the same component as the package's launch intent.
        assertEquals(R.layout.notification_step_expend, notification.contentView.getLayoutId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                open.getComponent());
    }

    /**
     * Creates the service and delivers one start command with start id 1, then returns the service
     * instance for shadow checks.
     */
    private RestartService startService() {
        return Robolectric.buildService(RestartService.class).create().startCommand(0, 1).get();
    }

    /**
     * Sends ACTION_SCREEN_OFF, waits, and takes the next started activity, which must be a
     * LockActivity.
     */
    private LockActivity screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestSupport.idle(1);
        return TestSupport.next(LockActivity.class);
    }

    /**
     * Lists every view added through the application's WindowManager, as recorded by Robolectric's
     * shadow; the lock overlay is found here rather than in an activity window.
     */
    private List<View> overlays() {
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    private View overlay() {
        List<View> views = overlays();
        // Scans from the most recently added view backwards and returns the first one holding
        // R.id.pager, so the newest lock overlay wins when several remain.
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.get(i).findViewById(R.id.pager) != null) {
                return views.get(i);
            }
        }
        throw new AssertionError("no lock overlay among " + views);
    }

    private void showUnlockPage(View overlay) {
        // Switches the pager to page 1 without smooth scrolling, with a wait on each side; in the
        // wallpaper test this page switch alone unlocks.
        TestSupport.idle(1);
        ((BackgroundPager) overlay.findViewById(R.id.pager)).setCurrentItem(1, false);
        TestSupport.idle(1);
    }

    /**
     * Clicks each key view by id in the given order; an id the overlay lacks makes findViewById
     * return null and the click throw.
     */
    private void press(View overlay, int... keys) {
        for (int key : keys) {
            overlay.findViewById(key).performClick();
        }
    }

    /**
     * Touches the centre of each cell by dispatching to the overlay root, so coordinates are in
     * window space. Each point is the view's window position plus its padding plus the offset that
     * centres a square three-by-three grid.
     */
    private void draw(View overlay, List<Cell> cells) {
        LockPatternView view = overlay.findViewById(R.id.lock_pattern_view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        // The grid is square and sized by the shorter side: for a 900 by 1200 content area each
        // cell is 300, and top adds (1200 - 900) / 2 = 150 to centre the grid vertically.
        float size = Math.min(width, height) / 3;
        float left = at[0] + view.getPaddingLeft() + (width - 3 * size) / 2;
        float top = at[1] + view.getPaddingTop() + (height - 3 * size) / 2;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.size(); i++) {
            // The first cell gets ACTION_DOWN, the last ACTION_UP and the rest ACTION_MOVE; a
            // one-cell list gets only ACTION_DOWN, because the first check wins.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == cells.size() - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = left + size * (cells.get(i).getColumn() + 0.5f);
            float y = top + size * (cells.get(i).getRow() + 0.5f);
            // All events share the down time and step their event time by 10 ms per cell, so the
            // view sees one stroke moving forward in time.
            MotionEvent event = MotionEvent.obtain(down, down + 10L * i, action, x, y, 0);
            overlay.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
