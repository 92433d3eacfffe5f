package entity;

/** The legacy tracking id (AeonTrackingIdRealmEntity.toEntity). */
public class AeonTrackingIdEntity {
}
