package com.alnobex.daldario.modules;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** A candle answer passed through a parcel. */
@RunWith(RobolectricTestRunner.class)
public class QuotesKModuleInfoTest {

    @Test
    public void aCandleAnswerComesBackFromAParcelWithItsCandles() {
        QuotesKModuleInfo info = new QuotesKModuleInfo();
        info.page = 2;
        info.type = 5;
        info.data = new QuotesKModuleData();
        info.data.time = "2024-01-02";
        info.data.type = 5;
        info.data.candle = new ArrayList<>();
        QuotesKModule candle = new QuotesKModule();
        candle.date = "09:30";
        candle.open = 1.5f;
        candle.close = 2.5f;
        info.data.candle.add(candle);
        info.data.info = new QuotesKModuleData.InfoEntity();
        info.data.info.id = "23069";
        info.data.info.name = "XAUUSD";

        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            QuotesKModuleInfo back = QuotesKModuleInfo.CREATOR.createFromParcel(parcel);

            assertEquals(2, back.page);
            assertEquals(5, back.type);
            assertEquals("2024-01-02", back.data.time);
            assertEquals(1, back.data.candle.size());
            assertEquals("09:30", back.data.candle.get(0).date);
            assertEquals(2.5f, back.data.candle.get(0).close, 0f);
            assertEquals("XAUUSD", back.data.info.name);
        } finally {
            parcel.recycle();
        }
    }
}
