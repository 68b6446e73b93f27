/*
 * Connects the game's Platform contract to the ValroVan Api singleton and adds calls into c and d
 * around login, payment and app start. init must run first. It stores the Activity and the Api,
 * then registers the init and user callbacks. Until then every other entry point does nothing,
 * except exit, which goes straight to onGameExit. Orders arrive as a Gson JsonObject and are
 * unpacked into the Api's charge call, and the Api's results are turned back into the sdk's own
 * PayResult. On each resume under Android 6.0 and later, READ_PHONE_STATE is checked; any request
 * uses code 1024, and onRequestPermissionsResult handles the answer with the Activity saved by
 * init.
 */
package com.valrovan.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import b.d.a.a.c;
import b.d.a.a.d;

import com.google.gson.JsonObject;
import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.open.Api;
import com.valrovan.official.open.CallbackHelper;
import com.valrovan.official.vo.AppInfo;
import com.valrovan.official.vo.PayResult;
import com.valrovan.sdk.common.GlobalState;
import com.valrovan.sdk.common.Platform;
import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.exception.SdkException;
import com.valrovan.sdk.dto.LoginResponse;
import com.valrovan.sdk.facade.SdkFacade;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.vo.GameRoleBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Platform variant that wraps the ValroVan Api and adds event tracking plus a READ_PHONE_STATE check
 * on app start. Every entry point does nothing while mApi is null, which holds until init runs.
 */
public class GdtPlatform extends Platform {

    private static final String TAG = "GdtPlatform";

    /**
     * Null until init runs; every public entry point checks it before use.
     */
    private Api mApi;
    /**
     * Activity captured by init. onRequestPermissionsResult uses it for the toast and for the
     * settings intent, so that path relies on init having run.
     */
    private Activity mActivity;

