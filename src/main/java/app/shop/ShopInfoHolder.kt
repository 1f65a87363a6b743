/*
 * Wraps an optional ShopInfoData and turns its fields into values for the shop info views. Every
 * getter reads shopInfo at call time, so assigning it later changes all later results, and while
 * it is null the plain getters return null.
 */
package app.shop

import android.text.TextUtils
import android.view.View
import app.text.StringUtils
import com.api.apishoppingmall.model.ShopInfoData

class ShopInfoHolder {

    var shopInfo:ShopInfoData?=null

    private fun getBusiness():Int?{
       return shopInfo?.mainBusiness
    }

    /**
     * Compares mainBusiness as text, so a null value becomes "null" and falls through to GONE; the
     * main section shows only for 0 or 1.
     */
    fun getMainBusinessVisibility():Int{
        return if (TextUtils.equals("0",getBusiness().toString())){
            View.VISIBLE
        }else if (TextUtils.equals("1",getBusiness().toString())){
            View.VISIBLE
        }else if (TextUtils.equals("2",getBusiness().toString())){
            View.GONE
        }else{
            View.GONE
        }

    }

    /**
     * The secondary section shows for 0 or 2, so 0 shows both sections, 1 only the main one, 2
     * only the secondary one, and any other value hides both.
     */
    fun getSecondaryBusinessVisibility():Int{
        return if (TextUtils.equals("0",getBusiness().toString())){
            View.VISIBLE
        }else if (TextUtils.equals("1",getBusiness().toString())){
            View.GONE
        }else if (TextUtils.equals("2",getBusiness().toString())){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    //-------------------------厂商信息-----------------------
    fun getDirectorPhone():String?{
        return shopInfo?.directorPhone
    }
    fun getDirectorName():String?{
        return shopInfo?.directorName
    }
    fun getShopArea():String?{
        // Unlike the other getters, the area passes through StringUtils.formatText rather than
        // being returned as stored.
        return StringUtils.formatText(shopInfo?.shopArea)
    }
    fun getShopAddress():String?{
        return shopInfo?.shopAddress
    }
    fun getShopIntroduction():String?{
        return shopInfo?.shopIntroduction
    }
    fun getShopLogo():String?{
        return shopInfo?.shopLogo
    }
    fun getShopName():String?{
        return shopInfo?.shopName
    }



}
