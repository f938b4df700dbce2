/*
 * Adapts a ViewFactory to LayoutInflater.Factory, so the inflater sends each view request, with
 * its tag name, context and attributes, to the delegate.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class InflaterFactoryAdapter implements LayoutInflater.Factory {
    public final ViewFactory delegate;

    public InflaterFactoryAdapter(ViewFactory interceptor) {
        this.delegate = interceptor;
    }

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // The delegate's result is returned unchanged, null included; for LayoutInflater a null
        // result means it creates the view itself.
        return this.delegate.createView(name, context, attrs);
    }
}
