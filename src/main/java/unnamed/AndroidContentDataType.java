/*
 * Wraps one int autofill type as an immutable value whose equality, hash code and text form depend
 * only on that int.
 */
package unnamed;

public final class AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int i) {
        this.androidAutofillType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AndroidContentDataType)) {
            return false;
        }
        // Null or any other class fails the instanceof check and compares unequal.
        return this.androidAutofillType == ((AndroidContentDataType) obj).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ")";
    }
}
