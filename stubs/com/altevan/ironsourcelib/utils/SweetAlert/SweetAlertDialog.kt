// Stand-in for the ad wrapper's SweetAlertDialog: a plain dialog with a progress spinner and a title.
package com.altevan.ironsourcelib.utils.SweetAlert

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class SweetAlertDialog(context: Context, alertType: Int) : Dialog(context) {

    val progressHelper = ProgressHelper(context)
    private val titleView = TextView(context)

    init {
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.setPadding(padding, padding, padding, padding)
        // Every alert type other than PROGRESS_TYPE shows only the title here, while the
        // SweetAlert library also draws an icon for the type and a confirm button.
        progressHelper.progressBar.visibility = if (alertType == PROGRESS_TYPE) View.VISIBLE else View.GONE
        content.addView(progressHelper.progressBar)
        titleView.gravity = Gravity.CENTER
        content.addView(titleView)
        setContentView(content)
    }

    fun setTitleText(text: String): SweetAlertDialog {
        titleView.text = text
        return this
    }

    companion object {
        const val PROGRESS_TYPE = 5
    }
}
