/*
 * JSON model holding the candle points of a chart series.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class CandleDataModule extends BaseModel {

    public ArrayList<TimePointModule> candle;

}
