/*
 * Adds only the two pending-scroll fields to the standard vertical LinearLayoutManager. @JvmField
 * exposes them to Java callers as plain fields, with no getters or setters.
 */
package com.selrobex.vanguard.utils.sticky

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical list layout of the grouped car lists (items of type [T]); a scroll asked for before
 * the list is laid out waits in [pendingPosition]/[pendingOffset] (-1 and Int.MIN_VALUE for none).
 */
class StickyHeadersLinearLayoutManager<T>(context: Context) : LinearLayoutManager(context) {
    @JvmField
    var pendingPosition: Int = -1

    @JvmField
    var pendingOffset: Int = Int.MIN_VALUE
}
