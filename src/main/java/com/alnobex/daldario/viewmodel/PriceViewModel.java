/*
 * Drives a two-sided price panel. updatePrice takes a quote and a caller-owned map of last prices,
 * works out whether the sell or buy side moved up, down or not at all, and sets that side's color,
 * arrow text, arrow visibility and price through setters that each notify data binding. Colors and
 * arrow texts are chosen once in the constructor from the red-up setting. The up and down clicks
 * feed setDirection, which forwards the choice to the directionField consumer passed in by the
 * owner.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.view.View;

import com.android.sdk.util.Logger;
import com.kelin.mvvmlight.command.SimpleConsumer;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.BaseViewModel;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.HashMap;

public class PriceViewModel extends BaseViewModel {
    /**
     * Optional callback told of every setDirection call; when it is null the call is skipped.
     */
    public Consumer<Integer> directionField;
    public double sellPrice;
    public double buyPrice;
    public int sellColor;
    public int buyColor;
    public int priceVisibility;
    public int buyArrowVisibility = View.GONE;
    public int sellArrowVisibility = View.GONE;
    public int sellDirection;
    public int buyDirection;
    public int direction;
    public int layoutId = ResourceIds.LayoutIds.layout_trade_direction;
    public String upArrow;
    public String downArrow;
    /**
     * The up click selects direction 1 and the down click below selects 0; both go through
     * setDirection, so the owner's callback runs too.
     */
    public final Consumer<View> upClick = new Consumer<>(new SimpleConsumer<View>(){
        @Override
        public void accept(View param) {
            setDirection(1);
        }
    });
    public final Consumer<View> downClick = new Consumer<>(new SimpleConsumer<View>(){
        @Override
        public void accept(View param) {
            setDirection(0);
        }
    });
    private Context context;
    private String upArrowText;
    private String downArrowText;
    private int upColor;
    private int downColor;
    private int grayColor;
    private int currentColor;

    public PriceViewModel(Context context, final Consumer<Integer> directionField) {
        this.context = context;
        this.directionField = directionField;
        upArrow = context.getString(ResourceIds.StringIds.icons_k_arrow_up);
        downArrow = context.getString(ResourceIds.StringIds.icons_k_arrow_up);
        // With red-up on, a rise uses red and the up arrow string and a fall uses green and the
        // down arrow; with it off, both the colors and the arrow strings swap.
        if (SettingData.getInstance(context).isSettingRedup()) {
            upColor = context.getResources().getColor(ResourceIds.ColorIds.main_color_red);
            downColor = context.getResources().getColor(ResourceIds.ColorIds.main_color_green);
            upArrowText = context.getResources().getString(ResourceIds.StringIds.icons_k_arrow_up);
            downArrowText = context.getResources().getString(ResourceIds.StringIds.icons_k_arrow_down);
        } else {
            upColor = context.getResources().getColor(ResourceIds.ColorIds.main_color_green);
            downColor = context.getResources().getColor(ResourceIds.ColorIds.main_color_red);
            upArrowText = context.getResources().getString(ResourceIds.StringIds.icons_k_arrow_down);
            downArrowText = context.getResources().getString(ResourceIds.StringIds.icons_k_arrow_up);
        }
        grayColor = context.getResources().getColor(ResourceIds.ColorIds.main_color_gray);
        // Both sides start gray until the first update with a changed price.
        currentColor = grayColor;
        sellColor = grayColor;
        buyColor = grayColor;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
        notifyPropertyChanged(BR.sellPrice);
    }

    public void setBuyArrowVisibility(int buyArrowVisibility) {
        this.buyArrowVisibility = buyArrowVisibility;
        notifyPropertyChanged(BR.buyArrowVisibility);
    }

    public void setSellArrowVisibility(int sellArrowVisibility) {
        this.sellArrowVisibility = sellArrowVisibility;
        notifyPropertyChanged(BR.sellArrowVisibility);
    }

    public void setUpArrow(String upArrow) {
        this.upArrow = upArrow;
        notifyPropertyChanged(BR.upArrow);
    }

    public void setDownArrow(String downArrow) {
        this.downArrow = downArrow;
        notifyPropertyChanged(BR.downArrow);
    }

    /**
     * Maps the sell side's move to display state. 1 gives upColor and upArrowText, and -1 gives
     * downColor and downArrowText; both write the text into upArrow and make buyArrowVisibility
     * VISIBLE. 0 or any other value turns the side gray and hides that arrow, leaving the arrow
     * text as it was.
     */
    public void updateSellDirection(int direction) {
        this.sellDirection = direction;
        if (direction == 1) {
            setSellColor(upColor);
            setUpArrow(upArrowText);
            setBuyArrowVisibility(View.VISIBLE);
        } else if (direction == -1) {
            setSellColor(downColor);
            setUpArrow(downArrowText);
            setBuyArrowVisibility(View.VISIBLE);
        } else {
            setSellColor(grayColor);
            setBuyArrowVisibility(View.GONE);
        }
    }

    /**
     * Buy-side counterpart of updateSellDirection: the arrow text goes to downArrow and the
     * visibility to sellArrowVisibility, and on 0 the text is left unchanged.
     */
    public void updateBuyDirection(int direction) {
        this.buyDirection = direction;
        if (direction == 1) {
            setBuyColor(upColor);
            setDownArrow(upArrowText);
            setSellArrowVisibility(View.VISIBLE);
        } else if (direction == -1) {
            setBuyColor(downColor);
            setSellArrowVisibility(View.VISIBLE);
            setDownArrow(downArrowText);
        } else {
            setBuyColor(grayColor);
            setSellArrowVisibility(View.GONE);
        }
    }

    /**
     * quoteModule and the map must be non-null. The map is shared across calls, keyed by quote id,
     * and rewritten on every call. Example: with a stored sell of 1.2000, a new sell of 1.2005
     * gives direction 1 (up color), and a later equal sell gives 0 (gray).
     */
    public void updatePrice(QuoteModule quoteModule, HashMap<String, PriceModule> priceModuleHashMap, boolean isSell) {
        final PriceModule priceModule = priceModuleHashMap.get(quoteModule.id);
        Logger.d("wangxiaoming", "priceModule" + priceModule);
        // The direction compares the new price with the last one stored for this quote
        if (isSell) {
            double sell = quoteModule.sell;
            // With no stored entry the quote is compared with itself, so the first update of an id
            // always yields direction 0 and gray.
            double diff = priceModule != null ? priceModule.diff_sell : sell;
            updateSellDirection(sell > diff ? 1 : sell < diff ? -1 : 0);
            setSellPrice(sell);
        } else {
            double sell = quoteModule.buy;
            double diff = priceModule != null ? priceModule.diff_buy : sell;
            updateBuyDirection(sell > diff ? 1 : sell < diff ? -1 : 0);
            setBuyPrice(sell);
        }
        // The first call for an id stores both sides from the quote. Later calls replace only the
        // side just shown and keep the other side's stored value, so buy and sell updates for one
        // id do not overwrite each other's baseline.
        if (priceModule == null) {
            priceModuleHashMap.put(quoteModule.id, new PriceModule(quoteModule.buy, quoteModule.sell));
        } else {
            if (isSell) {
                priceModuleHashMap.put(quoteModule.id, new PriceModule(priceModule.diff_buy, quoteModule.sell));
            } else {
                priceModuleHashMap.put(quoteModule.id, new PriceModule(quoteModule.buy, priceModule.diff_sell));
            }

        }
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
        notifyPropertyChanged(BR.buyPrice);
    }

    /**
     * The direction reaches directionField before BR.direction is notified, so the owner sees it
     * first.
     */
    public void setDirection(int direction) {
        this.direction = direction;
        if (directionField != null) directionField.accept(direction);
        notifyPropertyChanged(BR.direction);
    }

    public void setPriceVisibility(int priceVisibility) {
        this.priceVisibility = priceVisibility;
        notifyPropertyChanged(BR.priceVisibility);
    }

    public void setSellColor(int sellColor) {
        this.sellColor = sellColor;
        notifyPropertyChanged(BR.sellColor);
    }

    public void setBuyColor(int buyColor) {
        this.buyColor = buyColor;
        notifyPropertyChanged(BR.buyColor);
    }
}
