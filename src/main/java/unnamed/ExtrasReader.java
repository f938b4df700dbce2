/*
 * Implements a Kotlin Function0 whose invoke reads one value, chosen by the selector field, from
 * the source object. Most cases read a single extra from an activity's intent or from a fragment's
 * arguments Bundle. Each of these checks that the Bundle and the key exist, walks a fixed chain of
 * type tests (String, the primitives, Parcelable, Serializable, then an untyped get), and keeps
 * the value only when it has the expected type. A missing Bundle, key or value of the expected
 * type falls back to a per-case default: an empty string, 0 or null. Selector 6 instead groups a
 * list of Compose KeyInfo entries into a MultiValueMap, and selector 12 delegates to readDataInt.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.collection.internal.ContainerHelpersKt;
import androidx.compose.runtime.JoinedKey;
import androidx.compose.runtime.KeyInfo;
import androidx.compose.runtime.collection.MultiValueMap;
import androidx.core.os.BundleCompat;

import com.selrobex.vanguard.bean.BattleRecordesBean;
import com.selrobex.vanguard.bean.GameBean;
import com.selrobex.vanguard.ui.activity.AddCarActivity;
import com.selrobex.vanguard.ui.activity.AddPlaceActivity;
import com.selrobex.vanguard.ui.activity.CaptureActivity;
import com.selrobex.vanguard.ui.activity.ComplaintActivity;
import com.selrobex.vanguard.ui.activity.OrderListItemActivity;
import com.selrobex.vanguard.ui.activity.PlaceDetailsActivity;
import com.selrobex.vanguard.ui.activity.SelectAreaActivity;
import com.selrobex.vanguard.ui.activity.SelectCarActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Because invoke takes no arguments, everything it needs comes from the two final fields set in
 * the constructor. A given instance therefore performs the same read on every call.
 */
