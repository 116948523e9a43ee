// Stand-in for FastBle's (com.clj.fastble) BleManager; the library is served by no registry
// reached here. It talks to the NearbyBattery stand-ins instead of a radio, and tells each
// callback on the main looper, as on a phone.
package com.clj.fastble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;

import java.util.UUID;

public class BleManager {
  private static final BleManager instance = new BleManager();

  public static BleManager getInstance() {
    return instance;
  }

  private static void post(Runnable callback) {
    new Handler(Looper.getMainLooper()).post(callback);
  }

  private static NearbyBattery find(BleDevice bleDevice) {
    for (NearbyBattery battery : NearbyBattery.nearby) {
      if (bleDevice != null && battery.device.getMac().equals(bleDevice.getMac())) {
        return battery;
      }
    }
    return null;
  }

  /** The battery's characteristic that has the property, or null. */
  private static BluetoothGattCharacteristic characteristic(NearbyBattery battery,
      String service, String characteristic, int property) {
    if (battery == null || battery.link == null || service == null || characteristic == null) {
      return null;
    }
    BluetoothGattService gattService = battery.gatt.getService(UUID.fromString(service));
    BluetoothGattCharacteristic found =
        gattService == null ? null : gattService.getCharacteristic(UUID.fromString(characteristic));
    return found != null && (found.getProperties() & property) != 0 ? found : null;
  }

  /**
   * Unlike FastBle, whose scan runs until a timeout and also reports when it starts and finishes,
   * this stub posts only onScanning, once for each nearby battery, and never ends the scan.
   */
  public void scan(BleScanCallback callback) {
    for (NearbyBattery battery : NearbyBattery.nearby) {
      post(() -> callback.onScanning(battery.device));
    }
  }

  public void connect(BleDevice bleDevice, BleGattCallback callback) {
    NearbyBattery battery = find(bleDevice);
    callback.onStartConnect();
    if (battery == null || battery.failNextConnect) {
      if (battery != null) {
        battery.failNextConnect = false;
      }
      post(() -> callback.onConnectFail(bleDevice, new BleException("no connection")));
      return;
    }
    // connected once the success is heard, not while the connect is under way
    post(() -> {
      battery.link = callback;
      callback.onConnectSuccess(bleDevice, battery.gatt, BluetoothGatt.GATT_SUCCESS);
    });
  }

  public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
    NearbyBattery battery = find(bleDevice);
    return battery == null ? null : battery.gatt;
  }

  public boolean isConnected(BleDevice bleDevice) {
    NearbyBattery battery = find(bleDevice);
    return battery != null && battery.link != null;
  }

  public void notify(BleDevice bleDevice, String uuidService, String uuidNotify,
      BleNotifyCallback callback) {
    NearbyBattery battery = find(bleDevice);
    if (characteristic(battery, uuidService, uuidNotify,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY) == null) {
      post(() -> callback.onNotifyFailure(new BleException("no such characteristic")));
      return;
    }
    battery.notify = callback;
    post(callback::onNotifySuccess);
  }

  /** The battery keeps the frame, then sends the chunks that it was given for a reply. */
  public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data,
      boolean split, BleWriteCallback callback) {
    // The split flag is ignored. FastBle splits long data into packets and reports each one
    // through onWriteSuccess, but here the whole array is one write, reported as 1 of 1.
    NearbyBattery battery = find(bleDevice);
    if (characteristic(battery, uuidService, uuidWrite,
        BluetoothGattCharacteristic.PROPERTY_WRITE) == null) {
      post(() -> callback.onWriteFailure(new BleException("no such characteristic")));
      return;
    }
    battery.written.add(HexUtil.encodeHex(data));
    post(() -> {
      callback.onWriteSuccess(1, 1, data);
      for (String chunk : battery.replies) {
        if (battery.notify != null) {
          battery.notify.onCharacteristicChanged(chunk.getBytes());
        }
      }
    });
  }

  public void stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
    clearCharacterCallback(bleDevice);
  }

  public void clearCharacterCallback(BleDevice bleDevice) {
    NearbyBattery battery = find(bleDevice);
    if (battery != null) {
      battery.notify = null;
    }
  }

  public void disconnect(BleDevice bleDevice) {
    NearbyBattery battery = find(bleDevice);
    if (battery != null) {
      disconnected(battery, true);
    }
  }

  void disconnected(NearbyBattery battery, boolean active) {
    BleGattCallback link = battery.link;
    if (link == null) {
      return;
    }
    battery.link = null;
    battery.notify = null;
    post(() -> link.onDisConnected(active, battery.device, battery.gatt, 0));
  }
}
