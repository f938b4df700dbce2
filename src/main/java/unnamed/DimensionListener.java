/*
 * Implementers receive the value as a plain Object and must cast it themselves.
 */
package unnamed;

/**
 * Receives a media item's dimensions (or the extra info they are read from) once they are known.
 */
public interface DimensionListener {
    void applyDimensions(Object value);
}
