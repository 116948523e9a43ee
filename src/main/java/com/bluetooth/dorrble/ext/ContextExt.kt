/*
 * Shows text briefly as a toast from any Context.
 */
package com.bluetooth.dorrble.ext

import android.content.Context
import android.widget.Toast

fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
