/*
 * Builds OkHttp POST requests for the fusion server. Each create method puts its own fields into a
 * Gson JsonObject and passes it to post. post starts with the common fields read from GlobalState,
 * adds the method's fields over them, and targets GlobalState.fusionUrl plus a path. GlobalState
 * is read when each request is built, so its fields must already be set. When the URL does not
 * parse, the request is null, and OkHttpAsyncTask reports that as an error.
 */
package com.valrovan.sdk.oknet;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrovan.sdk.common.GlobalState;
import com.valrovan.sdk.vo.GameRoleBean;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 融合服务器各接口的请求：JSON POST 到 GlobalState.fusionUrl 下的路径，请求体带应用、渠道与版本
 */
public class NetMsgHandler {

    /**
     * Media type of every body; the JSON is sent as UTF-8 text.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    public static Request createInitRequest() {
        // The params object is empty, so init sends only the common fields.
        return post("init", new JsonObject());
    }

    /**
     * @param param 平台账号：account、union_uid、login_token
     */
    public static Request createLoginRequest(JSONObject param) {
        // A login_token inside param replaces the stored GlobalState token, because post adds
        // params after the common fields.
        return post("login", toJson(param));
    }

    public static Request createOrderRequest(long amount, String extension, String roleLevel, String orderId,
            String goodName, String roleId, String roleName, String serverNo, String notifyUrl, String flag,
            String chargeExtra, String adver) {
        JsonObject body = new JsonObject();
        // Amount is added as a JSON number, while every other order field is a string.
        body.addProperty("amount", amount);
        body.addProperty("extension", extension);
        body.addProperty("role_level", roleLevel);
        // The game's order id travels under the key cp_order_id.
        body.addProperty("cp_order_id", orderId);
        body.addProperty("good_name", goodName);
        body.addProperty("role_id", roleId);
        body.addProperty("role_name", roleName);
        body.addProperty("server_no", serverNo);
        body.addProperty("notify_url", notifyUrl);
        body.addProperty("flag", flag);
        body.addProperty("charge_extra", chargeExtra);
        body.addProperty("adver", adver);
        return post("order", body);
    }

    public static Request createReportRoleRequest(GameRoleBean role) {
        // Gson uses the bean's field names as keys and leaves out null fields by default. If the
        // bean's channel field is set, it replaces GlobalState.channel in the body.
        return post("role", GSON.toJsonTree(role).getAsJsonObject());
    }

    /**
     * @param channel 角色的渠道，以 role_channel 发送，不与请求的 channel 相混
     */
    public static Request createUploadOnlineRequest(String roleId, String serverId, String channel, long seconds) {
        JsonObject body = new JsonObject();
        body.addProperty("role_id", roleId);
        body.addProperty("server_id", serverId);
        // Sending the role's channel as role_channel keeps it from overwriting the common channel
        // key.
        body.addProperty("role_channel", channel);
        body.addProperty("seconds", seconds);
        return post("online", body);
    }

    public static Request createScanRequest(String qrCode, String tag, JSONObject extra) {
        JsonObject body = new JsonObject();
        body.addProperty("qr_code", qrCode);
        body.addProperty("tag", tag);
        // A null extra becomes JSON null under "extra", because JsonObject.add stores JsonNull for
        // a null value.
        body.add("extra", toJson(extra));
        return post("scan", body);
    }

    public static Request createRedirectUrlRequest(String url) {
        JsonObject body = new JsonObject();
        body.addProperty("url", url);
        return post("redirect", body);
    }

    public static Request createBarrageRequest(String serverId) {
        JsonObject body = new JsonObject();
        body.addProperty("server_id", serverId);
        return post("barrage", body);
    }

    public static Request createTrackRequest(String event, JSONObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("event", event);
        body.add("data", toJson(data));
        return post("track", body);
    }

    private static JsonObject toJson(JSONObject json) {
        // Converts from org.json to Gson by re-parsing its JSON text. A null input gives null.
        return json == null ? null : JsonParser.parseString(json.toString()).getAsJsonObject();
    }

    /**
     * 公共字段在前，params 的同名字段覆盖它们（登录时 login_token 是平台的令牌）
     */
    private static Request post(String path, JsonObject params) {
        // The common fields go in first, so any params key with the same name overwrites them.
        JsonObject body = new JsonObject();
        body.addProperty("fusion_app_id", GlobalState.fusionAppId);
        body.addProperty("channel", GlobalState.channel);
        body.addProperty("fusion_ver", GlobalState.fusionVer);
        // Before a token is stored, the key is left out entirely rather than sent empty.
        if (GlobalState.loginToken != null) {
            body.addProperty("login_token", GlobalState.loginToken);
        }
        // JsonObject.add replaces an existing key. For example, a params channel of "b" overwrites
        // a common channel of "a".
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        // 没有服务器地址（未重包的构建）时为 null，任务以 onError 结束
        HttpUrl url = HttpUrl.parse(GlobalState.fusionUrl + "/" + path);
        // A null fusionUrl turns into the text "null/path", which has no scheme, so HttpUrl.parse
        // returns null.
        return url == null ? null : new Request.Builder().url(url)
                .post(RequestBody.create(JSON, body.toString())).build();
    }
}
