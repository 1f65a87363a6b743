/*
 * Downloads one request into savePath/fileName with resume support. run first sends a HEAD request
 * for the file's length and settles any existing local file as complete, stale or partial. It then
 * issues a GET with a Range header starting at the saved byte count. Progress is kept in a
 * ".position" file of two longs, downloaded then total, written here and by DownloadTask's timer;
 * while that file exists the download counts as unfinished. Outcomes go to the task's handler, and
 * a pause ends the thread silently with the position kept.
 */
package app.check;

import android.content.Context;
import android.os.Handler;

import com.android.sdk.util.Logger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * *************************************************
 * <p>
 * Summary: 下载线程，支持断点续传
 * <p>
 * **************************************************
 */
public class DownloadThread extends Thread {

    public  boolean           finished   = false;//下载结束标志
    /**
     * Set from another thread by DownloadTask.pause; checked once per chunk in the read loop and
     * again in the catch block.
     */
    public  volatile boolean  paused     = false;
    /**
     * Stays true unless a non-empty position file was found, in which case the size comes from
     * that file instead of the HEAD response.
     */
    public  boolean           fresh      = true;//true表示刚开始下载
    public  File              positionFile;
    public  long              downloadedBytes;   //记录下载的总字节数
    public  long              totalBytes;        //网络文件总字节数
    /**
     * HEAD result: the content length, -1 when unknown or when the request failed, and -2 for a
     * response other than 200 or 206.
     */
    public  long              fileLength;
    /**
     * Starts as the request URL and is replaced by a 301 Location, so the GET goes to the
     * redirected address.
     */
    public  String            url;
    public  DownloadRequest   request;
    public  Handler           handler;
    public  Context           context;
    public  RandomAccessWriter fileWriter;


    public DownloadThread(DownloadTask task, Handler handler) {
        url = task.request.url;
        this.request = task.request;
        this.handler = handler;
        this.context = task.context;
    }

