/*
 * Four-argument callback that takes left, top, right and bottom edges as Numbers and writes them
 * into a ViewStructure as a position plus a size, with zero scroll.
 */
package unnamed;

import android.view.ViewStructure;
import androidx.compose.ui.autofill.AutofillApi26Helper;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class AutofillDimensionsLambda extends Lambda implements Function4 {
    final AutofillApi26Helper autofillApi;
    final ViewStructure viewStructure;

    public AutofillDimensionsLambda(ViewStructure receiver) {
        super(4);
        autofillApi = AutofillApi26Helper.INSTANCE;
        this.viewStructure = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each argument must be a Number or a ClassCastException is thrown; intValue truncates
        // fractional values.
        var left = ((Number) p1).intValue();
        var top = ((Number) p2).intValue();
        var right = ((Number) p3).intValue();
        var bottom = ((Number) p4).intValue();
        AutofillApi26Helper autofillApi = this.autofillApi;
        var viewStructure = this.viewStructure;
        autofillApi.getClass();
        // Edges become a size: left 10, top 20, right 110 and bottom 70 give position (10, 20),
        // scroll (0, 0) and a 100 by 50 size.
        viewStructure.setDimens(left, top, 0, 0, right - left, bottom - top);
        return Unit.INSTANCE;
    }
}
