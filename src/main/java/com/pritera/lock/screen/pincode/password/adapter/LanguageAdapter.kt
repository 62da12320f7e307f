/*
 * Shows Language entries in a RecyclerView with one row marked as the current choice. The marked
 * index is the companion's selected, so every LanguageAdapter instance shares it. A tap does not
 * move the mark. It only reports position, key and image to the OnClickListener, and the host then
 * calls updatePosition to redraw the rows.
 */
package com.pritera.lock.screen.pincode.password.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritera.lock.screen.pincode.password.Common
import com.pritera.lock.screen.pincode.password.R
import com.pritera.lock.screen.pincode.password.util.Language

class LanguageAdapter(
    val context: Context,
    val onClickListener: OnClickListener
) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    var languageList = arrayListOf<Language>()

    companion object {
        // Index of the marked row. It starts at 0, so the first row is marked until updatePosition
        // runs. No size check is made: an index past the end marks no row.
        var selected = 0
    }

    override fun getItemCount(): Int {
        // onBindViewHolder reads languageList[position], so there is one row per entry.
        return languageList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: ArrayList<Language>) {
        // Copies the entries into the adapter's own list, so later edits to the caller's list show
        // only after the next updateData.
        languageList.clear()
        languageList.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePosition(position: Int) {
        selected = position
        // Rebinds every row, since both the old and the new marked row must redraw background,
        // font and checkbox.
        notifyDataSetChanged()
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languageList[position]
        // Both branches set the same text color: one fixed color in light mode, white otherwise.
        // Only the background, font weight and checkbox state set the marked row apart. Every
        // field is set in each branch because a recycled holder keeps its previous row's look.
        if (selected == position) {
            holder.backgr.setBackgroundResource(R.drawable.btn_choselanguage)
            if (Common.getLightMode(context)) {
                holder.name.setTextColor(Color.parseColor("#263238"))
            } else {
                holder.name.setTextColor(Color.parseColor("#FFFFFF"))
            }
            holder.name.typeface = ResourcesCompat.getFont(context, R.font.inter_medium)
            holder.checkBox.isSelected = true
        } else {
            holder.backgr.setBackgroundResource(R.drawable.btn_language)
            holder.checkBox.isSelected = false
            if (Common.getLightMode(context)) {
                holder.name.setTextColor(Color.parseColor("#263238"))
            } else {
                holder.name.setTextColor(Color.parseColor("#FFFFFF"))
            }
            holder.name.typeface = ResourcesCompat.getFont(context, R.font.inter_regular)

        }
        holder.img.setImageResource(language.img)
        holder.name.text = language.name
        holder.name.setHorizontallyScrolling(true)
        holder.name.isSelected = true
        holder.itemView.setOnClickListener()
        {
            // Sends the position captured at bind time along with this entry's key and image.
            // Selection is left unchanged here.
            onClickListener.onClickListener(position, language.key,language.img)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rcv_language, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img = itemView.findViewById<ImageView>(R.id.language_icon)
        var name = itemView.findViewById<TextView>(R.id.language_name)
        var backgr = itemView.findViewById<LinearLayout>(R.id.language)
        var checkBox = itemView.findViewById<ImageView>(R.id.checkBox)
    }

    interface OnClickListener {
        fun onClickListener(position: Int, key: String,img:Int)
    }
}
