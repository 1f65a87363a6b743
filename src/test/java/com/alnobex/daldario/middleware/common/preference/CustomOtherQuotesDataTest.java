package com.alnobex.daldario.middleware.common.preference;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** One custom quote list per broker prefix. */
@RunWith(RobolectricTestRunner.class)
public class CustomOtherQuotesDataTest {

    /** Two brokers' lists asked for at the same time: each caller gets, and keeps, its own broker's list. */
    @Test
    public void twoPrefixesAskedAtOnceEachGetTheirOwnList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExecutorService pool = Executors.newFixedThreadPool(2);
        try {
            for (int i = 0; i < 40; i++) {
                String first = "A" + i;
                String second = "B" + i;
                CyclicBarrier start = new CyclicBarrier(2);
                Future<CustomOtherQuotesData> a = pool.submit(() -> {
                    start.await();
                    return CustomOtherQuotesData.getInstance(context, first);
                });
                Future<CustomOtherQuotesData> b = pool.submit(() -> {
                    start.await();
                    return CustomOtherQuotesData.getInstance(context, second);
                });
                assertEquals(first, a.get(10, TimeUnit.SECONDS).keyPrefix);
                assertEquals(second, b.get(10, TimeUnit.SECONDS).keyPrefix);
                assertEquals(first, CustomOtherQuotesData.getInstance(context, first).keyPrefix);
                assertEquals(second, CustomOtherQuotesData.getInstance(context, second).keyPrefix);
            }
        } finally {
            pool.shutdownNow();
        }
    }
}
