/*
 * Types calls into the native channel and checks each reply, which is success followed by a JSON
 * value, or notImplemented for an unknown url. It covers a string encryption round trip with a
 * caller-given key and IV, the concealed device ID, the API log file, and the local data and API
 * response caches.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.ResponseCache;
import app.api.StorageAccessor;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import jp.co.drabevan.credit.android.wallet.domain.model.LocalDataModel;
import model.ApiCacheData;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NativeApiHandlerTest extends PhoneTest {
    /**
     * Both hex strings go as they are into the encrypt and the decrypt call, and the round trip
     * holds only because both sides get the same pair.
     */
    private static final String KEY = "000102030405060708090a0b0c0d0e0f";
    private static final String IV = "0f0e0d0c0b0a09080706050403020100";

    @Test
    public void encryptsAndDecryptsWithTheGivenKeyAndIv() throws Exception {
        String encrypted = call("native", "call", "{\"url\":\"getEncryptedString\",\"string\":\"card-1234\",\"key\":\"" + KEY + "\",\"iv\":\"" + IV + "\"}");
        // The ciphertext must be exactly 32 uppercase hex digits, which is 16 bytes for the
        // 9-character input.
        assertTrue(encrypted, encrypted.matches("success \"[0-9A-F]{32}\""));
        // The text success, a space and a quote make 9 characters, so indexes 9 to 41 hold just
        // the 32 hex digits.
        String hex = encrypted.substring(9, 41);
        assertEquals("success \"card-1234\"", call("native", "call", "{\"url\":\"getDecryptedString\",\"string\":\"" + hex + "\",\"key\":\"" + KEY + "\",\"iv\":\"" + IV + "\"}"));
        // An unknown url gets notImplemented, with no success prefix.
        assertEquals("notImplemented", call("native", "call", "{\"url\":\"other\"}"));
    }

    @Test
    public void concealedDeviceIdIsMadeFromTheStoredRawId() throws Exception {
        String reply = call("native", "call", "{\"url\":\"getConcealedDeviceId\"}");
        // The reply must be the literal prefix followed by 192 uppercase hex digits.
        assertTrue(reply, reply.matches("success \"samplekey[0-9A-F]{192}\""));
    }

    @Test
    public void apiLogIsReadAndCleared() throws Exception {
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ApiLog.txt");
        Files.write(log.toPath(), "2026-12-16 01:00:00.000+0000\nPOST x".getBytes(StandardCharsets.UTF_8));
        // The newline in the file comes back JSON-escaped inside the quoted string.
        assertEquals("success \"2026-12-16 01:00:00.000+0000\\nPOST x\"", call("native", "loadApiLog", null));
        assertEquals("success true", call("native", "clearApiLog", null));
        assertEquals("success \"\"", call("native", "loadApiLog", null));
    }

    @Test
    public void localDataAndApiCacheAreListedAndCleared() throws Exception {
        StorageAccessor.INSTANCE.save(new LocalDataModel("billSortCondition", "date", null), false);
        ResponseCache.instance.saveCache(new ApiCacheData("ApiRequest(x)", "{}", null));
        String info = call("native", "loadLocalDataInfo", null);
        // The list is serialised into a JSON string, so its quotes arrive escaped and are escaped
        // once more in the Java literal.
        assertTrue(info, info.contains("{\\\"name\\\":\\\"billSortCondition\\\",\\\"value\\\":\\\"date\\\""));
        assertEquals("success true", call("native", "clearLocalCache", null));
        assertEquals("success \"[]\"", call("native", "loadLocalDataInfo", null));
        assertEquals("success true", call("native", "clearApiCache", null));
        // clearApiCache removes the saved entry, so the lookup returns null.
        assertEquals(null, ResponseCache.instance.getCache("ApiRequest(x)"));
    }
}
