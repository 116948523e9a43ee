// Stand-in for FastBle's (com.clj.fastble) BleDevice; the library is served by no registry reached here.
package com.clj.fastble.data;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/** A device found by a scan, over its android BluetoothDevice. */
public class BleDevice implements Parcelable {
  private final BluetoothDevice device;

  public BleDevice(BluetoothDevice device) {
    this.device = device;
  }

  @SuppressLint("MissingPermission")
  public String getName() {
    return device.getName();
  }

  public String getMac() {
    return device.getAddress();
  }

  /** Tells one device from another. */
  public String getKey() {
    // Just the MAC here; FastBle's key joins the device's name and address.
    return getMac();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(device, flags);
  }

  public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
    @Override
    public BleDevice createFromParcel(Parcel in) {
      return new BleDevice(in.readParcelable(BluetoothDevice.class.getClassLoader()));
    }

    @Override
    public BleDevice[] newArray(int size) {
      return new BleDevice[size];
    }
  };
}
