/*
 * Fills the summary tab with pack voltage, design capacity, a health label, the charge state and
 * the battery percentage, all parsed from hex strings in DataInfo. It defines no resume hook of
 * its own. loadData refreshes only once the hosting ConnectSuccessActivity has data.
 */
package com.bluetooth.dorrble.ui.fragment

import android.annotation.SuppressLint
import com.bluetooth.dorrble.R
import com.bluetooth.dorrble.base.BaseFragment
import com.bluetooth.dorrble.bean.DataInfo
import com.bluetooth.dorrble.databinding.FragmentTab1VoltageBinding
import com.bluetooth.dorrble.ui.ConnectSuccessActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class VoltageTab1Fragment : BaseFragment() {

    private val mBinding: FragmentTab1VoltageBinding by FragmentViewBinding(FragmentTab1VoltageBinding::class.java, this)

    override fun getBinding(): FragmentTab1VoltageBinding = mBinding

    @SuppressLint("SetTextI18n")
    fun showUIData() {
        // For example, CF08 is 53000, shown as 53.00V.
        val sumVoltage: Long = DataInfo.VoltSum.toLong(16)
        mBinding.voltageTv.text = String.format("%.2f", sumVoltage / 1000.0) + "V"
        // Design capacity follows the same divide-by-1000 rule: 2710 becomes 10.0AH.
        val capacity = DataInfo.EnergyDesign.toLong(16)
        val capacityValue = capacity / 1000.0
        mBinding.capacityTv.text = String.format("%.1f", capacityValue) + "AH"
        val cycles: Int = DataInfo.cycleNum.toInt(16)
        // The health label switches at 2000 cycles. 07D0, exactly 2000, still reads Perfect, while
        // 07D1 reads good.
        if (cycles <= 2000) mBinding.healthTv.setText(R.string.Perfect) else mBinding.healthTv.setText(
            R.string.good)
        // Only the three listed codes name a state. Every other code, including the alarm codes
        // the alarm tab highlights, reads Alarm.
        when (DataInfo.WorkState) {
            "F001" -> mBinding.statesTv.setText(R.string.Charging)
            "F002" -> mBinding.statesTv.setText(R.string.Discharging)
            "F000" -> mBinding.statesTv.setText(R.string.Standby)
            else -> mBinding.statesTv.setText(R.string.Alarm)
        }
        // The two end values, the hex forms of 1 and 100, are written as whole percentages and
        // return early.
        when (DataInfo.pEng) {
            "01" -> {
                mBinding.battery.setPercentValue(1f)
                mBinding.batteryTv.text = "1%"
                return
            }
            "64" -> {
                mBinding.battery.setPercentValue(100f)
                mBinding.batteryTv.text = "100%"
                return
            }
        }

        // Other values are parsed as hex and shown with one decimal, so 32 becomes 50 and reads
        // 50.0%.
        val pEng = DataInfo.pEng.toLong(16)
        mBinding.battery.setPercentValue(pEng.toFloat())
        mBinding.batteryTv.text = String.format("%.1f", pEng.toFloat()) + "%"
    }

    override fun loadData() {
        // The cast requires the ConnectSuccessActivity host. Without data, no label is changed.
        if ((activity as ConnectSuccessActivity).isHaveData){
            showUIData()
        }
    }

}
