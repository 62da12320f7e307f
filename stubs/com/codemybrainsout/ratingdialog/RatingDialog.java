// Stand-in for com.codemybrainsout.ratingdialog.RatingDialog (not served by any registry), written
// from Common.showRatingDialog: a dialog with the app's icon and name, five stars, a rate button in
// the given colour and an optional later button. Its views are built in code; it has no resources.
package com.codemybrainsout.ratingdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RatingDialog extends Dialog {

    /** Runs when the later button is clicked. */
    public interface OnClickMaybeLate {
        void onClick();
    }

    /** Runs when the rate button is clicked; isRate tells whether the user picked any stars. */
    public interface OnClickRate {
        void onClick(boolean isRate);
    }

    private final Builder builder;

    private RatingDialog(Builder builder) {
        super(builder.activity);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, dp(12));

        ImageView icon = new ImageView(context);
        icon.setImageResource(builder.icon);
        root.addView(icon, new LinearLayout.LayoutParams(dp(64), dp(64)));

        TextView name = new TextView(context);
        name.setText(builder.nameApp);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        name.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = dp(12);
        root.addView(name, nameParams);

        final RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        LinearLayout.LayoutParams starsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        starsParams.topMargin = dp(16);
        root.addView(ratingBar, starsParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(16);
        root.addView(buttons, buttonsParams);

        if (builder.showButtonLater) {
            Button later = new Button(context, null, android.R.attr.borderlessButtonStyle);
            later.setText(builder.textButtonLater);
            later.setTextColor(builder.ratingButtonColor);
            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.onClickMaybeLate != null) {
                        builder.onClickMaybeLate.onClick();
                    }
                    if (builder.clickLaterDismiss) {
                        dismiss();
                    }
                }
            });
            buttons.addView(later);
        }

        Button rate = new Button(context);
        rate.setText("Rate");
        rate.setTextColor(Color.WHITE);
        rate.setBackgroundTintList(ColorStateList.valueOf(builder.ratingButtonColor));
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.onClickRate != null) {
                    builder.onClickRate.onClick(ratingBar.getRating() > 0);
                }
                dismiss();
            }
        });
        LinearLayout.LayoutParams rateParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rateParams.leftMargin = dp(8);
        buttons.addView(rate, rateParams);

        setContentView(root);
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    /**
     * Collects the dialog's settings. session, date, ignoreRated and email change nothing here.
     */
    public static class Builder {
        private final Activity activity;
        private String nameApp;
        private int icon;
        private boolean showButtonLater;
        private OnClickMaybeLate onClickMaybeLate;
        private OnClickRate onClickRate;
        private boolean clickLaterDismiss;
        private String textButtonLater;
        private int ratingButtonColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder session(int session) {
            return this;
        }

        public Builder date(int date) {
            return this;
        }

        public Builder setNameApp(String nameApp) {
            this.nameApp = nameApp;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder ignoreRated(boolean ignoreRated) {
            return this;
        }

        public Builder setEmail(String email) {
            return this;
        }

        public Builder isShowButtonLater(boolean showButtonLater) {
            this.showButtonLater = showButtonLater;
            return this;
        }

        public Builder setOnlickMaybeLate(OnClickMaybeLate onClickMaybeLate) {
            this.onClickMaybeLate = onClickMaybeLate;
            return this;
        }

        public Builder setOnlickRate(OnClickRate onClickRate) {
            this.onClickRate = onClickRate;
            return this;
        }

        public Builder isClickLaterDismiss(boolean clickLaterDismiss) {
            this.clickLaterDismiss = clickLaterDismiss;
            return this;
        }

        public Builder setTextButtonLater(String textButtonLater) {
            this.textButtonLater = textButtonLater;
            return this;
        }

        public Builder ratingButtonColor(int ratingButtonColor) {
            this.ratingButtonColor = ratingButtonColor;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
