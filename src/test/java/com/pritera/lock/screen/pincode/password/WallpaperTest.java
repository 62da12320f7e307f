/*
 * Robolectric tests that run the wallpaper flows end to end. One group picks a built-in wallpaper
 * from the home row or the see-more grid, applies it, and checks the stored "bg" value and the
 * drawable id handed to SuccessActivity. Another group takes a device photo through
 * GalleryActivity, crops it, applies it and finds the crop on LockActivity's BackgroundPager. The
 * photo tests register MediaProvider under the "media" authority and PNG bytes for each image URI,
 * so queries return the ids and opening a URI yields the generated bitmap. Clicks are followed by
 * TestSupport.idle before results are read, and TestSupport.next asserts which activity was
 * launched.
 */
package com.pritera.lock.screen.pincode.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritera.lock.screen.pincode.password.activity.GalleryActivity;
import com.pritera.lock.screen.pincode.password.activity.LockActivity;
import com.pritera.lock.screen.pincode.password.activity.MainActivity;
import com.pritera.lock.screen.pincode.password.activity.PreviewWallpaperActivity;
import com.pritera.lock.screen.pincode.password.activity.SetPinActivity;
import com.pritera.lock.screen.pincode.password.activity.SuccessActivity;
import com.pritera.lock.screen.pincode.password.activity.WallpaperActivity;
import com.pritera.lock.screen.pincode.password.util.BackgroundPager;
import com.pritera.lock.screen.pincode.password.util.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * NATIVE graphics gives real pixels, so getPixel, sameAs and PNG compress work; at xhdpi (2 px per
 * dp) the 360x640 dp screen is 720x1280 px, the ratio checked at the lock screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallpaperTest {
    private Application app;
    /**
     * The app's default preferences, where the tests read and seed the keys "bg", "firstBg" and
     * "bgg".
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Test
    public void homeRowPreviewThenApply() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds are idled before the row is read, so that it has children to click.
        TestSupport.idle(2);
        RecyclerView row = home.findViewById(R.id.rcv_wallpaper);
        // Child 2 is the third tile, and the asserts below expect bg 3 and drawable new3, so a row
        // index is one below the stored number.
        row.getChildAt(2).performClick();

        PreviewWallpaperActivity preview = TestSupport.next(PreviewWallpaperActivity.class);
        // The preview's clock text must be two digits, a colon and two digits, such as 09:41.
        assertTrue(((TextView) preview.findViewById(R.id.textView1)).getText().toString()
                .matches("\\d\\d:\\d\\d"));
        preview.findViewById(R.id.ic_apply_preview).performClick();
        TestSupport.idle(1);

        assertEquals(3, prefs.getInt("bg", 0));
        assertTrue(prefs.getBoolean("firstBg", false));
        SuccessActivity success = TestSupport.next(SuccessActivity.class);
        // SuccessActivity receives the drawable resource id under the "ImageURI" extra, not a URI.
        assertEquals(R.drawable.new3, success.getIntent().getIntExtra("ImageURI", 0));
    }

    @Test
    public void previewClockStopsWhenThePreviewCloses() throws InterruptedException {
        PreviewWallpaperActivity preview = Robolectric.buildActivity(PreviewWallpaperActivity.class)
                .setup().pause().stop().destroy().get();
        // The private clockThread is read by reflection after destroy.
        Thread clock = ReflectionHelpers.getField(preview, "clockThread");
        // A bounded join, so a clock that never stops fails the assert after two seconds instead
        // of hanging the test.
        clock.join(2000);
        assertFalse(clock.isAlive());
    }

    @Test
    public void seeMoreGridPickThenApply() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_see_more).performClick();
        WallpaperActivity wallpapers = TestSupport.next(WallpaperActivity.class);

        // Unlike the home row, a grid position equals the stored number: position 20 gives bg 20
        // and new20.
        View cell = gridCell(wallpapers, 20);
        cell.findViewById(R.id.linear).performClick();
        TestSupport.idle(1);
        // Only the picked cell shows ll_selected, and cell 1 stays GONE.
        assertEquals(View.VISIBLE, gridCell(wallpapers, 20).findViewById(R.id.ll_selected).getVisibility());
        assertEquals(View.GONE, gridCell(wallpapers, 1).findViewById(R.id.ll_selected).getVisibility());
        wallpapers.findViewById(R.id.btn_apply).performClick();
        TestSupport.idle(1);

        assertEquals(20, prefs.getInt("bg", 0));
        SuccessActivity success = TestSupport.next(SuccessActivity.class);
        assertEquals(R.drawable.new20, success.getIntent().getIntExtra("ImageURI", 0));
    }

    @Test
    public void applyOrPreviewWithoutChoiceShowsNoBgSelected() {
        // Seeded with 78, the value the own-photo tests expect after applying a crop, to prove
        // that a click with nothing picked leaves it untouched.
        prefs.edit().putInt("bg", 78).commit();
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();

        wallpapers.findViewById(R.id.btn_apply).performClick();
        TestSupport.idle(1);
        assertEquals(app.getString(R.string.no_bg_selected), ShadowToast.getTextOfLatestToast());
        // Cleared so that the preview assertion can't pass on the apply click's toast.
        ShadowToast.reset();
        wallpapers.findViewById(R.id.btn_preview).performClick();
        assertEquals(app.getString(R.string.no_bg_selected), ShadowToast.getTextOfLatestToast());

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(78, prefs.getInt("bg", 0));
    }

    @Test
    public void ownPhotoCroppedPreviewedAppliedShowsOnLockScreen() {
        installPhotos();
        // Granted before the grid opens, so tapping cell 0 goes straight to the gallery with no
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        gridCell(wallpapers, 0).findViewById(R.id.linear).performClick();

        GalleryActivity gallery = TestSupport.next(GalleryActivity.class);
        RecyclerView grid = gallery.findViewById(R.id.rcv_gallery);
        // Two items, one for each id that MediaProvider returns.
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        TestSupport.idle(1);
        gallery.findViewById(R.id.btn_done).performClick();

        PreviewWallpaperActivity preview = TestSupport.next(PreviewWallpaperActivity.class);
        preview.findViewById(R.id.ic_apply_preview).performClick();
        TestSupport.idle(1);
        assertEquals(78, prefs.getInt("bg", 0));
        TestSupport.next(SuccessActivity.class);

        // A fresh LockActivity, which reads the wallpaper that the apply step stored.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        BackgroundPager pager = ReflectionHelpers.getField(lock, "pager");
        Bitmap shown = ReflectionHelpers.getField(pager, "background");
        assertTrue(shown.sameAs(Common.cropBitmap));
        // The 200x100 photo is wider than the screen ratio, so the crop keeps the full 100 px
        // height.
        assertEquals(PHOTO_HEIGHT, shown.getHeight());
        // 720/1280 is 0.5625, so the shown bitmap should be about 56 px wide (100 × 0.5625),
        // within 0.02 of that ratio.
        assertEquals(720 / 1280f, shown.getWidth() / (float) shown.getHeight(), 0.02f);
    }

    @Test
    public void galleryOrderNewestFirstThenOldestFirst() {
        installPhotos();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.rcv_gallery);
        grid.getChildAt(0).performClick();
        TestSupport.idle(1);
        // By default the newest photo, id 2, comes first; its right edge is blue, while the older
        // photo is green everywhere.
        assertEquals(Color.BLUE, cropPhoto(gallery).getPixel(PHOTO_WIDTH - 1, 0));
        gallery.findViewById(R.id.btn_back).performClick();

        gallery.findViewById(R.id.btn_sort).performClick();
        gallery.findViewById(R.id.btn_old).performClick();
        TestSupport.idle(1);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.check_old).getVisibility());
        // The check marks show the chosen order: old is visible and new is hidden.
        assertEquals(View.INVISIBLE, gallery.findViewById(R.id.check_new).getVisibility());
        grid.getChildAt(0).performClick();
        TestSupport.idle(2);
        // After sorting oldest first, the first cell is id 1, so the same pixel is green.
        assertEquals(Color.GREEN, cropPhoto(gallery).getPixel(PHOTO_WIDTH - 1, 0));
    }

    @Test
    public void cropWindowDraggedPastPhotoEdgeStopsThereAndCropsUnderIt() {
        installPhotos();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        ((RecyclerView) gallery.findViewById(R.id.rcv_gallery)).getChildAt(0).performClick();
        TestSupport.idle(1);
        CropImageView crop = gallery.findViewById(R.id.CropImageView);
        float x = crop.getWidth() / 2f;
        float y = crop.getHeight() / 2f;
        touch(crop, MotionEvent.ACTION_DOWN, x, y);
        // The drag ends a full view width left of the view's own edge, far past the photo's left
        // side.
        touch(crop, MotionEvent.ACTION_MOVE, -crop.getWidth(), y);
        touch(crop, MotionEvent.ACTION_UP, -crop.getWidth(), y);
        gallery.findViewById(R.id.btn_done).performClick();

        Bitmap cropped = Common.cropBitmap;
        // The crop keeps the photo's full 100 px height even after the overshooting drag.
        assertEquals(PHOTO_HEIGHT, cropped.getHeight());
        // More than 40 px wide proves that the window did not collapse against the edge.
        assertTrue(cropped.getWidth() > 40);
        assertEquals(Color.RED, cropped.getPixel(0, 0));
        // Red at top-left and bottom-right puts the whole crop inside the newer photo's red left
        // half (x below 100), so the window stopped at the left edge.
        assertEquals(Color.RED, cropped.getPixel(cropped.getWidth() - 1, cropped.getHeight() - 1));
        // "bgg" holds the crop as a Base64 string that BackgroundPager.decodeBase64 turns back
        // into the same pixels.
        assertTrue(BackgroundPager.decodeBase64(prefs.getString("bgg", "")).sameAs(cropped));
        PreviewWallpaperActivity preview = TestSupport.next(PreviewWallpaperActivity.class);
        assertTrue(preview.getIntent().getBooleanExtra("has_bgg", false));
        assertEquals(78, preview.getIntent().getIntExtra("bg", 0));
    }

    @Test
    public void addTileAsksForPhotoPermissionAndOffersSettingsWhenDenied() {
        String[] photos = {Manifest.permission.READ_MEDIA_IMAGES};
        shadowOf(app).denyPermissions(photos);
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        gridCell(wallpapers, 0).findViewById(R.id.linear).performClick();
        // Denied access makes the tile request READ_MEDIA_IMAGES instead of opening the gallery.
        assertEquals(photos[0], shadowOf(wallpapers).getLastRequestedPermission().requestedPermissions[0]);

        // Robolectric records the request but never answers it, so the callback is called directly
        // to stand for the user's choice.
        wallpapers.onRequestPermissionsResult(1, photos, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.go_to_settings),
                ((TextView) dialog.findViewById(R.id.cbutton)).getText().toString());

        shadowOf(app).grantPermissions(photos);
        // Earlier launches are cleared so that next sees only the one started by the granted
        // result.
        shadowOf(app).clearNextStartedActivities();
        wallpapers.onRequestPermissionsResult(1, photos, new int[]{PackageManager.PERMISSION_GRANTED});
        TestSupport.next(GalleryActivity.class);
    }

    @Test
    public void applyFromPinSetupReturnsToSetPin() {
        Intent intent = new Intent(app, WallpaperActivity.class).putExtra("from", "pin");
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
        // When opened from PIN setup with from=pin, the preview button is hidden.
        assertEquals(View.GONE, wallpapers.findViewById(R.id.btn_preview).getVisibility());
        gridCell(wallpapers, 4).findViewById(R.id.linear).performClick();
        wallpapers.findViewById(R.id.btn_apply).performClick();
        TestSupport.idle(1);

        assertEquals(4, prefs.getInt("bg", 0));
        // From PIN setup, apply returns to SetPinActivity instead of SuccessActivity.
        assertEquals(SetPinActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A 2:1 landscape photo: a portrait crop at the screen ratio is about 56x100 px, narrow enough
     * to fit in either 100 px half.
     */
    private static final int PHOTO_WIDTH = 200;
    private static final int PHOTO_HEIGHT = 100;

    /**
     * Maps an adapter position to a child by subtracting the first visible position; an off-screen
     * position gives null.
     */
    private static View gridCell(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.grid_view);
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    /**
     * The bitmap the crop view is showing; a drawable other than BitmapDrawable would throw on the
     * cast.
     */
    private static Bitmap cropPhoto(Activity activity) {
        CropImageView crop = activity.findViewById(R.id.CropImageView);
        return ((BitmapDrawable) crop.getDrawable()).getBitmap();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same, with no meta state; dispatch is synchronous, so
        // the event can be recycled right after.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The device's media store: photo 1 (older) green, photo 2 (newer) red on its left half, blue on its right. */
    private void installPhotos() {
        // The static ids are set before the provider is created; each photo test sets them itself,
        // since they outlive a test.
        MediaProvider.ids = new long[]{1, 2};
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Bitmap older = Bitmap.createBitmap(PHOTO_WIDTH, PHOTO_HEIGHT, Bitmap.Config.ARGB_8888);
        older.eraseColor(Color.GREEN);
        Bitmap newer = Bitmap.createBitmap(PHOTO_WIDTH, PHOTO_HEIGHT, Bitmap.Config.ARGB_8888);
        newer.eraseColor(Color.BLUE);
        // Red fills x 0 to 100, the left half, and blue stays on the right half.
        new Canvas(newer).drawRect(0, 0, PHOTO_WIDTH / 2f, PHOTO_HEIGHT, paint(Color.RED));
        register(1, older);
        register(2, newer);
    }

    private void register(long id, Bitmap bitmap) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Compressed once; the supplier below makes a fresh stream on each open, so every read
        // starts at byte 0.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        // Keyed by the MediaStore image URI with the id appended, such as .../images/media/2.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                () -> new ByteArrayInputStream(bytes));
    }

    private static Paint paint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    /** Stands in for the device's media provider: the image ids, date_added rising with the id. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Empty by default, so a query before installPhotos returns a cursor with no rows.
         */
        static long[] ids = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Only the _ID column is returned, whatever the projection, selection or arguments.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
            // A sortOrder such as "date_added DESC" reverses the ids to 2, 1; null or any other
            // order keeps 1, 2.
            boolean descending = sortOrder != null && sortOrder.endsWith("DESC");
            for (int i = 0; i < ids.length; i++) {
                cursor.addRow(new Object[]{ids[descending ? ids.length - 1 - i : i]});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports image/png, the format register writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
