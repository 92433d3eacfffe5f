package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import java.util.ArrayList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;
import com.google.gson.Gson;
import java.io.BufferedReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import jp.cyvotec.spdebit.sdk.common.CSDContextManager;
import jp.cyvotec.spdebit.sdk.common.CSDWebViewStatus;
import jp.co.caltaza.apay.fjsdk.FujitsuClient;
import jp.co.caltaza.apay.fjsdk.callback.PageEventCallback;
import jp.co.caltaza.apay.fjsdk.enumeration.SharedPreferencesKey;
import jp.co.caltaza.apay.fjsdk.service.SharedPreferencesService;
import jp.iridge.popinfo.sdk.Popinfo;
import jp.iridge.popinfo.sdk.PopinfoSettingUtils;
import jp.iridge.popinfo.sdk.PopinfoUtils;
import jp.iridge.popinfo.sdk.data.PopinfoInappMessage;
import jp.iridge.popinfo.sdk.data.PopinfoMessage;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start's line console: it plays the Dart side and the phone's user (see README). Host code only: it
 * makes no app class that Android or Flutter would not.
 */
public class Console {
    public static long replyTimeoutMillis = 10_000;
    protected final PrintStream out;
    protected final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    protected DartExecutor dart;

    public Console(PrintStream out) {
        this.out = out;
    }

