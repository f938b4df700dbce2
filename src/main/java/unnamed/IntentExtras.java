/*
 * Writes each key/value pair into an Intent as an extra, choosing the putExtra overload from the
 * value's runtime type. IntentExtra arrays and Kotlin Pair arrays both funnel into one private
 * put. Every public method returns the same intent it was given, so calls can chain. The putAll
 * overloads only delegate to putExtras and putPairs.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Puts key/value pairs into an intent, each as an extra of its value's own type.
 */
public class IntentExtras {

    public static Intent putExtras(Intent intent, IntentExtra<String, ?>... extras) {
        for (IntentExtra<String, ?> extra : extras) {
            put(intent, extra.first, extra.second);
        }
        return intent;
    }

    /**
     * Takes a plain array rather than varargs, for callers that already hold one, and hands it to
     * putPairs.
     */
    public static Intent putExtras(Intent intent, Pair<String, ?>[] pairs) {
        return putPairs(intent, pairs);
    }

    public static Intent putPairs(Intent intent, Pair<String, ?>... pairs) {
        for (Pair<String, ?> pair : pairs) {
            put(intent, pair.getFirst(), pair.getSecond());
        }
        return intent;
    }

    public static Intent putAll(Intent intent, IntentExtra<String, ?>... extras) {
        return putExtras(intent, extras);
    }

    public static Intent putAll(Intent intent, Pair<String, ?>... pairs) {
        return putPairs(intent, pairs);
    }

    /**
     * The order of checks matters. String is tested before CharSequence so strings keep the String
     * overload, and Bundle is tested before Parcelable because a Bundle is also Parcelable. A
     * value that matches none of the types, such as a plain Object, throws
     * IllegalArgumentException naming the key and the class.
     */
    private static void put(Intent intent, String key, Object value) {
        if (value == null) {
            // A null value is stored as a null Serializable extra, so the key is still present but
            // holds no value.
            intent.putExtra(key, (Serializable) null);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(key, (CharSequence) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (float) (Float) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Short) {
            intent.putExtra(key, (short) (Short) value);
        } else if (value instanceof Byte) {
            intent.putExtra(key, (byte) (Byte) value);
        } else if (value instanceof Character) {
            intent.putExtra(key, (char) (Character) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Intent extra " + key + " has wrong type " + value.getClass().getName());
        }
    }
}
