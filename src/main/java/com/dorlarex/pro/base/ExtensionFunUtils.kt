package com.dorlarex.pro.base

import android.view.View
import java.util.concurrent.TimeUnit

/**
 * 为 View 设置一个防抖点击事件，点击后在防抖时间间隔内禁用该 View
 * @param debounceIntervalMillis 防抖时间间隔（毫秒）
 * @param listener 点击事件回调
 */
fun View.setDebouncedClickListener(debounceIntervalMillis: Long = 500, listener: View.OnClickListener) {
    setOnClickListener { view ->
        // 执行点击事件
        listener.onClick(view)
        // 禁用按钮
        setEnabled(false)
        // 等待一定时间后重新启用按钮
        postDelayed({
            setEnabled(true)
        }, TimeUnit.MILLISECONDS.toMillis(debounceIntervalMillis))
    }
}
