/*
 * Reordering or inserting constants shifts the ordinals RockerCustomView switches on, which
 * changes how it splits the circle.
 */
package unnamed;

/**
 * How RockerCustomView divides the circle into directions; RockerCustomView switches on the
 * ordinal, so the order is fixed: left/right, up/down, four diagonals, four axes, eight.
 */
public enum DirectionMode {
    DIRECTION_2_HORIZONTAL,
    DIRECTION_2_VERTICAL,
    DIRECTION_4_DIAGONAL,
    DIRECTION_4,
    DIRECTION_8
}
