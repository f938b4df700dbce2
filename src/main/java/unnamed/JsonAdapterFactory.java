/*
 * Resolves the adapter named by a JsonAdapterAnnotation. create reads the annotation from the raw
 * type, and getTypeAdapter builds the named class through the constructor helper. It then uses
 * that instance directly as a TypeAdapter, or as a factory that is asked for one. Factories from
 * class-level annotations are cached per raw type in a concurrent map. The result is wrapped with
 * nullSafe when the annotation asks for it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class JsonAdapterFactory implements TypeAdapterFactory {

    public static final Placeholder defaultExcluder = new Placeholder(0);
    public final DrawableHelper constructorConstructor;
    public final ConcurrentHashMap<Class<?>, TypeAdapterFactory> adapterCache;

    static {
        new Placeholder(0);
    }

    public JsonAdapterFactory(DrawableHelper constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
        this.adapterCache = new ConcurrentHashMap<>();
    }

    @Override
    public final TypeAdapter create(GsonHelper gson, TypeToken type) {
        JsonAdapterAnnotation annotation = (JsonAdapterAnnotation) type.rawType.getAnnotation(JsonAdapterAnnotation.class);
        // Types without the annotation yield null, which leaves them to other factories.
        return annotation != null ? getTypeAdapter(constructorConstructor, gson, type, annotation, true) : null;
    }

    public final TypeAdapter getTypeAdapter(DrawableHelper constructor, GsonHelper gson, TypeToken type, JsonAdapterAnnotation annotation, boolean isClassJsonAdapter) {
        Class adapterClass = annotation.value();
        Object instance = constructor.get(new TypeToken<>(adapterClass), true).construct();
        boolean nullSafe = annotation.nullSafe();
        TypeAdapter adapter;
        if (instance instanceof TypeAdapter) {
            adapter = (TypeAdapter) instance;
        } else {
            if (!(instance instanceof TypeAdapterFactory)) {
                // Any instance that is neither a TypeAdapter nor a TypeAdapterFactory is rejected,
                // and the message names its class and the target type.
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
                        + " as a @JsonAdapter for " + TypeNames.typeToString(type.type)
                        + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
            TypeAdapterFactory factory = (TypeAdapterFactory) instance;
            if (isClassJsonAdapter) {
                Class rawType = type.rawType;
                // putIfAbsent keeps the first factory stored for a raw type; if one is already
                // there, that one is used and the new instance is dropped.
                TypeAdapterFactory existing = adapterCache.putIfAbsent(rawType, factory);
                if (existing != null) {
                    factory = existing;
                }
            }
            adapter = factory.create(gson, type);
        }
        // A factory may return null for the type; that null is passed back unwrapped.
        if (adapter != null && nullSafe) {
            return adapter.nullSafe();
        }
        return adapter;
    }
}
