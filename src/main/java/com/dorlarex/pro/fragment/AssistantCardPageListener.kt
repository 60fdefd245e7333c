/*
 * Opens the feature screen for the tapped card, but only after the half-screen ad ends. Both
 * close() and error() call startPage(), so a failed ad still leads to the screen. The card's view
 * id picks the activity class, and the fragment starts it with its host activity as the Intent
 * context.
 */
package com.dorlarex.pro.fragment

import android.content.Intent
import android.view.View
import com.dorlarex.pro.R
import com.dorlarex.pro.activity.AntiRubbingNetActivity
import com.dorlarex.pro.activity.ConsumptionDetectionActivity
import com.dorlarex.pro.activity.GarbageCleanupActivity
import com.dorlarex.pro.activity.NetworkAccelerationActivity
import com.dorlarex.pro.activity.PhoneAccelerationActivity
import com.dorlarex.pro.activity.PhoneCoolsDownActivity
import com.dorlarex.pro.activity.SecurityDetectionActivity
import com.dorlarex.pro.activity.SignalDetectionActivity
import com.dorlarex.pro.manager.HalfScreenManager

/**
 * 助手页卡片点击：插屏广告关闭或失败后打开所点卡片对应的功能页
 */
class AssistantCardPageListener(private val card: View, private val fragment: SpeedAssistantFragment) :
    HalfScreenManager.IHalfScreenListener {

    override fun close() {
        startPage()
    }

    override fun error() {
        startPage()
    }

    private fun startPage() {
        // Any id not listed, not just the signal detection card, falls through to
        // SignalDetectionActivity, so a new card needs its own branch here.
        val cls = when (card.id) {
            R.id.assistant_online_acceleration_layout -> NetworkAccelerationActivity::class.java
            R.id.assistant_power_consumption_layout -> ConsumptionDetectionActivity::class.java
            R.id.assistant_security_detection_layout -> SecurityDetectionActivity::class.java
            R.id.assistant_garbage_cleanup_layout -> GarbageCleanupActivity::class.java
            R.id.assistant_anti_rubbing_net_layout -> AntiRubbingNetActivity::class.java
            R.id.assistant_phone_acceleration_layout -> PhoneAccelerationActivity::class.java
            R.id.assistant_phone_cools_down_layout -> PhoneCoolsDownActivity::class.java
            // assistant_signal_detection_layout
            else -> SignalDetectionActivity::class.java
        }
        // requireActivity() throws if the fragment is no longer attached when the ad callback
        // arrives.
        fragment.startActivity(Intent(fragment.requireActivity(), cls))
    }
}
