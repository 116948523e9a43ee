/*
 * Shows which battery alarm is active by turning one of nine icons red, choosing it from the
 * work-state code in DataInfo. Each refresh first paints every icon normal and then marks at most
 * one, so an earlier alarm does not stay lit after the code changes. The refresh runs on every
 * resume through loadData. It runs only once the hosting ConnectSuccessActivity reports that it
 * has data.
 */
package com.bluetooth.dorrble.ui.fragment

import android.annotation.SuppressLint
import com.bluetooth.dorrble.R
import com.bluetooth.dorrble.base.BaseFragment
import com.bluetooth.dorrble.bean.DataInfo
import com.bluetooth.dorrble.databinding.FragmentTab3AlarmBinding
import com.bluetooth.dorrble.ui.ConnectSuccessActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class AlarmTab3Fragment : BaseFragment() {

    private val mBinding: FragmentTab3AlarmBinding by FragmentViewBinding(FragmentTab3AlarmBinding::class.java, this)

    override fun getBinding(): FragmentTab3AlarmBinding {
        return mBinding
    }

    // Highlights the alarm icon matching the reported work state code
    @SuppressLint("SetTextI18n")
    fun showUIData() {
        resetStates()
        // Codes are matched as exact strings. Any code not listed, such as the charging,
        // discharging or standby codes read on the voltage tab, leaves every icon normal. C040 and
        // C080 both light the same discharging over-current icon, so this screen cannot tell them
        // apart.
        when (DataInfo.WorkState) {
            "D004" -> mBinding.iv1High.setBackgroundResource(R.mipmap.icon_baojign_red)
            "E008" -> mBinding.iv2Low.setBackgroundResource(R.mipmap.icon_baojign_red)
            "C010" -> mBinding.iv3OverCurrentCharging.setBackgroundResource(R.mipmap.icon_baojign_red)
            "C020" -> mBinding.iv9ShortCircuit.setBackgroundResource(R.mipmap.icon_baojign_red)
            "C040", "C080" -> mBinding.iv4OverCurrentDischarging.setBackgroundResource(R.mipmap.icon_baojign_red)
            "D200" -> mBinding.iv5LowTempCharging.setBackgroundResource(R.mipmap.icon_baojign_red)
            "E800" -> mBinding.iv6LowTempDischarging.setBackgroundResource(R.mipmap.icon_baojign_red)
            "D100" -> mBinding.iv7HighTempCharging.setBackgroundResource(R.mipmap.icon_baojign_red)
            "E400" -> mBinding.iv8HighTempDischarging.setBackgroundResource(R.mipmap.icon_baojign_red)
        }
    }


    /**
     * Sets all nine icons back to the normal image. showUIData depends on this running first,
     * because it only ever changes one icon and would otherwise leave earlier highlights in place.
     */
    private fun resetStates() {
        mBinding.iv1High.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv2Low.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv3OverCurrentCharging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv4OverCurrentDischarging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv5LowTempCharging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv6LowTempDischarging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv7HighTempCharging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv8HighTempDischarging.setBackgroundResource(R.mipmap.icon_baojing_normal)
        mBinding.iv9ShortCircuit.setBackgroundResource(R.mipmap.icon_baojing_normal)
    }

    override fun loadData() {
        // The cast assumes this fragment is hosted by ConnectSuccessActivity. Until that activity
        // has data, the icons keep whatever image they already had.
        if ((activity as ConnectSuccessActivity).isHaveData){
            showUIData()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Reloading on each resume keeps the icons in step with the latest work state when the
        // user returns to this tab.
        loadData()
    }
}
