/*
 * One Parcelable creator class that serves five types, chosen by the tag given at construction.
 * Tag 0 reads a ParcelableList, tags 1 to 3 build SavedStateRecord, SavedStateBundle and
 * SavedStateSnapshot, and any other tag builds SavedStateEntry. Both createFromParcel forms and
 * newArray switch on the same tag, so the objects and arrays one instance makes always match in
 * type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int type;
    public ParcelCreator(int type) {
        this.type = type;
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                // The form without a loader passes null, and readList then falls back to this
                // class's loader.
                return readList(parcel, null);
            case 1:
                return new SavedStateRecord(parcel, null);
            case 2:
                return new SavedStateBundle(parcel, null);
            case 3:
                return new SavedStateSnapshot(parcel, null);
            // Every tag outside 0 to 3, negative ones included, lands here.
            default:
                return new SavedStateEntry(parcel, null);
        }
    }
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new ParcelableList[size];
            case 1:
                return new SavedStateRecord[size];
            case 2:
                return new SavedStateBundle[size];
            case 3:
                return new SavedStateSnapshot[size];
            default:
                return new SavedStateEntry[size];
        }
    }
    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (type) {
            case 0:
                return readList(source, loader);
            case 1:
                return new SavedStateRecord(source, loader);
            case 2:
                return new SavedStateBundle(source, loader);
            case 3:
                return new SavedStateSnapshot(source, loader);
            default:
                return new SavedStateEntry(source, loader);
        }
    }
    /**
     * Reads an int count, then that many values through Parcel.readValue, using loader to resolve
     * their classes. For example, a count of 2 reads two values and wraps the built list.
     */
    public final static ParcelableList readList(Parcel parcel, ClassLoader classLoader) {
        ClassLoader loader = classLoader == null ? ParcelCreator.class.getClassLoader() : classLoader;
        int n = parcel.readInt();
        // A count of 0 returns an empty list without making a builder. A negative count skips the
        // loop and also gives an empty built list.
        if (n == 0) {
            return new ParcelableList();
        } else {
            ListBuilder builder = ListFactories.DEFAULT.newBuilder();
            for (int i = 0; i < n; i++) builder.add(parcel.readValue(loader));
            return new ParcelableList(builder.build());
        }
    }
}
