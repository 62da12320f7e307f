/*
 * Shows a grid of PIN style images given as resource IDs and reports which row was tapped. The
 * host fills it with updateData, which replaces styleList and redraws every row. Binding loads the
 * image with Glide into the thumbnail and hides the reward icon.
 */
package com.pritera.lock.screen.pincode.password.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.pritera.lock.screen.pincode.password.databinding.ItemWallpaperBinding
import java.util.concurrent.TimeUnit

class PinStyleAdapter(
    val context: Context,
    val onClickListener: OnClickListener
) : RecyclerView.Adapter<PinStyleAdapter.ViewHolder>() {
    var styleList = arrayListOf<Int>()

    companion object {

        var selected = 0

    }

    override fun getItemCount(): Int {
        return styleList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: ArrayList<Int>) {
        styleList.clear()
        styleList.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Glide.with(context).load(styleList[position]).into(holder.binding.thumbImage)
        holder.binding.ivReward.visibility = View.GONE
        // Only the first click in any 1500 ms window reaches the listener, as the 0-based position
        // of the row.
        holder.itemView.clicks().throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe {
            onClickListener.onClickListener(position)

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWallpaperBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemWallpaperBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnClickListener {
        fun onClickListener(position: Int)
    }


}
