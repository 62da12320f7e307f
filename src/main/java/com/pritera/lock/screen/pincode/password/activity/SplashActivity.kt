/*
 * Runs the app's launch sequence and ends on LanguageActivity. A second launcher instance finishes
 * at once, and the activity logs a first-open or open event. When online, remote config is fetched
 * first. Its completion stores the ad flags and starts consent, AdMob and AppLovin, and AdMob
 * startup then picks a splash ad from ADS_SPLASH_0907. When offline, a shared runnable posted on
 * handlerNextActivity navigates after 3 seconds; onPause cancels it and onStart reposts it. Ad
 * close, ad failure, consent without ads and timers all converge on nextActivity.
 */
package com.pritera.lock.screen.pincode.password.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.altevan.ironsourcelib.AOAManager
import com.altevan.ironsourcelib.AdmobUtils
import com.altevan.ironsourcelib.AppOpenManager
import com.altevan.ironsourcelib.ApplovinUtil
import com.altevan.ironsourcelib.cmp.GoogleMobileAdsConsentManager
import com.google.android.gms.ads.AdValue
import com.pritera.lock.screen.pincode.password.Common
import com.pritera.lock.screen.pincode.password.MyApplication
import com.pritera.lock.screen.pincode.password.ads.AdsManager
import com.pritera.lock.screen.pincode.password.ads.AdsManagerMax
import com.pritera.lock.screen.pincode.password.ads.RemoteConfig
import com.pritera.lock.screen.pincode.password.databinding.ActivitySplashScreenBinding
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : FullScreenActivity() {
    /**
     * Flipped once by initializeMobileAdsSdk, so initAdmob and the splash ad logic run at most
     * once per activity instance even when the consent callback calls it twice.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Bound to the looper of the thread constructing the activity, which is the main thread; the
     * !! would throw on a thread without a looper.
     */
    private val handlerNextActivity = Handler(Looper.myLooper()!!)
    /**
     * A single stored instance, so removeCallbacks in onPause cancels exactly what onCreate or
     * onStart posted.
     */
    private val runnableNextActivity = Runnable {
        nextActivity()
    }

    /**
     * Set in onPause only when the device is offline, telling onStart to repost the navigation
     * runnable.
     */
    private var showFail = false
    lateinit var binding: ActivitySplashScreenBinding


    /**
     * Only reached when the network check in onCreate passes.
     */
    private fun initRemoteConfig() {
        RemoteConfig.initRemoteConfig(object : RemoteConfig.CompleteListener {
            override fun onComplete() {
                //         get parameter
                RemoteConfig.run {
                    // Each flag is kept as a string and compared later. For example,
                    // ADS_SPLASH_0907 "0" skips the splash ad, "1" shows an app-open ad, and any
                    // other value shows an interstitial.
                    ADS_SPLASH_0907 = getValue("ADS_SPLASH_0907")
                    NATIVE_LANGUAGE_0907 = getValue("NATIVE_LANGUAGE_0907")
                    INTER_LANGUAGE_0907 = getValue("INTER_LANGUAGE_0907")
                    BANNER_HOME_0907 = getValue("BANNER_HOME_0907")
                    NATIVE_PREVIEW_0907 = getValue("NATIVE_PREVIEW_0907")
                    INTER_INTER_SELECT0907 = getValue("INTER_INTER_SELECT0907")
                    INTER_SELECT_MAX_ADMOB_0907 = getValue("INTER_SELECT_MAX_ADMOB_0907")
                    INTER_BACK_PREVIEW_0907 = getValue("INTER_BACK_PREVIEW_0907")
                    INTER_BACK_PREVIEWT_MAX_ADMOB_0907 = getValue("INTER_BACK_PREVIEWT_MAX_ADMOB_0907")
                    NATIVE_PERMISSION_0907 = getValue("NATIVE_PERMISSION_0907")
                    INTER_APPLY_STYLE_0907 = getValue("INTER_APPLY_STYLE_0907")
                    INTER_APPLY_STYLE_MAX_ADMOB_0907 = getValue("INTER_APPLY_STYLE_MAX_ADMOB_0907")
                    INTER_WALLPAPER_0907 = getValue("INTER_WALLPAPER_0907")
                    INTER_WALLPAPER_MAX_ADMOB_0907 = getValue("INTER_WALLPAPER_MAX_ADMOB_0907")
                    ON_RESUME_0907 = getValue("ON_RESUME_0907")
                }
                // initApplovin starts as soon as setupCMP returns, so AppLovin startup does not
                // wait for or depend on the consent outcome.
                setupCMP()
                initApplovin()

            }
        })
    }

    private fun setupCMP() {
        val consentManager = GoogleMobileAdsConsentManager(this)
        // The callback can reach both branches (an error while ads can still be requested);
        // initializeMobileAdsSdk's guard keeps AdMob from starting twice. Consent gathered without
        // error that still allows no ads goes straight to the next screen.
        consentManager.gatherConsent { error ->
            if (error != null) {
                initializeMobileAdsSdk()
            }

            if (consentManager.canRequestAds) {
                initializeMobileAdsSdk()
            } else if (error == null) {
                nextActivity()
            }
        }
    }

    //    init admob
    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value: the first call sees false and proceeds, and every
        // later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        initAdmob()
    }

    private fun initAdmob() {
        AdmobUtils.initAdmob(this, 10000, AdsManager.isDebug, true)
        // The resume app-open ad is set up only when the flag is "1" and the device is not on API
        // 28 (Android 9).
        if (RemoteConfig.ON_RESUME_0907 == "1" && Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            AppOpenManager.getInstance().init(application, "YOUR_APP_OPEN_RESUME_AD_UNIT_ID")
            AppOpenManager.getInstance().waitingTime = 10000
            // Resume ads are suppressed on the splash, both guide screens and the lock screen.
            AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(TransparentGuideActivity::class.java)
            AppOpenManager.getInstance()
                .disableAppResumeWithActivity(TransparentGuide2Activity::class.java)
            AppOpenManager.getInstance().disableAppResumeWithActivity(LockActivity::class.java)
        }
        // Runs whether or not resume ads were configured.
        checkShowAds()
    }

    private fun checkShowAds() {
        // "1" preloads AdMob language natives. "2" is handled in initApplovin with Max natives,
        // and any other value preloads none.
        if (RemoteConfig.NATIVE_LANGUAGE_0907 == "1") {
            AdsManager.loadNative(this, AdsManager.NATIVE_LANGUAGE)
            AdsManager.loadNative(this, AdsManager.NATIVE_LANGUAGE_2)
        }
        if (RemoteConfig.ADS_SPLASH_0907 == "0") {
            //            next screen
            Handler(getMainLooper()).postDelayed({
                if (!isFinishing) nextActivity()
            }, 3000)
        } else {
            if (RemoteConfig.ADS_SPLASH_0907 == "1") {
                //                AOA
                binding.tvLoading.visibility = View.VISIBLE
                loadAoA()
            } else {
                //                interstitial splash
                binding.tvLoading.visibility = View.VISIBLE
                // Closing and failing both call nextActivity, so the splash moves on whichever way
                // the interstitial ends.
                AdsManager.showAdInterSplash(
                    this,
                    AdsManager.INTER_SPLASH,
                    object : AdsManager.AdListenerNew {
                        override fun onAdClosed() {
                            //                            next screen
                            nextActivity()
                        }

                        override fun onFailed() {
                            //                            next screen
                            nextActivity()
                        }
                    },
                )
            }
        }
    }

    //    init applovin
    private fun initApplovin() {
        ApplovinUtil.initApplovin(
            application,
            "YOUR_APPLOVIN_SDK_KEY",
            AdsManager.isDebug, true, object : ApplovinUtil.Initialization {
                override fun onInitSuccessful() {
                    // Only the value "2" preloads Max natives, and this happens independently of
                    // which splash ad is chosen.
                    if (RemoteConfig.NATIVE_LANGUAGE_0907 == "2") {
                        AdsManagerMax.loadAdsNative(
                            this@SplashActivity,
                            AdsManagerMax.NATIVE_LANGUAGE,
                        )
                        AdsManagerMax.loadAdsNative(
                            this@SplashActivity,
                            AdsManagerMax.NATIVE_LANGUAGE_2,
                        )
                    }
                }
            },
        )
    }

    private fun loadAoA() {
        val aoaManager = AOAManager(
            this@SplashActivity,
            "YOUR_APP_OPEN_SPLASH_AD_UNIT_ID",
            10000,
            object :
                AOAManager.AppOpenAdsListener {
                // Loading alone triggers nothing; navigation waits for close or failure.
                override fun onAdsLoaded() {

                }

                override fun onAdsClose() {
                    nextActivity()
                }

                override fun onAdsFailed(message: String) {
                    nextActivity()
                }

                override fun onAdPaid(adValue: AdValue, adUnitAds: String) {
                    // Paid events are forwarded for revenue reporting, with no effect on
                    // navigation.
                    AdsManager.postRevenueAdjust(adValue, adUnitAds)
                }
            },
        )
        // Called before loadAoA so the setting applies to this load.
        aoaManager.setLoadAndShow(true)
        aoaManager.loadAoA()
    }

    /**
     * NEW_TASK with CLEAR_TASK makes LanguageActivity the root of a fresh task, removing the
     * splash from the back stack. The "splash" extra is true.
     */
    private fun nextActivity() {
        startActivity(
            Intent(
                this@SplashActivity, LanguageActivity::class.java,
            ).putExtra(
                "splash", true,
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher intent reaching a splash that is not the task root means the app's task
        // already exists, so it finishes and leaves that task in front instead of restarting the
        // flow.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }
        // Fills the shared Common.cropBitmap that SuccessActivity later displays.
        Common.cropBitmap = Common.loadImageFromSharedPreferences(this)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MyApplication.firstRate = false
        // The first-open flag is cleared after its first true read, so "first_open" and firstRate
        // = true occur once per install; later launches log "open_app".
        if (Common.getFirstOpen2(this)) {
            Common.logEvent(this, "first_open")
            MyApplication.firstRate = true
            Common.setFirstOpen2(this, false)
        } else {
            Common.logEvent(this, "open_app")
        }
        if (AdmobUtils.isNetworkConnected(this)) {
            initRemoteConfig()
        } else {
            // Offline launches skip remote config and all ad setup.
            handlerNextActivity.postDelayed(runnableNextActivity, 3000)
        }
        // These session counters, and firstRate before the first-open check, are reset on every
        // cold launch that passes the task-root check above.
        MyApplication.fromApply = false
        MyApplication.rateTime = 0
        Common.timeCurrent = 0
        AdsManager.resetCount()
    }

    override fun onPause() {
        super.onPause()
        // When online, a pause cancels nothing; when offline, the pending navigation is dropped
        // and replayed on the next onStart.
        if (!AdmobUtils.isNetworkConnected(this)) {
            handlerNextActivity.removeCallbacks(runnableNextActivity)
            showFail = true
        }
    }

    override fun onStart() {
        super.onStart()
        // showFail stays true once set, so each later onStart posts the runnable again after 1
        // second.
        if (showFail) {
            handlerNextActivity.postDelayed(runnableNextActivity, 1000)
        }
    }
}
