/*
 * Builds a Completable that, when subscribed, initialises Realm with an encrypted, versioned
 * default configuration. It then reports success, or a wrapped error, through the emitter. The
 * work runs again on each subscription.
 */
package jp.co.drabevan.credit.android.wallet.migrate.util.database;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import jp.co.drabevan.credit.android.wallet.migrate.util.exception.ErrorType;
import jp.co.drabevan.credit.android.wallet.migrate.util.exception.ObserveException;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

import platform.AndroidContextSource;
import platform.ContextSource;

import v4.ErrorDetail;

import crypto.EncryptionKeyProvider;

public class RealmInitializer {

    /**
     * Realm の初期化処理
     */
    private void initRealm(Context context, CompletableEmitter callback) {
        try {
            // The key provider is created inside the try, so a failure while building it or
            // reading the key reaches onError like any other error.
            final EncryptionKeyProvider provider = new EncryptionKeyProvider();

            // Default の Realm の取り扱いのするための設定を実行
            Realm.init(context);
            // With schema version 7 and RealmSchemaMigration, a file stored at a lower version is
            // passed to migrate. A version 6 file gains a new model; a file at any other older
            // version has its files deleted. The key is the string's bytes in the default charset,
            // and Realm rejects a key that is not 64 bytes long.
            Realm.setDefaultConfiguration(
                    new RealmConfiguration.Builder()
                            .name("aeonwallet.realm")
                            .schemaVersion(7L)
                            .encryptionKey(provider.getEncryptionKey().getBytes())
                            .migration(new RealmSchemaMigration())
                            .build()
            );

            // 初期化処理が完了したら完了通知を発行する
            callback.onComplete();
        } catch (Throwable e) {
            // ちぇいんしてエラーを返す
            callback.onError(toObserveException(e));
        }
    }

    /**
     * フレームワークを利用する側のエラーに変換
     */
    public final ObserveException toObserveException(Throwable throwable) {
        // Every error becomes one ObserveException in the DataSource domain, carrying a single
        // Database-type detail that holds the original throwable.
        ErrorDetail detail = new ErrorDetail(ErrorType.Database, throwable);
        ObserveException e = new ObserveException(ObserveException.ErrorDomain.DataSource);
        e.getErrors().add(detail);
        return e;
    }

    public Completable initialize(ContextSource contextSource) {
        // The cast runs when initialize is called, not on subscribe. A ContextSource that is not
        // an AndroidContextSource therefore throws ClassCastException directly instead of reaching
        // onError.
        final Context context = ((AndroidContextSource) contextSource).getContext();
        return Completable.create(callback -> initRealm(context, callback));
    }
}
