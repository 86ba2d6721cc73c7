/*
 * Decrypts tip strings with one DES key. loadKey must run first, and decrypt turns Base64 text
 * into UTF-8 plain text.
 */
package com.BrilaLor.DatingTip;

import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class TipDecryptor {
    private Key key = null;

    /**
     * Any failure, such as a missing key, bad Base64 or bad padding, is logged and yields null.
     */
    public final String decrypt(String encryptedText) {
        String text = null;
        try {
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] encryptedBytes = Base64.decode(encryptedText, Base64.DEFAULT);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            text = new String(decryptedBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    public final void loadKey(InputStream inputStream) {
        byte[] keyBytes = new byte[8];

        try {
            // available() serves as the stream length. A DES key is 8 bytes.
            int tLen = inputStream.available();
            System.out.println("tLen: " + tLen);
            // the key is stored in the last 8 bytes of the stream
            inputStream.skip(tLen - 8);
            inputStream.read(keyBytes);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // If reading failed the method has already returned and key stays null, so every later
        // decrypt returns null.
        key = new SecretKeySpec(keyBytes, "DES");
    }

}
