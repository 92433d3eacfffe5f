/*
 * Serves a Flutter method channel for key-value storage: each call reads the "name", "data" and
 * "isPermanent" arguments, picks delete, load or save by method name, and forwards to a
 * StorageRepository created once per handler. The repository's ApiResult goes back through the
 * inherited processResult, which posts the reply on the main thread. Unknown or null method names
 * get a not-implemented reply.
 */
package app.biometric;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import storage.StorageRepository;

public final class DatabaseChannelHandler extends MethodChannelHandler {

    /**
     * Assigned in the constructor after the base constructor has already registered the call
     * handler; every call on this channel shares this one instance.
     */
    public StorageRepository repository;

    @NotNull
    public static final DatabaseChannelHandlerCompanion Companion = new DatabaseChannelHandlerCompanion((DefaultConstructorMarker) null);

    public DatabaseChannelHandler(@NotNull BinaryMessenger binaryMessenger) {
        super(binaryMessenger, "jp.co.drabevan.credit.android.wallet/db");
        this.repository = new StorageRepository();
    }

    @Override
    public void handleMethodCall(@NotNull MethodCall methodCall, @NotNull MethodChannel.Result result) {
        String key = (String) methodCall.argument("name");
        Object objData = methodCall.argument("data");
        Boolean isPermanent = (Boolean) methodCall.argument("isPermanent");
        // A missing isPermanent defaults to false, so {name: "k"} with method "load" reads "k"
        // from the non-permanent store.
        if (isPermanent == null) {
            isPermanent = false;
        }

        String methodName = methodCall.method;
        if (methodName != null) {
            // Switches on String.hashCode and checks equals in each case, so a different name with
            // a matching hash breaks out to the not-implemented reply.
            switch (methodName.hashCode()) {
                case -1335458389:
                    if (methodName.equals("delete")) {
                        StorageRepository storageRepository = this.repository;
                        // A missing "name" makes checkNotNull throw; the base class's
                        // handleCallSafely catches it and sends an error reply instead.
                        Intrinsics.checkNotNull(key);
                        processResult(result, storageRepository.delete(key, isPermanent), true);
                        return;
                    }
                    break;
                case 3327206:
                    if (methodName.equals("load")) {
                        StorageRepository storageRepository2 = this.repository;
                        Intrinsics.checkNotNull(key);
                        processResult(result, storageRepository2.load(key, isPermanent), true);
                        return;
                    }
                    break;
                case 3522941:
                    if (methodName.equals("save")) {
                        StorageRepository storageRepository3 = this.repository;
                        Intrinsics.checkNotNull(key);
                        // Only save also requires "data"; delete and load ignore it.
                        Intrinsics.checkNotNull(objData);
                        processResult(result, storageRepository3.save(key, objData, isPermanent), true);
                        return;
                    }
                    break;
            }
        }
        postNotImplemented(result);
    }

    public static final class DatabaseChannelHandlerCompanion {
        public DatabaseChannelHandlerCompanion() {
        }

        public /* synthetic */ DatabaseChannelHandlerCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
