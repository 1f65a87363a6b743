package shopinfo;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.api.apishoppingmall.model.ShopInfoData;

/**
 * A submitted shop's details as the shown-info layout reads them: the shop (name, logo, area,
 * address) and its principal (name, phone, company). The two info icons show once details are set.
 */
public class ShopInfoObservable extends BaseObservable {
    private ShopInfoData shopInfo;

    public void setShopInfo(ShopInfoData shopInfo) {
        this.shopInfo = shopInfo;
        notifyChange();
    }

    public String getName() {
        return shopInfo == null ? null : shopInfo.getShopName();
    }

    public String getLogo() {
        return shopInfo == null ? null : shopInfo.getShopLogo();
    }

    public String getRegion() {
        return shopInfo == null ? null : shopInfo.getShopArea();
    }

    public String getShopAddress() {
        return shopInfo == null ? null : shopInfo.getShopAddress();
    }

    public String getRealityName() {
        return shopInfo == null ? null : shopInfo.getDirectorName();
    }

    public String getServicePhone() {
        return shopInfo == null ? null : shopInfo.getDirectorPhone();
    }

    public String getCompanyName() {
        return shopInfo == null ? null : shopInfo.getEnterpriseName();
    }

    public int getShopInfoIconVISIBILITY() {
        return shopInfo == null ? View.GONE : View.VISIBLE;
    }

    public int getPrincipalInfoIconVISIBILITY() {
        return shopInfo == null ? View.GONE : View.VISIBLE;
    }
}
