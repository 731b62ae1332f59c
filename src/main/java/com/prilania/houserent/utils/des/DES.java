/*
 * Encrypts text with one key per instance. encrypt turns UTF-8 text into NO_WRAP Base64 of the
 * DES/ECB/PKCS5Padding output, and decrypt undoes both steps in reverse. Both go through run,
 * which builds a fresh Cipher and key on every call.
 */
package com.prilania.houserent.utils.des;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES with the first eight bytes of the key; what encrypt writes is Base64 text, which decrypt
 * reads back. Null stays null.
 */
public class DES {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final String key;

    public DES(String key) {
        this.key = key;
    }

    public String encrypt(String content) {
        if (content == null) {
            return null;
        }
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, content.getBytes(UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String content) {
        if (content == null) {
            return null;
        }
        // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException before
        // run is reached.
        return new String(run(Cipher.DECRYPT_MODE, Base64.decode(content, Base64.NO_WRAP)), UTF_8);
    }

    private byte[] run(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            // DESKeySpec throws when the key has fewer than eight UTF-8 bytes, and the catch below
            // rethrows that too.
            cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(UTF_8))));
            return cipher.doFinal(input);
        } catch (Exception e) {
            // Any cipher failure becomes an unchecked IllegalArgumentException, including a wrong
            // key or bad padding on decrypt.
            throw new IllegalArgumentException("DES failed", e);
        }
    }
}
