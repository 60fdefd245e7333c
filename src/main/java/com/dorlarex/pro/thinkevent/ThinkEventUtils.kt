/*
 * Sends analytics events to the ThinkingData SDK and queues any event tracked before the SDK is
 * set up. init configures the SDK once and starts a background clock calibration; until it
 * finishes, track stores events in pendingEvents. reportAttribution logs the user in, turns on
 * auto-tracking and replays the queue, then sends the attribution data both as an event and as
 * user properties. The ad helpers each build a JSONObject of ad details and hand it to track, so
 * they share its buffering and per-event flush.
 */
package com.dorlarex.pro.thinkevent

import android.content.Context
import android.os.Build
import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig
import com.dorlarex.pro.App
import com.dorlarex.pro.R
import com.dorlarex.pro.helper.AdCodeHelper
import com.dorlarex.pro.utils.CommonUtils
import com.tracking.connect.vo.response.AttributionAccurateResponse
import com.yijuliuliangzhushou.wifl.StringFog
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

object ThinkEventUtils {
    @JvmField
    val appKey = StringFog.a("", "")
    @JvmField
    var initialized = false
    /**
     * Events are held here in arrival order while initialized is false; a null properties value is
     * kept and replayed as an event without properties.
     */
    @JvmField
    val pendingEvents = ArrayDeque<Pair<String, JSONObject?>>()

