/*
 * Stores and reads typed values in one private SharedPreferences file named PREFS_NAME, opened
 * from App.application on every call. Readers go through getValue, which picks the typed
 * SharedPreferences getter by the runtime type of the default, and each typed wrapper falls back
 * to its default when the read throws. Writers build an Editor and hand it to
 * SharedPreferencesCompat.save, which calls an Editor method found once by reflection or else
 * commit.
 */
package com.dorlarex.pro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.dorlarex.pro.App;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {
    public static final String PREFS_NAME = StringFog.a("", "");
    /**
     * 获取字符串值
     */
    public static String getString(String key, @NonNull String defaultObject) {
        try {
            // A key stored under another type makes the SharedPreferences getter throw
            // ClassCastException, which this catch turns into defaultObject.
            return (String) getValue(key, (defaultObject));
        } catch (Exception e) {
            e.printStackTrace();
            return defaultObject;
        }
    }

    /**
     * 获取int值
     */
    public static int getInt(String key) {
        try {
            // Passing the boxed default 0 routes getValue to getInt; there is no caller-supplied
            // default, so missing and mistyped keys both read as 0.
            return (Integer) getValue(key, (0));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取long值
     */
    public static long getLong(String key) {
        try {
            return (Long) getValue(key, (0L));
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * 获取bool值
     */
    public static boolean getBoolean(String key, boolean defaultObject) {
        try {
            return (Boolean) getValue(key, (defaultObject));
        } catch (Exception e) {
            e.printStackTrace();
            return defaultObject;
        }
    }

    /**
     * 获取float值
     */
    public static Float getFloat(String key) {
        try {
            // Returns a boxed Float, 0.0f for a missing key or a failed read.
            return (Float) getValue(key, (0.0f));
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    /**
     * 保存在手机里面的文件
     */
    public static void put(String key, Object object) {
        try {
            // null is stored as an empty string, so a later getString returns "" rather than the
            // caller's default.
            if (object == null) {
                object = "";
            }
            SharedPreferences sp = App.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            if (object instanceof String) {
                editor.putString(key, (String) object);
            } else if (object instanceof Integer) {
                editor.putInt(key, (Integer) object);
            } else if (object instanceof Boolean) {
                editor.putBoolean(key, (Boolean) object);
            } else if (object instanceof Float) {
                editor.putFloat(key, (Float) object);
            } else if (object instanceof Long) {
                editor.putLong(key, (Long) object);
            } else {
                // Types with no Editor method, such as Double, are stored as their toString text
                // and can be read back only through getString.
                editor.putString(key, object.toString());
            }
            SharedPreferencesCompat.save(editor);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 清除所有数据
     */
    public static void clear() {
        // Removes every key in PREFS_NAME, including the entry OaidUtils writes through put; the
        // static oaid field in OaidUtils keeps its value until reassigned.
        SharedPreferences sp = App.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.save(editor);
    }

    public static boolean contains(String key) {
        SharedPreferences sp = App.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static Map<String, ?> getAll() {
        SharedPreferences sp = App.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    public static void remove(String key) {
        SharedPreferences sp = App.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.save(editor);
    }

    /**
     * 根据key获取value
     */
    public static Object getValue(String key, @NonNull Object object) {
        SharedPreferences sp = App.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The default's runtime type chooses the getter; e.g. a Long default 0L calls getLong. A
        // default of any other type is returned unchanged without reading the key.
        if (object instanceof String) {
            return sp.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return sp.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            return sp.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return sp.getLong(key, (Long) object);
        }
        return object;
    }

    /**
     * SharedPreferences.Editor 提交的兼容类
     *
     */
    public static class SharedPreferencesCompat {
        /**
         * Resolved once when the class initialises; null when Editor has no public no-argument
         * method with the StringFog.a name.
         */
        public static final Method editorMethod = findEditorMethod();

        /**
         * 反射查找Editor的方法,找不到时返回null
         */
        @SuppressWarnings({ "unchecked", "rawtypes" })
        public static Method findEditorMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod(StringFog.a("", ""));
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则反射调用该方法，否则使用commit
         *
         * @param editor 要提交的编辑器
         */
        public static void save(SharedPreferences.Editor editor) {
            try {
                // A null method or any of the three reflection exceptions lets control reach
                // commit, so the edits are still written.
                if (editorMethod != null) {
                    editorMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            editor.commit();
        }
    }

}
