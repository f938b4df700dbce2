/*
 * Holds a character buffer, an inclusive start–end range into it and the container that owns the
 * element; an end of Long.MAX_VALUE means the range is not closed yet. getText and toString cut
 * the range out of the buffer, and equals and hashCode compare the same four values: buffer
 * contents, start, end and container.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class ContentElement implements Cloneable {

    public long start;
    public long end;
    public Container container;
    public final char[] content;

    /**
     * New elements start with start -1 and the open end, a pair that toString reports as INVALID.
     */
    public ContentElement(char[] content) {
        this.start = -1L;
        this.end = Long.MAX_VALUE;
        this.content = content;
    }

    @Override
    public ContentElement clone() {
        try {
            return (ContentElement) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    /**
     * Non-numeric elements give 0 here and NaN from getFloat.
     */
    public int getInt() {
        if (this instanceof NumericElement) {
            return ((NumericElement) this).getInt();
        } else {
            return 0;
        }
    }

    public float getFloat() {
        if (this instanceof NumericElement) {
            return ((NumericElement) this).getFloat();
        } else {
            return Float.NaN;
        }
    }

    public final String getSimpleName() {
        // Class.toString gives text like "class unnamed.Word", and cutting after the last dot
        // leaves "Word".
        String name = this.getClass().toString();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(content) * 31;
        return (((result + (int) (start ^ start >>> 32)) * 31 + (int) (end ^ end >>> 32)) * 31
                + (container != null ? container.hashCode() : 0)) * 31;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ContentElement)) {
            return false;
        } else {
            ContentElement other = (ContentElement) obj;
            if (start != other.start) {
                return false;
            } else if (end != other.end) {
                return false;
            } else if (!Arrays.equals(content, other.content)) {
                return false;
            } else {
                return Objects.equals(container, other.container);
            }
        }
    }

    public final String getText() {
        String text = new String(content);
        if (text.length() < 1) {
            return "";
        }
        // The end index is inclusive: content "hello" with start 1 and end 3 gives "ell", while an
        // open or inverted range gives just the character at start.
        if (end != Long.MAX_VALUE && end >= start) {
            return text.substring((int) start, (int) end + 1);
        }
        return text.substring((int) start, (int) start + 1);
    }

    @Override
    public String toString() {
        // An open or inverted range prints the class and raw bounds instead of cutting any text.
        if (start <= end && end != Long.MAX_VALUE) {
            String text = new String(content).substring((int) start, (int) end + 1);
            return getSimpleName() + " (" + start + " : " + end + ") <<" + text + ">>";
        }
        return String.valueOf(getClass()) + " (INVALID, " + start + "-" + end + ")";
    }
}