    /** Starts an activity by intent as Android would (create, start, resume) and puts it on top. */
    public Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        activities.push(controller);
        if (dart == null && controller.get() instanceof FlutterFragmentActivity) {
            dart = ((FlutterFragmentActivity) controller.get()).getFlutterEngine().getDartExecutor();
            dart.dartListener = new DartExecutor.DartListener() {
                @Override
                public void onMethodCall(String channel, MethodCall call, MethodChannel.Result result) {
                    out.println("dart " + channel + " " + call.method + " " + Json.write(call.arguments));
                    result.success(null);
                }

                @Override
                public void onMessage(String channel, Object message, BasicMessageChannel.Reply<Object> reply) {
                    out.println("dart " + channel + " " + Json.write(message));
                    reply.reply(null);
                }
            };
        }
        settle();
        return controller.get();
    }

    public Activity top() {
        return activities.isEmpty() ? null : activities.peek().get();
    }

    /** Real time and the main looper's clock when the console first ran it: the clock then goes with real time. */
    protected long realStart = -1, clockStart;

    /**
     * Runs what is due on the main looper, its clock first moved on by the real time that has passed (so delayed work
     * runs as on a phone); activities the app started within its own package are started, and a finished one's
     * result goes to the activity below it when that one started it for a result.
     */
    public void settle() throws ClassNotFoundException {
        if (realStart < 0) {
            realStart = System.currentTimeMillis();
            clockStart = SystemClock.uptimeMillis();
        }
        long behind = clockStart + System.currentTimeMillis() - realStart - SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, behind)));
        Intent next;
        while (top() != null && (next = shadowOf(top()).getNextStartedActivity()) != null) {
            out.println("started " + next);
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(top().getPackageName())) {
                start(next);
            }
        }
        while (top() != null && top().isFinishing()) {
            Activity done = top();
            out.println("finished " + done.getClass().getName());
            activities.pop().pause().stop().destroy();
            // How the app started it (none for the console's own start): Robolectric keeps that per intent.
            Object started = ReflectionHelpers.<Map<Intent.FilterComparison, Object>>getField(Shadow.extract(InstrumentationRegistry.getInstrumentation()),
                    "intentRequestCodeMap").get(new Intent.FilterComparison(done.getIntent()));
            if (top() != null && started != null && ReflectionHelpers.<Integer>getField(started, "requestCode") >= 0) {
                out.println("result " + shadowOf(done).getResultCode() + " to " + top().getClass().getName());
                shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Waits for a reply while the main looper runs. */
    protected boolean await(AtomicReference<String> reply) throws Exception {
        return until(() -> reply.get() != null);
    }

    /** Runs the main looper (settle) until done or the reply timeout; whether done. */
    public boolean until(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + replyTimeoutMillis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle();
            Thread.sleep(10);
        }
        settle();
        return done.getAsBoolean();
    }

    public void run(BufferedReader in) throws Exception {
        out.println("ready");
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.equals("quit")) break;
            try {
                command(line);
            } catch (Exception e) {
                out.println("failed " + e);
            }
        }
        while (!activities.isEmpty()) activities.pop().pause().stop().destroy();
    }

    protected void command(String line) throws Exception {
        String[] w = line.split("\\s+", 4);
        switch (w[0]) {
            case "call": {
                AtomicReference<String> reply = new AtomicReference<>();
                dart.callFromDart(w[1], w[2], w.length > 3 ? Json.parse(w[3]) : null, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer(reply, "reply success " + Json.write(result));
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        answer(reply, "reply error " + code + " " + message + " " + Json.write(details));
                    }

                    @Override
                    public void notImplemented() {
                        answer(reply, "reply notImplemented");
                    }
                });
                out.println(await(reply) || !reply.compareAndSet(null, "late") ? reply.get() : "no reply");
                break;
            }
            case "send": {
                AtomicReference<String> reply = new AtomicReference<>();
                String text = line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : "";
                dart.sendFromDart(w[1], text, r -> reply.set("reply " + Json.write(r)));
                out.println(await(reply) ? reply.get() : "no reply");
                break;
            }
            case "listen":
                dart.listenFromDart(w[1], null, event -> out.println("event " + w[1] + " " + Json.write(event)), new NoReply());
                settle();
                out.println("listening " + w[1]);
                break;
            case "intent":
                newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(w[1])));
                break;
            case "intent-extras":
                newIntent(new Intent().putExtras(bundle(line.substring(line.indexOf(' ') + 1))));
                break;
            case "start": {
                Intent intent = new Intent().setClassName(top().getPackageName(), w[1]);
                if (w.length > 2) intent.putExtras(bundle(line.split("\\s+", 3)[2]));
                out.println("top " + start(intent).getClass().getName());
                break;
            }
            case "channels":
                out.println("channels " + dart.channels().size() + " " + String.join(" ", dart.channels()));
                break;
            case "activity": {
                Activity top = top();
                WebView web = top == null ? null : find(top.getWindow().getDecorView(), WebView.class);
                out.println("activity " + (top == null ? "none" : top.getClass().getName())
                        + (web == null ? "" : " " + web.getUrl()));
                break;
            }
            case "navigate": {
                WebView web = find(top().getWindow().getDecorView(), WebView.class);
                WebViewClient client = shadowOf(web).getWebViewClient();
                if (client.shouldOverrideUrlLoading(web, request(w[1]))) {
                    out.println("overridden " + w[1]);
                } else {
                    web.loadUrl(w[1]);
                    out.println("page " + w[1]);
                    client.onPageStarted(web, w[1], null);
                    client.onLoadResource(web, w[1]);
                    client.onPageFinished(web, w[1]);
                }
                settle();
                break;
            }
            case "load-error": {
                WebView web = find(top().getWindow().getDecorView(), WebView.class);
                String description = line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : "";
                shadowOf(web).getWebViewClient().onReceivedError(web, request(shadowOf(web).getLastLoadedUrl()), new WebResourceError() {
                    @Override
                    public int getErrorCode() {
                        return Integer.parseInt(w[1]);
                    }

                    @Override
                    public CharSequence getDescription() {
                        return description;
                    }
                });
                settle();
                break;
            }
            case "debit-status": {
                CSDWebViewStatus status = CSDContextManager.getInstance().getQueue().poll();
                out.println(status == null ? "status none" : "status result=" + status.getResult() + " errorCode="
                        + status.getErrorCode() + " description=" + status.getDescription());
                break;
            }
            case "fj":
                fj(line);
                break;
            case "client":
                Client.command(this, line);
                break;
            case "js":
                js(line);
                break;
            case "remit":
                Remit.command(this, w[1], line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : null);
                break;
            case "biometric":
                biometric(w);
                break;
            case "dialog":
                dialog(w.length > 1 ? line.split("\\s+", 2)[1] : "");
                break;
            case "permission":
                permission(w);
                break;
            case "scan":
                scan(line.split("\\s+", 2)[1]);
                break;
            case "exact-alarm":
                ShadowAlarmManager.setCanScheduleExactAlarms(w[1].equals("allow"));
                out.println("exact-alarm " + w[1]);
                break;
            case "window":
                out.println("window secure=" + ((top().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0));
                break;
            case "idapp":
                idapp(w);
                break;
            case "push":
                push(line.substring(line.indexOf(' ') + 1));
                break;
            case "widget":
                widget(w[1], line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : null);
                break;
            case "popinfo":
                popinfo(line.split("\\s+", 3));
                break;
            case "view":
                view(line.split("\\s+", 4));
                break;
            case "view-navigate":
                viewNavigate(Integer.parseInt(w[1]), w[2]);
                break;
            case "back":
            case "tap": {
                Activity below = activities.stream().skip(1).findFirst().map(ActivityController::get).orElse(null);
                PageWebView.loads.clear();
                if (w[0].equals("tap")) {
                    shown(w[1]).performClick();
                } else {
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                settle();
                out.println("activity " + (top() == null ? "none" : top().getClass().getName()));
                pageLoads(below, false);
                break;
            }
            case "drag":
                drag((SeekBar) shown(w[1]), w[1], Integer.parseInt(w[2]));
                break;
            default:
                out.println("unknown command " + w[0]);
        }
    }

    /** A call's reply; one that comes after the call printed "no reply" prints when it comes. */
    protected void answer(AtomicReference<String> reply, String text) {
        if (!reply.compareAndSet(null, text)) out.println(text);
    }

    /**
     * {@code biometric <what>}: the phone's biometric sensor and its user, on Robolectric's shadowed hardware.
     * enroll [face]: a fingerprint (face: another) sensor with one enrolled; unenroll: nothing enrolled; none: no
     * sensor. prompt: the shown prompt's texts. At the shown prompt: succeed, fail (a rejected finger), error <code> [text], lockout (too many
     * tries), cancel (its negative button).
     */
    protected void biometric(String[] w) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBiometricManager manager = Shadow.extract(app.getSystemService(BiometricManager.class));
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        boolean finger = w.length < 3;
        switch (w[1]) {
            case "none":
            case "enroll":
                finger = finger && w[1].equals("enroll");
                shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, finger);
                sensor.setIsHardwareDetected(finger);
                sensor.setDefaultFingerprints(finger ? 1 : 0);
                manager.setCanAuthenticate(w[1].equals("enroll"));
                manager.setAuthenticatorType(0);
                break;
            case "unenroll":
                sensor.setDefaultFingerprints(0);
                manager.setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
                break;
            case "prompt": {
                BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
                out.println(prompt == null ? "prompt none" : "prompt " + prompt.getTitle() + " | " + prompt.getDescription() + " | " + prompt.getNegativeButtonText());
                return;
            }
            case "succeed":
                ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                break;
            case "fail":
                ShadowBiometricPrompt.failCurrentSessionOnce();
                break;
            case "error":
                ShadowBiometricPrompt.authenticateCurrentSessionWithError(Integer.parseInt(w[2]), w.length > 3 ? w[3] : "error " + w[2]);
                break;
            case "lockout":
                ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts. Try again later.");
                break;
            case "cancel": {
                BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
                Object button = ReflectionHelpers.getField(prompt, "mNegativeButtonInfo");
                ShadowBiometricPrompt.reset();
                ReflectionHelpers.<Executor>getField(button, "executor").execute(() -> ReflectionHelpers.<DialogInterface.OnClickListener>getField(button, "listener")
                        .onClick(null, DialogInterface.BUTTON_NEGATIVE));
                break;
            }
            default:
                out.println("unknown biometric " + w[1]);
                return;
        }
        out.println(String.join(" ", w));
        for (int i = 0; i < 30; i++) {
            settle();
            Thread.sleep(10);
        }
    }

    /**
     * {@code dialog [positive|negative|<button text>]}: prints the texts of the dialog on top (platform, androidx or one
     * with its own view: title, message, the view's texts, buttons), or presses one of its buttons.
     */
    protected void dialog(String button) throws Exception {
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown.isShowing()) dialog = shown;
        if (dialog == null) {
            out.println("dialog none");
            return;
        }
        View root = dialog.getWindow().getDecorView();
        // The shown TextViews (buttons too) with a text, in layout order.
        List<TextView> texts = views(root, true).stream().filter(v -> v instanceof TextView && ((TextView) v).getText().length() > 0)
                .map(TextView.class::cast).collect(Collectors.toList());
        if (button.isEmpty()) {
            out.println("dialog " + texts.stream().map(v -> v.getText().toString()).collect(Collectors.joining(" | ")));
            return;
        }
        View pressed = button.equals("positive") ? root.findViewById(android.R.id.button1) : button.equals("negative")
                ? root.findViewById(android.R.id.button2) : texts.stream().filter(v -> v.getText().toString().equals(button)).findFirst().orElse(null);
        if (pressed == null || !pressed.isShown()) throw new IllegalArgumentException("no button " + button);
        pressed.performClick();
        settle();
        out.println("dialog " + button + " pressed");
    }

    protected final Set<ShadowActivity.PermissionsRequest> answered = new HashSet<>();

    /**
     * {@code permission grant|deny <permission>}: the user allows or refuses it; each request for it that an activity
     * made and that has no answer yet gets its result there, as the system's permission dialog gives it.
     */
    protected void permission(String[] w) throws Exception {
        if (w[1].equals("grant")) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(w[2]);
        else if (w[1].equals("deny")) shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(w[2]);
        else throw new IllegalArgumentException("permission grant|deny <permission>");
        out.println("permission " + (w[1].equals("grant") ? "granted " : "denied ") + w[2]);
        for (ActivityController<? extends Activity> controller : activities) {
            Activity activity = controller.get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request == null || !Arrays.asList(request.requestedPermissions).contains(w[2]) || !answered.add(request)) continue;
            int[] results = Arrays.stream(request.requestedPermissions).mapToInt(activity::checkSelfPermission).toArray();
            out.println("permission result " + request.requestCode + " to " + activity.getClass().getName());
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        settle();
    }

    /**
     * {@code scan <text>}: the camera of the capture activity on top (zxing's CaptureActivity) sees a barcode of that
     * text, in the first format the scan asked for (QR code if none); zxing's decoder callback takes it, so the
     * activity finishes with zxing's own result and that goes to the activity that started the scan; what that
     * activity's page then gets prints as after {@code js}.
     */
    protected void scan(String text) throws Exception {
        Activity capture = top();
        if (!(capture instanceof CaptureActivity)) throw new IllegalStateException("no scan on top: " + capture);
        String formats = capture.getIntent().getStringExtra(Intents.Scan.FORMATS);
        BarcodeFormat format = formats == null ? BarcodeFormat.QR_CODE : BarcodeFormat.valueOf(formats.split(",")[0]);
        BarcodeCallback decoded = ReflectionHelpers.getField(ReflectionHelpers.getField(capture, "capture"), "callback");
        Activity starter = activities.stream().skip(1).findFirst().map(ActivityController::get).orElse(null);
        PageWebView.loads.clear();
        decoded.barcodeResult(new BarcodeResult(new Result(text, text.getBytes(StandardCharsets.UTF_8), null, format), null));
        out.println("scanned " + format + " " + text);
        settle();
        pageLoads(starter, true);
    }

    /** The shown view of the top activity with that resource id name (as the user finds it to tap or drag). */
    protected View shown(String id) {
        int res = top().getResources().getIdentifier(id, "id", top().getPackageName());
        return views(top().getWindow().getDecorView(), true).stream().filter(v -> res != 0 && v.getId() == res).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no shown view " + id));
    }

    /**
     * {@code drag <id> <progress>}: the user drags that SeekBar to progress and lets go; its listener gets what the
     * platform reports (tracking starts, the progress changes from the user, tracking stops). Prints
     * {@code <id> <before> -> <shown after>}, then each tone played meanwhile as {@code tone <type> <duration ms>}.
     */
    protected void drag(SeekBar bar, String id, int progress) throws Exception {
        int before = bar.getProgress(), played = ShadowToneGenerator.getPlayedTones().size();
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        ReflectionHelpers.callInstanceMethod(ProgressBar.class, bar, "setProgressInternal", ReflectionHelpers.ClassParameter.from(int.class, progress),
                ReflectionHelpers.ClassParameter.from(boolean.class, true), ReflectionHelpers.ClassParameter.from(boolean.class, false));
        listener.onStopTrackingTouch(bar);
        settle();
        out.println(id + " " + before + " -> " + bar.getProgress());
        ShadowToneGenerator.getPlayedTones().stream().skip(played).forEach(t -> out.println("tone " + t.type() + " " + t.duration().toMillis()));
    }

    protected final Map<Integer, PlatformView> views = new HashMap<>();

    /**
     * {@code popinfo state <json>} sets what the Popinfo service holds ("messages", as PopinfoMessage fields) and the
     * user's settings ("pushEnabled", "locationMode"); {@code popinfo onGotPopinfoId|onTokenRegistered <value>}
     * delivers that SDK event; {@code popinfo inapp {"title","message","content"}} shows an in-app message.
     */
    protected void popinfo(String[] w) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        switch (w[1]) {
            case "state": {
                Map<?, ?> state = (Map<?, ?>) Json.parse(w[2]);
                if (state.containsKey("messages")) {
                    PopinfoUtils.served.clear();
                    for (Object m : (List<?>) state.get("messages")) PopinfoUtils.served.add(new Gson().fromJson(Json.write(m), PopinfoMessage.class));
                }
                if (state.containsKey("pushEnabled")) PopinfoSettingUtils.pushEnabled = (Boolean) state.get("pushEnabled");
                if (state.containsKey("locationMode")) PopinfoSettingUtils.locationMode = (String) state.get("locationMode");
                out.println("popinfo state set");
                break;
            }
            case "onGotPopinfoId":
                Popinfo.gotPopinfoId(app, w[2]);
                break;
            case "onTokenRegistered":
                Popinfo.tokenRegistered(app, w[2]);
                break;
            case "inapp":
                Popinfo.showInappMessage(app, new Gson().fromJson(w[2], PopinfoInappMessage.class));
                break;
            default:
                out.println("unknown popinfo " + w[1]);
                return;
        }
        settle();
        if (w[1].equals("inapp")) command("activity");
    }

    /** {@code view <viewType> <id> [json args]} creates a platform view as the engine does when Dart shows one; {@code view <id>}: its page. */
    protected void view(String[] w) throws Exception {
        if (w.length == 2) {
            out.println("view " + w[1] + " " + shadowOf((WebView) views.get(Integer.parseInt(w[1])).getView()).getLastLoadedUrl());
            return;
        }
        FlutterEngine engine = ((FlutterFragmentActivity) activities.peekLast().get()).getFlutterEngine();
        PlatformView view = engine.createPlatformView(w[1], Integer.parseInt(w[2]), w.length > 3 ? Json.parse(w[3]) : null);
        views.put(Integer.parseInt(w[2]), view);
        settle();
        out.println("view " + w[2] + " " + view.getView().getClass().getName());
    }

    /** {@code view-navigate <id> <url>}: the page in a platform view's WebView goes to url (a tapped link). */
    protected void viewNavigate(int id, String url) throws Exception {
        WebView web = (WebView) views.get(id).getView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        String js = shadowOf(web).getLastEvaluatedJavascript();
        if (client.shouldOverrideUrlLoading(web, request(url))) {
            out.println("overridden " + url);
        } else {
            web.loadUrl(url);
            out.println("page " + url);
            client.onPageStarted(web, url, null);
            client.onPageFinished(web, url);
        }
        settle();
        if (shadowOf(web).getLastEvaluatedJavascript() != null && !shadowOf(web).getLastEvaluatedJavascript().equals(js)) {
            out.println("js " + shadowOf(web).getLastEvaluatedJavascript());
        }
    }

    protected FujitsuClient fjClient;

    /**
     * {@code fj <method> [json array of args]}: plays the FJ SDK's caller. Makes that public call of one
     * FujitsuClient(context) (see SdkCall); each callback prints as {@code callback <name> <json args>}. {@code fj prefs
     * {"DEVICE_ID":..,"ACCESS_TOKEN":..}} stores what the core client SDK keeps after a login.
     */
    protected void fj(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        Application app = RuntimeEnvironment.getApplication();
        Object json = w.length > 2 ? Json.parse(w[2]) : Collections.emptyList();
        if (w[1].equals("prefs")) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) {
                new SharedPreferencesService(app).setAsString(SharedPreferencesKey.valueOf((String) e.getKey()), (String) e.getValue());
            }
            out.println("prefs stored");
            return;
        }
        if (fjClient == null) fjClient = new FujitsuClient(app);
        SdkCall call = new SdkCall(FujitsuClient.class, w[1], (List<?>) json, null, out);
        call.invoke(fjClient);
        call.answer(this, PageEventCallback.class);
    }

    /**
     * {@code idapp install [package [versionCode]] | uninstall | fail <code>}: installs the ID issuer app (by default under its
     * first package name, version 24000002), removes it, or makes its service's next call return {@code code} (see IdIssuerApp).
     */
    protected void idapp(String[] w) throws Exception {
        if (w[1].equals("install")) {
            IdIssuerApp.install(w.length > 2 ? w[2] : IdIssuerApp.packages()[0], w.length > 3 ? Long.parseLong(w[3]) : IdIssuerApp.VERSION);
        } else if (w[1].equals("uninstall")) {
            IdIssuerApp.uninstall();
        } else {
            IdIssuerApp.service.nextResult = Integer.parseInt(w[2]);
        }
        settle();
        out.println("idapp " + String.join(" ", Arrays.copyOfRange(w, 1, w.length)));
    }

    /**
     * {@code push {"from":..,"data":{..},"notification":{"title":..,"body":..}}}: FCM's delivery of one message, an
     * intent to the app's MESSAGING_EVENT service; each notification it posts prints with its tap intent.
     */
    protected void push(String json) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<?, ?> message = (Map<?, ?>) Json.parse(json);
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        if (message.get("from") != null) intent.putExtra("from", String.valueOf(message.get("from")));
        if (message.get("data") != null) intent.putExtras(bundle(Json.write(message.get("data"))));
        Map<?, ?> notification = (Map<?, ?>) message.get("notification");
        if (notification != null) {
            intent.putExtra("gcm.n.e", "1");
            for (Map.Entry<?, ?> e : notification.entrySet()) intent.putExtra("gcm.notification." + e.getKey(), String.valueOf(e.getValue()));
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        List<Notification> before = new ArrayList<>(shadowOf(manager).getAllNotifications());
        ResolveInfo service = app.getPackageManager().resolveService(intent, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.serviceInfo.name);
        Robolectric.buildService(type, intent).create().startCommand(0, 1).destroy();
        settle();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (before.stream().anyMatch(b -> b == n)) continue;
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            ResolveInfo opens = app.getPackageManager().resolveActivity(tap, 0);
            out.println("notification " + n.getChannelId() + " icon=" + app.getResources().getResourceEntryName(n.getSmallIcon().getResId())
                    + " title=" + Json.write(n.extras.getCharSequence(Notification.EXTRA_TITLE)) + " text=" + Json.write(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
            out.println("tap " + tap.toUri(0) + " opens " + (opens == null ? "nothing" : opens.activityInfo.name));
        }
        out.println("pushed");
    }

    /**
     * {@code widget <provider> [prefs json]}: the prefs (if given) replace what the home_widget plugin's Dart side
     * stored, APPWIDGET_UPDATE goes to the provider for its widget, and the widget's texts print.
     */
    protected void widget(String provider, String prefs) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (prefs != null) {
            SharedPreferences.Editor editor = app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).edit().clear();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) Json.parse(prefs)).entrySet()) {
                String key = (String) e.getKey();
                Object v = e.getValue();
                if (v instanceof Boolean) editor.putBoolean(key, (Boolean) v);
                else if (v instanceof Integer || v instanceof Long) editor.putLong(key, ((Number) v).longValue());
                else if (v != null) editor.putString(key, String.valueOf(v));
            }
            editor.commit();
        }
        ComponentName component = new ComponentName(app, provider.contains(".") ? provider : app.getPackageName() + "." + provider);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int[] ids = manager.getAppWidgetIds(component);
        if (ids.length == 0) {
            ids = new int[] {100 + widgets++};
            shadowOf(manager).bindAppWidgetId(ids[0], component);
        }
        // The system hands an explicit broadcast to a new instance of the manifest's receiver.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        ((BroadcastReceiver) Class.forName(app.getPackageManager().getReceiverInfo(component, 0).name).getDeclaredConstructor().newInstance()).onReceive(app, update);
        settle();
        View root = shadowOf(manager).getViewFor(ids[0]);
        List<View> shown = views(root, true);
        for (View view : views(root, false)) {
            if (view instanceof TextView && view.getId() != View.NO_ID) {
                out.println("text " + view.getResources().getResourceEntryName(view.getId()) + (shown.contains(view) ? " " : " (hidden) ")
                        + Json.write(((TextView) view).getText().toString()));
            }
        }
    }

    protected int widgets;

    /**
     * {@code js [<name>.]<method> [json array of args]}: plays the web page in the top activity's WebView. Calls that
     * method of the bridge object the app registered (the only one, or the one named) by reflection, the args
     * converted to its parameter types; prints a return value as {@code result <json>}, then what the page gets
     * ({@code page <url>}, {@code script <js>}: needs the PageWebView shadow).
     */
    protected void js(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        Activity page = top();
        Map<String, Object> bridges = ((PageWebView) Shadow.extract(find(page.getWindow().getDecorView(), WebView.class))).interfaces;
        int dot = w[1].lastIndexOf('.');
        Object bridge = dot >= 0 ? bridges.get(w[1].substring(0, dot)) : bridges.size() == 1 ? bridges.values().iterator().next() : null;
        if (bridge == null) throw new IllegalArgumentException("bridges " + bridges.keySet());
        List<?> args = w.length > 2 ? (List<?>) Json.parse(w[2]) : Collections.emptyList();
        Method m = Arrays.stream(bridge.getClass().getMethods()).filter(x -> x.getName().equals(w[1].substring(dot + 1))
                && x.getParameterCount() == args.size() && x.isAnnotationPresent(JavascriptInterface.class)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no bridge method " + w[1]));
        Object[] values = new Object[args.size()];
        Gson gson = new Gson();
        for (int i = 0; i < values.length; i++) values[i] = gson.fromJson(gson.toJsonTree(args.get(i)), m.getGenericParameterTypes()[i]);
        PageWebView.loads.clear();
        Object result = m.invoke(bridge, values);
        if (m.getReturnType() != void.class) out.println("result " + gson.toJson(result));
        pageLoads(page, m.getReturnType() == void.class);
    }

    /**
     * Prints what the page of activity {@code page} got ({@code page <url>}, {@code script <js>}); with {@code waits},
     * first waits while it is on top and gets more, until it has had nothing for a second (or the reply timeout).
     */
    protected void pageLoads(Activity page, boolean waits) throws Exception {
        long limit = System.currentTimeMillis() + replyTimeoutMillis, end = limit;
        for (int seen = 0; waits && top() == page && !page.isFinishing() && System.currentTimeMillis() < end; ) {
            if (PageWebView.loads.size() != seen) { // the page may get more: wait until it has had nothing for a second
                seen = PageWebView.loads.size();
                end = Math.min(limit, System.currentTimeMillis() + 1000);
            }
            settle();
            Thread.sleep(10);
        }
        settle();
        synchronized (PageWebView.loads) {
            PageWebView.loads.forEach(out::println);
            PageWebView.loads.clear();
        }
    }

    protected void newIntent(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        ActivityController<Activity> main = (ActivityController<Activity>) activities.peekLast();
        main.newIntent(intent);
        settle();
        out.println("delivered " + intent);
    }

    /** A Bundle from a JSON object: strings, booleans, whole numbers (int or long) and doubles. */
    protected static Bundle bundle(String json) throws Exception {
        Bundle bundle = new Bundle();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) Json.parse(json)).entrySet()) {
            String key = (String) e.getKey();
            Object v = e.getValue();
            if (v instanceof Boolean) bundle.putBoolean(key, (Boolean) v);
            else if (v instanceof Integer) bundle.putInt(key, (Integer) v);
            else if (v instanceof Long) bundle.putLong(key, (Long) v);
            else if (v instanceof Double) bundle.putDouble(key, (Double) v);
            else bundle.putString(key, v == null ? null : String.valueOf(v));
        }
        return bundle;
    }

    /** A main-frame request for url, as the WebView hands its client. */
    public static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url == null ? "" : url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    public static <T extends View> T find(View view, Class<T> type) {
        return views(view, false).stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /** view and the views under it, in layout order; if shown, only those that are VISIBLE, as are all above them. */
    public static List<View> views(View view, boolean shown) {
        List<View> all = new ArrayList<>();
        if (shown && view.getVisibility() != View.VISIBLE) return all;
        all.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all.addAll(views(((ViewGroup) view).getChildAt(i), shown));
        return all;
    }

    private static final class NoReply implements MethodChannel.Result {
        @Override
        public void success(Object result) {
        }

        @Override
        public void error(String code, String message, Object details) {
        }

        @Override
        public void notImplemented() {
        }
    }
}
