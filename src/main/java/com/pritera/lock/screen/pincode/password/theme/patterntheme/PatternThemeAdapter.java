/*
 * Supplies a three-column grid of pattern-theme thumbnails, one cell per drawable in the static
 * mThumbIds table. The constructor works out a cell size from the screen metrics. getView inflates
 * a new cell or reuses one through Holder, loads that position's drawable with Glide, and shows
 * the selection marks only on the cell whose position equals patternCode on the hosting
 * PatternThemeActivity. The context passed in must be that activity, because getView casts it. A
 * cell's position in mThumbIds is what gets compared with patternCode, so reordering the table
 * changes which thumbnail a stored code marks.
 */
package com.pritera.lock.screen.pincode.password.theme.patterntheme;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.activity.PatternThemeActivity;
import com.pritera.lock.screen.pincode.password.util.ImageAdapter;

public class PatternThemeAdapter extends BaseAdapter {
    private Context context;
    private int thumbWidth, thumbHeight;

    public PatternThemeAdapter(Context context) {
        this.context = context;

        pref = PreferenceManager.getDefaultSharedPreferences(context);

        //3 items in one row
        thumbHeight = (int) Math.round(context.getResources().getDisplayMetrics().heightPixels / 4.5);
        // Height is the screen height divided by 4.5 and rounded, so 1920 px gives 427. Width is a
        // third of the screen by integer division, so 1080 px gives 360.
        thumbWidth = (context.getResources().getDisplayMetrics().widthPixels) / 3;
    }

    private LayoutInflater mInflater;

    public int getCount() {
        // One cell per table entry, so the grid grows or shrinks with mThumbIds.
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        // Every item reports id 0, so callers can tell items apart only by position.
        return 0;
    }

    private SharedPreferences pref;

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        Holder holder;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {  // if it's not recycled, initialize some attributes
            holder = new Holder();
            view = mInflater.inflate(R.layout.ptheme, null);

            holder.selectedImage = view.findViewById(R.id.pimageView22);
            holder.cardView = view.findViewById(R.id.pcv);
            holder.frame = view.findViewById(R.id.pfm);
            holder.backgroundImage = view.findViewById(R.id.pimbg);
            holder.rewardFrame = view.findViewById(R.id.iv_reward);
            holder.selectedLayout = view.findViewById(R.id.ll_selected);
            // The frame is a third of the screen wide, less whatever ImageAdapter.convertDpToPixel
            // returns for 8, and thumbHeight tall.
            holder.frame.setLayoutParams(new AbsListView.LayoutParams(thumbWidth - (int) ImageAdapter.convertDpToPixel(8, context), thumbHeight));
            view.setTag(holder);
        } else {
            // A reused cell already carries the Holder set by setTag above, so the tag must always
            // be a Holder.
            holder = (Holder) convertView.getTag();
            view = convertView;
        }


        // This runs for new and reused cells alike, so a recycled cell shows the drawable for its
        // new position.
        Glide.with(context).load(mThumbIds[position]).into(holder.backgroundImage);

        // The reward frame is hidden on every cell.
        holder.rewardFrame.setVisibility(View.GONE);

        // Both branches set visibility, so a reused cell can't keep the mark from its old
        // position. The cast throws ClassCastException if the context is not a
        // PatternThemeActivity.
        if (position == ((PatternThemeActivity) context).patternCode) {
            holder.selectedImage.setVisibility(View.VISIBLE);
            holder.selectedLayout.setVisibility(View.VISIBLE);
        } else {
            holder.selectedImage.setVisibility(View.GONE);
            holder.selectedLayout.setVisibility(View.GONE);
        }
        return view;
    }

    // references to our images
    public static Integer[] mThumbIds = {
            R.drawable.pattern0,
            R.drawable.pattern1,
            R.drawable.pattern2,
            R.drawable.pattern3,


            R.drawable.pattern4,
            R.drawable.pattern5,
            R.drawable.pattern6,
            R.drawable.pattern7,
            R.drawable.pattern8,

            R.drawable.pattern9,
            R.drawable.pattern10,
            R.drawable.pattern11,
            R.drawable.pattern12,
            R.drawable.pattern13,

            R.drawable.pattern14,
            R.drawable.pattern15,
            R.drawable.pattern16,
            R.drawable.pattern_default,
            R.drawable.pattern18,

            R.drawable.pattern19,
            R.drawable.pattern20,


    };
}
