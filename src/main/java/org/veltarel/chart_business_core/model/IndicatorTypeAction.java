/*
 * Plain holder pairing an action code, marked with the Action annotation, with an integer value.
 */
package org.veltarel.chart_business_core.model;

public class IndicatorTypeAction {

    @Action
    public int action;

    public int value;

    public IndicatorTypeAction(@Action int action, int value) {
        this.action = action;
        this.value = value;
    }


    /**
     * 动作类型
     */
    public @interface Action {
    }
}
