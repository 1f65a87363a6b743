/*
 * Static helpers that serialize request fields into JSON strings with org.json. Each builder
 * catches JSONException, prints it and returns an empty string, so an empty result means
 * serialization failed. buildSubscribeWithParams reuses buildSubscribe for its inner part.
 */
package com.alnobex.tcp.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequests {

    public static String buildParams(String params, String exception) {
        try {
            JSONObject object = new JSONObject();
            object.put("params", params);
            object.put("excp", exception);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String buildSubscribe(String type, JSONArray ids,String auth) {
        try {
            JSONObject object = new JSONObject();
            object.put("type", type);
            object.put("ids", ids);
            object.put("auth",auth);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String buildSubscribeWithParams(String type, JSONArray ids,String auth,String exception) {
        try {
            JSONObject object = new JSONObject();
            // The inner object is stored as a string value, not as a nested JSONObject, so it
            // arrives quoted and escaped under "params". An empty string from a failed
            // buildSubscribe is stored the same way.
            object.put("params",buildSubscribe(type,ids ,auth));
            object.put("excp", exception);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
