/*
 * Builds a signature by concatenating a TreeMap's parameters in ascending key order, so insertion
 * order does not matter. It then hashes them with signString through MD5Utils.md5 and upper-cases
 * the result.
 */
package com.dorlarex.pro.utils;

import com.google.gson.Gson;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class SignUtils {

    public static final String excludedKey = StringFog.a("", "");

    /**
     * 生成签名
     */
    public static String sign(TreeMap<String, Object> paramMap, String signString) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
            if (excludedKey.equals(entry.getKey())) {
                continue;
            }
            // Entries with the excluded key, a null value or an empty String value are left out; a
            // non-String value is written as Gson JSON, e.g. Integer 5 as 5 and a list as [1,2].
            if (Objects.isNull(entry.getValue()) || "".equals(entry.getValue())) {
                continue;
            }
            String valueStr = (entry.getValue() instanceof String) ? String.valueOf(entry.getValue()) : new Gson().toJson(entry.getValue());
            sb.append(StringFog.a("", ""));
            sb.append(entry.getKey());
            sb.append(StringFog.a("", ""));
            sb.append(valueStr);
        }
        String params = sb.substring(1);

        return MD5Utils.md5(params + StringFog.a("", "") + signString).toUpperCase();
    }
}
