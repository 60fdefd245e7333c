/*
 * Keeps a full list of per-app traffic and shows a filtered, sorted view of it. performFilter
 * works out each app's share of the daily or monthly total, drops apps with no traffic, orders the
 * rest from largest share down, then reports the row count and total through a callback.
 * setTrafficList replaces the source list and runs the filter again. The rows show a byte string
 * and a rounded share bar.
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
import com.bytedance.android.libui.utils.AppTraffic
import kotlin.math.roundToInt

class AppTrafficAdapter : RecyclerView.Adapter<AppTrafficAdapter.TrafficHolder>() {
    private val appTrafficList = mutableListOf<AppTraffic>()
    private val filteredTrafficList = mutableListOf<AppTraffic>()

    @OptIn(ExperimentalStdlibApi::class)
    fun getTrafficList(): List<AppTraffic> {
        // slice returns a new list of every entry in the unfiltered source, so later changes
        // inside the adapter do not show in it.
        return appTrafficList.slice(0..<appTrafficList.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun performFilter(isMonth: Boolean = false, onFilterFinished: (itemCount: Int, totalTraffic: Long) -> Unit) {
        // The total is summed over all apps, including those filtered out next, so it is the
        // denominator for every share.
        val totalTraffic = appTrafficList.sumOf { if (isMonth) it.monthlyTraffic else it.dailyTraffic }
        filteredTrafficList.clear()
        filteredTrafficList.addAll(
            appTrafficList.filter { if (isMonth) it.monthlyTraffic > 0 else it.dailyTraffic > 0 }
                .map {
                    // Example: 300 bytes out of a 1200-byte total gives progress 25.0.
                    val progress = (if (isMonth) it.monthlyTraffic else it.dailyTraffic).toDouble() / totalTraffic * 100
                    val progressBytes = getProgressFormatted(if (isMonth) it.monthlyTraffic else it.dailyTraffic)
                    // A new AppTraffic is built for each entry, so the source list keeps its own
                    // objects and performFilter can be rerun with the other period.
                    AppTraffic(it.appName, it.appIcon, it.dailyTraffic, it.monthlyTraffic, progress, progressBytes)
                }.filter { it.progress > 0 } // drop entries whose share is zero
                .sortedByDescending { it.progress }
        )

        notifyDataSetChanged()
        onFilterFinished(filteredTrafficList.size, totalTraffic)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTrafficList(
        list: List<AppTraffic>, isMonth: Boolean = false, onFilterFinished: (itemCount: Int, totalTraffic: Long) -> Unit
    ) {
        appTrafficList.clear()
        appTrafficList.addAll(list)
        performFilter(isMonth, onFilterFinished)
        notifyDataSetChanged()
    }

    override fun getItemCount() = filteredTrafficList.size
    override fun onBindViewHolder(holder: TrafficHolder, position: Int) {
        holder.bind(filteredTrafficList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficHolder {
        return TrafficHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.audit_app_traffic_items, parent, false)
        )
    }

    /**
     * The value is divided by the first unit it is below: 500 gives "500B", and 1536 gives
     * 1536/1024 = "1.5KB". String.format uses the default locale, so the decimal separator may be
     * a comma.
     */
    fun getProgressFormatted(bytes: Long): String {
        return when {
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> "${String.format("%.1f", bytes / 1024f)}KB"
            bytes < 1024 * 1024 * 1024 -> "${String.format("%.1f", bytes / (1024f * 1024f))}MB"
            else -> "${String.format("%.1f", bytes / (1024f * 1024f * 1024f))}GB"
        }
    }

    inner class TrafficHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivAppIcon = itemView.findViewById<ImageView>(R.id.app_icon)
        private val tvAppName = itemView.findViewById<TextView>(R.id.app_name)
        private val tvAppTraffic = itemView.findViewById<TextView>(R.id.app_traffic)
        private val appTrafficPbar = itemView.findViewById<ProgressBar>(R.id.app_traffic_progressBar)

        @SuppressLint("DefaultLocale")
        fun bind(app: AppTraffic) {
            ivAppIcon.setImageDrawable(app.appIcon)
            tvAppName.text = app.appName
            tvAppTraffic.text = app.progressBytes
            // The share is rounded before it is set, so 24.6 shows as 25. The bar animates to the
            // new value.
            appTrafficPbar.setProgress(app.progress.roundToInt(), true)
        }
    }
}
