/*
 * Holds app-wide state and helpers: getters and setters that all read and write one
 * SharedPreferences file named after the package, plus in-memory flags, a cropped bitmap slot and
 * two lists of reward-gated positions. Preference values survive restarts, while the object's
 * fields reset with the process. Reward lookups check the lists first and touch preferences only
 * for listed positions. The other helpers apply the stored theme, throttle clicks, send analytics
 * events, store the cropped image as Base64 text and show a rating dialog.
 */
package com.pritera.lock.screen.pincode.password

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log

import androidx.core.content.ContextCompat

import com.codemybrainsout.ratingdialog.RatingDialog
import com.altevan.ironsourcelib.AppOpenManager
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.ByteArrayOutputStream

import kotlin.jvm.JvmField

object Common {

    @JvmField
    var timeCurrent = 0L
    /**
     * Time of the last click accepted by singleClick600. It starts at 0, so the first call passes.
     */
    private var timeLast = 0L

    @JvmField
    var isClickEnable = true

    @JvmField
    var cropBitmap: Bitmap? = null

    var isAllow: Boolean = true

    /**
     * Positions in this list must be earned before getRewardEarned reports them as unlocked. Any
     * other position counts as already earned.
     */
    var rewardList: ArrayList<Int> = arrayListOf(
        2,
        3,
        10,
        14,
        15,
        22,
        23,
        24,
        25
    )

    /**
     * Works like rewardList, but for the pattern reward methods. Their keys use the REWARD_P_
     * prefix, so the two sets never collide even for the same number.
     */
    var rewardPatternList: ArrayList<Int> = arrayListOf(
        1,
        4,
        8,
        9,
        12,
        13,
        18,
        19,
        20
    )

    fun dialogExit(context: Activity) {

        context.finish()
    }

    /**
     * Each first-open flag defaults to true until its setter stores false. The three keys are
     * independent, so clearing one leaves the others set.
     */
    fun getFirstOpen(mContext: Context): Boolean {
        val sp = mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
        return sp.getBoolean("KEY_OPEN", true)
    }

    fun setFirstOpen(context: Context, open: Boolean) {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        sp.edit().putBoolean("KEY_OPEN", open).apply()
    }

    fun getFirstOpenApp(mContext: Context): Boolean {
        val sp = mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
        return sp.getBoolean("KEY_OPEN_APP", true)
    }

    fun setFirstOpenApp(context: Context, open: Boolean) {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        sp.edit().putBoolean("KEY_OPEN_APP", open).apply()
    }

    fun getFirstOpen2(mContext: Context): Boolean {
        val sp = mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
        return sp.getBoolean("KEY_OPENX", true)
    }

    fun setFirstOpen2(context: Context, open: Boolean) {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        sp.edit().putBoolean("KEY_OPENX", open).apply()
    }

    fun getFirstSetPassword(mContext: Context): Boolean {
        val sp = mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
        return sp.getBoolean("KEY_FIRST_SET_PASSWORD", true)
    }

    fun setFirstSetPassword(context: Context, open: Boolean) {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        sp.edit().putBoolean("KEY_FIRST_SET_PASSWORD", open).apply()
    }

    fun getLightMode(mContext: Context): Boolean {
        val sp = mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
        return sp.getBoolean("KEY_LIGHT_MODE", true)
    }

    /**
     * The argument must be non-null, because the !! throws before anything is written.
     */
    fun setLightMode(context: Context, lightMode: Boolean?) {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        sp.edit().putBoolean("KEY_LIGHT_MODE", lightMode!!).apply()
    }

    fun getPosition(mContext: Context): Int {
        val sp = mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
        return sp.getInt("KEY_POSITION", 0)
    }

    fun setPosition(context: Context, position: Int) {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        sp.edit().putInt("KEY_POSITION", position).apply()
    }

    fun getRate(mContext: Context): Int {
        val sp = mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
        return sp.getInt("KEY_RATE", 0)
    }

    fun setRate(context: Context, rate: Int) {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        sp.edit().putInt("KEY_RATE", rate).apply()
    }

    fun getLang(mContext: Context): String? {
        val sp = mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
        // Passing null to setLang removes the key, because putString with null acts as a remove,
        // so this falls back to "en" again.
        return sp.getString("KEY_LANG", "en")
    }

    fun setLang(context: Context, lang: String?) {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        sp.edit().putString("KEY_LANG", lang).apply()
    }

    fun getPreLanguageflag(mContext: Context): Int {
        val sp = mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
        return sp.getInt("KEY_FLAG", R.drawable.ic_english)
    }

    fun setPreLanguageflag(context: Context, flag: Int) {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        sp.edit().putInt("KEY_FLAG", flag).apply()
    }

    fun getOverLay(mContext: Context): Boolean {
        val sp = mContext.getSharedPreferences(mContext.packageName, Context.MODE_MULTI_PROCESS)
        return sp.getBoolean("KEY_OVERLAY", false)
    }

