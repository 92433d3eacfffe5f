/*
 * Flutter host activity that wires native method channels to the engine and routes incoming deep
 * links. configureFlutterEngine registers the plugins and a native ad factory, which
 * cleanUpFlutterEngine unregisters under the same name. On the first successful onPostResume,
 * setupEngine builds every channel handler on the engine's binary messenger, keeps the OS event
 * and deep link handlers in fields, routes the launch intent, starts Popinfo and creates the
 * notification channel. Later intents arrive through onNewIntent. Each link is dispatched natively
 * when DeepLinkHandler knows its page and is otherwise sent to Dart as a URL event. onCreate
 * installs crash and RxJava error logging.
 */
package jp.co.drabevan.credit.android.wallet

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.biometric.AdMobDebugChannel
import app.biometric.AppLifecycleChannelHandler
import app.biometric.ApplePayChannel
import app.biometric.BiometricAuthChannel
import app.biometric.CardFaceChannel
import app.biometric.ClipboardChannelHandler
import app.biometric.DatabaseChannelHandler
import app.biometric.DeviceInfoChannelHandler
import app.biometric.ErrorEventChannel
import app.biometric.ExactAlarmChannelHandler
import app.biometric.FileChannelHandler
import app.biometric.IdAppChannel
import app.biometric.LocationChannelHandler
import app.biometric.MbsApiHandler
import app.biometric.NativeApiHandler
import app.biometric.OsEventChannelHandler
import app.biometric.PopinfoHandler
import app.biometric.PushChannelHandler
import app.biometric.ScreenShotDeterrenceChannel
import app.biometric.StaticJsonHandler
import app.security.ApiLogger
import constants.SessionKeyType
import storage.StorageRepository
import app.webbridge.PopinfoReceiver
import app.webbridge.RecommendedAdFactory
import app.webbridge.WebBridgePlugin
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import jp.co.drabevan.credit.android.wallet.handler.DeepLinkHandler
import jp.co.drabevan.credit.android.wallet.handler.VcCardApplicationHandler
import jp.iridge.popinfo.sdk.Popinfo
import model.ErrorFactory
import model.ErrorModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

class MainActivity: FlutterFragmentActivity() {
    /**
     * Both handlers stay null until setupEngine runs; until then, deep links and in-app message
     * taps are silently dropped.
     */
    var messageHandler: OsEventChannelHandler? = null
    var urlHandler: DeepLinkHandler? = null
    /**
     * Becomes true only when setupEngine returns true, so a failed setup is tried again on each
     * later onPostResume.
     */
    var setupDone = false

    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        super.cleanUpFlutterEngine(flutterEngine)

        // Unregister the native ad factory registered inside configureFlutterEngine
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(
            flutterEngine,
            "RecommendedCellAdFactory"
        )
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        flutterEngine.plugins.add(WebBridgePlugin(this))

