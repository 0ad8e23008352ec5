package com.shimo.office.encryptionanddecryption;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.util.Base64;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Stand-in: AES-GCM under its own key; its ciphertexts ("aes:", Base64 of IV, of data) are decrypted. */
public class EncryptionAndDecryption {

    private static final SecretKeySpec KEY = new SecretKeySpec("stand-in AES key".getBytes(UTF_8), "AES");

    public static EncryptionAndDecryptionResult encryptionOrDecryption(String secret) {
        if (secret == null || secret.isEmpty()) {
            return new EncryptionAndDecryptionResult(2, "no secret given", null);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            if (secret.startsWith("aes:")) {
                cipher.init(Cipher.DECRYPT_MODE, KEY, new GCMParameterSpec(128, Base64.getDecoder().decode(secret.substring(4, 20))));
                return new EncryptionAndDecryptionResult(0, null, new String(cipher.doFinal(Base64.getDecoder().decode(secret.substring(20))), UTF_8));
            }
            cipher.init(Cipher.ENCRYPT_MODE, KEY);
            byte[] data = cipher.doFinal(secret.getBytes(UTF_8));
            return new EncryptionAndDecryptionResult(0, null, "aes:" + Base64.getEncoder().encodeToString(cipher.getIV())
                    + Base64.getEncoder().encodeToString(data));
        } catch (Exception e) {
            return new EncryptionAndDecryptionResult(2, e.toString(), null);
        }
    }
}
