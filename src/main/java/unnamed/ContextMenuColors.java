/*
 * An immutable set of five packed long colors for a context menu: background, text and icon, plus
 * disabled text and disabled icon. Equality and hashing go field by field.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder( "ContextMenuColors(backgroundColor=");
        // Each call is given one color and the label of the field that follows it. The last color
        // has no label after it, so it is appended directly through ColorUtil.describe.
        ColorPrinter.appendColor(this.backgroundColor, builder, ", textColor=");
        ColorPrinter.appendColor(this.textColor, builder, ", iconColor=");
        ColorPrinter.appendColor(this.iconColor, builder, ", disabledTextColor=");
        ColorPrinter.appendColor(this.disabledTextColor, builder, ", disabledIconColor=");
        return builder.append(ColorUtil.describe(this.disabledIconColor)).append(')').toString();
    }
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }
    @Override
    public final boolean equals(Object other) {
        if(this==other) return true; if (other == null || !(other instanceof ContextMenuColors)) return false; else {
            ContextMenuColors that = (ContextMenuColors) other;
            // Colors are compared with ColorUtil.colorsEqual rather than with == on the raw longs.
            return ColorUtil.colorsEqual(this.backgroundColor, that.backgroundColor) && ColorUtil.colorsEqual(this.textColor, that.textColor) && ColorUtil.colorsEqual(this.iconColor, that.iconColor) && ColorUtil.colorsEqual(this.disabledTextColor, that.disabledTextColor) && ColorUtil.colorsEqual(this.disabledIconColor, that.disabledIconColor);
        }
    }
    @Override
    public final int hashCode() {
        int v = ColorUtil.stability;
        // Hashes the fields in declaration order. The background hash times 31 is passed through
        // Helpers.mixLongHash with textColor, then iconColor, then disabledTextColor. The
        // disabled-icon hash is added last with no further multiply.
        int result = Helpers.mixLongHash(Helpers.mixLongHash(Helpers.mixLongHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + result;
    }
}
