// Stand-in for the battery's management board, a device that is not rebuilt here. A test or the
// start example puts it nearby; BleManager's stand-in talks to it. It offers one GATT service,
// keeps each frame written to it, and answers each with the notification chunks that it was
// given: it sends nothing of its own making.
package com.clj.fastble;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class NearbyBattery {
  /** The batteries in range of a scan or a connect. */
  public static final List<NearbyBattery> nearby = new ArrayList<>();

  /** Each frame written to the battery, as upper-case hex. */
  public final List<String> written = new ArrayList<>();
  /** The notification chunks that the battery sends after each frame written to it. */
  public final List<String> replies = new ArrayList<>();
  /** Makes the next connect fail. */
  public boolean failNextConnect;

  final BleDevice device;
  final BluetoothGatt gatt;
  BleGattCallback link;
  BleNotifyCallback notify;

  /**
   * fff0: the battery offers service FFF0 (write and notify on FFF6); else service 6e40fff0
   * (write 6e40fff2, notify 6e40fff1).
   */
  public NearbyBattery(String name, String mac, boolean fff0) {
    BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    shadowOf(bluetoothDevice).setName(name);
    device = new BleDevice(bluetoothDevice);
    BluetoothGattService service;
    if (fff0) {
      service = service("0000fff0-0000-1000-8000-00805f9b34fb");
      service.addCharacteristic(characteristic("0000fff6-0000-1000-8000-00805f9b34fb",
          BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY));
    } else {
      service = service("6e40fff0-b5a3-f393-e0a9-e50e24dcca9e");
      service.addCharacteristic(characteristic("6e40fff2-b5a3-f393-e0a9-e50e24dcca9e",
          BluetoothGattCharacteristic.PROPERTY_WRITE));
      service.addCharacteristic(characteristic("6e40fff1-b5a3-f393-e0a9-e50e24dcca9e",
          BluetoothGattCharacteristic.PROPERTY_NOTIFY));
    }
    gatt = ShadowBluetoothGatt.newInstance(bluetoothDevice);
    shadowOf(gatt).addDiscoverableService(service);
    gatt.discoverServices();
  }

  private static BluetoothGattService service(String uuid) {
    return new BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
  }

  private static BluetoothGattCharacteristic characteristic(String uuid, int properties) {
    return new BluetoothGattCharacteristic(UUID.fromString(uuid), properties, 0);
  }

  /** The link drops, as a radio's would: the app hears of a disconnect it did not ask for. */
  public void dropLink() {
    BleManager.getInstance().disconnected(this, false);
  }
}
