/*
 * Callback for eCPM reports. ok, error and warn all do nothing, so report results and failures are
 * ignored.
 */
package com.dorlarex.pro.manager;

import com.tracking.connect.core.Callback;

/**
 * ecpm 上报回调，不处理结果
 */
public class EmptyEcpmCallback implements Callback<Void> {

    @Override
    public void ok(Void aVoid) {
    }

    @Override
    public void error(Integer code, String message) {
    }

    @Override
    public void warn(Integer code, String message) {
    }
}
