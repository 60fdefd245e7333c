/*
 * Shows app usage rows, where the second text is either the usage-time string or the last-used
 * string, chosen by the filter type passed in with the list. It reuses the traffic row layout.
 * Each row's bar takes the item's progress value unchanged.
 */
package com.bytedance.android.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.R
import com.bytedance.android.libui.models.AppUsage

class AuditAppUsageAdapter : RecyclerView.Adapter<AuditAppUsageAdapter.TrafficHolder>() {
    private val appUsages = mutableListOf<AppUsage>()
    private var currentFilterType = FilterType.USAGE_TIME

    enum class FilterType {
        USAGE_TIME,   // 应用程序使用时间
        LAST_USED     // 上次使用时间
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAppUsageList(list: List<AppUsage>, type: FilterType) {
        appUsages.clear()
        appUsages.addAll(list)
        // The type is stored together with the list. Notifying rebinds every row, so rows already
        // on screen switch text as well.
        currentFilterType = type
        notifyDataSetChanged()
    }

    override fun getItemCount() = appUsages.size
    override fun onBindViewHolder(holder: TrafficHolder, position: Int) {
        holder.bind(appUsages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficHolder {
        return TrafficHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.audit_app_traffic_items, parent, false)
        )
    }

    inner class TrafficHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivAppIcon = itemView.findViewById<ImageView>(R.id.app_icon)
        private val tvAppName = itemView.findViewById<TextView>(R.id.app_name)
        private val tvAppTraffic = itemView.findViewById<TextView>(R.id.app_traffic)
        private val appTrafficPbar = itemView.findViewById<ProgressBar>(R.id.app_traffic_progressBar)

        @SuppressLint("DefaultLocale")
        fun bind(usage: AppUsage) {
            ivAppIcon.setImageDrawable(usage.appIcon)
            // The listener is replaced on each bind, so a recycled row prints the open count of
            // the item it now shows.
            itemView.setOnClickListener {
                println("Opened count: ${usage.totalOpenCount}")
            }
            tvAppName.text = usage.appName
            tvAppTraffic.text = when (currentFilterType) {
                FilterType.USAGE_TIME -> usage.timeUsageStr
                FilterType.LAST_USED -> usage.lastUsedTime
            }
            appTrafficPbar.setProgress(usage.progress, true)
        }
    }
}
