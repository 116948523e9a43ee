/*
 * Takes hex content from the field and sends it as a framed write to the connected battery.
 * initData reads the device from the intent, and initListener routes the send button to onClick.
 * onClick picks the UUIDs from the services that the device's GATT offers, then writes. A
 * successful write shows a toast.
 */
package com.bluetooth.dorrble.ui

import android.view.View
import com.bluetooth.dorrble.R
import com.bluetooth.dorrble.base.BaseActivity
import com.bluetooth.dorrble.databinding.ActivityEditParmertBinding
import com.bluetooth.dorrble.ext.showToast
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import java.util.UUID

/**
 * Writes one parameter frame, 3A + content + checksum + 7E, to the device handed in "key_data",
 * on the service and write characteristic that ConnectSuccessActivity picks.
 */
class EditParmertActivity : BaseActivity() {

    private val binding: ActivityEditParmertBinding by ActivityViewBinding(ActivityEditParmertBinding::class.java, this)
    /**
     * Null when the intent carries no key_data.
     */
    private var bleDevice: BleDevice? = null

    override val layoutId: Int
        get() = R.layout.activity_edit_parmert

    override fun initData() {
        bleDevice = intent.getParcelableExtra("key_data")
    }

    override fun initListener() {
        setOnClick(binding.tvSend)
    }

    override fun onClick(view: View) {
        // The content is the command byte and the value, in hex
        val content = binding.etContent.text.toString().trim()
        // Empty or all-blank input writes nothing, as the tests check.
        if (content.isEmpty()) return
        // True only when a GATT is known for the device and it offers the FFF0 service. Otherwise
        // both UUIDs come from the 6e40 service.
        val fff0 = BleManager.getInstance().getBluetoothGatt(bleDevice)
            ?.getService(UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB")) != null
        val serviceUuid = if (fff0) "0000FFF0-0000-1000-8000-00805F9B34FB" else "6e40fff0-b5a3-f393-e0a9-e50e24dcca9e"
        val writeUuid = if (fff0) "0000FFF6-0000-1000-8000-00805F9B34FB" else "6e40fff2-b5a3-f393-e0a9-e50e24dcca9e"
        // For content 0102 the checksum is 03, which gives 3A0102037E, the frame the tests expect.
        val frame = "3A" + content + HexUtil.makeChecksum(content) + "7E"
        BleManager.getInstance().write(bleDevice, serviceUuid, writeUuid, HexUtil.hexStringToBytes(frame), false,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    showToast(getString(R.string.修改成功))
                }

                override fun onWriteFailure(exception: BleException) {
                }
            })
    }
}
