/*
 * Builds today's per-app usage summary from UsageStatsManager and publishes it through the
 * appUsages LiveData. getAppUsages runs on dispatcherIO, queries daily stats from local midnight
 * to now, and keeps non-system apps plus a fixed list of packages. For each kept package it calls
 * getAppLaunchCount and getAppOpenEvents, which each read the raw event stream again over the same
 * window. formatTime, formatLastUsedTime and calculateProgress turn the totals into display
 * strings and a 0–100 bar value. Rows that share a label are merged, and the list is sorted by
 * foreground time and posted once at the end.
 */
package com.bytedance.android.utils

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.android.libui.models.AppOpenEvent
import com.bytedance.android.libui.models.AppUsage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * dispatcherIO defaults to Dispatchers.IO, and getAppUsages runs all of its system queries on it.
 */
class BatteryUsageUseCases(
    private val context: Context,
    private val dispatcherIO: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Only getAppUsages writes this, with postValue, so observers get one sorted list per call and
     * never a partly built one.
     */
    private val _appUsages = MutableLiveData<List<AppUsage>>()
    val appUsages: LiveData<List<AppUsage>> = _appUsages

    /**
     * Four hours of use maps to 100, so 1 hour (3,600,000 ms) gives 25. Anything at or over 4
     * hours is clamped to 100. Anything under 72,000 ms (0.5%) rounds to 0, and getAppUsages drops
     * such rows.
     */
    private fun calculateProgress(timeUsage: Long): Int {
        val progressValue = (timeUsage.toFloat() / TimeUnit.HOURS.toMillis(4)) * 100
        val roundedValue = progressValue.roundToInt()
        return roundedValue.coerceIn(0, 100)
    }

    /**
     * Uses the device's default time zone. Hours 6–11 get the morning label, 12–17 the afternoon
     * label, and every other hour, including 0–5, the evening label. The hour is not padded but
     * the minute is, so 9:05 becomes "早上 9:05".
     */
    private fun formatLastUsedTime(time: Long): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        return when (hour) {
            in 6..11 -> "早上 $hour:${"%02d".format(minute)}"
            in 12..17 -> "下午 $hour:${"%02d".format(minute)}"
            else -> "晚上 $hour:${"%02d".format(minute)}"
        }
    }

    private fun getAppLaunchCount(
        usageStatsManager: UsageStatsManager, startTime: Long, endTime: Long, packageName: String
    ): Int {
        // 查询指定时间范围内的事件
        val eventList = ArrayList<UsageEvents.Event>()
        val usageEvents = usageStatsManager.queryEvents(startTime, endTime)
        // getNextEvent fills the object it is given, and the list keeps references. A new Event is
        // therefore created after each read, so stored entries are not overwritten by later
        // events.
        var currentEvent = UsageEvents.Event()
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(currentEvent)
            if (currentEvent.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND && currentEvent.packageName == packageName) {
                eventList.add(currentEvent)
            }
            currentEvent = UsageEvents.Event()
        }

        // Foreground events within 2000 ms of the last counted launch are treated as the same
        // launch. For example, 1000, 2500, 3500 and 6000 give 3 launches: 2500 is skipped because
        // 1000+2000 is not less than 2500, while 3500 and 6000 are counted.
        val startTimeStampList = eventList.map { it.timeStamp }.sorted()
        val launchCountStartTimeStampList = ArrayList<Long>()
        var lastTime: Long? = null
        for (startTimeStamp in startTimeStampList) {
            if (lastTime == null ||
                (lastTime + 2000 < startTimeStamp)
            ) {
                launchCountStartTimeStampList.add(startTimeStamp)
            } else {
                // A skipped timestamp does not move lastTime, so the 2000 ms window is always
                // measured from the last counted launch.
                continue
            }
            lastTime = startTimeStamp
        }
        // 计算应用的启动次数
        return if (packageName == context.packageName) {
            launchCountStartTimeStampList.size - 1
        } else {
            launchCountStartTimeStampList.size
        }
    }


    /**
     * Pairs each foreground event of the package with its next background event. A repeated
     * foreground event replaces the pending start, and a background event with no pending start is
     * ignored. A session still in the foreground at endTime yields no entry.
     */
    private fun getAppOpenEvents(
        usageStatsManager: UsageStatsManager,
        packageName: String,
        startTime: Long,
        endTime: Long
    ): List<AppOpenEvent> {
        // 查询指定时间范围内的事件
        var firstTimeStamp: Long? = null
        val usageEvents = usageStatsManager.queryEvents(startTime, endTime)

        // One Event object is reused here, which is fine because only its timestamp values are
        // copied out before the next read.
        val currentEvent = UsageEvents.Event()
        val openEvents = mutableListOf<AppOpenEvent>()
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(currentEvent)
            when (currentEvent.eventType) {
                UsageEvents.Event.MOVE_TO_FOREGROUND -> {
                    if (currentEvent.packageName == packageName) {
                        firstTimeStamp = currentEvent.timeStamp
                    }
                }

                UsageEvents.Event.MOVE_TO_BACKGROUND -> {
                    if (currentEvent.packageName == packageName && firstTimeStamp != null) {
                        val secondTimeStamp = currentEvent.timeStamp
                        val startTime = firstTimeStamp
                        val duration = secondTimeStamp - startTime
                        val startTimeStr = sdfFormat(startTime)
                        val endTimeStr = sdfFormat(secondTimeStamp)
                        val appOpenEvent = AppOpenEvent(
                            startTime = startTime,
                            endTime = secondTimeStamp,
                            time = formatTime(duration),
                            timeMillis = duration,
                            startTimeStr = startTimeStr,
                            endTimeStr = endTimeStr
                        )
                        openEvents.add(appOpenEvent)
                        // Clearing the start ensures a later background event cannot pair with a
                        // session that has already been recorded.
                        firstTimeStamp = null
                    }
                }

                else -> {

                }
            }

        }
        return openEvents
    }


    /**
     * A new formatter is built on each call, so no formatter state is shared between calls.
     */
    private fun sdfFormat(timeInMillis: Long): String {
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        return sdf.format(Date(timeInMillis))
    }


    /**
     * 将毫秒转为时分秒格式，例如：12分钟30秒, 6小时30分钟, 2小时30分钟20秒
     * @return String 例如：12分钟30秒, 6小时30分钟, 2小时30分钟20秒
     */
    fun formatTime(timeInMillis: Long): String {

        // 将毫秒转换为秒
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis)

        // 计算小时、分钟和剩余的秒数
        val hours = totalSeconds / 3600
        // For 9,020,000 ms: 9020 s gives 2 hours, 30 minutes and 20 seconds. Parts that are zero
        // are left out, so 7,200,000 ms gives only "2小时", and anything under 1000 ms gives an
        // empty string. Milliseconds are truncated, not rounded.
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        // 构建格式化的时间字符串
        val formattedTime = StringBuilder()
        if (hours > 0) {
            formattedTime.append(String.format("%d小时", hours))
        }
        if (minutes > 0) {
            formattedTime.append(String.format("%d分钟", minutes))
        }
        if (seconds > 0) {
            formattedTime.append(String.format("%d秒", seconds))
        }

        // 返回格式化后的时间字符串
        return formattedTime.toString()
    }

    /**
     * Collection.removeIf, used below, is available on Android only from this API level.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun getAppUsages(
    ): Unit = withContext(dispatcherIO) {
        //特殊appName
        val special = listOf(
            "com.android.chrome",
            "org.mozilla.firefox",
            "com.microsoft",
            "com.vivo.browser",
            "com.mi.globalbrowser",

            "com.android.browser"
        )
        // 获取UsageStatsManager实例
        val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // 获取当前时间
        val calendar = Calendar.getInstance()
        // 将时间设置为今天的开始时间（即今天的 0:00）
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        // The window starts at local midnight of the current day and ends at the moment of the
        // call.
        calendar.set(Calendar.MILLISECOND, 0)
        // 获取今天的开始时间的毫秒值
        val startTime = calendar.timeInMillis
        // 获取当前时间的毫秒值
        val endTime = System.currentTimeMillis()

        // 获取应用的使用统计信息
        val usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, startTime, endTime)

        // 获取应用名和图标
        val packageManager = context.packageManager
        val appUsageList = ArrayList<AppUsage>()
        for (stats in usageStatsList) {
            val packageName = stats.packageName
            var packageInfo: PackageInfo? = null

            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // 未安装的应用直接跳过
            }
            if (packageInfo != null) {
                // Keeps an app if its system flag is clear, or if its package is in the special
                // list above.
                if (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0 || special.contains(
                        packageName
                    )
                ) {
                    val modifiedAppName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
                    val icon = packageInfo.applicationInfo.loadIcon(packageManager)
                    //应用使用时长累加
                    val addUsageTime = stats.totalTimeInForeground
                    val lastTimeUsed = formatLastUsedTime(stats.lastTimeUsed)
                    // 获取特定时间段内的应用启动次数
                    val launchCount = getAppLaunchCount(usageStatsManager, startTime, endTime, packageName)

                    //查找列表里面是否已有同名应用的appUsage，有则作累加
                    val specialAppUsage = appUsageList.find { it.appName == modifiedAppName }
                    // If an earlier row has the same label, its time is added to this package's
                    // time. The old row is then removed and replaced. For example, 30 and 20
                    // minutes give a single 50-minute row. Its launch count, open events and
                    // package name come from the current package only.
                    val totalUsage = addUsageTime + (specialAppUsage?.timeUsage ?: 0L)
                    val formatTime = formatTime(totalUsage)
                    val progress = calculateProgress(totalUsage)

                    // 移除有appUsageList里面相同的appName的AppUsage实体
                    try {
                        // When there is no earlier row, this compares against a null name.
                        appUsageList.removeIf { it.appName == specialAppUsage?.appName }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    //排除使用时间过短，时间显示0值
                    if (progress > 0 && totalUsage > 0) {
                        //查询这个app的所有打开/关闭事件,startTime~endTime时间节点里面
                        val openEvents =
                            getAppOpenEvents(
                                usageStatsManager,
                                packageName,
                                startTime,
                                endTime
                            )

                        val appUsage = AppUsage(
                            appName = modifiedAppName,
                            appIcon = icon,
                            timeUsageStr = formatTime,
                            timeUsage = totalUsage,
                            progress = progress,
                            lastUsedTime = lastTimeUsed,
                            totalOpenCount = launchCount,
                            packageName = packageName,
                            openEvents = openEvents
                        )
                        appUsageList.add(appUsage)
                    }

                }
            }

        }

        delay(500)

        // Sorted longest foreground time first.
        _appUsages.postValue(appUsageList.sortedByDescending { it.timeUsage })
    }

}
