/*
 * Captures every argument of an ImageSliderKt.ImageSlider call plus three flag words, and replays
 * that call when invoked with a Composer. Each invoke re-runs ImageSlider with the same captured
 * values, so only the composer differs between calls.
 */
package unnamed;

public final class ImageLoadAction implements ChannelUpdateListener {
	public final int $$changed;
	public final boolean $contentChanged;
	public final String $data;
	public final ResolutionListener $model;
	public final Modifier $modifier;
	public final int $previewPlaceholderEmbedError;
	public final TextStyle $target;
	public final ImageListener $onState;
	public final TransitionFactory $transition;
	public final boolean $previewPlaceholderManyValues;
	public final int $previewPlaceholderEmptyValues;
	public final int $previewPlaceholderEmbedItems;
	public final IteratorUtils $previewPlaceholderEmbedError2;
	public final ResolutionListener $uri;
	public final Interceptor $interceptor;
	public final SuspendFunction3 $requestListener;
	public final int $contentDescription;

	/**
	 * Arguments are stored by position except the trailing ints. i3 goes to $contentDescription,
	 * i4 to $previewPlaceholderEmbedError and i5 to $$changed, and invoke uses them in those flag
	 * positions.
	 */
	public ImageLoadAction(String str, ResolutionListener model, Modifier modifier, boolean z,
						   TextStyle alignmentLine, ImageListener onState, TransitionFactory transition,
						   boolean z2, int i, int i2, IteratorUtils textLinkScaleUtility,
						   ResolutionListener blacklistUtility, Interceptor schemeUtility,
						   SuspendFunction3 requestListener, int i3, int i4, int i5) {
		this.$data = str;
		this.$model = model;
		this.$modifier = modifier;
		this.$contentChanged = z;
		this.$target = alignmentLine;
		this.$onState = onState;
		this.$transition = transition;
		this.$previewPlaceholderManyValues = z2;
		this.$previewPlaceholderEmptyValues = i;
		this.$previewPlaceholderEmbedItems = i2;
		this.$previewPlaceholderEmbedError2 = textLinkScaleUtility;
		this.$uri = blacklistUtility;
		this.$interceptor = schemeUtility;
		this.$requestListener = requestListener;
		this.$contentDescription = i3;
		this.$previewPlaceholderEmbedError = i4;
		this.$$changed = i5;
	}

	@Override
	public final Object invoke(Object A, Object B) {
		Composer composer = (Composer) A;
		((Integer) B).getClass();
		// The second argument is only cast and null-checked. The first flag word gets its lowest
		// bit set before conversion, the second is converted as is, and $$changed is passed
		// through unconverted.
		int changed = ComposeUtils.updateChangedFlags(this.$contentDescription | 1);
		int changed1 = ComposeUtils.updateChangedFlags(this.$previewPlaceholderEmbedError);
		ImageSliderKt.ImageSlider(this.$data, this.$model, this.$modifier, this.$contentChanged,
				this.$target, this.$onState, this.$transition, this.$previewPlaceholderManyValues,
				this.$previewPlaceholderEmptyValues, this.$previewPlaceholderEmbedItems,
				this.$previewPlaceholderEmbedError2, this.$uri, this.$interceptor,
				this.$requestListener, composer, changed, changed1,
				this.$$changed);
		return Unit.INSTANCE;
	}
}
