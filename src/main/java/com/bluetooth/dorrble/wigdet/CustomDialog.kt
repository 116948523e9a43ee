/*
 * Wraps one view in a Dialog placed at a gravity. The Builder collects the options and
 * createPopupWindow makes the dialog, which the caller still has to show.
 */
package com.bluetooth.dorrble.wigdet

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View

/** A dialog that shows one view at a gravity, made through CustomDialog.Builder. */
class CustomDialog private constructor(context: Context, view: View, outsideTouchDismiss: Boolean, gravity: Int) :
    Dialog(context) {

    init {
        setContentView(view)
        setCanceledOnTouchOutside(outsideTouchDismiss)
        window?.setGravity(gravity)
    }

    class Builder private constructor(private val context: Context, private val view: View) {
        private var outsideTouchDismiss = false
        /**
         * By default the dialog is centered, and a touch outside does not dismiss it.
         */
        private var gravity = Gravity.CENTER

        fun setOutsideTouchDismiss(dismiss: Boolean) = apply { outsideTouchDismiss = dismiss }

        fun setLocation(gravity: Int) = apply { this.gravity = gravity }

        /**
         * Each call makes a new dialog from the options set so far.
         */
        fun createPopupWindow() = CustomDialog(context, view, outsideTouchDismiss, gravity)

        companion object {
            fun build(context: Context, view: View) = Builder(context, view)
        }
    }
}
