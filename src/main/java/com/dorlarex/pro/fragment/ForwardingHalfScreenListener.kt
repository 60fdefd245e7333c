/*
 * Wraps another half-screen ad listener and passes show, close and error straight to it, adding no
 * behaviour of its own.
 */
package com.dorlarex.pro.fragment

import com.dorlarex.pro.manager.HalfScreenManager

/**
 * 插屏广告回调：把 show / close / error 转给内层监听
 */
class ForwardingHalfScreenListener(private val inner: HalfScreenManager.IHalfScreenListener) :
    HalfScreenManager.IHalfScreenListener {

    override fun show() {
        inner.show()
    }

    override fun close() {
        inner.close()
    }

    override fun error() {
        inner.error()
    }
}
