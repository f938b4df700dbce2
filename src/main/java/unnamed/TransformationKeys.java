/*
 * Defines AdapterNotifier values used as image-request option keys, each carrying a default: an
 * empty list, a group of two SizedCache objects of size 4096, false and true. It also holds
 * helpers that write a fade transition or a list of transformations into an ImageRequestBuilder.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class TransformationKeys {
	public static final AdapterNotifier transformationsKey = new AdapterNotifier(22, EmptyList.INSTANCE);
	public static final AdapterNotifier coroutineContext;

	static {
		SizeChecks.checkSize(4096);
		SizedCache firstCache = new SizedCache(4096);
		SizeChecks.checkSize(4096);
		SizedCache secondCache = new SizedCache(4096);
		coroutineContext = new AdapterNotifier(22, new CacheGroup(firstCache, secondCache));
	}

	public static final AdapterNotifier transitionKey = new AdapterNotifier(22, false);
	public static final AdapterNotifier pageToScrollKey = new AdapterNotifier(22, true);

	public static final void putDefaultCacheSize(ImageRequestBuilder imageRequestBuilder) {
		// Stores a FadeTransitionFactory(200) in the options under
		// ImageRequestTargets.transitionKey, replacing any earlier value.
		AdapterNotifier defaultTransitionKey = ImageRequestTargets.transitionKey;
		FadeTransitionFactory fade = new FadeTransitionFactory(200);
		Options options = imageRequestBuilder.getOptions();
		AdapterNotifier optionsKey = ImageRequestTargets.transitionKey;
		options.values.put(optionsKey, fade);
	}

	public static final void putTransformations(ImageRequestBuilder imageRequestBuilder, Transformation... transformations) {
		List asImmutableList = Preconditions2.asImmutableList(transformations);
		Options options = imageRequestBuilder.getOptions();
		List nullIfEmpty = DiffUtils.nullIfEmpty(asImmutableList);
		Map map = options.values;
		AdapterNotifier transformationsKey2 = transformationsKey;
		// An empty transformation list removes the key instead of storing an empty list.
		if (nullIfEmpty != null) {
			map.put(transformationsKey2, nullIfEmpty);
		} else {
			map.remove(transformationsKey2);
		}
		Accumulator accumulator = new Accumulator();
		String joinToString =
				CollectionUtils.joinToString(asImmutableList, null, null, null, new SwitchLambda(15, accumulator), 31);
		Map map2 = imageRequestBuilder.parameters;
		// When this comparison finds a difference, parameters are copied into a new LinkedHashMap
		// and parametersCopied is set, so the put below writes to the builder's own map. A null
		// map at that point raises AssertionError.
		if (!Intrinsics.areEqual(map2, imageRequestBuilder.parametersCopied)) {
			if (map2 != null) {
				map2 = new LinkedHashMap(map2);
				imageRequestBuilder.parameters = (LinkedHashMap) map2;
				imageRequestBuilder.parametersCopied = true;
			} else {
				throw new AssertionError();
			}
		}
		map2.getClass();
		CoroutineLauncher.mutableOf(map2).put("coil#transformations", joinToString);
	}
}
