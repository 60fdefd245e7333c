/*
 * Adds two time-based entries to the caller's map, which it changes in place, then serializes the
 * map to JSON; the TreeMap's key order fixes the field order in the JSON.
 */
package com.dorlarex.pro.helper;

import com.dorlarex.pro.network.converter.HeaderRequestBody;
import com.google.gson.Gson;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.Date;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class RequestBodyHelper {

    public static RequestBody buildRequestBody(TreeMap<String, Object> treeMap) {
        treeMap.put(StringFog.a("", ""), String.valueOf(System.currentTimeMillis() / 1000));
        // The suffix (random*9+1)*1000 truncated to int lies in 1000..9999, so a draw of 0.5 gives
        // 5500.
        treeMap.put(StringFog.a("", ""), (new Date().getTime() + String.valueOf((int) ((Math.random() * 9 + 1) * 1000))));

        return HeaderRequestBody.create(new Gson().toJson(treeMap));
    }

}