    /**
     * 时间校准
     */
    @JvmStatic
    fun calibrateTime() {
        // Only IOException is caught, so other runtime errors from the URL or connection still
        // reach the caller.
        try {
            val url = URL(StringFog.a("", ""))
            val urlConnection = (url.openConnection() ?: throw NullPointerException(StringFog.a("", ""))) as HttpURLConnection
            urlConnection.connect()
            if (urlConnection.responseCode == 200) {
                // The date comes from the response's Date header in epoch milliseconds, and is 0
                // when the header is missing, which the next check skips.
                val date = urlConnection.date
                if (date != 0L) {
                    TDAnalytics.calibrateTime(date)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun init(context: Context) {
        // Repeat calls do nothing once the flag is set, so the config and the time zone are
        // applied only on the first call.
        if (initialized) return

        // 在后台线程中校准时间
        Dispatchers.Default.dispatch(Dispatchers.IO, Runnable { calibrateTime() })
        val config = TDConfig.getInstance(
            context,
            StringFog.a("", ""),
            StringFog.a("", "")
        )
        config.defaultTimeZone = TimeZone.getTimeZone(StringFog.a("", ""))
        TDAnalytics.init(config)

        // The flag is set only after TDAnalytics.init returns, so an exception during setup leaves
        // events queuing.
        initialized = true
    }
    fun flushPendingEvents() {
        // Each event goes back through track, so it is sent now only if initialized is true; the
        // queue is cleared after the loop either way.
        for ((event, properties) in pendingEvents) {
            track(event, properties)
        }
        pendingEvents.clear()
    }
    fun track(event: String, properties: JSONObject?) {
        if (!initialized) {
            pendingEvents.add(Pair(event, properties))
            return
        }
        // A null or empty object is sent as a bare event, so {} and null give the same result.
        if (properties != null && properties.length() > 0) {
            TDAnalytics.track(event, properties)
        } else {
            TDAnalytics.track(event)
        }
        // Flushing after every event pushes it to the SDK's upload step at once instead of waiting
        // for a batch.
        TDAnalytics.flush()
    }

    fun reportAttribution(dto: AttributionAccurateResponse) {
        // Login comes before the queued events are replayed, so those events carry the attributed
        // user id.
        TDAnalytics.login(dto.appUserId)
        TDAnalytics.enableAutoTrack(51)
        flushPendingEvents()
        val properties = JSONObject()
        properties.put(
            StringFog.a("", ""), if (dto.type == 0) {
                StringFog.a("", "")
            } else {
                StringFog.a("", "")
            }
        )
        properties.put(
            StringFog.a("", ""),
            App.application.getString(R.string.app_name)
        )
        properties.put(StringFog.a("", ""), dto.appUserId)
        properties.put(StringFog.a("", ""), dto.advertPlatform)
        properties.put(StringFog.a("", ""), CommonUtils.getChannel())
        properties.put(StringFog.a("", ""), dto.advertGroup)
        properties.put(StringFog.a("", ""), dto.advertAccount)
        properties.put(StringFog.a("", ""), dto.advertPlan)
        properties.put(StringFog.a("", ""), dto.conversionMode)
        properties.put(StringFog.a("", ""), Build.MANUFACTURER)
        properties.put(StringFog.a("", ""), dto.group)
        // appUserId is written under two separate keys, so both keys carry the same id.
        properties.put(StringFog.a("", ""), dto.appUserId)
        properties.put(
            StringFog.a("", ""), when (App.loggedIn) {
                true -> StringFog.a("", "")
                false -> StringFog.a("", "")
            }
        )
        track(StringFog.a("", ""), properties)
        // The same object sent as the event is also stored as user properties, so each attribution
        // value appears in both places.
        TDAnalytics.userSet(properties)
    }

    fun trackAdEvent(eventName: String, codeId: String?, adType: AdType) {
        val properties = JSONObject()
        try {
            // With org.json, putting a null value removes the key, so a null codeId leaves that
            // field out instead of sending null.
            properties.put(StringFog.a("", ""), codeId)
            properties.put(StringFog.a("", ""), adType.name)
            properties.put(StringFog.a("", ""), AdCodeHelper.adCodeTag)
        } catch (e: Exception) {
            // A put failure is only logged, and the event is still tracked with whatever fields
            // were added before it.
            e.printStackTrace()
        }
        track(eventName, properties)
    }

    fun trackAdEventWithScene(eventName: String, codeId: String?, adType: AdType, scene: String?) {
        val properties = JSONObject()
        try {
            properties.put(StringFog.a("", ""), codeId)
            properties.put(StringFog.a("", ""), adType.name)
            properties.put(StringFog.a("", ""), scene)
            properties.put(StringFog.a("", ""), AdCodeHelper.adCodeTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        track(eventName, properties)
    }

    fun trackAdRevenue(
        eventName: String,
        codeId: String?,
        adType: AdType,
        ecpm: String?,
        network: String?,
        slotId: String?,
        requestId: String?,
        scene: String?
    ) {
        val properties = JSONObject()
        try {
            properties.put(StringFog.a("", ""), codeId)
            properties.put(StringFog.a("", ""), adType.name)
            properties.put(StringFog.a("", ""), ecpm)
            properties.put(StringFog.a("", ""), network)
            properties.put(StringFog.a("", ""), slotId)
            properties.put(StringFog.a("", ""), requestId)
            properties.put(StringFog.a("", ""), scene)
            properties.put(StringFog.a("", ""), AdCodeHelper.adCodeTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        track(eventName, properties)
    }

    fun trackRewardedAdEvent(
        eventName: String,
        codeId: String?,
        adType: AdType,
        ecpm: String?,
        network: String?,
        slotId: String?,
        requestId: String?,
        isRewardValid: Boolean,
        scene: String?
    ) {
        val properties = JSONObject()
        try {
            properties.put(StringFog.a("", ""), codeId)
            properties.put(StringFog.a("", ""), adType.name)
            properties.put(StringFog.a("", ""), ecpm)
            properties.put(StringFog.a("", ""), network)
            properties.put(StringFog.a("", ""), slotId)
            properties.put(StringFog.a("", ""), requestId)
            // isRewardValid is stored as a JSON boolean, while ecpm and the other details stay
            // strings.
            properties.put(StringFog.a("", ""), isRewardValid)
            properties.put(StringFog.a("", ""), scene)
            properties.put(StringFog.a("", ""), AdCodeHelper.adCodeTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        track(eventName, properties)
    }

    fun trackAdError(
        eventName: String,
        codeId: String?,
        codeDesc: String?,
        adType: AdType,
        errorMsg: String?,
        errorCode: Int
    ) {
        val properties = JSONObject()
        try {
            properties.put(StringFog.a("", ""), codeId)
            properties.put(StringFog.a("", ""), adType.name)
            properties.put(StringFog.a("", ""), codeDesc)
            properties.put(StringFog.a("", ""), errorMsg)
            // errorCode is stored as a JSON number, while the other error details stay strings.
            properties.put(StringFog.a("", ""), errorCode)
            properties.put(StringFog.a("", ""), AdCodeHelper.adCodeTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        track(eventName, properties)
    }

    fun addUserProperties(userProperties: JSONObject?) {
        // Null or empty objects are skipped without sending or flushing; unlike track, this call
        // does not check initialized and does not queue.
        if (userProperties != null && userProperties.length() > 0) {
            TDAnalytics.userAdd(userProperties)
            TDAnalytics.flush()
        }
    }
}