    /**
     * Builds AppInfo from the ln_appid, ln_appkey and ln_fusion_ver properties plus the host and
     * language in GlobalState, then starts Api init and registers the user listener. A missing
     * property comes back null from getProperty and is passed on as is.
     */
    @Override
    public void init(Activity activity, Properties sdkProps, final CallbackHandler.OnInitListener initListener) {
        mActivity = activity;
        mApi = Api.getInstance();

        AppInfo appInfo = new AppInfo();
        appInfo.setAppId(sdkProps.getProperty("ln_appid"));
        appInfo.setAppSeceret(sdkProps.getProperty("ln_appkey"));
        appInfo.setAdVer(sdkProps.getProperty("ln_fusion_ver"));
        appInfo.setHost(GlobalState.host);
        appInfo.setLanguage(GlobalState.language);

        mApi.valroVanInit(activity, appInfo, new CallbackHelper.OnInitListener() {
            @Override
            public void onFailure(int code, String message) {
                if (initListener != null) initListener.onFailure(code, message);
            }

            @Override
            public void onSuccess() {
                if (initListener != null) {
                    // The anti-addiction flag is copied into ValroVanContext only inside the
                    // listener check, so with a null initListener it is left untouched.
                    ValroVanContext.initResultBean.isAntiAddiction = GlobalState.initResult.isAntiAddiction();
                    initListener.onSuccess();
                }
            }
        });

        // Registered right after init is started. Login, failure and logout events from the Api go
        // to CallbackHandler statics, and the activity parameter is captured for the fusion login.
        CallbackHelper.setOnUserListener(new CallbackHelper.OnUserListener() {
            @Override
            public void onLoginFailure(int code, String message) {
                CallbackHandler.onLoginFailure(code, message);
            }

            @Override
            public void onLoginSuccess(String name, String id, String token) {
                // d.b receives the channel id and c.c is called on every successful login, before
                // the repackaged check and whatever its outcome.
                d.b(id);
                c.c("valrovan", true);//登录事件
                // Repackaged builds log in through doFusionSdkLogin with a callback that only
                // inspects the response; other builds tell CallbackHandler directly.
                if(SdkFacade.isRepackaged()) {
                    doFusionSdkLogin(activity, true , new ResultCallback<LoginResponse>() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onComplete(LoginResponse result) {
                            // An is_new_user of 1 triggers the extra c.d call, and any other value
                            // skips it; result.data must be non-null here.
                            if(1 == result.data.getIs_new_user()) {
                                c.d("valrovan", true);//注册事件
                            }
                        }

                        @Override
                        public void onError(SdkException e) {
                        }
                    }, name, id, token);
                } else {
                    CallbackHandler.onLoginSuccess(name, id, token);
                }
            }

            @Override
            public void onLogout() {
                CallbackHandler.onLogoutSuccess();
            }
        });
    }

    @Override
    public String getChannelAdver() {
        return "2";
    }

    @Override
    public void login(Activity activity) {
        if (mApi != null) {
            mApi.valroVanLogin(activity);
        }
    }

    @Override
    public void logout(Activity activity) {
        if (mApi != null) {
            mApi.valroVanLogout(activity);
        }
    }

    @Override
    public void parseOrderAndPay(Context context, JsonObject order, final CallbackHandler.OnChargeListener onChargeListener) {
        // Without init nothing happens and the listener is never called.
        if (mApi == null) {
            return;
        }

        // ext is the only optional field: when absent or JSON null it becomes null. Every other
        // key must be present with a non-null value, otherwise reading it throws before any charge
        // starts.
        final String extendParams = order.has("ext") && !order.get("ext").isJsonNull() ? order.get("ext").getAsString() : null;
        final long price = order.get("gold").getAsLong();
        final String lnOrderCode = order.get("order_id").getAsString();
        final String subject = order.get("cp_goodName").getAsString();
        final String serverId = order.get("cp_serverNo").getAsString();
        final String cpRoleName = order.get("cp_roleName").getAsString();
        final String cpRoleLevel = order.get("cp_rolelevel").getAsString();
        final boolean cpIsFixed = order.get("cp_isFixed").getAsBoolean();

        // This c.a call runs before the charge is started, with the subject passed twice, so it
        // happens even if the payment later fails.
        c.a("商品", subject, subject, 1, false, "", "CNY", true);//追踪支付事件

        mApi.valroVanCharge(context, lnOrderCode, subject, price, serverId, cpRoleName, cpRoleLevel, cpIsFixed, extendParams, new CallbackHelper.OnChargeListener() {
            @Override
            public void onFailure(int code, String message) {
                if (onChargeListener != null) onChargeListener.onFailure(code, message);
            }

            @Override
            public void onSuccess(PayResult result) {
                // The second c.a call and the result conversion run only when a listener was
                // supplied. price is narrowed with an int cast, so 600 stays 600, but values above
                // Integer.MAX_VALUE wrap.
                if (onChargeListener != null) {
                    //追踪支付事件
                    c.a("商品", subject, subject, 1, "渠道支付", "CNY", (int)price, true);

                    Log.d(TAG, "ActionUtils.onPurchase()");
                    // Only amount and payIdentify are copied from the Api's PayResult into the
                    // sdk's PayResult.
                    com.valrovan.sdk.vo.PayResult payResult = new com.valrovan.sdk.vo.PayResult();
                    payResult.setAmount(result.getAmount());
                    payResult.setPayIdentify(result.getPayIdentify());
                    onChargeListener.onSuccess(payResult);
                }
            }
        });
    }

    @Override
    public void exit(Activity activity, final CallbackHandler.OnExitListener onExitListener) {
        if (mApi != null) {
            // Channel and game exit callbacks are forwarded one to one, and each is skipped when
            // the listener is null.
            mApi.ValroVanExit(activity, new CallbackHelper.OnExitListener() {
                @Override
                public void onChannelExit() {
                    if (onExitListener != null) onExitListener.onChannelExit();
                }

                @Override
                public void onGameExit() {
                    if (onExitListener != null) onExitListener.onGameExit();
                }
            });
        } else {
            // Without init the game-exit path is taken directly.
            if (onExitListener != null) onExitListener.onGameExit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mApi != null) {
            mApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Activity activity) {
        if (mApi != null) {
            mApi.onCreate(activity);
        }
    }

    @Override
    public void onDestroy(Activity activity) {
        if (mApi != null) {
            mApi.onDestroy(activity);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (mApi != null) {
            mApi.onNewIntent(intent);
        }
    }

    @Override
    public void onPause(Activity activity) {
        if (mApi != null) {
            mApi.onPause(activity);
        }
    }

    @Override
    public void onRestart(Activity activity) {
        if (mApi != null) {
            mApi.onRestart(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (mApi != null) {
            mApi.onResume(activity);
            // reportAppStart runs on every resume, not just the first. On Android 6.0 and later
            // the permission check therefore repeats each time the Activity comes back.
            reportAppStart(activity);
        }
    }
    @Override
    public void onStart(Activity activity) {
        if (mApi != null) {
            mApi.onStart(activity);
        }
    }

    @Override
    public void onStop(Activity activity) {
        if (mApi != null) {
            mApi.onStop(activity);
        }
    }


    /**
     * extraParams must hold at least three values: index 0 becomes account, 1 becomes union_uid
     * and 2 becomes login_token. Fewer throw ArrayIndexOutOfBoundsException.
     */
    @Override
    protected JSONObject getLoginParam(String... extraParams) throws JSONException {
        JSONObject jsonObjectParam = new JSONObject();
        jsonObjectParam.put("account", extraParams[0]);
        jsonObjectParam.put("union_uid", extraParams[1]);
        jsonObjectParam.put("login_token", extraParams[2]);

        return jsonObjectParam;
    }

    /**
     * 设置角色数据
     */
    @Override
    public void setRoleData(Context context, GameRoleBean gameRoleBean) {
        // Copies the sdk's GameRoleBean into the Api's own type field by field; gameRoleBean must
        // be non-null once init has run.
        if (mApi != null) {
            com.valrovan.official.vo.GameRoleBean roleBean = new com.valrovan.official.vo.GameRoleBean();
            roleBean.setBalance(gameRoleBean.getBalance());
            roleBean.setChannel(gameRoleBean.getChannel());
            roleBean.setLevel(gameRoleBean.getLevel());
            roleBean.setMount(gameRoleBean.getMount());
            roleBean.setPartyname(gameRoleBean.getPartyname());
            roleBean.setRoleid(gameRoleBean.getRoleid());
            roleBean.setRolename(gameRoleBean.getRolename());
            roleBean.setServer_id(gameRoleBean.getServer_id());
            roleBean.setSex(gameRoleBean.getSex());
            roleBean.setSword(gameRoleBean.getSword());
            roleBean.setType(gameRoleBean.getType());
            roleBean.setVip(gameRoleBean.getVip());
            mApi.setRoleData(context, roleBean);
        }
    }

    /**
     * 6.0动态权限
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // A single PERMISSION_DENIED fails the check. An empty array, as Android returns when a
        // request is interrupted, passes, so no toast is shown.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1024, the one used by checkAndRequestPermission, is handled; other
        // codes are ignored.
        switch (requestCode) {
            case 1024:
                // On denial the user sees a long toast and is sent to this app's system details
                // page, built from its package name. On approval nothing runs here; the d.a
                // START_APP call happens on the next resume, once the check passes.
                if (!hasAllPermissionsGranted(grantResults)) {
                    Toast.makeText(mActivity, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + mActivity.getApplicationInfo().packageName);
                    intent.setData(uri);
                    mActivity.startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    private void reportAppStart(final Activity activity) {
        //统计上报START_APP
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the d.a call is gated on READ_PHONE_STATE. Below that the permission is
            // granted at install time, so the call is made directly.
            checkAndRequestPermission(activity);
        } else {
            try {
                JSONObject props = new JSONObject();
                // props carries length_of_stay fixed at 1 and is passed with the START_APP name; a
                // JSONException is only printed.
                props.put("length_of_stay", 1);
                d.a("START_APP", props);
                Log.d("pipa", "START_APP:");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 6.0动态权限模块
     */
    private void checkAndRequestPermission(final Activity activity) {
        List<String> lackedPermission = new ArrayList<String>();
        // READ_PHONE_STATE is the only permission checked, so the list ends up with zero entries
        // or one.
        if (!(ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(android.Manifest.permission.READ_PHONE_STATE);
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            //统计上报START_APP
            try {
                JSONObject props = new JSONObject();
                props.put("length_of_stay", 1);
                d.a("START_APP", props);
                Log.d("pipa", "START_APP:");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // 请求所缺少的权限，结果在onRequestPermissionsResult中处理
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 must match the case in onRequestPermissionsResult. The request is asynchronous,
            // so this path makes no d.a call.
            ActivityCompat.requestPermissions(activity, requestPermissions, 1024);
        }
    }
}
