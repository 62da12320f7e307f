/*
 * Lets the user pick the app language from a fixed list and saves the choice, then moves on to the
 * next screen. onCreate reads the "splash" extra, and that flag picks one of two flows. Started
 * from the splash screen, nothing is preselected, ads are loaded, and Done shows an interstitial
 * before opening IntroActivity. Otherwise the saved language is preselected and Done opens
 * MainActivity. The fields pos, language and flag hold the pending choice: the list's click
 * callback fills them, and the Done handler writes them to Common.
 */
package com.pritera.lock.screen.pincode.password.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.altevan.ironsourcelib.AppOpenManager
import com.altevan.ironsourcelib.GoogleENative
import com.jakewharton.rxbinding4.view.clicks
import com.pritera.lock.screen.pincode.password.Common
import com.pritera.lock.screen.pincode.password.R
import com.pritera.lock.screen.pincode.password.adapter.LanguageAdapter
import com.pritera.lock.screen.pincode.password.ads.AdsManager
import com.pritera.lock.screen.pincode.password.ads.AdsManagerMax
import com.pritera.lock.screen.pincode.password.ads.RemoteConfig
import com.pritera.lock.screen.pincode.password.databinding.ActivityLanguageBinding
import com.pritera.lock.screen.pincode.password.util.Language

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class LanguageActivity : FullScreenActivity() {
    lateinit var binding: ActivityLanguageBinding

    /**
     * Set from the "splash" intent extra in onCreate; read by loadAds, onResume, the Done handler
     * and onBackPressed.
     */
    var isSplashStart = false
    var adapter: LanguageAdapter? = null
    lateinit var language: String
    var flag = R.drawable.ic_english
    /**
     * -1 means no language has been picked yet; the Done handler shows a toast instead of saving
     * while it stays -1.
     */
    var pos = -1

    companion object {
        /**
         * Shared through the companion; initLanguageList sets it to the language loaded at start,
         * and later taps in the list do not change it.
         */
        var languageKey = ""
    }

    @SuppressLint("CheckResult")
    private fun changeLanguageDone() {
        // throttleFirst keeps the first tap and drops any tap in the next 1000 ms, so a quick
        // double tap runs this block once.
        binding.done.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                Common.logEvent(this, "save_language")
                if (pos != -1) {
                    if (isSplashStart) {
                        // isEnableClick is cleared before the ad is shown and set back to true
                        // only in onCreate, so later taps on this screen are ignored while the ad
                        // flow runs.
                        if (!AdsManager.isEnableClick) return@subscribe
                        AdsManager.isEnableClick = false

                        // "1" routes through AdsManager and "2" through AdsManagerMax; any other
                        // value skips the ad. Both listener callbacks call startIntro, so the flow
                        // goes on whether the ad closes or fails.
                        when (RemoteConfig.INTER_LANGUAGE_0907) {
                            "1" -> {
                                AdsManager.showAdInterReloadOption(this,
                                    AdsManager.INTER_LANGUAGE,
                                    object : AdsManager.AdListenerNew {
                                        override fun onAdClosed() {
                                            startIntro()
                                        }

                                        override fun onFailed() {
                                            startIntro()
                                        }
                                    }, false)
                            }

                            "2" -> {
                                AdsManagerMax.showAdInterNotReload(this,
                                    AdsManagerMax.INTER_LANGUAGE,
                                    object : AdsManagerMax.AdListener {
                                        override fun onAdClosed() {
                                            startIntro()
                                        }

                                        override fun onFailed() {
                                            startIntro()
                                        }
                                    })
                            }

                            else -> {
                                startIntro()
                            }
                        }
                    } else {
                        // Saves the same three values as startIntro, but goes to MainActivity; the
                        // clear-task flags leave it as the only activity in the new task.
                        Common.setLang(this, language)
                        Common.setPosition(this, pos)
                        Common.setPreLanguageflag(this, flag)
                        startActivity(
                            Intent(
                                this, MainActivity::class.java
                            ).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        )
                        finish()
                    }
                } else {
                    Toast.makeText(
                        this, getString(R.string.please_select_language), Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * Called by the ad listeners or directly when no ad is configured. It saves the pending choice
     * first, because the next screen may read it.
     */
    fun startIntro() {
        Common.setLang(this, language)
        Common.setPosition(this, pos)
        Common.setPreLanguageflag(this, flag)
        startActivity(
            Intent(
                this, IntroActivity::class.java
            ).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
        finish()
    }

    private fun getBack() {
        binding.backArrow.setOnClickListener { onBackPressed() }
    }

    /**
     * Only runs in the splash flow. The non-splash flow loads its native ad in onResume.
     */
    private fun loadAds() {
        if (isSplashStart) {
            when (RemoteConfig.NATIVE_LANGUAGE_0907) {
                "1" -> {
                    AdsManager.showAdNative(this,binding.flNative,AdsManager.NATIVE_LANGUAGE)
                }

                "2" -> {
                    AdsManagerMax.showNative(this,binding.flNative,AdsManagerMax.NATIVE_LANGUAGE)
                }

                else -> {
                    // run on the AdsManagerMax object puts its members in scope, which gives
                    // access to the gone() extension it declares.
                    AdsManagerMax.run { binding.flNative.gone() }
                }
            }

            // Preloads the interstitial that the Done handler shows later with the same
            // RemoteConfig value; no other value loads anything.
            when (RemoteConfig.INTER_LANGUAGE_0907) {
                "1" -> AdsManager.loadInter(this, AdsManager.INTER_LANGUAGE)
                "2" -> AdsManagerMax.loadInter(this, AdsManagerMax.INTER_LANGUAGE)
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Must come after super.attachBaseContext and before resources are first read, because
        // applyOverrideConfiguration throws if resources already exist or an override was already
        // set.
        applyOverrideConfiguration(Configuration())
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so in the non-splash flow this is the first
        // native ad load. It is skipped while AppOpenManager reports isDismiss.
        if (!isSplashStart && !AppOpenManager.getInstance().isDismiss) {
            when (RemoteConfig.NATIVE_LANGUAGE_0907) {
                "1" -> AdsManager.loadAndShowNative(
                    this,binding.flNative,AdsManager.NATIVE_LANGUAGE, GoogleENative.UNIFIED_MEDIUM
                )

                "2" -> AdsManagerMax.loadAndShowNative(this,binding.flNative,AdsManagerMax.NATIVE_LANGUAGE)
                else -> AdsManagerMax.run { binding.flNative.gone() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Common.setThemeForActivity(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AdsManager.isEnableClick = true

        Common.logEvent(this, "language_screen")

        // Static adapter state, seeded from the saved flag drawable id before the adapter is
        // built.
        LanguageAdapter.selected = Common.getPreLanguageflag(this)
        binding.txtname.isSelected = true
        isSplashStart = intent.getBooleanExtra("splash", false)
        if (isSplashStart) binding.backArrow.visibility = View.GONE

        loadAds()
        flag = Common.getPreLanguageflag(this)
        // Appending an empty string always gives a non-null String for the lateinit field,
        // whatever type getLang returns.
        language = Common.getLang(this) + ""
        initLanguageList()
        changeLanguageDone()
        getBack()
    }

    private fun initLanguageList() {
        languageKey = language
        val languageList = ArrayList<Language>()
        setLanguageList(languageList)

        // In the splash flow the user must tap an item. Otherwise the saved index preselects the
        // row, and Done works at once with the language and flag loaded in onCreate.
        pos = if (isSplashStart) -1 else Common.getPosition(this)

        adapter = LanguageAdapter(this, object : LanguageAdapter.OnClickListener {
            override fun onClickListener(position: Int, key: String, img: Int) {
                // Only the first pick, made while pos is still -1, swaps the native ad to the
                // second slot. For example, from splash, tapping row 3 shows the ad and sets pos
                // to 3, and a later tap on row 5 shows none. In the non-splash flow this runs only
                // if the saved position is -1.
                if (pos == -1) {
                    when (RemoteConfig.NATIVE_LANGUAGE_0907) {
                        "1" -> {
                            AdsManager.showAdNative(this@LanguageActivity,binding.flNative,AdsManager.NATIVE_LANGUAGE_2)
                        }

                        "2" -> {
                            AdsManagerMax.showNative(this@LanguageActivity,binding.flNative,AdsManagerMax.NATIVE_LANGUAGE_2)
                        }

                        else -> {
                            AdsManagerMax.run { binding.flNative.gone() }
                        }
                    }
                }

                pos = position
                language = key
                flag = img
                // Passes the new index to the adapter so that it can change which row is marked.
                adapter?.updatePosition(pos)
            }
        })

        // Passes the starting index (-1 or the saved one) before the data and the RecyclerView are
        // attached.
        adapter?.updatePosition(pos)
        if (Common.getFirstOpen(this)) {
            Common.setFirstOpen(this, false)
        }
        adapter?.updateData(languageList)
        binding.rcvLanguage.layoutManager = LinearLayoutManager(binding.rcvLanguage.context)
        binding.rcvLanguage.adapter = adapter
    }

    /**
     * The order here defines the index that Common.setPosition stores. Inserting or reordering
     * entries changes which language a saved position points to.
     */
    private fun setLanguageList(languageList: ArrayList<Language>) {
        languageList.add(
            Language(
                R.drawable.ic_english, getString(R.string.english), "en"
            )
        )

        languageList.add(
            Language(
                R.drawable.ic_hindi, getString(R.string.hindi), "hi"
            )
        )

        languageList.add(
            Language(
                R.drawable.ic_spanish, getString(R.string.spanish), "es"
            )
        )

        languageList.add(
            Language(
                R.drawable.ic_french, getString(R.string.french), "fr"
            )
        )

        languageList.add(
            Language(
                R.drawable.ic_arabic, getString(R.string.arabic), "ar"
            )
        )

        languageList.add(
            Language(
                R.drawable.ic_bengal_flag, getString(R.string.bengali), "bn"
            )
        )

        languageList.add(
            Language(
                R.drawable.ic_russian_flag, getString(R.string.russian), "ru"
            )
        )

        languageList.add(
            Language(
                R.drawable.ic_portugal, getString(R.string.portuguese), "pt"
            )
        )

        languageList.add(
            Language(
                R.drawable.ic_indo_flag, getString(R.string.indonesian), "in"
            )
        )

        languageList.add(
            Language(
                R.drawable.ic_german_flag, getString(R.string.german), "de"
            )
        )

        languageList.add(
            Language(R.drawable.ic_itali_flag, getString(R.string.italian), "it")
        )

        languageList.add(
            Language(R.drawable.ic_korean_flag, getString(R.string.korean), "ko")
        )
    }

    /**
     * The back arrow also comes here, but it is hidden in the splash flow. In that flow back
     * simply closes the screen; otherwise it opens MainActivity without clear flags and then
     * closes this one.
     */
    override fun onBackPressed() {
        if (isSplashStart) {
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
