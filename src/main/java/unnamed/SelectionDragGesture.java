/*
 * Drives dragging of the selection end in a text field held by TextFieldController. onStart
 * anchors the gesture: a press inside the laid-out text starts a selection recorded as
 * anchorSelection, while a press elsewhere moves the cursor to the offset the snapshot gives.
 * onDrag adds each movement to dragOffset and re-applies the selection at dragAnchor plus
 * dragOffset. onStop and onCancel both end in finishDrag, which clears the drag state, picks
 * cursor or selection mode and sets handle and cursor visibility.
 */
package unnamed;

public final class SelectionDragGesture implements DragCallbacks {
	public final TextFieldController selectionState;
	/**
	 * True from a start inside the text until a drag yields a selection different from
	 * anchorSelection, and a start outside sets it false; finishDrag re-applies the anchor only
	 * while it is still true.
	 */
	public boolean dragging;
	/**
	 * Passed to applySelection on later drags; the constructor and finishDrag reset it to
	 * PhotoLoader.LX_TYPE_8.
	 */
	public IteratorUtils lastBias;
	/**
	 * The last selection this gesture applied; finishDrag prefers it over the controller's current
	 * range when it picks the mode.
	 */
	public TextRange lastSelection;

	public SelectionDragGesture(TextFieldController textFieldController) {
		this.selectionState = textFieldController;
		this.dragging = true;
		this.lastBias = PhotoLoader.LX_TYPE_8;
	}

	@Override
	public final void onCancel() {
		finishDrag();
	}

	@Override
	public final void onDown() {
	}

	@Override
	public final void onDrag(long j) {
		int anchorOffset;
		TextFieldController textFieldController = this.selectionState;
		if (!textFieldController.isEditable()) {
			return;
		}
		TextSelection2 currentSelection = textFieldController.currentSelection();
		if (currentSelection.annotatedText.text.length() != 0) {
			// j is a movement delta, and dragOffset holds the running total since onStart reset it
			// to 0.
			textFieldController.dragOffset = ValueTimeMark.add(
					textFieldController.dragOffset,
					j);
			TextLayoutHolder textLayoutHolder = textFieldController.layoutHolder;
			if (textLayoutHolder != null) {
				TextLayoutSnapshot snapshot = textLayoutHolder.getSnapshot();
				if (snapshot != null) {
					long add = ValueTimeMark.add(textFieldController.dragAnchor,
							textFieldController.dragOffset);
					textFieldController.offsetState.setValue(
							new ValueTimeMark(add));
					long calculateSelection;
					// With no anchorSelection, as after a press outside the text, and the current
					// point also outside, the layout offsets are set for both ends. The boundary
					// type passed on then depends on whether both points map to the same offset.
					if ((textFieldController.anchorSelection == null) && !snapshot.contains(
							((ValueTimeMark) textFieldController.currentOffset()).rawValue)) {
						TextLayout textLayout = textFieldController.textLayout;
						int startOffset = snapshot.getOffset(
								textFieldController.dragAnchor,
								true);
						textLayout.setOffset(startOffset);
						TextLayout textLayout2 = textFieldController.textLayout;
						int endOffset = snapshot.getOffset(
								((ValueTimeMark) textFieldController.currentOffset()).rawValue,
								true);
						textLayout2.setOffset(endOffset);
						boolean sameOffset = startOffset == endOffset;
						TextSelection2 currentSelection2 = textFieldController.currentSelection();
						long rawValue = ((ValueTimeMark) textFieldController.currentOffset()).rawValue;
						calculateSelection = TextFieldController.applySelection(
								textFieldController,
								currentSelection2,
								rawValue,
								false,
								false,
								sameOffset ? PhotoLoader.LX_TYPE_8 : PhotoLoader.LX_TYPE_9,
								true,
								new SelectionReason(9));
					} else {
						TextRange anchorSelection = textFieldController.anchorSelection;
						if (anchorSelection != null) {
							anchorOffset = (int) (anchorSelection.packed >> 32);
						} else {
							anchorOffset = snapshot.getOffset(
									textFieldController.dragAnchor,
									false);
						}
						int offset = snapshot.getOffset(
								((ValueTimeMark) textFieldController.currentOffset()).rawValue,
								false);
						// When there is no anchorSelection and the point still maps to the start
						// offset, nothing changes, and the method returns before hiding the
						// selection.
						if (!((textFieldController.anchorSelection == null) && anchorOffset == offset)) {
							calculateSelection = TextFieldController.applySelection(
									textFieldController,
									textFieldController.currentSelection(),
									((ValueTimeMark) textFieldController.currentOffset()).rawValue,
									false,
									false,
									this.lastBias,
									true,
									new SelectionReason(9));
						} else {
							return;
						}
					}
					this.lastSelection = new TextRange(calculateSelection);
					// Once a result differs from anchorSelection, dragging stays false for the
					// rest of the gesture, so finishDrag will not restore the anchor.
					if (!TextRange.sameAs(
							textFieldController.anchorSelection,
							calculateSelection)) {
						this.dragging = false;
					}
				}
			}
			textFieldController.setSelectionVisible(false);
		}
	}