    fun setOverLay(context: Context, overlay: Boolean?) {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        sp.edit().putBoolean("KEY_OVERLAY", overlay!!).apply()
    }


    /**
     * Dark theme is used only when the stored flag is false, so a fresh install with no value gets
     * AppTheme. Call this before the activity inflates its views, because setTheme does not
     * restyle views that already exist.
     */
    fun setThemeForActivity(activity: Activity) {
        if (!getLightMode(activity)) {
            activity.setTheme(R.style.Theme_AppThemeDark)
        } else {
            activity.setTheme(R.style.AppTheme)
        }
    }

    /**
     * Accepts a click only when more than 600 ms have passed since the last accepted one. Rejected
     * calls do not move timeLast. Example: a click accepted at 1000, then a call at 1500 gives 500
     * and returns false, and a call at 1601 gives 601, returns true and resets timeLast.
     */
    fun singleClick600(): Boolean {
        return if (System.currentTimeMillis() - timeLast > 600) {
            timeLast = System.currentTimeMillis()
            true
        } else {
            false
        }
    }

    /**
     * Every event name gets the suffix _131. The onEvent parameter carries the simple class name
     * of the passed context, so a call from an activity tags the event with that activity. A null
     * name is sent as null_131 through string concatenation.
     */
    fun logEvent(context: Context, eventName: String?) {
        val analytics = FirebaseAnalytics.getInstance(context)
        val param = Bundle()
        param.putString("onEvent", context.javaClass.simpleName)
        analytics.logEvent(eventName + "_131", param)
        Log.d("===Event", eventName + "_131")
    }

    /**
     * Encodes cropBitmap as PNG, then as Base64 text, and stores it under imageKey, replacing any
     * earlier image. If cropBitmap is null, compress is skipped and an empty byte array is encoded
     * and stored.
     */
    fun saveImageToSharedPreferences(context: Context) {
        val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        val baos = ByteArrayOutputStream()
        cropBitmap?.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val imageBytes = baos.toByteArray()
        val encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT)
        sharedPreferences.edit().putString("imageKey", encodedImage).apply()
    }

    /**
     * Reverses saveImageToSharedPreferences. When the key is missing or holds no image data,
     * decodeByteArray returns null, so callers must handle a null bitmap.
     */
    fun loadImageFromSharedPreferences(context: Activity): Bitmap? {
        val sharedPreferences =
            context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
        val byteArray = Base64.decode(sharedPreferences.getString("imageKey", ""), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    /**
     * Writes only for positions in rewardList. Other positions are ignored, because
     * getRewardEarned already treats them as earned.
     */
    fun setRewardEarned(context: Context, pos: Int) {
        if (rewardList.contains(pos)) {
            val sharedPreferences =
                context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            sharedPreferences.edit().putBoolean("REWARD_$pos", true).apply()
        }
    }

    /**
     * Example: position 2 is listed, so the result is the stored REWARD_2 flag, which is false
     * until setRewardEarned(2) runs. Position 5 is not listed, so it returns true without reading
     * preferences.
     */
    fun getRewardEarned(context: Context, pos: Int): Boolean {
        if (rewardList.contains(pos)) {
            val sharedPreferences =
                context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            return sharedPreferences.getBoolean("REWARD_$pos", false)
        }
        return true
    }

    fun setRewardPatternEarned(context: Context, pos: Int) {
        if (rewardPatternList.contains(pos)) {
            val sharedPreferences =
                context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            sharedPreferences.edit().putBoolean("REWARD_P_$pos", true).apply()
        }
    }

    fun getRewardPatternEarned(context: Context, pos: Int): Boolean {
        if (rewardPatternList.contains(pos)) {
            val sharedPreferences =
                context.getSharedPreferences(context.packageName, Context.MODE_MULTI_PROCESS)
            return sharedPreferences.getBoolean("REWARD_P_$pos", false)
        }
        return true
    }

    /**
     * Turns off AppOpenManager's app-resume handling for this activity class before the dialog is
     * built. The maybe-later and rate callbacks are empty, so those choices do only what the
     * dialog library does itself.
     */
    fun showRatingDialog(activity: Activity) {
        AppOpenManager.getInstance().disableAppResumeWithActivity(activity.javaClass)
        val ratingDialog = RatingDialog.Builder(activity)
            .session(1)
            .date(1)
            .setNameApp(activity.getString(R.string.app_name)) // ten cua app
            .setIcon(R.mipmap.logo_app)
            .ignoreRated(false)
            .setEmail("feedback@example.com")
            .isShowButtonLater(true)
            .setOnlickMaybeLate { }
            .setOnlickRate { isRate -> }
            .isClickLaterDismiss(true)
            .setTextButtonLater(activity.getString(R.string.may_be_later))
            .ratingButtonColor(ContextCompat.getColor(activity, R.color.ColorPrimaryDark))
            .build()
        ratingDialog.show()
    }
}
