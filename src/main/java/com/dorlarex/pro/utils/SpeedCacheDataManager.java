/*
 * Measures and clears the app's cache: the internal cache directory always, and the external one
 * only when Environment.getExternalStorageState equals a StringFog.a value. Deletion and size both
 * recurse through directories with deleteDir and getFileSize, and getFormattedCacheSize reports
 * the sum in whole kilobytes through formatSize.
 */
package com.dorlarex.pro.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.yijuliuliangzhushou.wifl.StringFog;

import java.io.File;

/**
 * 缓存管理类
 *
 */
public class SpeedCacheDataManager {

    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        // 清除内部缓存目录
        deleteDir(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(
                StringFog.a("", ""))) {
            // 外部存储状态符合时,清空外部缓存目录
            deleteDir(context.getExternalCacheDir());
        }
    }


    /**
     * 删除指定目录下文件及目录
     *
     * @param dir 要删除的文件或目录
     * @return 删除是否成功
     */
    public static boolean deleteDir(File dir) {

        // Children are removed depth-first before dir itself; the first failure stops the walk and
        // returns false, leaving the remaining entries. A null dir returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; children != null && i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }


    /**
     * 获取缓存数据大小
     */
    public static Long getCacheSize(Context context) throws Exception {

        long cacheSize = getFileSize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(
                StringFog.a("", ""))) {
            // 外部存储状态符合时,加上外部缓存目录的大小
            cacheSize += getFileSize(context.getExternalCacheDir());
        }

        return cacheSize;
    }

    /**
     * 获取文件大小 如果是目录则依次遍历里面的文件并累加总大小（byte）
     *
     * @return 返回文件大小
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a plain file, so the resulting exception is caught and
            // such an f adds 0. A null f, such as a missing external cache dir, also adds 0, so
            // only files inside directories are counted.
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size += getFileSize(flist[i]);
                } else {
                    size += flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    public static String formatSize(long size) {
        int KB = 1024; // 定义KB的计算常量

        // Integer division drops the remainder: 5,000,000 bytes gives 4882.
        long kiloByte = size / KB;

        Log.d(StringFog.a("", ""), StringFog.a("", "") + kiloByte);
        return kiloByte + "";
    }

    /**
     * 返回格式化数据
     */
    public static String getFormattedCacheSize(Context context) throws Exception {


        long cacheSize = getFileSize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(
                StringFog.a("", ""))) {
            // 外部存储状态符合时,加上外部缓存目录的大小
            cacheSize += getFileSize(context.getExternalCacheDir());
        }
        return formatSize(cacheSize);
    }


}
