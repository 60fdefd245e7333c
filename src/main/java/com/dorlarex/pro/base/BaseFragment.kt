/*
 * Base for fragments built from one layout. onCreateView inflates getLayoutID() without attaching
 * it, calls initView, initData and bindEvent in that order, then returns the view. onClick is
 * empty, so subclasses can register this fragment as a click listener and override it.
 */
package com.dorlarex.pro.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * 布局型 Fragment 基类：加载 getLayoutID() 后依次调用 initView、initData、bindEvent
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {

    abstract fun getLayoutID(): Int

    abstract fun initView(contentView: View)

    abstract fun initData()

    abstract fun bindEvent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(getLayoutID(), container, false)
        initView(contentView)
        initData()
        bindEvent()
        return contentView
    }

    override fun onClick(v: View) {
    }
}
