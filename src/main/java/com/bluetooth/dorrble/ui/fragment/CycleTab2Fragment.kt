/*
 * Fills the cycle tab with current, pack voltage, temperature and cycle count. Each value is
 * parsed from a hex string in DataInfo into a number, a formatted label and a progress-bar value.
 * loadData runs on every resume, and it refreshes only once the hosting ConnectSuccessActivity has
 * data.
 */
package com.bluetooth.dorrble.ui.fragment

import android.annotation.SuppressLint
import com.bluetooth.dorrble.R
import com.bluetooth.dorrble.base.BaseFragment
import com.bluetooth.dorrble.bean.DataInfo
import com.bluetooth.dorrble.databinding.FragmentTab2CycleBinding
import com.bluetooth.dorrble.ui.ConnectSuccessActivity
import com.bluetooth.dorrble.utils.Constant
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class CycleTab2Fragment : BaseFragment() {

    private val mBinding: FragmentTab2CycleBinding by FragmentViewBinding(FragmentTab2CycleBinding::class.java, this)

    override fun getBinding(): FragmentTab2CycleBinding = mBinding

    override fun onFragmentResume() {
        loadData()
    }

    override fun loadData() {
        if ((activity as ConnectSuccessActivity).isHaveData){
            showUIData()
        }
    }

    // The temperature bar is offset by 20 so that negative values stay visible
    private fun setProgress(progress:Int){
        // For example, 25 puts the bar at 45 and -20 puts it at 0.
        mBinding.progressTemperature.setProgress(progress+20)
    }

    @SuppressLint("SetTextI18n")
    fun showUIData(){
        // With no current reading yet, the method returns before touching any view, so all four
        // gauges keep their previous values.
        if (DataInfo.CurrC==""){
           return
        }
        val current: Long = DataInfo.CurrC.toLong(16)
        // Raw values at or above this threshold encode a signed (negative) current
        if (current >= 134217728) {
            // In this branch Constant.parse supplies the value, and only its negation is compared
            // and drawn. The bar therefore gets a positive amount while the label keeps the minus
            // sign.
            val curr = Constant.parse(current)
            if (-curr > 200) {
                mBinding.progressCurrent.setProgress((-curr / 1000.0).toInt())
                mBinding.currentTv.text = String.format("%.1f", curr / 1000.0)
            } else {
                mBinding.progressCurrent.setProgress(0)
                mBinding.currentTv.text = "0"
            }
        } else {
            // Readings of 200 or less are shown as 0. For example, hex 2710 is 10000, giving bar
            // 10 and label 10.0. Hex 1F4 is 500, giving bar 0 because the cast truncates, and
            // label 0.5.
            if (current > 200) {
                mBinding.progressCurrent.setProgress((current / 1000.0).toInt())
                mBinding.currentTv.text = String.format("%.1f", current / 1000.0)
            } else {
                mBinding.progressCurrent.setProgress(0)
                mBinding.currentTv.text = "0"
            }
        }
        // VoltSum is hex divided by 1000. For example, CF08 is 53000, giving label 53.00 and bar
        // 53.
        val voltage = DataInfo.VoltSum.toLong(16) / 1000.0
        mBinding.voltageTv.text = String.format("%.2f", voltage)
        mBinding.progressVoltage.setProgress(voltage.toInt())

        // Temperature is reported with a +40 offset
        val temperature = DataInfo.Temperature[0].toLong(16) - 40
        // Only the first temperature entry is shown. For example, hex 41 is 65; minus 40 gives 25,
        // shown as 25.0℃ / 77.0℉.
        val celsius =
            String.format("%.1f", temperature.toFloat())
        val fahrenheit =
            String.format("%.1f", (temperature * 1.8 + 32).toFloat())
        mBinding.temperatureTv.text = "$celsius℃ / $fahrenheit℉"

       // A reading of exactly 0 is drawn as 1, putting the bar at 21 instead of 20. Every other
       // reading passes through unchanged.
       if (temperature==0L){
           setProgress(1)
       } else{
           setProgress(temperature.toInt())
       }

        // The cycle count is hex as well. For example, 00C8 gives 200 on both the label and the
        // bar.
        val cycles: Int = DataInfo.cycleNum.toInt(16)
        mBinding.cycleTv.text = "$cycles ${resources.getString(R.string.CYCLES)}"
        mBinding.progressCycle.setProgress(cycles)
    }

}
