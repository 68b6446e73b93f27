/*
 * Routes the game's SDK calls and the host Activity's lifecycle events to a default platform and,
 * in repackaged builds, also to a channel (third) platform. A build counts as repackaged when both
 * channel asset files load. The constructor reads those assets into channelProp and copies them
 * into GlobalState, and the static isRepackaged flag then drives every routing choice. In
 * repackaged builds, init goes through ProgressManager to InitCallback, which may show a protocol
 * dialog, then starts the platforms the server result needs and answers the game once each
 * required one reports. Login, role reports and charges depend on that init state. A charge first
 * creates a server order, then ChargeCallback picks the platform that pays from the order's
 * check_pay flag.
 */
package com.valrovan.sdk.facade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.bun.miitmdid.core.JLibrary;
import com.google.gson.JsonObject;
import com.valrovan.activity.FloatWebViewActivity;
import com.valrovan.activity.FusionNoticeDialogActivity;
import com.valrovan.activity.RequestPermissionActivity;
import com.valrovan.official.activity.CertActivity;
import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.vo.CertResult;
import com.valrovan.sdk.common.GlobalState;
import com.valrovan.sdk.common.Messages;
import com.valrovan.sdk.common.Platform;
import com.valrovan.sdk.common.ResultCallback;
import com.valrovan.sdk.dto.OrderResponse;
import com.valrovan.sdk.dto.RediretUrlResponse;
import com.valrovan.sdk.dto.UploadOnlineResponse;
import com.valrovan.sdk.dto.VerifyQrCodeResponse;
import com.valrovan.sdk.exception.SdkException;
import com.valrovan.sdk.manager.BarrageManager;
import com.valrovan.sdk.manager.LoginManager;
import com.valrovan.sdk.manager.OnlineTimeManager;
import com.valrovan.sdk.manager.OrderManager;
import com.valrovan.sdk.manager.ProgressManager;
import com.valrovan.sdk.manager.ReportManager;
import com.valrovan.sdk.manager.ScanManager;
import com.valrovan.sdk.manager.SessionManager;
import com.valrovan.sdk.manager.TrackerManager;
import com.valrovan.sdk.oknet.NetMsgHandler;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.open.CallbackHandler.OnChargeListener;
import com.valrovan.sdk.open.CallbackHandler.OnExitListener;
import com.valrovan.sdk.open.CallbackHandler.OnInitListener;
import com.valrovan.sdk.open.CallbackHandler.OnVerifiMobileListener;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.sdk.platform.PlatformCreater;
import com.valrovan.sdk.util.DeviceUtils;
import com.valrovan.sdk.util.Logger;
import com.valrovan.sdk.util.TaskManager;
import com.valrovan.sdk.util.TextUtils;
import com.valrovan.sdk.vo.AppInfo;
import com.valrovan.sdk.vo.GameRoleBean;
import com.valrovan.sdk.vo.InitResult;
import com.valrovan.sdk.vo.PayResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类用于对渠道与融合进行管理和调用，并对SDK各个公开接口进行实现
 */
public class SdkFacade {
    /**
     * TAG is shared by every log call in this class.
     */
    private static final String TAG = "ValroVanSdk";

    /**
     * Request code used both to start the scan activity and to pick out its result in
     * handleScanResult; every other request code is ignored there.
     */
    private static final int SCAN_REQUEST_CODE = 10086;
    /**
     * Always created. thirdPlatform is created only in repackaged builds and stays null otherwise,
     * so it is only reached on isRepackaged paths.
     */
    private Platform valrovanPlatform;
    private Platform thirdPlatform; // 渠道
    /**
     * Static, so it holds the value set by the most recently constructed facade. It is true only
     * when both asset files opened and loaded.
     */
    private static boolean isRepackaged;
    /**
     * Last role passed to setRoleData; charge takes the role id from it, or "" when it is still
     * null.
     */
    private GameRoleBean roleData;
    /**
     * Holds the keys of both asset files. In non-repackaged builds init also writes ln_appid,
     * ln_appkey and ln_fusion_ver into it, and this same object is passed to each platform's init
     * and to the tracker.
     */
    Properties channelProp = new Properties();
    /**
     * Activity given to the constructor; logout, the barrage role update and the anti-addiction
     * dialog use it rather than their own parameters.
     */
    private Activity activity; // 当前活动上下文
    /**
     * Init progress flags read by login. A Required flag starts true and is cleared by
     * handleInitResult when the server result leaves that platform out, and its Done flag is then
     * set true, so login's check passes for it. They live on the facade, so they outlast each
     * InitCallback.
     */
    private volatile boolean thirdInitDone = false;
    private volatile boolean valrovanInitDone = false;
    private volatile boolean thirdInitRequired = true;
    private volatile boolean valrovanInitRequired = true;

    /**
     * Tag from the latest startScan or startScanWithTag call. Nothing here clears it, so a later
     * scan result reuses it; null is sent as "".
     */
    private String scanTag;
    /**
     * Rebuilt for each scan result with the fusion version, app key and app id taken from
     * GlobalState.
     */
    private JSONObject scanJson;
    /**
     * Server id from the latest setRoleData, kept for charge. It can become null if the role has
     * none, and charge checks for both null and blank.
     */
    private String serverId = "";

    /**
     * Reads channel configuration from the app's assets, publishes it into GlobalState, loads the
     * message texts and creates the platforms. A failure to read the asset files leaves the facade
     * using only the default platform.
     */
    public SdkFacade(final Activity activity) {
        TrackerManager.getInstance(activity);  // Access context in tracker
        // GlobalState.currentActivity is set here and again in init. onNewIntent, onActivityResult
        // and onRequestPermissionsResult hand it to the tracker, and onActivityResult also uses it
        // for scan results.
        GlobalState.currentActivity = activity;
        this.activity = activity;

        // getAssets - 解析channel
        try {
            AssetManager am = activity.getAssets();
            // If channel.properties cannot be opened, open throws IOException and
            // ln_version.properties is never read.
            InputStream is = am.open("channel.properties");
            channelProp.load(is);
            is.close();

            // Loaded into the same Properties object, so a key present in both files takes its
            // value from ln_version.properties.
            InputStream inputStream = activity.getAssets().open("ln_version.properties");
            channelProp.load(inputStream);
            inputStream.close();


            // Reached only after both files loaded. If the second file fails, the first file's
            // keys stay in channelProp but isRepackaged is still set to false.
            isRepackaged = true;
        } catch (IOException e) {
            e.printStackTrace();
            // With no channel file, every key below falls back to its default; for example
            // ln_channel becomes "valrovan" and ln_host becomes "cn".
            isRepackaged = false;
        }
        //解析fusionver
        channelProp.put("ln_fusion_ver", FusionVerParser.parse(activity, channelProp.getProperty("ln_fusion_ver", "")));

        // global var
        GlobalState.host = channelProp.getProperty("ln_host", "cn");
        GlobalState.language = channelProp.getProperty("ln_lang", "");
        GlobalState.channel = channelProp.getProperty(
                "ln_channel", "valrovan");
        GlobalState.source = channelProp.getProperty("ln_source", "");
        GlobalState.fusionAppKey = channelProp.getProperty(
                "ln_fusion_appkey", "");
        GlobalState.fusionAppId = channelProp.getProperty(
                "ln_fusion_appid", "");
        GlobalState.appId = channelProp.getProperty("ln_appid", "");
        GlobalState.fusionUrl = channelProp.getProperty("ln_fusion_url", "");

        // Reads the value that FusionVerParser put into channelProp just above, not the raw entry
        // from the file.
        GlobalState.fusionVer = channelProp.getProperty("ln_fusion_ver", "");
        GlobalState.fusionAdVer = channelProp.getProperty(
                "ln_fusion_ad_ver", "");
        GlobalState.gameVer = channelProp.getProperty("ln_ver_game", "");
        GlobalState.fusionPkgVer = channelProp.getProperty("ln_ver_fusion", "");
        GlobalState.officialVer = channelProp.getProperty("ln_ver_official", "");
        GlobalState.pushVer = channelProp.getProperty("ln_ver_push", "");

        GlobalState.channelVer = channelProp.getProperty("ln_ver_channel", "");
        // Joins the two values with no separator, so date D and time T give "DT", and missing keys
        // add nothing. Unlike patchTime below, this one is not trimmed.
        GlobalState.packageTime = String.format("%s%s",
                channelProp.getProperty("ln_ver_package_date", ""),
                channelProp.getProperty("ln_ver_package_time", ""));
        // Trimmed after joining, so whitespace around the joined value is removed.
        GlobalState.patchTime = String.format("%s%s", channelProp.getProperty("ln_ver_patch_date", ""),
                channelProp.getProperty("ln_ver_patch_time", "")).trim();

        GlobalState.sourceMd5 = channelProp.getProperty("ln_source_md5", "");
        GlobalState.cloudGame = channelProp.getProperty("clound_game", "0");

        // Loaded in the constructor, so Messages.texts is ready before login, setRoleData or
        // charge build failure messages from it.
        Messages.texts.load();

        valrovanPlatform = PlatformCreater.createDefaultPlatform();
        if (isRepackaged) {
            thirdPlatform = PlatformCreater.createPlatform();
        }
    }

