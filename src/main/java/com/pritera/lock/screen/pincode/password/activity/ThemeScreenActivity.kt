/*
 * Lets the user pick light or dark mode with a switch, where checked means dark. The switch
 * listener stores the choice through Common.setLightMode, swaps the sun/moon icon with a slide-out
 * then slide-in animation, and recolors texts and background. The stored mode is read first and
 * pushed into the switch. Next logs the choice and opens LanguageActivity on a cleared task.
 */
package com.pritera.lock.screen.pincode.password.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.pritera.lock.screen.pincode.password.Common
import com.pritera.lock.screen.pincode.password.R
import com.pritera.lock.screen.pincode.password.databinding.ActivityThemeBinding

class ThemeScreenActivity : FullScreenActivity() {
    lateinit var binding: ActivityThemeBinding

    /**
     * The slide-in starts only from the slide-out's end callback, so the new drawable is set while
     * the view is out of sight and never appears before the old one leaves.
     */
    fun imageViewAnimatedChange(c: Context?, v: ImageView, new_image: Int) {
        val anim_out: Animation = AnimationUtils.loadAnimation(c, R.anim.mslide_out)
        val anim_in: Animation = AnimationUtils.loadAnimation(c, R.anim.mslide_in)
        anim_out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                v.setImageResource(new_image)
                anim_in.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {}
                })
                v.startAnimation(anim_in)
            }
        })
        v.startAnimation(anim_out)
    }

    /**
     * Overwritten from stored preferences in onCreate before use.
     */
    var isLightMode = true

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before inflation so the stored theme applies to the views being created.
        Common.setThemeForActivity(this)
        Common.logEvent(this, "theme_screen")
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isLightMode = Common.getLightMode(this)

        binding.themeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checked means dark, so light mode is stored as false.
                Common.setLightMode(this, false)
                imageViewAnimatedChange(this, binding.ivTheme, R.drawable.moon)
                binding.tvDark.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvLight.setTextColor(Color.parseColor("#4F646F"))
                binding.root.setBackgroundColor(Color.parseColor("#0D0D0D"))
                binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvContent.setTextColor(Color.parseColor("#C7D3D9"))
            } else {
                Common.setLightMode(this, true)
                imageViewAnimatedChange(this, binding.ivTheme, R.drawable.sun)
                binding.tvDark.setTextColor(Color.parseColor("#4F646F"))
                binding.tvLight.setTextColor(Color.parseColor("#263238"))
                binding.root.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.tvTitle.setTextColor(Color.parseColor("#263238"))
                binding.tvContent.setTextColor(Color.parseColor("#4F646F"))
            }
        }
        // Assigned after the listener is registered. When this differs from the switch's current
        // state, the listener stores the mode and applies the matching colours and icon. For
        // example, a stored dark mode (isLightMode false) sets checked to true.
        binding.themeSwitch.isChecked = !isLightMode

        binding.tvNext.setOnClickListener {
            Common.logEvent(this, "btn_next_theme")
            // The event name comes from the switch's state at click time, not from the initial
            // isLightMode.
            Common.logEvent(
                this,
                if (binding.themeSwitch.isChecked) "applied_dark_mode" else "applied_light_mode"
            )

            // LanguageActivity becomes the root of a new task and this screen is cleared from the
            // back stack. The "splash" extra is true.
            startActivity(
                Intent(
                    this, LanguageActivity::class.java
                ).putExtra(
                    "splash", true,
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
