/*
 * Retrofit converter factory that delegates both directions to a GsonConverterFactory built from
 * the helper's Gson. Request and response bodies therefore share one Gson configuration.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit's JSON converters: request and response bodies through the Gson of the app's {@link GsonHelper}. */
public final class JsonConverterProvider extends Converter.Factory {
    /**
     * Built once in the constructor and reused for every type Retrofit asks about.
     */
    private final GsonConverterFactory gson;

    public JsonConverterProvider(GsonHelper helper) {
        this.gson = GsonConverterFactory.create(helper.getGson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Gson's factory always returns a converter, so this factory claims every response type
        // Retrofit offers it, not only JSON ones.
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