    /**
     * 注销
     *
     * @param activity
     */
    public void logout(Activity activity) {
        // Stops the barrage, logs out of the platform that handled login, and then drops the login
        // token and the session state.
        Logger.debugLog.log(TAG, "valroVanLogout");

        // Repackaged builds ignore logout until GlobalState reports ready; non-repackaged builds
        // always go on.
        if (isRepackaged) {  // 如果游戏未初始化完成，则不处理注销
            if (!GlobalState.isReady())
                return;
        }
        // Uses the activity passed to the constructor, not the parameter.
        BarrageManager.getInstance().stop(this.activity);

        // The default platform logs out unless this is a repackaged build whose init result turned
        // on channel login. loginAfterNotice makes the same choice when logging in.
        if (!isRepackaged || !GlobalState.initResult.isOpenLogin()) {
            valrovanPlatform.logout(activity);
        } else {// 三方渠道注销
            thirdPlatform.logout(activity);
        }

        // Cleared after the platform logout, so bindPhone refuses to open its page until the next
        // login sets a token.
        GlobalState.loginToken = null;

        // SessionManager drives the online-time ticks that setRoleData starts; it is cleared here
        // on every logout and again in onDestroy.
        SessionManager.clear();

    }

    // --------------------------------------------------------------------------------------- life cycle methods

