package entity;

/** The legacy unpaid-bill display state (UnpaidDisplayInformationRealmEntity.toEntity). */
public class UnpaidDisplayInformationEntity {
    public static class UnpaidDisplayItemEntity {
    }
}
