/*
 * Builds an image loader that sends each request through a chain of interceptors, mappers, keyers,
 * fetchers and decoders, assembled once in the constructor. Construction sets up a coroutine scope
 * from a supervisor job and a logging exception handler, wires callbacks that hold the loader
 * weakly, and builds the component lists into a FlowHolder. enqueue launches a request in that
 * scope and returns a handle, while execute runs it in the caller's coroutine. Both paths reach
 * executeInternal, which fills in size, scale and precision defaults, shows a placeholder, loads
 * on the work context and hands the result to onSuccess or onError.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.coroutineContext

class ImageLoaderImpl(
   val options: ImageLoaderOptions,
) : ImageLoader {

    // Field name is looked up by the updater below.
    @Volatile
    @JvmField
    var e: Int = 0
    val scope: TaskScope
   val interceptorHolder: AdapterNotifier
   val components: FlowHolder

    companion object {
        const val IDLE_STATE: Int = 0

        init {
            AtomicIntegerFieldUpdater.newUpdater(
                ImageLoaderImpl::class.java,
                "e",
            )
        }
    }

    /**
     * Fields are assigned in this order because buildComponents passes interceptorHolder to the
     * EngineInterceptor, so it must run after that field is set.
     */
    init {
        this.scope = Scopes.create(
            Contexts.plus(Jobs.supervisorJob(), ExceptionHandler(LoaderLogger.instance, 1)),
        )
        val callbacks = LoaderCallbacks()
        // The callbacks reach the loader only through a weak reference, so they do not keep it
        // alive by themselves.
        callbacks.loaderRef = WeakReference(this)
        callbacks.primaryCallback = LoaderBoundCallback(callbacks, this)
        callbacks.secondaryCallback = HolderCallback(callbacks)
        this.interceptorHolder = AdapterNotifier(3, this)
        this.components = this.buildComponents(options.componentRegistry, callbacks)
    }

    /**
     * Starts a builder from the given registry and appends the built-in mappers, keyers, fetchers
     * and decoder factories to its lists. It then adds the engine interceptor and returns all five
     * lists as immutable lists in a new FlowHolder.
     */
    private fun buildComponents(registry: FlowHolder, callbacks: LoaderCallbacks): FlowHolder {
        val builder = RegistryBuilder(registry)
        // The casts let entries be added straight to the builder's lists; they throw
        // ClassCastException if the builder exposes another list type.
        val interceptors = builder.interceptors as ArrayList<Any?>
        val fetcherFactories = builder.fetcherFactories as ArrayList<Any?>
        val keyers = builder.keyers as ArrayList<Any?>
        val decoderFactories = builder.decoderFactories as ArrayList<Any?>
        val defaults = options.defaults

        val defaultsEnabled = defaults.extras.map[LoaderKeys.defaultFactoriesEnabled]
        // A missing key counts as enabled; a value that is not a Boolean fails the cast.
        if ((defaultsEnabled ?: true) as Boolean) {
            fetcherFactories.add(BuiltinFactory(7))
            decoderFactories.add(BuiltinFactory(8))
        }

        builder.addMapper(DataMapper(0), TypeRefs.of(Uri::class.java))
        builder.addMapper(DataMapper(3), TypeRefs.of(Int::class.javaObjectType))
        keyers.add(ValuePair(Keyer(0), TypeRefs.of(ResourceUri::class.java)))
        builder.addFetcher(FetcherFactory(0), TypeRefs.of(ResourceUri::class.java))
        builder.addFetcher(FetcherFactory(4), TypeRefs.of(ResourceUri::class.java))
        builder.addFetcher(FetcherFactory(9), TypeRefs.of(ResourceUri::class.java))
        builder.addFetcher(FetcherFactory(6), TypeRefs.of(Drawable::class.java))

        val maxParallelism = defaults.extras.map[DecoderKeys.maxParallelism]
        // A missing maxParallelism gives 4. Any Number is accepted and truncated by toInt, so 2.7
        // becomes 2.
        val parallelism: Int = ((maxParallelism ?: 4) as Number).toInt()
        // One semaphore is shared by the platform and bitmap decoder factories, so the limit
        // covers both together.
        val semaphore = DecodeSemaphore(parallelism)
        val defaultPolicy = OrientationPolicy.defaultPolicy
        // The platform decoder factory is added only on API 29 and above, only when it is not
        // disabled, and only when the orientation policy equals the default. It is then placed
        // ahead of the bitmap factory; otherwise the bitmap factory is the only decoder factory
        // added here.
        if (Build.VERSION.SDK_INT >= 29) {
            val platformEnabled = defaults.extras.map[DecoderKeys.platformDecoderEnabled]
            if ((platformEnabled ?: true) as Boolean) {
                val policy = defaults.extras.map[DecoderKeys.orientationPolicy]
                if (((policy ?: defaultPolicy) as OrientationPolicy) == defaultPolicy) {
                    decoderFactories.add(FactoryEntry(PlatformDecoderFactory(semaphore), 1))
                }
            }
        }

        val policy = defaults.extras.map[DecoderKeys.orientationPolicy]
        // The policy is read again for the bitmap factory, falling back to the default policy when
        // unset.
        val orientationPolicy = (policy ?: defaultPolicy) as OrientationPolicy
        decoderFactories.add(FactoryEntry(BitmapDecoderFactory(semaphore, orientationPolicy), 1))
        builder.addMapper(DataMapper(1), TypeRefs.of(File::class.java))
        builder.addFetcher(FetcherFactory(8), TypeRefs.of(ResourceUri::class.java))
        builder.addFetcher(FetcherFactory(3), TypeRefs.of(ByteBuffer::class.java))
        builder.addMapper(DataMapper(4), TypeRefs.of(String::class.java))
        builder.addMapper(DataMapper(2), TypeRefs.of(WebAddress::class.java))
        keyers.add(ValuePair(Keyer(1), TypeRefs.of(ResourceUri::class.java)))
        keyers.add(ValuePair(Keyer(2), TypeRefs.of(ResourceUri::class.java)))
        builder.addFetcher(FetcherFactory(7), TypeRefs.of(ResourceUri::class.java))
        builder.addFetcher(FetcherFactory(2), TypeRefs.of(ByteArray::class.java))
        builder.addFetcher(FetcherFactory(5), TypeRefs.of(ResourceUri::class.java))
        builder.addFetcher(FetcherFactory(1), TypeRefs.of(Bitmap::class.java))
        // The engine interceptor is added after any interceptors that came from the registry, so
        // it is last in the list.
        interceptors.add(EngineInterceptor(this, callbacks, this.interceptorHolder))

        val list = Lists.immutableCopy(interceptors)
        val list2 = Lists.immutableCopy(builder.mappers as ArrayList<Any?>)
        val list3 = Lists.immutableCopy(keyers)
        val list4 = Lists.immutableCopy(fetcherFactories)
        val list5 = Lists.immutableCopy(decoderFactories)

        return FlowHolder(list, list2, list3, list4, list5)
    }

    /**
     * Launches an EnqueueTask in the loader's scope on the main context from options, and returns
     * a handle that pairs the request with the launched job.
     */
    override fun enqueue(request: ImageRequest): RequestHandle {
        val context = options.mainContextLazy.value as TaskContext
        val task = EnqueueTask(this, request, null)
        return Scopes.handleOf(request, Launcher.async(scope, context, task))
    }

    override suspend fun execute(
        request: ImageRequest,
    ): Any? {
        // A request runs directly in the caller's coroutine with type 1 only if it has no view
        // target, no view-based size source and no lifecycle extra. If any of these is present, it
        // goes through ExecuteScopedTask instead.
        if (request.target !is ImageViewTarget &&
            request.sizeResolver !is ViewSizeSource &&
            (RequestExtras.get(request, ExtraKeys.lifecycle) as RequestLifecycle?) == null
        ) {
            return this.executeInternal(request, 1)
        }

        return Scopes.scoped(ExecuteScopedTask(this, request, null))
    }

    /**
     * Type 0 marks an enqueued request: only then is a lifecycle looked up for targets that are
     * not views, and only then does the code wait for the delegate to start. Cancellation is
     * rethrown; any other failure is returned as an ErrorResult, and the delegate is completed on
     * every path.
     */
    suspend fun executeInternal(
        request: ImageRequest,
        type: Int,
    ): Any? {
        val job = CoroutineUtils.jobOf(coroutineContext)
        val isEnqueue = type == 0
        val loader = interceptorHolder.owner as ImageLoaderImpl
        val requestTarget = request.target
        val delegate: RequestDelegate
        if (requestTarget is ImageViewTarget) {
            // View targets always get a view delegate; when the request has no lifecycle extra,
            // one is found from the request.
            val lifecycle = RequestExtras.get(request, ExtraKeys.lifecycle) as RequestLifecycle?
            delegate = ViewRequestDelegate(
                loader,
                request,
                requestTarget,
                lifecycle ?: AdapterNotifier.findLifecycle(request),
                job,
            )
        } else {
            var lifecycle = RequestExtras.get(request, ExtraKeys.lifecycle) as RequestLifecycle?
            if (lifecycle == null) {
                // For other targets a lifecycle is looked up only when the request was enqueued;
                // without one, BaseRequestDelegate is tied only to the job.
                lifecycle = if (isEnqueue) AdapterNotifier.findLifecycle(request) else null
            }
            delegate = if (lifecycle != null) LifecycleRequestDelegate(lifecycle, job) else BaseRequestDelegate(job)
        }
        delegate.assertActive()

        val builder = ImageRequest.newBuilder(request)
        val builderTarget = request.target
        builder.defaults = loader.options.defaults
        val defined = request.defined
        val explicitSizeResolver = defined.sizeResolver
        val sizeResolver: SizeSource
        // With no explicit resolver, an ImageView with scale type CENTER or MATRIX uses ORIGINAL.
        // Any other ImageView target, even one whose view is null, is measured through
        // ViewSizeSource, and targets that are not views use ORIGINAL.
        if (explicitSizeResolver == null) {
            sizeResolver = if (builderTarget is ImageViewTarget) {
                val view = builderTarget.view
                val scaleType = view?.scaleType
                if (view != null &&
                    (scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.MATRIX)
                ) {
                    SizeSource.ORIGINAL
                } else {
                    ViewSizeSource(view)
                }
            } else {
                SizeSource.ORIGINAL
            }
            builder.sizeResolver = sizeResolver
        } else {
            sizeResolver = explicitSizeResolver
        }

        if (defined.scale == null) {
            val view = (builderTarget as? ImageViewTarget)?.view
            // Scale comes from the view when there is one; otherwise the request's own scale is
            // kept.
            builder.scale = if (view != null) BitmapUtils.scaleOf(view) else request.scale
        }

        if (defined.precision == null) {
            // The result is INEXACT when no resolver was given and the size is ORIGINAL, or when
            // an ImageView target is measured by a ViewSizeSource on that same non-null view.
            // Every other case is EXACT, for example an explicit resolver on a target that is not
            // a view.
            var precision = SizePrecision.INEXACT
            if (explicitSizeResolver != null || sizeResolver != SizeSource.ORIGINAL) {
                if (builderTarget is ImageViewTarget && sizeResolver is ViewSizeSource) {
                    val view = builderTarget.view
                    if (view == null || view !== sizeResolver.view) {
                        precision = SizePrecision.EXACT
                    }
                } else {
                    precision = SizePrecision.EXACT
                }
            }
            builder.precision = precision
        }

        val built = builder.build()
        val listener: RequestEvents = RequestEvents.NONE
        try {
            // A request with EmptyData fails before delegate.start; the catch below turns the
            // exception into an ErrorResult.
            if (built.data == EmptyData.INSTANCE) {
                throw MissingDataException("The request's data is null.")
            }
            delegate.start()
            if (type == 0) {
                // Enqueued requests wait until the delegate reports started before the placeholder
                // is shown.
                delegate.awaitStarted()
            }
            val startTarget = built.target
            if (startTarget != null) {
                val placeholder = built.placeholderFactory.invoke(built) as LoadedImage?
                startTarget.onStart(placeholder ?: built.defaults.placeholderFactory.invoke(built) as LoadedImage?)
            }
            // The size is resolved on the current context; only the load itself switches to
            // workContext.
            val size = built.sizeResolver.size() as TargetSize
            val result = Launcher.withContext(
                built.workContext,
                LoadTask(built, this, size, listener, null, null),
            ) as LoadResult
            if (result is SuccessResult) {
                onSuccess(result, built.target, listener)
            } else {
                // Any result that is neither success nor error throws UnmatchedBranchException,
                // which the catch also turns into an error result.
                if (result !is ErrorResult) {
                    throw UnmatchedBranchException()
                }
                onError(result, built.target, listener)
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation must propagate, so it is rethrown rather than reported as an error.
            if (throwable is CancellationException) {
                throw throwable
            }
            val errorResult = ErrorResults.create(built, throwable)
            onError(errorResult, built.target, listener)
            return errorResult
        } finally {
            // Runs on success, on error and on cancellation alike.
            delegate.complete()
        }
    }

    /**
     * For an AnimatedTarget, the request's transition factory decides: NoTransition sets the error
     * image directly, and any other transition is played instead. Any other non-null target gets
     * onError directly, and a null target gets nothing.
     */
    fun onError(
        result: ErrorResult,
        target: ImageTarget?,
        listener: RequestEvents,
    ) {
        val request: ImageRequest = result.request
        val image = result.image
        if (target is AnimatedTarget) {
            val factory = RequestExtras.get(request, ExtraKeys.transitionFactory) as TransitionFactory
            val transition = factory.create(target, result)
            if (transition is NoTransition) {
                target.onError(image)
            } else {
                transition.play()
            }
        } else {
            if (target != null) {
                target.onError(image)
            }
        }
    }

    /**
     * Reads the cache held lazily in options; the cast fails if it holds another type.
     */
    public override fun memoryCache(): ImageMemoryCache {
        val any = options.memoryCacheLazy.value
        return any as ImageMemoryCache
    }

    /**
     * Follows the same steps as onError, but with the success image and onSuccess.
     */
    fun onSuccess(
        result: SuccessResult,
        target: ImageTarget?,
        listener: RequestEvents,
    ) {
        val request: ImageRequest = result.request
        val image = result.image
        if (target is AnimatedTarget) {
            val factory = RequestExtras.get(request, ExtraKeys.transitionFactory) as TransitionFactory
            val transition = factory.create(target, result)
            if (transition is NoTransition) {
                target.onSuccess(image)
            } else {
                transition.play()
            }
        } else {
            if (target != null) {
                target.onSuccess(image)
            }
        }
    }
}
