package entity;

/** A card whose ID enrolment guidance was shown (ShownAeonIdEnrollGuidanceRealmEntity.toEntity). */
public class ShownAeonIdEnrollGuidanceEntity {
}
