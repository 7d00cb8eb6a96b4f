/*
 * Part of the shop server replacement (see ShopServer): the answer shapes the app's parsers read.
 * Posts differ: some read {"code":0,"message","result"} with an int code, some
 * {"code":"0","message","data"} with a String code.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Json {

    /** The message of every endpoint that needs a logged-in member when the token is missing or unknown. */
    public static final String LOGIN_FIRST = "请先登录";

    /** {"code":code,"message":message,"result":result}; result is left out when null. */
    public static JsonObject result(int code, String message, Object result) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        if (result != null) {
            json.add("result", tree(result));
        }
        return json;
    }

    /** {"code":"code","message":message,"data":data}; data is left out when null. */
    public static JsonObject data(String code, String message, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        if (data != null) {
            json.add("data", tree(data));
        }
        return json;
    }

    /** An object, list or map as a JSON tree (a JsonElement stays as it is). */
    public static JsonElement tree(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : ShopServer.GSON.toJsonTree(o);
    }

    /** A fresh JSON object built from name/value pairs: obj("a", 1, "b", "x"). */
    public static JsonObject obj(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            json.add((String) pairs[i], pairs[i + 1] == null ? com.google.gson.JsonNull.INSTANCE : tree(pairs[i + 1]));
        }
        return json;
    }
}
