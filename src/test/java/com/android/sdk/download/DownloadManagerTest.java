package com.android.sdk.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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

    /** A cancelled download stops before the file is complete and reports nothing; cancelling with none started is quiet. */
    @Test
    public void cancelStopsTheDownloadOfThatUrl() throws Exception {
        CountDownLatch halfSent = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        server.createContext("/slow.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk, 0, apk.length / 2);
                out.flush();
                halfSent.countDown();
                release.await(5, TimeUnit.SECONDS);
                out.write(apk, apk.length / 2, apk.length - apk.length / 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/slow.apk";
        DownloadManager manager = DownloadManager.getInstance(RuntimeEnvironment.getApplication());
        DownloadManager.tasks = null;
        manager.cancel(url);

        List<String> results = new ArrayList<>();
        File file = new File(folder.getRoot(), "slow.apk");
        manager.download(url, "slow.apk", folder.getRoot().getPath(), 0, new DownloadManager.DownloadListener() {
            @Override
            public void onFailed() {
                results.add("failed");
            }

            @Override
            public void onSuccess(DownloadInfo downloadInfo) {
                results.add("success " + downloadInfo.fileName);
            }
        });
        assertTrue(halfSent.await(5, TimeUnit.SECONDS));
        manager.cancel(url);
        release.countDown();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("[]", results.toString());
        assertTrue(file.length() < apk.length);
    }

    /** Downloading a url again while it is still being fetched reports to the new caller's listener. */
    @Test
    public void aRepeatedDownloadReportsToTheNewListener() throws Exception {
        CountDownLatch halfSent = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        server.createContext("/again.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk, 0, apk.length / 2);
                out.flush();
                halfSent.countDown();
                release.await(5, TimeUnit.SECONDS);
                out.write(apk, apk.length / 2, apk.length - apk.length / 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/again.apk";
        DownloadManager manager = DownloadManager.getInstance(RuntimeEnvironment.getApplication());
        List<String> results = new ArrayList<>();
        manager.download(url, "again.apk", folder.getRoot().getPath(), 0, listener(results, "first"));
        assertTrue(halfSent.await(5, TimeUnit.SECONDS));
        manager.download(url, "again.apk", folder.getRoot().getPath(), 0, listener(results, "second"));
        release.countDown();
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("[second success again.apk]", results.toString());
    }

    private static DownloadManager.DownloadListener listener(List<String> results, String name) {
        return new DownloadManager.DownloadListener() {
            @Override
            public void onFailed() {
                results.add(name + " failed");
            }

            @Override
            public void onSuccess(DownloadInfo downloadInfo) {
                results.add(name + " success " + downloadInfo.fileName);
            }
        };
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
