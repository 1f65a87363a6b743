/*
 * Extends the configuration entry with the data for one bank on the futures home screen: its
 * flags, channel labels, two description lists, a banner image, alternate URL and action values, a
 * phone number and an expanded state for the list.
 */
package org.veltarel.finance.futures.activities.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 期货首页配置的數據 model
 */
@Keep
public class FutureBankListModel extends ConfigListModule {

    /**
     * -1 is the value each flag holds until data sets it.
     */
    public int recommend = -1; //  是否是推荐的
    public int bindFlag = -1; // 是否绑定 银行
    public int openAccountFlag = -1; // 是否已开户
    public List<String> channelLabels;// 银行可用渠道
    public ArrayList<BankDescription> description_790; // 银行描述
    public ArrayList<BankDescription> descriptions; // 银行描述

    public String backGroundImgUrl = "";// banner 背景图片
    public String url_790 = "";
    public String action_790 = "";
    public String channelLabel; //  银行渠道
    public String bankPhone; // 银行绑定手机号
    public String hotIndex;

    /**
     * Holds list display state and starts collapsed.
     */
    public boolean expanded = false; //  列表是否展开

    @Keep
    public class BankDescription {
        public String smallDesc = "";
        public String desc = "";
    }

}