	/**
	 * handleState is cleared first, which lets the next onStart proceed. anchorSelection is
	 * cleared last because applyAnchor still reads it.
	 */
	public final void finishDrag() {
		TextFieldController textFieldController = this.selectionState;
		textFieldController.handleState.setValue(null);
		textFieldController.offsetState.setValue(null);
		this.lastBias = PhotoLoader.LX_TYPE_8;
		textFieldController.setSelectionVisible(true);
		TextRange textRange = this.lastSelection;
		long selectionRange = textRange != null ? textRange.packed : textFieldController.currentSelection().range;
		// Example: a lastSelection of (3,3) is collapsed, giving Cursor mode, no handles and a
		// cursor shown only if canMove(true) allows it. A lastSelection of (3,7) gives Selection
		// mode, with each handle shown only where canMove allows that side.
		boolean collapsed = TextRange.isCollapsed(selectionRange);
		textFieldController.setMode(collapsed ? SelectionMode.Cursor : SelectionMode.Selection);
		TextLayoutHolder textLayoutHolder = textFieldController.layoutHolder;
		boolean showCursor = false;
		if (textLayoutHolder != null) {
			boolean showStart = !collapsed && SelectionChecks.canMove(
					textFieldController,
					true);
			textLayoutHolder.startHandleVisible.setValue(showStart);
		}
		TextLayoutHolder textLayoutHolder2 = textFieldController.layoutHolder;
		if (textLayoutHolder2 != null) {
			boolean showEnd = true ^ collapsed
					&& SelectionChecks.canMove(textFieldController, false);
			textLayoutHolder2.endHandleVisible.setValue(showEnd);
		}
		TextLayoutHolder textLayoutHolder3 = textFieldController.layoutHolder;
		if (textLayoutHolder3 != null) {
			if (collapsed && SelectionChecks.canMove(textFieldController, true)) {
				showCursor = true;
			}
			textLayoutHolder3.cursorVisible.setValue(showCursor);
		}
		if (this.dragging) {
			TextFieldController.applyAnchor(
					textFieldController,
					textFieldController.anchorSelection);
		}
		textFieldController.anchorSelection = null;
	}

	@Override
	public final void onStart(long j, IteratorUtils boundaryUtility) {
		int offset;
		TextFieldController textFieldController = this.selectionState;
		MutableValue mutableValue = textFieldController.handleState;
		// A read-only field, or a drag already under way with handleState set, ignores a new
		// start.
		if (!textFieldController.isEditable() || mutableValue.getValue() != null) {
			return;
		}
		mutableValue.setValue(HandleType.SelectionEnd);
		textFieldController.pendingOffset = -1;
		this.dragging = true;
		this.lastBias = boundaryUtility;
		textFieldController.commitState();
		TextLayoutHolder textLayoutHolder = textFieldController.layoutHolder;
		if (textLayoutHolder != null) {
			TextLayoutSnapshot snapshot = textLayoutHolder.getSnapshot();
			if (snapshot != null) {
				// A press inside the laid-out text anchors a selection at j. With empty text, the
				// method returns with handleState already set, and finishDrag clears it on stop or
				// cancel.
				if (snapshot.contains(j)) {
					if (textFieldController.currentSelection().annotatedText.text.length() == 0) {
						return;
					}
					textFieldController.clearComposing(false);
					long applySelection = TextFieldController.applySelection(
							textFieldController,
							TextSelection2.copy(
									textFieldController.currentSelection(),
									null,
									TextRange.ZERO,
									5),
							j,
							true,
							false,
							boundaryUtility,
							true,
							new SelectionReason(0));
					textFieldController.anchorSelection = new TextRange(applySelection);
					this.lastSelection = new TextRange(applySelection);
					textFieldController.setMode(SelectionMode.None);
					textFieldController.dragAnchor = j;
					ValueTimeMark valueTimeMark = new ValueTimeMark(j);
					textFieldController.offsetState.setValue(valueTimeMark);
					textFieldController.dragOffset = 0;
					return;
				}
			}
		}
		// Outside the text, the cursor moves to the snapshot's offset for j, feedback runs and
		// onSelectionChange is told. Without a snapshot, only the drag fields below are set, and
		// dragging is false either way.
		textLayoutHolder = textFieldController.layoutHolder;
		if (textLayoutHolder != null) {
			TextLayoutSnapshot snapshot2 = textLayoutHolder.getSnapshot();
			if (snapshot2 != null) {
				TextLayout textLayout = textFieldController.textLayout;
				offset = snapshot2.getOffset(j, true);
				textLayout.setOffset(offset);
				TextSelection2 selection = TextFieldController.selectionFor(
						textFieldController.currentSelection().annotatedText,
						TextRanges.of(offset, offset));
				textFieldController.clearComposing(false);
				FeedbackHandle feedbackHandle = textFieldController.feedback;
				if (feedbackHandle != null) {
					((FeedbackHandler) feedbackHandle).perform(0);
				}
				textFieldController.onSelectionChange.invoke(selection);
				textFieldController.pendingSelection = new TextRange(selection.range);
			}
		}
		this.dragging = false;
		textFieldController.setMode(SelectionMode.None);
		textFieldController.dragAnchor = j;
		ValueTimeMark valueTimeMark2 = new ValueTimeMark(j);
		textFieldController.offsetState.setValue(valueTimeMark2);
		textFieldController.dragOffset = 0;
	}

	@Override
	public final void onStop() {
		finishDrag();
	}

	@Override
	public final void onUp() {
	}
}
