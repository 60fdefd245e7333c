/*
 * Base activity that fixes the font scale at 1, applies an ImmersionBar status-bar setup, sets a
 * subclass-supplied ViewBinding as the content view and then hands control to the subclass's init.
 * Subclasses supply getVB and init. binding and mActivity are only assigned in onCreate before
 * init runs, so they can be used from init onward.
 */
package com.dorlarex.pro.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.yijuliuliangzhushou.wifl.StringFog

abstract class BaseVBActivity<VB: ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var mActivity: Activity

    abstract fun init()

    // 固定字体缩放比例，不跟随系统字体大小变化
    private fun getConfigurationContext(base: Context): Context {
        val configuration = base.resources.configuration
        configuration.fontScale = 1f
        return base.createConfigurationContext(configuration)
    }

    /**
     * The wrap must happen here, before any view is inflated, for the fixed font scale to reach
     * this activity's layouts and resources.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    abstract fun getVB(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        binding = getVB()
        setContentView(binding.root)
        mActivity = this
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private val TAG = StringFog.decrypt("", "")
    }

    //跳转
    fun openActivity(context: Context, clazz: Class<*>?) {
        context.startActivity(Intent(context, clazz))
    }
}
