/*
 * Password-based encryption helpers. a(String) builds a key spec with a 16-byte salt obtained
 * through reflection. The two string methods derive an AES key from that spec and run a cipher
 * with the IV from b(). Encryption puts the salt in front of the cipher output and hex-encodes the
 * whole. Decryption parses the hex, takes the salt back from the first 16 bytes and derives the
 * same key from it. a() builds a string from the static field a_4.
 */
package com.alipay.sdk.m.y;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.ColorPrinter;

public final class c {
    public static String a_4 = "";

    // Encrypts the text; the salt of the key spec is written in front of the cipher text and the whole is returned as hex.
    public static String a(String password, String text) {
        try {
            PBEKeySpec keySpec = a(password);
            byte[] input = text.getBytes();
            byte[] iv = b();
            // The key comes from the password and the newly filled salt; b(String, String) repeats
            // this derivation with the salt it reads back from the data.
            byte[] encoded = SecretKeyFactory.getInstance("").generateSecret(keySpec).getEncoded();
            SecretKeySpec secretKey = new SecretKeySpec(encoded, "AES");
            Cipher cipher = Cipher.getInstance("");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey, new IvParameterSpec(iv));
            byte[] salt = keySpec.getSalt();
            // The buffer holds the salt plus the largest output the cipher reports for this input,
            // so doFinal has room to write after the salt.
            ByteBuffer buffer = ByteBuffer.allocate(salt.length + cipher.getOutputSize(input.length));
            buffer.put(salt);
            cipher.doFinal(ByteBuffer.wrap(input), buffer);
            return a(buffer.array());
        } catch (Exception e) {
            // Any failure yields null instead of an exception, reflection failures in a(String)
            // included.
            return null;
        }
    }

    // Decrypts hex produced by a(String, String): the first 16 bytes are the salt, the rest is the cipher text.
    public static String b(String password, String hex) {
        try {
            PBEKeySpec keySpec = a(password);
            // Two hex characters make one byte, and an odd trailing character is ignored; for
            // example, "0AFF" gives length 2, with bytes 0x0A and (byte) 255, which is -1.
            int length = hex.length() / 2;
            byte[] data = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                data[index] = Integer.valueOf(hex.substring(offset, offset + 2), 16).byteValue();
            }
            byte[] iv = b();
            byte[] plain;
            // Data of 16 bytes or fewer holds no cipher text after the salt, so it counts as a
            // failure.
            if (length <= 16) {
                plain = null;
            } else {
                // The stored salt replaces the fresh one from a(password), with the same 10
                // iterations and 128-bit key length that encryption used.
                PBEKeySpec saltedSpec = new PBEKeySpec(keySpec.getPassword(), Arrays.copyOf(data, 16), 10, 128);
                byte[] encoded = SecretKeyFactory.getInstance("").generateSecret(saltedSpec).getEncoded();
                SecretKeySpec secretKey = new SecretKeySpec(encoded, "AES");
                Cipher cipher = Cipher.getInstance("");
                // Mode 2 is Cipher.DECRYPT_MODE; the IV from b() has to match the one used for
                // encryption.
                cipher.init(2, secretKey, new IvParameterSpec(iv));
                plain = cipher.doFinal(data, 16, length - 16);
            }
            if (plain == null) {
                throw new Exception();
            }
            String result = new String(plain);
            // The text is returned only when this check accepts it; otherwise, as after any
            // exception, the result is null.
            if (com.alipay.sdk.m.z.a.c(result)) {
                return result;
            }
        } catch (Exception e) {
        }
        return null;
    }

    // Takes every fourth character of a_4.
    public static String a() {
        int i = 0;
        String str = new String();
        // Indices 0, 4, 8 and so on are taken while the index is below length minus one; for
        // example, a string of length 9 gives the characters at 0 and 4.
        while (i < a_4.length() - 1) {
            int next = i + 4;
            str = ColorPrinter.builderOf(str).append(a_4.charAt(i)).toString();
            i = next;
        }
        return str;
    }

    /**
     * Upper-case hex, two characters per byte with the high nibble first, and null gives an empty
     * string; for example, byte -1 becomes "FF" because (-1 >> 4) & 15 is 15.
     */
    public static String a(byte[] bArr) {
        if (bArr == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
        for (int i = 0; i < bArr.length; i++) {
            stringBuffer.append("0123456789ABCDEF".charAt((bArr[i] >> 4) & 15));
            stringBuffer.append("0123456789ABCDEF".charAt(bArr[i] & 15));
        }
        return stringBuffer.toString();
    }

    // Fills a 16-byte salt through a class and method looked up by reflection.
    public static PBEKeySpec a(String str) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The class name is the bytes returned by a.a, read as a String. getMethod finds only
        // public methods, so the class needs a public no-argument constructor and a public method
        // taking a byte array.
        Class<?> cls = Class.forName(new String(a.a("")));
        Object newInstance = cls.newInstance();
        byte[] bArr = new byte[16];
        Method method = cls.getMethod("", bArr.getClass());
        method.setAccessible(true);
        method.invoke(newInstance, bArr);
        // b(String, String) must use the same 10 iterations and 128-bit length to derive the
        // matching key.
        return new PBEKeySpec(str.toCharArray(), bArr, 10, 128);
    }

    public static byte[] b() {
        try {
            StringBuilder sb = new StringBuilder();
            // Characters at the even indices 0 to 46, 24 in all, are passed to a.a. On an
            // exception the trace is printed and null is returned, and IvParameterSpec then throws
            // in the callers, which turn that into null.
            for (int i = 0; i < 48; i += 2) {
                sb.append("".charAt(i));
            }
            return a.a(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
