/*
 * Shows wallpaper thumbnails from a list of resource IDs and reports taps to the OnClickListener.
 * updateData replaces wallpaperList and redraws all rows. Each row loads its image through Glide.
 */
package com.pritera.lock.screen.pincode.password.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pritera.lock.screen.pincode.password.databinding.ItemWallpaperBinding

class WallpaperAdapter(
    val context: Context,
    val onClickListener: OnClickListener
) : RecyclerView.Adapter<WallpaperAdapter.ViewHolder>() {
    var wallpaperList = arrayListOf<Int>()

    companion object {

        var selected = 0

    }

    override fun getItemCount(): Int {
        return wallpaperList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: ArrayList<Int>) {
        wallpaperList.clear()
        wallpaperList.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Glide.with(context).load(wallpaperList[position]).into(holder.binding.thumbImage)
        holder.itemView.setOnClickListener {
            // Sends a 1-based index: tapping the first row (position 0) sends 1, and the third row
            // sends 3. Taps here are not throttled.
            onClickListener.onClickListener(position+1)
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
