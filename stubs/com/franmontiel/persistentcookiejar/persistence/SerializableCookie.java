// Stand-in for PersistentCookieJar's SerializableCookie (com.franmontiel.persistentcookiejar.persistence), which
// no registry here serves: an OkHttp cookie written field by field through Java serialization.
package com.franmontiel.persistentcookiejar.persistence;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/** A serializable holder of one cookie; a session cookie is written without an expiry. */
public final class SerializableCookie implements Serializable {
    private static final long serialVersionUID = -8594045714036645534L;
    private static final long NO_EXPIRY = -1L;

    public transient Cookie cookie;

    /** The cookie serialized and hex-encoded, or null when it can't be written. */
    static String encode(Cookie cookie) {
        SerializableCookie holder = new SerializableCookie();
        holder.cookie = cookie;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(holder);
        } catch (IOException e) {
            Log.d("SerializableCookie", "IOException in encodeCookie", e);
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes.toByteArray()) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.persistent() ? cookie.expiresAt() : NO_EXPIRY);
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder()
                .name((String) in.readObject())
                .value((String) in.readObject());
        long expiresAt = in.readLong();
        if (expiresAt != NO_EXPIRY) {
            builder.expiresAt(expiresAt);
        }
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        if (in.readBoolean()) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        cookie = builder.build();
    }
}
