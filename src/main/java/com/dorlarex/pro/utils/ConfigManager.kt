/*
 * Stores one boolean flag under a fixed key, and epoch-millisecond timestamps under caller keys,
 * through SPUtils; readFlag returns false until setFlag has written a value.
 */
package com.dorlarex.pro.utils

import com.yijuliuliangzhushou.wifl.StringFog

object ConfigManager {

      @JvmStatic
      fun initialize() {

    }

    @JvmStatic
    fun readFlag(): Boolean {
        return SPUtils.getBoolean(StringFog.a("", ""), false)
    }

    @JvmStatic
    fun setFlag(flag: Boolean) {
        SPUtils.put(StringFog.a("", ""),flag)
    }

    @JvmStatic
    fun saveTime(key: String) {
        SPUtils.put(key, System.currentTimeMillis())
    }

    @JvmStatic
    fun getSavedTime(key: String): Long {
        return SPUtils.getLong(key)
    }

}
