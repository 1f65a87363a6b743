package com.syrotro.uploadpicservice;

/**
 * Upload progress callbacks: start, failure with a message, and success with the file's URL.
 */
public interface UploadPicListener {
    void onUploadStart();

    void onUploadError(String message);

    void onUploadSuccess(String fileUrl);
}
