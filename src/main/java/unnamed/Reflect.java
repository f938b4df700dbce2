/*
 * Reflection helpers that read, write and call members by name and build instances through any
 * constructor. Checked reflection errors become IllegalStateException. Fields and methods are
 * found by walking from the given class up through its superclasses; the first match wins and is
 * made accessible. The overloads without a class start at the owner's runtime class, so they need
 * a non-null owner.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches a private or package-private member of a served library, for the library copies whose real class keeps
 * that member closed and has no public API doing the same. Without a type, the member is looked up on the owner's
 * class and its superclasses; with a null owner, it is a static member of the type.
 */
public final class Reflect {
    /**
     * The private constructor leaves static helpers only.
     */
    private Reflect() {
    }

    /** The class named [name] (binary name, e.g. {@code a.B$C}). */
    public static Class<?> type(String name) {
        try {
            // Class.forName also initializes the class, running its static initializers on first
            // load.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object get(Object owner, String name) {
        // owner must be non-null, because getClass on null throws NullPointerException.
        return get(owner.getClass(), owner, name);
    }

    public static Object get(Class<?> type, Object owner, String name) {
        try {
            // A missing field throws IllegalStateException from field(). For a static field the
            // owner is ignored.
            return field(type, name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object owner, String name, Object value) {
        set(owner.getClass(), owner, name, value);
    }

    public static void set(Class<?> type, Object owner, String name, Object value) {
        try {
            // A value of the wrong type makes Field.set throw IllegalArgumentException, which
            // passes through unwrapped.
            field(type, name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object call(Object owner, String name, Class<?>[] types, Object... args) {
        return call(owner.getClass(), owner, name, types, args);
    }

    /** Calls the method [name] taking [types]; an exception it throws is thrown on unwrapped. */
    public static Object call(Class<?> type, Object owner, String name, Class<?>[] types, Object... args) {
        // Parameter types must match exactly: an int parameter needs int.class, not Integer.class.
        // Interfaces are not in the chain, so default methods are not found.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                // For a non-private method, invoke dispatches on owner, so a method found on a
                // superclass still runs owner's override.
                return method.invoke(owner, args);
            } catch (NoSuchMethodException e) {
                // on to the superclass
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // RuntimeExceptions and Errors are rethrown as they are. A checked exception is
                // wrapped, since call declares none.
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached only when no class in the chain declares the method.
        throw new IllegalStateException("no method " + name + " on " + type.getName());
    }

    /** A new instance of [type] through its constructor taking [types], also where type or constructor is closed. */
    public static Object create(Class<?> type, Class<?>[] types, Object... args) {
        try {
            // Only this exact class is searched, since constructors are not inherited.
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            // This catch comes before ReflectiveOperationException, its supertype, so a
            // constructor's own exception is unwrapped rather than wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                // The first declaring class wins, so a subclass field hides a same-named
                // superclass field.
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // on to the superclass
            }
        }
        throw new IllegalStateException("no field " + name + " on " + type.getName());
    }
}
