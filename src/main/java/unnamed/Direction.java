/*
 * Eight compass results plus centre; anything receiving one must also handle DIRECTION_CENTER.
 */
package unnamed;

/**
 * Direction reported by RockerCustomView for a stick deflection; CENTER inside the dead zone.
 */
public enum Direction {
    DIRECTION_LEFT,
    DIRECTION_RIGHT,
    DIRECTION_UP,
    DIRECTION_DOWN,
    DIRECTION_UP_LEFT,
    DIRECTION_UP_RIGHT,
    DIRECTION_DOWN_LEFT,
    DIRECTION_DOWN_RIGHT,
    DIRECTION_CENTER
}
