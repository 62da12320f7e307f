/*
 * Shows the confirmation screen after a style is applied. The "from_theme" extra switches the
 * message, and "has_bgg" decides whether the image comes from the shared Common.cropBitmap or from
 * an "ImageURI" drawable id. Both back and the on-screen back button return to MainActivity on a
 * cleared task.
 */
package com.pritera.lock.screen.pincode.password.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.pritera.lock.screen.pincode.password.Common
import com.pritera.lock.screen.pincode.password.R
import com.pritera.lock.screen.pincode.password.ads.AdsManager
import com.pritera.lock.screen.pincode.password.databinding.ActivitySuccessBinding

class SuccessActivity : FullScreenActivity() {
    private lateinit var binding: ActivitySuccessBinding
    var pref: SharedPreferences? = null

    override fun onBackPressed() {
        val startMain = Intent(this, MainActivity::class.java)
        // The combined flags make MainActivity the only activity in a fresh task, so back from
        // here never returns to the screens behind.
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(startMain)
        overridePendingTransition(R.anim.aright_in, R.anim.aleft_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySuccessBinding.inflate(layoutInflater)

        // Read from the application context, so it does not depend on this activity's lifetime.
        pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())

        AdsManager.isEnableClick = true
        val fromTheme = intent.getBooleanExtra("from_theme", false)

        if (fromTheme) {
            binding.txSuccess.text = this.getString(R.string.set_thme_successfully)
        }

        if (intent.getBooleanExtra("has_bgg", false)) {
            // A null bitmap leaves the layout's default image in place.
            if (Common.cropBitmap != null) {
                Glide.with(this)
                    .load(Common.cropBitmap)
                    .into(binding.contentImg)
            }
        } else {
            // A missing extra defaults to 0, which is treated as "no image" and leaves the
            // layout's image.
            if (intent.getIntExtra("ImageURI", 0) != 0) {
                binding.contentImg.setImageResource(intent.getIntExtra("ImageURI", 0))
            }
        }


        binding.btnBack.setOnClickListener   {
            onBackPressed()
        }

        // Views were wired through the binding inflated earlier, so setting the content last still
        // shows the configured text, image and listener.
        setContentView(binding.root)
    }
}
