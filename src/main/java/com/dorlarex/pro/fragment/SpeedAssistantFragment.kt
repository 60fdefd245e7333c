/*
 * Home assistant page that shows a native ad at the top and sends every tap on its eight feature
 * cards through a half-screen ad. The ad is taken from NativeAdLoadManager and rendered into fl_ad
 * once, when the view is built. Each card uses this fragment as its click listener, and onClick
 * hands the tapped view to the half-screen ad flow.
 */
package com.dorlarex.pro.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.dorlarex.pro.R
import com.dorlarex.pro.base.BaseFragment
import com.dorlarex.pro.manager.HalfScreenManager
import com.dorlarex.pro.manager.NativeAdLoadManager
import com.dorlarex.pro.manager.NativeAdManager
import com.yijuliuliangzhushou.wifl.StringFog

class SpeedAssistantFragment : BaseFragment() {

    override fun getLayoutID(): Int {
        return R.layout.speed_fragment_home_assistant
    }

    override fun initView(contentView: View) {
        val layout = contentView.findViewById<FrameLayout>(R.id.fl_ad)
        var ad =
            NativeAdLoadManager.getInstance().pollAd(requireActivity())
        NativeAdManager.getInstance()
            .renderExpressAd(requireActivity(), layout, ad)
        contentView.findViewById<CardView>(R.id.assistant_online_acceleration_layout)
            .setOnClickListener(this)
        contentView.findViewById<CardView>(R.id.assistant_power_consumption_layout)
            .setOnClickListener(this)
        contentView.findViewById<CardView>(R.id.assistant_security_detection_layout)
            .setOnClickListener(this)
        contentView.findViewById<CardView>(R.id.assistant_garbage_cleanup_layout)
            .setOnClickListener(this)
        contentView.findViewById<CardView>(R.id.assistant_anti_rubbing_net_layout)
            .setOnClickListener(this)
        contentView.findViewById<CardView>(R.id.assistant_phone_acceleration_layout)
            .setOnClickListener(this)
        contentView.findViewById<CardView>(R.id.assistant_phone_cools_down_layout)
            .setOnClickListener(this)
        contentView.findViewById<CardView>(R.id.assistant_signal_detection_layout)
            .setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        // The tapped view and this fragment go into AssistantCardPageListener, so the listener
        // carries which card was tapped. showHalfScreenAd wraps it in ForwardingHalfScreenListener
        // before passing it to HalfScreenManager.
        showHalfScreenAd(AssistantCardPageListener(v, this))
    }

    private fun showHalfScreenAd(listener: HalfScreenManager.IHalfScreenListener) {
        HalfScreenManager.getInstance().showAdWithListener(requireActivity(), ForwardingHalfScreenListener(listener))
    }

    override fun bindEvent() {

    }

    companion object {
        private val TAG = StringFog.decrypt("", "")
    }
}
