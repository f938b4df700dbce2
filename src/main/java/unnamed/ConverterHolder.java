/*
 * Holds one shared Converter, built once when the class loads, from an ObjectProvider.
 */
package unnamed;

public abstract class ConverterHolder {
    public static final Converter converter;

    static {
        ObjectProvider provider = new ObjectProvider(18);
        converter = new Converter(provider);
    }
}
