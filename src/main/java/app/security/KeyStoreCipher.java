/*
 * Encrypts and decrypts strings with AES-CBC and keeps an app key and a database key. On API 23
 * and up, encryptSecure uses an AES-256 Android Keystore key and returns the Base64 IV followed by
 * the Base64 cipher text, which decryptWithKeyStore splits; below 23 it uses random hex key text
 * that loadOrCreateKey keeps in SecurePrefs as two halves from splitKey, rejoined by mixParts.
 * getDbKey uses loadOrCreateKey and, on API 23 and up, stores that text in ACW_DATA_03 encrypted
 * with the Keystore key. decryptWithKey and encryptHex take a caller's hex key, IV and data.
 */
package app.security;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import com.google.android.gms.common.util.Hex;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.co.drabevan.credit.android.wallet.domain.exception.AppException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.conscrypt.Conscrypt;

import app.api.SecurePrefs;
import app.security.PreferenceStore2.PreferenceKey;
import app.security.PreferenceStore2.PreferenceType;
import config.AppConfig;
import model.ApiResult;
import model.ErrorFactory;
import model.ErrorModel;

/**
 * One shared instance; key state lives in the Android Keystore and SecurePrefs, not in fields.
 */
public final class KeyStoreCipher implements CryptoApi {
    public static final KeyStoreCipher INSTANCE;

    /**
     * Picks the key's length, the pair of preferences holding its halves and which half splitKey
     * and mixParts reverse.
     */
    public enum KeyAlias {
        APP_KEY_STORE_ALIAS,
        DB_KEY_STORE_ALIAS;

        public static KeyAlias[] all() {
            // Two slots in declaration order; a new constant needs a larger array and its own slot
            // here.
            KeyAlias[] result = new KeyAlias[2];
            result[0] = APP_KEY_STORE_ALIAS;
            result[1] = DB_KEY_STORE_ALIAS;
            return result;
        }
    }

