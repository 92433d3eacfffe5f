/*
 * Acts as the process-wide Application: onCreate loads configuration and optional analytics, then
 * opens the encrypted Realm store. When the saved app version differs from the built-in one, it
 * migrates stored data, preferences and the Realm schema before registering an activity lifecycle
 * listener. Static fields hold the application, the current activity, a window, a startup error
 * and a web-view deadline, and are read and written through the Companion and static helpers.
 * Startup failures are caught rather than thrown out of onCreate: configuration errors are kept in
 * startupError, and storage failures fall back to checkRealmMigration, which resets the Realm with
 * the keystore key. The lifecycle listener sends analytics pause and resume and finishes listed
 * web-view activities that return after their deadline.
 */
package jp.co.drabevan.credit.android.wallet;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsConfig;

import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.UserProfile;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import config.AppConfig;
import config.AppEnvironment;

import constants.MobileCoreConfig;
import constants.SessionKeyType;

import di.MigrationComponent;
import di.MigrationComponentFactory;
import di.MigrationModule;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import jp.co.drabevan.credit.android.wallet.domain.exception.AppException;
import jp.iridge.popinfo.sdk.PopinfoApplication;

import model.ApiResult;
import model.ErrorFactory;
import model.ErrorModel;

import preference.PreferenceManager;

import storage.StorageRepository;

import usecase.MigrationUseCase;

import app.security.ApiLogger;
import app.security.KeyStoreCipher;
import app.security.PreferenceStore;
import app.security.RealmCacheStore;

public final class ApplicationWrapper extends PopinfoApplication {
    /**
     * Current activity, set through initialize or Companion.setActivity; showErrorDialog uses it
     * as the dialog's context.
     */
    public static FragmentActivity activity;
    /**
     * Set to this instance at the start of onCreate; every static and Companion context getter
     * returns it, so they all yield null before onCreate runs.
     */
    public static Application application;
    /**
     * Filled only when the first phase of onCreate throws, otherwise null; read through
     * Companion.getStartupError.
     */
    public static ErrorModel startupError;
    /**
     * One deadline shared by both web-view activity classes: set when state is saved, checked on
     * resume, cleared on destroy.
     */
    public static Date timeout;
    /**
     * Set via applyWindowStyle or Companion.setWindow and read back via Companion.getWindow; this
     * class does nothing else with it.
     */
    public static Window window;
    /**
     * Built lazily by newMigrationComponent and reused afterwards.
     */
    public MigrationComponent mMigrationComponent;
    public MigrationUseCase mMigrationUseCase;
    public static final Companion Companion = new Companion(null);
    /**
     * Matched exactly against activity.getClass().getName(), so a subclass or any other class name
     * is ignored by the timeout logic.
     */
    public static final List<String> webViewActivityNames = Arrays.asList(new String[]{"jp.co.caltaza.apay.linkage.ui.WebViewActivity", "jp.co.caltaza.apay.sublinkage.ui.WebViewActivity"});
    /**
     * Bound to the main looper, so runOnMainThread can post work there from any thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Plain static accessors for the class fields, used by Companion; each returns or assigns its
     * field with no other logic.
     */
    public static final Date access$getTimeout$cp() {
        return timeout;
    }

    public static final ErrorModel access$getStartupError$cp() {
        return startupError;
    }

    public static final FragmentActivity access$getActivity$cp() {
        return activity;
    }

    public static final Application access$getApplication$cp() {
        return application;
    }

    public static final List<String> access$getWebViewActivityNames$cp() {
        return webViewActivityNames;
    }

    public static final Window access$getWindow$cp() {
        return window;
    }

    public static final void access$setTimeout$cp(Date date) {
        timeout = date;
    }

    public static final void access$setActivity$cp(FragmentActivity value) {
        activity = value;
    }

    public static final void access$setWindow$cp(Window value) {
        window = value;
    }

    /**
     * No lazy creation: it returns whatever the field holds, so it should be called only after
     * onCreate's injection step, as initRealmKey is.
     */
    public final MigrationUseCase getMigrationUseCase() {
        return this.mMigrationUseCase;
    }

