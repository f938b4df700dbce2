/*
 * Kotlin Function0 factory: each instance stores an int kind, and invoke() switches on it to
 * produce one object. The objects include Retrofit and OkHttp clients, a cookie jar restored from
 * shared preferences, sorted service-entry lists, empty holders, singletons and a Coil disk cache
 * sized from the volume's total space. invoke() keeps no state except kind, so branches that
 * construct objects return a new one on every call, while others return a shared INSTANCE, Unit or
 * null. Several branches read holders from NetworkModule and ServiceLoaderLists through
 * getValue(), and case 7 nests further ObjectProvider(4) instances inside ProviderFactory.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.StatFs;
import android.util.Log;

import com.selrobex.mylibrary.base.BaseApplication;
import com.selrobex.vanguard.widget.RockerCustomView;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SerializableCookie;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

import coil.disk.RealDiskCache;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okio.FileSystem;
import okio.Path;
import retrofit2.Retrofit;

/**
 * Factory whose invoke() builds one of several objects, chosen by the kind fixed at construction;
 * any kind above 28 builds the disk cache.
 */
public final class ObjectProvider implements Function0<Object> {
    /**
     * Set once by a constructor and read only by the switch in invoke(). Negative values also
     * reach the default branch and build the disk cache.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        // Loop index; only case 7 uses it.
        int i = 0;
        // Kinds 13 and 22 return this Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Reading FlagLocals.LOCAL loads its class, but whatever it holds, this case
                // returns Boolean.FALSE.
                StaticLocal flagLocal = FlagLocals.LOCAL;
                return Boolean.FALSE;
            case 1:
                return EmptyResult.INSTANCE;
            case 2:
                return NoOpCallback.INSTANCE;
            case 3:
                return DefaultConfig.INSTANCE;
            case 4:
                // Wraps a new default NetworkClient, not the shared NetworkModule client that case
                // 9 uses.
                NetworkClient defaultClient = new NetworkClient();
                return new NetworkCallFactory(defaultClient);
            case 5:
                return new StateStore();
            case 6:
                // The default dispatcher is fetched, but this case returns the IO dispatcher.
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return Dispatchers.getIO();
            case 7:
                // Entries are sorted with KindComparator(14). For each entry, getClass() throws on
                // a null element, then one IntentExtra pairs a new ProviderFactory over
                // ObjectProvider(4) with the RegisteredService class. Three entries give three
                // registrations, and an empty list gives an empty ArrayList.
                List sortedEntries = CollectionsKt.sortedWith((List) ServiceLoaderLists.primary.getValue(), new KindComparator(14));
                ArrayList registrations = new ArrayList();
                int size = sortedEntries.size();
                while (i < size) {
                    ((ServiceEntry) sortedEntries.get(i)).getClass();
                    registrations.add(new IntentExtra(new ProviderFactory(new ObjectProvider(4)), Reflection.getOrCreateKotlinClass(RegisteredService.class)));
                    i++;
                }
                return registrations;
            case 8:
                // Sorted with KindComparator(15); an empty list returns a new empty ArrayList.
                List sortedExtensions = CollectionsKt.sortedWith((List) ServiceLoaderLists.secondary.getValue(), new KindComparator(15));
                ArrayList extensions = new ArrayList();
                // A non-empty list is not expected here: the first entry is only null-checked
                // before ThrowHelper.throwClassCast() is called.
                if (sortedExtensions.size() > 0) {
                    sortedExtensions.get(0).getClass();
                    ThrowHelper.throwClassCast();
                    extensions = null;
                }
                return extensions;
            case 9:
                final Retrofit.Builder builder = new Retrofit.Builder();
                NetworkModule module = NetworkModule.INSTANCE;
                // A null client makes requireNonNull throw NullPointerException with the message
                // "client == null" before the builder gets a client.
                final NetworkClient sharedClient = (NetworkClient) NetworkModule.httpClient.getValue();
                Objects.requireNonNull(sharedClient, "client == null");
                builder.client(sharedClient);
                // Adapter and converter factories are appended directly to the builder's own
                // lists, so build() picks them up without separate add calls.
                ArrayList callAdapters = (ArrayList) builder.callAdapterFactories();
                callAdapters.add(new CallAdapterProvider(1));
                final JsonConverterProvider converter = new JsonConverterProvider(new GsonHelper());
                ((ArrayList) builder.converterFactories()).add(converter);
                // The system property vanguard.baseUrl, when set, names another server.
                builder.baseUrl(System.getProperty("vanguard.baseUrl", "https://api.app.example/"));
                // A vanguard.baseUrl value that is not an absolute HTTP or HTTPS URL ending in "/"
                // makes the baseUrl call throw IllegalArgumentException before build() is reached.
                return builder.build();
            case 10:
                final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                timeUnit.getClass();
                // Read and write timeouts are 20 seconds and the connect timeout is 15.
                clientBuilder.readTimeout(20L, timeUnit);
                clientBuilder.writeTimeout(20L, timeUnit);
                timeUnit.getClass();
                clientBuilder.connectTimeout(15L, timeUnit);
                // Takes the jar held by NetworkModule.cookieJar; getClass() throws
                // NullPointerException if that holder yields null.
                PersistentCookieJar cookieJar = (PersistentCookieJar) NetworkModule.cookieJar.getValue();
                cookieJar.getClass();
                clientBuilder.cookieJar(cookieJar);
                // Needs BaseApplication's instance to exist, since the cache directory is read
                // from it.
                File cacheDir = BaseApplication.Companion.getInstance().getCacheDir();
                // Responses are cached under "http_cache" in the application's cache directory.
                // The code names no size for this cache, so it gets 10 MiB.
                clientBuilder.cache(new Cache(new File(cacheDir, "http_cache"), 10L * 1024 * 1024));
                // OkHttp runs application interceptors in the order they were added, so
                // RequestInterceptor sees each call before CacheControlInterceptor.
                clientBuilder.interceptors().add(new RequestInterceptor());
                clientBuilder.interceptors().add(new CacheControlInterceptor());
                return new NetworkClient(clientBuilder);
            case 11:
                // Builds the jar by hand from an in-memory SetCookieCache with an empty HashSet
                // and a SharedPrefsCookiePersistor, then fills the cache once with every cookie
                // that decodes from the preferences.
                SetCookieCache setCookieCache = new SetCookieCache();
                setCookieCache.cookies = new HashSet();
                BaseApplication application = BaseApplication.Companion.getInstance();
                SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(application);
                final PersistentCookieJar persistentCookieJar = new PersistentCookieJar();
                persistentCookieJar.cache = setCookieCache;
                persistentCookieJar.persistor = persistor;
                SharedPreferences preferences = persistor.sharedPreferences;
                // Sized to the number of stored entries. Entries that fail to decode are skipped,
                // so the list can end up shorter.
                ArrayList storedCookies = new ArrayList(preferences.getAll().size());
                // Each stored value is a hex-encoded serialized cookie.
                for (Map.Entry entry : preferences.getAll().entrySet()) {
                    // A preference value that is not a String throws ClassCastException, which
                    // nothing here catches.
                    String encodedCookie = (String) entry.getValue();
                    int length = encodedCookie.length();
                    // Each pair of hex digits forms one byte: for "3f", high = 3 << 4 = 48 and the
                    // byte is 48 + 15 = 63. An odd length makes charAt read past the end and throw
                    // StringIndexOutOfBoundsException.
                    byte[] bytes = new byte[length / 2];
                    for (int j = 0; j < length; j += 2) {
                        int high = Character.digit(encodedCookie.charAt(j), 16) << 4;
                        bytes[j / 2] = (byte) (Character.digit(encodedCookie.charAt(j + 1), 16) + high);
                    }
                    ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                    ObjectInputStream objectStream = null;
                    Cookie cookie = null;
                    // IOException and ClassNotFoundException are only logged at debug level and
                    // leave cookie null, which drops just that entry. A stored object that is not
                    // a SerializableCookie throws ClassCastException, which is not caught.
                    try {
                        objectStream = new ObjectInputStream(byteStream);
                        cookie = ((SerializableCookie) objectStream.readObject()).cookie;
                    } catch (IOException e) {
                        Log.d("SerializableCookie", "IOException in decodeCookie", e);
                    } catch (ClassNotFoundException e) {
                        Log.d("SerializableCookie", "ClassNotFoundException in decodeCookie", e);
                    } finally {
                        // The stream is closed in finally whether or not decoding worked, and a
                        // failure to close is also only logged.
                        if (objectStream != null) {
                            try {
                                objectStream.close();
                            } catch (IOException e) {
                                Log.d("SerializableCookie", "Stream not closed in decodeCookie", e);
                            }
                        }
                    }
                    if (cookie != null) {
                        storedCookies.add(cookie);
                    }
                }
                // All decoded cookies go into the in-memory cache in one addAll call before the
                // jar is returned.
                setCookieCache.addAll(storedCookies);
                return persistentCookieJar;
            case 12:
                return new ObjectRegistry();
            case 13:
                int defaultValue = RockerCustomView.DEFAULT_VALUE;
                return unit;
            case 14:
                return new SettingsStore();
            case 15:
                // MapStore gets an empty LinkedHashMap, which keeps insertion order.
                return new MapStore(new LinkedHashMap());
            case 16:
                StaticLocal valueLocal = ValueLocals.LOCAL;
                return null;
            case 17:
                return new IndexedState(0);
            case 18:
                StaticKey defaultKey = KeyDefaults.KEY;
                return null;
            case 19:
                Iterator serviceIterator;
                // Kinds 19 and 20 turn a fixed array into a list through a Sequence, and any
                // Throwable raised while building the iterator is rethrown as
                // ServiceConfigurationError. Kind 19 yields one new ServiceEntry.
                try {
                    serviceIterator = Arrays.asList(new ServiceEntry[]{new ServiceEntry()}).iterator();
                } catch (Throwable th) {
                    String message = th.getMessage();
                    throw new ServiceConfigurationError(message, th);
                }
                serviceIterator.getClass();
                Sequence serviceWrapper = SequencesKt.asSequence(serviceIterator);
                // The Sequence is read once into a list, and the unmodifiable wrapper makes add or
                // remove throw UnsupportedOperationException.
                return Collections.unmodifiableList(SequencesKt.toList(serviceWrapper));
            case 20:
                Iterator extensionIterator;
                try {
                    // The array is empty, so this always yields an empty list.
                    extensionIterator = Arrays.asList(new ExtensionEntry[0]).iterator();
                } catch (Throwable th) {
                    String message = th.getMessage();
                    throw new ServiceConfigurationError(message, th);
                }
                extensionIterator.getClass();
                Sequence extensionWrapper = SequencesKt.asSequence(extensionIterator);
                return Collections.unmodifiableList(SequencesKt.toList(extensionWrapper));
            case 21:
                return new EventRegistry();
            case 22:
                return unit;
            case 23:
                StaticKey registryKey = KeyRegistry.KEY;
                return null;
            case 24:
                return DefaultStyle.INSTANCE;
            case 25:
                // Kinds 25 and 26 both return a new LongHolder that starts at 0, a separate object
                // on each call.
                return new LongHolder(0L);
            case 26:
                return new LongHolder(0L);
            case 27:
                return EmptyCoroutineContext.INSTANCE;
            case 28:
                return new OptionSet(null, null, null, 32767);
            default:
                // Disk cache in the coil3_disk_cache folder under the system temp directory. It
                // takes 2% of the volume's total bytes, kept between 10 MiB and 250 MiB: a 4 GiB
                // volume gives about 81.9 MiB, 64 GiB gives 1.28 GiB capped to 250 MiB, and 256
                // MiB gives 5.12 MiB raised to 10 MiB.
                FileSystem fileSystem = FileSystem.SYSTEM;
                Path cacheDirectory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                long maxSize = 10485760;
                // If StatFs or a size query throws, the exception is swallowed and maxSize stays
                // at 10 MiB.
                try {
                    File file = cacheDirectory.toFile();
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // Block count times block size gives the total bytes of the filesystem that
                    // holds the directory.
                    long blockCount = statFs.getBlockCountLong();
                    maxSize = RangesKt.coerceIn((long) (0.02d * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                return new RealDiskCache(maxSize, cacheDirectory, fileSystem, Dispatchers.getIO());
        }
    }

    /**
     * Accepts any int without a range check; the switch in invoke() decides what each value means.
     */
    public ObjectProvider(int i) {
        this.kind = i;
    }

    /**
     * Always sets kind 22, so invoke() on this instance returns Unit.
     */
    public ObjectProvider(UserAdapter userAdapter) {
        this.kind = 22;
    }
}
