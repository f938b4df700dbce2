/*
 * Fills the EditorInfo an IME receives from the current text value and IME config, then builds an
 * input connection over that value. The IME action and keyboard type become platform imeOptions
 * and inputType flags. Text input also gets capitalization, autocorrect and multi-line flags. The
 * method copies the selection and surrounding text and switches stylus handwriting gestures on or
 * off. Each connection is also recorded in connectionRefs through a weak reference.
 */
package unnamed;

import android.graphics.Rect;
import android.os.LocaleList;
import android.view.View;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.core.view.inputmethod.EditorInfoCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class InputConnectionConfigurator implements TextInputPlugin {
    public EditSession editState;
    public TextFieldController selectionState;
    public TextLayoutHolder textLayoutState;
    public final View view;
    public final DrawableHelper inputProfile;
    public ResolutionListener imeActionProvider;
    public ResolutionListener keyboardTypeProvider;
    public TextSelection2 textInputValue;
    public ImeConfig imeConfig;
    public final ArrayList connectionRefs;
    public final Lazy lazyHandler;
    public final CursorAnchorController gestureHandler;
    public Rect previousBounds;

    public InputConnectionConfigurator(View view, ViewHost host, DrawableHelper helper) {
        this.view = view;
        this.inputProfile = helper;
        this.imeActionProvider = new DelayAction(23);
        this.keyboardTypeProvider = new DelayAction(24);
        // Starts with empty text and a zero selection range until a new value is assigned.
        this.textInputValue = new TextSelection2("", 4, TextRange.ZERO);
        this.imeConfig = ImeConfig.DEFAULT;
        this.connectionRefs = new ArrayList();
        DispatchTask dispatchTask = new DispatchTask(27, this);
        this.lazyHandler = ByteBufUtil.lazy(SyncMode.NONE, dispatchTask);
        this.gestureHandler = new CursorAnchorController(host, helper);
    }

    public final EditorConnection createInputConnection(EditorInfo editorInfo) {
        int i;
        TextSelection2 textSelection2 = this.textInputValue;
        String str = textSelection2.annotatedText.text;
        long j = textSelection2.selection;
        ImeConfig config = this.imeConfig;
        int i2 = config.imeAction;
        int i3 = config.keyboardType;
        boolean z = config.singleLine;
        // Action 1 yields the platform's unspecified action for multi-line fields but 6 (done) for
        // single-line ones; other codes map one-to-one, and an unknown code fails.
        if (i2 == 1) {
            i = !z ? 0 : 6;
        } else if (i2 == 0) {
            i = 1;
        } else if (i2 == 2) {
            i = 2;
        } else if (i2 == 6) {
            i = 5;
        } else if (i2 == 5) {
            i = 7;
        } else if (i2 == 3) {
            i = 3;
        } else if (i2 == 4) {
            i = 4;
        } else {
            if (i2 != 7) {
                ErrorUtils.fail("invalid ImeAction");
                return null;
            }
            i = 6;
        }
        editorInfo.imeOptions = i;
        LocaleSet localeSet = config.hintLocales;
        // An empty locale set clears hintLocales instead of setting an empty LocaleList.
        if (Intrinsics.areEqual(localeSet, LocaleSet.EMPTY)) {
            editorInfo.hintLocales = null;
        } else {
            ArrayList arrayList = new ArrayList(ListFactory.collectionSize(localeSet));
            Iterator iterator = localeSet.locales.iterator();
            while (iterator.hasNext()) {
                arrayList.add(((LocaleEntry) iterator.next()).locale);
            }
            Object[] array = arrayList.toArray(new Locale[0]);
            editorInfo.hintLocales = new LocaleList((Locale[]) Arrays.copyOf((Locale[]) array, array.length));
        }
        int i4;
        // Values join an input class with a variation: 33 is text with email address, 129 is text
        // with password, 8194 is number with decimal.
        if (i3 == 1) {
            i4 = 1;
        } else if (i3 == 2) {
            // Type 2 is a plain text keyboard plus the force-ASCII IME flag.
            editorInfo.imeOptions |= 0x80000000;
            i4 = 1;
        } else if (i3 == 3) {
            i4 = 2;
        } else if (i3 == 4) {
            i4 = 3;
        } else if (i3 == 5) {
            i4 = 17;
        } else if (i3 == 6) {
            i4 = 33;
        } else if (i3 == 7) {
            i4 = 129;
        } else if (i3 == 8) {
            i4 = 18;
        } else {
            if (i3 != 9) {
                ErrorUtils.fail("Invalid Keyboard Type");
                return null;
            }
            i4 = 8194;
        }
        editorInfo.inputType = i4;
        // Multi-line text gets the multi-line flag (131072). With action 1 it also sets the
        // no-enter-action flag, so Enter is not replaced by an action key.
        if (!z && (i4 & 1) == 1) {
            editorInfo.inputType = 131072 | i4;
            if (config.imeAction == 1) {
                editorInfo.imeOptions |= 1073741824;
            }
        }
        int inputType = editorInfo.inputType;
        // Applies only to the text class (low bit set); type 3 gives inputType 2, so it is
        // skipped. Codes 1, 2 and 3 capitalize characters, words and sentences.
        if ((inputType & 1) == 1) {
            int i5 = config.capitalization;
            if (i5 == 1) {
                editorInfo.inputType = inputType | 4096;
            } else if (i5 == 2) {
                editorInfo.inputType = inputType | 8192;
            } else if (i5 == 3) {
                editorInfo.inputType = inputType | 16384;
            }

            if (config.autoCorrect) {
                editorInfo.inputType |= 32768;
            }
        }
        int i6 = TextRange.MARKER;
        // The start is in the high 32 bits and the end in the low 32; a packed value of (3 << 32)
        // | 7 gives start 3 and end 7.
        editorInfo.initialSelStart = (int) (j >> 32);
        editorInfo.initialSelEnd = (int) (j & 4294967295L);
        EditorInfoCompat.setInitialSurroundingText(editorInfo, str);
        // Every connection gets the no-fullscreen IME flag.
        editorInfo.imeOptions |= 0x2000000;
        // Password keyboards, types 7 and 8 (inputType 129 and 18), never get handwriting, even
        // when it is enabled globally.
        if (!HandwritingSupport.enabled || i3 == 7 || i3 == 8) {
            EditorInfoCompat.setStylusHandwritingEnabled(editorInfo, false);
        } else {
            EditorInfoCompat.setStylusHandwritingEnabled(editorInfo, true);
            Class[] clsArr = {SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class, RemoveSpaceGesture.class};
            editorInfo.setSupportedHandwritingGestures(ListFactory.listOf(clsArr));
            editorInfo.setSupportedHandwritingGesturePreviews(XmlTags.setOf(new Class[]{SelectGesture.class, DeleteGesture.class, SelectRangeGesture.class, DeleteRangeGesture.class}));
        }
        EmojiCompatProvider provider = EmojiCompatAccess.INSTANCE;
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().updateEditorInfo(editorInfo);
        }
        TextSelection2 value = this.textInputValue;
        boolean autoCorrect = this.imeConfig.autoCorrect;
        AdapterNotifier adapterNotifier = new AdapterNotifier(28, this);
        EditorConnection connection = new EditorConnection(value, adapterNotifier, autoCorrect, this.editState, this.selectionState, this.textLayoutState);

        // The weak reference lets the list track the connection without keeping it alive.
        this.connectionRefs.add(new WeakReference(connection));
        return connection;
    }
}
