/*
 * Response model nesting a Config object and a list of overlap app entries under data; Gson maps
 * JSON onto these fields, and Config's initial values stay when a key is missing.
 */
package com.alnobex.daldario.middleware.modules;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class UpdateModuleInfo extends BaseRespModel {

    public Data data;

    public static class Data {

        public Config conf;
        public ArrayList<OverlapAppModule> overlap_apps;

        public static class Config {

            public UpdateModule update;
            public ArrayList<ConfigListModule> jumpConfigList;
            public int riskControl = 0;
            public int isOpenAccountNeedIdCardUpload = 0;
            public String quote_protocol = "http";
            /**
             * Gson fills this field from the JSON key compressed_quote_tcp_ip, not from the field
             * name.
             */
            @SerializedName("compressed_quote_tcp_ip")
            public String quote_tcp_ip = "";
            public String msg_tcp_ip = "";//消息ip
            public String indexMoreSupportQQ = "";
            public int indexMoreSupportAction = 1;
            public String indexMoreSupportWebUrl = "";
            public String kvbSupportPhone = "";

            public int yyBootSwitch = 0;
            public String privacyTipsPage_yy;

            public int atransactionYYSwitch;
            /** Whether the home tab shows the diesel price guess. */
            public boolean oilGuessRefineryPrice;

            /**
             * True only when quote_protocol is exactly tcp; the default http, or a null value,
             * gives false.
             */
            public boolean isTcpOpen() {
                return TextUtils.equals(quote_protocol, "tcp");
            }
        }
    }

}
