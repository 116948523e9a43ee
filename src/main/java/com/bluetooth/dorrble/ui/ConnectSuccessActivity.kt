/*
 * Connects to the Bluetooth LE device passed in the launch intent, picks the service and
 * characteristic IDs to use, subscribes to its notifications and polls it with a fixed request
 * frame. Notification chunks are joined into frames running from ":" to "~", and a frame beginning
 * ":0154" is cut at fixed offsets into the shared DataInfo fields, after which only the visible
 * tab's fragment redraws. Four tabs live in a ViewPager, and the page and the clickable tab
 * headers keep each other in step through onClick and onPageSelected. A password dialog leads to
 * renaming the device or to other screens. onDestroy stops the polling, releases the link and
 * unregisters from ObserverManager.
 */
package com.bluetooth.dorrble.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.bluetooth.dorrble.MainActivity
import com.bluetooth.dorrble.R
import com.bluetooth.dorrble.base.BaseActivity
import com.bluetooth.dorrble.bean.DataInfo
import com.bluetooth.dorrble.comm.Observer
import com.bluetooth.dorrble.comm.ObserverManager
import com.bluetooth.dorrble.databinding.ActivityConnectSuccessBinding
import com.bluetooth.dorrble.databinding.ItemDialogFindAccountBinding
import com.bluetooth.dorrble.ext.showToast
import com.bluetooth.dorrble.ui.fragment.AlarmTab3Fragment
import com.bluetooth.dorrble.ui.fragment.CycleTab2Fragment
import com.bluetooth.dorrble.ui.fragment.InfoTab4Fragment
import com.bluetooth.dorrble.ui.fragment.VoltageTab1Fragment
import com.bluetooth.dorrble.utils.CommonHandler
import com.bluetooth.dorrble.wigdet.CustomDialog
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.gyf.immersionbar.ImmersionBar
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.whhz.personal.ext.putValueInBundle
import android.bluetooth.BluetoothGatt

/**
 * Serves as its own page listener and as an Observer, registered after the first successful
 * connect, so disconnect notices from ObserverManager arrive in disConnected.
 */
