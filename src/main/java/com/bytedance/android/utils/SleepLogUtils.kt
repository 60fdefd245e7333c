/*
 * Stores sleep records as a single Gson JSON array in SPUtils under one key. addSleep appends in
 * storage order, while getSleepData returns the records reversed, newest added first. deleteSleep
 * reads that reversed view, filters out the id, and reverses back before saving, which keeps the
 * stored order. An empty stored string is parsed by Gson as null, and the code treats that as an
 * empty list.
 */
package com.bytedance.android.utils

import android.annotation.SuppressLint
import android.content.Context
import com.bytedance.android.libui.utils.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

object SleepLogUtils {
    private const val SLEEP_LOG_DATA = "sleep_log_data"
    private val mGson = Gson()

    data class SleepData(
        val date: String,
        val duration: String,// 时间差
        val startTimeStr: String,// 开始时间
        val endTimeStr: String, // 结束时间
        val id: String // 唯一id 用于删除
    )

    fun addSleep(context: Context, sleepData: SleepData) {
        val json = SPUtils.getString(context, SLEEP_LOG_DATA, "")
        val type: Type? = object : TypeToken<ArrayList<SleepData?>?>() {}.type
        val list: MutableList<SleepData> = mGson.fromJson(json, type) ?: ArrayList()
        list.add(sleepData)
        SPUtils.put(context, SLEEP_LOG_DATA, mGson.toJson(list))
    }

    fun deleteSleep(context: Context, id: String) {
        val sleeps = getSleepData(context)
        // Every record with a matching id is removed, not just the first one.
        val newList = sleeps.filter { it.id != id }
        // getSleepData 返回倒序列表，存储前恢复原顺序
        SPUtils.put(context, SLEEP_LOG_DATA, mGson.toJson(newList.reversed()))
    }

    fun getSleepData(context: Context): List<SleepData> {
        val json = SPUtils.getString(context, SLEEP_LOG_DATA, "")
        val type: Type? = object : TypeToken<ArrayList<SleepData?>?>() {}.type
        val list: MutableList<SleepData> = mGson.fromJson(json, type) ?: ArrayList()
        // Gives newest-first order because addSleep always appends to the end.
        return list.reversed()
    }

    /**
     * 将毫秒时间戳转换为对应的时分秒
     *
     * @param elapsedMillis 毫秒时间戳
     * @return 对应的时分秒格式
     */
    @SuppressLint("DefaultLocale")
    fun formatElapsedTime(elapsedMillis: Long): String {
        // Hours are not wrapped at 24, so 90,061,000 ms gives "25:01:01".
        val hours = TimeUnit.MILLISECONDS.toHours(elapsedMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) % 60
        
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
}
