/*
 * Realm model in the migration database that holds a last update time and a RealmList of
 * UUnpaidDisplayInformation records. Its toEntity method walks that list and builds a new
 * UnpaidDisplayInformationEntity to return.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import java.util.ArrayList;
import java.util.List;

import jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm.object.unpaidDisplayInformation.UUnpaidDisplayInformation;

import entity.UnpaidDisplayInformationEntity;

/**
 * Migration DB Realm Entity
 * 未払い表示情報 Realm Entity
 *
 */
@RealmClass
public class UnpaidDisplayInformationRealmEntity implements DatabaseModel<UnpaidDisplayInformationEntity> {

    /**
     * プライマリキーパラメータ名
     */
    public static final String PRIMARY_KEY = "mLastUpdateTime";

    /**
     * 最終更新時間
     */
    private long mLastUpdateTime;

    /**
     * 未払い表示情報
     */
    private RealmList<UUnpaidDisplayInformation> mUnpaidDisplayInformations;



    @Override
    public UnpaidDisplayInformationEntity toEntity() {
        // This list stays null when the Realm list is null and is empty when the Realm list is
        // empty.
        List<UnpaidDisplayInformationEntity.UnpaidDisplayItemEntity> unpaidDisplayItemEntities = null;

        // 未払い情報
        if (mUnpaidDisplayInformations != null) {
            unpaidDisplayItemEntities = new ArrayList<>();
            // Each source record gives one new UnpaidDisplayItemEntity, added in the order of the
            // source list.
            for (UUnpaidDisplayInformation unpaidDisplayInformation : mUnpaidDisplayInformations) {
                UnpaidDisplayInformationEntity.UnpaidDisplayItemEntity unpaidDisplayItemEntity
                        = new UnpaidDisplayInformationEntity.UnpaidDisplayItemEntity();

                unpaidDisplayItemEntities.add(unpaidDisplayItemEntity);
            }
        }

        // The returned entity is created after the loop, as a new UnpaidDisplayInformationEntity
        // instance.
        UnpaidDisplayInformationEntity entity = new UnpaidDisplayInformationEntity();

        return entity;
    }

}
