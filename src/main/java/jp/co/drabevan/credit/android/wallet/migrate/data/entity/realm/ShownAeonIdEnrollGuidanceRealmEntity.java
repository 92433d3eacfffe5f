/*
 * Realm model in the migration database that records a card identifier, which is also its primary
 * key and is named by the PRIMARY_KEY constant. Its toEntity method builds and returns a new
 * ShownAeonIdEnrollGuidanceEntity for code outside the Realm layer.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import entity.ShownAeonIdEnrollGuidanceEntity;

/**
 * Migration DB Entity
 * ID登録案内表示済み Realm Entity
 *
 */
@RealmClass
public class ShownAeonIdEnrollGuidanceRealmEntity implements DatabaseModel<ShownAeonIdEnrollGuidanceEntity> {

    /**
     * プライマリキーパラメータ名
     */
    public static final String PRIMARY_KEY = "mCardIdentifier";

    /**
     * カード同一性チェック用ユーザ:カード識別子
     */
    @PrimaryKey
    private String mCardIdentifier;

    @Override
    public ShownAeonIdEnrollGuidanceEntity toEntity() {
        ShownAeonIdEnrollGuidanceEntity entity = new ShownAeonIdEnrollGuidanceEntity();

        return entity;
    }

}