    public static void setHeaders(URLConnection connection) {
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.3) Gecko/2008092510 Ubuntu/8.04 (hardy) Firefox/3.0.3");
        connection.setRequestProperty("Accept-Language", "en-us,en;q=0.7,zh-cn;q=0.3");
        connection.setRequestProperty("Accept-Encoding", "utf-8");
        connection.setRequestProperty("Accept-Charset", "ISO-8859-1,utf-8;q=0.7,*;q=0.7");
        connection.setRequestProperty("Keep-Alive", "300");
    }


    public final int getFileLength() {
        HttpURLConnection connection;
        int fileLength = -1;

        try {
            connection = openHeadConnection(request.url);
            if (connection != null) {
                int responseCode = connection.getResponseCode();
                //如果遇到重定向，记录新的Location
                if (responseCode == 301) {
                    // Only one 301 hop is followed. A missing Location makes the URL unparsable,
                    // openHeadConnection returns null, and the leftover 301 code yields -2.
                    this.url = connection.getHeaderField("Location");
                    connection.disconnect();
                    connection = openHeadConnection(this.url);
                    if (connection != null) {
                        responseCode = connection.getResponseCode();
                    }
                }
                if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                    fileLength = connection.getContentLength();
                    Logger.info("FileLength: " + fileLength);
                    connection.disconnect();
                } else {
                    Logger.info("Error Code: " + responseCode);
                    return -2;
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileLength;
    }


    /**
     * Only configures the request; nothing is sent until getResponseCode is called. Returns null
     * if the URL is malformed or cannot be opened.
     */
    public final HttpURLConnection openHeadConnection(String url) {
        URL realUrl;
        HttpURLConnection connection = null;
        //启动head模式请求文件
        try {
            realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl.openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("HEAD");
        } catch (IOException ignored) {
            return null;
        }
        return connection;
    }


    /**
     * 读取上次下载结束位置
     */
    public final void readPosition() {
        // An empty position file counts as no saved progress.
        if (positionFile.length() == 0) {
            fresh = true;
            return;
        }
        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(positionFile));
            this.downloadedBytes = in.readLong();//读取下载位置
            this.totalBytes = in.readLong();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 记录下载位置
     */
    public void writePosition() {
        DataOutputStream out = null;
        try {
            // Overwrites the whole file with 16 bytes each time, so the latest pair always wins.
            out = new DataOutputStream(new FileOutputStream(positionFile));
            out.writeLong(this.downloadedBytes);//写入下载位置
            out.writeLong(this.totalBytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载线程
     */

    @Override
    public void run() {
        HttpURLConnection connection = null;
        InputStream bis = null;
        try {
            //一些初始化
            String positionFileName = request.savePath + File.separator + request.fileName + ".position";
            String fileName = request.savePath + File.separator + request.fileName;

            File downloadFile = new File(fileName);
            positionFile = new File(positionFileName);

            if (!downloadFile.getParentFile().exists()) downloadFile.getParentFile().mkdirs();

            fileLength = getFileLength();
            //远端文件长度为0时直接结束
            if (fileLength == 0) {
                finished = true;
                handler.sendEmptyMessage(DownloadManager.DOWNLOAD_COMPLETED);
                return;
            }
            //如果下载文件长度正确且位置文件存在，则视为下载完成并移除位置文件
            if (downloadFile.exists() && downloadFile.length() == fileLength && positionFile.exists()) {
                positionFile.delete();
                finished = true;
                handler.sendEmptyMessage(DownloadManager.DOWNLOAD_COMPLETED);
                return;
            }

            //下载文件长度与远端一致时，视为下载完成
            if (downloadFile.exists() && downloadFile.length() == fileLength) {
                finished = true;
                handler.sendEmptyMessage(DownloadManager.DOWNLOAD_COMPLETED);
                return;
                //如果下载文件大小和预期不一致，且不存在失效位置文件，则视为资源有问题，删除本地文件
            } else if (downloadFile.exists() && fileLength >= 0 && downloadFile.length() != fileLength) {
                // When a position file exists, the partial file is kept for resuming.
                if (!positionFile.exists()) {
                    downloadFile.delete();
                }
            }

            //如果位置文件存在，说明之前没下载完毕
            if (positionFile.exists()) {
                this.fresh = false;
                // readPosition may set fresh back to true when the file is empty.
                readPosition();
            }

            // Receives downloadedBytes before fresh is resolved: a fresh run has 0 here, and a
            // resumed one has the saved count, for example 4,000,000.
            fileWriter = new RandomAccessWriter(request.savePath + File.separator + request.fileName, downloadedBytes);

            if (fresh) {
                // Without saved progress a usable HEAD length is required, so -1, -2 or any other
                // non-positive value fails the task. A resumed task skips this check and relies on
                // the saved total.
                if (fileLength == -1) {
                    Logger.info("file length is know!");
                    finished = true;
                } else if (fileLength == -2) {
                    Logger.info("read file length is error!");
                    finished = true;
                } else if (fileLength > 0) {
                    this.downloadedBytes = 0;
                    this.totalBytes = fileLength;
                } else {
                    finished = true;
                }
            }
            if (finished) {
                handler.sendEmptyMessage(DownloadManager.DOWNLOAD_FAILED);
                return;
            }

            URL realUrl = new URL(url);
            //下载文件
            connection = (HttpURLConnection) realUrl.openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            setHeaders(connection);
            // Asks only for the missing tail, for example "bytes=4000000-" after 4,000,000 saved
            // bytes; a count of 0 requests the whole file.
            connection.setRequestProperty("RANGE", "bytes=" + downloadedBytes + "-");

            // getResponseCode here sends the request; an error status then makes getInputStream
            // throw into the catch below.
            Logger.debug("DownloadFile", "===" + connection.getResponseCode() + "==url: " + connection.getURL());
            bis = connection.getInputStream();

            // Writes the position file before any data arrives, so an interrupted download is seen
            // as unfinished by ApkUtils.isDownloaded and FileChecker.
            writePosition();
            //通知开始下载
            handler.sendEmptyMessage(DownloadManager.START_DOWNLOAD);

            byte[] buffer = new byte[8192];
            int len;

            // Each read happens before the checks, so a chunk read after the total is reached or
            // the task is paused is dropped unwritten. The saved count excludes that chunk, and a
            // resume fetches it again.
            while ((len = bis.read(buffer)) > 0 && downloadedBytes < totalBytes && !paused) {
                downloadedBytes += fileWriter.write(buffer, 0, len);//写入文件
            }
            if (!paused) {
                finished = true;
                // For example, when 10,000,000 bytes are expected and the stream ends at
                // 9,990,000, totalBytes becomes 9,990,000 and the download counts as complete.
                if (len == -1 && downloadedBytes > 0 && downloadedBytes != totalBytes) {
                    //如果下载的文件小于预期则，则将实际下载大小赋给totalBytes,以便于校验下载文件大小
                    totalBytes = downloadedBytes;
                }
            }
            // Also runs after a pause, so the position file holds the exact byte count for the
            // next resume.
            writePosition();
            if (totalBytes == downloadedBytes) {
                handler.sendEmptyMessage(DownloadManager.DOWNLOAD_COMPLETED);
                positionFile.delete();// 删除无用的positon文件
                //任务以原始url登记，重定向后的url不能用于移除
                DownloadManager.getInstance(context).removeTask(request.url);
            }
        } catch (Exception e) {
            //如果下载结束时，文件长度还未达到文件配置的长度，则报错，否则属于用户暂停
            if (totalBytes != downloadedBytes && !paused) {
                handler.sendEmptyMessage(DownloadManager.DOWNLOAD_FAILED);
            }
        } finally {
            // Runs on every path, including the early returns, where fileWriter may still be null.
            try {
                if (fileWriter != null)
                    fileWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (bis != null)
                    bis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (connection != null)
                connection.disconnect();
        }
    }
}
