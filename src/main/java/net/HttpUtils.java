package net;

import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import concurrent.AppExecutors;

/**
 * Plain HTTP calls outside the app's request layer.
 */
public class HttpUtils {

    /** Posts data to the report url in the background; no url, no report. Failures are dropped. */
    public static void report(final String url, final String data) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AppExecutors.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                OutputStream out = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    out = connection.getOutputStream();
                    out.write(data.getBytes("UTF-8"));
                    out.close();
                    connection.getResponseCode();
                } catch (Exception ignored) {
                    // a lost report is not retried
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
