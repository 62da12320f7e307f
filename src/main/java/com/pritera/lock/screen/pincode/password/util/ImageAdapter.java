package com.pritera.lock.screen.pincode.password.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.activity.WallpaperActivity;
import com.pritera.lock.screen.pincode.password.databinding.ItemBinding;

/**
 * The wallpaper grid of WallpaperActivity. Cell 0 is the tile that adds the user's own photo; cell
 * n for n from 1 shows built-in wallpaper n, and a tap on it makes n the activity's bgCode.
 */
public class ImageAdapter extends BaseAdapter {

    /**
     * The built-in wallpapers, indexed by pref "bg". Index 0 stands for no choice and holds no
     * drawable; 1 to 6 are also home's row.
     */
    public static int[] mThumbIds = {
            0,
            R.drawable.new1, R.drawable.new2, R.drawable.new3, R.drawable.new4,
            R.drawable.new5, R.drawable.new6, R.drawable.new7, R.drawable.new8,
            R.drawable.new9, R.drawable.new10, R.drawable.new11, R.drawable.new12,
            R.drawable.new13, R.drawable.new14, R.drawable.new15, R.drawable.new16,
            R.drawable.new17, R.drawable.new18, R.drawable.new19, R.drawable.new20,
            R.drawable.new21, R.drawable.new22, R.drawable.new23, R.drawable.new24,
            R.drawable.new25, R.drawable.new26, R.drawable.new27
    };

    /**
     * Told when the user taps the add tile.
     */
    public interface callAddNew {
        void onAddnewCallback();
    }

    private final WallpaperActivity activity;
    private callAddNew itemClickListener;

    public ImageAdapter(WallpaperActivity activity) {
        this.activity = activity;
    }

    public void setItemClickListener(callAddNew itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * dp to pixels at the device's density, e.g. 8 dp is 16 px at xhdpi.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemBinding binding;
        if (convertView == null) {
            binding = ItemBinding.inflate(LayoutInflater.from(activity), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemBinding) convertView.getTag();
        }

        boolean addTile = position == 0;
        boolean chosen = !addTile && position == activity.bgCode;
        binding.btnAddNew.setVisibility(addTile ? View.VISIBLE : View.GONE);
        binding.llSelected.setVisibility(chosen ? View.VISIBLE : View.GONE);
        binding.icSelected.setVisibility(chosen ? View.VISIBLE : View.GONE);
        if (addTile) {
            Glide.with(activity).clear(binding.thumbImage);
        } else {
            Glide.with(activity).load(mThumbIds[position]).into(binding.thumbImage);
        }

        binding.linear.setOnClickListener(view -> {
            if (addTile) {
                itemClickListener.onAddnewCallback();
            } else {
                activity.bgCode = position;
                notifyDataSetChanged();
            }
        });
        return binding.getRoot();
    }
}
