// Stand-in for Pangle's privacy controller (com.bytedance.sdk.openadsdk.TTCustomController).
// The project subclasses it anonymously and overrides nothing, so it keeps every default.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
