/*
 * Bundles a candle list with a time, a type and an InfoEntity made of id, name and timestamp.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class QuotesKModuleData extends BaseModel {
    public String time;
    public int type;
    public ArrayList<QuotesKModule> candle;
    public InfoEntity info;

    /**
     * It is static nested, so an instance can be created without an outer QuotesKModuleData
     * instance.
     */
    public static class InfoEntity extends BaseModel {
        public String id;
        public String name;
        public long timestamp;
    }
}
