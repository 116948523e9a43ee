/*
 * Keeps one shared list of Observers and calls each one, in the order it was added, when a device
 * disconnects.
 */
package com.bluetooth.dorrble.comm

import com.clj.fastble.data.BleDevice

/** Tells each registered Observer of a disconnected device. */
class ObserverManager private constructor() {

    /**
     * Duplicates are kept: an observer added twice is called twice, and deleteObserver removes
     * only one entry.
     */
    private val observers = ArrayList<Observer>()

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun deleteObserver(observer: Observer) {
        observers.remove(observer)
    }

    fun notifyObserver(device: BleDevice?) {
        observers.forEach { it.disConnected(device) }
    }

    companion object {
        private val instance = ObserverManager()

        fun getInstance() = instance
    }
}
