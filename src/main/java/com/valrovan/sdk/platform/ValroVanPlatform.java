/*
 * Connects the Platform contract to the ValroVan Api singleton without any extra calls around
 * login, payment or app start. init stores the Api, passes the app id, key, fusion version, host,
 * language and cloud game flag, and registers the user listener. Before init every entry point
 * does nothing, and exit falls back to onGameExit. A second login overload takes a ResultCallback
 * and registers its own user listener after starting login, so repackaged logins can report to
 * that callback. Orders come in as a Gson JsonObject, and payment results are mapped back to the
 * sdk's PayResult.
 */
package com.valrovan.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.open.Api;
import com.valrovan.official.open.CallbackHelper;
import com.valrovan.official.vo.AppInfo;
import com.valrovan.official.vo.PayResult;
import com.valrovan.sdk.common.GlobalState;
import com.valrovan.sdk.common.Platform;
import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.dto.LoginResponse;
import com.valrovan.sdk.facade.SdkFacade;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.vo.GameRoleBean;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain ValroVan platform. It uses the same Api wrapper as GdtPlatform but has no event tracking or
 * permission handling, and it also passes the cloud game flag at init.
 */
public class ValroVanPlatform extends Platform {

    /**
     * Null until init runs; each entry point checks it first.
     */
    private Api mApi;

    /**
     * Builds AppInfo from the ln_appid, ln_appkey and ln_fusion_ver properties plus GlobalState's
     * host, language and cloudGame, then starts init. Unlike GdtPlatform, no Activity is stored.
     */
    @Override
    public void init(Activity activity, Properties sdkProps, final CallbackHandler.OnInitListener initListener) {
        mApi = Api.getInstance();

        AppInfo appInfo = new AppInfo();
        appInfo.setAppId(sdkProps.getProperty("ln_appid"));
        appInfo.setAppSeceret(sdkProps.getProperty("ln_appkey"));
        appInfo.setAdVer(sdkProps.getProperty("ln_fusion_ver"));
        appInfo.setHost(GlobalState.host);
        appInfo.setLanguage(GlobalState.language);
        appInfo.setClound_game(GlobalState.cloudGame);

        mApi.valroVanInit(activity, appInfo, new CallbackHelper.OnInitListener() {
            @Override
            public void onFailure(int code, String message) {
                if (initListener != null) initListener.onFailure(code, message);
            }

            @Override
            public void onSuccess() {
                // Set before the listener check and whatever its result. A null
                // GlobalState.initResult gives false instead of failing.
                ValroVanContext.initResultBean.isAntiAddiction = GlobalState.initResult != null && GlobalState.initResult.isAntiAddiction();
                if (initListener != null) initListener.onSuccess();
            }
        });

        // Routes Api user events to CallbackHandler. Repackaged builds use the four-argument
        // doFusionSdkLogin with the captured activity; other builds send success to
        // CallbackHandler directly.
        CallbackHelper.setOnUserListener(new CallbackHelper.OnUserListener() {
            @Override
            public void onLoginFailure(int code, String message) {
                CallbackHandler.onLoginFailure(code, message);
            }

            @Override
            public void onLoginSuccess(String name, String id, String token) {
                if(SdkFacade.isRepackaged()){
                    doFusionSdkLogin(activity, name, id, token);
                }else{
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
    public void login(Activity activity) {
        if (mApi != null) {
            mApi.valroVanLogin(activity);
        }
    }

    /**
     * Starts the Api login, then registers a user listener tied to this call's listener. Before
     * init nothing is started or registered.
     */
    public void login(final Activity activity, final ResultCallback<LoginResponse> listener) {
        if (mApi != null) {
            mApi.valroVanLogin(activity);

            CallbackHelper.setOnUserListener(new CallbackHelper.OnUserListener() {
                @Override
                public void onLoginFailure(int code, String message) {
                    CallbackHandler.onLoginFailure(code, message);
                }

                @Override
                public void onLoginSuccess(String name, String id, String token) {
                    if(SdkFacade.isRepackaged()){
                        // With a listener, the repackaged login uses the callback form of
                        // doFusionSdkLogin with true. A null listener falls back to the same
                        // four-argument form used by init's listener.
                        if(null != listener) {
                            doFusionSdkLogin(activity, true , listener, name, id, token);
                        }else {
                            doFusionSdkLogin(activity, name, id, token);
                        }
                    }else{
                        CallbackHandler.onLoginSuccess(name, id, token);
                    }
                }

                @Override
                public void onLogout() {
                    CallbackHandler.onLogoutSuccess();
                }
            });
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
        // Without init the order is dropped and the listener is never called.
        if (mApi == null) {
            return;
        }

        // ext may be absent or JSON null, and then becomes null. gold, order_id, cp_goodName,
        // cp_serverNo, cp_roleName, cp_rolelevel and cp_isFixed must all be present and non-null,
        // or reading throws before the charge starts.
        final String extendParams = order.has("ext") && !order.get("ext").isJsonNull() ? order.get("ext").getAsString() : null;
        final long price = order.get("gold").getAsLong();
        final String lnOrderCode = order.get("order_id").getAsString();
        final String subject = order.get("cp_goodName").getAsString();
        final String serverId = order.get("cp_serverNo").getAsString();
        final String cpRoleName = order.get("cp_roleName").getAsString();
        final String cpRoleLevel = order.get("cp_rolelevel").getAsString();
        final boolean cpIsFixed = order.get("cp_isFixed").getAsBoolean();

        mApi.valroVanCharge(context, lnOrderCode, subject, price, serverId, cpRoleName, cpRoleLevel, cpIsFixed, extendParams, new CallbackHelper.OnChargeListener() {
            @Override
            public void onFailure(int code, String message) {
                if (onChargeListener != null) onChargeListener.onFailure(code, message);
            }

            @Override
            public void onSuccess(PayResult result) {
                // The conversion runs only when a listener exists, and only amount and payIdentify
                // are copied from the Api's PayResult.
                if (onChargeListener != null) {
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
            // Both exit outcomes are forwarded one to one, each skipped when the listener is null.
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
        // Unlike GdtPlatform, resume only forwards to the Api; there is no permission check and no
        // START_APP call.
        if (mApi != null) {
            mApi.onResume(activity);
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
     * Needs at least three values: 0 is account, 1 is union_uid and 2 is login_token. Fewer throw
     * ArrayIndexOutOfBoundsException.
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
        // Copies each field of the sdk's GameRoleBean into the Api's own type; gameRoleBean must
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

}
