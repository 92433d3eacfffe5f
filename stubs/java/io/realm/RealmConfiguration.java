// Stand-in for Realm Java's io.realm.RealmConfiguration: the settings a Realm is opened with.
package io.realm;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;
    final byte[] key;
    final RealmMigration migration;
    final CompactOnLaunchCallback compactOnLaunch;

    RealmConfiguration(Builder b) {
        name = b.name; schemaVersion = b.schemaVersion; key = b.key; migration = b.migration; compactOnLaunch = b.compactOnLaunch;
    }

    public static class Builder {
        String name = "default.realm";
        long schemaVersion;
        byte[] key;
        RealmMigration migration;
        CompactOnLaunchCallback compactOnLaunch;

        public Builder() {
            if (Realm.context == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }

        /**
         * Null or empty names are accepted, and so is null for migration and compactOnLaunch,
         * unlike Realm, which throws IllegalArgumentException for each.
         */
        public Builder name(String name) { this.name = name; return this; }

        public Builder schemaVersion(long v) {
            if (v < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + v);
            schemaVersion = v; return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + (key == null ? 0 : key.length));
            this.key = key.clone(); return this;
        }

        public Builder migration(RealmMigration m) { migration = m; return this; }

        public Builder compactOnLaunch(CompactOnLaunchCallback c) { compactOnLaunch = c; return this; }

        public RealmConfiguration build() { return new RealmConfiguration(this); }
    }
}
