/*
 * Hashes a string with the MessageDigest algorithm named by StringFog.a and renders each digest
 * byte as two entries from HEX_DIGITS.
 */
package com.dorlarex.pro.utils;

import com.yijuliuliangzhushou.wifl.StringFog;

import java.security.MessageDigest;

public class MD5Utils {
    public static String md5(String str) {
        String resultString = "";
        try {
            MessageDigest md = MessageDigest.getInstance(StringFog.a("", ""));
            // getBytes uses the platform default charset. Any exception, including one from a null
            // str, is caught, and the empty string is returned.
            resultString = bytesToHex(md.digest(str.getBytes()));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultString;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            // Adding 256 maps a signed byte into 0..255, then the quotient and remainder by 16
            // pick two of the 16 HEX_DIGITS entries; e.g. byte -1 gives v=255, i1=15, i2=15.
            int v = aByte;
            if (v < 0)
                v += 256;
            int i1 = v / 16;
            int i2 = v % 16;
            sb.append(HEX_DIGITS[i1]);
            sb.append(HEX_DIGITS[i2]);
        }
        return sb.toString();
    }

    public static final String[] HEX_DIGITS = { StringFog.a("", ""), StringFog.a("", ""),
            StringFog.a("", ""), StringFog.a("", ""), StringFog.a("", ""),
            StringFog.a("", ""), StringFog.a("", "")
            , StringFog.a("", ""),
            StringFog.a("", ""), StringFog.a("", ""),
            StringFog.a("", ""), StringFog.a("", ""),
            StringFog.a("", ""), StringFog.a("", ""),
            StringFog.a("", ""), StringFog.a("", "")
    };
}
