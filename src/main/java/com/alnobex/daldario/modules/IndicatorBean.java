package com.alnobex.daldario.modules;

/**
 * An indicator of the chart's indicator tabs: its type, name, whether it is chosen and whether it
 * is closed for the current quote.
 */
public class IndicatorBean {
    private int indicatorType;
    private String name;
    private boolean selected;
    private boolean close;

    public int getIndicatorType() {
        return indicatorType;
    }

    public void setIndicatorType(int indicatorType) {
        this.indicatorType = indicatorType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }
}
