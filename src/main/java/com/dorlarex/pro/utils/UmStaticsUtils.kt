/*
 * Sends analytics events to Umeng's MobclickAgent: each public method packs its arguments into a
 * JSONObject and hands it to reportEvent, which flattens it to a string map with toMap.
 * reportProcess and reportProcessValues share lastEventTime; each reports the milliseconds since
 * the previous launch step or resetTimer call, then moves the mark to now. Call resetTimer where
 * the first interval should start counting. Property and EventName hold the parameter keys and
 * event names used in the payloads.
 */
package com.dorlarex.pro.utils

import com.blankj.utilcode.util.LogUtils
import com.dorlarex.pro.App
import com.umeng.analytics.MobclickAgent
import com.yijuliuliangzhushou.wifl.StringFog
import org.json.JSONObject

/**
 * 友盟数据统计工具类
 */
object UmStaticsUtils {

      @JvmField
      val TAG = StringFog.a("", "")

    /**
     * Epoch milliseconds of the last launch step; it starts at 0, so a report before any
     * resetTimer or earlier step gives the whole current epoch time as its difference.
     */
    private var lastEventTime = 0L

    /**
     * 上报广告事件
     * @param eventName 事件名称
     * @param posName 广告位名称
     * @param message 错误信息
     * @param ecpm eCPM 值
     */
    @JvmStatic
    fun reportAdError(
        eventName: String,
        posName: String,
        message: String? = null,
        ecpm: String? = null
    ) {
        val jsonObject = JSONObject().apply {
            put(Property.ad_sdk_pos, posName)
            put(Property.ad_sdk_event, eventName)
            // Android's JSONObject.put removes the key when the value is null, so a missing
            // message or ecpm leaves that key out of the payload.
            put(Property.ad_sdk_message, message)
            put(Property.ad_sdk_ecpm, ecpm)
        }
        LogUtils.dTag(TAG, "${StringFog.a("", "")}$posName${StringFog.a("", "")}$eventName${StringFog.a("", "")}$ecpm${StringFog.a("", "")}$message${StringFog.a("", "")}")
        reportEvent(EventName.CUSTOM_EVENT, jsonObject)
    }

    @JvmStatic
    fun reportKeyValues(vararg keyAndValues: String) {
        val params = keyAndValues.toMutableList()

        // With an odd count only the first argument is kept, under a fixed key, and the rest are
        // dropped: ("a", "b", "c") sends one entry with value "a". With an even count ("a", "1",
        // "b", "2") gives {a: "1", b: "2"}; no arguments is even and sends an empty object.
        val jsonObject: JSONObject = if (params.size % 2 != 0) {
            JSONObject().apply {
                put(StringFog.a("", ""), params[0])
            }

        } else {
            JSONObject().apply {
                // Pairs are read as key then value; a repeated key overwrites the earlier value,
                // so the last pair wins.
                for (i in 0 until params.size step 2) {
                    put(params[i], params[i + 1])
                }
            }
        }

        reportEvent(StringFog.a("", ""),jsonObject)
    }

    @JvmStatic
    fun reportEvent(eventName: String, jsonObject: JSONObject?) {
        // A null object sends the bare event with no attributes; otherwise the attributes go as a
        // flattened string map.
        if (jsonObject == null) {

            MobclickAgent.onEvent(
                App.application,
                eventName
            )
        } else {

            MobclickAgent.onEventObject(
                App.application,
                eventName,
                jsonObject.toMap()
            )
        }
    }


    /**
     * 上报事件，支持自定义键值对参数
     * @param eventName 事件名
     * @param keyAndValues 可变参数，格式为 key1, value1, key2, value2, ...
     */
    @JvmStatic
    fun reportEventValues(eventName: String, vararg keyAndValues: String) {
        LogUtils.iTag(StringFog.a("", ""), "$eventName${StringFog.a("", "")}${keyAndValues.toList()}")
        // 将可变参数转换为列表
        val params = keyAndValues.toMutableList()

        // 确保参数是键值对，补齐空值
        if (params.size % 2 != 0) {
            // Padding keeps the last key instead of failing on params[i + 1]: ("a", "1", "b")
            // becomes {a: "1", b: ""}.
            params.add("") // 补齐缺失的值
        }


        // Any exception while building or sending is swallowed, so a failed report never reaches
        // the caller.
        try {
            // 构造 JSONObject
            val jsonObject = JSONObject().apply {
                for (i in 0 until params.size step 2) {
                    put(params[i], params[i + 1])
                }
            }
            // 上报事件
            reportEvent(eventName, jsonObject)
        } catch (e: Exception) {
        }
    }



