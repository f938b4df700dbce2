/*
 * Holds twenty-five constant tables of integer ids, one array per group; the abstract class has
 * only static fields, so it serves as a namespace.
 */
package unnamed;

/**
 * The array references are final, but their elements can still be written and are shared by every
 * reader, so callers must not modify them.
 */
public abstract class ResourceIds
{
    /**
     * Each array is strictly ascending, so no array repeats a value; an entry's index follows from
     * this order, and inserting a value in the middle shifts the index of every later entry.
     */
    public static final int[] attrIdsGroupA = {0x010100d4, 0x0101048f, 0x01010540, 0x7f0302ea, 0x7f03030f, 0x7f03045d, 0x7f03045e, 0x7f03045f, 0x7f030685};

    public static final int[] attrIdsGroupB = {0x7f030456, 0x7f030457, 0x7f030458};

    public static final int[] attrIdsGroupC = {0x01010139, 0x7f03039f, 0x7f0303c5, 0x7f0303c8, 0x7f0303cd, 0x7f0304f5, 0x7f0305f6, 0x7f0305f8, 0x7f030767, 0x7f03076a, 0x7f03077f, 0x7f03079b, 0x7f03079c, 0x7f03079d, 0x7f0307a3, 0x7f0307a5, 0x7f0307a6, 0x7f0307a7};

    /**
     * Values can occur in several groups: 0x7f0305dd and 0x7f0305e8 appear here and again in
     * groups M, P, T, W and X.
     */
    public static final int[] attrIdsGroupD = {0x0101011f, 0x01010120, 0x01010440, 0x7f03005c, 0x7f03008d, 0x7f030090, 0x7f030091, 0x7f030092, 0x7f030093, 0x7f030094, 0x7f030095, 0x7f030096, 0x7f030098, 0x7f030099, 0x7f03009a, 0x7f03009b, 0x7f030387, 0x7f0304a1, 0x7f0304a2, 0x7f0304a3, 0x7f030555, 0x7f030557, 0x7f030558, 0x7f03055c, 0x7f0305dd, 0x7f0305e8, 0x7f0305f5};

    public static final int[] attrIdsGroupE = {0x7f0301ca, 0x7f0301cb, 0x7f0301cc, 0x7f0301cd, 0x7f0301ce, 0x7f0301cf, 0x7f0301d0, 0x7f0301d1, 0x7f0301d2, 0x7f0301d3, 0x7f0301d4};

    public static final int[] attrIdsGroupF = {0x7f030215, 0x7f030216, 0x7f030217, 0x7f030218, 0x7f030219, 0x7f03021a, 0x7f03028b, 0x7f03031a, 0x7f03031b, 0x7f03031c, 0x7f03031d, 0x7f03031e, 0x7f03031f, 0x7f030320, 0x7f030321, 0x7f030322, 0x7f030323, 0x7f030324, 0x7f030330, 0x7f030380, 0x7f0304e8, 0x7f0305c8, 0x7f0305ca, 0x7f030686, 0x7f030694, 0x7f030696, 0x7f030747, 0x7f030749, 0x7f03074a, 0x7f030751, 0x7f030752, 0x7f030755, 0x7f030758};

    public static final int[] attrIdsGroupG = {0x7f03040e, 0x7f03040f};

    public static final int[] attrIdsGroupH = {0x7f03008e, 0x7f03008f};

    /**
     * This one-element group repeats the first value of group H.
     */
    public static final int[] attrIdsGroupI = {0x7f03008e};

    public static final int[] attrIdsGroupJ = {0x7f03036a, 0x7f03036b, 0x7f03036c, 0x7f03036d, 0x7f03036e, 0x7f03036f, 0x7f030370, 0x7f030371, 0x7f030372};

    public static final int[] attrIdsGroupK = {0x7f0303c3, 0x7f0303ca, 0x7f030778, 0x7f03077d, 0x7f03077e};

    public static final int[] attrIdsGroupL = {0x01010220, 0x0101048c, 0x7f0302e2, 0x7f03060f, 0x7f030610, 0x7f030611, 0x7f030612};

    public static final int[] attrIdsGroupM = {0x010100d4, 0x01010106, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f03005c, 0x7f03005d, 0x7f030296, 0x7f0302ea, 0x7f0303b1, 0x7f0303b3, 0x7f0303b5, 0x7f0303b6, 0x7f0303b8, 0x7f0303b9, 0x7f03054c, 0x7f0305bf, 0x7f0305d2, 0x7f0305d3, 0x7f0305d4, 0x7f0305d5, 0x7f0305dd, 0x7f0305e8, 0x7f03068a, 0x7f03068b, 0x7f030757};

    public static final int[] attrIdsGroupN = {0x01010107, 0x7f0301b6, 0x7f0301b8, 0x7f0301ba, 0x7f0301bb, 0x7f0301c0, 0x7f0301d5, 0x7f0301e5, 0x7f030303, 0x7f03030a, 0x7f0305bf, 0x7f03078f};

    /**
     * Every value here also appears in group N, in the same order.
     */
    public static final int[] attrIdsGroupO = {0x7f0301c0, 0x7f0305bf, 0x7f03078f};

    public static final int[] attrIdsGroupP = {0x7f0305dd, 0x7f0305e8};

    public static final int[] attrIdsGroupQ = {0x7f0302b1, 0x7f030688};

    public static final int[] attrIdsGroupR = {0x010104b6, 0x01010570, 0x0101057f, 0x7f03037e, 0x7f030461};

    /**
     * Shares 0x0101057f and 0x7f030461 with group R, and its first value with group Y.
     */
    public static final int[] attrIdsGroupS = {0x01010034, 0x0101057f, 0x7f030461};

    public static final int[] attrIdsGroupT = {0x7f030484, 0x7f030486, 0x7f03053a, 0x7f0305dd, 0x7f0305e8, 0x7f030695, 0x7f030748};

    /**
     * This value is absent from group D, whose run from 0x7f030090 to 0x7f03009b skips exactly
     * this one.
     */
    public static final int[] attrIdsGroupU = {0x7f030097};

    /**
     * The run here skips 0x7f030296, which appears in group M.
     */
    public static final int[] attrIdsGroupV = {0x7f030291, 0x7f030292, 0x7f030293, 0x7f030294, 0x7f030295, 0x7f030297, 0x7f030298, 0x7f030299, 0x7f03029a, 0x7f03029b};

    public static final int[] attrIdsGroupW = {0x7f030284, 0x7f030285, 0x7f030286, 0x7f030287, 0x7f030288, 0x7f030289, 0x7f03028a, 0x7f0305dd, 0x7f0305e8, 0x7f03068a, 0x7f03068b};

    /**
     * Seven of these eight values also appear in group D; 0x7f030290 does not.
     */
    public static final int[] attrIdsGroupX = {0x0101011f, 0x01010120, 0x01010440, 0x7f03005c, 0x7f030090, 0x7f030290, 0x7f0305dd, 0x7f0305e8};

    public static final int[] attrIdsGroupY = {0x01010034, 0x7f030300, 0x7f030301};
}
