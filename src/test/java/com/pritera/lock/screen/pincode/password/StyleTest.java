/*
 * Checks the keypad and pattern style pickers. A style is chosen from MainActivity's lists or from
 * the PinThemeActivity and PatternThemeActivity grids, then previewed in LockActivity2 or applied
 * directly. The test reads "PinType" or "PatternType" from the default SharedPreferences and
 * checks the thumbnail shown by the SuccessActivity that follows. Drawables are compared by the
 * resource id Robolectric records when one is loaded, which lets key backgrounds and thumbnails be
 * matched to resources. Further tests check that an applied keypad style reaches LockActivity's
 * overlay, where preview back navigation returns to, and that theme screens opened from setup lead
 * back to setup.
 */
package com.pritera.lock.screen.pincode.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pritera.lock.screen.pincode.password.activity.LockActivity;
import com.pritera.lock.screen.pincode.password.activity.LockActivity2;
import com.pritera.lock.screen.pincode.password.activity.MainActivity;
import com.pritera.lock.screen.pincode.password.activity.PatternThemeActivity;
import com.pritera.lock.screen.pincode.password.activity.PinThemeActivity;
import com.pritera.lock.screen.pincode.password.activity.SetPatternActivity;
import com.pritera.lock.screen.pincode.password.activity.SetPinActivity;
import com.pritera.lock.screen.pincode.password.activity.SuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class StyleTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void keypadStyleFromHomeIsPreviewedAndApplied() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 3 in the home list previews keypad style 23, whose key background is
        // newpin23_bg; the stored number is the style's, not the list position.
        tapItem(home, R.id.rcv_pin_style, 3);

        LockActivity2 preview = TestSupport.next(LockActivity2.class);
        assertEquals(R.drawable.newpin23_bg, resId(preview.findViewById(R.id.button5).getBackground()));
        applyPreview(preview);

        assertEquals(23, prefs.getInt("PinType", 0));
        assertThumbnail(R.drawable.pin_new23a);
    }

    @Test
    public void keypadStyleFromPinThemeGridIsApplied() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_see_more_pin_style).performClick();
        PinThemeActivity themes = TestSupport.next(PinThemeActivity.class);
        // In the grid the stored number equals the tapped position, 9 here, while its thumbnail is
        // p35a.
        tapGrid(themes, R.id.gridpintheme, 9);
        themes.findViewById(R.id.btn_apply).performClick();
        TestSupport.idle(2);

        assertEquals(9, prefs.getInt("PinType", 0));
        assertThumbnail(R.drawable.p35a);
    }

    @Test
    public void patternStyleFromHomeIsPreviewedAndApplied() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 3 in the pattern list previews style 19.
        tapItem(home, R.id.rcv_pattern_style, 3);

        LockActivity2 preview = TestSupport.next(LockActivity2.class);
        assertEquals(19, preview.patternCode);
        applyPreview(preview);

        assertEquals(19, prefs.getInt("PatternType", 0));
        // Applying a pattern style must leave "PinType" unset.
        assertFalse(prefs.contains("PinType"));
        assertThumbnail(R.drawable.pattern19);
    }

    @Test
    public void patternStyleFromPatternThemeGridIsApplied() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_see_more_pattern_style).performClick();
        PatternThemeActivity themes = TestSupport.next(PatternThemeActivity.class);
        tapGrid(themes, R.id.gridptheme, 7);
        themes.findViewById(R.id.btn_apply).performClick();
        TestSupport.idle(2);

        assertEquals(7, prefs.getInt("PatternType", 0));
        assertThumbnail(R.drawable.pattern7);
    }

    @Test
    public void lockScreenDrawsTheAppliedKeypadStyle() {
        // A PIN is stored so that the lock overlay shows a keypad whose key background can be
        // checked.
        prefs.edit().putString("p", "1234").putInt("2", 1).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapItem(home, R.id.rcv_pin_style, 3);
        applyPreview(TestSupport.next(LockActivity2.class));

        // Built without preview extras, as a real lock screen, after the style was applied through
        // the preview.
        Robolectric.buildActivity(LockActivity.class).setup();
        TestSupport.idle(1);
        View key = lockOverlay().findViewById(R.id.button5);
        assertEquals(R.drawable.newpin23_bg, resId(key.getBackground()));
    }

    @Test
    public void previewBackReturnsToWhereItCameFrom() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // From the home list, the preview's back icon returns to MainActivity.
        tapItem(home, R.id.rcv_pin_style, 1);
        backFromPreview(TestSupport.next(LockActivity2.class));
        home = TestSupport.next(MainActivity.class);

        home.findViewById(R.id.btn_see_more_pin_style).performClick();
        // From the PIN grid, the preview's back icon returns to PinThemeActivity rather than to
        // home.
        TestSupport.next(PinThemeActivity.class).findViewById(R.id.btn_preview).performClick();
        backFromPreview(TestSupport.next(LockActivity2.class));
        TestSupport.next(PinThemeActivity.class);

        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_see_more_pattern_style).performClick();
        TestSupport.next(PatternThemeActivity.class).findViewById(R.id.btn_preview).performClick();
        backFromPreview(TestSupport.next(LockActivity2.class));
        TestSupport.next(PatternThemeActivity.class);
    }

    @Test
    public void themeScreensOpenedFromSetupApplyBackToSetup() {
        Context app = RuntimeEnvironment.getApplication();
        PinThemeActivity pins = Robolectric.buildActivity(PinThemeActivity.class,
                new Intent(app, PinThemeActivity.class).putExtra("from", "pin")).setup().get();
        // Opened with "from" set, the grid hides its preview button.
        assertEquals(View.GONE, pins.findViewById(R.id.btn_preview).getVisibility());
        tapGrid(pins, R.id.gridpintheme, 4);
        pins.findViewById(R.id.btn_apply).performClick();
        TestSupport.idle(2);
        assertEquals(4, prefs.getInt("PinType", 0));
        // Applying from setup stores the style and continues to SetPinActivity rather than
        // SuccessActivity.
        TestSupport.next(SetPinActivity.class);

        PatternThemeActivity patterns = Robolectric.buildActivity(PatternThemeActivity.class,
                new Intent(app, PatternThemeActivity.class).putExtra("from", "pattern")).setup().get();
        tapGrid(patterns, R.id.gridptheme, 5);
        patterns.findViewById(R.id.btn_apply).performClick();
        TestSupport.idle(2);
        assertEquals(5, prefs.getInt("PatternType", 0));
        // The pattern grid opened with "from" set to "pattern" likewise continues to
        // SetPatternActivity.
        TestSupport.next(SetPatternActivity.class);
    }

    /**
     * Idles the main looper first so the RecyclerView lays out and binds its rows;
     * findViewHolderForAdapterPosition returns null for a row that is not bound, and the click
     * would then throw.
     */
    private static void tapItem(Activity activity, int recyclerId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(recyclerId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.idle(2);
    }

    private static void tapGrid(Activity activity, int gridId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(gridId);
        // Builds the cell from the adapter with no recycled view and reports the click through the
        // grid's item-click path, so the grid need not be laid out.
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, grid.getAdapter().getItemId(position));
    }

    private static void backFromPreview(LockActivity2 preview) {
        preview.findViewById(R.id.ll_preview).findViewById(R.id.ic_back).performClick();
        TestSupport.idle(2);
    }

    private static void applyPreview(LockActivity2 preview) {
        preview.findViewById(R.id.tv_apply_preview).performClick();
        TestSupport.idle(2);
    }

    private static void assertThumbnail(int drawable) {
        // Peeking leaves the intent queued, so TestSupport.next can still take it after the check
        // that the SuccessActivity was started with FLAG_ACTIVITY_NEW_TASK.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        SuccessActivity success = TestSupport.next(SuccessActivity.class);
        ImageView image = success.findViewById(R.id.content_img);
        assertEquals(drawable, resId(image.getDrawable()));
    }

    private static int resId(Drawable drawable) {
        // Robolectric's drawable shadow records the resource id the drawable was loaded from.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static View lockOverlay() {
        ShadowWindowManagerImpl windows = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        // Returns the first RelativeLayout among the window manager's views and treats it as
        // LockActivity's overlay, so a RelativeLayout added earlier by anything else would be
        // returned instead.
        for (View view : windows.getViews()) {
            if (view instanceof RelativeLayout) return view;
        }
        throw new AssertionError("LockActivity added no overlay");
    }
}
