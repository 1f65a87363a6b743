/*
 * Wraps a CandleStickModule as the data of a BaseRespModel response.
 */
package org.veltarel.chart_business_core.model;

import com.daldario.oilnet.model.BaseRespModel;

public class CandleStickModuleModel extends BaseRespModel {
    public CandleStickModule data;
}
