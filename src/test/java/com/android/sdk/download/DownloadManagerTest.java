package com.android.sdk.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A download through DownloadManager from a server on this machine lands in the save folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private final byte[] apk = new byte[20000];

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void downloadWritesFileAndReportsSuccess() throws Exception {
        List<String> results = new ArrayList<>();
        String dir = folder.getRoot().getPath();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        DownloadManager.getInstance(RuntimeEnvironment.getApplication()).download(url, "app.apk", dir, 0,
                new DownloadManager.DownloadListener() {
                    @Override
                    public void onFailed() {
                        results.add("failed");
                    }

                    @Override
                    public void onSuccess(DownloadInfo downloadInfo) {
                        results.add("success " + downloadInfo.fileName);
                    }
                });
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("[success app.apk]", results.toString());
        assertArrayEquals(apk, Files.readAllBytes(new File(dir, "app.apk").toPath()));
    }

    /** A file already downloaded stays when the server cannot be reached to compare its length. */
    @Test
    public void aDownloadedFileStaysWhenTheServerCannotBeReached() throws Exception {
        File file = new File(folder.getRoot(), "app.apk");
        Files.write(file.toPath(), apk);
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }

        new FileLengthChecker(new DownloadInfo("http://127.0.0.1:" + port + "/app.apk", "app.apk",
                folder.getRoot().getPath())).run();

        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }
}
