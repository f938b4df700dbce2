/*
 * Reads and writes Java arrays as JSON arrays: reading goes through the element adapter's
 * delegate, writing through the RuntimeTypeAdapter wrapper. A JSON null maps to a null array and
 * back. Elements are first collected into a list because the length is unknown until endArray.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class ArrayAdapter2 extends ValueAdapter {

	public static final ArrayTypeAdapterFactory FACTORY = new ArrayTypeAdapterFactory();
	public final RuntimeTypeAdapter elementAdapter;
	public final Class componentType;

	public ArrayAdapter2(JsonContext context, ValueAdapter componentTypeAdapter, Class componentType) {
		this.elementAdapter = new RuntimeTypeAdapter(context, componentTypeAdapter, componentType, 2);
		this.componentType = componentType;
	}

	@Override
	public final Object read(JsonTokenReader in) {
		// 9 is the reader's null token
		if (in.peek() == 9) {
			in.nextNull();
			return null;
		}

		List<Object> list = new ArrayList<Object>();
		in.beginArray();
		while (in.hasNext()) {
			Object instance = elementAdapter.delegate.read(in);
			list.add(instance);
		}
		in.endArray();
		int size = list.size();

		// Object component types can use toArray directly; a primitive array can't be cast to
		// Object[], so each boxed element is unboxed into it with Array.set.
		if (!componentType.isPrimitive()) {
			return list.toArray((Object[]) Array.newInstance(componentType, size));
		}

		Object array = Array.newInstance(componentType, size);
		for (int i = 0; i < size; i++) {
			Array.set(array, i, list.get(i));
		}
		return array;
	}

	@Override
	public final void write(JsonTokenWriter out, Object array) {
		if (array == null) {
			out.nullValue();
			return;
		}

		out.beginArray();
		int length = Array.getLength(array);
		for (int i = 0; i < length; i++) {
			Object elementValue = Array.get(array, i);
			elementAdapter.write(out, elementValue);
		}
		out.endArray();
	}
}
