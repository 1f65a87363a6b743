/*
 * Holds one bindable condition row: a comparison sign, a value that is copied into price, a
 * precision and a label size. Each setter raises its own data-binding notification.
 */
package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.trade.BR;

public class ConditionViewModel extends com.kelin.mvvmlight.base.BaseViewModel
{
    public int direction;
    public String symbol;
    public double price;
    public double value;
    public int precision;
    public int labelSize = 8;
    public int type ;
    public ConditionViewModel(int itemType)
    {
        type = itemType;
    }

    public void setDirection(int direction)
    {
        this.direction = direction;
        notifyPropertyChanged(BR.direction);
    }

    public void setSymbol(String content)
    {
        symbol = content;
        // Copies the current value into price, so after setValue both price and value hold the
        // same number.
        setPrice(value);
        notifyPropertyChanged(BR.symbol);
    }

    public void setPrice(double price)
    {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    /**
     * Picks the sign from direction and type. Direction 0 with type 0 gives ≥ and direction 0 with
     * type 1 gives ≤; any other direction swaps the two. Set direction before the value, because
     * setDirection does not re-pick the sign.
     */
    public void setValue(double value)
    {
        this.value = value;
        if (direction == 0)
        {
            if (type == 0)
            {
                setSymbol("≥");
            }
            else
            {
                setSymbol("≤");
            }
        }
        else
        {
            if (type == 0)
            {
                setSymbol("≤");
            }
            else
            {
                setSymbol("≥");
            }
        }
        notifyPropertyChanged(BR.value);
    }

    public void setPrecision(int precision)
    {
        this.precision = precision;
        notifyPropertyChanged(BR.precision);
    }

    public void setLabelSize(int value)
    {
        labelSize = value;
        notifyPropertyChanged(BR.labelSize);
    }
}
