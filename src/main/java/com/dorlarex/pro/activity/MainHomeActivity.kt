/*
 * Main screen that swaps three tab fragments through HomeFragmentManager as the bottom RadioGroup
 * changes, starting on the connect tab.
 */
package com.dorlarex.pro.activity

import android.widget.RadioGroup
import com.dorlarex.pro.R
import com.dorlarex.pro.base.BaseVBActivity
import com.dorlarex.pro.databinding.ActivityMainHomeBinding
import com.dorlarex.pro.utils.HomeFragmentManager

/**
 * 首页：底部三个标签（连接、助手、我的）切换 Fragment
 */
class MainHomeActivity : BaseVBActivity<ActivityMainHomeBinding>() {

    private lateinit var homeFragmentManager: HomeFragmentManager

    override fun getVB(): ActivityMainHomeBinding = ActivityMainHomeBinding.inflate(layoutInflater)

    override fun init() {
        // The manager must exist before the first showFragment call and before the listener can
        // fire.
        homeFragmentManager = HomeFragmentManager(supportFragmentManager)
        homeFragmentManager.showFragment(HomeFragmentManager.TAB_CONNECT)
        // The listener runs only when the checked button changes, so the first tab is shown
        // directly above.
        findViewById<RadioGroup>(R.id.tab_group)!!.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.tab_connect -> homeFragmentManager.showFragment(HomeFragmentManager.TAB_CONNECT)
                R.id.tab_assistant -> homeFragmentManager.showFragment(HomeFragmentManager.TAB_ASSISTANT)
                R.id.tab_my -> homeFragmentManager.showFragment(HomeFragmentManager.TAB_MY)
            }
        }
    }

    companion object {
        //为 true 时，下一次热启动不显示开屏广告（只拦截一次）
        @JvmField
        var interceptSplashAd = false
    }
}
