/*
 * Turns raw unsigned readings into signed values by keeping their low 32 bits.
 */
package com.bluetooth.dorrble.utils

object Constant {
    /** The signed value of a raw 32-bit two's-complement reading: FFFFD8F0 gives -10000. */
    fun parse(raw: Long): Long = raw.toInt().toLong()
}
