package unnamed;

/**
 * Holds an array of 16 AdapterUtils slots, all null at construction.
 */
public final class SlotTable {

    public final AdapterUtils[] slots = new AdapterUtils[16];
}
