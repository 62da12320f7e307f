// Gallery screen: the device's photos in a grid, then the crop step that makes one the own wallpaper.
package com.pritera.lock.screen.pincode.password.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritera.lock.screen.pincode.password.Common;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.adapter.getImageAdapter;
import com.pritera.lock.screen.pincode.password.databinding.CropActivityBinding;
import com.pritera.lock.screen.pincode.password.databinding.LayoutSortBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Lists MediaStore images newest or oldest first (by DATE_ADDED). A tap shows crop_activity in
 * place of the grid; Done stores the cropped image as Common.cropBitmap, in Common's file
 * ("imageKey") and as "bgg" (Base64 PNG), then previews it with bg 78. Back from the grid returns
 * to WallpaperActivity with the same "from".
 */
public class GalleryActivity extends FullScreenActivity {
    private View galleryRoot;
    private getImageAdapter imageAdapter;
    private LayoutSortBinding sortBinding;
    private CropActivityBinding cropBinding;
    /**
     * Newest first (DATE_ADDED descending) unless the user picks oldest first.
     */
    private boolean newestFirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Common.INSTANCE.setThemeForActivity(this);
        super.onCreate(savedInstanceState);
        galleryRoot = getLayoutInflater().inflate(R.layout.activity_gallery, null);
        setContentView(galleryRoot);
        Common.INSTANCE.logEvent(this, "gallery_screen");

        imageAdapter = new getImageAdapter(this, this::openCrop);
        RecyclerView grid = findViewById(R.id.rcv_gallery);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(imageAdapter);

        sortBinding = LayoutSortBinding.bind(findViewById(R.id.layout_sort));
        findViewById(R.id.btn_sort).setOnClickListener(view ->
                sortBinding.getRoot().setVisibility(sortBinding.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        sortBinding.btnNew.setOnClickListener(view -> sortBy(true));
        sortBinding.btnOld.setOnClickListener(view -> sortBy(false));
        findViewById(R.id.ic_back).setOnClickListener(view -> onBackPressed());

        sortBy(true);
    }

    /**
     * Reloads the grid in the chosen order, moves the check mark and closes the sort panel.
     */
    private void sortBy(boolean newest) {
        newestFirst = newest;
        sortBinding.checkNew.setVisibility(newest ? View.VISIBLE : View.INVISIBLE);
        sortBinding.checkOld.setVisibility(newest ? View.INVISIBLE : View.VISIBLE);
        sortBinding.getRoot().setVisibility(View.GONE);
        imageAdapter.updateDATA(loadImages());
    }

    private ArrayList<Uri> loadImages() {
        ArrayList<Uri> list = new ArrayList<>();
        String order = MediaStore.Images.Media.DATE_ADDED + (newestFirst ? " DESC" : " ASC");
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, order);
        if (cursor != null) {
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            while (cursor.moveToNext()) {
                list.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn)));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * The crop step: crop_activity replaces the grid, showing the photo in the CropImageView.
     */
    private void openCrop(Uri uri) {
        Bitmap photo = decodePhoto(uri);
        if (photo == null) {
            return;
        }
        cropBinding = CropActivityBinding.inflate(getLayoutInflater());
        cropBinding.CropImageView.setImageBitmap(photo);
        cropBinding.btnBack.setOnClickListener(view -> closeCrop());
        cropBinding.btnDone.setOnClickListener(view -> saveCrop());
        setContentView(cropBinding.getRoot());
    }

    private void closeCrop() {
        cropBinding = null;
        setContentView(galleryRoot);
    }

    /**
     * Stores the part under the crop window where its readers look, then previews it. This screen
     * stays open below the preview, whose Back returns to the crop.
     */
    private void saveCrop() {
        Common.cropBitmap = cropBinding.CropImageView.getCroppedImage();
        Common.INSTANCE.saveImageToSharedPreferences(this);
        // The same Base64 PNG that saveImageToSharedPreferences stored under "imageKey".
        String encoded = getSharedPreferences(getPackageName(), MODE_MULTI_PROCESS).getString("imageKey", "");
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
                .putString("bgg", encoded)
                .commit();

        Intent intent = new Intent(this, PreviewWallpaperActivity.class);
        intent.putExtra("has_bgg", true);
        intent.putExtra("bg", 78);
        String from = getIntent().getStringExtra("from");
        if (from != null) {
            intent.putExtra("from", from);
        }
        startActivity(intent);
    }

    /**
     * Decodes the photo at about the screen's size (a power-of-two sample of the original) and
     * turns it upright as its EXIF orientation says.
     */
    private Bitmap decodePhoto(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int target = Math.max(metrics.widthPixels, metrics.heightPixels);
            int longest = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            while (longest / (options.inSampleSize * 2) >= target) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int orientation;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        if (cropBinding != null) {
            closeCrop();
            return;
        }
        Intent intent = new Intent(this, WallpaperActivity.class);
        String from = getIntent().getStringExtra("from");
        if (from != null) {
            intent.putExtra("from", from);
        }
        startActivity(intent);
        finish();
    }
}
