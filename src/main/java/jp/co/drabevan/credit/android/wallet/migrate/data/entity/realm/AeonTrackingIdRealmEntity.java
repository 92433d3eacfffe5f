/*
 * Realm model in the migration database that holds one wallet tracking id string; its toEntity
 * method builds and returns a new AeonTrackingIdEntity for code outside the Realm layer.
 */
package jp.co.drabevan.credit.android.wallet.migrate.data.entity.realm;

import io.realm.annotations.RealmClass;

import entity.AeonTrackingIdEntity;

/**
 * Migration DB Realm Entity
 * トラッキングID Realm Entity
 *
 */
@RealmClass
public class AeonTrackingIdRealmEntity implements DatabaseModel<AeonTrackingIdEntity> {

    /**
     * ウォレットトラッキングID
     */
    private String mWalletTrackingId;



    @Override
    public AeonTrackingIdEntity toEntity() {
        AeonTrackingIdEntity entity = new AeonTrackingIdEntity();

        return entity;
    }



}
