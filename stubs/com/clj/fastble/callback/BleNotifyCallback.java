// Stand-in for FastBle's (com.clj.fastble) BleNotifyCallback; the library is served by no registry reached here.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/** Notifications of one characteristic, told on the main looper. */
public abstract class BleNotifyCallback {
  public abstract void onNotifySuccess();

  public abstract void onNotifyFailure(BleException exception);

  public abstract void onCharacteristicChanged(byte[] data);
}
