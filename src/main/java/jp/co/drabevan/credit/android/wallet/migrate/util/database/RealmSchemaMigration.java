/*
 * Migration hook for the Realm configured in RealmInitializer. A file at version 6 gets the
 * RealmDataModel class added to its schema. A file at any other older version triggers deletion of
 * every entry in the app's files directory whose name starts with the configured Realm name.
 */
package jp.co.drabevan.credit.android.wallet.migrate.util.database;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

import java.io.File;
import java.util.Objects;

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper;
import jp.co.drabevan.credit.android.wallet.domain.model.RealmDataModel;

public class RealmSchemaMigration implements RealmMigration {
    /**
     * Realm の取り扱いのマイグレーション設定
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // A null realm skips all work, and the result of the getSchema() call on the next line is
        // discarded.
        if (realm != null) {
            realm.getSchema();
            // oldVersion is cast to int before the switch, and only the exact value 6 takes the
            // schema path; 5 or 0, for example, fall through to default.
            switch ((int) oldVersion) {
                case 6:
                    createRealmDataModelSchema(realm);
                    break;
                default:
                    deleteRealmFiles();
                    break;
            }
        }
    }

    /**
     * Realm ファイルを削除する
     */
    public final void deleteRealmFiles() {
        final Context context = ApplicationWrapper.Companion.getContext();
        Objects.requireNonNull(context);
        // The prefix match also catches companion entries whose names extend the main file name,
        // such as the lock file and management directory that Realm keeps beside it.
        for (File file : context.getFilesDir().listFiles()) {
            // 接頭辞が Realm のものだった場合、
            // それを削除する
            final String filename = file.getName();
            if (filename.startsWith("aeonwallet.realm")) {
                deleteRecursively(file);
            }
        }
    }

    /**
     * データモデルのスキーマを初期化して作成する
     */
    public final void createRealmDataModelSchema(DynamicRealm realm) {
        // The class name comes from RealmDataModel's simple name, so renaming that class changes
        // which stored class it maps to. All three fields are required, and name is the primary
        // key, so no two rows can share a name.
        final RealmObjectSchema schema = realm.getSchema().create(RealmDataModel.class.getSimpleName());
        schema.addField("name", String.class, FieldAttribute.REQUIRED)
              .addField("value", String.class, FieldAttribute.REQUIRED)
              .addField("lastAccess", Long.class, FieldAttribute.REQUIRED)
              .addPrimaryKey("name");

        // スキーマ作成後、以下の Realm ファイルを削除する
        // /data/user/0/[application.id]/files/aeonwallet.realm
        deleteRealmFiles();
    }

    /**
     * 再帰的にディレクトリ・ファイルを削除する
     */
    public final void deleteRecursively(File file) {
        // 存在していない場合は、何もせず終了する
        if (!file.exists()) {
            return;
        }

        // 対象のファイルがディレクトリだった場合、
        // 配下のファイルをすべて削除する
        if (file.isDirectory()) {
            // Children are deleted first because File.delete fails on a directory that still has
            // entries.
            for (File f : file.listFiles()) {
                deleteRecursively(f);
            }
        }

        // ファイル自身を削除する
        file.delete();
    }
}
