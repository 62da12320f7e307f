/*
 * RecyclerView adapter that shows clock-style preview cards, one per drawable id in the given
 * list. Each bind passes the item view to CardAdapterHelper from the card library, sets the image,
 * and then toggles two overlays. The selection view shows only at the position given to the
 * constructor. The reward badge shows at positions found in the static
 * ClockStyleActivity.rewardPos. Tapping an image only logs its position; nothing else reacts.
 */
package com.pritera.lock.screen.pincode.password.util;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritera.lock.screen.pincode.password.R;
import com.pritera.lock.screen.pincode.password.activity.ClockStyleActivity;
import com.view.jameson.library.CardAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    /**
     * The empty list is replaced in the constructor. The caller's list is kept, not copied, so
     * later edits to it appear after a notify call.
     */
    private List<Integer> mList = new ArrayList<>();
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    /**
     * Package-private and set once by the constructor. Any change made from outside needs a rebind
     * before it shows.
     */
    int selectedPosition;

    public CardAdapter(List<Integer> mList, int selectedPos) {
        this.mList = mList;
        this.selectedPosition = selectedPos;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The helper gets the position and total count on every bind, in addition to the parent
        // and view it receives at creation.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        holder.mImageView.setImageResource(mList.get(position));
        // Both branches set visibility because holders are recycled. Without the else, an old
        // selection mark would stay on a reused card.
        if (position == selectedPosition) {
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.selected.setVisibility(View.GONE);
        }
        // Looks up the shared static rewardPos, so that collection must exist before the first
        // bind.
        if (ClockStyleActivity.rewardPos.contains(position)) {
            holder.reward.setVisibility(View.VISIBLE);
        } else {
            holder.reward.setVisibility(View.GONE);
        }
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click handler only writes the position to the error log.
                Log.e("_item=", " " + position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches item views itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clock_style, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mImageView;
        public final ImageView reward;
        public View selected;

        public ViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.imageView);
            selected = view.findViewById(R.id.selected_view);
            reward = view.findViewById(R.id.iv_reward);
        }
    }
}
