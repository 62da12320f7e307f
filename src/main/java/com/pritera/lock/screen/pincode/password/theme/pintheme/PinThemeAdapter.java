/*
 * Backs a grid of pin-theme thumbnails, one cell per drawable in the static mThumbIds table. The
 * constructor sizes a cell from the screen metrics. getView inflates or recycles a cell through
 * Holder, loads the drawable for that position with Glide, and marks only the cell whose position
 * equals pinCode on the hosting PinThemeActivity. The context must be that activity, since getView
 * casts it, and the table order decides which thumbnail a given pinCode marks.
 */
package com.pritera.lock.screen.pincode.password.theme.pintheme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.activity.PinThemeActivity;

public class PinThemeAdapter extends BaseAdapter {
    private Context context;
    private int thumbWidth, thumbHeight;

    public PinThemeAdapter(Context c) {
        this.context = c;

        //3 items in one row
        thumbHeight = (int) Math.round(c.getResources().getDisplayMetrics().heightPixels / 4.5);
        // Same sizing as the pattern grid: 1920 px high gives 427, and 1080 px wide gives 360.
        // Here the full third is used later, with no inset.
        thumbWidth = c.getResources().getDisplayMetrics().widthPixels / 3;

    }

    private LayoutInflater mInflater;

    public int getCount() {
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        // Every item reports id 0, so items are told apart only by position.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        Holder holder;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {  // if it's not recycled, initialize some attributes
            holder = new Holder();
            view = mInflater.inflate(R.layout.pintheme, null);
            holder.selectedImage = view.findViewById(R.id.imageView22);
            holder.frame = view.findViewById(R.id.fm);
            holder.backgroundImage = view.findViewById(R.id.imbg);
            holder.rewardFrame = view.findViewById(R.id.iv_reward);
            // The frame gets exactly thumbWidth by thumbHeight, so three cells fill the screen
            // width.
            holder.frame.setLayoutParams(new AbsListView.LayoutParams(thumbWidth, thumbHeight));
            view.setTag(holder);
        } else {
            // Recycled cells carry their Holder in the tag that was set when they were inflated.
            holder = (Holder) convertView.getTag();
            view = convertView;
        }

        // Runs on every call, so a recycled cell is reloaded with the drawable for its current
        // position.
        Glide.with(context).load(mThumbIds[position]).into(holder.backgroundImage);

        holder.rewardFrame.setVisibility(View.VISIBLE);
        holder.selectedImage.setVisibility(View.GONE);

        // This overrides the VISIBLE set above, so the reward frame ends up hidden on every cell.
        holder.rewardFrame.setVisibility(View.GONE);
        // The cast throws ClassCastException if the context is not a PinThemeActivity.
        if (position == ((PinThemeActivity) context).pinCode) {
            holder.selectedImage.setVisibility(View.VISIBLE);
            holder.rewardFrame.setVisibility(View.GONE);
        } else {
            // Unselected cells use INVISIBLE rather than GONE, so the selection image still takes
            // up its layout space.
            holder.selectedImage.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    // references to our images
    public static final Integer[] mThumbIds = {
            R.drawable.pin1a,


            R.drawable.p30a,
            R.drawable.p31a,
            R.drawable.p32a,
            R.drawable.p33a,
            R.drawable.p34a,
            R.drawable.pin34a,
            R.drawable.pin18a,

            R.drawable.pin35a,
            R.drawable.p35a,
            R.drawable.p36a,
            R.drawable.p37a,
            R.drawable.p38a,
            R.drawable.p39a,

            R.drawable.pin40a,
            R.drawable.pin41a,
            R.drawable.pin42a,
            R.drawable.pin43a,
            R.drawable.pin44a,
            R.drawable.pin45a,
            R.drawable.pin46a,


            R.drawable.pin_new21a,
            R.drawable.pin_new22a,
            R.drawable.pin_new23a,
            R.drawable.pin_new24a,
            R.drawable.pin_new25a,


    };
}
