/*
 * Swaps a URL's host for the address mapped in the public static hostMap, putting the original
 * host name into the headers as Host. It also extracts the host names from a list of URLs. hostMap
 * is a plain HashMap read without any locking.
 */
package org.veltarel.net.utils;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * des: 域名与IP的转换工具类
 */
public class HostUtil {

    /**
     * 域名与ip的映射
     */
    public static HashMap<String, String> hostMap = new HashMap<>();

    /**
     * 将域名替换为映射的ip地址
     *
     * @param originUrl 完整的url
     * @param headers   请求头
     * @return 替换后的url信息
     */
    public static String transferHost(String originUrl, Map<String, String> headers) {

        URL url;
        try {
            url = new URL(originUrl);

            String host = url.getHost();
            if (host.isEmpty()) {
                return originUrl;
            }

            if (hostMap.containsKey(host)) {
                // 将原Host信息添加到请求头中
                headers.put("Host", host);
                return originUrl.replaceFirst(url.getHost(), hostMap.get(url.getHost()) != null ? hostMap.get(url.getHost()) : "");
            }

        } catch (Exception e) {
            // A malformed URL, or a null headers map on a mapped host, is logged here and the
            // original URL is returned.
            e.printStackTrace();
        }

        return originUrl;
    }

    public void addHosttoHeader(String main) {

    }

    /**
     * Malformed entries are logged and skipped, so the list can be shorter than urls; order
     * follows the input.
     */
    public static ArrayList<String> getHostList(String... urls) {
        int length = urls.length;
        ArrayList<String> hosts = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            try {
                URL url = new URL(urls[i]);
                hosts.add(url.getHost());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hosts;
    }

}