    @Override
    public ApiResult<String> encryptSecure(String str) {
        try {
            // KeyGenParameterSpec needs API 23, so older devices use the key text kept in
            // preferences instead.
            String encrypted = Build.VERSION.SDK_INT >= 23 ? encryptWithKeyStore(str) : encryptWithStoredKey(str);
            return new ApiResult<>(encrypted, null);
        } catch (Throwable throwable) {
            String empty = "";
            // Any failure yields an empty string plus an ErrorModel carrying the throwable and its
            // message, so callers must check the error rather than the value.
            return new ApiResult<>(empty, new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), throwable.getMessage(), throwable));
        }
    }

    @Override
    public ApiResult<String> decryptWithKey(String encryptStr, String key, String iv) {
        try {
            // decryptRaw takes the IV before the key, the reverse of this method's parameters.
            String decrypted = decryptRaw(encryptStr, iv, key);
            return new ApiResult<>(decrypted, null);
        } catch (Throwable throwable) {
            String empty = "";
            return new ApiResult<>(empty, new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), throwable.getMessage(), throwable));
        }
    }

    @Override
    public ApiResult<String> encryptHex(String str, String key, String iv) {
        try {
            // encryptHexWithKey also takes the IV before the key.
            String encrypted = encryptHexWithKey(str, iv, key);
            return new ApiResult<>(encrypted, null);
        } catch (Throwable throwable) {
            String empty = "";
            return new ApiResult<>(empty, new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), throwable.getMessage(), throwable));
        }
    }

    // Joins the two stored halves back into the key text; reverses what splitKey did.
    public final String mixParts(String first, String second, KeyAlias alias) {
        // For APP_KEY_STORE_ALIAS the first half is reversed back, otherwise the second one is:
        // cba and def give abcdef, and for the database alias abc and fed give abcdef.
        switch (alias) {
            case APP_KEY_STORE_ALIAS: {
                String reversed = new StringBuffer(first).reverse().append(new StringBuffer(second)).toString();
                return reversed;
            }
            default: {
                String result = new StringBuffer(first).append(new StringBuffer(second).reverse()).toString();
                return result;
            }
        }
    }

    /**
     * Writes two lowercase hex digits per random byte, so the app key text has 32 characters and
     * the database key text 64.
     */
    public final String randomHexKey(KeyAlias alias) throws NoSuchAlgorithmException {
        byte[] byteArray;
        switch (alias) {
            case APP_KEY_STORE_ALIAS: {
                byteArray = new byte[16];
                break;
            }
            case DB_KEY_STORE_ALIAS: {
                byteArray = new byte[32];
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        SecureRandom.getInstance("SHA1PRNG").nextBytes(byteArray);
        StringBuffer buffer = new StringBuffer();
        int length = byteArray.length;
        int index = 0;
        while (index < length) {
            byte b = byteArray[index];
            ++index;
            // Negative bytes print unsigned, so -1 gives ff and 10 gives 0a, keeping every byte at
            // exactly two digits.
            String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            buffer.append(format);
        }
        String buffered = buffer.toString();
        return buffered;
    }

    // Input is the Base64 IV, a line break, then the Base64 cipher text.
    public final String decryptWithKeyStore(String data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance must be loaded, here with no parameter, before its aliases
        // or keys can be read.
        keyStore.load(null);
        // Without the Keystore key nothing can be decrypted, so an empty string comes back instead
        // of an exception.
        if (!keyStore.containsAlias("APP_KEY_STORE_ALIAS")) {
            return "";
        }
        // Base64 with flag 0 ends its output with a line break, so the 24 characters of a 16-byte
        // IV are followed by the break found here; input with no break gives -1 and substring
        // throws.
        int separator = StringsKt.indexOf(data, "\n", 0, false);
        String ivText = data.substring(0, separator);
        String cipherText = data.substring(separator + 1);
        byte[] encryptedBytes = Base64.decode(cipherText, 0);
        Key key = keyStore.getKey("APP_KEY_STORE_ALIAS", null);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
        byte[] iv = Base64.decode(ivText, 0);
        // Mode 2 is DECRYPT_MODE; the IV must be the one stored in front of this cipher text.
        cipher.init(2, key, new IvParameterSpec(iv));
        byte[] decrypted = cipher.doFinal(encryptedBytes);
        Charset charset = Charsets.UTF_8;
        return new String(decrypted, charset);
    }

    /**
     * Decrypts hex cipher text with a hex key and hex IV and reads the plain bytes as UTF-8.
     */
    public final String decryptRaw(String input, String iv, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        AppConfig appConfig = AppConfig.INSTANCE;
        appConfig.getSettings().getLogger().log("--------------------------------------------");
        appConfig.getSettings().getLogger().log("decrypt  input:" + input + " iv:" + iv + " key:***");
        appConfig.getSettings().getLogger().log("--------------------------------------------");
        // 32 hex digits give a 16-byte AES-128 key and 64 give AES-256; the IV must decode to 16
        // bytes, the AES block size.
        byte[] keyBytes = Hex.stringToBytes(key);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        byte[] ivBytes = Hex.stringToBytes(iv);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(2, secretKeySpec, ivParameterSpec);
        // The decoded cipher text must be a whole number of 16-byte blocks.
        byte[] byteResult = cipher.doFinal(Hex.stringToBytes(input));
        Charset charset = Charsets.UTF_8;
        return new String(byteResult, charset);
    }

    // Splits the key text into two halves, one of them reversed, for storage in two preferences.
    public final Pair<String, String> splitKey(String str, KeyAlias alias) {
        // half rounds down, so the second part takes the extra character: abcde splits into ab and
        // cde before any reversal, and abcdef with the app alias gives cba and def.
        int length = str.length();
        int half = length / 2;
        switch (alias) {
            case APP_KEY_STORE_ALIAS: {
                String reversed = new StringBuffer(StringsKt.slice(str, RangesKt.until(0, half))).reverse().toString();
                String substring = str.substring(half);
                return new Pair<>(reversed, substring);
            }
            default: {
                String slice = StringsKt.slice(str, RangesKt.until(0, half));
                String substring = str.substring(half);
                String reversed = new StringBuffer(substring).reverse().toString();
                return new Pair<>(slice, reversed);
            }
        }
    }

    /**
     * Encrypts with the Keystore app key, creating it first when needed, and returns the Base64 IV
     * then the Base64 cipher text.
     */
    public final String encryptWithKeyStore(String str) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = getOrCreateAppKey(keyStore);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
        // No IV is passed, so the cipher makes a random one; getIV reads it back so it can travel
        // with the result.
        cipher.init(1, key);
        String iv = Base64.encodeToString(cipher.getIV(), 0);
        Charset charset = Charset.defaultCharset();
        byte[] bytes = str.getBytes(charset);
        byte[] encrypted = cipher.doFinal(bytes);
        StringBuilder sb = new StringBuilder();
        sb.append((Object) iv);
        // Each piece keeps the trailing line break of flag 0, which is the separator
        // decryptWithKeyStore looks for.
        sb.append((Object) Base64.encodeToString(encrypted, 0));
        return sb.toString();
    }

    /**
     * Encrypts UTF-8 text with a hex key and hex IV and returns uppercase hex cipher text.
     */
    public final String encryptHexWithKey(String input, String iv, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        AppConfig appConfig = AppConfig.INSTANCE;
        appConfig.getSettings().getLogger().log("--------------------------------------------");
        appConfig.getSettings().getLogger().log("encrypt  input:*** iv:" + iv + " key:***");
        appConfig.getSettings().getLogger().log("--------------------------------------------");
        SecretKeySpec secretKeySpec = new SecretKeySpec(Hex.stringToBytes(key), "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(Hex.stringToBytes(iv));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(1, secretKeySpec, ivParameterSpec);
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        byte[] encryptedBytes = cipher.doFinal(bytes);
        // Padding always adds bytes: a 5-byte input becomes one 16-byte block, 32 hex digits, and
        // a 16-byte input becomes two blocks, 64 digits.
        String hexResult = Hex.bytesToStringUppercase(encryptedBytes);
        return hexResult;
    }

    /**
     * Same output format as encryptWithKeyStore, but keyed from the app key text held in
     * preferences.
     */
    public final String encryptWithStoredKey(String str) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, AppException {
        // The 32 hex characters become 32 key bytes, so this runs as AES-256.
        SecretKeySpec secretKeySpec = loadOrCreateKey(KeyAlias.APP_KEY_STORE_ALIAS);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
        cipher.init(1, secretKeySpec);
        String iv = Base64.encodeToString(cipher.getIV(), 0);
        Charset charset = Charset.defaultCharset();
        byte[] bytes = str.getBytes(charset);
        byte[] encrypted = cipher.doFinal(bytes);
        StringBuilder sb = new StringBuilder();
        sb.append((Object) iv);
        sb.append((Object) Base64.encodeToString(encrypted, 0));
        return sb.toString();
    }

    /**
     * Get DB key
     * @return DB key
     */
    public final ApiResult<byte[]> getDbKey() {
        try {
            // On API 23 and up the database key text is kept in ACW_DATA_03, encrypted under the
            // Keystore app key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PreferenceKey preferenceKey = PreferenceKey.ACW_DATA_03;
                String str = (String) SecurePrefs.INSTANCE.read(preferenceKey, PreferenceType.STRING);
                if (str != null) {
                    // The stored value is the hex key text, so these bytes are its characters, not
                    // the decoded hex.
                    byte[] bytes = decryptWithKeyStore(str).getBytes(Charsets.UTF_8);
                    return new ApiResult<>(bytes, null);
                }
                // Loads or creates the key text, then stores it encrypted so later calls return
                // the same bytes.
                byte[] encoded = loadOrCreateKey(KeyAlias.DB_KEY_STORE_ALIAS).getEncoded();
                Charset charset = Charset.defaultCharset();
                // Hex characters are single bytes in any ASCII-compatible charset, so decoding
                // here and reading back as UTF-8 gives the same bytes as encoded.
                SecurePrefs.INSTANCE.write(preferenceKey, encryptWithKeyStore(new String(encoded, charset)));
                return new ApiResult<>(encoded, null);
            }
            // Below API 23, loadOrCreateKey itself keeps the key text as two halves in ACW_DATA_04
            // and ACW_DATA_05.
            byte[] encoded2 = loadOrCreateKey(KeyAlias.DB_KEY_STORE_ALIAS).getEncoded();
            return new ApiResult<>(encoded2, null);
        } catch (Throwable throwable) {
            // Failure gives an empty byte array together with the ErrorModel.
            return new ApiResult<>(new byte[0], new ErrorModel(ErrorFactory.create(null, null, null, null, 15, null), throwable.getMessage(), throwable));
        }
    }

    /**
     * Returns the AES key under APP_KEY_STORE_ALIAS, generating it inside the Keystore when the
     * alias is absent.
     */
    public final Key getOrCreateAppKey(KeyStore store) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException {
        if (store.containsAlias("APP_KEY_STORE_ALIAS")) {
            Key key = store.getKey("APP_KEY_STORE_ALIAS", null);
            // An RSA entry under this alias is deleted, and an AES key is generated in its place.
            if (Objects.equals(key.getAlgorithm(), "RSA")) {
                store.deleteEntry("APP_KEY_STORE_ALIAS");
            } else {
                return key;
            }
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 combines encrypt and decrypt; the 256-bit size, CBC mode and PKCS7 padding
        // must match the cipher strings used with this key.
        generator.init(new KeyGenParameterSpec.Builder("APP_KEY_STORE_ALIAS", 3).setKeySize(256).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").build());
        generator.generateKey();
        // generateKey places the key in the Keystore under the alias, so it is fetched back from
        // the store.
        Key createdKey = store.getKey("APP_KEY_STORE_ALIAS", null);
        return createdKey;
    }

    /**
     * Builds an AES key from hex key text kept as two halves in preferences, making new text when
     * either half is missing.
     */
    public final SecretKeySpec loadOrCreateKey(KeyAlias alias) throws NoSuchAlgorithmException, AppException {
        PreferenceKey prefKey1;
        PreferenceKey prefKey2;
        // The app key uses ACW_DATA_01 and ACW_DATA_02; any other alias uses ACW_DATA_04 and
        // ACW_DATA_05.
        switch (alias) {
            case APP_KEY_STORE_ALIAS: {
                prefKey1 = PreferenceKey.ACW_DATA_01;
                prefKey2 = PreferenceKey.ACW_DATA_02;
                break;
            }
            default: {
                prefKey1 = PreferenceKey.ACW_DATA_04;
                prefKey2 = PreferenceKey.ACW_DATA_05;
                break;
            }
        }
        SecurePrefs securePreferences = SecurePrefs.INSTANCE;
        PreferenceType stringType = PreferenceType.STRING;
        String part1 = (String) securePreferences.read(prefKey1, stringType);
        String part2 = (String) securePreferences.read(prefKey2, stringType);
        String keyText;
        if (part1 == null || part2 == null) {
            // On API 23 and up this new text is not stored here, so a repeat call makes different
            // text unless the caller keeps it, as getDbKey does.
            keyText = randomHexKey(alias);
            // Below API 23 the key text is kept split across two preferences
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Pair<String, String> pair = splitKey(keyText, alias);
                String firstPart = pair.getFirst();
                String secondPart = pair.getSecond();
                securePreferences.write(prefKey1, firstPart);
                securePreferences.write(prefKey2, secondPart);
            }
        } else {
            // mixParts undoes splitKey's reversal and gives back the original text.
            keyText = mixParts(part1, part2, alias);
        }
        Charset charset = Charset.defaultCharset();
        // The key bytes are the hex characters themselves: 32 bytes for the app key and 64 for the
        // database key.
        byte[] bytes = keyText.getBytes(charset);
        return new SecretKeySpec(bytes, "AES");
    }

    static {
        KeyStoreCipher keyStoreCipher = new KeyStoreCipher();
        INSTANCE = keyStoreCipher;

        int position = 1;
        // Position 1 makes Conscrypt the most preferred provider, so lookups without a provider
        // name, such as the Cipher.getInstance calls here, try it first; this runs once, when the
        // class loads.
        Security.insertProviderAt(Conscrypt.newProvider(), position);
    }
}
