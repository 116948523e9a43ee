// Stand-in for FastBle's (com.clj.fastble) BleGattCallback; the library is served by no registry reached here.
package com.clj.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/** What becomes of a connection, told on the main looper. */
public abstract class BleGattCallback {
  /**
   * Unlike FastBle's, this callback does not extend BluetoothGattCallback.
   */
  public abstract void onStartConnect();

  public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

  public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

  /** isActiveDisConnected: the app asked for this disconnect; false for a dropped link. */
  public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device,
      BluetoothGatt gatt, int status);
}
