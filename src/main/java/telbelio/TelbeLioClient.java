/*
 * Runs the issuer service's operations as Completables. Each public Completable method wraps one
 * static emit helper, which calls the service using this client's package name, app id and error
 * messages. The helper completes on a success result, or emits an error whose text ErrorMessages
 * builds. The helpers share one shape: a configuration pre-check where needed, a service call, a
 * comparison with getSuccessCode, and catches of NullPointerException and RemoteException that
 * report result -1. Nothing runs until subscription, and each subscription repeats the service
 * call.
 */
package telbelio;

import android.content.Context;
import android.os.RemoteException;

import config.AppConfig;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

import jp.normenia.android.ITelbeLioCallbacks;
import jp.normenia.android.ITelbeLioService;

/**
 * Wraps issuer service calls as Completable sources. Every failure reaches the emitter as an Exception
 * whose message is already formatted text, except the bare "-2".
 */
public final class TelbeLioClient {

    public static final ClientCompanion Companion = new ClientCompanion();
    public final Context context;
    /**
     * Read once from AppConfig when the client is built; if it is null, verifyCard and enrollCard
     * fail with "-2" on every subscription.
     */
    public final String appId;
    /**
     * Built per client; the static helpers reach it through their client argument.
     */
    public ErrorMessages errorMessages;

    public static final class ClientCompanion {
        public ClientCompanion() {}
    }

    public TelbeLioClient(Context mContext) {
        this.context = mContext;
        this.appId = AppConfig.INSTANCE.getAppId();
        this.errorMessages = new ErrorMessages();
    }

    /**
     * patternNo is resolved through AppConfig before any service call. If either the app id or the
     * resolved pattern code is null, the emitter gets "-2" and the service is not called.
     * Otherwise requestOtp is sent the fixed fourth argument "0".
     */
    public static final void emitRequestOtp(String patternNo, TelbeLioClient client, ITelbeLioService service, ITelbeLioCallbacks callbacks, CompletableEmitter emitter) {
        int requestOtp;
        try {
            String patternCode = AppConfig.INSTANCE.getPatternCode(patternNo);
            if (client.appId == null || patternCode == null) {
                emitter.onError(new Exception("-2"));
                return;
            }
            requestOtp = service.requestOtp(client.context.getPackageName(), client.appId, patternCode, "0", callbacks);
            if (requestOtp != ResultCodes.INSTANCE.getSuccessCode()) {
                // A non-success result such as 5 becomes the error_i05000 text formatted with
                // "09", 28 and 23.
                emitter.onError(new Exception(client.errorMessages.buildResultMessage("09", requestOtp, client.context)));
                return;
            }
        } catch (NullPointerException e) {
            emitter.onError(new Exception(client.errorMessages.buildResultMessage("03", -1, client.context)));
            return;
        } catch (RemoteException e) {
            emitter.onError(new Exception(client.errorMessages.buildResultMessage("03", -1, client.context)));
            return;
        }
        emitter.onComplete();
    }

    public static final void emitQueryStatus(ITelbeLioService service, TelbeLioClient client, ITelbeLioCallbacks callbacks, CompletableEmitter emitter) {
        int queryStatus;
        try {
            // Sends only the package name and callbacks. A non-success result is reported under
            // "03", the same number the exception paths use.
            queryStatus = service.queryStatus(client.context.getPackageName(), callbacks);
            if (queryStatus != ResultCodes.INSTANCE.getSuccessCode()) {
                emitter.onError(new Exception(client.errorMessages.buildResultMessage("03", queryStatus, client.context)));
                return;
            }
        } catch (NullPointerException e) {
            emitter.onError(new Exception(client.errorMessages.buildResultMessage("03", -1, client.context)));
            return;
        } catch (RemoteException e) {
            emitter.onError(new Exception(client.errorMessages.buildResultMessage("03", -1, client.context)));
            return;
        }
        emitter.onComplete();
    }

