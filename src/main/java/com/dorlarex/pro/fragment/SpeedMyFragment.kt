/*
 * Settings page of the home screen. Six rows share one click handler. It opens the about,
 * help-and-feedback and cancel-account screens, or opens the user agreement and privacy policy in
 * WebViewActivity with a URL chosen by the app channel. When the base class reports the page
 * visible, at most once per 500 ms, the page shows a full-screen ad. The title row only drives a
 * tap counter.
 */
package com.dorlarex.pro.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorlarex.pro.R
import com.dorlarex.pro.activity.SpeedAboutUsActivity
import com.dorlarex.pro.activity.SpeedCancelAccountActivity
import com.dorlarex.pro.activity.SpeedHelpAndFeedbackActivity
import com.dorlarex.pro.base.BaseVBFragment
import com.dorlarex.pro.databinding.SpeedFragmentHomeMyBinding
import com.dorlarex.pro.helper.ProductProtocolHelper
import com.dorlarex.pro.manager.FullScreenManager
import com.dorlarex.pro.utils.CommonUtils
import com.dorlarex.pro.webview.WebViewActivity
import com.yijuliuliangzhushou.wifl.StringFog

class SpeedMyFragment : BaseVBFragment<SpeedFragmentHomeMyBinding>(), View.OnClickListener {

    companion object {
        private val TAG = StringFog.decrypt("", "")
    }

    override fun init() {
        binding.aboutUsLayout.setOnClickListener(this)
        binding.userServiceAgreementLayout.setOnClickListener(this)
        binding.privacyPolicyLayout.setOnClickListener(this)
        binding.helpAndFeedbackLayout.setOnClickListener(this)
        binding.cancelYourAccountLayout.setOnClickListener(this)
        binding.myTitle.setOnClickListener(this)

    }
    /**
     * Counts taps on my_title. After the 11th tap it goes back to 0, so it cycles 1..10, then 11
     * -> 0, and nothing else in this class reads it.
     */
    private var  clickCount:Int = 0
    override fun onClick(v: View) {
        if (v.id == R.id.about_us_layout) {
            val intent = Intent(context, SpeedAboutUsActivity::class.java)
            requireContext().startActivity(intent)
        } else if (v.id == R.id.user_service_agreement_layout) {
            // mActivity!! throws if the fragment is not attached. When getChannel matches the
            // fixed channel value, the CHANNEL_USER_AGREEMENT URL is used, otherwise
            // USER_AGREEMENT. The privacy policy branch below makes the same choice.
            WebViewActivity.start(
                mActivity!!, if (TextUtils.equals(
                        CommonUtils.getChannel(),
                        StringFog.decrypt("", "")
                    )
                ) {
                    ProductProtocolHelper.instance.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.CHANNEL_USER_AGREEMENT)
                } else {
                    ProductProtocolHelper.instance.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.USER_AGREEMENT)
                }, StringFog.decrypt("", "")
            )
        } else if (v.id == R.id.privacy_policy_layout) {
            WebViewActivity.start(
                mActivity!!, if (TextUtils.equals(
                        CommonUtils.getChannel(),
                        StringFog.decrypt("", "")
                    )
                ) {
                    ProductProtocolHelper.instance.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.CHANNEL_PRIVACY_POLICY)
                } else {
                    ProductProtocolHelper.instance.getProtocolUrl(ProductProtocolHelper.ProtocolEnum.PRIVACY_POLICY)
                }, StringFog.decrypt("", "")
            )
        } else if (v.id == R.id.help_and_feedback_layout) {
            val intent = Intent(context, SpeedHelpAndFeedbackActivity::class.java)
            requireContext().startActivity(intent)

        } else if (v.id == R.id.cancel_your_account_layout) {
            val intent = Intent(context, SpeedCancelAccountActivity::class.java)
            requireContext().startActivity(intent)
        }
        else if (v.id == R.id.my_title) {
            clickCount++
            if(clickCount > 10) {
                clickCount=0
            }
        }
    }

    /**
     * BaseVBFragment calls this only when the page becomes visible, the fragment is attached and
     * more than 500 ms have passed since the last call. The ad is therefore not shown again on tab
     * switches within that window.
     */
    override fun setUserPageVisible() {
        showFullScreenAd()
    }

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): SpeedFragmentHomeMyBinding {
        // container is not passed, so the root view is inflated without a parent.
        return SpeedFragmentHomeMyBinding.inflate(inflater)
    }


    private fun showFullScreenAd() {
        FullScreenManager.getInstance().show(requireActivity())
    }

}
