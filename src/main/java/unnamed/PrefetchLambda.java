/*
 * Callable class whose b method runs one of three bodies picked by kind, using up to four captured
 * values and three call arguments. Kind 0 sets up prefetching: it keeps a registry and a state
 * provider across runs, finds a scheduler when a request is present, keys a callback on all of
 * these, and then calls LoadingIndicatorContent. Kind 1 reads a label and shows a button with it.
 * Any other kind returns a cursor-drawing modifier for a focused text field, or
 * ModifierRoot.empty. Kinds 0 and 2 read values with L, compare them with ri0.a, and store
 * replacements with g0.
 */
package unnamed;

import android.view.View;

import com.selrobex.vanguard.R;

public final class PrefetchLambda implements al1 {
    /**
     * The four-argument constructor always sets 1; the five-argument one takes any value, and
     * anything other than 0 or 1 goes to the cursor body.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Because kind is fixed at 1, the four values are the label provider, the collector, the
     * content and the click handler.
     */
    public PrefetchLambda(final ChannelUpdateListener first, final ItemCollector second, final al1 third, final ExitListener fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object b(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        i55 unit = i55.a;
        TaggedPolicy empty = ri0.a;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PrefetchRequest request = (PrefetchRequest) first;
                    cn2 modifier = (cn2) second;
                    VisibilityState visibilityState = (VisibilityState) third;
                    ResultHolder resultHolder = (ResultHolder) fourth;
                    BundleStateHolder stateHolder = (BundleStateHolder) arg0;
                    si0 composerArg = (si0) arg1;
                    ((Integer) arg2).getClass();
                    vl1 composer = (vl1) composerArg;
                    Object registryValue = composer.L();
                    if (registryValue == empty) {
                        // The registry is built once, from the state holder in arg0 and an adapter
                        // of kind 4 around resultHolder, and later runs reuse it even when arg0
                        // differs.
                        registryValue = new PrefetchRegistry(stateHolder, new ResultCallbackAdapter(resultHolder, 4));
                        composer.g0(registryValue);
                    }
                    PrefetchRegistry registry = (PrefetchRegistry) registryValue;
                    Object providerValue = composer.L();
                    if (providerValue == empty) {
                        // Wraps the same registry and is also kept across runs.
                        providerValue = new StateProvider(new DrawableHelper(registry));
                        composer.g0(providerValue);
                    }
                    StateProvider stateProvider = (StateProvider) providerValue;
                    if (request != null) {
                        // The three W calls opened on this path are closed by the two p(false)
                        // after the scheduler branch and the one after the callback; the else
                        // branch opens one and closes it.
                        composer.W(1743490539);
                        composer.W(887527095);
                        // A helper set in RobolectricSupport is used in place of a view-based
                        // scheduler.
                        ResultCallback scheduler = RobolectricSupport.robolectricHelper;
                        if (scheduler != null) {
                            composer.W(1345554384);
                        } else {
                            composer.W(1345603457);
                            View view = (View) composer.j(CompositionLocals.f);
                            boolean viewChanged = composer.f(view);
                            Object schedulerValue = composer.L();
                            if (viewChanged || schedulerValue == empty) {
                                ResultCallback viewScheduler = null;
                                // Only a ResultCallback tag is reused, and any other tag value is
                                // overwritten below. Because the scheduler is stored on the view,
                                // every caller in that view gets the same instance; the lookup
                                // runs again when f reports that the view changed.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof ResultCallback) {
                                    viewScheduler = (ResultCallback) tag;
                                }
                                // the view caches its scheduler in a tag
                                if (viewScheduler == null) {
                                    viewScheduler = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                                }
                                schedulerValue = viewScheduler;
                                composer.g0(schedulerValue);
                            }
                            scheduler = (ResultCallback) schedulerValue;
                        }
                        composer.p(false);
                        composer.p(false);
                        // The same four objects are the keys passed to rememberArrayCallback
                        // together with the callback.
                        Object[] keys = {request, registry, stateProvider, scheduler};
                        // The non-short-circuit | runs all four checks every time, and the
                        // callback is rebuilt when any of them reports true.
                        boolean changed = composer.f(request) | composer.h(registry) | composer.h(stateProvider) | composer.h(scheduler);
                        Object callbackValue = composer.L();
                        if (changed || callbackValue == empty) {
                            callbackValue = new PrefetchCallback(request, registry, stateProvider, scheduler, 5);
                            composer.g0(callbackValue);
                        }
                        Preconditions2.rememberArrayCallback(keys, (ResolutionListener) callbackValue, composer);
                        composer.p(false);
                    } else {
                        composer.W(1744076749);
                        composer.p(false);
                    }
                    int defaultSize = PrefetchDefaults.DEFAULT_SIZE;
                    cn2 finalModifier;
                    // The prefetch modifier is chained onto the given modifier only when there is
                    // a request; a null from d also falls back to the plain modifier.
                    if (request == null || (finalModifier = modifier.d(new PrefetchModifier(request))) == null) {
                        finalModifier = modifier;
                    }
                    boolean measureChanged = composer.f(registry) | composer.f(visibilityState);
                    Object measureValue = composer.L();
                    if (measureChanged || measureValue == empty) {
                        // ComposeLambdaFunction of kind 11 over the registry and the visibility
                        // state, rebuilt when either one is reported changed.
                        measureValue = new ComposeLambdaFunction(11, registry, visibilityState);
                        composer.g0(measureValue);
                    }
                    Preconditions2.LoadingIndicatorContent(stateProvider, finalModifier, (ChannelUpdateListener) measureValue, composer, 8, 0);
                    return unit;
                }
            case 1:
                {
                    ChannelUpdateListener labelProvider = (ChannelUpdateListener) first;
                    ItemCollector collector = (ItemCollector) second;
                    al1 content = (al1) third;
                    ExitListener onClick = (ExitListener) fourth;
                    no0 colors = (no0) arg0;
                    si0 composerArg = (si0) arg1;
                    int flags = (Integer) arg2;
                    // When bits 1 and 2 are both clear, f on colors sets 4 if it reports true and
                    // 2 otherwise; flags 0 with f false becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= !((vl1) composerArg).f(colors) ? 2 : 4;
                    }
                    // The body is skipped only when bits 1 and 4 are set and bit 0 is clear: 18
                    // skips, while 19 and 20 run.
                    boolean shouldRun = (flags & 0x13) != 18;
                    vl1 composer = (vl1) composerArg;
                    if (composer.O(flags & 1, shouldRun)) {
                        String label = (String) labelProvider.invoke(composer, 0);
                        // When to4.s0 reports the label, yx1.c is called with the blank-label
                        // message before the button is shown.
                        if (to4.s0(label)) {
                            yx1.c("Label must not be blank");
                        }
                        collector.getClass();
                        // flags << 9 & 0x1c00 moves bits 1 to 3 of flags into bits 10 to 12 for
                        // show; flags 4 gives 0x800.
                        UserCenter.button.show(label, Boolean.TRUE, colors, content, onClick, composer, flags << 9 & 0x1c00);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    BrushSpec brush = (BrushSpec) first;
                    FieldState fieldState = (FieldState) second;
                    FieldValue fieldValue = (FieldValue) third;
                    long selection = fieldValue.selection;
                    OffsetMapper offsetMapper = (OffsetMapper) fourth;
                    cn2 modifier = (cn2) arg0;
                    si0 composerArg = (si0) arg1;
                    ((Integer) arg2).getClass();
                    vl1 composer = (vl1) composerArg;
                    // Closed by the final p(false), and each branch opens and closes its own inner
                    // W.
                    composer.W(-84507373);
                    boolean flag = (Boolean) composer.j(Locals.flagLocal);
                    // BlinkState is rebuilt when g reports that the flag changed.
                    boolean flagChanged = composer.g(flag);
                    Object blinkValue = composer.L();
                    if (flagChanged || blinkValue == empty) {
                        blinkValue = new BlinkState(flag);
                        composer.g0(blinkValue);
                    }
                    BlinkState blinkState = (BlinkState) blinkValue;
                    // A brush whose value is 16 counts as not specified, which turns cursor
                    // drawing off.
                    boolean brushSpecified = brush.value != 16L;
                    cn2 result;
                    // Drawing needs four things: a true stateLocal value, focus, a collapsed
                    // selection and a specified brush; otherwise the empty modifier is returned.
                    if ((Boolean) ((FocusInfo) (LocalValue) composer.j(Locals.stateLocal)).state.getValue()
                            && fieldState.hasFocus() && TextRangeValue.isCollapsed(selection) && brushSpecified) {
                        composer.W(-707487962);
                        AnnotatedText text = fieldValue.text;
                        TextRangeValue range = new TextRangeValue(selection);
                        boolean blinkChanged = composer.h(blinkState);
                        Object taskValue = composer.L();
                        if (blinkChanged || taskValue == empty) {
                            taskValue = new BlinkTask(blinkState, null);
                            composer.g0(taskValue);
                        }
                        // The blink task is keyed on the text and the selection range, and it is
                        // rebuilt when h reports that blinkState changed.
                        Preconditions2.rememberKeyedEffect(text, range, (ChannelUpdateListener) taskValue, composer);
                        boolean changed = composer.h(blinkState) | composer.h(offsetMapper) | composer.f(fieldValue) | composer.h(fieldState) | composer.f(brush);
                        Object drawValue = composer.L();
                        if (changed || drawValue == empty) {
                            // Rebuilt when any of its five inputs is reported changed, and stored
                            // with g0 before it is used.
                            CursorDrawer drawer = new CursorDrawer(blinkState, offsetMapper, fieldValue, fieldState, brush);
                            composer.g0(drawer);
                            drawValue = drawer;
                        }
                        // Attaches the drawer to the incoming modifier through withBlock.
                        result = UiHelpers.withBlock(modifier, (ResolutionListener) drawValue);
                        composer.p(false);
                    } else {
                        composer.W(-705473241);
                        composer.p(false);
                        result = ModifierRoot.empty;
                    }
                    composer.p(false);
                    return result;
                }
        }
    }

    public PrefetchLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
