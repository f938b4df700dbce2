/*
 * Wraps an o61 built on a TextView and forwards each uo0 call to it only while z51.d() returns
 * true. Otherwise input filters and transformation methods pass through unchanged and d0 does
 * nothing.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class ConfigGatedEmojiHelper extends uo0 {

    public final o61 helper;

    public ConfigGatedEmojiHelper(TextView textView) {
        this.helper = new o61(textView);
    }

    @Override
    public final InputFilter[] C(InputFilter[] inputFilterArr) {
        return !z51.d() ? inputFilterArr : this.helper.C(inputFilterArr);
    }

    @Override
    public final boolean R() {
        return this.helper.d;
    }

    @Override
    public final void d0(boolean z) {
        if (!z51.d()) {
            return;
        }
        this.helper.d0(z);
    }

    @Override
    public final void e0(boolean z) {
        // When z51.d() is false the flag is still written straight into the delegate's d field, so
        // R, which reads d without the gate, reports it.
        boolean configured = z51.d();
        o61 delegate = this.helper;
        if (!configured) {
            delegate.d = z;
        } else {
            delegate.e0(z);
        }
    }

    @Override
    public final TransformationMethod h0(TransformationMethod transformationMethod) {
        return !z51.d() ? transformationMethod : this.helper.h0(transformationMethod);
    }
}
