/*
 * Delivers messages on the main thread to a callback only while its activity is neither collected
 * nor destroyed.
 */
package com.bluetooth.dorrble.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * A main-looper Handler that hands each message to the callback while the activity lives. It
 * keeps the activity weakly, so pending messages do not hold a closed screen.
 */
class CommonHandler(activity: Activity, private val callback: Handler.Callback) :
    Handler(Looper.getMainLooper()) {

    private val activity = WeakReference(activity)

    override fun handleMessage(msg: Message) {
        // A collected activity gives null, and null == false is false, so the message is dropped
        // just as it would be for a destroyed activity.
        if (activity.get()?.isDestroyed == false) {
            callback.handleMessage(msg)
        }
    }
}
