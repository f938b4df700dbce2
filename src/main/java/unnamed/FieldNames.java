package unnamed;

public abstract class FieldNames {
    /**
     * Three field names, kept in this order.
     */
    public static final DrawableHelper DESCRIPTOR = DrawableHelper.of("nm", "r", "hd");
}
