package com.pritera.lock.screen.pincode.password.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PinThemeActivity$5 implements View.OnClickListener {
   Dialog dialog;
   PinThemeActivity activity;

   PinThemeActivity$5(PinThemeActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   /**
    * Opens the system overlay-permission screen for this package with request code 22, then closes
    * the dialog that holds this button.
    */
   @Override
   public void onClick(View v) {
      this.activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
            Uri.parse("package:" + this.activity.getPackageName())), 22);
      this.dialog.dismiss();
   }
}