    /**
     * 宿主Activity的onCreate时调用
     * 
     * @param activity
     */
    public void onCreate(Activity activity) {
        // TaskManager is started here and stopped in onDestroy. The permission requests made after
        // init go through it.
        TaskManager.getInstance().start(activity, false,true);
        Logger.debugLog.log(TAG, "onCreate");

        // Same pattern in the lifecycle methods below: repackaged builds call the default platform
        // first and then the third one, otherwise only the default platform is called.
        if (isRepackaged) {
            valrovanPlatform.onCreate(activity);
            thirdPlatform.onCreate(activity);
        } else {
            valrovanPlatform.onCreate(activity);
        }

        TrackerManager.getInstance(activity).onCreate(activity);
        // Runs after the platforms and the tracker have handled onCreate; onDestroy releases
        // GlobalState near its end.
        GlobalState.init(activity);

        // JLibrary.InitEntry is skipped only when both conditions hold: the manufacturer name
        // contains the checked string and the API level is exactly Build.VERSION_CODES.M. Either
        // condition alone still runs it.
        if (!DeviceUtils.getManufacturer(activity).contains("HUAWEI") ||
                Build.VERSION.SDK_INT != Build.VERSION_CODES.M) {
            // Catches Throwable rather than Exception, so an Error thrown by the call is also
            // printed and onCreate still completes.
            try {
                JLibrary.InitEntry(activity);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 销毁Activity
     * 
     * @param activity
     */
    public void onDestroy(Activity activity) {
        Logger.debugLog.log(TAG, "onDestroy");

        // The token is cleared before the platforms are torn down, in the same way logout clears
        // it.
        GlobalState.loginToken = null;

        if (isRepackaged) {
            valrovanPlatform.onDestroy(activity);
            thirdPlatform.onDestroy(activity);
        } else {
            valrovanPlatform.onDestroy(activity);
        }
        // Teardown order after the platforms: session, then tracker (onDestroy and then
        // onDestroyed), then TaskManager, then GlobalState, then the barrage.
        SessionManager.clear();

        TrackerManager.getInstance(activity).onDestroy(activity);
        TrackerManager.getInstance(activity).onDestroyed(activity);
        TaskManager.getInstance().stop();
        GlobalState.release(activity);
        BarrageManager.getInstance().release();
    }

    /**
     * 暂停Activity
     * 
     * @param activity
     */
    public void onPause(Activity activity) {
        Logger.debugLog.log(TAG, "onPause");

        if (isRepackaged) {
            valrovanPlatform.onPause(activity);
            thirdPlatform.onPause(activity);
        } else {
            valrovanPlatform.onPause(activity);
        }

        TrackerManager.getInstance(activity).onPause(activity);
    }

    /**
     * 重启Activity
     * 
     * @param activity
     */
    public void onRestart(Activity activity) {
        Logger.debugLog.log(TAG, "onRestart");

        if (isRepackaged) {
            valrovanPlatform.onRestart(activity);
            thirdPlatform.onRestart(activity);
        } else {
            valrovanPlatform.onRestart(activity);
        }
        TrackerManager.getInstance(activity).onRestart(activity);
    }

    /**
     * 恢复Activity
     * 
     * @param activity
     */
    public void onResume(Activity activity) {
        Logger.debugLog.log(TAG, "onResume");

        if (isRepackaged) {
            valrovanPlatform.onResume(activity);
            thirdPlatform.onResume(activity);
        } else {
            valrovanPlatform.onResume(activity);
        }

        TrackerManager.getInstance(activity).onResume(activity);

    }

    /**
     * 开始Activity
     * 
     * @param activity
     */
    public void onStart(Activity activity) {
        Logger.debugLog.log(TAG, "onStart");

        // ProgressManager hears onStart before the platforms; in the other lifecycle methods only
        // the tracker comes after them.
        ProgressManager.getInstance(activity).onStart(activity);

        if (isRepackaged) {
            valrovanPlatform.onStart(activity);
            thirdPlatform.onStart(activity);
        } else {
            valrovanPlatform.onStart(activity);
        }

        // Resumes the online-time session that onStop pauses.
        SessionManager.resume();

        TrackerManager.getInstance(activity).onStart(activity);
    }

    /**
     * 停止Activity
     * 
     * @param activity
     */
    public void onStop(Activity activity) {
        Logger.debugLog.log(TAG, "onStop");

        if (isRepackaged) {
            valrovanPlatform.onStop(activity);
            thirdPlatform.onStop(activity);
        } else {
            valrovanPlatform.onStop(activity);
        }
        // Stops the OkHttpAsyncTask work (openUrl's redirect lookup uses the same task class)
        // before the session is paused.
        OkHttpAsyncTask.stopAllHttpTask();

        SessionManager.pause();

        TrackerManager.getInstance(activity).onStop(activity);
    }

    // --------------------------------------------------------------------------------------- public methods

    /**
     * 用于登录功能，未初始化完成时先初始化再登录
     *
     * @param activity
     */
    public void login(final Activity activity) {
        // Login runs only on fully initialised state. When that is missing, repackaged builds run
        // init with a loading UI and call login again on success.
        Logger.debugLog.log(TAG, "valroVanLogin");

        // Taken when GlobalState is not ready or a platform that handleInitResult still requires
        // has not finished. For example, before any init every Required flag is true and every
        // Done flag is false, so this branch runs.
        if (!GlobalState.isReady() || (valrovanInitRequired && !valrovanInitDone)|| (thirdInitRequired && !thirdInitDone)) {  //判断包有没有初始化好

            // Non-repackaged builds skip waiting for init and let the default platform log in
            // directly.
            if(!isRepackaged){

                valrovanPlatform.login(activity);
                return;
            }
            initWithLoadingUi(activity, null, new OnInitListener() {

                @Override
                public void onSuccess() {
                    // Recursive retry. InitCallback calls onSuccess only after the required
                    // platforms have reported done, so the flag part of the check now passes.
                    login(activity);
                }


                @Override
                public void onFailure(int code, String message) {
                    // -104 is the same code setRoleData and charge use when init is missing. The
                    // init error is appended in parentheses, so message m gives notLoggedIn +
                    // "(m)".
                    CallbackHandler.onLoginFailure(-104, Messages.texts.notLoggedIn + "(" + message + ")");

                }
            });
            return;
        }

        if (isRepackaged) {
            // LoginManager can refuse the attempt; when it does, login returns without any
            // callback.
            if (!LoginManager.getInstance().canLogin(activity)) {
                return;
            }
            loginAfterNotice(activity);
        } else {
            valrovanPlatform.login(activity);
        }
    }

    /**
     * If the init result has a login notice, it is shown first and login starts only when the
     * player closes it; otherwise login starts at once.
     */
    private void loginAfterNotice(final Activity activity) {
        String loginNotice = GlobalState.initResult.getLoginNotice();
        if (!TextUtils.isEmpty(loginNotice)) {
            FusionNoticeDialogActivity.show(activity, Messages.texts.title,
                    GlobalState.initResult.getLoginNotice(),
                    new FusionNoticeDialogActivity.OnCloseListener() {
                        @Override
                        public void onClose() {
                            // Channel login when the init result turned it on, otherwise the
                            // default platform; logout makes the same choice.
                            if (GlobalState.initResult.isOpenLogin()) {
                                thirdPlatform.login(activity);
                            } else {
                                valrovanPlatform.login(activity);
                            }
                        }
                    }
            );
        } else {
            if (GlobalState.initResult.isOpenLogin()) {
                thirdPlatform.login(activity);
            } else {
                valrovanPlatform.login(activity);
            }
        }
    }

    /**
     * 显示包含"loading"界面的初始化
     */
    private void initWithLoadingUi(Activity activity, AppInfo appInfo,
            OnInitListener listener) {
        // Same routing as init, except that repackaged builds use
        // ProgressManager.initWithLoadingUi. login calls this while waiting for init.
        Logger.debugLog.log(TAG, "valroVanInitWithLoadingUi");

        // [核心]: 判断是否为重包
        if (isRepackaged) {
            // 整合登录、支付初始化, 并回调业务初始化
            ProgressManager pm = ProgressManager.getInstance(activity);
            // A fresh InitCallback per call carries the listener; the flags it sets on this facade
            // are what login checks on its retry.
            pm.initWithLoadingUi(activity, new InitCallback(activity, listener));

        } else {
            // appInfo is read only in this branch. login passes null but calls this method only
            // when isRepackaged is true.
            channelProp.put("ln_appid", appInfo.getAppId());
            channelProp.put("ln_appkey", appInfo.getAppSeceret());
            channelProp.put("ln_fusion_ver", "");
            valrovanPlatform.init(activity, channelProp,listener);
        }

        // Tracker init runs after either branch and gets channelProp with any values written just
        // above.
        TrackerManager.getInstance(activity).init(activity, channelProp);
    }

    /**
     * Static access to the flag set by the latest constructor, for callers that have no facade
     * instance.
     */
    public static boolean isRepackaged() {
        return isRepackaged;
    }

    /**
     * 初始化
     * 
     * @param activity
     * @param appInfo
     * @param listener
     */
    public void init(final Activity activity, AppInfo appInfo,
            final OnInitListener listener) {
        // Repackaged builds hand an InitCallback to ProgressManager. Otherwise the caller's
        // AppInfo supplies the app id and key, and the default platform initialises with the
        // listener directly.
        Logger.debugLog.log(TAG, "valroVanInit");

        // Replaces the activity stored by the constructor, so later tracker and scan calls that
        // read GlobalState.currentActivity use this one.
        GlobalState.currentActivity = activity;

        // [核心]: 判断是否为重包
        if (isRepackaged) {
            // 整合登录、支付初始化, 并回调业务初始化
            ProgressManager pm = ProgressManager.getInstance(activity);
            pm.init(activity, new InitCallback(activity, listener));

        } else {
            // Overwrites the asset values with the caller's id and key and blanks ln_fusion_ver,
            // so both the default platform and the tracker below see these values.
            channelProp.put("ln_appid", appInfo.getAppId());
            channelProp.put("ln_appkey", appInfo.getAppSeceret());
            channelProp.put("ln_fusion_ver", "");
            valrovanPlatform.init(activity, channelProp,listener);
        }

        TrackerManager.getInstance(activity).init(activity, channelProp);
    }

    /**
     * 绑定手机
     *
     * @param activity
     */
    public void bindPhone(Activity activity) {
        // Only repackaged builds open the bind page, and only while a login token exists; in every
        // other case the call does nothing.
        if (isRepackaged) {
            if (GlobalState.loginToken == null) {
                Logger.debugLog.log(TAG, "Invalid login token");
                return;
            }
            // Goes through openUrl, so when GlobalState is ready the address is first resolved by
            // the redirect request.
            openUrl(activity, "lnSdkUrl://uc/user/bind");
        }

    }

    /**
     * 判断当前手机是否为刘海屏
     *
     * @param activity
     * @return
     */
    public boolean isNotchScreen(Activity activity) {
        return NotchUtils.isNotchScreen(activity);
    }

    /**
     * 判断是否实名
     * 
     * @return
     */
    public boolean isVertify() {

        InitResult initResult = GlobalState.initResult;
        // False until init has produced a result.
        return initResult != null && initResult.isVertify();
    }

    /**
     * 开始带有标签的扫描任务
     * @param activity
     * @param tag 自定义JSON格式tag
     */
    public void startScan(Activity activity, String tag){
        // Stores the tag and opens the permission activity with SCAN_REQUEST_CODE. The scanned
        // text comes back only if the host forwards its onActivityResult to this facade.
        this.scanTag = tag;
        Intent intent = new Intent(activity, RequestPermissionActivity.class);
        activity.startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    /**
     * 开始带有标签的扫描任务
     * @param activity
     * @param tag 自定义JSON格式tag
     */
    public void startScanWithTag(Activity activity, String tag){
        // Behaves exactly like startScan: it sets scanTag and uses the same request code.
        this.scanTag = tag;
        Intent intent = new Intent(activity, RequestPermissionActivity.class);
        activity.startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    /**
     * 处理扫描结果回调
     * @param activity
     * @param requestCode
     * @param resultCode
     * @param data
     */
    private void handleScanResult(Activity activity, int requestCode, int resultCode, Intent data){
        // Only SCAN_REQUEST_CODE is handled, and resultCode is not checked, so any returned Intent
        // that carries scan_result is processed.
        switch (requestCode) {
            case SCAN_REQUEST_CODE:
                // With a null Intent nothing is sent and no toast appears.
                if (data != null){
                    String qrCode = data.getStringExtra("scan_result");
                    if (qrCode != null){
                        scanJson = new JSONObject();
                        // A JSONException here is only printed; the scan still goes ahead with
                        // whatever fields were added.
                        try {
                            scanJson.put("fusion_ver", GlobalState.fusionVer);
                            scanJson.put("fusion_app_key", GlobalState.fusionAppKey);
                            scanJson.put("fusion_app_id", GlobalState.fusionAppId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The server's check is reported as a toast: the response's msg on
                        // success, the exception message on error.
                        ScanManager.getInstance(activity).scan(activity, qrCode, (scanTag == null) ? "" : scanTag, scanJson, new ResultCallback<VerifyQrCodeResponse>() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onComplete(VerifyQrCodeResponse result) {

                                Toast.makeText(activity,result.msg,Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(SdkException e) {
                                Toast.makeText(activity,e.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                    else{
                        // Shown when the returned Intent has no scan_result extra.
                        Toast.makeText(activity,"二维码为空",Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }
    }

    /**
     * 判断是否是模拟器
     *
     * @param activity
     * @return
     */
    public boolean isEmulator(Activity activity) {
        return DeviceUtils.isEmulator(activity);
    }

    /**
     * 获取认证签名
     *
     * @return
     */
    public String getVertifyKey() {
        InitResult initResult = GlobalState.initResult;
        if (initResult == null) {
            // Returns "" rather than null when init has no result yet.
            return "";
        }
        return initResult.getVertifyKey();
    }

    /**
     * 宿主Activity的onNewIntent时调用
     * 
     * @param intent
     */
    public void onNewIntent(Intent intent) {
        Logger.debugLog.log(TAG, "onNewIntent");

        if (isRepackaged) {
            valrovanPlatform.onNewIntent(intent);
            thirdPlatform.onNewIntent(intent);
        } else {
            valrovanPlatform.onNewIntent(intent);
        }
        // These callbacks receive no Activity, so the tracker is given
        // GlobalState.currentActivity.
        TrackerManager.getInstance(GlobalState.currentActivity).onNewIntent(intent);
    }

    /**
     * 宿主Activity的onActivityResult时调用，同时处理扫码结果
     * 
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debugLog.log(TAG, "onActivityResult");

        // Every request code, SCAN_REQUEST_CODE included, reaches the platforms and the tracker
        // before the scan handling runs.
        if (isRepackaged) {
            valrovanPlatform.onActivityResult(requestCode, resultCode, data);
            thirdPlatform.onActivityResult(requestCode, resultCode, data);
        } else {
            valrovanPlatform.onActivityResult(requestCode, resultCode, data);
        }
        TrackerManager.getInstance(GlobalState.currentActivity)
                .onActivityResult(requestCode, resultCode, data);

        // The scan request and its toasts use GlobalState.currentActivity, which the constructor
        // and init set.
        handleScanResult(GlobalState.currentActivity,requestCode,resultCode,data);
    }

    /**
     * 权限请求结果回调
     * 
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        Logger.debugLog.log(TAG, "onRequestPermissionsResult");

        if (isRepackaged) {
            valrovanPlatform.onRequestPermissionsResult(requestCode, permissions,
                    grantResults);
            thirdPlatform.onRequestPermissionsResult(requestCode, permissions,
                    grantResults);
        } else {
            valrovanPlatform.onRequestPermissionsResult(requestCode, permissions,
                    grantResults);
        }
        // Results are also passed to TaskManager, which makes the permission requests after init.
        TaskManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        TrackerManager.getInstance(GlobalState.currentActivity)
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Activity 方法回调，配置变化时使用
     * 
     * @param newConfig
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // Only the third platform gets configuration changes; the default platform is never called
        // here.
        if (isRepackaged) {
            thirdPlatform.onConfigurationChanged(newConfig);
        }

    }

    /**
     * Activity 方法回调，保存状态时使用
     * 
     * @param outState
     */
    public void onSaveInstanceState(Bundle outState) {
        // As with configuration changes, only the third platform saves state.
        if (isRepackaged) {
            thirdPlatform.onSaveInstanceState(outState);
        }
    }

    /**
     * 用于角色信息上报
     *
     * @param context
     * @param roleBean
     */
    public void setRoleData(final Context context, GameRoleBean roleBean) {
        // Records the role and server id on every call. Repackaged builds also report the role,
        // and for type "3" they update the barrage and start the online-time loop. A tracker event
        // follows unless the method returns early.
        Logger.debugLog.log(TAG, "setRoleData, type = " + roleBean.getType());

        // 记录 server_id，用于充值
        if (roleBean != null)
        {
            // Kept for charge, which prefers it over its serverNo argument.
            serverId = roleBean.getServer_id();
        }

        // Stored before the init check, so charge has the role id even when this call returns
        // early.
        roleData = roleBean;
        // Repackaged builds without an init result report a -104 login failure and skip reporting
        // and tracking.
        if (GlobalState.initResult == null && isRepackaged) {
            CallbackHandler.onLoginFailure(-104 , Messages.texts.notLoggedIn);
            return;
        }

        // Repackaged order: server report, barrage update for type "3", third platform, then the
        // online-time session for type "3".
        if (isRepackaged) {
            // 执行上报过程
            ReportManager.getInstance().reportRole(context, roleBean, null);

            // Type "3" is the only type that sets the barrage role and starts the online-time
            // session.
            if ("3".equals(roleBean.getType())) {
                BarrageManager.getInstance().setRole(activity, roleBean);
            }
            thirdPlatform.setRoleData(context, roleBean);

            if ("3".equals(roleBean.getType())) {
                // Each tick uploads the seconds count with the role id, server id and channel; the
                // response drives the anti-addiction checks below.
                final OnlineTimeManager.TimeListener listener = new OnlineTimeManager.TimeListener() {
                    @Override
                    public void onTick(long seconds) {
                        // 正在调用在线时长接口
                        OnlineTimeManager.getInstance().upload(context,
                                new ResultCallback<UploadOnlineResponse>() {

                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onComplete(
                                            UploadOnlineResponse t) {
                                        Log.i(TAG,"t.data.current_time = " + t.data.current_time);
                                        Log.i(TAG,"t.data.online_time = " + t.data.online_time);
                                        Log.i(TAG,"t.data.limit_time = " + t.data.limit_time);
                                        Log.i(TAG,"t.data.is_allow_online = " + t.data.is_allow_online);
                                        Log.i(TAG,"t.data.cert_msg = " + t.data.cert_msg);
                                        Log.i(TAG,"t.data.expire_time = " + t.data.expire_time);
                                        Log.i(TAG,"t.data.type = " + t.data.type);
                                        // The response is acted on only when the init result turns
                                        // anti-addiction on; otherwise its values are just logged.
                                        if (GlobalState.initResult.isAntiAddiction()) {
                                            // 注意参数
                                            UploadOnlineResponse.Data data = t.data;
                                            // The message and expiry are saved globally; charge
                                            // later shows the certification UI with them.
                                            final String message = GlobalState.certMsg = data.cert_msg;
                                            GlobalState.certExpire = data.expire_time;
                                            // 关键参数位置
                                            // is_allow_online 0 means play is blocked, and 1 means
                                            // play is allowed. Other values do nothing.
                                            if (data.is_allow_online == 0) {
                                                if (data.type == 1) {

                                                    // Play is blocked and the type is 1: shows the
                                                    // non-cancellable dialog, whose only button ends the
                                                    // app.
                                                    showAntiAddictionDialog(message);

                                                } else if (data.type == 2) {

                                                    // Play is blocked and the type is 2: certification
                                                    // opens with the first flag set to true. Once
                                                    // certification closes completed and not cancelled,
                                                    // the dialog appears with the returned limit text.
                                                    CertResult.setCertCallback(new CertResult.CertCallback() {
                                                        @Override
                                                        public void onClose(boolean cert_complete, boolean cert_valid, boolean isCancel, String sdkLimit) {
                                                            if (!isCancel && cert_complete)
                                                                showAntiAddictionDialog(sdkLimit);
                                                        }
                                                    });
                                                    CertActivity.showCertUI(context, t.data.cert_msg
                                                            , t.data.current_time,
                                                            t.data.expire_time,
                                                            true, true);
                                                }
                                            } else if (data.is_allow_online == 1) {
                                                // 上线
                                                // Allowed with type 2 still opens certification,
                                                // passing false as the first flag. Allowed with any
                                                // other type shows nothing.
                                                if (data.type == 2) {
                                                    CertResult.setCertCallback(new CertResult.CertCallback() {
                                                        @Override
                                                        public void onClose(boolean cert_complete, boolean cert_valid, boolean isCancel, String sdkLimit) {
                                                            if (!isCancel && cert_complete)
                                                                showAntiAddictionDialog(sdkLimit);
                                                        }
                                                    });
                                                    // 未实名
                                                    CertActivity.showCertUI(context, t.data.cert_msg
                                                            , t.data.current_time,
                                                            t.data.expire_time,
                                                            false, true);
                                                }
                                            }

                                        }
                                    }

                                    @Override
                                    public void onError(SdkException e) {
                                    }
                                }, roleBean.getRoleid(), roleBean.getServer_id(),
                                roleBean.getChannel(),
                                seconds);
                    }
                };
                // The tick interval comes from initResult.getAlive(). The context must be an
                // Activity here because of the cast.
                SessionManager.start((Activity) context, GlobalState.initResult.getAlive(), listener);
            }
        } else {
            // Non-repackaged builds pass the role straight to the default platform, with no server
            // report and no online-time loop.
            valrovanPlatform.setRoleData(context, roleBean);
        }

        // The tracker payload copies the role fields. Any failure, including the Activity cast
        // below, is printed and ignored.
        try {
            JSONObject json = new JSONObject();
            json.put("event", roleBean.getType());
            json.put("roleid", roleBean.getRoleid());
            json.put("level", roleBean.getLevel());
            json.put("server_id", roleBean.getServer_id());
            json.put("roleCreateTime", roleBean.getRoleCreateTime());
            json.put("ext", roleBean.getExt());
            TrackerManager.getInstance(context).trackRole(
                    (Activity) context, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Modal dialog built on the constructor's activity. It cannot be cancelled, and its only
     * button finishes that activity and then calls System.exit(0).
     */
    private void showAntiAddictionDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("防沉迷系统");
        builder.setMessage(message);
        builder.setPositiveButton("下线", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 点击下线
                activity.finish();
                System.exit(0);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 用于退出功能，重包时由渠道处理退出，否则由礼牛处理
     * 
     * @param activity
     * @param exitListener
     */
    public void exit(Activity activity, OnExitListener exitListener) {
        // Repackaged builds always let the channel platform handle exit, whatever the init result
        // says about login.
        Logger.debugLog.log(TAG, "ValroVanExit");

        if (isRepackaged) {
            thirdPlatform.exit(activity, exitListener);
        } else {
            valrovanPlatform.exit(activity, exitListener);
        }
    }

    /**
     * 用于充值功能
     * 
     * @param context
     *            上下文对象
     * @param orderId
     *            订单ID
     * @param goodName
     *            商品名称
     * @param amount
     *            商品价格
     * @param serverNo
     *            服务器编号
     * @param roleName
     *            角色名
     * @param roleLevel
     *            等级
     * @param fixed
     *            是否固定价格
     * @param extension
     *            CP扩展字段
     * @param flag
     *            标识
     * @param notifyUrl
     *            通知地址
     * @param listener
     *            支付回调
     */
    public void charge(final Context context, final String orderId, final String goodName, final long amount, String serverNo, String roleName, String roleLevel, final boolean fixed, final String extension, String flag, final String notifyUrl,
            final OnChargeListener listener) {

        Logger.debugLog.log(TAG, "valrovanCharge");
        // Used only for logging; the order is built from the arguments themselves.
        Map<String, String> chargeInfoMap = new HashMap<String, String>();
        chargeInfoMap.put("orderId", orderId);
        chargeInfoMap.put("goodName", goodName);
        chargeInfoMap.put("amount", String.valueOf(amount));
        chargeInfoMap.put("serverNo", serverNo);
        chargeInfoMap.put("roleName", roleName);
        chargeInfoMap.put("roleLevel", roleLevel);
        chargeInfoMap.put("isFixed", String.valueOf(fixed));
        chargeInfoMap.put("extension", extension);
        chargeInfoMap.put("notifyUrl", notifyUrl);
        chargeInfoMap.put("flag", flag);

        Logger.infoLog.track(TAG, "charge", chargeInfoMap);

        Logger.debugLog.log(TAG, chargeInfoMap.toString());
        Logger.debugLog.log(TAG, amount + "");

        // Repackaged builds need an init result before they can create orders. Without one, the
        // listener, if there is one, gets -104.
        if (GlobalState.initResult == null && isRepackaged) {
            if (listener != null)
                listener.onFailure(-104, Messages.texts.notLoggedIn);
            Logger.debugLog.log(TAG, "FusionSdkContext.initResult == null && mIsRepackage");
            return;
        }

        if (isRepackaged) {
            try {
                // A non-Activity context returns here without calling the listener. ChargeCallback
                // later casts the context to Activity.
                if (!(context instanceof Activity)) {
                    return;
                }
                // 已记录的 server_id 优先用于下单
                final String orderServerNo = serverId != null && !("".equals( serverId.trim())) ? serverId : serverNo;
                // For orderServerNo above: serverId "s1" wins over serverNo "s2", while a serverId
                // of "  " or null falls back to "s2". The role id is "" when setRoleData was never
                // called.
                String roleId = roleData == null ? "" : roleData.getRoleid();
                // The channel ad version is read from the third platform and sent with the order.
                String adver = thirdPlatform.getChannelAdver();
                // 实名化之后才能够充值
                if (ValroVanContext.certResult.getForce_cert_status() == 0&&GlobalState.initResult.isAntiAddiction()) {
                    // Certification comes first when the force-cert status is 0 and anti-addiction
                    // is on. The order is created only if the UI closes with cert_complete set;
                    // otherwise the listener gets -106.
                    CertResult.setCertCallback(new CertResult.CertCallback() {
                        @Override
                        public void onClose(boolean cert_complete, boolean cert_valid, boolean isCancel, String sdkLimit) {
                            if (cert_complete) {
                                // ChargeCallback gets the caller's serverNo, not orderServerNo. So
                                // cp_serverNo in the order data keeps the game's value, while the
                                // order request itself uses the recorded server id.
                                OrderManager.getInstance(context).createOrder(context, amount, extension, roleLevel, orderId, goodName, roleId, roleName, orderServerNo, notifyUrl, flag, new ChargeCallback(context, orderId, goodName,
                                        amount, serverNo, roleName, roleLevel, fixed, extension, listener), GlobalState.chargeExtra, adver);
                            } else if (listener != null) {
                                listener.onFailure(-106, Messages.texts.chargeErrorMsg);
                            }
                        }
                    });

                    // Uses the message and expiry saved by the last online-time response, with the
                    // current time in epoch seconds.
                    CertActivity.showCertUI(context, GlobalState.certMsg, System.currentTimeMillis()/1000, GlobalState.certExpire,
                            false, true);

                }
                else {
                    // Without the certification step the order is created at once, with the same
                    // arguments.
                    OrderManager.getInstance(context).createOrder(context, amount, extension, roleLevel, orderId, goodName, roleId, roleName, orderServerNo, notifyUrl, flag,
                            new ChargeCallback(context, orderId, goodName, amount, serverNo, roleName, roleLevel, fixed, extension, listener), GlobalState.chargeExtra, adver);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The long detail string stays inside the SdkException; the listener receives only
                // its code and message.
                SdkException sdkException = new SdkException(-106, Messages.texts.chargeErrorMsg, "valroVanCharge, orderId = "
                        + orderId + ", goodName = " + goodName + ", amount = " + amount + ", serverNo = " + serverNo + ", roleName = "
                        + roleName + ", roleLevel = " + roleLevel + ", isFixed = " + fixed + ", extendsion = " + extension + ", notifyUrl = " + notifyUrl, e);
                if (listener != null) {
                    listener.onFailure(sdkException.getCode(), sdkException.getMessage());
                }
            }
        } else {
            // Non-repackaged builds create no server order. They pass these fields straight to the
            // default platform, with null strings replaced by "".
            JsonObject jsonParams = new JsonObject();

            jsonParams.addProperty("cp_orderId", orderId == null ? "" : orderId);
            jsonParams.addProperty("cp_goodName", goodName == null ? "" : goodName);
            jsonParams.addProperty("cp_amount", amount);
            jsonParams.addProperty("cp_serverNo", serverNo == null ? "" : serverNo);
            jsonParams.addProperty("cp_roleName", roleName == null ? "" : roleName);
            jsonParams.addProperty("cp_rolelevel", roleLevel == null ? "" : roleLevel);
            jsonParams.addProperty("cp_isFixed", fixed);
            // The amount is sent twice, as cp_amount and as gold, with the same number.
            jsonParams.addProperty("gold", amount);
            jsonParams.addProperty("ext", extension == null ? "" : extension);
            jsonParams.addProperty("order_id", orderId == null ? "" : orderId);

            valrovanPlatform.orderAndPay(context, jsonParams, listener);
        }
    }

    /**
     * 按方法名调用SDK扩展功能，未处理的方法交由平台处理
     * 
     * @param method
     *            需要调用的方法名
     * @param param
     *            参数
     * @return 返回结果
     */
    public Object invokeMethod(Activity activity, String method, String param) {
        // Dispatches by method name. A branch either returns a value at once or, when it has no
        // return, continues to the platform forwarding at the end. Many branches also push a JSON
        // result to the game through CallbackHandler.compatCallback.
        Logger.debugLog.log(TAG, "invokeMethod=" + method);
        Logger.infoLog.log(TAG, "invokeMethodParam=" + param);
        if ("getChannelLabel".equals(method)) {
            // The label is both sent through the callback and returned.
            CallbackHandler.compatCallback(getChannelLabel(activity), "SdkAgent", method, null);
            return getChannelLabel(activity);
        }
        if ("getVertifyKey".equals(method)) {
            Logger.infoLog.log(TAG, "getVertifyKey");
            return getVertifyKey();
        }
        if ("isVertify".equals(method)) {
            Logger.infoLog.log(TAG, "isVertify=" + isVertify());
            return isVertify();
        }
        if ("getH5Url".equals(method)) {
            return getH5Url();
        }
        if("bindPhone".equals(method)){
            bindPhone(activity);
        }
        if("isNotchScreen".equals(method)){
            return isNotchScreen(activity);
        }
        // Sends the emulator flag through the callback and then returns the check run a second
        // time; isEmulatorSpec below returns it with no callback.
        if ("isEmulator".equals(method)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("isEmulator", isEmulator(activity));
                CallbackHandler.compatCallback(getChannelLabel(activity), "SdkAgent", method, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return isEmulator(activity);
        }
        if ("isEmulatorSpec".equals(method)) {

            return isEmulator(activity);
        }
        // Reports GlobalState.fusionVer under the key getAdId and returns the same value.
        if ("getAdId".equals(method)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("getAdId", GlobalState.fusionVer);
                CallbackHandler.compatCallback(getChannelLabel(activity), "SdkAgent", method, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return GlobalState.fusionVer;
        }
        if ("setNotification".equals(method)) {
            Logger.debugLog.log(TAG, "本地消息推送---时间段定点推送");
            try {
                // param must be a JSON object with title, content, startTime, endTime and
                // pushTime. Bad JSON or a missing key throws JSONException, which is logged, and
                // no notification is shown.
                JSONObject notification = new JSONObject(param);
                String title = String.valueOf(notification.get("title"));
                String content = String.valueOf(notification.get("content"));
                String startTime = String.valueOf(notification.get("startTime"));
                String endTime = String.valueOf(notification.get("endTime"));
                String pushTime = String.valueOf(notification.get("pushTime"));
                Logger.debugLog.log(
                        TAG,
                        "本地消息推送---json获取成功---title：" + title + "/content：" + content
                                + "/startTime："
                                + startTime
                                + "timeChange->"
                                + DeviceUtils.formatTime(startTime,
                                        "yyyy-MM-dd") + "/endTime："
                                + endTime
                                + "timeChange->"
                                + DeviceUtils.formatTime(endTime,
                                        "yyyy-MM-dd") + "/pushTime："
                                + pushTime
                                + "timeChange->"
                                + DeviceUtils.parseTime(pushTime));
                // startTime and endTime pass through formatTime with the yyyy-MM-dd pattern and
                // pushTime through parseTime before showNotification gets them.
                DeviceUtils.showNotification(activity, title, content,
                        DeviceUtils.formatTime(startTime, "yyyy-MM-dd"),
                        DeviceUtils.formatTime(endTime, "yyyy-MM-dd"),
                        DeviceUtils.parseTime(pushTime));
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.debugLog.log(TAG, "本地消息推送---json转化错误---" + e.toString());
            }
        }
        if ("getPermissionState".equals(method)) {
            JSONObject jsonObject = new JSONObject();
            try {
                // One boolean per entry in TaskManager.PERMISSIONS, true when checkSelfPermission
                // reports it granted. The map goes out through the callback and this branch
                // returns nothing.
                for (String permission : TaskManager.PERMISSIONS) {
                    jsonObject.put(permission, activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
                }
                CallbackHandler.compatCallback(getChannelLabel(activity), "SdkAgent", method, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("toSetting".equals(method)) {
            // Opens this app's page in the system settings, addressed by a package: URI built from
            // its package name.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getApplicationInfo().packageName));
            activity.startActivity(intent);
        }
        if ("getAndroid_ID".equals(method)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("androidId", DeviceUtils.getAndroidId(activity));
                CallbackHandler.compatCallback(getChannelLabel(activity), "SdkAgent", method, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("scan".equals(method)) {
            ValroVanSdk.getInstance(activity).scan(activity, param);
        }

        // The file is read into its own Properties, so keys set at runtime in channelProp, such as
        // the parsed ln_fusion_ver or ln_appid from init, keep their values.
        if ("getChannelParm".equals(method)) {
            try {
                AssetManager am = activity.getAssets();
                InputStream is = am.open("channel.properties");
                Properties fileProp = new Properties();
                fileProp.load(is);
                JSONObject jsonObject = new JSONObject();
                try {
                    // In org.json, putting a null value removes the key, so any key missing from
                    // the file is left out of the payload.
                    jsonObject.put("ln_fusion_ad_ver", fileProp.getProperty("ln_fusion_ad_ver"));
                    jsonObject.put("ln_appid", fileProp.getProperty("ln_appid"));
                    jsonObject.put("ln_fusion_ver", fileProp.getProperty("ln_fusion_ver"));
                    jsonObject.put("ln_fusion_appkey", fileProp.getProperty("ln_fusion_appkey"));
                    jsonObject.put("ln_appkey", fileProp.getProperty("ln_appkey"));
                    jsonObject.put("ln_fusion_appid", fileProp.getProperty("ln_fusion_appid"));
                    jsonObject.put("ln_channel", fileProp.getProperty("ln_channel"));
                    Logger.debugLog.log(TAG, "LogUtil.Info.i" + method);
                    CallbackHandler.compatCallback(getChannelLabel(activity), "SdkAgent", method, jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Sent through the callback only; getDeviceUUIDSpec below returns the same value directly.
        if ("getDeviceUUID".equals(method)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uuid", DeviceUtils.getDeviceUUID(activity));
                CallbackHandler.compatCallback(getChannelLabel(activity), "SdkAgent", method, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("getDeviceUUIDSpec".equals(method)) {
            return DeviceUtils.getDeviceUUID(activity);
        }
        if ("isRoot".equals(method)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("is_root", DeviceUtils.isRoot());
                CallbackHandler.compatCallback(getChannelLabel(activity), "SdkAgent", method, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return DeviceUtils.isRoot();
        }
        // Only the callback part is inside the try. Before init there is no callback and the token
        // is "".
        if ("getAccessToken".equals(method)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("access_token", GlobalState.initResult.getAccessToken());
                CallbackHandler.compatCallback(getChannelLabel(activity), "SdkAgent", method, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return GlobalState.initResult == null ? "" : GlobalState.initResult.getAccessToken();
        }
        // Every name not returned above ends up here. The call is tracked and forwarded to the
        // third platform in repackaged builds, or otherwise to the default one, and that
        // platform's result is returned.
        try {
            TrackerManager.getInstance(activity).trackInvoke(activity, method,
                    param);
            if (isRepackaged) {
                return thirdPlatform.invokeMethod(activity, method, param);
            }
            return valrovanPlatform.invokeMethod(activity, method, param);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // null when tracking or forwarding throws; the exception is only printed.
        return null;
    }

    /**
     * 验证手机
     * 
     * @param context
     * @param listener
     */
    public void verifiMobile(Context context, OnVerifiMobileListener listener) {
        // Exceptions from either platform are printed and swallowed; this method adds no listener
        // call for them.
        try {
            if (isRepackaged) {
                thirdPlatform.verifiMobile(context, listener);
            } else {
                valrovanPlatform.verifiMobile(context, listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开页面
     *
     * @param activity
     * @param url
     */
    public void openUrl(final Activity activity, final String url) {
        // Repackaged builds with GlobalState ready ask the server for a redirect address and open
        // that. Every other case opens url as given in FloatWebViewActivity.
        if (isRepackaged) {
            if (GlobalState.isReady()) {
                OkHttpAsyncTask<RediretUrlResponse> task = new OkHttpAsyncTask<RediretUrlResponse>(
                        new ResultCallback<RediretUrlResponse>() {

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onComplete(RediretUrlResponse t) {
                                String redirectUrl = t.data.getUrl();
                                FloatWebViewActivity.start(activity, redirectUrl);
                            }

                            @Override
                            public void onError(SdkException e) {
                                Toast.makeText(activity, Messages.texts.retryMsg,
                                        Toast.LENGTH_SHORT).show();
                                // When the lookup fails the player sees the retry message, and the
                                // original url opens anyway.
                                FloatWebViewActivity.start(activity, url);
                            }
                        }, RediretUrlResponse.class, activity);
                task.execute(NetMsgHandler.createRedirectUrlRequest(url));
            } else {
                FloatWebViewActivity.start(activity, url);
            }
        } else {
            FloatWebViewActivity.start(activity, url);
        }
    }

    /**
     * 获取渠道标识
     * 
     * @param activity
     * @return
     */
    public String getChannelLabel(Activity activity) {
        // Non-repackaged builds always report "valrovan", whatever the channel file says.
        if (isRepackaged) {
            return GlobalState.channel;
        } else {
            return "valrovan";
        }

    }

    /**
     * 获取H5页面地址
     *
     * @return
     */
    public String getH5Url() {
        // Like getVertifyKey, it gives "" before init has a result.
        InitResult initResult = GlobalState.initResult;
        if (initResult == null) {
            return "";
        }
        return initResult.getH5Url();
    }

    /**
     * Receives the server init result in repackaged builds and runs the protocol and permission
     * step. It then starts the platforms the result needs and answers the game's OnInitListener
     * once each required platform has reported. init and initWithLoadingUi create a new instance
     * on every call.
     */
    class InitCallback implements ResultCallback<InitResult> {
        /**
         * Set once the default or the third platform's init has reported, whether it succeeded or
         * failed.
         */
        private volatile boolean valrovanResultReady = false;
        private volatile boolean thirdResultReady = false;
        Activity activity;
        OnInitListener listener;
        /**
         * Error from the most recent platform failure; it is reported once the other platform has
         * also answered.
         */
        private int errorCode;
        private String errorMessage;

        public InitCallback(Activity activity, OnInitListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void onStart() {
        }

        /**
         * Server-side init failed: the code and message are passed on, and no platform init
         * starts.
         */
        @Override
        public void onError(SdkException e) {
            if (listener != null)
                listener.onFailure(e.getCode(), e.getMessage());
        }

        /**
         * Picks which platforms to start from the result's login and pay switches. Example: login
         * on and pay off runs both blocks below, so both platforms init and the listener fires
         * when the second one answers. Both off starts only the default platform; both on starts
         * only the third one.
         */
        final void handleInitResult(final InitResult result)
        {
            if (!result.isOpenLogin() || !result.isOpenPay())
            {
                // Both switches off: the third platform is not used, so it is marked finished and
                // not required. The default platform's callback and login's check then treat it as
                // done.
                if (!result.isOpenLogin() && !result.isOpenPay())// 第三方sdk都不进行登录和支付
                {
                    thirdInitDone = true;
                    thirdResultReady = true;
                    thirdInitRequired = false;
                }
                // Runs for every result except the one with login and pay both on.
                valrovanPlatform.init(activity, channelProp,new OnInitListener() {
                    @Override
                    public void onSuccess() {

                        valrovanResultReady = true;
                        valrovanInitDone = true;

                        // Reports only once the third platform has also answered: success if it
                        // succeeded, otherwise the stored error. If it has not answered yet, its
                        // own callback reports later.
                        if (thirdResultReady && thirdInitDone) {
                            listener.onSuccess();
                        } else if (thirdResultReady && !thirdInitDone) {
                            listener.onFailure(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A later failure from the other platform overwrites these, so if both
                        // fail the game sees the error of whichever failed last.
                        errorCode = code;
                        errorMessage = message;
                        valrovanInitDone = false;
                        valrovanResultReady = true;
                        if (thirdResultReady) {
                            listener.onFailure(errorCode, errorMessage);
                        }
                    }
                });
            }
            // Runs for every result except the one with login and pay both off, the mirror of the
            // block above.
            if (result.isOpenLogin() || result.isOpenPay()) {
                if (result.isOpenLogin() && result.isOpenPay())// 第三方sdk进行登录和支付
                {
                    // Both switches on: the default platform is marked finished and not required,
                    // so only the third platform's answer decides the outcome.
                    valrovanInitDone = true;
                    valrovanResultReady = true;
                    valrovanInitRequired = false;
                }
                thirdPlatform.init(activity, channelProp,new OnInitListener() {
                    @Override
                    public void onSuccess() {

                        thirdInitDone = true;

                        thirdResultReady = true;

                        // Same pairing as in the default platform's callback: whichever platform
                        // answers second reports the combined result.
                        if (valrovanResultReady && valrovanInitDone) {
                            listener.onSuccess();
                        } else if (valrovanResultReady && !valrovanInitDone) {
                            listener.onFailure(errorCode, errorMessage);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        errorCode = code;
                        errorMessage = message;
                        thirdInitDone = false;
                        thirdResultReady = true;
                        if (valrovanResultReady) {
                            listener.onFailure(errorCode, errorMessage);
                        }
                    }
                });

            }


        }
        /**
         * When isBarrage is true, the protocol dialog is posted to the UI thread and init
         * continues from ProtocolAgreeListener.onAgree; closing the dialog finishes the activity
         * and the listener is not called. Otherwise permissions are requested and init continues
         * right away.
         */
        @Override
        public void onComplete(final InitResult result) {
            if (result.isBarrage()) {
                activity.runOnUiThread(new ProtocolRunnable(this, result));
            } else {
                // handleInitResult runs as soon as request returns, and this listener ignores
                // every permission outcome.
                TaskManager.getInstance().request(activity, new TaskManager.TaskListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final ArrayList<String> permissions) {

                    }

                    @Override
                    public void onFailure(final ArrayList<String> permissions) {

                    }
                });

                handleInitResult(result);
            }
        }
    }

    /**
     * Receives the server order for a repackaged charge and adds the game's cp_ fields to the
     * order data. It wraps the game's listener so that successful payments are tracked, then picks
     * the platform that pays.
     */
    private class ChargeCallback implements ResultCallback<OrderResponse> {
        Context context;
        String orderId;
        String goodName;
        long amount;
        String serverNo;
        String roleName;
        String roleLevel;
        boolean isFixed;
        String extension;
        OnChargeListener listener;

        public ChargeCallback(Context context, String orderId,
                String goodName, long amount, String serverNo, String roleName,
                String roleLevel, boolean isFixed, String extension,
                OnChargeListener listener) {
            this.context = context;
            this.orderId = orderId;
            this.goodName = goodName;
            this.amount = amount;
            this.serverNo = serverNo;
            this.roleName = roleName;
            this.roleLevel = roleLevel;
            this.isFixed = isFixed;
            this.extension = extension;
            this.listener = listener;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onComplete(OrderResponse orderResponse) {

            // The server's order data is extended in place and becomes the payload passed to
            // orderAndPay.
            final JsonObject data = orderResponse.getData();

            data.addProperty("cp_orderId", orderId == null ? "" : orderId);
            data.addProperty("cp_goodName", goodName == null ? "" : goodName);
            data.addProperty("cp_amount", amount);
            data.addProperty("cp_serverNo", serverNo == null ? "" : serverNo);
            data.addProperty("cp_roleName", roleName == null ? "" : roleName);
            data.addProperty("cp_rolelevel", roleLevel == null ? "" : roleLevel);
            data.addProperty("cp_isFixed", isFixed);
            data.addProperty("cp_extension", extension == null ? "" : extension);

            // check_pay "1" sends payment to the third platform; any other value, or a missing or
            // null one, sends it to the default platform.
            boolean orderCheck = data.has("check_pay") && !data.get("check_pay").isJsonNull() && "1".equals(data.get("check_pay").getAsString());

            // The original listener is kept here and called first by the wrapper. The wrapper
            // replaces the field that every branch below and any later onError use.
            final OnChargeListener previousListener = listener;
            listener = new OnChargeListener() {
                @Override
                public void onSuccess(PayResult result) {
                    if (previousListener != null)
                        previousListener.onSuccess(result);

                    try {
                        JSONObject json = new JSONObject();
                        // Tracking starts only after the game's listener has seen the success. It
                        // reads order_id from the server data and cp_amount as added above; any
                        // failure, such as a missing order_id, is printed.
                        json.put("order_id",
                                data.get("order_id").getAsString());
                        json.put("amount",
                                data.get("cp_amount").getAsString());
                        TrackerManager
                                .getInstance(context)
                                .trackPay(
                                        (Activity) context, json);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    if (previousListener != null)
                        previousListener.onFailure(code, message);
                }
            };

            // 分别处理
            if (orderCheck && (GlobalState.initResult.isOpenLogin() || GlobalState.initResult.isOpenPay())) {
                // check_pay is "1" and login or pay is on, so handleInitResult already started the
                // third platform and it pays at once.
                Logger.debugLog.log(TAG, "mThridPartyPlatform.charge");
                // 注意此处传递 listener 为经过封装的 listener
                thirdPlatform.orderAndPay(context, data, listener);
            } else if (orderCheck && !GlobalState.initResult.isOpenLogin() && !GlobalState.initResult.isOpenPay()) {
                // check_pay is "1" but both switches are off, so handleInitResult never started
                // the third platform; it is initialised here with channelProp, then pays. Example:
                // login off, pay off and check_pay "1" land here.
                Logger.debugLog.log(TAG, "mThridPartyPlatform.init and charge");
                // 注意此处传递 listener 为经过封装的 listener
                thirdPlatform.init((Activity) context, channelProp, new OnInitListener() {

                    @Override
                    public void onSuccess() {
                        thirdPlatform.orderAndPay(context, data, listener);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (listener != null)
                            listener.onFailure(code, message);
                    }
                });
            } else if (!orderCheck && (!GlobalState.initResult.isOpenLogin() || !GlobalState.initResult.isOpenPay())) {
                // check_pay is not "1" and at least one switch is off, so handleInitResult started
                // the default platform and it pays directly.
                Logger.debugLog.log(TAG, "mValroVanPlatform.charge");
                // 注意此处传递 listener 为经过封装的 listener
                valrovanPlatform.orderAndPay(context, data, listener);
            } else if (!orderCheck && GlobalState.initResult.isOpenLogin() && GlobalState.initResult.isOpenPay()) {
                // check_pay is not "1" and both switches are on, so the default platform was
                // skipped at init and is initialised here before it pays.
                Logger.debugLog.log(TAG, "mValroVanPlatform.init and charge");
                valrovanPlatform.init((Activity) context, channelProp,new OnInitListener() {

                    @Override
                    public void onSuccess() {
                        valrovanPlatform.orderAndPay(context, data, listener);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (listener != null)
                            listener.onFailure(code, message);
                    }
                });
            } else {
                Logger.debugLog.log(TAG, Messages.texts.unknownChargeMsg);
                if (listener != null)
                    listener.onFailure(-103, Messages.texts.unknownChargeMsg);
            }

        }

        /**
         * Order creation failed before any platform was chosen; the listener gets the error code
         * and message.
         */
        @Override
        public void onError(SdkException e) {
            if (listener != null) {
                listener.onFailure(e.getCode(), e.getMessage());
            }
        }
    }
}
