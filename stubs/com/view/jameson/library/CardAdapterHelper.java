// Stand-in for com.view.jameson.library.CardAdapterHelper (not served by any registry), written from
// CardAdapter: sizes each card narrower than the list so its neighbours peek in at both sides, and
// gives the first and last cards outer margins so they too can sit in the middle.
package com.view.jameson.library;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CardAdapterHelper {
    /** Margin on each side of every card, so two cards are twice this apart. */
    private static final int PAGE_MARGIN_DP = 8;
    /** How much of each neighbour shows beside a centred card. */
    private static final int PEEK_DP = 24;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        // The layout manager's width is known while the list measures, before the list's own.
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) parent).getLayoutManager();
        int edge = dp(parent, PEEK_DP + 2 * PAGE_MARGIN_DP);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = layoutManager.getWidth() - 2 * edge;
        itemView.setLayoutParams(params);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int margin = dp(itemView, PAGE_MARGIN_DP);
        int edge = dp(itemView, PEEK_DP + 2 * PAGE_MARGIN_DP);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        params.leftMargin = position == 0 ? edge : margin;
        params.rightMargin = position == itemCount - 1 ? edge : margin;
        itemView.setLayoutParams(params);
    }

    private static int dp(View view, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                view.getResources().getDisplayMetrics());
    }
}
