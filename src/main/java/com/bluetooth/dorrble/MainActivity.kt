/*
 * Starts a BLE scan once the layout is in place and adds one tappable line to deviceList for every
 * result that onScanning delivers. BaseActivity.onCreate sets the layout before it calls initData,
 * so deviceList already exists when the first result arrives. A tap passes that result's BleDevice
 * to openDevice, which starts ConnectSuccessActivity with the device in the extras.
 */
package com.bluetooth.dorrble

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.bluetooth.dorrble.base.BaseActivity
import com.bluetooth.dorrble.databinding.ActivityMainBinding
import com.bluetooth.dorrble.ui.ConnectSuccessActivity
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.whhz.personal.ext.putValueInBundle

/**
 * The start: scans for batteries and lists each one found; tapping one opens its connected screen.
 */
class MainActivity : BaseActivity() {

    private val binding: ActivityMainBinding by ActivityViewBinding(ActivityMainBinding::class.java, this)

    override val layoutId: Int
        get() = R.layout.activity_main

    override fun initData() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanning(bleDevice: BleDevice) {
                // The line takes its layout params from deviceList but is not attached here,
                // because addView below attaches it.
                val item = layoutInflater.inflate(R.layout.item_line, binding.deviceList, false) as TextView
                // Name and MAC on two lines, such as "BMS-1" above the MAC, which is the text the
                // tests expect.
                item.text = "${bleDevice.name}\n${bleDevice.mac}"
                item.setOnClickListener { openDevice(bleDevice) }
                binding.deviceList.addView(item)
            }
        })
    }

    private fun openDevice(bleDevice: BleDevice) {
        val intent = Intent(this, ConnectSuccessActivity::class.java)
        val bundle = Bundle()
        // The BleDevice goes through the Parcelable branch of putValueInBundle, and
        // ConnectSuccessActivity reads it back under the same key.
        bundle.putValueInBundle("key_data", bleDevice)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
