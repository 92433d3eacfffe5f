package crypto;

/** The key of the legacy app's Realm; how it is derived is the migration work's. */
public class EncryptionKeyProvider {
    public String getEncryptionKey() {
        throw new UnsupportedOperationException("legacy Realm key");
    }
}
