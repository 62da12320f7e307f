package com.pritera.lock.screen.pincode.password.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Click handler that opens the overlay-permission screen for this package with request code 22,
 * then closes the dialog.
 */
class PatternThemeActivity$6 implements View.OnClickListener {
   Dialog dialog;
   PatternThemeActivity owner;

   PatternThemeActivity$6(PatternThemeActivity patternThemeActivity, Dialog dialog) {
      this.owner = patternThemeActivity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.owner.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
              Uri.parse("package:" + this.owner.getPackageName())), 22);

      this.dialog.dismiss();
   }
}
