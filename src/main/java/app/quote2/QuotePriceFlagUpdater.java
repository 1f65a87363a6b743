/*
 * Shows a quote price on a MultiPriceView with an up, down or flat flag by comparing the price
 * with the last one kept in previousPriceMap under the quote id, where x is the buy price, y the
 * sell price and z the latest price. Each method writes the new value back, so the next call
 * compares against it.
 */
package app.quote2;

import app.geometry.Vector3;
import app.util.NumberFormatter;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.mitafen.bindingadapter.mulpriceview.MultiPriceView;

import java.util.HashMap;

public class QuotePriceFlagUpdater {


    /**
     * Same as updatePriceAndFlag with the flag always applied to the view.
     */
    public static int updatePrice(MultiPriceView priceView,QuoteModule quoteModule, HashMap<String, Vector3> previousPriceMap,boolean isSell ){
        return updatePriceAndFlag(priceView, quoteModule,previousPriceMap,isSell,true);
    }


    /**
     * Returns 1 for a rise, -1 for a fall and 0 otherwise; with updateFlag false the view keeps
     * its old flag, but the flag is still returned and the map still updated.
     */
    public static int updatePriceAndFlag(MultiPriceView priceView, QuoteModule quoteModule, HashMap<String, Vector3> previousPriceMap,boolean isSell ,boolean updateFlag) {

        int flag = 0;
        Vector3 prePriceData = previousPriceMap.get(quoteModule.id);

        double nowPrice;
        double prePrice;

        if (isSell) {
            nowPrice = quoteModule.getDoubleSell();
            // With no stored entry the previous price equals the current one, so the first call
            // for an id always yields 0.
            prePrice = prePriceData!=null ?prePriceData.y:nowPrice;
        }else{
            nowPrice = quoteModule.getDoubleBuy();
            prePrice = prePriceData!=null?prePriceData.x:nowPrice;
        }


        // Example: a stored buy of 10.5 and a current buy of 10.7 give 1; 10.5 against 10.5 gives
        // 0.
        if (nowPrice > prePrice) {
            flag = 1;
            // 价格上涨了
        } else if (nowPrice < prePrice) {
            flag = -1;
        }


        String nowString = formatPrice(quoteModule, nowPrice);
        if (updateFlag) {
            priceView.setFlag(flag);
        }

        priceView.setData(nowString);

        // x 为买价，y 为卖价
        if(prePriceData==null){
            // The first entry records both buy and sell; later calls replace only the compared
            // side and copy the other from the stored vector, with z written as 0.
            previousPriceMap.put(quoteModule.id, new Vector3(quoteModule.getDoubleBuy(),quoteModule.getDoubleSell(), 0));
        }else{
            if(isSell) {
                previousPriceMap.put(quoteModule.id, new Vector3(prePriceData.x, quoteModule.getDoubleSell(),0));

            }else{
                previousPriceMap.put(quoteModule.id, new Vector3(quoteModule.getDoubleBuy(),prePriceData.y,0));
            }

        }

        return flag ;
    }


    public static int updateFlag(MultiPriceView priceView, QuoteModule quoteModule, HashMap<String, Vector3> previousPriceMap) {

        int flag = 0;
        Vector3 prePriceData = previousPriceMap.get(quoteModule.id);

        double nowPrice;
        double prePrice;

        nowPrice = quoteModule.getDoubleNowPrice();
        prePrice = prePriceData!=null?prePriceData.z:nowPrice;


        if (nowPrice > prePrice) {
            flag = 1;
            // 价格上涨了
        } else if (nowPrice < prePrice) {
            flag = -1;
        }


        String nowString = formatPrice(quoteModule, nowPrice);
        priceView.setFlag(flag);

        priceView.setData(nowString);

        // z 为最新价
        previousPriceMap.put(quoteModule.id, new Vector3(0, 0, nowPrice));

        return flag ;
    }



    public static String formatPrice(QuoteModule quoteModule, double price) {

        if(quoteModule==null)return "";

        // A digits value of -1 or 0 sends the default double text (12.0 becomes "12.0") to
        // NumberFormatter.parse; any other value goes to format with that many digits.
        if (quoteModule.digits != -1 && quoteModule.digits !=0 ) {
            return NumberFormatter.format(price, quoteModule.digits, false);
        } else {
            //以上俩种情况，取到的是原始值
            return NumberFormatter.parse(price + "");
        }
    }


}
