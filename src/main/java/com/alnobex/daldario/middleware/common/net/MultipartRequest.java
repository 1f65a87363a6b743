/*
 * Multipart upload built on GsonRequest. It keeps the parent's response parsing and delivery but
 * writes each UploadFile as a form-data part into the POST body with a fixed boundary, and sends
 * to the plain URL without appending a body.
 */
package com.alnobex.daldario.middleware.common.net;

import com.android.sdk.util.Config;
import com.android.sdk.util.Logger;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.kelin.mvvmlight.base.BaseRespModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class MultipartRequest<T extends BaseRespModel> extends GsonRequest<T> {
    private ArrayList<UploadFile> files;
    private Map<String, String> formParams;
    private String boundary = "--------------upload";
    private String contentType = "multipart/form-data";

    public MultipartRequest(String url, Map<String, String> params, Class<T> modelClass, ArrayList<UploadFile> files,
                            Response.Listener<T> listener, Response.ErrorListener errorListener, GsonRequest.SuccessListener<T> successListener) {
        // The 20000 passed as retryCount is replaced on the next line by a policy with a 20000 ms
        // timeout, no retries and a zero backoff multiplier, so each upload is tried once.
        super(Method.POST, url, modelClass, null, listener, errorListener, successListener, 20000);
        setRetryPolicy(new DefaultRetryPolicy(20000, 0, 0));
        this.files = files;
        this.formParams = params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The map passed as params is returned as HTTP headers. Without it, the parent falls back
        // to Volley's default, because the parent was built with null headers.
        return formParams != null ? formParams : super.getHeaders();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // With no files, the body comes from GsonRequest.getBody instead.
        if (files != null && files.size() > 0) {
            if (Config.debug)
                Logger.info("url--->POST", getOriginUrl());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int size = files.size();
            for (int i = 0; i < size; i++) {
                UploadFile file = files.get(i);
                StringBuffer sb = new StringBuffer();
                // Each part is written as: the boundary line, a Content-Disposition line with the
                // file's key and file name, its Content-Type, a blank line, the compressed file
                // bytes and a closing CRLF.
                sb.append("--" + boundary).append("\r\n");
                sb.append("Content-Disposition: form-data;").append(" name=\"").append(file.getKey()).append("\"")
                        .append("; filename=\"").append(file.getFileName()).append("\"").append("\r\n");
                sb.append("Content-Type: ").append(file.getContentType()).append("\r\n").append("\r\n");

                try {
                    baos.write(sb.toString().getBytes("utf-8"));
                    // An IOException on one part fails the whole request instead of sending a part
                    // without its content.
                    baos.write(file.compress());
                    baos.write("\r\n".getBytes("utf-8"));
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new AuthFailureError("Failed to build multipart body", e);
                }
            }
            // The closing delimiter is the boundary with -- before and after it, which ends the
            // multipart body.
            String end_data = "--" + boundary + "--\r\n";
            try {
                baos.write(end_data.toString().getBytes("utf-8"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            return baos.toByteArray();
        }
        return super.getBody();
    }

    @Override
    public String getUrl() {
        // Returns the URL as built, so the parent's appending of the body is skipped and getBody
        // is not triggered by a URL lookup.
        return getOriginUrl();
    }

    @Override
    public String getBodyContentType() {
        // Produces multipart/form-data with the same boundary that getBody writes between parts.
        return contentType + "; boundary=" + boundary;
    }
}
