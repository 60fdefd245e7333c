/*
 * Base fragment that inflates a subclass ViewBinding in onCreateView and holds a nullable
 * host-activity reference between attach and detach. It turns visibility changes into a throttled
 * setUserPageVisible callback. Hide/show transactions go through onHiddenChanged into
 * setUserVisibleHint, so both paths share one check: the fragment must be attached and more than
 * 500 ms must have passed since the last run.
 */
package com.dorlarex.pro.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.dorlarex.pro.utils.StatusBarUtils
import com.yijuliuliangzhushou.wifl.StringFog
import java.util.concurrent.TimeUnit

abstract class BaseVBFragment<VB: ViewBinding> : Fragment() {

    lateinit var binding: VB
    var mActivity: FragmentActivity? = null

    abstract fun init()
    private val updateInterval = TimeUnit.MILLISECONDS.toMillis(500)  // 每500毫秒更新一次
    /**
     * The mark starts at construction time, so an early visible event is also skipped. For
     * example, if the fragment is created at t=0, a show at t=300 is skipped, while a show at
     * t=800 runs and moves the mark to 800.
     */
    private var lastUpdateTime = System.currentTimeMillis()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity
    }

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getBinding(inflater, container)
        init()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    //跳转
    open fun openActivity(context: Context, clazz: Class<*>?) {
        context.startActivity(Intent(context, clazz))
    }

    /**
     * Adds the status-bar height to the existing top margin, so calling it twice on the same view
     * adds the height twice. It throws if the view has no layout params, and the cast fails if
     * they are not margin params.
     */
    open fun setTitleBarMarginTop(titleBarView: View) {
        val layoutParams =
            titleBarView.layoutParams ?: throw NullPointerException(StringFog.decrypt("", ""))
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = marginLayoutParams.topMargin + StatusBarUtils.getStatusBarHeight(mActivity)
    }

    abstract fun setUserPageVisible()
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        setUserVisibleHint(!hidden)
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", "") + isVisibleToUser+this)
        if (isVisibleToUser && mActivity != null) {
            val currentTime = System.currentTimeMillis()
            if(currentTime - lastUpdateTime > updateInterval) {
                lastUpdateTime = currentTime
                Log.d(StringFog.decrypt("", ""), StringFog.decrypt("", ""))
                setUserPageVisible()
            }


        }
    }
}
