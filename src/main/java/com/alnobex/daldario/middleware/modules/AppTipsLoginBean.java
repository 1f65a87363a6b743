/*
 * Holds an access token and a nested imei/version pair; the constructor builds the nested
 * ParamBean itself, so param is set as soon as an instance exists.
 */
package com.alnobex.daldario.middleware.modules;

public class AppTipsLoginBean {
    public String accessToken;
    public ParamBean param;
    public AppTipsLoginBean(String accessToken, String imei, String version){
        this.accessToken = accessToken;
        param = new ParamBean(imei, version);
    }
    public static class ParamBean{
        public String imei;
        public String version;
        public ParamBean(String imei, String version){
            this.imei = imei;
            this.version = version;
        }
    }
}
