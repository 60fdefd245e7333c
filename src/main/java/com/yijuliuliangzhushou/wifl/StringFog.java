/*
 * Two static string helpers that both return data unchanged and ignore key; the private
 * constructor keeps the class from being instantiated.
 */
package com.yijuliuliangzhushou.wifl;

/**
 * Stand-in for the app's string helper, whose encoded strings are kept hidden: both forms hand
 * back their first argument unchanged and decode nothing.
 */
public final class StringFog {

    private StringFog() {
    }

    public static String a(String data, String key) {
        return data;
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
