/*
 * Holds eleven public constants, eventKeyA to eventKeyK, each set once when the class loads from
 * its own StringFog.decrypt call. The class has no methods, so callers read the fields directly.
 */
package com.dorlarex.pro.thinkevent;

import com.yijuliuliangzhushou.wifl.StringFog;

public class TAEvent {
    /**
     * These fields are final and static, so a key can change only by changing its decrypt
     * arguments here. Every caller sees the same instance for the whole process.
     */
    public final static String eventKeyA = StringFog.decrypt("", "");
    public final static String eventKeyB = StringFog.decrypt("", "");
    public final static String eventKeyC = StringFog.decrypt("", "");
    public final static String eventKeyD = StringFog.decrypt("", "");
    public final static String eventKeyE = StringFog.decrypt("", "");
    public final static String eventKeyF = StringFog.decrypt("", "");
    public final static String eventKeyG = StringFog.decrypt("", "");
    public final static String eventKeyH = StringFog.decrypt("", "");
    public final static String eventKeyI = StringFog.decrypt("", "");
    public final static String eventKeyJ = StringFog.decrypt("", "");
    public final static String eventKeyK = StringFog.decrypt("", "");
}
