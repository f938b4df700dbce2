/*
 * One function object whose behavior is fixed by the kind given to its constructor: invoke
 * switches on that kind to run one of 29 numbered conversions or a default. Most kinds rebuild
 * text-styling values (span ranges, paragraph and span styles, layout options, color references)
 * from a list or a boxed integer, and decode nested entries through the shared converter holders
 * in Converters and ParagraphConverters. Other kinds pack and unpack two-float offsets, measure
 * cursor steps over a text selection, build a styled TextView, or only cast the argument and
 * return Unit.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.selrobex.vanguard.ui.activity.SettingActivity;

import java.util.List;

public final class LambdaFactory
implements ResolutionListener {
  /**
   * Selects the branch that invoke runs; a value outside 0 to 28 reaches the default branch, which
   * treats the argument as a Visitor.
   */
  public final int kind;

  public LambdaFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object object) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    // These locals start null and are set only in the branches that use them, so a branch whose
    // condition fails returns null or trips a null check.
    Boolean flag = null;
    FontSize fontSize = null;
    ShadowSpec shadowSpec = null;
    BidiInfo bidiInfo = null;
    String text = null;
    Object result = null;
    switch (kind) {
      case 0: {
        // getClass() serves as a null check: a null argument throws NullPointerException here,
        // before the unboxing cast.
        object.getClass();
        int intValue = (Integer)object;
        return new SpanIndex(intValue);
      }
      case 1: {
        object.getClass();
        // The list is read by index: 0 is the FactoryKind, 1 the encoded style, 2 the start, 3 the
        // end and 4 the tag; each of 0, 2, 3 and 4 is null-checked, so a missing entry throws.
        List list = (List)object;
        Object kindValue = list.get(0);
        FactoryKind factoryKind;
        if (kindValue != null) {
          factoryKind = (FactoryKind)kindValue;
        } else {
          factoryKind = null;
        }
        factoryKind.getClass();
        Object startValue = list.get(2);
        Number startNumber;
        if (startValue != null) {
          startNumber = (Integer)startValue;
        } else {
          startNumber = null;
        }
        startNumber.getClass();
        int start = startNumber.intValue();
        Object endValue = list.get(3);
        Number endNumber;
        if (endValue != null) {
          endNumber = (Integer)endValue;
        } else {
          endNumber = null;
        }
        endNumber.getClass();
        int end = endNumber.intValue();
        Object tagValue = list.get(4);
        String tag;
        if (tagValue != null) {
          tag = (String)tagValue;
        } else {
          tag = null;
        }
        tag.getClass();
        // The kind's ordinal chooses how index 1 is decoded: ordinals 0 to 5 each use a
        // converter's secondary function, 6 takes the entry as a plain string, and any other
        // ordinal goes to noMatchingBranch.
        switch (factoryKind.ordinal()) {
          case 0: {
            Object styleValue = list.get(1);
            ConverterHolder converter = Converters.paragraphStyle;
            // Both Boolean.FALSE and null count as an absent style; either leaves result null, and
            // the null check that follows then throws, so every span range needs a decoded style.
            if (!ValueUtils.areEqual(styleValue, Boolean.FALSE) && styleValue != null) {
              result = (ParagraphStyle)((ResolutionListener)converter.secondary).invoke(styleValue);
            }
            result.getClass();
            result = new SpanRange(result, start, end, tag);
            break;
          }
          case 1: {
            Object styleValue = list.get(1);
            ConverterHolder converter = Converters.spanStyle;
            if (!ValueUtils.areEqual(styleValue, Boolean.FALSE) && styleValue != null) {
              result = (SpanStyleHolder)((ResolutionListener)converter.secondary).invoke(styleValue);
            }
            result.getClass();
            result = new SpanRange(result, start, end, tag);
            break;
          }
          case 2: {
            Object styleValue = list.get(1);
            ConverterHolder converter = Converters.colorSpan;
            if (!ValueUtils.areEqual(styleValue, Boolean.FALSE) && styleValue != null) {
              result = (ColorSpan)((ResolutionListener)converter.secondary).invoke(styleValue);
            }
            result.getClass();
            result = new SpanRange(result, start, end, tag);
            break;
          }
          case 3: {
            Object styleValue = list.get(1);
            ConverterHolder converter = Converters.backgroundSpan;
            if (!ValueUtils.areEqual(styleValue, Boolean.FALSE) && styleValue != null) {
              result = (BackgroundSpan)((ResolutionListener)converter.secondary).invoke(styleValue);
            }
            result.getClass();
            result = new SpanRange(result, start, end, tag);
            break;
          }
          case 4: {
            Object styleValue = list.get(1);
            ConverterHolder converter = Converters.shadowSpan;
            if (!ValueUtils.areEqual(styleValue, Boolean.FALSE) && styleValue != null) {
              result = (ShadowSpan)((ResolutionListener)converter.secondary).invoke(styleValue);
            }
            result.getClass();
            result = new SpanRange(result, start, end, tag);
            break;
          }
          case 5: {
            Object styleValue = list.get(1);
            ConverterHolder converter = Converters.fontSpan;
            if (!ValueUtils.areEqual(styleValue, Boolean.FALSE) && styleValue != null) {
              result = (FontSpan)((ResolutionListener)converter.secondary).invoke(styleValue);
            }
            result.getClass();
            result = new SpanRange(result, start, end, tag);
            break;
          }
          case 6: {
            Object styleValue = list.get(1);
            if (styleValue != null) {
              text = (String)styleValue;
              result = text;
            }
            result.getClass();
            // Ordinal 6 wraps the raw string in LiteralText instead of decoding it, but keeps the
            // same start, end and tag.
            LiteralText literalText = new LiteralText(text);
            result = new SpanRange(literalText, start, end, tag);
            break;
          }
          default:
            IllegalStateUtil.noMatchingBranch();
            break;
        }
        return result;
      }
      case 2: {
        object.getClass();
        int intValue = (Integer)object;
        return new SpanWidth(intValue);
      }
      case 3: {
        // A null string leaves result null, so the check below throws instead of building a
        // ColorSpan from null; kind 4 does the same for BackgroundSpan.
        if (object != null) {
          text = (String)object;
          result = text;
        }
        result.getClass();
        return new ColorSpan(text);
      }
      case 4: {
        if (object != null) {
          text = (String)object;
          result = text;
        }
        result.getClass();
        return new BackgroundSpan(text);
      }
      case 5: {
        // Decodes a nine-entry list into a ParagraphStyle: entries 0, 1, 2, 6 and 7 are required
        // and null-checked, while entries 3, 4, 5 and 8 may be null or Boolean.FALSE and are then
        // left null in the style.
        object.getClass();
        List list = (List)object;
        Object paddingValue = list.get(0);
        ValueConverter paddingConverter = Converters.paddingConverter;
        Boolean falseValue = Boolean.FALSE;
        // The result of this comparison is not used, so only null counts as absent here;
        // Boolean.FALSE is handed to the converter function like any other value.
        ValueUtils.areEqual(paddingValue, falseValue);
        Padding padding;
        if (paddingValue != null) {
          padding = (Padding)paddingConverter.function.invoke(paddingValue);
        } else {
          padding = null;
        }
        padding.getClass();
        int paddingInt = padding.value;
        Object metricsValue = list.get(1);
        ValueConverter fontMetricsConverter = Converters.fontMetricsConverter;
        ValueUtils.areEqual(metricsValue, falseValue);
        FontMetrics fontMetrics;
        if (metricsValue != null) {
          fontMetrics = (FontMetrics)fontMetricsConverter.function.invoke(metricsValue);
        } else {
          fontMetrics = null;
        }
        fontMetrics.getClass();
        int metricsInt = fontMetrics.value;
        Object offsetValue = list.get(2);
        OffsetUnitKind[] unitKinds = OffsetUnset.EMPTY;
        ValueConverter offsetConverter = Converters.offsetConverter;
        ValueUtils.areEqual(offsetValue, falseValue);
        OffsetUnset offset;
        if (offsetValue != null) {
          offset = (OffsetUnset)offsetConverter.function.invoke(offsetValue);
        } else {
          offset = null;
        }
        offset.getClass();
        long offsetLong = offset.value;
        Object indentValue = list.get(3);
        ParagraphIndent unsetIndent = ParagraphIndent.UNSET;
        ConverterHolder indentConverter = Converters.indentConverter;
        ParagraphIndent indent = ValueUtils.areEqual(indentValue, falseValue) || indentValue == null ? null : (ParagraphIndent)((ResolutionListener)indentConverter.secondary).invoke(indentValue);
        Object layoutValue = list.get(4);
        ConverterHolder layoutOptionsConverter = ParagraphConverters.layoutOptionsConverter;
        LayoutOptions layoutOptions = ValueUtils.areEqual(layoutValue, falseValue) || layoutValue == null ? null : (LayoutOptions)((ResolutionListener)layoutOptionsConverter.secondary).invoke(layoutValue);
        Object shapeValue = list.get(5);
        ShapeSpec defaultShape = ShapeSpec.DEFAULT;
        ConverterHolder shapeConverter = Converters.shapeConverter;
        ShapeSpec shape = ValueUtils.areEqual(shapeValue, falseValue) || shapeValue == null ? null : (ShapeSpec)((ResolutionListener)shapeConverter.secondary).invoke(shapeValue);
        Object textIndentValue = list.get(6);
        ConverterHolder textIndentConverter = ParagraphConverters.textIndentConverter;
        TextIndent textIndent;
        // Unlike the other ConverterHolder entries in this list, the text indent is required:
        // FALSE or null gives null, and the null check below then throws.
        if (ValueUtils.areEqual(textIndentValue, falseValue) || textIndentValue == null) {
          textIndent = null;
        } else {
          textIndent = (TextIndent)((ResolutionListener)textIndentConverter.secondary).invoke(textIndentValue);
        }
        textIndent.getClass();
        int textIndentInt = textIndent.value;
        Object fontTableValue = list.get(7);
        ValueConverter fontTableConverter = Converters.fontTableConverter;
        ValueUtils.areEqual(fontTableValue, falseValue);
        FontTable fontTable;
        if (fontTableValue != null) {
          fontTable = (FontTable)fontTableConverter.function.invoke(fontTableValue);
        } else {
          fontTable = null;
        }
        fontTable.getClass();
        int fontTableInt = fontTable.value;
        Object bidiValue = list.get(8);
        ConverterHolder bidiConverter = ParagraphConverters.bidiConverter;
        if (!ValueUtils.areEqual(bidiValue, falseValue) && bidiValue != null) {
          bidiInfo = (BidiInfo)((ResolutionListener)bidiConverter.secondary).invoke(bidiValue);
          result = bidiInfo;
        }
        // The style receives the unwrapped int and long values of the required entries and the
        // decoded objects, possibly null, of the optional ones.
        return new ParagraphStyle(paddingInt, metricsInt, offsetLong, indent, layoutOptions, shape, textIndentInt, fontTableInt, bidiInfo);
      }
      case 6: {
        // Decodes a list into a SpanStyleHolder; entries 0, 1, 7 and 11 are required, entries 2 to
        // 4, 6 and 8 to 13 may be absent, and index 5 is never read, so the matching constructor
        // argument is always null.
        object.getClass();
        List list = (List)object;
        Object colorValue = list.get(0);
        int unsetColor = ColorUtil.unsetInt;
        Boolean falseValue = Boolean.FALSE;
        ValueUtils.areEqual(colorValue, falseValue);
        ColorUtil color;
        if (colorValue != null) {
          // For a color, FALSE means ColorUtil's unset value rather than null; any other entry
          // must be an Integer, which toLongValue widens into the packed color.
          if (colorValue.equals(falseValue)) {
            long unset = ColorUtil.unsetLong;
            color = new ColorUtil(unset);
          } else {
            long packed = ValueUtils.toLongValue((Integer)colorValue);
            color = new ColorUtil(packed);
          }
        } else {
          color = null;
        }
        color.getClass();
        long colorLong = color.value;
        Object offsetValue = list.get(1);
        OffsetUnitKind[] unitKinds = OffsetUnset.EMPTY;
        // The same offset function decodes both index 1 and index 7.
        ResolutionListener offsetFunction = Converters.offsetConverter.function;
        ValueUtils.areEqual(offsetValue, falseValue);
        OffsetUnset offset;
        if (offsetValue != null) {
          offset = (OffsetUnset)offsetFunction.invoke(offsetValue);
        } else {
          offset = null;
        }
        offset.getClass();
        long offsetLong = offset.value;
        Object weightValue = list.get(2);
        FontWeight defaultWeight = FontWeight.DEFAULT;
        ConverterHolder fontWeightConverter = Converters.fontWeightConverter;
        FontWeight fontWeight = ValueUtils.areEqual(weightValue, falseValue) || weightValue == null ? null : (FontWeight)((ResolutionListener)fontWeightConverter.secondary).invoke(weightValue);
        Object styleValue = list.get(3);
        ConverterHolder fontStyleConverter = Converters.fontStyleConverter;
        FontStyleSpec fontStyle = ValueUtils.areEqual(styleValue, falseValue) || styleValue == null ? null : (FontStyleSpec)((ResolutionListener)fontStyleConverter.secondary).invoke(styleValue);
        Object synthesisValue = list.get(4);
        ConverterHolder fontSynthesisConverter = Converters.fontSynthesisConverter;
        FontSynthesis fontSynthesis = ValueUtils.areEqual(synthesisValue, falseValue) || synthesisValue == null ? null : (FontSynthesis)((ResolutionListener)fontSynthesisConverter.secondary).invoke(synthesisValue);
        Object featuresValue = list.get(6);
        // Font feature settings stay a raw string and are null when the entry is missing.
        String fontFeatures = featuresValue != null ? (String)featuresValue : null;
        Object spacingOffsetValue = list.get(7);
        ValueUtils.areEqual(spacingOffsetValue, falseValue);
        OffsetUnset spacingOffset;
        if (spacingOffsetValue != null) {
          spacingOffset = (OffsetUnset)offsetFunction.invoke(spacingOffsetValue);
        } else {
          spacingOffset = null;
        }
        spacingOffset.getClass();
        long spacingOffsetLong = spacingOffset.value;
        Object baselineValue = list.get(8);
        ConverterHolder baselineOffsetConverter = Converters.baselineOffsetConverter;
        BaselineOffset baselineOffset = ValueUtils.areEqual(baselineValue, falseValue) || baselineValue == null ? null : (BaselineOffset)((ResolutionListener)baselineOffsetConverter.secondary).invoke(baselineValue);
        Object transformValue = list.get(9);
        ConverterHolder glyphTransformConverter = Converters.glyphTransformConverter;
        GlyphTransform glyphTransform = ValueUtils.areEqual(transformValue, falseValue) || transformValue == null ? null : (GlyphTransform)((ResolutionListener)glyphTransformConverter.secondary).invoke(transformValue);
        Object spacingValue = list.get(10);
        Spacing zeroSpacing = Spacing.ZERO;
        ConverterHolder spacingConverter = Converters.spacingConverter;
        Spacing spacing = ValueUtils.areEqual(spacingValue, falseValue) || spacingValue == null ? null : (Spacing)((ResolutionListener)spacingConverter.secondary).invoke(spacingValue);
        Object backgroundValue = list.get(11);
        ValueUtils.areEqual(backgroundValue, falseValue);
        ColorUtil background;
        if (backgroundValue != null) {
          if (backgroundValue.equals(falseValue)) {
            long unset = ColorUtil.unsetLong;
            background = new ColorUtil(unset);
          } else {
            long packed = ValueUtils.toLongValue((Integer)backgroundValue);
            background = new ColorUtil(packed);
          }
        } else {
          background = null;
        }
        background.getClass();
        long backgroundLong = background.value;
        Object decorationValue = list.get(12);
        ConverterHolder textDecorationConverter = Converters.textDecorationConverter;
        // Each optional style field below follows the same rule: FALSE or null gives null, and
        // anything else goes through the holder's secondary function.
        TextDecoration decoration = ValueUtils.areEqual(decorationValue, falseValue) || decorationValue == null ? null : (TextDecoration)((ResolutionListener)textDecorationConverter.secondary).invoke(decorationValue);
        Object shadowValue = list.get(13);
        ShadowSpec defaultShadow = ShadowSpec.DEFAULT;
        ConverterHolder shadowConverter = Converters.shadowConverter;
        if (!ValueUtils.areEqual(shadowValue, falseValue) && shadowValue != null) {
          shadowSpec = (ShadowSpec)((ResolutionListener)shadowConverter.secondary).invoke(shadowValue);
          result = shadowSpec;
        }
        return new SpanStyleHolder(colorLong, offsetLong, fontWeight, fontStyle, fontSynthesis, null, fontFeatures, spacingOffsetLong, baselineOffset, glyphTransform, spacing, backgroundLong, decoration, shadowSpec, 49184);
      }
      case 7: {
        // Reads a list of a Boolean flag and an encoded font size; both are required, and the size
        // is decoded by the fontSizeConverter's secondary function before its int size is read.
        object.getClass();
        List list = (List)object;
        Object flagValue = list.get(0);
        Boolean enabled;
        if (flagValue != null) {
          enabled = (Boolean)flagValue;
        } else {
          enabled = null;
        }
        enabled.getClass();
        boolean booleanValue = enabled;
        Object sizeValue = list.get(1);
        ConverterHolder fontSizeConverter = ParagraphConverters.fontSizeConverter;
        if (!ValueUtils.areEqual(sizeValue, Boolean.FALSE) && sizeValue != null) {
          fontSize = (FontSize)((ResolutionListener)fontSizeConverter.secondary).invoke(sizeValue);
          result = fontSize;
        }
        // result is set only together with fontSize, so this check ensures fontSize is non-null
        // before .size is read.
        result.getClass();
        int size = fontSize.size;
        return new LayoutOptions(size, booleanValue);
      }
      case 8: {
        object.getClass();
        int intValue = (Integer)object;
        return new FontSize(intValue);
      }
      case 9: {
        object.getClass();
        int intValue = (Integer)object;
        return new TextIndent(intValue);
      }
      case 10: {
        // Reads a list of an encoded color reference and a Boolean; both are required and become a
        // BidiInfo built from the reference's int value and the flag.
        object.getClass();
        List list = (List)object;
        Object colorValue = list.get(0);
        ConverterHolder colorRefConverter = ParagraphConverters.colorRefConverter;
        ColorRef colorRef;
        if (ValueUtils.areEqual(colorValue, Boolean.FALSE) || colorValue == null) {
          colorRef = null;
        } else {
          colorRef = (ColorRef)((ResolutionListener)colorRefConverter.secondary).invoke(colorValue);
        }
        colorRef.getClass();
        int colorInt = colorRef.value;
        Object flagValue = list.get(1);
        if (flagValue != null) {
          flag = (Boolean)flagValue;
          result = flag;
        }
        // result mirrors flag, so a null flag throws here before it is unboxed.
        result.getClass();
        boolean booleanValue = flag;
        return new BidiInfo(colorInt, booleanValue);
      }
      case 11: {
        object.getClass();
        int intValue = (Integer)object;
        return new ColorRef(intValue);
      }
      case 12: {
        // This kind has no explicit null check, but unboxing a null Integer still throws
        // NullPointerException.
        int intValue = (Integer)object;
        return new LetterSpacing(intValue);
      }
      case 13: {
        // Returns true for every FilterItem; the cast still throws ClassCastException for any
        // other type.
        FilterItem item = (FilterItem)object;
        return true;
      }
      case 14: {
        PackedOffset packedOffset = (PackedOffset)object;
        // The high 32 bits hold x and the low 32 bits hold y, the reverse of kind 15; the mask
        // below clears the sign bit of each half, so the unspecified test ignores both signs.
        long packed = packedOffset.value;
        Vector2 vector;
        // the masked bits match the pattern stored for an unspecified offset
        if ((0x7FFFFFFF7FFFFFFFL & packed) != 9205357640488583168L) {
          // Shifting right by 32 and casting keeps the high word, while the cast alone keeps the
          // low word; intBitsToFloat reads each word back as a float.
          float x = Float.intBitsToFloat((int)(packed >> 32));
          float y = Float.intBitsToFloat((int)(packedOffset.value & 0xFFFFFFFFL));
          vector = new Vector2(x, y);
        } else {
          vector = VectorDefaults.UNSPECIFIED;
        }
        return vector;
      }
      case 15: {
        Vector2 vector2 = (Vector2)object;
        float x = vector2.x;
        float y = vector2.y;
        // Masking y to 32 bits stops its sign extension from overwriting x in the high word. For
        // example, x = 1.0f (0x3F800000) and y = 2.0f (0x40000000) pack to 0x3F80000040000000, and
        // kind 14 turns that back into 1.0 and 2.0.
        long packed = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return new PackedOffset(packed);
      }
      case 16: {
        // Hands the Boolean to SettingActivity and returns whatever that call returns.
        return SettingActivity.onPrivacyPolicyResult((Boolean)object);
      }
      case 17: {
        // Kinds 17, 18 and 27 only cast the argument, which throws for the wrong type, and return
        // Unit.
        ViewEvent viewEvent = (ViewEvent)object;
        LambdaFactory handler = ViewEventDefaults.handler;
        return unit;
      }
      case 18: {
        LifecycleEvent lifecycleEvent = (LifecycleEvent)object;
        return unit;
      }
      case 19: {
        Context context = (Context)object;
        context.getClass();
        // Color -1 is 0xFFFFFFFF, opaque white; setTextSize with a bare float uses scaled-pixel
        // units.
        TextView textView = new TextView(context);
        textView.setTextColor(-1);
        textView.setTextSize(14.0f);
        return textView;
      }
      case 20: {
        // The low 32 bits of selection are the cursor. The result measures the step from the
        // cursor back to the previous boundary, giving the distance as the first argument and 0 as
        // the second, or null when the cursor is at 0.
        SelectionState state = (SelectionState)object;
        String content = state.content.text;
        long selection = state.selection;
        int unsetRange = SelectionRanges.UNSET;
        int cursor = (int)(selection & 0xFFFFFFFFL);
        int previous;
        if (cursor > 0) {
          // Without a break iterator the step is one code point, so a surrogate pair counts as one
          // step. With an iterator, the boundary before cursor - 1 is used, and a negative answer
          // falls back to one code point.
          BoundaryFinder finder = MediaUtils.currentBreakIterator();
          if (finder == null) {
            if (cursor > 0) {
              previous = Character.offsetByCodePoints(content, cursor, -1);
            } else {
              previous = -1;
            }
          } else {
            previous = finder.previousBoundary(content, cursor - 1);
            if (previous < 0) {
              if (cursor > 0) {
                previous = Character.offsetByCodePoints(content, cursor, -1);
              } else {
                previous = -1;
              }
            }
          }
        } else {
          previous = -1;
        }
        if (previous != -1) {
          // Example: content "ab" with the cursor at 2 and no iterator gives previous 1, so the
          // range is (1, 0).
          int delta = (int)(state.selection & 0xFFFFFFFFL) - previous;
          result = new TextSelectionRange(delta, 0);
        }
        return result;
      }
      case 21: {
        SelectionState state = (SelectionState)object;
        String content = state.content.text;
        long selection = state.selection;
        int unsetRange = SelectionRanges.UNSET;
        // findBoundary searches forward from the cursor and returns -1 when there is none, which
        // leaves the result null; for example, cursor 2 and boundary 4 give (0, 2).
        int boundary = MediaUtils.findBoundary((int)(selection & 0xFFFFFFFFL), content);
        if (boundary != -1) {
          int delta = boundary - (int)(state.selection & 0xFFFFFFFFL);
          result = new TextSelectionRange(0, delta);
        }
        return result;
      }
      case 22: {
        SelectionState state = (SelectionState)object;
        // Kinds 22 to 25 follow the same pattern with the state's previous and next values: a null
        // Number means there is nothing to step over, and the method returns null.
        Number number = state.previousOffset();
        if (number != null) {
          int intValue = number.intValue();
          long selection = state.selection;
          int unsetRange = SelectionRanges.UNSET;
          result = new TextSelectionRange((int)(selection & 0xFFFFFFFFL) - intValue, 0);
        }
        return result;
      }
      case 23: {
        SelectionState state = (SelectionState)object;
        Number number = state.nextOffset();
        if (number != null) {
          int intValue = number.intValue();
          long selection = state.selection;
          int unsetRange = SelectionRanges.UNSET;
          result = new TextSelectionRange(0, intValue - (int)(selection & 0xFFFFFFFFL));
        }
        return result;
      }
      case 24: {
        SelectionState state = (SelectionState)object;
        Number number = state.previousLength();
        if (number != null) {
          int intValue = number.intValue();
          long selection = state.selection;
          int unsetRange = SelectionRanges.UNSET;
          result = new TextSelectionRange((int)(selection & 0xFFFFFFFFL) - intValue, 0);
        }
        return result;
      }
      case 25: {
        SelectionState state = (SelectionState)object;
        Number number = state.nextLength();
        if (number != null) {
          int intValue = number.intValue();
          long selection = state.selection;
          int unsetRange = SelectionRanges.UNSET;
          result = new TextSelectionRange(0, intValue - (int)(selection & 0xFFFFFFFFL));
        }
        return result;
      }
      case 26: {
        // Reads the list as [Float amount, Boolean vertical]; index 1 is read first to choose the
        // orientation, with true meaning Vertical, and both entries must be non-null.
        List list = (List)object;
        Object defaults = OrientedSpacer.DEFAULT;
        Object verticalValue = list.get(1);
        verticalValue.getClass();
        Orientation orientation = ((Boolean)verticalValue).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
        Object amountValue = list.get(0);
        amountValue.getClass();
        float floatValue = (Float)amountValue;
        return new OrientedSpacer(orientation, floatValue);
      }
      case 27: {
        TextLayoutInfo textLayoutInfo = (TextLayoutInfo)object;
        LayoutConfig config = LayoutDefaults.config;
        return unit;
      }
      case 28: {
        // Expands one span range into a list. If its value is a SpanProvider with at least one of
        // the four styles set, a second range over the same start and end carries the provider's
        // span style, or an all-default SpanStyleHolder when that style is null; otherwise only
        // the original range is returned.
        SpanRange spanRange = (SpanRange)object;
        Object value = spanRange.value;
        if (value instanceof SpanProvider) {
          SpanInfo spanInfo = ((SpanProvider)value).spanInfo();
          if (spanInfo != null && (spanInfo.spanStyle != null || spanInfo.paragraphStyle != null || spanInfo.shadowStyle != null || spanInfo.backgroundStyle != null)) {
            Object providerValue = spanRange.value;
            providerValue.getClass();
            // spanInfo() is called a second time here, so the span style comes from a fresh call
            // on the provider rather than the info checked above.
            SpanInfo providerInfo = ((SpanProvider)providerValue).spanInfo();
            SpanStyleHolder spanStyle;
            if (providerInfo == null || (spanStyle = providerInfo.spanStyle) == null) {
              spanStyle = new SpanStyleHolder(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                  65535);
            }
            SpanRange[] spanRanges = new SpanRange[2];
            int start = spanRange.start;
            int end = spanRange.end;
            spanRanges[0] = spanRange;
            spanRanges[1] = new SpanRange(start, end, spanStyle);
            return ListFactory.of(spanRanges);
          }
        }
        return ListFactory.of(new SpanRange[]{spanRange});
      }
      // Any other kind treats the argument as a Visitor, calls accept with Tag.ROOT and Unit, and
      // returns Unit.
      default:
        ((Visitor)object).accept(Tag.ROOT, unit);
        return unit;
    }
  }
}
