/*
 * Downloads an image over HTTP GET and decodes it into an RGB_565 Bitmap in two passes. readStream
 * first buffers the whole response body into a byte array. A bounds-only decode then reads the
 * pixel width, and a second decode of the same bytes applies a sample size derived from the screen
 * width. Any exception or a non-200 status yields null, and the connection is disconnected on
 * every path.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.util.ScreenUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 应用层图片加载工具：从网络 URL 下载并解码 Bitmap
 */
public class BitmapLoader
{

    /**
     * 从 URL 加载 Bitmap，根据 Screen 宽度自动降采样
     *
     * @param context 上下文（用于获取屏幕宽度）
     * @param url     图片地址
     * @return Bitmap 或 null（加载失败时）
     */
    public static Bitmap loadBitmap(Context context, String url)
    {
        HttpURLConnection conn = null;
        try
        {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("GET");

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                InputStream is = conn.getInputStream();

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                // 第一次只解析尺寸
                options.inJustDecodeBounds = true;

                byte[] imageData;
                try
                {
                    // The body is buffered once because an InputStream can't be rewound, and both
                    // decode passes need the same bytes.
                    imageData = readStream(is);
                }
                finally
                {
                    is.close();
                }

                BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);

                // 根据屏幕宽度计算采样率
                int screenWidth = ScreenUtil.getScreenWidth(context);
                int outWidth = options.outWidth;
                int inSampleSize = 1;
                if (outWidth > screenWidth)
                {
                    // Example: a 2500-pixel-wide image on a 1080-pixel screen gives 1 + 2500 /
                    // 1080 = 1 + 2 = 3. Widths at or below the screen width keep a sample size of
                    // 1.
                    inSampleSize = 1 + outWidth / screenWidth;
                }

                // Without resetting this flag the second decode would again return only dimensions
                // and no Bitmap.
                options.inJustDecodeBounds = false;
                options.inSampleSize = inSampleSize;

                return BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (conn != null)
            {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * 读取输入流为字节数组
     */
    public static byte[] readStream(InputStream is) throws IOException
    {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = is.read(buffer)) != -1)
        {
            outputStream.write(buffer, 0, len);
        }
        is.close();
        outputStream.close();
        return outputStream.toByteArray();
    }
}
