/*
 * Checks that a TLS peer's first certificate names the requested host. verify accepts only ASCII
 * hostnames and passes the certificate to verifyHostname. IP literals are matched by canonical
 * form against iPAddress alternative names (X.509 GeneralName tag 7). Other hosts are matched
 * against dNSName entries (tag 2), in absolute form, case-insensitively for ASCII, and with at
 * most one leading single-label wildcard. The subject common name is never consulted.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import okhttp3.internal.HostnamesKt;
import okhttp3.internal.Util;

public final class StrictHostnameVerifier implements HostnameVerifier {
  public static final StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();

  public static List getSubjectAltNames(X509Certificate cert, int type) {
    try {
      Collection altNames = cert.getSubjectAlternativeNames();
      if (altNames != null) {
        List result = new ArrayList();

        for (Object t : altNames) {
          if (t != null) {
            List entry = (List) t;
            // Each entry is a list holding the integer tag and then the value; only entries with
            // the requested tag and a non-null value are kept, cast to String.
            if (entry.size() >= 2 && kotlin.jvm.internal.Intrinsics.areEqual(entry.get(0), type)) {
              Object altName = entry.get(1);
              if (altName != null) {
                String altNameStr = (String) altName;
                result.add(altNameStr);
              }
            }
          }
        }

        return result;
      }
    } catch (CertificateParsingException ignored) {
      // An unparsable certificate yields no alternative names.
    }
    // Null alternative names and parse failures both give an empty list, which verifyHostname
    // treats as no match.
    return EmptyList.INSTANCE;
  }

  // True when the UTF-8 byte count equals the char count.
  public static boolean isAsciiOnly(String string) {
    int length = string.length();
    int endIndex = string.length();
    if (endIndex >= 0) {
      if (endIndex > string.length()) {
        StringBuilder message = new StringBuilder("endIndex > string.length: ").append(endIndex).append(" > ");
        message.append(string.length());
        throw new IllegalArgumentException(message.toString().toString());
      } else {
        long byteCount = 0L;

        int i;
        for (i = 0; i < endIndex; ++i) {
          char c = string.charAt(i);
          // UTF-8 bytes are counted per char: 1 below 128, 2 below 2048, 3 otherwise, and 4 for a
          // valid surrogate pair, whose low half is then skipped. A lone surrogate counts as 1. So
          // "abc" gives 3 = 3, and "é" gives 2 against 1.
          if (c < 128) {
            ++byteCount;
          } else if (c < 2048) {
            byteCount += 2L;
          } else if (c >= '\ud800' && c <= '\udfff') {
            int next = i + 1;
            int low;
            if (next < endIndex) {
              low = string.charAt(next);
            } else {
              low = 0;
            }

            if (c <= '\udbff' && (char) low >= '\udc00' && (char) low <= '\udfff') {
              byteCount += 4L;
              ++i;
            } else {
              ++byteCount;
            }
          } else {
            byteCount += 3L;
          }
        }

        i = (int) byteCount;
        return length == i;
      }
    } else {
      ArgumentChecks.failIllegalArgument("endIndex < beginIndex: " + endIndex + " < 0");
      return false;
    }
  }

  public static boolean verifyHostname(String hostname, X509Certificate certificate) {
    if (Util.canParseAsIpAddress(hostname)) {
      // Both sides are canonicalized, so different spellings of the same address compare equal.
      String canonicalHost = HostnamesKt.toCanonicalHost(hostname);
      List subjectAltNames = getSubjectAltNames(certificate, 7);
      if (subjectAltNames.isEmpty()) {
        return false;
      }
      for (Object altName : subjectAltNames) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(canonicalHost, HostnamesKt.toCanonicalHost((String) altName))) {
          return true;
        }
      }
      return false;
    }

    String host = hostname;
    if (isAsciiOnly(host)) {
      // Only ASCII names are lowercased, using Locale.US so the result does not depend on the
      // default locale.
      host = host.toLowerCase(Locale.US);
    }

    List subjectAltNames = getSubjectAltNames(certificate, 2);
    if (subjectAltNames.isEmpty()) {
      return false;
    }

    for (Object element : subjectAltNames) {
      String pattern = (String) element;
      // An empty name, a leading dot or a trailing ".." on either side makes that entry unusable,
      // so it is skipped.
      if (host.length() == 0
          || StringsKt.startsWith(host, ".", false)
          || StringsKt.endsWith(host, "..", false)
          || pattern == null
          || pattern.length() == 0
          || StringsKt.startsWith(pattern, ".", false)
          || StringsKt.endsWith(pattern, "..", false)) {
        continue;
      }

      // Compare both names in absolute form.
      String absoluteHost;
      // For example, "example.com" becomes "example.com.", so names written with and without the
      // root dot compare equal.
      if (!StringsKt.endsWith(host, ".", false)) {
        absoluteHost = host.concat(".");
      } else {
        absoluteHost = host;
      }

      if (!StringsKt.endsWith(pattern, ".", false)) {
        pattern = pattern.concat(".");
      }

      if (isAsciiOnly(pattern)) {
        pattern = pattern.toLowerCase(Locale.US);
      }

      // Without a star, only an exact match after normalization succeeds.
      if (!StringsKt.contains(pattern, "*", false)) {
        if (absoluteHost.equals(pattern)) {
          return true;
        }
        continue;
      }

      // Only a single leading "*." wildcard covering one label is accepted.
      if (!StringsKt.startsWith(pattern, "*.", false)
          || StringsKt.indexOf(pattern, '*', 1, false) != -1
          || absoluteHost.length() < pattern.length()
          || "*.".equals(pattern)) {
        continue;
      }

      // The suffix keeps the dot, so "*.example.com." gives ".example.com.", which the host must
      // end with.
      String suffix = pattern.substring(1);
      if (!StringsKt.endsWith(absoluteHost, suffix, false)) {
        continue;
      }

      int prefixLength = absoluteHost.length() - suffix.length();
      if (prefixLength <= 0) {
        return true;
      }

      if (StringsKt.lastIndexOf(absoluteHost, '.', prefixLength - 1, false) == -1) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final boolean verify(String hostname, SSLSession session) {
    if (isAsciiOnly(hostname)) {
      try {
        // Only the first peer certificate is checked; an SSLException from getPeerCertificates,
        // such as an unverified peer, yields false.
        Certificate certificate = session.getPeerCertificates()[0];
        return verifyHostname(hostname, (X509Certificate) certificate);
      } catch (SSLException e) {
        return false;
      }
    }
    return false;
  }
}
