/*
 * Builds the accessibility and autofill semantics of a text field from its current value, its
 * transformed text and its IME settings, and offers a static way to replace the field's whole
 * text. writeProperties reads value for the text, selection and autofill content, state for the
 * editable text, and config for the keyboard and IME action types. The enabled flag decides which
 * editing actions get published. Each published action wraps a callback that holds this node, so
 * value, state and config must be set before semantics are written.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AccessibilityTextNode extends DelegatingNodeBase implements SemanticsModifier {

    public TextFieldState context;
    public TransformedText state;
    /**
     * Supplies the text published under INPUT_TEXT and as autofill content, plus the packed
     * selection that decides whether copy and cut are offered.
     */
    public TextFieldValue value;
    /**
     * keyboardType chooses the content-type hint and imeAction is published as the IME action
     * value.
     */
    public ImeConfig config;
    public NodeCallbacks callbacks;
    public FocusHandle focusRequester;
    /**
     * When false, the node is marked DISABLED, is reported as not editable, and loses the
     * set-text, insert, cut and paste actions; copy can still be offered.
     */
    public boolean enabled;
    public SelectionState semantics;

    /**
     * Replaces the whole text with editableTextStr, and a disabled field is left untouched. Both
     * branches invoke onValueChange without a check, so it must be non-null.
     */
    public static void submitText(TextFieldState context, String editableTextStr, boolean isEnabled) {
        if (!isEnabled) return;

        TextInputSession session = context.inputSession;
        ValueCallback callback = context.onValueChange;

        // With an active input session, the whole text is deleted before the submitted text is
        // committed. The session is updated before the listener sees the same value.
        if (session != null) {
            // Deleting everything first makes the commit replace the text instead of inserting at
            // the cursor.
            List command = Lists.listOf(new EditCommand[]{
                    new DeleteAllCommand(),
                    new CommitTextCommand(editableTextStr, 1)
            });
            TextFieldValue newState = context.editProcessor.apply(command);
            session.updateState(null, newState);
            callback.invoke(newState);
        } else {
            // With no session there is nothing to edit in place, so a fresh value is built with
            // the selection collapsed at the end of the text: for "abc" the range is 3..3.
            TextFieldValue newState = new TextFieldValue(editableTextStr, 4, TextRangeFactory.of(editableTextStr.length(), editableTextStr.length()));
            callback.invoke(newState);
        }
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    /**
     * Only the content-type hint, the DISABLED marker and the set-text, insert, copy, cut and
     * paste actions are conditional. Every other entry below is written on each call.
     */
    @Override
    public final void writeProperties(SemanticsReceiver semanticProperties) {
        // Set base text content
        StyledText displayText = this.value.text;
        PropertyRef[] props = SemanticsDelegates.PROPERTIES;
        SemanticsKey textKey = SemanticsKeys.INPUT_TEXT;
        PropertyRef textProp = props[18];
        semanticProperties.set(textKey, displayText);

        // Set editable text
        StyledText state = this.state.text;
        SemanticsKey stateKey = SemanticsKeys.EDITABLE_TEXT;
        PropertyRef stateProp = props[19];
        semanticProperties.set(stateKey, state);

        // Set selection range
        long textSelection = this.value.selection;
        SemanticsKey selectionKey = SemanticsKeys.TEXT_SELECTION_RANGE;
        PropertyRef selProp = props[20];
        // The selection is kept as a packed long and is wrapped in a TextRange before being
        // published.
        semanticProperties.set(selectionKey, new TextRange(textSelection));

        // Set Android autofill type
        ContentDataType editableType = ContentDataTypes.TEXT;
        SemanticsKey typeKey = SemanticsKeys.CONTENT_DATA_TYPE;
        PropertyRef typeProp = props[9];
        semanticProperties.set(typeKey, editableType);

        // Set autofill content
        StyledText autoText = this.value.text;
        AutofillContent autofillVal = new AutofillContent(AutofillValue.forText(autoText));
        SemanticsKey autofillKey = SemanticsKeys.CONTENT_DATA;
        PropertyRef autofillProp = props[10];
        semanticProperties.set(autofillKey, autofillVal);

        // Autofill text action
        TextFieldSemanticsCallback focusCallback = new TextFieldSemanticsCallback(this, 0);
        semanticProperties.set(SemanticsActions.ON_AUTOFILL_TEXT, new LabeledAction(null, focusCallback));

        // Only keyboard types 6, 7, 8 and 4 add a CONTENT_TYPE hint: 6 gives EMAIL, 7 and 8 both
        // give PASSWORD, 4 gives PHONE, and any other type leaves the hint unset.
        int fieldType = this.config.keyboardType;
        if (fieldType == 6) {
            ContentHint.companion.getClass();
            ContentHintValue roleVal = ContentHintDefaults.EMAIL;
            SemanticsKey roleKey = SemanticsKeys.CONTENT_TYPE;
            PropertyRef roleProp = props[8];
            semanticProperties.set(roleKey, roleVal);
        } else if (fieldType == 7 || fieldType == 8) {
            ContentHint.companion.getClass();
            ContentHintValue roleVal = ContentHintDefaults.PASSWORD;
            SemanticsKey roleKey = SemanticsKeys.CONTENT_TYPE;
            PropertyRef roleProp = props[8];
            semanticProperties.set(roleKey, roleVal);
        } else if (fieldType == 4) {
            ContentHint.companion.getClass();
            ContentHintValue roleVal = ContentHintDefaults.PHONE;
            SemanticsKey roleKey = SemanticsKeys.CONTENT_TYPE;
            PropertyRef roleProp = props[8];
            semanticProperties.set(roleKey, roleVal);
        }

        if (!this.enabled) {
            semanticProperties.set(SemanticsKeys.DISABLED, Unit.INSTANCE);
        }

        // Editability mirrors enabled, and the same flag gates the set-text and insert-at-cursor
        // actions below.
        boolean shouldShowText = this.enabled;
        SemanticsKey showTextKey = SemanticsKeys.IS_EDITABLE;
        PropertyRef showProp = props[28];
        semanticProperties.set(showTextKey, shouldShowText);

        SemanticsDelegates.setTextLayoutAction(semanticProperties, new TextFieldSemanticsCallback(this, 1));

        if (shouldShowText) {
            TextFieldSemanticsCallback collapseCallback = new TextFieldSemanticsCallback(this, 2);
            semanticProperties.set(SemanticsActions.SET_TEXT, new LabeledAction(null, collapseCallback));
            // Unlike the other callbacks, this one also captures the receiver itself.
            TextFieldSemanticsCallback expandCallback = new TextFieldSemanticsCallback(this, semanticProperties);
            semanticProperties.set(SemanticsActions.INSERT_TEXT_AT_CURSOR, new LabeledAction(null, expandCallback));
        }

        ActivityCallback farEnoughCallback = new ActivityCallback(1, this);
        semanticProperties.set(SemanticsActions.SET_SELECTION, new LabeledAction(null, farEnoughCallback));

        // The IME action is published as given, alongside a separate ON_IME_ACTION entry.
        int imeKey = this.config.imeAction;

        TextFieldActionCallback textFieldLambda = new TextFieldActionCallback(this, 6);
        semanticProperties.set(SemanticsKeys.IME_ACTION, new ImeActionValue(imeKey));
        semanticProperties.set(SemanticsActions.ON_IME_ACTION, new LabeledAction(null, textFieldLambda));

        TextFieldActionCallback backCallback = new TextFieldActionCallback(this, 7);
        semanticProperties.set(SemanticsActions.ON_CLICK, new LabeledAction(null, backCallback));

        TextFieldActionCallback forwardCallback = new TextFieldActionCallback(this, 1);
        semanticProperties.set(SemanticsActions.ON_LONG_CLICK, new LabeledAction(null, forwardCallback));

        // Copy needs a non-empty selection: a selection of 2..5 offers copy, and cut as well when
        // enabled, while a collapsed 3..3 offers neither.
        if (!TextRange.isCollapsed(this.value.selection)) {
            TextFieldActionCallback selectionSet = new TextFieldActionCallback(this, 2);
            semanticProperties.set(SemanticsActions.COPY_TEXT, new LabeledAction(null, selectionSet));

            if (this.enabled) {
                TextFieldActionCallback copyCallback = new TextFieldActionCallback(this, 3);
                semanticProperties.set(SemanticsActions.CUT_TEXT, new LabeledAction(null, copyCallback));
            }
        }

        // Paste depends only on enabled, not on the selection.
        if (this.enabled) {
            TextFieldActionCallback pasteCallback = new TextFieldActionCallback(this, 5);
            semanticProperties.set(SemanticsActions.PASTE_TEXT, new LabeledAction(null, pasteCallback));
        }
    }
}
