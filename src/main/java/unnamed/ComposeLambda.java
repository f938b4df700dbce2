/*
 * Callable class whose b method runs one of four bodies chosen by kind, with first and second
 * holding that body's captured values and the three arguments holding the call's inputs. Kinds 0
 * to 2 cast the second argument to vl1, read values with L, compare them with ri0.a, and build and
 * store a replacement with g0 when that marker comes back or a change check reports true. Kind 0
 * draws a clickable add-picture image, kind 1 fills and renders an item collector, kind 2 returns
 * a modifier, and any other kind applies a typeface span to a text range.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import com.selrobex.vanguard.R;

public final class ComposeLambda implements al1 {
    /**
     * Selects the body in b; any value other than 0, 1 or 2 falls through to the typeface span
     * body.
     */
    public final int kind;
    /**
     * The captured values' types depend on kind, and b casts them, so a mismatch fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        // Values read with L are compared against this marker; i55.a is what kinds 0, 1 and the
        // default body return.
        TaggedPolicy empty = ri0.a;
        i55 unit = i55.a;
        int defaultStyle = 0;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Context context = (Context) first;
                    ParcelableList pickerState = (ParcelableList) second;
                    ScopeHolder scope = (ScopeHolder) arg0;
                    si0 composerArg = (si0) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    // The body runs unless bit 4 is set and bit 0 clear: flags 16 gives false,
                    // while 17 and 0 give true; O also receives bit 0.
                    boolean shouldRun = (flags & 0x11) != 16;
                    vl1 composer = (vl1) composerArg;
                    if (composer.O(flags & 1, shouldRun)) {
                        cn2 imageModifier = UserCenter.withPainter(
                                UiHelpers.withShape(Preconditions2.fillModifier(BaseModifiers.instance), CornerShapes.create(2.0F)),
                                PainterLoader.load(R.drawable.icon_add_picture_1, composer, 0),
                                ScaleOptions.defaultScale, 0.0F, null, 54);
                        // The non-short-circuit | makes all three checks run every time, and the
                        // listener is rebuilt when any of them reports true.
                        boolean changed = composer.h(context) | composer.d(9) | composer.f(pickerState);
                        Object clickValue = composer.L();
                        if (changed || clickValue == empty) {
                            clickValue = new PickerListener(5, context, pickerState);
                            composer.g0(clickValue);
                        }
                        Boxes.render(ClickModifiers.withClick(imageModifier, false, null, (ExitListener) clickValue, 15), composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    ResolutionListener builder = (ResolutionListener) first;
                    no0 colors = (no0) second;
                    Scope scope = (Scope) arg0;
                    si0 composerArg = (si0) arg1;
                    int flags = (Integer) arg2;
                    boolean shouldRun = (flags & 0x11) != 16;
                    vl1 composer = (vl1) composerArg;
                    if (composer.O(flags & 1, shouldRun)) {
                        Object collectorValue = composer.L();
                        if (collectorValue == empty) {
                            // The collector is created once and reused on later runs.
                            collectorValue = new ItemCollector();
                            composer.g0(collectorValue);
                        }
                        ItemCollector collector = (ItemCollector) collectorValue;
                        // Clearing the items before builder runs keeps entries from earlier runs
                        // from piling up in the reused collector.
                        collector.items.clear();
                        builder.invoke(collector);
                        collector.render(colors, composer, 0);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    ExitListener initialProvider = (ExitListener) first;
                    ResolutionListener modifierFactory = (ResolutionListener) second;
                    cn2 modifier = (cn2) arg0;
                    si0 composerArg = (si0) arg1;
                    ((Integer) arg2).getClass();
                    vl1 composer = (vl1) composerArg;
                    // Balanced by the p(false) just before this body's return, on its only path.
                    composer.W(759876635);
                    Object stateValue = composer.L();
                    if (stateValue == empty) {
                        // The state comes from initialProvider only when nothing is stored yet,
                        // and later runs reuse it.
                        stateValue = SpanUtils.createScopeOf(initialProvider);
                        composer.g0(stateValue);
                    }
                    MutableStateHolder state = (MutableStateHolder) stateValue;
                    Object animationValue = composer.L();
                    if (animationValue == empty) {
                        // The animated value starts from the state's current value, with
                        // ZeroVector's easing and a zero threshold.
                        long rawValue = ((k73) state.getValue()).a;
                        k73 initial = new k73(rawValue);
                        EasingSpec easing = ZeroVector.easing;
                        long zero = ZeroVector.zero;
                        k73 threshold = new k73(zero);
                        animationValue = new AnimatableValue(initial, easing, threshold, 8);
                        composer.g0(animationValue);
                    }
                    AnimatableValue animatable = (AnimatableValue) animationValue;
                    boolean animatableChanged = composer.h(animatable);
                    Object effectValue = composer.L();
                    if (animatableChanged || effectValue == empty) {
                        // The effect is rebuilt when h reports that the animatable changed, and it
                        // is passed to rememberKeyedScope with i55.a as its key.
                        effectValue = new bd4(state, animatable, null);
                        composer.g0(effectValue);
                    }
                    Preconditions2.rememberKeyedScope(composer, (ChannelUpdateListener) effectValue, unit);
                    Session session = animatable.session;
                    boolean sessionChanged = composer.f(session);
                    Object callbackValue = composer.L();
                    if (sessionChanged || callbackValue == empty) {
                        // Wraps the animatable's session and is rebuilt when f reports that the
                        // session changed.
                        callbackValue = new ItemCallback(session, 1);
                        composer.g0(callbackValue);
                    }
                    // The body returns whatever modifier modifierFactory builds from the callback.
                    cn2 result = (cn2) modifierFactory.invoke((ExitListener) callbackValue);
                    composer.p(false);
                    return result;
                }
            default:
                {
                    Spannable spannable = (Spannable) first;
                    TypefaceScope scope = (TypefaceScope) second;
                    SpanStyleHolder spanStyle = (SpanStyleHolder) arg0;
                    int start = (Integer) arg1;
                    int end = (Integer) arg2;
                    SharedInstances family = spanStyle.family;
                    nh1 weightValue = spanStyle.weight;
                    // A missing weight falls back to nh1.c, a missing style to 0 and missing
                    // synthesis to 65535, so load always receives concrete values.
                    nh1 weight = weightValue == null ? nh1.c : weightValue;
                    lh1 fontStyle = spanStyle.style;
                    int styleValue = fontStyle != null ? fontStyle.a : defaultStyle;
                    SynthesisFlags synthesis = spanStyle.synthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    FontResolver resolver = (FontResolver) scope.resolver;
                    q45 result = ((FontLoader) resolver.loader).load(family, weight, styleValue, synthesisValue);
                    Typeface typeface;
                    if (!(result instanceof q45)) {
                        CacheEntry previous = resolver.cache;
                        Object cached = (resolver.cache = new CacheEntry(result, previous)).value;
                        typeface = (Typeface) cached;
                    } else {
                        Object value = result.a;
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                    // end of start..end does not take the typeface.
                    spannable.setSpan(new rg1(1, typeface), start, end, 33);
                    return unit;
                }
        }
    }
}