class ConnectSuccessActivity : BaseActivity(),
    ViewPager.OnPageChangeListener, Observer {

    private val binding: ActivityConnectSuccessBinding by ActivityViewBinding(ActivityConnectSuccessBinding::class.java, this)
    /**
     * Set once in initData from the "key_data" extra; if it is null the screen finishes before any
     * connect starts.
     */
    private var bleDevice: BleDevice? = null
    /**
     * The tab header now marked selected; it is cleared through resetLast when another header is
     * clicked.
     */
    private var selView: View? = null
    private lateinit var voltageTab1Fragment: VoltageTab1Fragment
    private lateinit var cycleTab2Fragment: CycleTab2Fragment
    private lateinit var alarmTab3Fragment: AlarmTab3Fragment
    private lateinit var infoTab4Fragment: InfoTab4Fragment
    /**
     * Index of the visible tab, written by both onClick and onPageSelected; refreshFragment reads
     * it to choose which fragment redraws.
     */
    private var position: Int = 0
    var mFragments = arrayListOf<Fragment>()
    /**
     * Decides how a failed connect is handled: the first attempt closes the screen, and a failure
     * after a success is reported as a disconnect instead.
     */
    var isFirstConnect = true

    /**
     * All three IDs stay null until the first onConnectSuccess and are then used by notify, write
     * and stopNotify.
     */
    private var serviceUuid: String? = null
    private var writeUuid: String? = null
    private var notifyUuid: String? = null

    override val layoutId: Int
        get() = R.layout.activity_connect_success

    override fun initView() {
        ImmersionBar.with(this).statusBarView(binding.view).init()
    }

    /**
     * The connect is asynchronous, and onDisConnected calls this again after a drop the app did
     * not ask for, so every callback here runs again on each reconnect.
     */
    private fun connect(bleDevice: BleDevice?) {
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {

            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                LogUtils.e("onConnectFail==$exception")
                if (isFirstConnect) {
                    showToast(getString(R.string.connect_fail))
                    finish()
                } else {
                    showToast(getString(R.string.disconnected))
                    // Observers are told of the failure; this screen only hears it if it
                    // registered during an earlier successful connect.
                    ObserverManager.getInstance().notifyObserver(bleDevice)
                }
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                LogUtils.e("onConnectSuccess")
                // A connect that ends after this screen is destroyed only releases the device.
                if (isDestroyed) {
                    BleManager.getInstance().disconnect(bleDevice)
                    return
                }
                if (isFirstConnect) {
                    showToast(getString(R.string.ConnectionSuccessful))
                    // Registering only while isFirstConnect is true keeps a reconnect from adding
                    // this screen to the observers twice.
                    ObserverManager.getInstance().addObserver(this@ConnectSuccessActivity)
                    isFirstConnect = false
                }
                val bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice)
                val services = bluetoothGatt.services
                // Each connect picks the service again, so a reconnect keeps the fallback's IDs.
                serviceUuid = null
                if (services != null && services.size > 0) {
                    // The FFF0 service is picked case-insensitively.
                    services.firstOrNull {
                        it.uuid.toString().equals("0000FFF0-0000-1000-8000-00805F9B34FB", true)
                    }?.apply {
                        serviceUuid = this.uuid.toString()
                    }
                }
                // If no FFF0 service was found, the full fallback set of three IDs is used;
                // otherwise FFF0 is used with FFF6 for both writing and notifying. For example, a
                // device that reports 0000fff0-… in lower case still matches, and serviceUuid
                // keeps the device's lower-case string.
                if (serviceUuid == null) {
                    serviceUuid = "6e40fff0-b5a3-f393-e0a9-e50e24dcca9e"
                    writeUuid = "6e40fff2-b5a3-f393-e0a9-e50e24dcca9e"
                    notifyUuid = "6e40fff1-b5a3-f393-e0a9-e50e24dcca9e"
                } else {
                    writeUuid = "0000FFF6-0000-1000-8000-00805F9B34FB"
                    notifyUuid = "0000FFF6-0000-1000-8000-00805F9B34FB"
                }
                // Notifications are enabled before polling starts, so replies to the first request
                // are caught.
                initNotify()
                startTimer()
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                LogUtils.e("onDisConnected==$isActiveDisConnected")
                // A disconnect the app requested is reported to observers, which can close this
                // screen; any other drop starts a new connect straight away.
                if (isActiveDisConnected) {
                    showToast(getString(R.string.disconnected))
                    ObserverManager.getInstance().notifyObserver(bleDevice)
                } else connect(bleDevice)

            }
        })
    }

    private fun initNotify() {
        BleManager.getInstance().notify(
            bleDevice,
            serviceUuid,
            notifyUuid,
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                }

                override fun onNotifyFailure(exception: BleException) {
                }

                // Each chunk is read as UTF-8 text; notify success and failure are both ignored.
                override fun onCharacteristicChanged(data: ByteArray) {
                    parsingData(String(data, Charsets.UTF_8))
                }
            })
    }

    /**
     * Holds the frame being built across notifications; it stays null until a chunk beginning ":"
     * arrives, so chunks before the first start mark are dropped.
     */
    private var stringBuffer: StringBuffer? = null

    fun parsingData(str: String?) {
        if (str.isNullOrEmpty()) return
        // A chunk starting with ":" throws away any partial frame and starts a fresh buffer.
        if (str.startsWith(":")) {
            stringBuffer = StringBuffer()
        }
        stringBuffer?.apply {
            append(str)
            // A frame is only checked when the chunk just appended holds "~"; for example
            // ":0154AB" followed by "CD~" gives ":0154ABCD~".
            if (str.contains("~")) {
                val data = toString()
                // 标识当前获得了电池数据
                if (data.startsWith(":0154")) {
                    isHaveData = true
                    // FFF0 服务收到数据后停止轮询
                    if (serviceUuid.equals("0000FFF0-0000-1000-8000-00805F9B34FB", true)) {
                        // For the FFF0 service, the first battery frame clears every pending
                        // handler message, which ends the request loop; with the fallback service
                        // the loop keeps running every 1.5 s.
                        mHandler.removeCallbacksAndMessages(null);
                    }
                    parsingProtocolData(data)
                }
            }
        }
    }

    //解析协议数据
    private fun parsingProtocolData(str: String) {
        // The last field read ends at index 145, so a shorter frame is ignored to keep every
        // substring in range.
        if (str.length < 145) return
        // The first 25 characters, which start with ":0154", are skipped before the first cell
        // field.
        var fromIndex = 25
        // 电压
        for (index in 0 .. 15) {
            // Cell i takes characters 25+4i up to 29+4i, so cell 0 is 25..29 and cell 15 ends at
            // 89.
            val endIndex: Int = fromIndex + 4
            DataInfo.Vcell[index] = str.substring(fromIndex, endIndex)
            fromIndex = endIndex
        }

        // The work state takes 89..93, and the four 2-character temperatures follow at 93..101.
        val workStateEnd: Int = fromIndex + 4
        DataInfo.WorkState = str.substring(fromIndex, workStateEnd)
        fromIndex = workStateEnd
        for (index: Int in 0 .. 3){
            val endIndex: Int = fromIndex + 2
            DataInfo.Temperature[index] = str.substring(fromIndex, endIndex)
            fromIndex = endIndex
        }

        // 电池当前电量
        val currentStart: Int = fromIndex + 4
        val currentEnd: Int = currentStart + 8
        DataInfo.CurrC = str.substring(currentStart, currentEnd)
        // Eight more characters are skipped, giving total voltage at 121..125; the cycle count
        // then follows after a 6-character gap at 131..135.
        val voltageStart: Int = currentEnd + 8
        val voltageEnd: Int = voltageStart + 4
        DataInfo.VoltSum = str.substring(voltageStart, voltageEnd)
        // 电池循环次数
        val cycleStart: Int = voltageEnd + 6
        val cycleEnd: Int = cycleStart + 4
        DataInfo.cycleNum = str.substring(cycleStart, cycleEnd)
        // pEng is 135..137 and EnergyDesign is 137..145; all values are stored as the raw
        // substrings.
        DataInfo.pEng = str.substring(cycleEnd, cycleEnd + 2)
        // 电池能量
        DataInfo.EnergyDesign = str.substring(cycleEnd + 2, cycleEnd + 10)
        refreshFragment()

    }

    private fun refreshFragment() {
        // Only tabs 0 to 2 redraw here; the info tab at position 3 is not refreshed when data
        // arrives.
        when (position) {
            0 -> {
                voltageTab1Fragment.showUIData()
            }
            1 -> {
                cycleTab2Fragment.showUIData()
            }
            2 -> {
                alarmTab3Fragment.showUIData()
            }
        }
    }

    var isHaveData = false;
    // 发送数据请求指令，1.5秒后再次发送
    internal fun sendDataRequest() {
        BleManager.getInstance().write(
            bleDevice, serviceUuid,
            writeUuid, HexUtil.hexStringToBytes("3A3031353135303030304546457E"), false,
            object : BleWriteCallback() {
                override fun onWriteSuccess(
                    current: Int,
                    total: Int,
                    justWrite: ByteArray
                ) {

                }

                override fun onWriteFailure(exception: BleException) {
                }

            })
        mHandler.sendEmptyMessageDelayed(7, 1500)
    }
    /**
     * Message 7 is the only one acted on, and clearing the handler's messages is how both
     * parsingData and onDestroy stop the loop.
     */
    private val mHandler: CommonHandler by lazy(LazyThreadSafetyMode.NONE) {
        CommonHandler(this) {
            if (it.what == 7) {
                sendDataRequest()
            }
            false
        }
    }

    /**
     * The first request goes out 500 ms after connecting, and only if the device is still
     * connected. Later requests come from sendDataRequest rescheduling itself; a reconnect replaces
     * the pending request, so one chain runs.
     */
    fun startTimer() {
        if (BleManager.getInstance().isConnected(bleDevice)) {
            mHandler.removeMessages(7)
            mHandler.sendEmptyMessageDelayed(7, 500)
        }

    }

    override fun initListener() {
        // Listeners are set before performClick, so the click reaches onClick and tab 0 starts
        // selected with its underline shown.
        setOnClick(binding.relOne, binding.relTwo, binding.relThree, binding.relFour)
        binding.relOne.performClick()
        binding.tvBack.setOnClickListener {
            finish()
        }

        binding.editBle.setOnClickListener {
            inputPassWord()
        }
    }

    /**
     * The entry is compared with three fixed codes, each leading to a different action; any other
     * non-empty entry shows an error toast.
     */
    private fun inputPassWord() {
        val dialogBinding = ItemDialogFindAccountBinding.inflate(layoutInflater)
        val dialog = CustomDialog.Builder.build(this, dialogBinding.root)
            .setOutsideTouchDismiss(true)
            .setLocation(Gravity.CENTER).createPopupWindow()
        dialogBinding.tip.setText(R.string.input_password)
        dialogBinding.tvContent.setInputType(InputType.TYPE_CLASS_NUMBER)
        dialogBinding.tvSure.setOnClickListener {
            val password = dialogBinding.tvContent.text.toString().trim()
            // An empty entry leaves the dialog open with no message.
            if (password.isEmpty()) return@setOnClickListener
            if (password.equals("2358", true)) {
                editDeviceName(bleDevice)
            } else if (password.equals("3689", true)) {
                startActivity(Intent(this,Voltage16Activity::class.java))
            } else if (password.equals("1688", true)) {
                val intent = Intent(this, EditParmertActivity::class.java)
                val bundle = Bundle()
                bundle.putValueInBundle("key_data", bleDevice ?: "")
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                showToast(getString(R.string.Incorrect_password))
            }
            // The dialog closes after any non-empty entry, whether or not it matched.
            dialog.dismiss()
        }
        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun editDeviceName(bleDevice: BleDevice?) {
        // Nothing happens, with no message, when the device is missing or no longer connected.
        if (bleDevice!=null&&BleManager.getInstance().isConnected(bleDevice)) {
            val dialogBinding = ItemDialogFindAccountBinding.inflate(layoutInflater)
            val dialog = CustomDialog.Builder.build(this, dialogBinding.root)
                .setLocation(Gravity.CENTER).setOutsideTouchDismiss(true).createPopupWindow()
            dialogBinding.tip.setText(R.string.rename)
            dialogBinding.tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.tvSure.setOnClickListener {
                val deviceName = dialogBinding.tvContent.text.toString().trim()
                if (deviceName.isEmpty()) return@setOnClickListener
                sendEditDeviceName(deviceName, bleDevice)
                dialog.dismiss()
            }
            dialog.show()
        }

    }

    private fun sendEditDeviceName(deviceName: String, bleDevice: BleDevice?) {
        val hex = HexUtil.convertStringToHex(deviceName)
        // 帧格式: 3A 61 名称 校验 7E
        val frame ="3A61" + hex + HexUtil.makeChecksum(hex+"61")+"7E"
        if (BleManager.getInstance().isConnected(bleDevice)){
            BleManager.getInstance().write(bleDevice,serviceUuid,writeUuid,HexUtil.hexStringToBytes(frame),false,object :
                BleWriteCallback() {
                // Only a confirmed write shows a toast and restarts at MainActivity; a failed
                // write shows nothing.
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    showToast(getString(R.string.修改成功))
                    resetApp()
                }

                override fun onWriteFailure(exception: BleException) {

                }

            })
        }
    }

    /**
     * Finishing this screen runs onDestroy, which releases the connection before MainActivity
     * takes over.
     */
    private fun resetApp() {
        Intent(this,MainActivity::class.java).apply {
            startActivity(this)
        }
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
        finish()
    }

    @SuppressLint("MissingPermission")
    override fun initData() {
        bleDevice = intent.getParcelableExtra("key_data")
        if (bleDevice == null) {
            finish()
            return
        }
        DataInfo()
        // The connect starts before the fragments exist; they are assigned in the next lines, and
        // refreshFragment depends on them when data arrives.
        connect(bleDevice)
        voltageTab1Fragment = VoltageTab1Fragment()
        cycleTab2Fragment = CycleTab2Fragment()
        alarmTab3Fragment = AlarmTab3Fragment()
        infoTab4Fragment = InfoTab4Fragment()
        mFragments.apply {
            add(voltageTab1Fragment)
            add(cycleTab2Fragment)
            add(alarmTab3Fragment)
            add(infoTab4Fragment)
        }
        // Each page index matches the order of mFragments, which is the same numbering that
        // position and refreshFragment use.
        binding.viewpagerMain.adapter = MainViewPagerAdapter(supportFragmentManager)
        binding.viewpagerMain.addOnPageChangeListener(this)
    }

    inner class MainViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

    }

    override fun onClick(view: View) {
        // This check stops a loop: setCurrentItem fires onPageSelected, which clicks the same
        // header again, and that click returns here at once.
        if (view.isSelected) return
        view.isSelected = true;
        selView?.let {
            // resetLast hides all four underlines, not just the old tab's, before the new one is
            // shown.
            resetLast(it)
        }
        selView = view
        when (view.id) {
            R.id.relOne -> {
                position = 0
                binding.viewpagerMain.setCurrentItem(0)
                binding.tvOneLine.visibility = View.VISIBLE
            }
            R.id.relTwo -> {
                position = 1
                binding.viewpagerMain.setCurrentItem(1)
                binding.tvTwoLine.visibility = View.VISIBLE

            }
            R.id.relThree -> {
                position = 2
                binding.viewpagerMain.setCurrentItem(2)
                binding.tvThreeLine.visibility = View.VISIBLE
            }

            R.id.relFour -> {
                position = 3
                binding.viewpagerMain.setCurrentItem(3)
                binding.tvFourLine.visibility = View.VISIBLE
            }
        }
    }

    private fun resetLast(v: View) {
        v.isSelected = false;
        binding.tvOneLine.visibility = View.GONE
        binding.tvTwoLine.visibility = View.GONE
        binding.tvThreeLine.visibility = View.GONE
        binding.tvFourLine.visibility = View.GONE
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * A swipe reaches the header through performClick, so the header and underline follow the
     * page; a click that started the change returns at the isSelected check.
     */
    override fun onPageSelected(position: Int) {
        this.position = position
        when (position) {
            0 -> {
                binding.relOne.performClick()
            }
            1 -> {
                binding.relTwo.performClick()
            }
            2 -> {
                binding.relThree.performClick()

            }
            3 -> {
                binding.relFour.performClick()
            }
        }
    }

    override fun disConnected(device: BleDevice?) {
        // Matches by device key, so notices about other devices are ignored.
        if (device != null && bleDevice != null && device.key == bleDevice?.key) {
            finish()
        }
    }

    private fun stopNotify() {
        BleManager.getInstance().stopNotify(bleDevice,serviceUuid,notifyUuid)
    }

    override fun onDestroy() {
        // Clearing the handler first means no poll can fire once the connection is being released.
        mHandler.removeCallbacksAndMessages(null);
        if (BleManager.getInstance().isConnected(bleDevice)) {
            BleManager.getInstance().disconnect(bleDevice);
        }
        stopNotify()
        BleManager.getInstance().clearCharacterCallback(bleDevice);
        // Unregistering keeps later disconnect notices from reaching a destroyed screen.
        ObserverManager.getInstance().deleteObserver(this)
        super.onDestroy()
    }
}
