/*
 * Iterator with two modes chosen by the constructor. Mode 0 walks a CharSequence: it calls a match
 * function from each search start and yields the ranges between matches, then the tail after the
 * last match. a() performs one search step and caches its result in e and b, and hasNext() and
 * next() call it only when b is -1.
 */
package unnamed;

import java.util.Iterator;

/**
 * 按需查找下一段分隔范围的迭代器：只有在 hasNext()/next() 时才执行实际查找。
 */
public final class DelimitedRangesIterator implements Iterator, t22 {
    public final int a;
    public Object e;
    /**
     * b holds the state: -1 not yet searched, 1 range ready in e, 0 exhausted.
     */
    public int b;
    public final Object f;
    public int c;
    /**
     * d is the next search start and becomes -1 once the tail range is produced. c is the start of
     * the range being built.
     */
    public int d;

    public DelimitedRangesIterator(gy0 source) {
        a = 0;
        this.f = source;
        b = -1;
        // ko0.n's result serves as both the first search start and the first range start.
        d = c = ko0.n(0, 0, ((CharSequence) source.b).length());
    }

    public void a() {
        gy0 source = (gy0) this.f;
        CharSequence input = (CharSequence) source.b;
        int next = this.d;
        // A negative d means the tail was already produced, so this call reports exhaustion.
        if (next < 0) {
            this.b = 0;
            e = null;
            return;
        }
        // When the search start passes the end, the rest from c to the last index is the final
        // range.
        if (next > input.length()) {
            int start = this.c;
            int last = input.length() - 1;
            e = new kz1(start, last, 1);
            this.d = -1;
        } else {
            sc3 match = (sc3) ((yk1) source.c).invoke(input, this.d);
            // With no further match, the remainder from c is the last range, and d = -1 ends the
            // next call.
            if (match == null) {
                // For an input of length 10 with c at 7, the final range is built from 7 and 9.
                int start = this.c;
                int last = input.length() - 1;
                e = new kz1(start, last, 1);
                this.d = -1;
            } else {
                int index = ((Number) match.a()).intValue();
                int length = ((Number) match.b()).intValue();
                // Example: with c at 0 and a match at index 4 of length 2, the range is built from
                // 0 and 4, then c becomes 6 and d becomes 6. A zero-length match at 4 gives c 4
                // and d 5.
                e = ko0.W(this.c, index);
                // 空匹配时向前推进一位，避免停在原地
                this.d = (this.c = index + length) + (length == 0 ? 1 : 0);
            }
        }
        // Every path that stored a range reaches this line, marking the range ready for next().
        this.b = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (a) {
            case 0:
                if (b == -1) {
                    a();
                }
                // Searches at most once per element. Later calls reuse the cached state.
                return b == 1;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        int mode = this.a;
        kz1 range = null;
        switch (mode) {
            case 0:
                if (b == -1) {
                    a();
                }
                // b is 0 only after exhaustion, so this branch hands out each cached range exactly
                // once.
                if (b != 0) {
                    range = (kz1) e;
                    e = null;
                    // Resetting b to -1 makes the next call search again.
                    b = -1;
                } else {
                    lx3.m();
                }
                return range;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (a) {
            case 0:
                // Read-only: both modes refuse removal.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Mode 1 constructor: a becomes 1, the node goes to e, the index to b and the owner to f, and
     * c takes the node's h.
     */
    public DelimitedRangesIterator(aj4 node, int index, xl1 list, zl0 owner) {
        a = 1;
        this.e = node;
        this.b = index;
        this.f = owner;
        c = node.h;
    }
}
