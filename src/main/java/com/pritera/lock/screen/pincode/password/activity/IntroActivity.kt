// Intro screen: shown once after the first language pick, then goes on to home.
package com.pritera.lock.screen.pincode.password.activity

import android.content.Intent
import android.os.Bundle
import com.pritera.lock.screen.pincode.password.Common
import com.pritera.lock.screen.pincode.password.databinding.ActivityIntroBinding

class IntroActivity : FullScreenActivity() {
    private lateinit var binding: ActivityIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Common.setThemeForActivity(this)
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Common.logEvent(this, "intro_screen")

        // Home starts in a new task that replaces this one, so Back on home cannot return here.
        binding.btnStart.setOnClickListener {
            startActivity(
                Intent(
                    this, MainActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }
    }
}
