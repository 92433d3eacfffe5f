/*
 * Bridges a Flutter method channel to the Popinfo push SDK. handleMethodCall reads each call's
 * arguments, calls Popinfo, PopinfoSettingUtils, PopinfoUtils or PopinfoUtilsAsync with the
 * context from ApplicationWrapper, and answers through the inherited processResult or
 * postNotImplemented. Most branches answer at once. The server message refresh hands the
 * MethodChannel.Result to UpdateMessagesCallback and the push-setting change hands it to
 * SetPushEnabledCallback, which answer when the SDK calls back, while startLocationOptin sends no
 * answer. Message data is flattened to org.json objects with one fixed key set and returned as
 * JSON text, and manifest metadata plus SDK resource values are gathered by getPopinfoSettingsJson
 * through getAppInfo.
 */
package app.biometric

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import app.security.ApiLogger
import app.security.CacheExpiry

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper
import jp.iridge.popinfo.sdk.Popinfo
import jp.iridge.popinfo.sdk.PopinfoSettingUtils
import jp.iridge.popinfo.sdk.PopinfoUiUtils
import jp.iridge.popinfo.sdk.PopinfoUtils
import jp.iridge.popinfo.sdk.PopinfoUtilsAsync
import jp.iridge.popinfo.sdk.R
import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback
import jp.iridge.popinfo.sdk.data.PopinfoEventItem
import jp.iridge.popinfo.sdk.data.PopinfoMessage

import model.ApiResult

import org.json.JSONArray
import org.json.JSONObject

/**
 * プッシュ情報を操作するメソッドチャンネルハンドラー。
 */
