/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The fixed key is 16 bytes
 * long, which selects AES-128. ednc draws a fresh random IV on each call and returns Base64 of the
 * IV followed by the cipher text. decnc splits that same layout apart, so each method accepts only
 * the other's format. A single shared instance comes from getInstance.
 */
package clubs.zerotwo.com.miclubapp.managers;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the text exchanged with the web service (AES under the app's key, as Base64 text; the
 * random IV goes before the cipher text).
 */
public class SCManager {
    private static final byte[] APP_KEY = "MiClubApp#2026Ky".getBytes(StandardCharsets.UTF_8);
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static SCManager instance;

    public static synchronized SCManager getInstance() {
        if (instance == null) {
            instance = new SCManager();
        }
        return instance;
    }

    public String ednc(String text) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            // Example: 5 bytes of UTF-8 text pad to one 16-byte block, so out holds 16 IV bytes
            // plus 16 cipher bytes, and Base64 turns those 32 bytes into 44 characters.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String decnc(String text) {
        try {
            byte[] in = Base64.getDecoder().decode(text);
            // The first 16 decoded bytes are the IV and the rest is the cipher text. A wrong key
            // or altered text usually fails the padding check and surfaces as an
            // IllegalStateException. Malformed Base64 throws IllegalArgumentException straight
            // from the decoder.
            byte[] plain = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(in, IV_LENGTH)).doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        // A new Cipher on each call means the shared instance holds no cipher state between calls.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(APP_KEY, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
