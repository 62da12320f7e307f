/*
 * Robolectric tests that drive the app's screens through their real click handlers and check which
 * activity each step starts, which prefs it writes, and what the lock screen later shows. A test
 * builds an activity, clicks views, then reads the next started intent through TestSupport.next or
 * the private assert helpers. Time moves only when a test moves it: the Rx computation scheduler
 * is replaced by a TestScheduler advanced with rxTime.advanceTimeBy, and the main looper is run by
 * idle or TestSupport.idle. Static app state and the default Locale are reset around each test.
 */
package com.pritera.lock.screen.pincode.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.pritera.lock.screen.pincode.password.activity.ClockStyleActivity;
import com.pritera.lock.screen.pincode.password.adapter.LanguageAdapter;
import com.pritera.lock.screen.pincode.password.activity.IntroActivity;
import com.pritera.lock.screen.pincode.password.activity.LanguageActivity;
import com.pritera.lock.screen.pincode.password.activity.LockActivity;
import com.pritera.lock.screen.pincode.password.activity.MainActivity;
import com.pritera.lock.screen.pincode.password.activity.PatternLockActivity;
import com.pritera.lock.screen.pincode.password.activity.PermissionActivity;
import com.pritera.lock.screen.pincode.password.activity.PinLockActivity;
import com.pritera.lock.screen.pincode.password.activity.SettingActivity;
import com.pritera.lock.screen.pincode.password.activity.SplashActivity;
import com.pritera.lock.screen.pincode.password.activity.SuccessActivity;
import com.pritera.lock.screen.pincode.password.activity.ThemeScreenActivity;
import com.pritera.lock.screen.pincode.password.activity.TransparentGuide2Activity;
import com.pritera.lock.screen.pincode.password.activity.TransparentGuideActivity;
import com.pritera.lock.screen.pincode.password.service.RestartService;
import com.pritera.lock.screen.pincode.password.theme.clock.Clock5View;
import com.pritera.lock.screen.pincode.password.util.Language;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFlowTest {
    private Application app;
    private SharedPreferences prefs;
    /**
     * Each test gets its own instance, so its clock starts at zero.
     */
    private final TestScheduler rxTime = new TestScheduler();
    /**
     * Captured when the test instance is created, before any language change, so tearDown can
     * restore it.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // From here on, computation-scheduler timers fire only when rxTime is advanced, never on
        // wall-clock time.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> rxTime);
        // Static fields outlive a single test in the same JVM, so they are reset to put every
        // rating-dialog scenario at the same start.
        MyApplication.fromApply = false;
        MyApplication.rateTime = 0;
        TestSupport.startProviders();
    }

    @After
    public void tearDown() {
        // Restores the default schedulers and Locale so the language tests cannot leak into the
        // next test.
        RxJavaPlugins.reset();
        Locale.setDefault(locale);
    }

    @Test
    public void firstLaunchPicksLanguageThenIntroThenHome() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.idle(15);
        LanguageActivity language = TestSupport.next(LanguageActivity.class);
        // The extra tells LanguageActivity it was opened from the splash.
        assertTrue(language.getIntent().getBooleanExtra("splash", false));

        // Done without a pick shows the prompt toast and starts nothing.
        language.binding.done.performClick();
        assertEquals(language.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Moves the Rx clock one second before the pick; nothing else advances this scheduler.
        rxTime.advanceTimeBy(1, TimeUnit.SECONDS);
        // Row 3 is French in this list, as the "fr" check after the intro confirms.
        pickLanguage(language, 3);
        language.binding.done.performClick();
        TestSupport.idle(1);

        IntroActivity intro = TestSupport.next(IntroActivity.class);
        assertEquals("fr", Common.INSTANCE.getLang(app));
        intro.findViewById(R.id.btn_start).performClick();
        TestSupport.next(MainActivity.class);
    }

    @Test
    public void offlineSplashStillReachesLanguageScreen() {
        goOffline();

        Robolectric.buildActivity(SplashActivity.class).setup();
        // Offline, nothing is started after the first two idle steps; the language screen appears
        // only after two more.
        TestSupport.idle(2);
        assertNull(shadowOf(app).getNextStartedActivity());
        TestSupport.idle(2);
        TestSupport.next(LanguageActivity.class);
    }

    @Test
    public void offlineSplashLeftBeforeItsDelayMovesOnOneSecondAfterReturning() {
        goOffline();

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Stopped before its delay runs out, the splash starts nothing even after five idle steps;
        // once resumed, a single step is enough.
        splash.pause().stop();
        TestSupport.idle(5);
        assertNull(shadowOf(app).getNextStartedActivity());
        splash.start().resume();
        TestSupport.idle(1);
        TestSupport.next(LanguageActivity.class);
    }

    @Test
    public void languageFromHomeChangesTextAndFlag() {
        MainActivity home = home();
        home.findViewById(R.id.ic_language).performClick();
        LanguageActivity language = TestSupport.next(LanguageActivity.class);

        pickLanguage(language, 3);
        language.binding.done.performClick();

        MainActivity frenchHome = TestSupport.next(MainActivity.class);
        // The recreated home shows its text in French, which proves the new locale applied.
        assertEquals("Définir le schéma", ((TextView) frenchHome.findViewById(R.id.tv_set_pattern)).getText().toString());
        ImageView flag = frenchHome.findViewById(R.id.ic_language);
        // getCreatedFromResId confirms which drawable the flag view was given.
        assertEquals(R.drawable.ic_french, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void languageScreenFromHomeKeepsTheSavedChoiceWithoutAPick() {
        MainActivity home = home();
        home.findViewById(R.id.ic_language).performClick();
        LanguageActivity language = TestSupport.next(LanguageActivity.class);
        pickLanguage(language, 3);
        language.binding.done.performClick();
        TestSupport.next(MainActivity.class).findViewById(R.id.ic_language).performClick();

        LanguageActivity again = TestSupport.next(LanguageActivity.class);
        // Reopened from home, the list comes up with the saved row already selected, so Done works
        // without a new pick.
        assertEquals(3, LanguageAdapter.Companion.getSelected());
        rxTime.advanceTimeBy(1, TimeUnit.SECONDS);
        again.binding.done.performClick();
        TestSupport.next(MainActivity.class);
        assertEquals("fr", Common.INSTANCE.getLang(app));
        assertEquals(R.drawable.ic_french, Common.INSTANCE.getPreLanguageflag(app));
    }

    @Test
    public void languageListHasOneRowPerLanguageItHolds() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Replaces the adapter's data with two entries; the list must then show exactly two rows.
        language.getAdapter().updateData(new ArrayList<>(Arrays.asList(
                new Language(R.drawable.ic_english, "English", "en"), new Language(R.drawable.ic_french, "Français", "fr"))));
        idle();
        assertEquals(2, language.binding.rcvLanguage.getChildCount());
    }

    @Test
    public void lockSwitchWithOverlayPermissionTurnsLockOnAndOff() {
        // With overlay permission granted, launching home also starts RestartService, which is
        // taken off the queue here.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity home = home();
        assertEquals(RestartService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        SwitchCompat lock = home.findViewById(R.id.c);
        // The first click saves "lock" as true and the second saves it as false.
        lock.performClick();
        assertTrue(prefs.getBoolean("lock", false));
        lock.performClick();
        assertFalse(prefs.getBoolean("lock", true));
    }

    @Test
    public void lockSwitchWithoutPermissionGoesThroughPermissionScreenAndGuide() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity home = home();
        home.findViewById(R.id.c).performClick();

        // Without permission, home opens PermissionActivity for a result instead of saving "lock".
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(PermissionActivity.class.getName(), request.getComponent().getClassName());
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, request).setup().get();

        // The start button opens the system overlay settings, and one idle step later shows the
        // guide on top.
        permission.findViewById(R.id.tv_start).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(app).getNextStartedActivity().getAction());
        TestSupport.idle(1);
        TestSupport.next(TransparentGuideActivity.class);

        ShadowSettings.setCanDrawOverlays(true);
        permission.onBackPressed();
        // Robolectric does not route results between separately built activities, so the
        // permission screen's result code is handed to home by hand; home then saves "lock" as
        // true and checks the switch.
        shadowOf(home).receiveResult(request, shadowOf(permission).getResultCode(), null);
        assertTrue(prefs.getBoolean("lock", false));
        assertTrue(((SwitchCompat) home.findViewById(R.id.c)).isChecked());
    }

    @Test
    public void onXiaomiThePermissionEditorGetsTheSecondGuide() {
        // Sets the manufacturer and an app-op mode; with overlays denied, these decide which
        // settings screen follows.
        ShadowBuild.setManufacturer("Xiaomi");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(10021, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ShadowSettings.setCanDrawOverlays(false);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        permission.findViewById(R.id.tv_start).performClick();
        Intent overlay = shadowOf(permission).getNextStartedActivityForResult().intent;
        // A cancelled result from the overlay settings leads to the permission editor action and
        // then the second guide.
        shadowOf(permission).receiveResult(overlay, Activity.RESULT_CANCELED, null);

        assertEquals("miui.intent.action.APP_PERM_EDITOR", shadowOf(app).getNextStartedActivity().getAction());
        TestSupport.idle(1);
        assertStarted(TransparentGuide2Activity.class);
    }

    @Test
    public void settingsSwitchesSaveWhatTheLockScreenReads() {
        home().findViewById(R.id.ic_setting).performClick();
        SettingActivity settings = TestSupport.next(SettingActivity.class);

        // Each switch is clicked once from its default, so vib, sound and visbilty are saved false
        // and format is saved true.
        settings.findViewById(R.id.sw_vibration).performClick();
        settings.findViewById(R.id.sw_sound).performClick();
        settings.findViewById(R.id.sw_pattern_visible).performClick();
        settings.findViewById(R.id.sw_24_hour).performClick();
        assertFalse(prefs.getBoolean("vib", true));
        assertFalse(prefs.getBoolean("sound", true));
        assertFalse(prefs.getBoolean("visbilty", true));
        assertTrue(prefs.getBoolean("format", false));

        // The PIN and pattern rows open the matching setup screens.
        settings.findViewById(R.id.tv_pin_lock).performClick();
        assertStarted(PinLockActivity.class);
        settings.findViewById(R.id.tv_pattern_lock).performClick();
        assertStarted(PatternLockActivity.class);
    }

    @Test
    public void clockStyleAppliedIsTheClockOnTheLockScreen() {
        ClockStyleActivity clocks = clockStyle();
        RecyclerView list = clocks.findViewById(R.id.rcv_clock);
        // Seven half-width scrolls bring card 5 into the laid-out range, so findViewByPosition can
        // return it.
        for (int step = 0; step < 7; step++) {
            list.scrollBy(list.getWidth() / 2, 0);
            idle();
        }
        View card = list.getLayoutManager().findViewByPosition(5);
        // Moves the card's centre to the list's centre. E.g. with the list 720 px wide and the
        // card at 400 to 700, the list scrolls by (400 + 700 - 720) / 2 = 190.
        list.scrollBy((card.getLeft() + card.getRight() - list.getWidth()) / 2, 0);
        idle();
        // Scrolling alone marks no card as selected; only apply saves the choice.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.selected_view).getVisibility());
        }

        clocks.findViewById(R.id.btn_apply).performClick();
        // Apply saves the centred position as "clock", so card 5 becomes clock 5.
        assertEquals(5, prefs.getInt("clock", 0));
        TestSupport.next(SuccessActivity.class);

        // The lock screen adds its UI through WindowManager, so the clock is searched among the
        // window views, and must sit inside the view with id container.
        Robolectric.buildActivity(LockActivity.class).setup();
        idle();
        View clock = find(overlays(), Clock5View.class);
        assertEquals(R.id.container, ((View) clock.getParent()).getId());
    }

    @Test
    public void darkModeFromThemeScreenAppliesToNextScreen() {
        home().findViewById(R.id.ic_setting).performClick();
        SettingActivity settings = TestSupport.next(SettingActivity.class);
        settings.findViewById(R.id.tv_theme).performClick();
        ThemeScreenActivity theme = TestSupport.next(ThemeScreenActivity.class);

        // The switch saves light mode as false.
        theme.binding.themeSwitch.performClick();
        assertFalse(Common.INSTANCE.getLightMode(app));
        theme.binding.tvNext.performClick();
        // Next restarts the flow at the language screen in a new task.
        assertNewTask(LanguageActivity.class);

        theme.onBackPressed();
        settings.onBackPressed();
        MainActivity home = TestSupport.next(MainActivity.class);
        TypedValue light = new TypedValue();
        // isLightTheme resolves to 0, i.e. the recreated home uses the dark theme.
        assertTrue(home.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true));
        assertEquals(0, light.data);
    }

    @Test
    public void ratingDialogShowsOnHomeAfterAnApply() {
        // Seeds the prefs this scenario needs before the apply.
        prefs.edit().putString("p", "1234").putInt("2", 1).commit();
        ClockStyleActivity clocks = clockStyle();
        clocks.findViewById(R.id.btn_apply).performClick();
        SuccessActivity success = TestSupport.next(SuccessActivity.class);

        success.findViewById(R.id.btn_back).performClick();
        TestSupport.next(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RatingDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void ratingDialogNeedsAPasswordAndShowsOncePerSession() {
        // With no "pass" saved, returning home after an apply shows no dialog.
        clockStyle().findViewById(R.id.btn_apply).performClick();
        TestSupport.next(SuccessActivity.class).findViewById(R.id.btn_back).performClick();
        TestSupport.next(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        // Once "pass" is saved, two more applies return home twice, yet only one dialog is ever
        // shown.
        prefs.edit().putString("pass", "hash").putInt("2", 2).commit();
        for (int apply = 0; apply < 2; apply++) {
            clockStyle().findViewById(R.id.btn_apply).performClick();
            TestSupport.next(SuccessActivity.class).findViewById(R.id.btn_back).performClick();
            TestSupport.next(MainActivity.class);
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backOnHomeExits() {
        MainActivity home = home();
        // Back on home finishes the activity rather than opening another screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /**
     * Runs queued main-looper work so the home screen is fully set up before clicks.
     */
    private MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * Reaches the clock picker through home and settings, as a user would.
     */
    private ClockStyleActivity clockStyle() {
        home().findViewById(R.id.ic_setting).performClick();
        SettingActivity settings = TestSupport.next(SettingActivity.class);
        settings.findViewById(R.id.tv_clock_style).performClick();
        ClockStyleActivity clocks = TestSupport.next(ClockStyleActivity.class);
        idle();
        return clocks;
    }

    private void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /**
     * Scrolls first and idles so the row is laid out; otherwise findViewHolderForAdapterPosition
     * returns null and the click throws.
     */
    private void pickLanguage(LanguageActivity language, int position) {
        idle();
        RecyclerView list = language.binding.rcvLanguage;
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Takes the next started intent off the queue and checks both its target class and
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void assertNewTask(Class<? extends Activity> type) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private void assertStarted(Class<? extends Activity> type) {
        assertEquals(type.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The root views added through WindowManager, where the lock screen places its UI.
     */
    private List<View> overlays() {
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
    }

    /**
     * Searches each root in turn and returns the first match, or null if none holds that type.
     */
    private static View find(List<View> roots, Class<?> type) {
        for (View root : roots) {
            View found = find(root, type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Depth-first: the view itself, then each child in index order.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper's tasks that are already due, without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
