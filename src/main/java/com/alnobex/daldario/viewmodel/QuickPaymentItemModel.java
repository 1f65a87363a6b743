/*
 * Item view model holding a quick-payment row layout id and a title, empty by default.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.base.BaseItemViewModel;
import app.resource.ResourceIds;

public class QuickPaymentItemModel extends BaseItemViewModel{
    public int layoutId = ResourceIds.LayoutIds.item_quick_payment_info;
    public String title = "";
}
