/*
 * Builds a lookup table from State.Constraint ordinals to small case numbers, filled once by the
 * static initializer when the class loads. Indexing ordinalMap with a constant's ordinal gives the
 * number a switch can branch on, from 1 up to 20.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

/** Copy of constraintlayout-core ConstraintReference's switch map over State.Constraint ordinals. */
public abstract class ArrayIndexMap {

  /**
   * Sized to the number of State.Constraint values; any slot the initializer does not write keeps
   * Java's default 0.
   */
  public static final int[] ordinalMap = new int[State.Constraint.values().length];

  static {
    try {
      ordinalMap[0] = 1;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[1] = 2;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[3] = 4;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[4] = 5;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[5] = 6;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[6] = 7;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[7] = 8;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[8] = 9;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[9] = 10;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[10] = 11;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[11] = 12;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[12] = 13;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[13] = 14;
    } catch (NoSuchFieldError ncdfe) {
    }
    // From here the numbering leaves ordinal order: ordinal 16 gets 15, 15 gets 16, 14 gets 17, 19
    // gets 18, 17 gets 19 and 18 gets 20. A lookup is right only while the enum declares its
    // constants in the order these indexes assume.
    try {
      ordinalMap[16] = 15;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[15] = 16;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[14] = 17;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[19] = 18;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[17] = 19;
    } catch (NoSuchFieldError ncdfe) {
    }
    try {
      ordinalMap[18] = 20;
    } catch (NoSuchFieldError ncdfe) {
    }
  }
}
