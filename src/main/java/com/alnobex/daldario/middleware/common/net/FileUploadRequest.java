/*
 * Uploads one file as a POST with a hand-built multipart/form-data body, and lets GsonRequest
 * parse the response and run the three callbacks. getBody writes a "file" part holding the file's
 * raw bytes, an empty "bid" part and the closing boundary. getBodyContentType announces the same
 * boundary, so the two strings must change together.
 */
package com.alnobex.daldario.middleware.common.net;

import com.android.sdk.util.Config;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.kelin.mvvmlight.base.BaseRespModel;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUploadRequest<T extends BaseRespModel> extends GsonRequest<T> {

    private File mFile;

    public FileUploadRequest(String url, Class<T> clazz, File file,
                             Response.Listener<T> listener, Response.ErrorListener errorListener, SuccessListener<T> successListener) {
        // 1 为 POST 请求
        super(1, url, clazz, null, listener, errorListener, successListener, 20000);
        // Volley grows the timeout by the multiplier on each retry: the first attempt waits 20 s,
        // the second 20 + 40 = 60 s and the third 60 + 120 = 180 s.
        setRetryPolicy(new DefaultRetryPolicy(20000, 2, 2.0F));
        this.mFile = file;
    }

    /**
     * The body is rebuilt from the file on each call, and the whole file is held in memory. Part
     * headers use the platform default charset, which matters for non-ASCII file names.
     */
    @Override
    public byte[] getBody() throws AuthFailureError {
        DataInputStream ds = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            String BOUNDARY = "---------7d4a6d158c9";// 分界线
            String LINE_END = "\r\n";
            String CONTENT_DISPOSITION = "Content-Disposition: form-data;name=\"file\";filename=\""
                    + mFile.getName() + "\"" + LINE_END;
            String CONTENT_TYPE = "Content-Type:application/octet-stream" + LINE_END
                    + LINE_END;
            String PREFIX = "--";

            byte[] end_data = ("--" + BOUNDARY + "--").getBytes();// 定义最后数据分隔线

            StringBuilder sb = new StringBuilder();

            sb.append(PREFIX).append(BOUNDARY).append(LINE_END)
                    .append(CONTENT_DISPOSITION).append(CONTENT_TYPE);

            bos.write(sb.toString().getBytes());
            ds = new DataInputStream(new FileInputStream(mFile));
            int length = 0;
            byte[] buffer = new byte[1024];
            // Copies the file in chunks of up to 1024 bytes until read returns -1, unchanged,
            // right after the part headers.
            while ((length = ds.read(buffer)) != -1) {
                bos.write(buffer, 0, length);
            }
            bos.write(LINE_END.getBytes());

            StringBuilder sb2 = new StringBuilder();
            sb2.append(PREFIX);
            sb2.append("---------7d4a6d158c9");

            sb2.append(LINE_END);
            sb2.append("Content-Disposition: form-data;name=\"bid\"");
            sb2.append(LINE_END);
            sb2.append(LINE_END);
            bos.write(sb2.toString().getBytes());
            bos.write(LINE_END.getBytes());

            bos.write(end_data);
            bos.flush();
        } catch (IOException ex) {
            if (Config.debug) {
                ex.printStackTrace();
            }
            // getBody may only throw AuthFailureError, so a missing or unreadable file is wrapped
            // in one.
            throw new AuthFailureError("Failed to build upload body", ex);
        } finally {
            if (ds != null) {
                try {
                    ds.close();
                } catch (IOException ex) {
                    if (Config.debug) {
                        ex.printStackTrace();
                    }
                }
            }

            // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns
            // everything written.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ex) {
                    if (Config.debug) {
                        ex.printStackTrace();
                    }
                }
            }
        }

        return bos.toByteArray();
    }

    /**
     * Must carry the same boundary as BOUNDARY in getBody, or the server cannot split the parts.
     */
    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=---------7d4a6d158c9";
    }
}