class PopinfoHandler(binaryMessenger: BinaryMessenger) : MethodChannelHandler(
    binaryMessenger,
    "jp.co.drabevan.credit.android.wallet/popinfo"
) {

    /**
     * Dispatches calls on the popinfo channel. Each handled branch returns, either after
     * processResult or after handing the result to an async callback, so only unknown method names
     * fall through to postNotImplemented.
     */
    override fun handleMethodCall(
        methodCall: MethodCall,
        result: MethodChannel.Result
    ) {

        // Logged on entry for every call, known or not, before dispatch.
        ApiLogger.logInfo("PopinfoHandler: methodChannelCallback method: ${methodCall.method} in")

        when (methodCall.method) {

            "getPopinfoId" -> {

                if (isStub()) {
                    // resolveUserId returns the given value only when Popinfo already reports a
                    // user ID and returns null otherwise, so this answer is null until a user ID
                    // exists.
                    val n = resolveUserId("popinfoid001")
                    ApiLogger.printInfo("PopinfoHandler", "Popinfo: getPopinfoId: ${n} @stub")
                    return processResult(result, ApiResult(n, null)) // @stub
                } else {
                    // Reads the identifier directly from the SDK; unlike the branch above it does
                    // not depend on a user ID being set.
                    var popinfoId = Popinfo.getPopinfoId(getAppContext())
                    ApiLogger.printInfo("PopinfoHandler", "Popinfo: getPopinfoId: $popinfoId")
                    return processResult(result, ApiResult(popinfoId, null))
                }
            }

            "setToken" -> {
                val arguments = methodCall.arguments<Map<*, *>>()
                // The cast runs before the isStub check, so a missing or non-string pushToken
                // throws in both paths before Popinfo is called.
                val pushToken = arguments.get("pushToken") as String
                if (isStub()) {
                    // Only *** is written in place of the token, so the token value stays out of
                    // the log.
                    ApiLogger.printInfo("PopinfoHandler", "Popinfo: setToken(***) @stub skipped")
                    return processResult(result, ApiResult(true, null)) // @stub
                } else {
                    Popinfo.setToken(getAppContext(), pushToken)
                    ApiLogger.printInfo("PopinfoHandler", "Popinfo: setToken(***)")
                    return processResult(result, ApiResult(true, null))
                }
            }

            "startLocationOptin" -> {

                if (isStub()) {
                    val arguments = methodCall.arguments<Map<*, *>>()
                    // The nullable cast lets a missing flag count as false, so only an explicit
                    // true falls through to the real opt-in.
                    val isTestForStub = arguments.get("isTestForStub") as Boolean?
                    if (isTestForStub == null || isTestForStub == false) {
                        ApiLogger.printInfo("PopinfoHandler", "Popinfo: startLocationOptin skipped @stub")
                        return processResult(result, ApiResult(true, null)) // @stub
                    }
                }
                ApiLogger.printInfo("PopinfoHandler", "Popinfo: startLocationOptin >>>>")
                // Uses ApplicationWrapper's context directly, the same one getAppContext returns.
                Popinfo.startLocationOptin(ApplicationWrapper.getContext())
                ApiLogger.printInfo("PopinfoHandler", "Popinfo: startLocationOptin <<<<")
                // 結果を返さない
                return
            }

            "start" -> {
                if (isStub()) {
                    val arguments = methodCall.arguments<Map<*, *>>()
                    // Unlike startLocationOptin, this cast is non-null, so in stub mode a missing
                    // isTestForStub throws instead of counting as false.
                    val isTestForStub = arguments.get("isTestForStub") as Boolean
                    if (!isTestForStub) {
                        ApiLogger.printInfo("PopinfoHandler", "Popinfo: start skipped @stub")
                        return processResult(result, ApiResult(true, null)) // @stub
                    }
                }
                ApiLogger.printInfo("PopinfoHandler", "Popinfo: start >>>>")
                Popinfo.start(getAppContext())
                ApiLogger.printInfo("PopinfoHandler", "Popinfo: start <<<<")
                // The true sent here is fixed and reports only that Popinfo.start returned without
                // throwing.
                return processResult(result, ApiResult(true, null))
            }

            "getVersionName" -> {
                val versionName = Popinfo.getVersionName()
                ApiLogger.printInfo("PopinfoHandler", "Popinfo: getVersionName: $versionName")
                return processResult(result, ApiResult(versionName, null))
            }

            "getVersionCode" -> {
                val versionCode = Popinfo.getVersionCode()
                ApiLogger.printInfo("PopinfoHandler", "Popinfo: getVersionCode: $versionCode")
                // The code is sent as its decimal string, e.g. 123 becomes "123", so the Dart side
                // receives text just as for getVersionName.
                return processResult(result, ApiResult(versionCode.toString(), null))
            }

            "getDevicePushEnabled" -> {
                // Reports the system notification setting for this app, which can differ from the
                // SDK's own flag answered by isPushEnabled.
                val enabled = isDevicePushEnabled(getAppContext())
                return processResult(result, ApiResult(enabled, null))
            }

            "getPopinfoSettings" -> {
                val popinfoMetaData = getPopinfoSettingsJson()
                ApiLogger.printInfo("PopinfoHandler", "popinfo MetaData: $popinfoMetaData")
                // The array is sent as JSON text; it is "[]" when the application info cannot be
                // read.
                return processResult(result, ApiResult(popinfoMetaData.toString(), null))
            }

            "isPushEnabled" -> {
                val enabled = PopinfoSettingUtils.isPushEnabled(getAppContext())
                ApiLogger.printInfo("PopinfoHandler", "PopinfoSettingUtils: isPushEnabled: $enabled")
                return processResult(result, ApiResult(enabled, null))
            }

            "getLocationMode" -> {
                // The SDK value is cast to String, so a null mode throws here.
                val mode = PopinfoSettingUtils.getLocationMode(getAppContext()) as String
                ApiLogger.printInfo("PopinfoHandler", "PopinfoSettingUtils: getLocationMode: $mode")
                return processResult(result, ApiResult(mode, null))
            }

            "getPopinfoMessage" -> {
                if (isStub()) {
                    return processResult(result, ApiResult(null, null))
                } else {
                    val arguments = methodCall.arguments<Map<*, *>>()
                    // The !! makes a missing informationId throw; any present value is passed on
                    // through toString, so both 42 and "42" reach getMessageJson as "42".
                    val informationId = arguments.get("informationId") !!
                    val popinfoMessageMap = getMessageJson(informationId.toString());
                    ApiLogger.printInfo("PopinfoHandler", "popinfoMessages:$popinfoMessageMap")
                    return processResult(result, ApiResult(popinfoMessageMap.toString(), null))
                }
            }

            "getPopinfoAllMessages" -> {
                ApiLogger.printInfo("PopinfoHandler", "popinfo getPopinfoAllMessages:")
                if (isStub()) {
                    return processResult(result, ApiResult(null, null))
                } else {
                    val arguments = methodCall.arguments<Map<*, *>>()
                    // Both casts are non-null, so useCache and dateTime must be sent even when
                    // useCache is false.
                    val useCache = arguments.get("useCache") as Boolean
                    val dateTime = arguments.get("dateTime") as Long
                    // Evaluated on every non-stub call, even when useCache is false; its outcome
                    // only matters when useCache is true.
                    val cacheValid = CacheExpiry.isValid(dateTime)
                    // The local store is read only when the caller asks for the cache and
                    // CacheExpiry accepts dateTime; any other combination triggers a server
                    // update.
                    if (useCache && cacheValid) {
                        // ローカルキャッシュから返す。
                        val popinfoAllMessages =
                            PopinfoUtils.getPopinfoAllMessages(ApplicationWrapper.getContext())
                        // An empty local store yields "[]".
                        val popinfoMessageList = toMessagesJson(popinfoAllMessages)
                        return processResult(result, ApiResult(popinfoMessageList.toString(), null))
                    } else {
                        // サーバから取得してコールバックで返す。
                        PopinfoUtilsAsync.updateMessages(
                            getAppContext(),
                            UpdateMessagesCallback(result, this)
                        );
                        // Returning without processResult leaves the single reply Flutter allows
                        // per call to UpdateMessagesCallback.
                        return
                    }
                }
            }

            "setPushEnabled" -> {
                val arguments = methodCall.arguments<Map<*, *>>()
                // The cast happens before the stub check, so newValue is required in both paths.
                val newValue = arguments.get("newValue") as Boolean
                if (isStub()) {
                    ApiLogger.printInfo("PopinfoHandler", "Popinfo: setPushEnabled($newValue) @stub skipped")
                    return processResult(result, ApiResult(true, null)) // @stub
                } else {
                    // 完了は非同期
                    ApiLogger.printInfo("PopinfoHandler", "PopinfoSettingUtils: setPushEnabled(${newValue}) waiting for response ...")
                    // SetPushEnabledCallback holds result and answers it with the SDK's response,
                    // or with false on cancel.
                    PopinfoSettingUtils.setPushEnabled(
                        getAppContext(), newValue, SetPushEnabledCallback(result, this))
                    // No reply is sent here; the callback passed above sends it.
                    return
                }
            }

            "trackEvent" -> {
                val arguments = methodCall.arguments<Map<String, Any>>()
                val key = arguments["key"] as String

                // A non-list value throws at this cast, while wrong element types only surface
                // when each map is read in the loop below.
                val valueList: List<Map<String, String>>? = arguments["valueList"] as List<Map<String, String>>?
                val alist: MutableList<PopinfoEventItem>?
                if (valueList != null) {
                    alist = mutableListOf()
                    for (item: Map<String, String> in valueList) {
                        // A map without name or value gives that field as null, e.g. {name:
                        // "plan"} yields PopinfoEventItem("plan", null).
                        val eventItem = PopinfoEventItem(item["name"], item["value"])
                        alist.add(eventItem)
                    }
                } else {
                    alist = null
                }

                // The items are built before this check, so malformed valueList input fails even
                // in stub mode.
                if (isStub()) {
                    ApiLogger.logInfo("Popinfo: trackEvent(${key}) @stub")
                    return processResult(result, ApiResult(true, null)) // @stub
                } else {
                    // The SDK's return value is sent back unchanged as the answer.
                    val res = Popinfo.trackEvent(getAppContext(), key, alist)
                    ApiLogger.logInfo("Popinfo: trackEvent(result: $res   key: $key)")
                    return processResult(result, ApiResult(res, null))
                }
            }

            "showSegmentSettings" -> {
                val r = PopinfoUiUtils.showSegmentSettings(getAppContext())
                ApiLogger.printInfo("PopinfoHandler", "Popinfo: showSegmentSettings(): $r")
                return processResult(result, ApiResult(r, null))
            }

            else -> {
                // 存在しないメソッド名が指定された
            }
        }

        // Only the else branch reaches this line, since every other branch returns.
        return postNotImplemented(result)
    }

    /**
     * スタブとして動作するかどうかを返します。
     */
    fun isStub(): Boolean {
        // Returns a constant false, so every isStub() check above takes its SDK path.
        return false
    }

    /**
     * ユーザ ID を解決します。
     */
    fun resolveUserId(stubValue: String?): String? {
        // A non-null stubValue replaces the user ID only once Popinfo has one, e.g. ("x", user
        // set) gives "x", ("x", none) gives null and (null, user set) gives the real ID.
        val userId = Popinfo.getUserId(getAppContext())
        if (userId != null && stubValue != null) {
            return stubValue
        } else {
            return userId
        }
    }

    fun getAppContext(): Context {
        return ApplicationWrapper.getContext()
    }

    fun getAppInfo(): ApplicationInfo? {
        // Returns null only when the package cannot be found, and getPopinfoSettingsJson then
        // returns an empty array.
        try {
            val context = getAppContext()
            // API 33 added the ApplicationInfoFlags overload and deprecated the int-flag one, so
            // the flag is wrapped as a long there; both branches request the manifest meta-data
            // bundle.
            if (Build.VERSION.SDK_INT >= 33) {
                val flagApplicationMetaData = PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                return context.packageManager.getApplicationInfo(context.packageName, flagApplicationMetaData)
            } else {
                return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            ApiLogger.printInfo("PopinfoHandler", "Popinfo: getApplicationInfo failed")
            return null
        }
    }

    /**
     * AndroidManifest.xml の Popinfo Metadata を取得します。
     */
    fun getPopinfoSettingsJson(): JSONArray {

        // Manifest meta-data names read from the application's metaData bundle, each emitted as
        // its own JSON object.
        val metaDataKeys = listOf(
            "POPINFO_APP_ID",
            "POPINFO_MAIN_ACTIVITY_CLASS",
            "POPINFO_SHOW_SEGMENT_SETTINGS",
            "POPINFO_DEBUG",
            "POPINFO_EVENTACTION_DEBUG",
            "POPINFO_LOCATION_SOURCES",
            "POPINFO_USES_ANALYTICS",
            "POPINFO_USES_PUSH_ONLY",
            "POPINFO_SKIP_INIT_AGREEMENT",
            "POPINFO_SKIP_PUSH_AGREEMENT",
            "POPINFO_CALLBACK_CLASS"
        )

        // popinfo_location_enabled_default appears twice with the same resource, and mapOf keeps
        // one entry per key while preserving insertion order, so 24 resource keys are emitted.
        val stringKeys = mapOf<String, Int>(
            "popinfo_class_list" to R.string.popinfo_class_list,
            "popinfo_class_messageview" to R.string.popinfo_class_messageview,
            "popinfo_class_popup" to R.string.popinfo_class_popup,
            "popinfo_class_segment" to R.string.popinfo_class_segment,
            "popinfo_class_settings" to R.string.popinfo_class_settings,
            "popinfo_class_inappmessageview" to R.string.popinfo_class_inappmessageview,

            "popinfo_enabled_default" to R.string.popinfo_enabled_default,
            "popinfo_location_enabled_default" to R.string.popinfo_location_enabled_default,
            "popinfo_getinfo_interval_default" to R.string.popinfo_getinfo_interval_default,
            "popinfo_popup_enabled_default" to R.string.popinfo_popup_enabled_default,
            "popinfo_sound_enabled_default" to R.string.popinfo_sound_enabled_default,
            "popinfo_vibration_enabled_default" to R.string.popinfo_vibration_enabled_default,
            "popinfo_headsup_persistence_enabled_default" to R.string.popinfo_headsup_persistence_enabled_default,
            "popinfo_show_on_lockscreen_enabled_default" to R.string.popinfo_show_on_lockscreen_enabled_default,

            "popinfo_location_enabled_default" to R.string.popinfo_location_enabled_default,
            "popinfo_location_mode_default" to R.string.popinfo_location_mode_default,
            "popinfo_messages_num_default" to R.string.popinfo_messages_num_default,
            "popinfo_location_interval_default" to R.string.popinfo_location_interval_default,
            "popinfo_bluetooth_scan_interval" to R.string.popinfo_bluetooth_scan_interval,
            "popinfo_job_id" to R.string.popinfo_job_id,
            "popinfo_notification_customize_enabled" to R.bool.popinfo_notification_customize_enabled,
            "popinfo_notification_multiple_enabled" to R.bool.popinfo_notification_multiple_enabled,
            "popinfo_notification_channel_importance" to R.string.popinfo_notification_channel_importance,
            "popinfo_notification_channel_importance_q_or_higher" to R.string.popinfo_notification_channel_importance_q_or_higher,
            "popinfo_notification_channel_name" to R.string.popinfo_notification_channel_name
        )

        // The result is an array of single-key objects: the package entry, then the 11 metadata
        // keys in list order, then the resource keys in map order, for 36 objects when appInfo is
        // found.
        val result = JSONArray()

        val appInfo = getAppInfo()
        // Without application info nothing is added, so callers receive "[]".
        if (appInfo == null) {
            return result
        }

        val jsonObject2 = JSONObject()
        // A fixed literal, not the package name read from the context.
        jsonObject2.put("package", "jp.co.drabevan.credit.android.wallet")
        result.put(jsonObject2)

        for (metaKey: String in metaDataKeys) {
            var metaValue: Any? = appInfo.metaData.get(metaKey)
            // Strings pass through, Booleans become "true" or "false", and anything else,
            // including an absent key or a number, becomes an empty string, e.g. POPINFO_DEBUG set
            // to true yields {"POPINFO_DEBUG":"true"}.
            if (metaValue !is String) {
                if (metaValue is Boolean) {
                    metaValue = if (metaValue) "true" else "false"
                } else {
                    metaValue = ""
                }
            }
            val jsonObject2 = JSONObject()
            jsonObject2.put(metaKey, metaValue)
            result.put(jsonObject2)
        }

        val resources = getAppContext().resources

        for (entry: Map.Entry<String, Int> in stringKeys.entries) {
            // Resolved through the app's Resources for the current configuration, so resource
            // overrides for that configuration apply.
            val value: String? = resources.getString(entry.value)
            val jsonObject2 = JSONObject()
            jsonObject2.put(entry.key, value)
            result.put(jsonObject2)
        }

        return result
    }

    /**
     * 特定のプッシュ情報の JSON オブジェクトを取得します。
     */
    fun getMessageJson(informationId: String): JSONObject {
        // The ID is parsed with toLong, so a non-numeric informationId throws
        // NumberFormatException before the SDK is queried.
        val message = PopinfoUtils.getPopinfoMessage(
            ApplicationWrapper.getContext(),
            informationId.toLong()
        )
        // org.json removes a key when put receives null, so message fields that are null are
        // missing from the output rather than present as null.
        var jsonObject = JSONObject()
        jsonObject.put("category", message.category)
        jsonObject.put("id", message.id)
        jsonObject.put("type", message.type)
        jsonObject.put("test", message.test)
        jsonObject.put("shop", message.shop)
        jsonObject.put("icon", message.icon)
        jsonObject.put("title", message.title)
        jsonObject.put("contentType", message.contentType)
        jsonObject.put("content", message.content)
        jsonObject.put("url", message.url)
        jsonObject.put("sentTime", message.sentTime)
        jsonObject.put("read", message.read)
        jsonObject.put("created", message.created)
        return jsonObject;
    }

    /**
     * メッセージ更新の結果を返すコールバック。
     */
    class UpdateMessagesCallback(
        val result: MethodChannel.Result,
        val handler: PopinfoHandler,
    ) : PopinfoAsyncCallback<Boolean>() {

        /**
         * JSON 形式に変換します。
         */
        fun messagesToJson(popinfoMessageList: List<PopinfoMessage>): JSONArray {
            // Builds the same 13 keys as getMessageJson and toMessagesJson, so refreshed and
            // cached answers share one shape.
            val result = JSONArray()
            for (m in popinfoMessageList) {
                var jsonObject = JSONObject()
                jsonObject.put("category", m.category)
                jsonObject.put("id", m.id)
                jsonObject.put("type", m.type)
                jsonObject.put("test", m.test)
                jsonObject.put("shop", m.shop)
                jsonObject.put("icon", m.icon)
                jsonObject.put("title", m.title)
                jsonObject.put("contentType", m.contentType)
                jsonObject.put("content", m.content)
                jsonObject.put("url", m.url)
                jsonObject.put("sentTime", m.sentTime)
                jsonObject.put("read", m.read)
                jsonObject.put("created", m.created)
                result.put(jsonObject)
            }
            return result;
        }

        override fun onResponse(r: Boolean?) {
            ApiLogger.printInfo("PopinfoHandler", "PopinfoUtilsAsync: updateMessage: onResponse: $r")
            var jsonArray: JSONArray? = null
            // Only an explicit true reads the refreshed local store; null or false leaves
            // jsonArray null.
            if (r != null && r == true) {
                val popinfoAllMessages =
                    PopinfoUtils.getPopinfoAllMessages(ApplicationWrapper.getContext())
                jsonArray = messagesToJson(popinfoAllMessages)
                ApiLogger.printInfo("PopinfoHandler", "popinfoAllMessages:$jsonArray")
            }
            // Kotlin's toString on a null reference gives the text "null", so a failed update
            // answers with "null" while success answers with a JSON array string.
            return handler.processResult(result, ApiResult(jsonArray.toString(), null))
        }

        override fun onCancelled() {
            ApiLogger.printInfo("PopinfoHandler", "PopinfoUtilsAsync: updateMessage: onCancelled")
            // Cancellation answers with Boolean false rather than a string, so the Dart side sees
            // a different type than from onResponse.
            return handler.processResult(result, ApiResult(false, null));
        }
    }

    /**
     * プッシュ通知設定の変更結果を返すコールバック。
     */
    class SetPushEnabledCallback(
        val result: MethodChannel.Result,
        val handler: PopinfoHandler,
    ) : PopinfoAsyncCallback<Boolean>() {

        override fun onResponse(r: Boolean?) {
            ApiLogger.printInfo("PopinfoHandler", "PopinfoSettingUtils: setPushEnabled: onResponse: $r")
            // r is forwarded unchanged, so the caller may receive true, false or null.
            return handler.processResult(result, ApiResult(r, null))
        }

        override fun onCancelled() {
            ApiLogger.printInfo("PopinfoHandler", "PopinfoSettingUtils: setPushEnabled: onCancelled")
            // Cancellation is reported the same way as a refused change: false.
            return handler.processResult(result, ApiResult(false, null));
        }
    }

    /**
     * JSON 形式に変換します。
     */
    fun toMessagesJson(popinfoMessageList: List<PopinfoMessage>): JSONArray {
        // Used for the cache path in handleMethodCall; an empty list gives an empty array, sent as
        // "[]".
        val result = JSONArray()
        for (m in popinfoMessageList) {
            var jsonObject = JSONObject()
            jsonObject.put("category", m.category)
            jsonObject.put("id", m.id)
            jsonObject.put("type", m.type)
            jsonObject.put("test", m.test)
            jsonObject.put("shop", m.shop)
            jsonObject.put("icon", m.icon)
            jsonObject.put("title", m.title)
            jsonObject.put("contentType", m.contentType)
            jsonObject.put("content", m.content)
            jsonObject.put("url", m.url)
            jsonObject.put("sentTime", m.sentTime)
            jsonObject.put("read", m.read)
            jsonObject.put("created", m.created)
            result.put(jsonObject)
        }
        return result;
    }

    /**
     * プッシュ通知の ON/OFF 状態を取得します。
     *
     * Android アプリとして指定されたスマートフォンの通知設定状態(ON/OFF)を取得します。
     */
    fun isDevicePushEnabled(context: Context): Boolean {
        // Checks the system setting for this app's notifications, not the Popinfo SDK's own push
        // setting.
        val notificationStatus = NotificationManagerCompat.from(context)
        return notificationStatus.areNotificationsEnabled()
    }


    companion object
}
