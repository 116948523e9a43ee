// Stand-in for FastBle's (com.clj.fastble) BleWriteCallback; the library is served by no registry reached here.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/** The outcome of one write, told on the main looper. */
public abstract class BleWriteCallback {
  public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

  public abstract void onWriteFailure(BleException exception);
}
