package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseModel;

import java.util.ArrayList;

/**
 * A candle series made of time points. The list may be null.
 */
public class CandleDataModule extends BaseModel {

    public ArrayList<TimePointModule> candle;

}
