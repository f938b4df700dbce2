/*
 * One int field selects what get and toString produce. get returns a new codec object for values 0
 * to 8 and a PingDecoder for any other value. toString names values 17 and 18 and otherwise falls
 * back to the inherited string. provide always returns a new TabBinder, and two static helpers
 * build Typefaces and straight-line Paths.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Typeface;

public final class SwitchingProvider implements Provider, ProviderFactory, TypedProvider {
    public final int bitField;

    /**
     * The ResetAction argument is ignored and the selector is fixed at 19, which get maps to
     * PingDecoder and toString to the inherited string.
     */
    public SwitchingProvider(ResetAction resetAction) {
        super();
        this.bitField = 19;
    }

    public SwitchingProvider(int bitField) {
        this.bitField = bitField;
    }

    public static Typeface createTypeface(String name, FontWeight weight, int style) {
        Typeface base;
        // Style 0, normal weight and no family name return Typeface.DEFAULT directly. Otherwise
        // the family, or the default face when the name is null, is re-created at weight.value,
        // italic only when style is 1; e.g. style 1 and weight 700 give an italic face at 700.
        if(style == 0 && Intrinsics.areEqual(weight, FontWeight.NORMAL) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if(name == null) {
            base = Typeface.DEFAULT;
        }
        else {
            base = Typeface.create(name, 0);
        }
        return Typeface.create(base, weight.value, style == 1);
    }

    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public Object get() {
        // Each call constructs a fresh object, so no instance is shared between callers.
        switch(this.bitField) {
            case 0: {
                return new ConnectMessageEncoder(1);
            }
            case 1: {
                return new PublishDecoder();
            }
            case 2: {
                return new ConnackDecoder();
            }
            case 3: {
                return new PubackDecoder();
            }
            case 4: {
                return new AuthDecoder();
            }
            case 5: {
                return new ExtendedPacketCodec(2);
            }
            case 6: {
                return new PubcompEncoder(2);
            }
            case 7: {
                return new PubrelEncoder(2);
            }
            case 8: {
                return new SubscribePacketCodec(2);
            }
            default: {
                return new PingDecoder();
            }
        }
    }

    @Override
    public String toString() {
        String s;
        switch(this.bitField) {
            case 17: {
                s = "SharingStarted.Eagerly";
                break;
            }
            case 18: {
                s = "ReusedSlotId";
                break;
            }
            default: {
                s = super.toString();
            }
        }
        return s;
    }

    @Override
    public Binding provide(Scope scope) {
        return new TabBinder(25);
    }
}
