/*
 * Parcelable holding a string list and a typed list; the Parcel constructor reads them in the same
 * order writeToParcel writes them, names first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SelectionParcel implements Parcelable {
    public final ArrayList names;
    public final ArrayList items;
    public static final Parcelable.Creator<SelectionParcel> CREATOR = new ParcelCreator2(3);

    public SelectionParcel(Parcel parcel) {
        ArrayList names = parcel.createStringArrayList();
        this.names = names;
        ArrayList items = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
        this.items = items;
    }

    public final int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeTypedList(this.items);
    }
}
