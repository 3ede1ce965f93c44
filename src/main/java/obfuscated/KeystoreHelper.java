/*
 * Lazily created singleton whose encryptKey loads or creates a 256-bit AES key in the "keystore"
 * preferences, then seals the input under a fresh random IV. The method is synchronized, so two
 * first calls cannot each generate and store a different key.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts keys with AES-GCM under an app key made on first use and kept in the app's private
 * "keystore" preferences. The result is Base64 of the 12-byte IV followed by the ciphertext.
 */
public class KeystoreHelper {
    private static KeystoreHelper instance;

    public static synchronized KeystoreHelper getInstance() {
        if (instance == null) {
            instance = new KeystoreHelper();
        }
        return instance;
    }

    /**
     * Null when encryption fails.
     */
    public synchronized String encryptKey(Context context, String key) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("keystore", Context.MODE_PRIVATE);
            String stored = prefs.getString("aes", null);
            byte[] secret;
            // With no stored key, a new 32-byte key is made and committed synchronously before
            // use, so later calls decode the same key.
            if (stored == null) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                secret = generator.generateKey().getEncoded();
                prefs.edit().putString("aes", Base64.getEncoder().encodeToString(secret)).commit();
            } else {
                secret = Base64.getDecoder().decode(stored);
            }
            // Each call gets a new random 12-byte IV, because GCM must not reuse an IV under the
            // same key.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secret, "AES"), new GCMParameterSpec(128, iv));
            byte[] encrypted = cipher.doFinal(key.getBytes("UTF-8"));
            // The output is the IV followed by the ciphertext with its 16-byte tag. A 5-byte key
            // gives 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            AppLogger.errorWithThrowable("KeystoreHelper", "encryptKey failed", e);
            return null;
        }
    }
}
