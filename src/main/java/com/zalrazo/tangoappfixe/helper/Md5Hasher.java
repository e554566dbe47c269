/*
 * Builds a response string: the challenge, a hyphen, then the lowercase hex MD5 of
 * challenge-password encoded as UTF-16LE. buildKey composes it, md5Hex digests, and toHex formats.
 */
package com.zalrazo.tangoappfixe.helper;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher {

    private static final Charset utf16Charset = Charset.forName("utf-16le");

    private static MessageDigest createMd5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Wrapping the failure in AssertionError keeps the checked exception out of every
            // caller's signature.
            throw new AssertionError("Error getting MD5 message digest", e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff maps a negative byte into the range 0 to 255, and the loop pads
            // each value to two digits: byte -1 gives ff, and byte 10 gives a, then 0a.
            String s = Integer.toHexString(b & 0xff);
            while (s.length() < 2) {
                s = "0" + s;
            }
            sb.append(s);
        }
        return sb.toString();
    }

    private static String md5Hex(String str) {
        return toHex(createMd5Digest().digest(str.getBytes(utf16Charset)));
    }

    public static String buildKey(String challenge, String password) {
        return challenge + "-" + md5Hex(challenge + "-" + password);
    }
}