    public static final void emitUpdateSetting(ITelbeLioService service, TelbeLioClient client, ITelbeLioCallbacks callbacks, CompletableEmitter emitter) {
        int updateSetting;
        try {
            // Always sends NONE_STATE (0) as the setting value. Non-success results are reported
            // under "07".
            updateSetting = service.updateSetting(client.context.getPackageName(), ResultCodes.INSTANCE.getNoneState(), callbacks);
            if (updateSetting != ResultCodes.INSTANCE.getSuccessCode()) {
                emitter.onError(new Exception(client.errorMessages.buildResultMessage("07", updateSetting, client.context)));
                return;
            }
        } catch (NullPointerException e) {
            emitter.onError(new Exception(client.errorMessages.buildResultMessage("03", -1, client.context)));
            return;
        } catch (RemoteException e) {
            emitter.onError(new Exception(client.errorMessages.buildResultMessage("03", -1, client.context)));
            return;
        }
        emitter.onComplete();
    }

    public static final void emitRequestCardIssue(String patternNo, TelbeLioClient client, boolean defaultPattern, ITelbeLioService service, String accessCode, String pin, ITelbeLioCallbacks callbacks, CompletableEmitter emitter) {
        int requestCardIssue;
        try {
            String patternCode = AppConfig.INSTANCE.getPatternCode(patternNo);
            if (client.appId == null || patternCode == null) {
                emitter.onError(new Exception("-2"));
                return;
            }
            // defaultPattern selects DEFAULT_STATE (0) or MODE_PIN (1) as the sixth argument,
            // while accessCode and pin pass through unchanged. Non-success results are reported
            // under "11".
            requestCardIssue = service.requestCardIssue(client.context.getPackageName(), client.appId, patternCode, accessCode, pin, defaultPattern ? ResultCodes.INSTANCE.getDefaultState() : ResultCodes.INSTANCE.getModePin(), callbacks);
            if (requestCardIssue != ResultCodes.INSTANCE.getSuccessCode()) {
                emitter.onError(new Exception(client.errorMessages.buildResultMessage("11", requestCardIssue, client.context)));
                return;
            }
        } catch (NullPointerException e) {
            emitter.onError(new Exception(client.errorMessages.buildResultMessage("03", -1, client.context)));
            return;
        } catch (RemoteException e) {
            emitter.onError(new Exception(client.errorMessages.buildResultMessage("03", -1, client.context)));
            return;
        }
        emitter.onComplete();
    }

    // Queries the service version up to three times, stopping at the first success.
    public static final void emitQueryVersion(ITelbeLioService service, TelbeLioClient client, CompletableEmitter emitter) {
        int queryVersion;
        for (int i = 0; i < 3; i++) {
            try {
                queryVersion = service.queryVersion(client.context.getPackageName());
                if (queryVersion == ResultCodes.INSTANCE.getSuccessCode()) {
                    break;
                }
            } catch (NullPointerException e) {
                emitter.onError(new Exception(client.errorMessages.buildResultMessage("23", -1, client.context)));
                return;
            } catch (RemoteException e) {
                emitter.onError(new Exception(client.errorMessages.buildResultMessage("23", -1, client.context)));
                return;
            }
        }
        emitter.onComplete();
    }

    public final Completable verifyCard(ITelbeLioService service, ITelbeLioCallbacks callbacks, String patternNo) {

        // Completable.create defers the work, so requestOtp is not called until subscription, and
        // each new subscriber triggers another call.
        return Completable.create((CompletableEmitter emitter) -> {
            emitRequestOtp(patternNo, this, service, callbacks, emitter);
        });
    }

    public final Completable checkCard(ITelbeLioService service, ITelbeLioCallbacks callbacks) {
        return Completable.create((CompletableEmitter emitter) -> {
            emitQueryStatus(service, this, callbacks, emitter);
        });
    }

    public final Completable setCard(ITelbeLioService service, ITelbeLioCallbacks callbacks) {
        return Completable.create((CompletableEmitter emitter) -> {
            emitUpdateSetting(service, this, callbacks, emitter);
        });
    }

    /**
     * The argument order differs from emitRequestCardIssue: patternNo and defaultPattern come last
     * here.
     */
    public final Completable enrollCard(ITelbeLioService service, ITelbeLioCallbacks callbacks, String accessCode, String pin, String patternNo, boolean defaultPattern) {

        return Completable.create((CompletableEmitter emitter) -> {
            emitRequestCardIssue(patternNo, this, defaultPattern, service, accessCode, pin, callbacks, emitter);
        });
    }

    /**
     * Takes no callbacks, because queryVersion receives only the package name.
     */
    public final Completable finish(ITelbeLioService service) {
        return Completable.create((CompletableEmitter emitter) -> {
            emitQueryVersion(service, this, emitter);
        });
    }
}
