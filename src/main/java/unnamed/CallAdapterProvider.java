/*
 * A pass-through CallAdapter.Factory that never adapts a type itself.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The call adapter factory the app adds to Retrofit. The service's methods are suspend functions, which
 * Retrofit adapts itself, so each return type is handed on to the factories after this one.
 */
public final class CallAdapterProvider extends CallAdapter.Factory {
    public final int kind;

    public CallAdapterProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Passing this as the factory to skip makes Retrofit keep looking among the factories
        // registered after this one.
        return retrofit.nextCallAdapter(this, returnType, annotations);
    }
}
