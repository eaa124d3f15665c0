/*
 * Turns a string into the SHA-1 digest of its UTF-8 bytes, written as hex. hash gets the raw
 * digest bytes from digestBytes and appends two hex characters per byte, so a 20-byte SHA-1 result
 * becomes 40 characters.
 */
package fm.rewindit.player.inject;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes strings with SHA-1 and returns the digest as lowercase hex.
 */
public class Hasher {

    private final MessageDigest digest;

    Hasher() {
        this(createDigest());
    }

    private Hasher(MessageDigest digest) {
        this.digest = digest;
    }

    private static MessageDigest createDigest() {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {}
        return digest;
    }

    private byte[] digestBytes(String value) {
        byte[] bytes;
        try {
            // MessageDigest.digest(byte[]) resets the digest when it finishes, so the one shared
            // instance can serve repeated calls.
            bytes = digest.digest(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // With no bytes, the loop in hash appends nothing and returns an empty string.
            bytes = new byte[0];
        }
        return bytes;
    }

    public String hash(String value) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digestBytes(value)) {
            // %02x formats a Byte as unsigned, so -1 becomes "ff" and 10 becomes "0a".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
