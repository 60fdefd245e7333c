/*
 * Shows a popup with one native ad, set up entirely in the init block. An ad from
 * NativeAdLoadManager's pollAd is rendered into adContainer by NativeAdManager; if pollAd returns
 * null the popup dismisses itself.
 */
package com.dorlarex.pro.popup

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorlarex.pro.R
import com.dorlarex.pro.manager.external.NativeAdLoadManager
import com.dorlarex.pro.manager.external.NativeAdManager
import com.dorlarex.pro.popup.base.BasePopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExternalInfoAdPopup(context: FragmentActivity) : BasePopup(context) {

    override fun getLayoutId(): Int = R.layout.popup_external_info_ad

    init {
        val backImg = findViewById<View>(R.id.backImg)
        // Show the close button only after a short delay
        context.lifecycleScope.launch {
            // lifecycleScope cancels this 3000 ms wait if the activity is destroyed first.
            delay(3000)
            backImg.visibility = View.VISIBLE
        }
        backImg.setOnClickListener {
            dismiss()
        }
        val nativeAd = NativeAdLoadManager.getInstance().pollAd(context)
        // With no ad to render, the popup closes rather than show an empty container.
        if (nativeAd == null) {
            dismiss()
        } else {
            val nativeAdContainer = findViewById<ViewGroup>(R.id.adContainer)
            NativeAdManager.getInstance().renderExpressAd(context, nativeAdContainer, nativeAd)
        }
    }

}
