// Stand-in for FastBle's (com.clj.fastble) BleScanCallback; the library is served by no registry reached here.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

/** Each device that a scan finds, told on the main looper. */
public abstract class BleScanCallback {
  /**
   * FastBle's also has onScanStarted and onScanFinished; this stub has neither.
   */
  public abstract void onScanning(BleDevice bleDevice);
}
