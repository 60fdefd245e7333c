package com.dorlarex.pro.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程工具
 */
public class ThreadUtils {

    public static final ExecutorService ioExecutor = Executors.newCachedThreadPool();
    public static final ExecutorService cpuExecutor =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在后台线程执行，isIo 为 true 时使用 IO 线程池
     */
    public static void executeInBackground(Runnable runnable, boolean isIo) {
        (isIo ? ioExecutor : cpuExecutor).execute(runnable);
    }

    /**
     * 延迟 delayMillis 毫秒后在主线程执行
     */
    public static void executeDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