        val context = ApplicationWrapper.application
        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine, "RecommendedCellAdFactory", RecommendedAdFactory(context)
        )
    }

    /**
     * Only a stored value equal to "true", in any case, counts; a missing value gives false.
     */
    fun isPopinfoStarted(): Boolean {
        val key = SessionKeyType.IS_STARTED_POPINFO
        val popinfoStr = StorageRepository().read(key.key, true).value as String?
        ApiLogger.printInfo(this.javaClass.simpleName, "### Popinfo check: setup: IS_STARTED_POPINFO: $popinfoStr")
        return popinfoStr?.lowercase(Locale.ENGLISH) == "true"
    }

    /**
     * Returns null unless deeplinkFlg is "true" or "1", in any case. Query parameters are added
     * only when destinationId is set, and values are URL-encoded. For example, flag "1",
     * page "coupon", id "5" and param2 "x" give "coupon?id=5&param2=x". A blank destinationPage
     * yields an empty Uri, not null.
     */
    fun buildDeeplinkUri(bundle: Bundle): Uri? {
        var uri = ""
        // Concatenating with "" turns a missing flag into "null", which fails the check below
        // instead of throwing.
        var result = "" + bundle.getString("deeplinkFlg")
        result = result.lowercase(Locale.ENGLISH)
        if (result != "true" && result != "1") {
            return null
        }

        val destinationPage = bundle.getString("destinationPage")
        if (!destinationPage.isNullOrBlank()) {
            uri = "" + bundle.getString("destinationPage")

            val destinationId = bundle.getString("destinationId")
            // Parameters after id are added independently and blanks are skipped, so with only
            // param2 set the result is "page?id=5&param2=x".
            if (!destinationId.isNullOrBlank()) {
                uri = uri + "?id=" + Uri.encode(bundle.getString("destinationId"))
                if (!bundle.getString("param1").isNullOrBlank()) {
                    uri = uri + "&param1=" + Uri.encode(bundle.getString("param1"))
                }
                if (!bundle.getString("param2").isNullOrBlank()) {
                    uri = uri + "&param2=" + Uri.encode(bundle.getString("param2"))
                }
                if (!bundle.getString("param3").isNullOrBlank()) {
                    uri = uri + "&param3=" + Uri.encode(bundle.getString("param3"))
                }
                if (!bundle.getString("param4").isNullOrBlank()) {
                    uri = uri + "&param4=" + Uri.encode(bundle.getString("param4"))
                }
                if (!bundle.getString("param5").isNullOrBlank()) {
                    uri = uri + "&param5=" + Uri.encode(bundle.getString("param5"))
                }
                if (!bundle.getString("param6").isNullOrBlank()) {
                    uri = uri + "&param6=" + Uri.encode(bundle.getString("param6"))
                }
                if (!bundle.getString("param7").isNullOrBlank()) {
                    uri = uri + "&param7=" + Uri.encode(bundle.getString("param7"))
                }
                if (!bundle.getString("param8").isNullOrBlank()) {
                    uri = uri + "&param8=" + Uri.encode(bundle.getString("param8"))
                }
                if (!bundle.getString("param9").isNullOrBlank()) {
                    uri = uri + "&param9=" + Uri.encode(bundle.getString("param9"))
                }
                if (!bundle.getString("param10").isNullOrBlank()) {
                    uri = uri + "&param10=" + Uri.encode(bundle.getString("param10"))
                }
            }
        }

        // With a blank destinationPage, uri is still "", so an empty Uri is returned rather than
        // null.
        return Uri.parse(uri)
    }

    fun handleUrlScheme(intent: Intent?) {
        if (intent == null) {
            return
        }

        val data = intent.data
        val extras = intent.extras
        ApiLogger.logInfo("### handleUrlScheme : data: $data")

        // Extras are examined only when the intent has no data Uri; a data Uri takes precedence.
        if (intent.data == null && extras != null) {
            ApiLogger.logInfo("### handleUrlScheme : extrasKeySet: ${extras.keySet()}")
            ApiLogger.logInfo("### handleUrlScheme : extras: $extras")

            // Intents whose extras do not set the deeplink flag are ignored.
            val deeplinkUri = buildDeeplinkUri(extras) ?: return
            // A null page means the native router does not know the target, so the raw URL string
            // goes to Dart as an event instead.
            if (DeepLinkHandler.resolvePage(deeplinkUri) == null) {
                messageHandler?.sendUrlEvent(deeplinkUri.toString())
            } else {
                urlHandler?.dispatchDeepLink(deeplinkUri)
            }
        } else if (data != null) {
            if (DeepLinkHandler.resolvePage(data) == null) {
                messageHandler?.sendUrlEvent(data.toString())
            } else {
                urlHandler?.dispatchDeepLink(data)
            }
        }
    }

    /**
     * Returns true only when every step completes. Any throwable is reported and leaves false, so
     * onPostResume retries, and the handlers are then created again on the same messenger.
     */
    fun setupEngine(engine: FlutterEngine?): Boolean {
        ApiLogger.logInfo(">>> setup($engine)")
        var result = false
        if (engine == null) {
            ApiLogger.logInfo("<<< setup() : false")
            return false
        }
        try {
            val messenger = engine.dartExecutor.binaryMessenger
            messageHandler = OsEventChannelHandler(messenger)
            urlHandler = DeepLinkHandler(messenger)
            // These handlers are constructed without keeping a reference.
            DatabaseChannelHandler(messenger)
            BiometricAuthChannel(messenger)
            VcCardApplicationHandler(messenger)
            IdAppChannel(messenger)
            ScreenShotDeterrenceChannel(messenger)
            ClipboardChannelHandler(messenger)
            ApplePayChannel(messenger)
            ErrorEventChannel(messenger)
            MbsApiHandler(messenger)
            AppLifecycleChannelHandler(messenger)
            CardFaceChannel(messenger)
            StaticJsonHandler(messenger)
            DeviceInfoChannelHandler(messenger)
            PushChannelHandler(messenger)
            LocationChannelHandler(messenger)
            PopinfoHandler(messenger)
            NativeApiHandler(messenger)
            FileChannelHandler(messenger)
            AdMobDebugChannel(messenger)
            ExactAlarmChannelHandler(messenger)

            // The launch intent is routed here, after messageHandler and urlHandler exist; earlier
            // it would be dropped.
            handleUrlScheme(intent)

            // Popinfo初回登録済みチェック
            if (isPopinfoStarted()) {
                // Popinfo is started only if an earlier run stored the started flag.
                Popinfo.start(ApplicationWrapper.activity, true)
            }
            // Registers an application receiver to receive messages
            Popinfo.registerReceiver(ApplicationWrapper.activity, PopinfoReceiver())
            // Notification Channelの登録
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel with an existing id, as on a retried setup, updates its name
                // and description rather than adding a second channel.
                val channelId = "aeonwallet";
                val channelName = "Aeon Wallet"
                val description = "Aeon Walletからの通知を受け取ります"
                val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
                    this.description = description
                    setShowBadge(false)
                }
                val notificationManager = ApplicationWrapper.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            result = true

        } catch (ex: Throwable) {
            ApplicationWrapper.reportError(ErrorModel(ErrorFactory.create(), ex.message, ex))
        }
        ApiLogger.logInfo("<<< setup() : $result")
        return result
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        ApplicationWrapper.initialize(this)
        setTheme(R.style.MainTheme)
        ApplicationWrapper.applyWindowStyle(window)
        val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The handler is wrapped only when it is not already an UncaughtHandler, so recreating the
        // activity does not chain wrappers.
        if (currentHandler !is UncaughtHandler) {
            Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler(currentHandler))
        }
        // グローバルなエラーハンドラとしてログ出力を登録
        RxJavaPlugins.setErrorHandler(GlobalErrorLogger)
    }

    internal class UncaughtHandler(private val handler: Thread.UncaughtExceptionHandler?) :
        Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, ex: Throwable) {
            ApiLogger.printInfo(this.javaClass.simpleName, "uncaughtException!")
            FirebaseCrashlytics.getInstance().recordException(ex)
            // After recording to Crashlytics, the exception is passed to the previous handler so
            // the usual crash handling still runs.
            handler!!.uncaughtException(thread, ex)
        }
    }

    /**
     * The companion implements (Throwable) -> Unit so it can be passed directly as the RxJava
     * error handler in onCreate; it only logs the message.
     */
    companion object GlobalErrorLogger : ((Throwable) -> Unit) {
        @JvmStatic
        fun logError(e: Throwable) {
            ApiLogger.logInfo(Thread.currentThread().name + ": catch GlobalErrorHandler " + e.message)
        }

        override fun invoke(p1: Throwable) {
            MainActivity.logError(p1)
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A running activity receives later links here rather than in onCreate.
        handleUrlScheme(intent)
    }

    public override fun onPostResume() {
        if (!setupDone) {
            // Setup needs the engine, so it runs on resume and is skipped once it has succeeded.
            setupDone = setupEngine(flutterEngine)
        }

        // A stored startup error is reported on every resume for as long as it remains set.
        ApplicationWrapper.startupError?.let {
            ApplicationWrapper.reportError(it)
        }
        super.onPostResume()
    }
}