    /**
     * Runs two guarded phases in sequence; exceptions from either are caught, and the lifecycle
     * listener is registered at the end unless the early return for a non-migration Realm error is
     * taken.
     */
    @Override // android.app.Application
    public void onCreate() {
        try {
            super.onCreate();
            // Stored before anything else, so the static context getters already work during the
            // steps below.
            application = this;
            AppConfig.INSTANCE.init(AppEnvironment.INSTANCE);
            // Analytics is set up only when enabled in the config; the lifecycle listener checks
            // the same flag on every pause and resume.
            if (AnalyticsConfig.INSTANCE.isEnabled()) {
                setupAnalytics();
            }
        } catch (Throwable e) {
            // AppException may be thrown here without being declared
            if (e instanceof AppException) {
                startupError = ((AppException) e).getErrorModel();
            } else {
                // Any other failure is wrapped in a generic ErrorModel that keeps its message and
                // throwable.
                startupError = new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), e.getMessage(), e);
            }
        }
        // Runs even when the first phase failed, so storage setup is attempted regardless of
        // startupError.
        try {
            // Injection has to come first because initRealmKey starts the preference migration
            // through getMigrationUseCase.
            newMigrationComponent().inject(this);
            // A keystore result with neither a value nor an error yields FALSE with no error,
            // which counts as success here and continues to migrateVersion(false).
            ApiResult<Boolean> initRealmKey = initRealmKey();
            boolean realmMigrationNeeded = false;
            // A RealmMigrationNeededException is the only error let through; any other error, a
            // failed key read included, resets the Realm instead of migrating.
            if (initRealmKey.getError() != null) {
                ErrorModel error = initRealmKey.getError();
                if (!(error.getThrowable() instanceof RealmMigrationNeededException)) {
                    ApiLogger.INSTANCE.printDebug(ApplicationWrapper.class.getSimpleName(), "error: migrate ACS to ACW App");
                    // On this path the activity lifecycle callbacks are not registered
                    if (initRealmKey.getError() != null) {
                        checkRealmMigration();
                    }
                    return;
                }
                realmMigrationNeeded = true;
            }
            // Example: the Realm opens normally, giving migrateVersion(false); it needs migration,
            // giving migrateVersion(true), which reconfigures the Realm only if a differing saved
            // version exists.
            migrateVersion(realmMigrationNeeded);
        } catch (AppException e) {
            // Only an AppException carrying an error model triggers the reset; one without it ends
            // this phase with no further action.
            if (e.getErrorModel() != null) {
                checkRealmMigration();
            }
        } catch (Throwable e) {
            new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), e.getMessage(), e);
            // Any other failure also falls back to resetting the Realm.
            checkRealmMigration();
        }
        // Reached after both phases on every path except the early return above.
        registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
    }

    /**
     * Runs the preference migration use case as a Completable: completion calls the empty
     * onPreferenceMigrationCompleted, and an error goes to MigrationErrorLogger, which logs its
     * message at info level. The subscription is added to a CompositeDisposable that is disposed
     * before this method returns.
     */
    public final void migratePreferences() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        Completable completable = getMigrationUseCase().execute();
        Action onComplete = () -> onPreferenceMigrationCompleted();
        // A Function1 wrapper, so the error path can be handed to onPreferenceMigrationError;
        // invoke casts its argument to Throwable and returns Unit.
        final class MigrationErrorLogger extends Lambda implements Function1 {
            public final void logFailure(Throwable e) {
                ApiLogger.INSTANCE.printInfo(ApplicationWrapper.this.getClass().getSimpleName(), "preference migration failed, " + e.getMessage());
            }

            @Override
            public Object invoke(Object obj) {
                logFailure((Throwable) obj);
                return Unit.INSTANCE;
            }

            public MigrationErrorLogger() {
                // Arity 1 matches the single Throwable argument that invoke takes.
                super(1);
            }
        }
        Function1 onError = new MigrationErrorLogger();
        Disposable subscribe = completable.subscribe(onComplete, obj -> onPreferenceMigrationError(onError, obj));
        compositeDisposable.add(subscribe);
        compositeDisposable.dispose();
    }

    /**
     * Completion handler with no body; a successful migration leaves no log entry, unlike a failed
     * one.
     */
    public static final void onPreferenceMigrationCompleted() {
    }

    /**
     * Bridges the RxJava error consumer to the Function1 by invoking it with the error object.
     */
    public static final void onPreferenceMigrationError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Callback passed to MobileCore.start; its argument is ignored, and the app ID from
     * MobileCoreConfig is applied only once start calls back, after all extensions were
     * registered.
     */
    public static final void onAnalyticsExtensionsRegistered(Object obj) {
        MobileCore.configureWithAppID(MobileCoreConfig.INSTANCE.getAppId());
    }

    /**
     * Starts the preference migration, then opens the default encrypted Realm with the keystore DB
     * key; returns the Realm init result, or FALSE with the key error when no key is available.
     */
    public final ApiResult<Boolean> initRealmKey() {
        migratePreferences();
        ApiResult<byte[]> dbKey = KeyStoreCipher.INSTANCE.getDbKey();
        if (dbKey.getError() == null && dbKey.getValue() != null) {
            byte[] value = dbKey.getValue();
            return RealmCacheStore.initEncryptedDefault(RealmCacheStore.INSTANCE, value, 0L, 2, null);
        }
        return new ApiResult<>(Boolean.FALSE, dbKey.getError());
    }

    /**
     * Synchronized so concurrent callers get one component: the first call builds it with a
     * MigrationModule bound to this application, later calls return the cached one.
     */
    public final synchronized MigrationComponent newMigrationComponent() {
        if (this.mMigrationComponent == null) {
            this.mMigrationComponent = MigrationComponentFactory.builder().migrationModule(new MigrationModule(this)).build();
        }
        return this.mMigrationComponent;
    }

    /**
     * Same value as Companion.getContext; null until onCreate has run.
     */
    public static Context getContext() {
        return application;
    }

    public static FragmentActivity getCurrentActivity() {
        return activity;
    }

    /**
     * Sets the current activity used by showErrorDialog, with the same effect as
     * Companion.setActivity.
     */
    public static void initialize(FragmentActivity value) {
        activity = value;
    }

    public static void applyWindowStyle(Window value) {
        window = value;
    }

    /**
     * Shows the system-error dialog, whose OK button ends the process, and records the throwable
     * to Crashlytics; the error model's own message is not displayed.
     */
    public static void reportError(ErrorModel errorModel) {
        Companion.showErrorDialog(errorModel);
    }

    /**
     * Runs inline on the main thread, so the runnable finishes before this returns; from any other
     * thread it is only queued, and this returns before it runs.
     */
    public final void runOnMainThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * For each of five fixed keys, copies the value read with flag false into the store read with
     * flag true unless that one already has a value, then deletes the key from the false store
     * either way. Example: noticeReadList present only under false is copied and then deleted;
     * present under both, the true copy is kept and the false one deleted.
     */
    public final void migrationOfDataModel(StorageRepository storageRepository) {
        List<String> listOf = Arrays.asList(new String[]{"billSortCondition", "revoSortCondition", "noticeReadList", "importantNoticeReadList", "isShowApplePayGuide"});
        for (String str : listOf) {
            // Each key has its own try, so a failure on one key is logged and the loop carries on
            // with the next.
            try {
                if (storageRepository.read(str, true).getValue() == null) {
                    ApiResult<String> read = storageRepository.read(str, false);
                    if (read.getValue() != null) {
                        Object value = read.getValue();
                        storageRepository.write(str, value, true);
                    }
                }
                storageRepository.delete(str, false);
            } catch (Throwable th) {
                String message = th.getMessage();
                ApiLogger.INSTANCE.printDebug(ApplicationWrapper.class.getSimpleName(), message == null ? "error: move data from DataModel to PermanentModel" : message);
            }
        }
    }

    /**
     * Compares the version recorded by an earlier run with the built-in currentVersion and
     * migrates only when they differ; any failed step is thrown as AppException to onCreate, which
     * then resets the Realm.
     */
    public final void migrateVersion(boolean realmMigrationNeeded) throws AppException {
        StorageRepository storageRepository = new StorageRepository();
        // Compared by exact string equality, so any change to this value makes the next launch
        // take the migration path once.
        String currentVersion = "4.17.2.1229";
        String savedVersion = (String) PreferenceManager.INSTANCE.get(PreferenceStore.PreferenceKey.ACW_CURRENT_APP_VERSION, PreferenceStore.PreferenceType.STRING);
        // Falls back to the repository entry read with flag true, which is where this method
        // writes the version.
        if (savedVersion == null) {
            ApiResult<String> read = storageRepository.read(SessionKeyType.ACW_CURRENT_APP_VERSION.getKey(), true);
            if (read.getError() == null && read.getValue() != null) {
                savedVersion = read.getValue();
            }
        }
        // No recorded version at all: the current one is written and the method ends with no
        // migration, even when realmMigrationNeeded is true; a failed write is thrown as
        // AppException.
        if (savedVersion == null) {
            ApiResult<Boolean> write = storageRepository.write(SessionKeyType.ACW_CURRENT_APP_VERSION.getKey(), currentVersion, true);
            if (write.getError() == null) {
                return;
            }
            ApiLogger.INSTANCE.printDebug(ApplicationWrapper.class.getSimpleName(), "error: save to DB: " + currentVersion);
            ErrorModel error = write.getError();
            throw new AppException(error);
        }
        if (savedVersion.equals(currentVersion)) {
            return;
        }
        ApiLogger.INSTANCE.printInfo(ApplicationWrapper.class.getSimpleName(), "currentVersion      : " + currentVersion);
        ApiLogger.INSTANCE.printInfo(ApplicationWrapper.class.getSimpleName(), "savedVersion        : " + savedVersion);
        ApiLogger.INSTANCE.printInfo(ApplicationWrapper.class.getSimpleName(), "realmMigrationNeeded: " + realmMigrationNeeded);
        // The Realm is reconfigured first; if that throws, the data moves, the flag and the
        // version write below are skipped, so the next launch still sees the old version and tries
        // again.
        if (realmMigrationNeeded) {
            migrateRealmConfiguration(resolveMigrationVersion(savedVersion));
        }
        // Saved versions starting with 3.3. skip both the data-model move and the preference
        // migration; every other differing version runs both.
        if (savedVersion.startsWith("3.3.")) {
            ApiLogger.INSTANCE.printInfo(ApplicationWrapper.class.getSimpleName(), "nothing to migrate for 3.3.x now");
        } else {
            migrationOfDataModel(storageRepository);
            migrateSharedPreferences();
        }
        // The result of this write is not checked, unlike the version write below.
        storageRepository.write(SessionKeyType.FORCE_UPDATE_CHECK_FLAG.getKey(), "true", true);
        // Reached only after every step above succeeded, which makes the next launch take the
        // same-version early return.
        ApiResult<Boolean> write2 = storageRepository.write(SessionKeyType.ACW_CURRENT_APP_VERSION.getKey(), currentVersion, true);
        if (write2.getError() == null) {
            return;
        }
        ApiLogger.INSTANCE.printDebug(ApplicationWrapper.class.getSimpleName(), "error: save to DB: " + currentVersion);
        ErrorModel error2 = write2.getError();
        throw new AppException(error2);
    }

    /**
     * Maps a saved version prefix to the value passed to migrateRealmConfiguration: null gives 6;
     * 3.0., 3.1. or 3.2. give 7; 3.3. gives 8; anything else gives 0. Example: 3.1.4 gives 7 and
     * 4.16.0 gives 0. migrateVersion only calls it with a non-null version.
     */
    public final long resolveMigrationVersion(String savedVersion) {
        return savedVersion == null ? 6L : savedVersion.startsWith("3.0.") ? 7L : savedVersion.startsWith("3.1.") ? 7L : savedVersion.startsWith("3.2.") ? 7L : savedVersion.startsWith("3.3.") ? 8L : 0L;
    }

    /**
     * Migrates every PreferenceKey except ACW_DATA_01 through ACW_DATA_05 through
     * PreferenceManager.migrate; any failure is logged and rethrown as AppException with a generic
     * ErrorModel.
     */
    public final void migrateSharedPreferences() throws AppException {
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // removeAll would throw on it.
            ArrayList<PreferenceStore.PreferenceKey> keys = new ArrayList<>(Arrays.asList(PreferenceStore.PreferenceKey.values()));
            keys.removeAll(Arrays.asList(new PreferenceStore.PreferenceKey[]{PreferenceStore.PreferenceKey.ACW_DATA_01, PreferenceStore.PreferenceKey.ACW_DATA_02, PreferenceStore.PreferenceKey.ACW_DATA_03, PreferenceStore.PreferenceKey.ACW_DATA_04, PreferenceStore.PreferenceKey.ACW_DATA_05}));
            PreferenceManager.INSTANCE.migrate(keys.toArray(new PreferenceStore.PreferenceKey[0]));
        } catch (Throwable th) {
            String message = th.getMessage();
            ApiLogger.INSTANCE.printDebug(ApplicationWrapper.class.getSimpleName(), message == null ? "error: Preference migration" : message);
            throw new AppException(new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), th.getMessage(), th));
        }
    }

    /**
     * Reconfigures the encrypted Realm with the keystore DB key and the value chosen by
     * resolveMigrationVersion.
     */
    public final void migrateRealmConfiguration(long j) throws AppException {
        try {
            ApiResult<byte[]> dbKey = KeyStoreCipher.INSTANCE.getDbKey();
            if (dbKey.getError() == null && dbKey.getValue() != null) {
                byte[] value = dbKey.getValue();
                ApiResult<Boolean> initEncrypted = RealmCacheStore.INSTANCE.initEncrypted(value, j);
                if (initEncrypted.getError() == null) {
                    return;
                }
                ApiLogger.INSTANCE.printDebug(ApplicationWrapper.class.getSimpleName(), "error: Realm configuration");
                ErrorModel error = initEncrypted.getError();
                throw new AppException(error);
            }
            ApiLogger.INSTANCE.printDebug(ApplicationWrapper.class.getSimpleName(), "error: getting DB key");
            ErrorModel error2 = dbKey.getError();
            throw new AppException(error2);
        } catch (Throwable th) {
            String message = th.getMessage();
            ApiLogger.INSTANCE.printDebug(ApplicationWrapper.class.getSimpleName(), message == null ? "error: Realm migration" : message);
            throw new AppException(new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), th.getMessage(), th));
        }
    }

    /**
     * Fallback after a failed startup: resets the Realm with the keystore DB key when one is
     * available, otherwise logs the key error; anything thrown inside the try is logged rather
     * than propagated.
     */
    public final void checkRealmMigration() {
        try {
            ApiResult<byte[]> dbKey = KeyStoreCipher.INSTANCE.getDbKey();
            if (dbKey.getError() == null && dbKey.getValue() != null) {
                byte[] value = dbKey.getValue();
                RealmCacheStore.INSTANCE.resetRealm(value);
                return;
            }
            ErrorModel error = dbKey.getError();
            String message = error.getMessage();
            ApiLogger.INSTANCE.printDebug(ApplicationWrapper.class.getSimpleName(), message == null ? "error: Realm migration" : message);
        } catch (Throwable th) {
            String message2 = th.getMessage();
            ApiLogger.INSTANCE.printDebug(ApplicationWrapper.class.getSimpleName(), message2 == null ? "error: Realm migration" : message2);
        }
    }

    /**
     * Called from onCreate only when analytics is enabled; the application and all five extensions
     * are handed to MobileCore before start, and the app ID is set in the start callback.
     */
    public final void setupAnalytics() {
        try {
            MobileCore.setApplication(this);
            // The debug log level is set here for every environment the app runs in.
            MobileCore.setLogLevel(LoggingMode.DEBUG);
            Analytics.registerExtension();
            UserProfile.registerExtension();
            Identity.registerExtension();
            Lifecycle.registerExtension();
            Signal.registerExtension();
            MobileCore.start(obj -> onAnalyticsExtensionsRegistered(obj));
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "error occurred.";
            }
            ApiLogger.INSTANCE.printDebug("settingAnalytics", message);
        }
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Static-style access to the class fields; getContext, getAppContext and getInstance all
     * return the same application.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Context getContext() {
            Application application = ApplicationWrapper.access$getApplication$cp();
            return application;
        }

        public final Context getAppContext() {
            return application;
        }

        public final Application getInstance() {
            return application;
        }

        public final ErrorModel getStartupError() {
            return ApplicationWrapper.access$getStartupError$cp();
        }

        public final void setWindow(Window window) {
            ApplicationWrapper.access$setWindow$cp(window);
        }

        public final Window getWindow() {
            return ApplicationWrapper.access$getWindow$cp();
        }

        public final void setActivity(FragmentActivity activity) {
            ApplicationWrapper.access$setActivity$cp(activity);
        }

        // Exits the process when the system error dialog is confirmed
        public static final void onErrorDialogOk(DialogInterface dialogInterface, int i) {
            System.exit(0);
            // Reached only if System.exit returns, and keeps the method from completing normally.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }

        /**
         * The dialog's context is the stored activity, so one must have been set first; the dialog
         * shows fixed strings, and Crashlytics gets the throwable only when the model has one.
         */
        public final void showErrorDialog(ErrorModel errorModel) {
            new AlertDialog.Builder(getActivity(), R.style.ErrorAlertDialogTheme).setTitle(R.string.system_error_dialog_title).setMessage(R.string.system_error_dialog_message).setPositiveButton(R.string.system_error_dialog_ok, (dialogInterface, i) -> onErrorDialogOk(dialogInterface, i)).show();
            if (errorModel.getThrowable() != null) {
                FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                Throwable throwable = errorModel.getThrowable();
                instance.recordException(throwable);
            }
        }

        public final List<String> getWebViewActivityNames() {
            return ApplicationWrapper.access$getWebViewActivityNames$cp();
        }

        public final FragmentActivity getActivity() {
            FragmentActivity activity = ApplicationWrapper.access$getActivity$cp();
            return activity;
        }
    }

    /**
     * Registered at the end of onCreate; it drives analytics pause and resume and enforces the
     * web-view deadline.
     */
    public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
            // Clearing on destroy means the next web-view activity starts with no deadline until
            // its state is saved again.
            if (ApplicationWrapper.Companion.getWebViewActivityNames().contains(activity.getClass().getName())) {
                ApplicationWrapper.timeout = null;
                ApiLogger.INSTANCE.logInfo(activity.getClass().getName() + ": clear timeout");
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
            // The flag is read on every pause, so pause is sent only while analytics is enabled.
            if (AnalyticsConfig.INSTANCE.isEnabled()) {
                ApiLogger.INSTANCE.logInfo("MobileCore: MobileCore.lifecyclePause");
                MobileCore.lifecyclePause();
                return;
            }
            ApiLogger.INSTANCE.logInfo("MobileCore: Skip MobileCore.lifecyclePause#####");
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
            if (AnalyticsConfig.INSTANCE.isEnabled()) {
                ApiLogger.INSTANCE.logInfo("MobileCore: MobileCore.lifecycleStart");
                // Passes MobileCore the application it already holds before starting the lifecycle
                // session.
                MobileCore.setApplication(MobileCore.getApplication());
                MobileCore.lifecycleStart(null);
            } else {
                ApiLogger.INSTANCE.logInfo("MobileCore: Skip MobileCore.lifecycleStart#####");
            }
            // Acts only when a deadline is set and the resumed activity is one of the listed
            // web-view classes.
            if (ApplicationWrapper.timeout != null && ApplicationWrapper.Companion.getWebViewActivityNames().contains(activity.getClass().getName())) {
                Date time = Calendar.getInstance().getTime();
                Date timeout = ApplicationWrapper.timeout;
                // compareTo below zero means the deadline is earlier than now; a resume at exactly
                // the deadline does not finish the activity.
                if (timeout.compareTo(time) < 0) {
                    ApiLogger.INSTANCE.logInfo(activity.getClass().getName() + ": close by timeout: " + time);
                    activity.finish();
                }
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // Other activities saving state leave the deadline untouched.
            if (ApplicationWrapper.Companion.getWebViewActivityNames().contains(activity.getClass().getName())) {
                Calendar instance = Calendar.getInstance();
                // The deadline is 15 minutes after the state was
                // saved. Example: saved at 10:00 gives 10:15; a resume at 10:16 finishes the
                // activity, while one at 10:14 does not. Each save moves the deadline forward.
                instance.add(Calendar.MINUTE, 15);
                ApplicationWrapper.timeout = instance.getTime();
                ApiLogger.INSTANCE.logInfo(activity.getClass().getName() + ": set timeout " + ApplicationWrapper.timeout);
            }
        }
    }
}
