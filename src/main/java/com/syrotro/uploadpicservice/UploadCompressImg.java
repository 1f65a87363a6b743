/*
 * Sends local files to an upload endpoint inside a ThreadPoolManager task and reports the outcome
 * through UploadImageCompressResponse. dispatchUpload chooses by extension: all images go through
 * compressAndUpload, which first writes compressed copies to the cache directory, and all PDFs go
 * through uploadImages unchanged. Any other mix is rejected. Both paths upload one file at a time,
 * stop at the first failure, and on success pass the server paths in input order. parseAndTrack
 * records in a shared flag whether parseUploadResult has already reported an error, so a second
 * report is skipped.
 */
package com.syrotro.uploadpicservice;

import android.content.Context;
import android.text.TextUtils;

import storage.StorageUtil;

import com.componenturl.environment.API;

import upload.FileUploader;

import compress.ImageCompressor;

import executor.ThreadPoolManager;

import com.android.sdk.util.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import app.util.GsonHolder;

import org.ellalix.img.ImgChecker;
import org.ellalix.utils.FileUtils;

/**
 * UploadCompressImg 上传并压缩图片
 */

public class UploadCompressImg {

/**
 * Takes the text after the last dot anywhere in the path, lowercased, and looks it up in the list;
 * a dot at index 0 or at the end gives "". For example, "IMG.JPG" gives "jpg", while "dir.v2/file"
 * gives "v2/file" because the search is not limited to the file name.
 */
public boolean hasAllowedExtension(String path, List<String> allowedExtensions) {
    String fileExtension = "";
    int lastDotIndex = path.lastIndexOf('.');
    if (lastDotIndex > 0 && lastDotIndex < path.length() - 1) {
        fileExtension = path.substring(lastDotIndex + 1).toLowerCase();
    }

    Logger.debug("TestAAAAa","=="+fileExtension);
    return allowedExtensions.contains(fileExtension);
}
    /**
     * 解析上传结果
     *
     * @param resultData              上传结果数据
     * @param uploadImageCompressResponse 上传结果回调
     */
    public final String parseUploadResult(String resultData, UploadImageCompressResponse uploadImageCompressResponse) {
        // Success means a parsed model with status 1000; the path is then data if it is non-null,
        // otherwise the first url. Gson returns null for a null or empty response, which counts as
        // failure. A failure reports the server message, or the default one, and returns "". A
        // success status with neither data nor urls returns "" without reporting anything, so the
        // caller's generic message is sent instead.
        Logger.debug("TestUpload","==parseUploadResultJSON=path==="+resultData);
        ShopUploadPictureModel uploadPictureModel = GsonHolder.getGson().fromJson(resultData, ShopUploadPictureModel.class);
        if (uploadPictureModel == null || uploadPictureModel.getStatus() != 1000) {
            if (uploadImageCompressResponse != null) {
                uploadImageCompressResponse.onUploadCompressImageError(uploadPictureModel == null || TextUtils.isEmpty(uploadPictureModel.getMessage()) ? "上传文件失败！" : uploadPictureModel.getMessage());
            }
        } else {
            if (uploadPictureModel.getData() != null) {
                return uploadPictureModel.getData();
            }else if (uploadPictureModel.getUrls() != null) {
                return uploadPictureModel.getUrls().get(0);
            }else{
                Logger.debug("TestUpload","==parseUploadResultJSON=path==="+uploadPictureModel.getData()+"===status: "+uploadPictureModel.getStatus());
            }
        }

        return "";
    }

