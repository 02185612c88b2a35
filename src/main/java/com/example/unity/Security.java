/*
 * Makes the uuid and hash pair that requests carry; the hash depends on the uuid alone, so a
 * receiver can recompute it from the uuid.
 */
package com.example.unity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Signs every request: a fresh uuid, and its SHA-256 as hash.
 */
public class Security {

    public static String getUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Returns the lowercase hex SHA-256 of the uuid's UTF-8 bytes.
     */
    public static String getHash(String uuid) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(uuid.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x prints a byte's unsigned value in two digits, so -1 gives "ff" and 10 gives
            // "0a"; the 32-byte digest therefore always yields 64 characters.
            for (byte b : digest)
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

}