public final class ExtrasReader implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 12 select specific cases, and every other value,
     * negative ones included, reaches the default SelectCarActivity read.
     */
    public final int selector;
    /**
     * Must be an instance of the class that the selected case casts it to, for example an
     * AddCarActivity for selector 0; any other object makes that cast throw ClassCastException.
     * For selector 6 it is the object whose getKeyInfos is called.
     */
    public final Object source;

    /**
     * Stores both values without checking them, so a mismatched pair only shows up when invoke
     * casts source.
     */
    public ExtrasReader(int selector, Object source) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Every case returns directly, so no case falls through into the next. The result is typed
        // Object, and callers cast it to the type their selector yields.
        switch (selector) {
            case 0:
                // getExtras returns null when the intent carries no extras; the null check below
                // handles that before any lookup.
                Bundle intent = ((AddCarActivity) source).getIntent().getExtras();
                // extra holds the fallback result, an empty string, while id holds what was read.
                // Keeping them separate lets a null from getString still produce "" rather than
                // null.
                Object extra = "";
                Object id = null;
                if (intent != null) {
                    // The containsKey guard sends an absent key straight to the fallback. For
                    // example, extras without "id" make this case return "".
                    if (intent.containsKey("id")) {
                        // The expected type is fixed as String here. The chain below tries its
                        // type tests in a set order, and the first match decides which Bundle
                        // getter runs.
                        KClass kClass = TypeRefs.of(String.class);
                        if (kClass.equals(TypeRefs.of(String.class))) {
                            // getString returns null when the stored value is not a String, for
                            // instance an id put as an int, so such an id also ends in the ""
                            // fallback.
                            String str = intent.getString("id");
                            id = str;
                        } else if (kClass.equals(TypeRefs.of(Integer.TYPE))) {
                            intent.getInt("id");
                        } else if (kClass.equals(TypeRefs.of(Boolean.TYPE))) {
                            intent.getBoolean("id");
                        } else if (kClass.equals(TypeRefs.of(Long.TYPE))) {
                            intent.getLong("id");
                        } else if (kClass.equals(TypeRefs.of(Double.TYPE))) {
                            intent.getDouble("id");
                        } else if (kClass.equals(TypeRefs.of(Float.TYPE))) {
                            intent.getFloat("id");
                        } else if (Parcelable.class.isAssignableFrom(String.class)) {
                            Object parcelable = BundleCompat.getParcelable(intent, "id", String.class);
                            if (parcelable instanceof String) {
                                id = parcelable;
                            }
                        } else if (Serializable.class.isAssignableFrom(String.class)) {
                            // BundleCompat.getSerializable returns null when the stored value is
                            // not an instance of the given class; the instanceof check then leaves
                            // id null.
                            Serializable serializable = BundleCompat.getSerializable(intent, "id", String.class);
                            if (serializable instanceof String) {
                                id = serializable;
                            }
                        } else {
                            // This branch handles types that are neither Parcelable nor
                            // Serializable: the untyped get plus instanceof keeps only a String.
                            Object obj = intent.get("id");
                            if (obj instanceof String) {
                                id = obj;
                            }
                        }
                    }
                    // Only a non-null String replaces the "" default, so this case never returns
                    // null.
                    if (id != null) {
                        extra = id;
                    }
                }
                return extra;
            case 1:
                // Same read as selector 0, on an AddPlaceActivity intent: the "id" extra as a
                // String, or "" when the extras, the key or a String value is missing.
                Bundle intent2 = ((AddPlaceActivity) source).getIntent().getExtras();
                Object extra2 = "";
                Object id2 = null;
                if (intent2 != null) {
                    if (intent2.containsKey("id")) {
                        KClass kClass2 = TypeRefs.of(String.class);
                        if (kClass2.equals(TypeRefs.of(String.class))) {
                            String string = intent2.getString("id");
                            id2 = string;
                        } else if (kClass2.equals(TypeRefs.of(Integer.TYPE))) {
                            intent2.getInt("id");
                        } else if (kClass2.equals(TypeRefs.of(Boolean.TYPE))) {
                            intent2.getBoolean("id");
                        } else if (kClass2.equals(TypeRefs.of(Long.TYPE))) {
                            intent2.getLong("id");
                        } else if (kClass2.equals(TypeRefs.of(Double.TYPE))) {
                            intent2.getDouble("id");
                        } else if (kClass2.equals(TypeRefs.of(Float.TYPE))) {
                            intent2.getFloat("id");
                        } else if (Parcelable.class.isAssignableFrom(String.class)) {
                            Object parcelable2 = BundleCompat.getParcelable(intent2, "id", String.class);
                            if (parcelable2 instanceof String) {
                                id2 = parcelable2;
                            }
                        } else if (Serializable.class.isAssignableFrom(String.class)) {
                            Serializable serializable2 = BundleCompat.getSerializable(intent2, "id", String.class);
                            if (serializable2 instanceof String) {
                                id2 = serializable2;
                            }
                        } else {
                            Object obj2 = intent2.get("id");
                            if (obj2 instanceof String) {
                                id2 = obj2;
                            }
                        }
                    }
                    // A null id2 leaves extra2 at "", matching selectors 0 and 8.
                    if (id2 != null) {
                        extra2 = id2;
                    }
                }
                return extra2;
            case 2:
                // Reads the "type" extra of a CaptureActivity intent as an Integer, defaulting to
                // 0.
                Bundle intent3 = ((CaptureActivity) source).getIntent().getExtras();
                Object extra3 = null;
                if (intent3 != null) {
                    if (intent3.containsKey("type")) {
                        // The expected type here is Integer.class. Whether the getInt branch below
                        // or a later branch reads the value depends on whether
                        // TypeRefs.of(Integer.class) equals TypeRefs.of(Integer.TYPE).
                        KClass kClass3 = TypeRefs.of(Integer.class);
                        if (kClass3.equals(TypeRefs.of(String.class))) {
                            intent3.getString("type");
                        } else if (kClass3.equals(TypeRefs.of(Integer.TYPE))) {
                            // getInt returns 0 when the stored value is not an int, so a "type"
                            // stored as a String yields 0 rather than failing.
                            int i4 = intent3.getInt("type");
                            extra3 = (Integer) i4;
                        } else if (kClass3.equals(TypeRefs.of(Boolean.TYPE))) {
                            intent3.getBoolean("type");
                        } else if (kClass3.equals(TypeRefs.of(Long.TYPE))) {
                            intent3.getLong("type");
                        } else if (kClass3.equals(TypeRefs.of(Double.TYPE))) {
                            intent3.getDouble("type");
                        } else if (kClass3.equals(TypeRefs.of(Float.TYPE))) {
                            intent3.getFloat("type");
                        } else if (Parcelable.class.isAssignableFrom(Integer.class)) {
                            Object parcelable3 = BundleCompat.getParcelable(intent3, "type", Integer.class);
                            if (parcelable3 instanceof Integer) {
                                extra3 = parcelable3;
                            }
                        } else if (Serializable.class.isAssignableFrom(Integer.class)) {
                            Serializable serializable3 = BundleCompat.getSerializable(intent3, "type", Integer.class);
                            if (serializable3 instanceof Integer) {
                                extra3 = serializable3;
                            }
                        } else {
                            Object obj3 = intent3.get("type");
                            if (obj3 instanceof Integer) {
                                extra3 = obj3;
                            }
                        }
                    }
                    // A found value is returned as an Integer. A missing Bundle, key or Integer
                    // falls through to the 0 below; for example, an intent with no extras at all
                    // returns 0.
                    if (extra3 != null) {
                        return (Integer) extra3;
                    }
                }
                // 0 is the shared default, so callers cannot tell an absent "type" from one
                // explicitly set to 0.
                return 0;
            case 3:
                // Reads fragment arguments rather than intent extras. getArguments is null when
                // the fragment was given no Bundle, which leads to the 0 default.
                Bundle arguments = ((CompanyPlaceFragment) source).getArguments();
                Object extra4 = null;
                if (arguments != null) {
                    // Reads "openingStatus" with the same Integer chain and 0 default as selector
                    // 2.
                    if (arguments.containsKey("openingStatus")) {
                        KClass kClass4 = TypeRefs.of(Integer.class);
                        if (kClass4.equals(TypeRefs.of(String.class))) {
                            arguments.getString("openingStatus");
                        } else if (kClass4.equals(TypeRefs.of(Integer.TYPE))) {
                            int i5 = arguments.getInt("openingStatus");
                            extra4 = (Integer) i5;
                        } else if (kClass4.equals(TypeRefs.of(Boolean.TYPE))) {
                            arguments.getBoolean("openingStatus");
                        } else if (kClass4.equals(TypeRefs.of(Long.TYPE))) {
                            arguments.getLong("openingStatus");
                        } else if (kClass4.equals(TypeRefs.of(Double.TYPE))) {
                            arguments.getDouble("openingStatus");
                        } else if (kClass4.equals(TypeRefs.of(Float.TYPE))) {
                            arguments.getFloat("openingStatus");
                        } else if (Parcelable.class.isAssignableFrom(Integer.class)) {
                            Object parcelable4 = BundleCompat.getParcelable(arguments, "openingStatus", Integer.class);
                            if (parcelable4 instanceof Integer) {
                                extra4 = parcelable4;
                            }
                        } else if (Serializable.class.isAssignableFrom(Integer.class)) {
                            Serializable serializable4 = BundleCompat.getSerializable(arguments, "openingStatus", Integer.class);
                            if (serializable4 instanceof Integer) {
                                extra4 = serializable4;
                            }
                        } else {
                            Object obj4 = arguments.get("openingStatus");
                            if (obj4 instanceof Integer) {
                                extra4 = obj4;
                            }
                        }
                    }
                    if (extra4 != null) {
                        return (Integer) extra4;
                    }
                }
                return 0;
            case 4:
                // Reads the "data" extra of a ComplaintActivity intent as a BattleRecordesBean, or
                // null when it is absent.
                Bundle intent4 = ((ComplaintActivity) source).getIntent().getExtras();
                Object extra5 = null;
                if (intent4 != null) {
                    if (intent4.containsKey("data")) {
                        KClass kClass5 = TypeRefs.of(BattleRecordesBean.class);
                        if (kClass5.equals(TypeRefs.of(String.class))) {
                            intent4.getString("data");
                        } else if (kClass5.equals(TypeRefs.of(Integer.TYPE))) {
                            intent4.getInt("data");
                        } else if (kClass5.equals(TypeRefs.of(Boolean.TYPE))) {
                            intent4.getBoolean("data");
                        } else if (kClass5.equals(TypeRefs.of(Long.TYPE))) {
                            intent4.getLong("data");
                        } else if (kClass5.equals(TypeRefs.of(Double.TYPE))) {
                            intent4.getDouble("data");
                        } else if (kClass5.equals(TypeRefs.of(Float.TYPE))) {
                            intent4.getFloat("data");
                        } else if (Parcelable.class.isAssignableFrom(BattleRecordesBean.class)) {
                            Object parcelable5 = BundleCompat.getParcelable(intent4, "data", BattleRecordesBean.class);
                            if (parcelable5 instanceof BattleRecordesBean) {
                                extra5 = parcelable5;
                            }
                        } else if (Serializable.class.isAssignableFrom(BattleRecordesBean.class)) {
                            // The raw Class cast lets the bean class be passed where
                            // getSerializable's bounded type parameter expects a Serializable
                            // subtype.
                            Serializable serializable5 = BundleCompat.getSerializable(intent4, "data", (Class) BattleRecordesBean.class);
                            if ((Object) serializable5 instanceof BattleRecordesBean) {
                                extra5 = serializable5;
                            }
                        } else {
                            Object extra6 = intent4.get("data");
                            if (extra6 instanceof BattleRecordesBean) {
                                extra5 = extra6;
                            }
                        }
                    }
                    // Unlike the String cases, the default here is null, so callers of selector 4
                    // must handle a missing bean.
                    if (extra5 != null) {
                        return (BattleRecordesBean) extra5;
                    }
                }
                return null;
            case 5:
                // Reads the fragment argument "type" as an Integer with default 0, the same scheme
                // as selector 2 applied to arguments instead of intent extras.
                Bundle arguments2 = ((TeamUpListFragment) source).getArguments();
                Object extra7 = null;
                if (arguments2 != null) {
                    if (arguments2.containsKey("type")) {
                        KClass kClass6 = TypeRefs.of(Integer.class);
                        if (kClass6.equals(TypeRefs.of(String.class))) {
                            arguments2.getString("type");
                        } else if (kClass6.equals(TypeRefs.of(Integer.TYPE))) {
                            int i7 = arguments2.getInt("type");
                            extra7 = (Integer) i7;
                        } else if (kClass6.equals(TypeRefs.of(Boolean.TYPE))) {
                            arguments2.getBoolean("type");
                        } else if (kClass6.equals(TypeRefs.of(Long.TYPE))) {
                            arguments2.getLong("type");
                        } else if (kClass6.equals(TypeRefs.of(Double.TYPE))) {
                            arguments2.getDouble("type");
                        } else if (kClass6.equals(TypeRefs.of(Float.TYPE))) {
                            arguments2.getFloat("type");
                        } else if (Parcelable.class.isAssignableFrom(Integer.class)) {
                            Object parcelable6 = BundleCompat.getParcelable(arguments2, "type", Integer.class);
                            if (parcelable6 instanceof Integer) {
                                extra7 = parcelable6;
                            }
                        } else if (Serializable.class.isAssignableFrom(Integer.class)) {
                            Serializable serializable6 = BundleCompat.getSerializable(arguments2, "type", Integer.class);
                            if (serializable6 instanceof Integer) {
                                extra7 = serializable6;
                            }
                        } else {
                            Object extra8 = arguments2.get("type");
                            if (extra8 instanceof Integer) {
                                extra7 = extra8;
                            }
                        }
                    }
                    if (extra7 != null) {
                        return (Integer) extra7;
                    }
                }
                return 0;
            case 6:
                // Groups the entries by key (paired with their data when present); repeated keys collect into a list.
                // source is Compose runtime's Pending (a package-private class): its keyInfos are
                // read by reflection and grouped as Pending.keyMap does.
                List list = (List) Reflect.call(source, "getKeyInfos", new Class<?>[0]);
                // The initial capacity equals the entry count, which is the upper bound on the
                // number of distinct keys the loop can add.
                MutableScatterMap slotMap = new MutableScatterMap(list.size());
                int size = list.size();
                // Entries are visited in list order, so within each group the values keep their
                // order from the key info list.
                for (int index = 0; index < size; index++) {
                    KeyInfo entry = (KeyInfo) list.get(index);
                    Object value = entry;
                    // The object key is optional. When it is present, it is joined with the int
                    // key, so entries that share an int key but have different object keys form
                    // separate groups.
                    Object data = entry.getObjectKey();
                    int key = entry.getKey();
                    Object indexedKey;
                    if (data != null) {
                        indexedKey = new JoinedKey(key, entry.getObjectKey());
                    } else {
                        // Without an object key, the boxed int key alone identifies the group.
                        indexedKey = key;
                    }
                    // findInsertIndex returns a non-negative index when the key is already in the
                    // map. Otherwise it returns a negative number, the complement of the slot
                    // reserved for the new key.
                    int slot = slotMap.findInsertIndex(indexedKey);
                    boolean absent = slot < 0;
                    // Only an existing slot can hold a previous value. For a new key, existing
                    // stays null and value remains the entry itself.
                    Object existing = absent ? null : slotMap.values[slot];
                    // Example: entries A and B both have key 5, and C has key 7 with object key x.
                    // A is stored alone, B turns key 5's value into the list [A, B], and C goes
                    // under the joined key of 7 and x.
                    if (existing != null) {
                        // A third or later entry for a key appends to the list already stored, so
                        // the same list instance is written back.
                        if (existing instanceof MutableObjectList) {
                            MutableObjectList valueList = (MutableObjectList) existing;
                            valueList.add(value);
                            value = valueList;
                        } else {
                            Object[] emptyArray = ContainerHelpersKt.EMPTY_OBJECTS;
                            // The second entry for a key promotes the single stored value to a
                            // list of capacity 2, with the older entry first.
                            MutableObjectList valueList = new MutableObjectList(2);
                            valueList.add(existing);
                            valueList.add(value);
                            value = valueList;
                        }
                    }
                    if (absent) {
                        // Undoes the complement from findInsertIndex; for example, a result of -4
                        // means slot 3. Both key and value are written, because a new slot needs
                        // its key as well as its value.
                        int insertAt = ~slot;
                        slotMap.keys[insertAt] = indexedKey;
                        slotMap.values[insertAt] = value;
                    } else {
                        // For an existing key only the value changes. When the list was appended
                        // in place, this write stores the same object again.
                        slotMap.values[slot] = value;
                    }
                }
                // An empty item list yields an empty grouped map, not null.
                // MultiValueMap is a Kotlin value class; its box-impl wraps the map.
                try {
                    // box-impl is the static factory Kotlin generates for a value class, looked up
                    // here by name. Invoking it with a null receiver works because the method is
                    // static.
                    return MultiValueMap.class.getMethod("box-impl", MutableScatterMap.class).invoke(null, slotMap);
                } catch (ReflectiveOperationException e) {
                    // Any lookup or invocation failure, such as a missing box-impl method, is
                    // rethrown unchecked with the cause attached.
                    throw new IllegalStateException(e);
                }
            case 7:
                // Reads the fragment argument "modeId" as a String. Unlike selectors 0, 1 and 8,
                // the default here is null rather than "".
                Bundle arguments3 = ((HomeItemFragment) source).getArguments();
                Object extra9 = null;
                if (arguments3 != null) {
                    if (arguments3.containsKey("modeId")) {
                        KClass kClass7 = TypeRefs.of(String.class);
                        if (kClass7.equals(TypeRefs.of(String.class))) {
                            // getString on a non-String value gives null, which passes through to
                            // the null return below.
                            String string6 = arguments3.getString("modeId");
                            extra9 = string6;
                        } else if (kClass7.equals(TypeRefs.of(Integer.TYPE))) {
                            arguments3.getInt("modeId");
                        } else if (kClass7.equals(TypeRefs.of(Boolean.TYPE))) {
                            arguments3.getBoolean("modeId");
                        } else if (kClass7.equals(TypeRefs.of(Long.TYPE))) {
                            arguments3.getLong("modeId");
                        } else if (kClass7.equals(TypeRefs.of(Double.TYPE))) {
                            arguments3.getDouble("modeId");
                        } else if (kClass7.equals(TypeRefs.of(Float.TYPE))) {
                            arguments3.getFloat("modeId");
                        } else if (Parcelable.class.isAssignableFrom(String.class)) {
                            Object parcelable7 = BundleCompat.getParcelable(arguments3, "modeId", String.class);
                            if (parcelable7 instanceof String) {
                                extra9 = parcelable7;
                            }
                        } else if (Serializable.class.isAssignableFrom(String.class)) {
                            Serializable serializable7 = BundleCompat.getSerializable(arguments3, "modeId", String.class);
                            if (serializable7 instanceof String) {
                                extra9 = serializable7;
                            }
                        } else {
                            Object extra10 = arguments3.get("modeId");
                            if (extra10 instanceof String) {
                                extra9 = extra10;
                            }
                        }
                    }
                    if (extra9 != null) {
                        return (String) extra9;
                    }
                }
                return null;
            case 8:
                // Same "id" String read as selectors 0 and 1, here from an OrderListItemActivity
                // intent, with "" as the default.
                Bundle intent5 = ((OrderListItemActivity) source).getIntent().getExtras();
                Object extra11 = "";
                Object id3 = null;
                if (intent5 != null) {
                    if (intent5.containsKey("id")) {
                        KClass kClass8 = TypeRefs.of(String.class);
                        if (kClass8.equals(TypeRefs.of(String.class))) {
                            String string7 = intent5.getString("id");
                            id3 = string7;
                        } else if (kClass8.equals(TypeRefs.of(Integer.TYPE))) {
                            intent5.getInt("id");
                        } else if (kClass8.equals(TypeRefs.of(Boolean.TYPE))) {
                            intent5.getBoolean("id");
                        } else if (kClass8.equals(TypeRefs.of(Long.TYPE))) {
                            intent5.getLong("id");
                        } else if (kClass8.equals(TypeRefs.of(Double.TYPE))) {
                            intent5.getDouble("id");
                        } else if (kClass8.equals(TypeRefs.of(Float.TYPE))) {
                            intent5.getFloat("id");
                        } else if (Parcelable.class.isAssignableFrom(String.class)) {
                            Object parcelable8 = BundleCompat.getParcelable(intent5, "id", String.class);
                            if (parcelable8 instanceof String) {
                                id3 = parcelable8;
                            }
                        } else if (Serializable.class.isAssignableFrom(String.class)) {
                            Serializable serializable8 = BundleCompat.getSerializable(intent5, "id", String.class);
                            if (serializable8 instanceof String) {
                                id3 = serializable8;
                            }
                        } else {
                            Object obj8 = intent5.get("id");
                            if (obj8 instanceof String) {
                                id3 = obj8;
                            }
                        }
                    }
                    if (id3 != null) {
                        extra11 = id3;
                    }
                }
                return extra11;
            case 9:
                // Reads the fragment argument "hide" as an Integer, returning 0 when the
                // arguments, the key or an Integer value is missing.
                Bundle arguments4 = ((PlaceCarListFragment) source).getArguments();
                Object extra12 = null;
                if (arguments4 != null) {
                    if (arguments4.containsKey("hide")) {
                        KClass kClass9 = TypeRefs.of(Integer.class);
                        if (kClass9.equals(TypeRefs.of(String.class))) {
                            arguments4.getString("hide");
                        } else if (kClass9.equals(TypeRefs.of(Integer.TYPE))) {
                            int i16 = arguments4.getInt("hide");
                            extra12 = (Integer) i16;
                        } else if (kClass9.equals(TypeRefs.of(Boolean.TYPE))) {
                            arguments4.getBoolean("hide");
                        } else if (kClass9.equals(TypeRefs.of(Long.TYPE))) {
                            arguments4.getLong("hide");
                        } else if (kClass9.equals(TypeRefs.of(Double.TYPE))) {
                            arguments4.getDouble("hide");
                        } else if (kClass9.equals(TypeRefs.of(Float.TYPE))) {
                            arguments4.getFloat("hide");
                        } else if (Parcelable.class.isAssignableFrom(Integer.class)) {
                            Object parcelable9 = BundleCompat.getParcelable(arguments4, "hide", Integer.class);
                            if (parcelable9 instanceof Integer) {
                                extra12 = parcelable9;
                            }
                        } else if (Serializable.class.isAssignableFrom(Integer.class)) {
                            Serializable serializable9 = BundleCompat.getSerializable(arguments4, "hide", Integer.class);
                            if (serializable9 instanceof Integer) {
                                extra12 = serializable9;
                            }
                        } else {
                            Object extra13 = arguments4.get("hide");
                            if (extra13 instanceof Integer) {
                                extra12 = extra13;
                            }
                        }
                    }
                    if (extra12 != null) {
                        return (Integer) extra12;
                    }
                }
                return 0;
            case 10:
                // Reads the "id" extra of a PlaceDetailsActivity intent as a String. This variant
                // returns null, not "", when no String is found.
                Bundle intent6 = ((PlaceDetailsActivity) source).getIntent().getExtras();
                Object extra14 = null;
                if (intent6 != null) {
                    if (intent6.containsKey("id")) {
                        KClass kClass10 = TypeRefs.of(String.class);
                        if (kClass10.equals(TypeRefs.of(String.class))) {
                            String string9 = intent6.getString("id");
                            extra14 = string9;
                        } else if (kClass10.equals(TypeRefs.of(Integer.TYPE))) {
                            intent6.getInt("id");
                        } else if (kClass10.equals(TypeRefs.of(Boolean.TYPE))) {
                            intent6.getBoolean("id");
                        } else if (kClass10.equals(TypeRefs.of(Long.TYPE))) {
                            intent6.getLong("id");
                        } else if (kClass10.equals(TypeRefs.of(Double.TYPE))) {
                            intent6.getDouble("id");
                        } else if (kClass10.equals(TypeRefs.of(Float.TYPE))) {
                            intent6.getFloat("id");
                        } else if (Parcelable.class.isAssignableFrom(String.class)) {
                            Object parcelable10 = BundleCompat.getParcelable(intent6, "id", String.class);
                            if (parcelable10 instanceof String) {
                                extra14 = parcelable10;
                            }
                        } else if (Serializable.class.isAssignableFrom(String.class)) {
                            Serializable serializable10 = BundleCompat.getSerializable(intent6, "id", String.class);
                            if (serializable10 instanceof String) {
                                extra14 = serializable10;
                            }
                        } else {
                            Object extra15 = intent6.get("id");
                            if (extra15 instanceof String) {
                                extra14 = extra15;
                            }
                        }
                    }
                    if (extra14 != null) {
                        return (String) extra14;
                    }
                }
                return null;
            case 11:
                // Reads the fragment argument "list" as a List. The elements are not checked, so
                // the returned list may hold any element type.
                Bundle arguments5 = ((ListArgsFragment) source).getArguments();
                Object extra16 = null;
                if (arguments5 != null) {
                    if (arguments5.containsKey("list")) {
                        KClass kClass11 = TypeRefs.of(List.class);
                        if (kClass11.equals(TypeRefs.of(String.class))) {
                            arguments5.getString("list");
                        } else if (kClass11.equals(TypeRefs.of(Integer.TYPE))) {
                            arguments5.getInt("list");
                        } else if (kClass11.equals(TypeRefs.of(Boolean.TYPE))) {
                            arguments5.getBoolean("list");
                        } else if (kClass11.equals(TypeRefs.of(Long.TYPE))) {
                            arguments5.getLong("list");
                        } else if (kClass11.equals(TypeRefs.of(Double.TYPE))) {
                            arguments5.getDouble("list");
                        } else if (kClass11.equals(TypeRefs.of(Float.TYPE))) {
                            arguments5.getFloat("list");
                        } else if (Parcelable.class.isAssignableFrom(List.class)) {
                            Object parcelable11 = BundleCompat.getParcelable(arguments5, "list", List.class);
                            if (parcelable11 instanceof List) {
                                extra16 = parcelable11;
                            }
                        } else if (Serializable.class.isAssignableFrom(List.class)) {
                            Serializable serializable11 = BundleCompat.getSerializable(arguments5, "list", (Class) List.class);
                            if (serializable11 instanceof List) {
                                extra16 = serializable11;
                            }
                        } else {
                            // Any List implementation stored under "list" passes this instanceof
                            // test, for example an ArrayList put with putStringArrayList or
                            // putParcelableArrayList.
                            Object extra17 = arguments5.get("list");
                            if (extra17 instanceof List) {
                                extra16 = extra17;
                            }
                        }
                    }
                    if (extra16 != null) {
                        return (List) extra16;
                    }
                }
                return null;
            case 12:
                // Selector 12 is handled in readDataInt, which returns the SelectAreaActivity
                // "data" extra as an Integer, or 0.
                return readDataInt();

            // Every selector not matched above lands here, including negative ones and those above
            // 12, and casts source to SelectCarActivity.
            default:
                Bundle intent7 = ((SelectCarActivity) source).getIntent().getExtras();
                Object extra18 = null;
                if (intent7 != null) {
                    if (intent7.containsKey("data")) {
                        // Reads "data" as a GameBean, with the same type chain and null default as
                        // selector 4.
                        KClass kClass12 = TypeRefs.of(GameBean.class);
                        if (kClass12.equals(TypeRefs.of(String.class))) {
                            intent7.getString("data");
                        } else if (kClass12.equals(TypeRefs.of(Integer.TYPE))) {
                            intent7.getInt("data");
                        } else if (kClass12.equals(TypeRefs.of(Boolean.TYPE))) {
                            intent7.getBoolean("data");
                        } else if (kClass12.equals(TypeRefs.of(Long.TYPE))) {
                            intent7.getLong("data");
                        } else if (kClass12.equals(TypeRefs.of(Double.TYPE))) {
                            intent7.getDouble("data");
                        } else if (kClass12.equals(TypeRefs.of(Float.TYPE))) {
                            intent7.getFloat("data");
                        } else if (Parcelable.class.isAssignableFrom(GameBean.class)) {
                            Object parcelable12 = BundleCompat.getParcelable(intent7, "data", GameBean.class);
                            if (parcelable12 instanceof GameBean) {
                                extra18 = parcelable12;
                            }
                        } else if (Serializable.class.isAssignableFrom(GameBean.class)) {
                            Serializable serializable12 = BundleCompat.getSerializable(intent7, "data", (Class) GameBean.class);
                            if ((Object) serializable12 instanceof GameBean) {
                                extra18 = serializable12;
                            }
                        } else {
                            Object gameBean = intent7.get("data");
                            if (gameBean instanceof GameBean) {
                                extra18 = gameBean;
                            }
                        }
                    }
                    // The null default keeps a missing GameBean distinguishable from a present
                    // one.
                    if (extra18 != null) {
                        return (GameBean) extra18;
                    }
                }
                return null;
        }
    }


    /**
     * Reads the "data" extra of the SelectAreaActivity held in source as an Integer, returning 0
     * when the extras, the key or an Integer value is missing. It mirrors the inline Integer cases
     * in invoke and is called only for selector 12.
     */
    private Object readDataInt() {
        Bundle intent = ((SelectAreaActivity) this.source).getIntent().getExtras();
        Object extra = null;
        if (intent != null) {
            if (intent.containsKey("data")) {
                KClass kClass = TypeRefs.of(Integer.class);
                if (kClass.equals(TypeRefs.of(String.class))) {
                    intent.getString("data");
                } else if (kClass.equals(TypeRefs.of(Integer.TYPE))) {
                    // getInt yields 0 for a value of another type, the same as the default for a
                    // missing key.
                    int i = intent.getInt("data");
                    extra = (Integer) i;
                } else if (kClass.equals(TypeRefs.of(Boolean.TYPE))) {
                    intent.getBoolean("data");
                } else if (kClass.equals(TypeRefs.of(Long.TYPE))) {
                    intent.getLong("data");
                } else if (kClass.equals(TypeRefs.of(Double.TYPE))) {
                    intent.getDouble("data");
                } else if (kClass.equals(TypeRefs.of(Float.TYPE))) {
                    intent.getFloat("data");
                } else if (Parcelable.class.isAssignableFrom(Integer.class)) {
                    Object parcelable = BundleCompat.getParcelable(intent, "data", Integer.class);
                    if (parcelable instanceof Integer) {
                        extra = parcelable;
                    }
                } else if (Serializable.class.isAssignableFrom(Integer.class)) {
                    Serializable serializable = BundleCompat.getSerializable(intent, "data", Integer.class);
                    if (serializable instanceof Integer) {
                        extra = serializable;
                    }
                } else {
                    Object obj = intent.get("data");
                    if (obj instanceof Integer) {
                        extra = obj;
                    }
                }
            }
            // Any Integer found, including 0, is returned as is; otherwise the 0 default below
            // applies.
            if (extra != null) {
                return (Integer) extra;
            }
        }
        return 0;
    }
}
