/*
 * Lets a screen hear, through ObserverManager, that a device has disconnected.
 */
package com.bluetooth.dorrble.comm

import com.clj.fastble.data.BleDevice

interface Observer {
    fun disConnected(device: BleDevice?)
}
