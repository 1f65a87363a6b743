package com.alnobex.daldario.modules;

/**
 * One indicator of the indicator settings list: its name and its type code (main 101..106, -1 for
 * none; sub 0..7), kept in QuotePreferences as JSON.
 */
public class IndicatorData {
    private String name;
    private int type;

    public IndicatorData(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