    /**
     * Hands parseUploadResult a wrapper so that any error it reports also sets reported[0]. The
     * flag is a one-element array because the anonymous class may only capture effectively final
     * locals. With a null response, nothing is reported and the flag stays false.
     */
    private String parseAndTrack(String resultData, final UploadImageCompressResponse response, final boolean[] reported) {
        return parseUploadResult(resultData, response == null ? null : new UploadImageCompressResponse() {
            @Override
            public void OnUploadCompressImageSuccess(List<String> pictures) {
                response.OnUploadCompressImageSuccess(pictures);
            }

            @Override
            public void onUploadCompressImageError(String message) {
                reported[0] = true;
                response.onUploadCompressImageError(message);
            }
        });
    }
    /**
     * 上传图片接口
     *
     * @param context                     上下文
     * @param filePaths                   本地图片路径
     * @param headerData                  请求头部
     * @param uploadImageCompressResponse 得到压缩后的本地路径,进行上传操作，得到上传后的服务端文件路径
     */
    public void uploadToApi(final Context context,
                            final List<String> filePaths,
                            final Hashtable<String, String> headerData,
                            final UploadImageCompressResponse uploadImageCompressResponse) {
        // Always compresses first, skips dispatchUpload's extension check, and uploads to the
        // fixed API.UPLOAD_URL.
        compressAndUpload(context, API.UPLOAD_URL, filePaths, headerData, uploadImageCompressResponse);
    }

