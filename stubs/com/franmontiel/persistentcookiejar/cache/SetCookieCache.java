// Stand-in for PersistentCookieJar's SetCookieCache (com.franmontiel.persistentcookiejar.cache), which no
// registry here serves: the in-memory cookie set, one cookie per name, domain, path, secure and host-only flag.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import okhttp3.Cookie;

/** The jar's cookies in memory; a new cookie replaces the one with the same identity. */
public final class SetCookieCache implements Iterable<Cookie> {
    /**
     * Starts null here, unlike the library's cache, which creates its own set. addAll or iterating
     * throws until it is set.
     */
    public Set<Key> cookies;

    /** Adds the cookies, each replacing a held one with the same identity. */
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            Key key = new Key(cookie);
            cookies.remove(key);
            cookies.add(key);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        Iterator<Key> keys = cookies.iterator();
        return new Iterator<Cookie>() {
            @Override public boolean hasNext() { return keys.hasNext(); }
            @Override public Cookie next() { return keys.next().cookie; }
            @Override public void remove() { keys.remove(); }
        };
    }

    /** A cookie compared by name, domain, path, secure and host-only flag (not by value or expiry). */
    public static final class Key {
        final Cookie cookie;

        Key(Cookie cookie) {
            this.cookie = cookie;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Key)) return false;
            Cookie that = ((Key) other).cookie;
            return that.name().equals(cookie.name()) && that.domain().equals(cookie.domain())
                    && that.path().equals(cookie.path()) && that.secure() == cookie.secure()
                    && that.hostOnly() == cookie.hostOnly();
        }

        @Override
        public int hashCode() {
            return Objects.hash(cookie.name(), cookie.domain(), cookie.path(), cookie.secure(), cookie.hostOnly());
        }
    }
}
