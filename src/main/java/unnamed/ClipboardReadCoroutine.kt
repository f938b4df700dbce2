/*
 * Reads the primary clip's first item and turns its text into an hk. Plain text is wrapped as it
 * is. Spanned text adds one gk range for each annotation carrying the SpanStyle key, and that
 * annotation's value is decoded as a tagged parcel. When j() allows it, pasted is joined between
 * before and after. The callback c then receives the new value with a collapsed cursor, and q and
 * a.e are updated after it.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned

/**
 * Pastes the first clipboard item at the selection, restoring span styles that were stored as annotations.
 */
suspend fun nw4.readClipboard() {
    val clipboard = g ?: return
    val clipData = (clipboard as ya).a.a().primaryClip
    // A null clip ends the call before anything is read or changed.
    val clipEntry = (if (clipData != null) za0(clipData) else null) ?: return

    // Only the first item is read; if its text is null, pasted stays null and the final block is
    // skipped.
    val text = clipEntry.a.getItemAt(0)?.text
    val pasted: hk? = if (text == null) {
        null
    } else if (text !is Spanned) {
        hk(text.toString())
    } else {
        val annotations = text.getSpans(0, text.length, Annotation::class.java)
        val ranges = ArrayList<gk>()
        for (annotation in annotations) {
            // Annotations with any other key are skipped and produce no range.
            if (annotation.key == "androidx.compose.text.SpanStyle") {
                val spanStart = text.getSpanStart(annotation)
                val spanEnd = text.getSpanEnd(annotation)
                val decoder = y33(annotation.value)
                val parcel = decoder.b as Parcel
                // Fields whose tag never appears keep these defaults; background starts equal to
                // the color default and letterSpacing to the font size default.
                var color = ec0.g
                var fontSize = oy4.c
                var background = color
                var letterSpacing = fontSize
                var fontWeight: nh1? = null
                var fontStyle: lh1? = null
                var fontSynthesis: mh1? = null
                var fontFeatureSettings: String? = null
                var baselineShift: av? = null
                var textGeometricTransform: dx4? = null
                var textDecoration: cv4? = null
                var shadow: kf4? = null
                // Each entry is a tag byte followed by its value; a truncated value ends decoding.
                while (parcel.dataAvail() > 1) {
                    // The loop needs at least two bytes, so a lone trailing tag byte is ignored;
                    // an unknown tag consumes only its tag byte, and decoding resumes with the
                    // next byte read as a tag.
                    when (parcel.readByte().toInt()) {
                        1 -> if (parcel.dataAvail() >= 8) {
                            color = decoder.r()
                        } else {
                            break
                        }
                        2 -> if (parcel.dataAvail() >= 5) {
                            fontSize = decoder.s()
                        } else {
                            break
                        }
                        3 -> if (parcel.dataAvail() >= 4) {
                            fontWeight = nh1(parcel.readInt())
                        } else {
                            break
                        }
                        4 -> if (parcel.dataAvail() >= 1) {
                            fontStyle = lh1(if (parcel.readByte().toInt() == 1) 1 else 0)
                        } else {
                            break
                        }
                        5 -> if (parcel.dataAvail() >= 1) {
                            // For example, a stored 2 becomes mh1(1), while an unexpected 7 falls
                            // back to mh1(0).
                            val synthesis = when (parcel.readByte().toInt()) {
                                0 -> 0
                                1 -> 65535
                                3 -> 2
                                2 -> 1
                                else -> 0
                            }
                            fontSynthesis = mh1(synthesis)
                        } else {
                            break
                        }
                        // Unlike the other tags, no minimum available size is checked before this
                        // string is read.
                        6 -> fontFeatureSettings = parcel.readString()
                        7 -> if (parcel.dataAvail() >= 5) {
                            letterSpacing = decoder.s()
                        } else {
                            break
                        }
                        8 -> if (parcel.dataAvail() >= 4) {
                            baselineShift = av(parcel.readFloat())
                        } else {
                            break
                        }
                        9 -> if (parcel.dataAvail() >= 8) {
                            textGeometricTransform = dx4(parcel.readFloat(), parcel.readFloat())
                        } else {
                            break
                        }
                        10 -> if (parcel.dataAvail() >= 8) {
                            background = decoder.r()
                        } else {
                            break
                        }
                        11 -> {
                            if (parcel.dataAvail() < 4) {
                                break
                            }
                            // Bit 0 selects cv4.c and bit 1 selects cv4.d; flags 3 ORs both into
                            // one mask, and flags 0, or only higher bits set, yields cv4.b.
                            val flags = parcel.readInt()
                            val highBit = (flags and 2) != 0
                            val lowBit = (flags and 1) != 0
                            textDecoration = if (highBit && lowBit) {
                                val decorations = listOf(cv4.d, cv4.c)
                                var mask = 0
                                for (decoration in decorations) {
                                    mask = mask or decoration.a
                                }
                                cv4(mask)
                            } else if (highBit) {
                                cv4.d
                            } else if (lowBit) {
                                cv4.c
                            } else {
                                cv4.b
                            }
                        }
                        // Twenty bytes must be available before the color and three floats are
                        // read: x offset, y offset, then the value passed first to kf4.
                        12 -> if (parcel.dataAvail() >= 20) {
                            val shadowColor = decoder.r()
                            val offsetX = parcel.readFloat()
                            val offsetY = parcel.readFloat()
                            // Packs the raw bits of both floats into one Long, with x in the upper
                            // 32 bits and y in the lower; the mask stops a negative y from
                            // sign-extending over x, since y = -1f would otherwise fill the upper
                            // half with ones.
                            val offset = (offsetX.toRawBits().toLong() shl 32) or
                                (offsetY.toRawBits().toLong() and 0xffffffffL)
                            shadow = kf4(parcel.readFloat(), shadowColor, offset)
                        } else {
                            break
                        }
                        else -> {}
                    }
                }
                // The sixth and eleventh arguments are always null here.
                val style = rl4(
                    color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings,
                    letterSpacing, baselineShift, textGeometricTransform, null, background, textDecoration,
                    shadow, 49152
                )
                // The range reuses the annotation's span bounds, which index the same characters
                // in text.toString().
                ranges.add(gk(spanStart, spanEnd, style))
            }
        }
        // An empty range list is passed as null rather than as an empty list.
        hk(if (ranges.isEmpty()) null else ranges, text.toString())
    }

    // If j() returns false, the clipboard text is read but discarded.
    if (pasted != null && j()) {
        val before = fk(bx4.f(n(), n().a.b.length))
        before.a(pasted)
        val joined = before.c()
        val after = bx4.e(n(), n().a.b.length)
        val builder = fk(joined)
        builder.a(after)
        val newText = builder.c()
        // If cy4.f returns 3 and pasted.b has 5 characters, both ends of the new range are 8.
        val cursor = pasted.b.length + cy4.f(n().b)
        val newValue = nw4.e(newText, tu4.a(cursor, cursor))
        c.invoke(newValue)
        q(jp1.None)
        a.e = true
    }
}
