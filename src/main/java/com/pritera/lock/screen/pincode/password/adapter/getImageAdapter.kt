/*
 * Shows gallery images given as content Uris and hands the tapped image's Uri to the
 * OnClickListener. updateDATA clears imageList, refills it from the given list and redraws every
 * row. Each row loads its Uri through Glide into the thumbnail.
 */
package com.pritera.lock.screen.pincode.password.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.pritera.lock.screen.pincode.password.databinding.ItemGalleyBinding
import java.util.concurrent.TimeUnit

class getImageAdapter(
    val context: Context,
    val onClickListener: OnClickListener
) : RecyclerView.Adapter<getImageAdapter.ViewHolder>() {

    private var imageList: ArrayList<Uri> = arrayListOf()


    override fun getItemCount(): Int {
        return imageList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDATA(list: ArrayList<Uri>) {
        imageList.clear()
        imageList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Glide.with(context).load(imageList[position]).into(holder.binding.thumbImage)
        holder.itemView.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            // Reads the Uri when the click fires, not at bind time, so it takes whatever imageList
            // holds at that index then. Clicks within 1000 ms after a passed one are dropped.
            onClickListener.onClickListener(imageList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGalleyBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemGalleyBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnClickListener {

        fun onClickListener(uri: Uri)
    }
}
