/*
 * Turns a route string into a Class loaded by name and copies its query pairs into the caller's
 * map. An unknown class name makes Class.forName throw, and that exception reaches the caller.
 */
package app.web;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 通过Route，转换成对应的Class，路由可带参数。
 */
public class RouteParser {

    /**
     * 转发路由或者带参数的Class路由对应的Class对象
     * @param route  路由, 形如 类名?key=value&key=value
     * @param params 解析出的参数
     * @return 路由对应的Class
     * @throws Exception 找不到类或参数格式错误
     */
    public static Class parseRoute(String route, HashMap<String, String> params) throws Exception {
        Class clazz;
        // [?] matches a literal question mark; for example "a.B?x=1&y" gives class a.B with params
        // x="1" and y="".
        String[] strings = route.split("[?]");
        if (strings.length > 1) {
            // 带参数的路由
            clazz = Class.forName(strings[0]);
            String[] split = TextUtils.split(strings[1], "&");
            for (String item : split) {
                String[] split1 = TextUtils.split(item, "=");
                // A pair without '=' maps its key to an empty string, and a repeated key keeps its
                // last value because HashMap.put overwrites.
                params.put(split1[0], split1.length > 1 ? split1[1] : "");
            }
        } else {
            clazz = Class.forName(strings[0]);
        }
        return clazz;
    }
}
