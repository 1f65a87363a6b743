/*
 * Supplies the base URL used for infrastructure requests in DataRequests.
 */
package data.api;

/**
 * api 配置
 */
public class ApiConfig {

    public static String getBaseUrl() {
        return "https://apigw.example/dataCollectionIndex/";
    }
}
