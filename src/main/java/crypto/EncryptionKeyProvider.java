package crypto;

import app.security.KeyStoreCipher;
import java.nio.charset.StandardCharsets;

/**
 * The key of the legacy app's Realm: the same DB key text KeyStoreCipher keeps in ACW_DATA_03
 * (ACW_DATA_04/05 below API 23), 64 hex characters. A key that cannot be read gives "".
 */
public class EncryptionKeyProvider {
    public String getEncryptionKey() {
        return new String(KeyStoreCipher.INSTANCE.getDbKey().getValue(), StandardCharsets.UTF_8);
    }
}
