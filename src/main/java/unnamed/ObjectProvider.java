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
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceConfigurationError;
import java.util.concurrent.TimeUnit;

/**
 * Factory whose create() builds one of several objects, chosen by the kind fixed at construction;
 * any kind above 28 builds the disk cache.
 */
public final class ObjectProvider implements ExitListener {
    public final int kind;

    @Override
    public final Object create() {
        int i = 0;
        // Shared return value for kinds 13 and 22.
        i55 unit = i55.a;
        switch (this.kind) {
            case 0:
                StaticLocal flagLocal = FlagLocals.LOCAL;
                return Boolean.FALSE;
            case 1:
                return EmptyResult.INSTANCE;
            case 2:
                return NoOpCallback.INSTANCE;
            case 3:
                return DefaultConfig.INSTANCE;
            case 4:
                NetworkClient defaultClient = new NetworkClient();
                return new NetworkCallFactory(defaultClient);
            case 5:
                return new StateStore();
            case 6:
                TaskDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                return IoTaskDispatcher.INSTANCE;
            case 7:
                // Each sorted entry yields one registration, each wrapping its own provider of
                // kind 4, so every registration gets a new NetworkClient.
                List sortedEntries = ListUtils.sortedWith((List) ServiceLoaderLists.primary.getValue(), new KindComparator(14));
                ArrayList registrations = new ArrayList();
                int size = sortedEntries.size();
                while (i < size) {
                    ((ServiceEntry) sortedEntries.get(i)).getClass();
                    registrations.add(new IntentExtra(new ProviderFactory(new ObjectProvider(4)), sz3.a(RegisteredService.class)));
                    i++;
                }
                return registrations;
            case 8:
                List sortedExtensions = ListUtils.sortedWith((List) ServiceLoaderLists.secondary.getValue(), new KindComparator(15));
                ArrayList extensions = new ArrayList();
                // A non-empty list is not expected here: the first entry is only null-checked
                // before ThrowHelper.fail() is called.
                if (sortedExtensions.size() > 0) {
                    sortedExtensions.get(0).getClass();
                    ThrowHelper.fail();
                    extensions = null;
                }
                return extensions;
            case 9:
                final ServiceBuilder builder = new ServiceBuilder(6);
                NetworkModule module = NetworkModule.INSTANCE;
                // The built service uses the shared client held by NetworkModule rather than a new
                // one, so it shares that client's cookies, cache and interceptors.
                final NetworkClient sharedClient = (NetworkClient) NetworkModule.httpClient.getValue();
                Objects.requireNonNull(sharedClient, "client == null");
                builder.client = sharedClient;
                ArrayList callAdapters = (ArrayList) builder.callAdapterFactories;
                callAdapters.add(new CallAdapterProvider(1));
                final JsonConverterProvider converter = new JsonConverterProvider(new GsonHelper());
                ((ArrayList) builder.converterFactories).add(converter);
                builder.baseUrl("https://api.app.example/");
                return builder.build();
            case 10:
                final NetworkClientBuilder clientBuilder = new NetworkClientBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                timeUnit.getClass();
                // Read and write timeouts are 20 seconds and the connect timeout is 15, passed
                // through the helper to become milliseconds.
                clientBuilder.readTimeout = TimeoutUtils.toMillis(20L);
                clientBuilder.writeTimeout = TimeoutUtils.toMillis(20L);
                timeUnit.getClass();
                clientBuilder.connectTimeout = TimeoutUtils.toMillis(15L);
                PersistentCookieJar cookieJar = (PersistentCookieJar) NetworkModule.cookieJar.getValue();
                cookieJar.getClass();
                clientBuilder.cookieJar = cookieJar;
                File cacheDir = BaseApplication.Companion.getInstance().getCacheDir();
                // Responses are cached under "http_cache" in the application's cache directory.
                clientBuilder.cache = new HttpDiskCache(new File(cacheDir, "http_cache"));
                // Interceptors run in the order they are added: request handling first, then
                // caching.
                clientBuilder.interceptors.add(new RequestInterceptor());
                clientBuilder.interceptors.add(new CacheInterceptor());
                return new NetworkClient(clientBuilder);
            case 11:
                SetCookieCache setCookieCache = new SetCookieCache();
                setCookieCache.cookies = new HashSet();
                BaseApplication application = BaseApplication.Companion.getInstance();
                SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(application);
                final PersistentCookieJar persistentCookieJar = new PersistentCookieJar();
                persistentCookieJar.cache = setCookieCache;
                persistentCookieJar.persistor = persistor;
                SharedPreferences preferences = persistor.sharedPreferences;
                ArrayList storedCookies = new ArrayList(preferences.getAll().size());
                // Each stored value is a hex-encoded serialized cookie.
                for (Map.Entry entry : preferences.getAll().entrySet()) {
                    String encodedCookie = (String) entry.getValue();
                    int length = encodedCookie.length();
                    byte[] bytes = new byte[length / 2];
                    for (int j = 0; j < length; j += 2) {
                        int high = Character.digit(encodedCookie.charAt(j), 16) << 4;
                        bytes[j / 2] = (byte) (Character.digit(encodedCookie.charAt(j + 1), 16) + high);
                    }
                    ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                    ObjectInputStream objectStream = null;
                    WebCookie cookie = null;
                    // A cookie that fails to decode is logged and skipped, so one bad entry never
                    // stops the rest from loading.
                    try {
                        objectStream = new ObjectInputStream(byteStream);
                        cookie = ((SerializableCookie) objectStream.readObject()).cookie;
                    } catch (IOException e) {
                        Log.d("SerializableCookie", "IOException in decodeCookie", e);
                    } catch (ClassNotFoundException e) {
                        Log.d("SerializableCookie", "ClassNotFoundException in decodeCookie", e);
                    } finally {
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
                // Cookies are loaded into memory only once, while the jar is being built.
                setCookieCache.addAll(storedCookies);
                return persistentCookieJar;
            case 12:
                return new ObjectRegistry();
            case 13:
                int defaultValue = RockerCustomView.DEFAULT_VALUE;
                return unit;
            case 14:
                return new StateHolder();
            case 15:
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
                try {
                    // Built the same way as service loading: any failure is rethrown as
                    // ServiceConfigurationError.
                    serviceIterator = Arrays.asList(new ServiceEntry[]{new ServiceEntry()}).iterator();
                } catch (Throwable th) {
                    String message = th.getMessage();
                    throw new ServiceConfigurationError(message, th);
                }
                serviceIterator.getClass();
                IteratorWrapper serviceWrapper = new IteratorWrapper(2, serviceIterator);
                return DiffUtils.toReadOnlyList(IteratorUtils.toList(new SequenceIterator(serviceWrapper)));
            case 20:
                Iterator extensionIterator;
                try {
                    // No extensions are registered, so this always gives an empty read-only list.
                    extensionIterator = Arrays.asList(new ExtensionEntry[0]).iterator();
                } catch (Throwable th) {
                    String message = th.getMessage();
                    throw new ServiceConfigurationError(message, th);
                }
                extensionIterator.getClass();
                IteratorWrapper extensionWrapper = new IteratorWrapper(2, extensionIterator);
                return DiffUtils.toReadOnlyList(IteratorUtils.toList(new SequenceIterator(extensionWrapper)));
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
                return new LongHolder(0L);
            case 26:
                return new LongHolder(0L);
            case 27:
                return EmptyValue.INSTANCE;
            case 28:
                // 32767 has its low 15 bits set, one per option, so each of them falls back to its
                // default.
                return new OptionSet(null, null, null, 32767);
            default:
                FileSystemHandle fileSystem = FileSystemDefaults.SYSTEM;
                FilePath cacheDirectory = FileSystemDefaults.TEMP_DIRECTORY.resolve("coil3_disk_cache");
                // The disk cache gets 2% of the volume's space, kept between 10 MiB and 250 MiB;
                // for example a 64 GiB volume gives about 1.3 GiB, which is capped at 250 MiB.
                long maxSize = 10485760;
                try {
                    File file = cacheDirectory.toFile();
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    long blockCount = statFs.getBlockCountLong();
                    maxSize = ko0.o((long) (0.02d * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                return new DiskStore(maxSize, fileSystem, cacheDirectory);
        }
    }

    public ObjectProvider(int i) {
        this.kind = i;
    }

    /**
     * The adapter argument is not used; this constructor always selects kind 22.
     */
    public ObjectProvider(UserAdapter userAdapter) {
        this.kind = 22;
    }
}
