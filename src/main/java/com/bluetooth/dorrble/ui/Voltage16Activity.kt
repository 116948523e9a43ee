/*
 * Builds one text line into cellList for each DataInfo.Vcell entry when the screen is created.
 */
package com.bluetooth.dorrble.ui

import android.widget.TextView
import com.bluetooth.dorrble.R
import com.bluetooth.dorrble.base.BaseActivity
import com.bluetooth.dorrble.bean.DataInfo
import com.bluetooth.dorrble.databinding.ActivityVoltage16Binding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

/** Shows the 16 cell voltages of the last frame read, each in volts with its cell number. */
class Voltage16Activity : BaseActivity() {

    private val binding: ActivityVoltage16Binding by ActivityViewBinding(ActivityVoltage16Binding::class.java, this)

    override val layoutId: Int
        get() = R.layout.activity_voltage16

    override fun initView() {
        // DataInfo is read only once, in initView, so the lines keep the values from when the
        // screen opened. A later frame does not change them. Cell numbers run from 1 to 16.
        DataInfo.Vcell.forEachIndexed { index, hex ->
            // The hex value is in thousandths: "0CE4" gives "3.300V"; no frame yet shows none.
            val volts = hex.toLongOrNull(16)?.let { String.format("%.3fV", it / 1000.0) } ?: ""
            val line = layoutInflater.inflate(R.layout.item_line, binding.cellList, false) as TextView
            line.text = "${index + 1}: $volts"
            binding.cellList.addView(line)
        }
    }
}
