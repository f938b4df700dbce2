/*
 * Drives a text cursor drag through the state of the wrapped object. a() records the press
 * position in n and r and resets p. e() adds each delta to p and sends a new selection when the
 * offset changes. b() and c() clear q and r. a() must run before e(), so that n is the start the
 * deltas count from.
 */
package unnamed;

/**
 * 文本光标拖动手势的回调：按下时定位光标，拖动时跟随手指更新选区。
 */
public final class CursorDragObserver implements jv4 {
    public final nw4 a;

    public CursorDragObserver(nw4 a) {
        this.a = a;
    }

    @Override
    public final void a(long downPosition, lx3 change) {
        nw4 vm = this.a;
        // The touch position is read from the wrapped object, not from downPosition, which this
        // method does not read.
        long touch = zc4.a(vm.l(true));
        z92 directDragGestureStartedInsideSelection = vm.d;
        // Without drag state or a text layout, the press records nothing, so n and p keep their
        // previous values.
        if (directDragGestureStartedInsideSelection == null) return;
        tx4 textLayoutResult = directDragGestureStartedInsideSelection.d();
        if (textLayoutResult == null) return;

        long offset = textLayoutResult.e(touch);
        long rawPosition = offset;
        // n is the drag start that e() adds the running delta p to.
        vm.n = rawPosition;

        k73 value = new k73(rawPosition);
        vm.r.setValue(value);
        // Resetting p makes later deltas count from this touch.
        vm.p = 0L;
        vm.q.setValue(fp1.Cursor);

        vm.t(false);
    }

    /**
     * Ending or cancelling the drag clears both the handle and its position.
     */
    @Override
    public final void b() {
        nw4 fc = this.a;
        fc.q.setValue(null);
        fc.r.setValue(null);
    }

    @Override
    public final void c() {
        // Clears the same two states as b(), so both ways of ending the gesture leave q and r
        // null.
        nw4 fc = this.a;
        fc.q.setValue(null);
        fc.r.setValue(null);
    }

    /**
     * Not needed for this gesture.
     */
    @Override
    public final void d() {
    }

    @Override
    public final void e(long delta) {
        nw4 vm = this.a;
        long dragBeginPosition;
        // p sums all deltas since the press, so position is n + p, e.g. n=100, deltas 5 and -2
        // give 103.
        vm.p = k73.e(vm.p, delta);

        // p was already updated above, so deltas keep adding up even while no layout is available.
        z92 directDragGestureInitiatedFromSelection = vm.d;
        if (directDragGestureInitiatedFromSelection == null) return;
        tx4 textLayoutResult = directDragGestureInitiatedFromSelection.d();
        if (textLayoutResult == null) return;

        dragBeginPosition = k73.e(vm.n, vm.p);

        k73 value = new k73(dragBeginPosition);
        vm.r.setValue(value);

        m73 previousRawValue = vm.b;
        int dragOffset = textLayoutResult.b(vm.i().a, true);

        // vm.b maps the layout offset before it is used for both ends of rawValuePosition.
        dragOffset = previousRawValue.a(dragOffset);
        long rawValuePosition = tu4.a(dragOffset, dragOffset);

        // 选区位置变化时才更新
        if (!cy4.b(rawValuePosition, vm.n().b)) {
            z92 selectionState = vm.d;
            boolean isInTouchMode = selectionState == null
                    || (Boolean) selectionState.q.getValue();
            // A missing selection state counts as touch mode.
            if (isInTouchMode) {
                qp1 haptic = vm.j;
                if (haptic != null) {
                    ((gk3) haptic).a(9);
                }
            }
            // set new selection offsets
            vm.c.invoke(nw4.e(
                    vm.n().a, rawValuePosition));
            // v keeps the last position sent, stored after the callback has run.
            vm.v = new cy4(rawValuePosition);
        }
    }

    @Override
    public final void onCancel() {
    }
}
