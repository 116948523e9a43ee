/*
 * Stores a Parcelable or a String under a key. Any other type, such as Int or Boolean, throws
 * IllegalArgumentException.
 */
package com.whhz.personal.ext

import android.os.Bundle
import android.os.Parcelable

/** Puts the value under the key by its type. */
fun Bundle.putValueInBundle(key: String, value: Any) {
    when (value) {
        is Parcelable -> putParcelable(key, value)
        is String -> putString(key, value)
        else -> throw IllegalArgumentException("No Bundle type for ${value.javaClass}")
    }
}
