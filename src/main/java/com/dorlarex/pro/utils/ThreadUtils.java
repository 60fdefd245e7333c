/*
 * Holds two shared thread pools for background work and posts delayed work to the main thread
 * through App.mainHandler.
 */
package com.dorlarex.pro.utils;

import com.dorlarex.pro.App;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程工具
 */
public class ThreadUtils {

    /**
     * A cached pool adds threads as needed and reuses idle ones, which suits tasks that block on
     * I/O.
     */
    public static final ExecutorService ioExecutor = Executors.newCachedThreadPool();
    /**
     * Fixed at the core count, so CPU-bound work never runs more threads than cores.
     */
    public static final ExecutorService cpuExecutor =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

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
        App.mainHandler.postDelayed(runnable, delayMillis);
    }
}
