/*
 * Switches the bottom tabs inside one container by hiding every created fragment and showing the
 * chosen one, so each tab's fragment stays alive between switches. showFragment builds a single
 * transaction: hideAllFragments hides whatever exists, the chosen fragment is created and added to
 * R.id.content_frame on first use, then shown, and the batch is committed. The three fragment
 * fields are the shared state; the shown code sets each at most once and never clears it.
 */
package com.dorlarex.pro.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorlarex.pro.R
import com.dorlarex.pro.fragment.SpeedAssistantFragment
import com.dorlarex.pro.fragment.SpeedConnectFragment
import com.dorlarex.pro.fragment.SpeedMyFragment

/**
 * Fragment 管理类
 * 负责Fragment的创建、显示、隐藏等操作
 */
class HomeFragmentManager(private val fragmentManager: FragmentManager) {
    
    // Fragment 实例
    private var connectFragment: Fragment? = null // 连接页
    private var assistantFragment: Fragment? = null // 助手页
    private var myFragment: Fragment? = null // 我的页

    /**
     * Only TAB_CONNECT, TAB_ASSISTANT and TAB_MY have a branch in showFragment; any other position
     * hides all fragments and shows none.
     */
    companion object {
        // 底部导航栏索引常量
        const val TAB_CONNECT = 0  //连接 
        const val TAB_ASSISTANT = 1  //助手
        const val TAB_MY = 2  //我的
        const val TAB_SLOT_3 = 3
        const val TAB_SLOT_4 = 4
        const val TAB_SLOT_5 = 5
    }
    
    /**
     * 显示 Fragment
     */
    fun showFragment(position: Int) {
        // One transaction holds the hides, the optional add and the show, so they take effect
        // together at the commit below.
        val transaction = fragmentManager.beginTransaction()
        
        // 隐藏所有 Fragment
        hideAllFragments(transaction)
        
        // 根据位置显示对应的 Fragment
        when (position) {
            TAB_CONNECT -> {
                // Each fragment is added only when first created; later calls reuse the same
                // instance and only show it, so it is never added to the container twice.
                if (connectFragment == null) {
                    connectFragment = SpeedConnectFragment()
                    transaction.add(R.id.content_frame, connectFragment!!)
                }
                transaction.show(connectFragment!!)
            }
            TAB_ASSISTANT -> {
                if (assistantFragment == null) {
                    assistantFragment = SpeedAssistantFragment()
                    transaction.add(R.id.content_frame, assistantFragment!!)
                }
                transaction.show(assistantFragment!!)
            }
            TAB_MY -> {
                if (myFragment == null) {
                    myFragment = SpeedMyFragment()
                    transaction.add(R.id.content_frame, myFragment!!)
                }
                transaction.show(myFragment!!)
            }
            else -> {
            }
        }
        
        // Unlike commit, this does not throw when the host's state is already saved, but such a
        // change can be lost if the state is restored.
        transaction.commitAllowingStateLoss()
    }
    
    /**
     * 隐藏所有 Fragment
     */
    fun hideAllFragments(transaction: FragmentTransaction) {
        // Fragments not yet created are still null and are skipped, so on the first call nothing
        // is hidden.
        connectFragment?.let { transaction.hide(it) }
        assistantFragment?.let { transaction.hide(it) }
        myFragment?.let { transaction.hide(it) }
    }

    /**
     * @return 始终返回 false
     */
    fun canSwitch(): Boolean {
        return false
    }
}
