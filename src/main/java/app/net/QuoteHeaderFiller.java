/*
 * Normalises a quote header's display fields in place before they are shown. Numeric fields that
 * are empty or do not parse to a positive value become the placeholder "--". Five text fields get
 * the placeholder only when empty. The quantity fields then go through the supplied formatter.
 */
package app.net;

import android.text.TextUtils;

import com.alnobex.daldario.modules.QuoteHeaderData;

import app.util.NumberFormatter;
import app.util.QuoteValueFormatter;

public class QuoteHeaderFiller {

    public static void fillHeaderDefaults(QuoteHeaderData header, QuoteValueFormatter format) {
        if (header == null) {
            return;
        }
        // A value of "0" or a negative number is treated as missing, the same as empty text.
        if (TextUtils.isEmpty(header.week52Top) || NumberFormatter.parseDouble(header.week52Top) <= 0) {
            header.week52Top = "--";
        }

        if (TextUtils.isEmpty(header.week52Low) || NumberFormatter.parseDouble(header.week52Low) <= 0) {
            header.week52Low = "--";
        }

        if (TextUtils.isEmpty(header.limitUpPrice) || NumberFormatter.parseDouble(header.limitUpPrice) <= 0) {
            header.limitUpPrice = "--";
        }

        if (TextUtils.isEmpty(header.limitDownPrice)
                || NumberFormatter.parseDouble(header.limitDownPrice) <= 0) {
            header.limitDownPrice = "--";
        }

        if (TextUtils.isEmpty(header.volume) || NumberFormatter.parseDouble(header.volume) <= 0) {
            header.volume = "--";
        }

        if (TextUtils.isEmpty(header.turnVolume) || NumberFormatter.parseDouble(header.turnVolume) <= 0) {
            header.turnVolume = "--";
        }

        if (TextUtils.isEmpty(header.historyTop) || NumberFormatter.parseDouble(header.historyTop) <= 0) {
            header.historyTop = "--";
        }

        if (TextUtils.isEmpty(header.historyLow) || NumberFormatter.parseDouble(header.historyLow) <= 0) {
            header.historyLow = "--";
        }

        if (TextUtils.isEmpty(header.openInteres) || NumberFormatter.parseDouble(header.openInteres) <= 0) {
            header.openInteres = "--";
        }

        if (TextUtils.isEmpty(header.thisYearTop) || NumberFormatter.parseDouble(header.thisYearTop) <= 0) {
            header.thisYearTop = "--";
        }

        if (TextUtils.isEmpty(header.thisYearLow) || NumberFormatter.parseDouble(header.thisYearLow) <= 0) {
            header.thisYearLow = "--";
        }

        // 价差
        if (TextUtils.isEmpty(header.spread)) {
            header.spread = "--";
        }

        // 振幅
        if (TextUtils.isEmpty(header.swing)) {
            header.swing = "--";
        }

        // 日增仓
        if (TextUtils.isEmpty(header.dayIncrHoldNum)) {
            header.dayIncrHoldNum = "--";
        }

        if (TextUtils.isEmpty(header.ytd)) {
            header.ytd = "--";
        }

        if (TextUtils.isEmpty(header.mtd)) {
            header.mtd = "--";
        }

        // This runs after the placeholder step, so format.format may receive "--". For example, a
        // volume of "0" reaches the formatter as "--". format must be non-null whenever header is
        // non-null.
        header.volume = format.format(header.volume);
        header.turnVolume = format.format(header.turnVolume);
        header.openInteres = format.format(header.openInteres);
        header.dayIncrHoldNum = format.format(header.dayIncrHoldNum);
    }

}
