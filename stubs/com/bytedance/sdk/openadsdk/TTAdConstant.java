// Stand-in for Pangle's constants (com.bytedance.sdk.openadsdk.TTAdConstant): the one called.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    /** Portrait orientation for AdSlot.Builder.setOrientation. */
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
