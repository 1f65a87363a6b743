/*
 * Groups constants for data requests. Each nested interface holds an rtp path and the parameter
 * keys that go with it, and getBaseUrl returns one fixed base address string.
 */
package com.veltarel.data.api;

public class DataApi {

    public interface CalendarDestrib{
        String rtp = "calendardetailsQuery";
        String dataname = "dataname"; // 数据名称
        String country = "country"; // 国家
    }

    public interface GetTypeList { //行业列表
        String rtp = "type/getTypeList";
    }

    public interface GetListByTypeId { //行业信息
        String rtp = "type/getListByTypeId";
        String codeId = "codeId"; //子标类型code
        String idForPage = "idForPage"; //子标类型id
        String pageNum = "pageNum"; //页码
    }

    public static String getBaseUrl(){

        return "https://gateway.example/dataCollectionIndex/";
    }
}