    @JvmStatic
    fun reportProcess(name: String, reason: String) {
        val jsonObject = JSONObject().apply {


            put(Property.activity_state, name)
            put(Property.activity_message, reason)

            // The Android ID is sent only while ConfigManager.readFlag() is true; otherwise a
            // fixed value is sent under the same key.
            put(
                Property.activity_deviceid, if (ConfigManager.readFlag()) {
                    CommonUtils.getAndroidId()
                } else {
                    StringFog.a("", "")
                }
            )
            put(
                Property.launch_time_difference,
                System.currentTimeMillis() - lastEventTime
            )
        }
        LogUtils.dTag(
            TAG,
            "$name$reason${StringFog.a("", "")}${System.currentTimeMillis() - lastEventTime}${StringFog.a("", "")}"
        )
        // The mark moves only after the difference is put in the payload, so the next step
        // measures from this one; for example steps at 1000 and 1800 ms report 800 for the second.
        lastEventTime = System.currentTimeMillis()
        reportEvent(UmStaticsUtils.EventName.COMMON_LAUNCH, jsonObject)
    }

    @JvmStatic
    fun reportProcessValues(name: String, reason: String, vararg keyAndValues: String) {
        val jsonObject = JSONObject().apply {


            put(Property.activity_state, name)
            put(Property.activity_message, reason)

            put(
                Property.launch_time_difference,
                System.currentTimeMillis() - lastEventTime
            )


            // Extra pairs are padded like in reportEventValues and put after the fixed keys, so an
            // extra key equal to one of those Property keys overwrites its value.
            val params = keyAndValues.toMutableList()
            if (params.size % 2 != 0) {
                params.add("") // 补齐缺失的值
            }

            for (i in 0 until params.size step 2) {
                put(params[i], params[i + 1])
            }

        }
        LogUtils.dTag(
            TAG,
            "$name$reason${StringFog.a("", "")}${System.currentTimeMillis() - lastEventTime}${StringFog.a("", "")}"
        )
        lastEventTime = System.currentTimeMillis()
        reportEvent(UmStaticsUtils.EventName.COMMON_LAUNCH, jsonObject)
    }

    /**
     * Every value becomes a string through optString, as MobclickAgent.onEventObject receives it
     * here: {n: 5} becomes {"n": "5"}, and a nested object becomes its JSON text.
     */
    fun JSONObject.toMap(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            for (key in this@toMap.keys()) {
                put(key, this@toMap.optString(key))
            }
        }
    }

    /**
     * Starts the interval that the next reportProcess or reportProcessValues call reports.
     */
    fun resetTimer() {
        lastEventTime = System.currentTimeMillis()
    }


    /**
     *  Property
     */
    object Property {
        // 启动状态
        val activity_state = StringFog.a("", "")
        val activity_message = StringFog.a("", "")
        val activity_deviceid = StringFog.a("", "")
        val launch_time_difference = StringFog.a("", "")

        val ad_sdk_show = StringFog.a("", "")
        val ad_sdk_click = StringFog.a("", "")
        val ad_sdk_load = StringFog.a("", "")
        val ad_sdk_close = StringFog.a("", "")
        val ad_sdk_request = StringFog.a("", "")
        // 广告加载失败
        val ad_sdk_load_failed = StringFog.a("", "")
        // 广告展示失败
        val ad_sdk_show_failed = StringFog.a("", "")

        // 广告位置
        val ad_sdk_pos = StringFog.a("", "")

        // 广告事件
        val ad_sdk_event = StringFog.a("", "")

        // 广告错误信息
        val ad_sdk_message = StringFog.a("", "")
        val ad_sdk_ecpm = StringFog.a("", "")

    }

    /**
     * 事件名称
     */
    object EventName {
        // 点击事件
        val CLICK_EVENT = StringFog.a("", "")
        // 页面事件
        val VIEW_EVENT = StringFog.a("", "")
        // 退出页面
        val EXIT_EVENT = StringFog.a("", "")
        val PAGE_EVENT = StringFog.a("", "")
        // 错误事件
        val ERROR_EVENT = StringFog.a("", "")

        /**
         * Event name under which reportAdError sends every ad report; the ad event itself travels
         * in the ad_sdk_event parameter.
         */
        val CUSTOM_EVENT = StringFog.a("", "")

        // 通用启动页
        val COMMON_LAUNCH = StringFog.a("", "")

        val VANGUARD_OUT = StringFog.a("", "")
        // 前卫id 隐藏/显示
        val VANGUARD_HIDE = StringFog.a("", "")
        // 前卫广告
        val VANGUARD_AD = StringFog.a("", "")
    }
}
