package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm;

import io.realm.RealmModel;

/** A table of the legacy Realm that converts a row into its plain entity. */
public interface DatabaseModel<T> extends RealmModel {
    T toEntity();
}
