/*
 * Posts a single report holding the android ID, package name and current time to a server, and
 * parses the JSON reply into AscribeEntity. startReport runs reportTask on a new thread. A non-200
 * reply or an unaccepted code calls scheduleRetry, which raises the shared reportRetryCount and
 * posts startReport on App.mainHandler after 2, 3 or 4 seconds. Nothing here resets the counter,
 * so once three retries have been used, later failures stop retrying.
 */
package com.dorlarex.pro.utils;

import androidx.annotation.NonNull;

import com.dorlarex.pro.App;
import com.dorlarex.pro.bean.AscribeEntity;
import com.google.gson.Gson;
import com.yijuliuliangzhushou.wifl.StringFog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AscribeUtils {

    /**
     * Counts every retry request made since the class loaded, across all report runs.
     */
    public static int reportRetryCount = 0;

    public static final Runnable reportTask = new Runnable() {
        @Override
        public void run() {
            try {
                URL url = new URL(StringFog.decrypt("", ""));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(StringFog.decrypt("", ""));
                connection.setConnectTimeout(5000); // 设置连接超时为5秒
                connection.setReadTimeout(5000); // 设置读取超时为5秒
                connection.setRequestProperty(StringFog.decrypt("", ""),StringFog.decrypt("", ""));
                connection.setDoOutput(true);
                // 定义参数
                StringBuilder postBody = new StringBuilder((StringFog.decrypt("", "")));
                postBody.append(CommonUtils.getAndroidId());
                postBody.append(StringFog.decrypt("", ""));
                postBody.append(App.application.getPackageName());
                postBody.append(StringFog.decrypt("", ""));
                postBody.append(System.currentTimeMillis());
                postBody.append(StringFog.decrypt("", ""));
                byte[] postData = postBody.toString().getBytes(StandardCharsets.UTF_8);
                // 获取输出流
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(postData, 0, postData.length);
                }
                // 获取响应
                int responseCode = connection.getResponseCode();
                System.out.println(StringFog.decrypt("", "") + responseCode);
                if (responseCode == HttpURLConnection.HTTP_OK) { // 连接成功
                    AscribeEntity ascribeEntity = parseEntity(connection);
                    // 处理响应
                    int code = ascribeEntity.code;
                    // && binds tighter than ||, so a retry happens when the code is neither 0 nor
                    // 203, or when advertiser_id is 0 and the code is not 203. Code 203 never
                    // retries, and code 0 retries only when advertiser_id is 0.
                    if (code != 0 && code != 203 || ascribeEntity.advertiser_id == 0 && code != 203) {
                        scheduleRetry();
                    }
                } else {
                    onReportFailure();
                }
                //关闭连接
                connection.disconnect();

            }catch (Exception e){
                // A timeout, an I/O error or a parse error ends up here with no retry. An empty
                // body also lands here, because Gson returns null and reading code then throws.
                e.printStackTrace();
            }
        }
    };


    public static AscribeEntity parseEntity(HttpURLConnection connection) throws Exception{
        return readEntity(connection);
    }

    public static void onReportFailure(){
        scheduleRetry();
    }

    @NonNull
    public static AscribeEntity readEntity(HttpURLConnection connection) throws Exception{
        StringBuilder response = new StringBuilder();
        try(BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))
        ){
            String responseLine;
            while ((responseLine = reader.readLine()) != null) {
                // Lines are trimmed and joined with nothing between them. For JSON this drops only
                // whitespace between tokens, unless a string value spans lines.
                response.append(responseLine.trim());
            }
        }
        return new Gson().fromJson(response.toString(), AscribeEntity.class);
    }

    public static void startReport(){
        Thread reportThread = new Thread(reportTask);
        reportThread.start();
    }

    public static void scheduleRetry(){
        // The counter goes up before the check, so it keeps growing past 3 on later calls.
        reportRetryCount++;
        if(reportRetryCount > 3){
            //不再重试
            return;
        }
        // Each retry waits longer than the last: first 2000 ms, then 3000, then 4000. The delayed
        // post only starts a new thread, so the network work stays off the main thread.
        if(reportRetryCount == 1){
            App.mainHandler.postDelayed(AscribeUtils::startReport, 2000);
        }else if(reportRetryCount == 2){
            App.mainHandler.postDelayed(AscribeUtils::startReport, 3000);
        }else if(reportRetryCount == 3){
            App.mainHandler.postDelayed(AscribeUtils::startReport, 4000);
        }
    }
}