    /**
     * 上传
     */
    public void uploadImages(final Context context,
                            final String uploadPath,
                            final List<String> filePaths,
                            final Hashtable<String, String> headerData,
                             final UploadImageCompressResponse uploadImageCompressResponse){
        // Uploads the files as they are, with no compression. An empty filePaths list ends in a
        // success callback with an empty list, because both sizes are 0.
        Logger.debug("TestUpload","==upload=path==="+uploadPath);
        try {
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    List<String> compressFilePaths = new ArrayList<String>();
                    boolean[] reported = {false};
                    for (int i = 0; i < filePaths.size(); i++) {
                        String resultData = null;
                        String path = "";
                        try {
                            // An upload exception or an unreadable result leaves path empty, which
                            // then counts as a failed result.
                            resultData = FileUploader.uploadFile(context, uploadPath, headerData, new File(filePaths.get(i)));
                            path = parseAndTrack(resultData, uploadImageCompressResponse, reported);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Stops at the first failed file, so later files are never sent and
                        // compressFilePaths ends up shorter than filePaths.
                        if (TextUtils.isEmpty(path)) break;
                        compressFilePaths.add(path);
                    }
                    if (compressFilePaths.size() == filePaths.size()) {
                        if (uploadImageCompressResponse != null)
                            uploadImageCompressResponse.OnUploadCompressImageSuccess(compressFilePaths);
                    } else {
                        // Skipped when parseUploadResult has already reported the failure.
                        if (uploadImageCompressResponse != null && !reported[0])
                            uploadImageCompressResponse.onUploadCompressImageError("上传文件失败！");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 压缩图片并上传
     *
     * @param context                     上下文
     * @param filePaths                   本地路径
     * @param headerData                  请求头部
     * @param uploadImageCompressResponse 得到压缩后的本地路径,进行上传操作，得到上传后的服务端文件路径
     */
    public final void compressAndUpload(final Context context,
                                   final String uploadPath,
                                   final List<String> filePaths,
                                   final Hashtable<String, String> headerData,
                                   final UploadImageCompressResponse uploadImageCompressResponse) {
            // Runs two phases in one task: compress every file into the cache directory, then
            // upload the results in order. An empty filePaths list reaches the success callback
            // with an empty list.
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    List<String> compressFilePaths = new ArrayList<String>();
                    for (int i = 0; i < filePaths.size(); i++) {
                        try {
                            // The cache name is "publish_" plus the current time in milliseconds
                            // plus the source file's extension.
                            String compressFileName = "publish_" + System.currentTimeMillis() + "." + FileUtils.getExtension(filePaths.get(i));
                            File filee = new File(StorageUtil.getCacheDirPath(context) + File.separator + compressFileName);
                            Logger.debug("TestUpload","==compressFile=compressFileName==="+filee.getAbsolutePath());

                            ImageCompressor  compressHelper = new ImageCompressor(new File(filePaths.get(i)), filee, false);

                            // A file already at the target name is used as it is. Otherwise the
                            // source is compressed into it only when ImgChecker.needCompress says
                            // so; if not, the original file is uploaded and no cache file is
                            // written.
                            if (!filee.exists()) {
                                if(ImgChecker.needCompress(100, filePaths.get(i))){
                                    compressHelper.compress();
                                }else{
                                    filee = new File(filePaths.get(i));
                                }

                            }
                            Logger.debug("TestUpload","==compressFile=path==="+filee.getAbsolutePath());
                            compressFilePaths.add(filee.getAbsolutePath());

                        } catch (IOException e) {
                            if (uploadImageCompressResponse != null)
                                uploadImageCompressResponse.onUploadCompressImageError("压缩图片失败！");
                            // On a compression error the task ends here, so the error is reported
                            // once.
                            return;

                        }
                    }
                    if (compressFilePaths.size() == filePaths.size()) {
                        List<String> paths = new ArrayList<String>();
                        boolean[] reported = {false};
                        // Uploads run one after another on this task's thread, and all files share
                        // one reported flag.
                        for (int i = 0; i < compressFilePaths.size(); i++) {
                            Logger.debug("TestUpload","==upload=path==="+compressFilePaths.get(i));

                            try {
                                String resultData = FileUploader.uploadFile(context, uploadPath, headerData, new File(compressFilePaths.get(i)));
                                String path = parseAndTrack(resultData, uploadImageCompressResponse, reported);
                                // An empty path or an exception aborts the remaining uploads; the
                                // size check then reports failure if the parser has not.
                                if (TextUtils.isEmpty(path)) break;
                                paths.add(path);
                            }catch (Exception ex){
                                break;
                            }

                        }

                        // Success needs a server path for every compressed file; paths keeps the
                        // input order.
                        if (paths.size() == compressFilePaths.size()) {
                            if (uploadImageCompressResponse != null)
                                uploadImageCompressResponse.OnUploadCompressImageSuccess(paths);
                        } else {
                            if (uploadImageCompressResponse != null && !reported[0])
                                uploadImageCompressResponse.onUploadCompressImageError("上传图片失败！");
                        }

                    } else {
                        if (uploadImageCompressResponse != null)
                            uploadImageCompressResponse.onUploadCompressImageError("压缩图片失败！");
                    }
                }
            });
    }

    /**
     * 上传完成回掉
     */
    public interface UploadImageCompressResponse {
        /**
         * Called from inside the Runnable handed to ThreadPoolManager, except for dispatchUpload's
         * format error, which is sent on the caller's thread.
         */
        void OnUploadCompressImageSuccess(List<String> pictures);

        void onUploadCompressImageError(String message);
    }

    /**
     * 分发上传类型
     */
    public void dispatchUpload(final Context context,
                               final String uploadPath,
                               final List<String> filePaths,
                               final Hashtable<String, String> headerData,
                               final UploadImageCompressResponse uploadImageCompressResponse){
        // Each check keeps the result of the last path it tested, which is true only if every path
        // passed, because the loop stops at the first miss. For example, ["a.jpg", "b.pdf"] fails
        // the image check at b.pdf and the PDF check at a.jpg, so it is rejected.
        List<String> allowedExtensions = Arrays.asList("jpg", "jpeg","png","gif");

        boolean hasAllowedExtension = false;

        boolean uploadFile = false;

        for (String path :filePaths){
            hasAllowedExtension = hasAllowedExtension(path, allowedExtensions);

            if (!hasAllowedExtension){
                break;
            }
        }

        if (hasAllowedExtension){
            compressAndUpload(context,uploadPath,filePaths,headerData,uploadImageCompressResponse);
            return;
        }

        allowedExtensions = Arrays.asList("pdf");
        for (String path :filePaths){
            uploadFile = hasAllowedExtension(path, allowedExtensions);

            if (!uploadFile){
                break;
            }
        }

        if (uploadFile){
            uploadImages(context,uploadPath,filePaths,headerData,uploadImageCompressResponse);
            return;
        }

        // An empty filePaths list leaves both flags false, so it ends here with the format error
        // rather than an empty success.
        if (!hasAllowedExtension && !uploadFile){
            uploadImageCompressResponse.onUploadCompressImageError("文件格式不支持，只支持图片和PDF格式！");
            return;
        }

    }
}
