/*
 * Drives ConnectSuccessActivity under Robolectric against simulated nearby batteries. It checks
 * polling, frame reading, the tabs, the password dialog, and what leaving or losing the link does.
 * A test queues hex replies on a battery, starts the screen with that device under key_data,
 * advances the main-looper clock with idle, and compares what was written. Because the clock only
 * moves with idle, idle(0) keeps a test before any poll.
 */
package com.bluetooth.dorrble.ui

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bluetooth.dorrble.MainActivity
import com.bluetooth.dorrble.R
import com.bluetooth.dorrble.databinding.BottomLanSettingBinding
import com.bluetooth.dorrble.databinding.DialogLoadingBinding
import com.bluetooth.dorrble.ui.fragment.AlarmTab3Fragment
import com.bluetooth.dorrble.ui.fragment.CycleTab2Fragment
import com.bluetooth.dorrble.ui.fragment.InfoTab4Fragment
import com.bluetooth.dorrble.ui.fragment.VoltageTab1Fragment
import com.clj.fastble.BleManager
import com.clj.fastble.NearbyBattery
import com.clj.fastble.data.BleDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The frame the screen is expected to write each time it polls.
 */
const val POLL = "3A3031353135303030304546457E"
const val MAC = "AA:BB:CC:DD:EE:01"

/** A ":0154" frame as the battery sends it, each field at the offset that the app reads it from. */
fun frame(work: String = "F002", current: String = "FFFFD8F0") =
    ":0154" + "0".repeat(20) + "0CE4".repeat(16) + work + "41".repeat(4) + "0000" + current +
        "0".repeat(8) + "3390" + "0".repeat(6) + "00C8" + "32" + "000186A0" + "~"

/**
 * Runs the main-looper tasks due within millis of simulated time. With 0 it runs only the tasks
 * that are already due.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * Resolves a string resource through the app's Application, for comparison with toasts and labels.
 */
fun text(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

/**
 * fff0 chooses whether the battery offers the FFF0 service or only the 6e40 one. The battery is
 * returned so that tests can queue replies and read its writes.
 */
fun putBatteryNearby(fff0: Boolean = true, mac: String = MAC) =
    NearbyBattery("BMS-1", mac, fff0).also { NearbyBattery.nearby.add(it) }

@RunWith(RobolectricTestRunner::class)
class ConnectSuccessActivityTest {

    private lateinit var battery: NearbyBattery

    @Before
    fun clearNearby() {
        // The nearby list is shared by all tests, so each test starts from exactly one FFF0
        // battery at MAC.
        NearbyBattery.nearby.clear()
        battery = putBatteryNearby()
    }

    /**
     * A new BleDevice for the MAC, used in the intent and when asking BleManager about the link.
     */
    private fun device(mac: String = MAC) = BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac))

    /**
     * setup runs create, start and resume, so the connect toast already shows when this returns.
     */
    private fun start(mac: String = MAC): ActivityController<ConnectSuccessActivity> =
        Robolectric.buildActivity(
            ConnectSuccessActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ConnectSuccessActivity::class.java).putExtra("key_data", device(mac))
        ).setup()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Opens the password dialog, enters the code and confirms; gives the dialog. */
    private fun Activity.password(code: String): Dialog {
        click(R.id.editBle)
        // After the tap on editBle, the password dialog is the latest dialog shown.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tv_content).setText(code)
        dialog.findViewById<View>(R.id.tvSure).performClick()
        return dialog
    }

    private fun nextStarted(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun connectingPollsTheBattery() {
        start()
        assertEquals(text(R.string.ConnectionSuccessful), ShadowToast.getTextOfLatestToast())
        // Nothing is written on connect itself. The first poll is due at 500 ms and the next one
        // 1500 ms later, at 2000.
        assertTrue(battery.written.isEmpty())
        idle(500)
        assertEquals(listOf(POLL), battery.written)
        idle(1500)
        assertEquals(listOf(POLL, POLL), battery.written)
    }

    @Test
    fun pollingStopsOnceAFrameIsReadOnFff0Only() {
        // A 6e40 battery is placed beside the FFF0 one, and both answer with a frame.
        val other = putBatteryNearby(fff0 = false, mac = "AA:BB:CC:DD:EE:02")
        battery.replies += frame()
        other.replies += frame()
        start()
        start("AA:BB:CC:DD:EE:02")
        // 5000 ms covers polls at 500, 2000, 3500 and 5000. The FFF0 battery stops after its first
        // reply, while the 6e40 one is polled all four times.
        idle(500 + 3 * 1500)
        assertEquals(1, battery.written.size)
        assertEquals(4, other.written.size)
    }

    @Test
    fun aFirstConnectThatFailsOrNoDeviceClosesTheScreen() {
        // A failed first connect finishes the screen with the connect_fail toast.
        battery.failNextConnect = true
        assertTrue(start().get().isFinishing)
        assertEquals(text(R.string.connect_fail), ShadowToast.getTextOfLatestToast())
        // Started without key_data, the screen finishes as well.
        assertTrue(Robolectric.buildActivity(ConnectSuccessActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun aFrameReadFromChunksFillsTheVoltageTabOnShow() {
        // a chunk before the first ":" is dropped
        battery.replies += listOf("00~") + frame().chunked(20)
        // frame() is 146 characters long, so chunked(20) queues seven pieces of 20 characters and
        // a last piece of 6, which the screen must join across reads.
        val activity = start().get()
        // Tab two is on show while the frame arrives, so returning to tab one is what loads it
        // with the new values through onFragmentResume.
        activity.click(R.id.relTwo)
        idle(500)
        activity.click(R.id.relOne)
        idle()
        val tab = (activity.mFragments[0] as VoltageTab1Fragment).getBinding()
        assertEquals("13.20V", tab.voltageTv.text.toString())
        assertEquals("100.0AH", tab.capacityTv.text.toString())
        assertEquals(text(R.string.Perfect), tab.healthTv.text.toString())
        assertEquals(text(R.string.Discharging), tab.statesTv.text.toString())
        assertEquals("50.0%", tab.batteryTv.text.toString())
        assertEquals(50f, tab.battery.percent)
    }

    @Test
    fun theCycleTabShowsTheFrameRead() {
        battery.replies += frame()
        val activity = start().get()
        activity.click(R.id.relTwo)
        idle(500)
        val tab = (activity.mFragments[1] as CycleTab2Fragment).getBinding()
        // The default current FFFFD8F0 is -10000 as a signed 32-bit value, the example in
        // Constant.parse. It shows as -10.0 with progress 10.
        assertEquals("-10.0", tab.currentTv.text.toString())
        assertEquals(10, tab.progressCurrent.progress)
        assertEquals("13.20", tab.voltageTv.text.toString())
        // 25.0 × 9 / 5 + 32 gives 77.0.
        assertEquals("25.0℃ / 77.0℉", tab.temperatureTv.text.toString())
        assertEquals(45, tab.progressTemperature.progress)
        // The frame's 00C8 field is 200, both the count and the progress expected.
        assertEquals("200 CYCLES", tab.cycleTv.text.toString())
        assertEquals(200, tab.progressCycle.progress)
    }

    @Test
    fun theAlarmTabLightsTheReportedCodeOnly() {
        NearbyBattery.nearby.clear()
        // A 6e40 battery, because only such a battery keeps polling and so reads the second frame
        // below.
        battery = putBatteryNearby(fff0 = false)
        // Work D004 is expected to turn the high alarm red and leave the low alarm normal.
        battery.replies += frame(work = "D004")
        val activity = start().get()
        activity.click(R.id.relThree)
        idle(500)
        val tab = (activity.mFragments[2] as AlarmTab3Fragment).getBinding()
        fun icon(view: View) = shadowOf(view.background).createdFromResId
        assertEquals(R.mipmap.icon_baojign_red, icon(tab.iv1High))
        assertEquals(R.mipmap.icon_baojing_normal, icon(tab.iv2Low))
        battery.replies.clear()
        battery.replies += frame(work = "F000")
        // The next poll, 1500 ms later, reads work F000, and the high alarm returns to normal.
        idle(1500)
        assertEquals(R.mipmap.icon_baojing_normal, icon(tab.iv1High))
    }

    @Test
    fun tappingTheWebLineOpensTheSite() {
        val activity = start().get()
        // Selecting the fourth page makes the pager create it, so its views exist.
        activity.click(R.id.relFour)
        idle()
        (activity.mFragments[3] as InfoTab4Fragment).getBinding().tvWeb.performClick()
        val intent = nextStarted(activity)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.vendor-site.example", intent.dataString)
    }

    @Test
    fun aTapOrASwipeShowsOnlyTheUnderlineOfThePageOnShow() {
        val activity = start().get()
        val lines = listOf(R.id.tvOneLine, R.id.tvTwoLine, R.id.tvThreeLine, R.id.tvFourLine)
        fun shown() = lines.filter { activity.findViewById<View>(it).visibility == View.VISIBLE }
        // At start only the first underline shows. A tap moves the pager and the underline
        // together, and setting the pager directly also moves the underline and the selected
        // button.
        assertEquals(listOf(R.id.tvOneLine), shown())
        activity.click(R.id.relThree)
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewpager_main).currentItem)
        assertEquals(listOf(R.id.tvThreeLine), shown())
        activity.findViewById<ViewPager>(R.id.viewpager_main).currentItem = 1
        assertEquals(listOf(R.id.tvTwoLine), shown())
        assertTrue(activity.findViewById<View>(R.id.relTwo).isSelected)
        assertFalse(activity.findViewById<View>(R.id.relThree).isSelected)
    }

    @Test
    fun thePasswordDialogOpensTheScreenOfItsCode() {
        val activity = start().get()
        // An empty code leaves the dialog open. A wrong code closes it with the Incorrect_password
        // toast.
        assertTrue(activity.password("").isShowing)
        assertFalse(activity.password("1234").isShowing)
        assertEquals(text(R.string.Incorrect_password), ShadowToast.getTextOfLatestToast())
        // Each accepted code opens its own screen, and the parameter screen also receives the
        // device under key_data.
        activity.password("3689")
        assertEquals(Voltage16Activity::class.java.name, nextStarted(activity).component!!.className)
        activity.password("1688")
        val intent = nextStarted(activity)
        assertEquals(EditParmertActivity::class.java.name, intent.component!!.className)
        assertEquals(MAC, intent.getParcelableExtra<BleDevice>("key_data")!!.mac)
    }

    @Test
    fun renamingWritesTheNameFrameAndReturnsToTheStart() {
        val activity = start().get()
        idle()
        // This code opens a second dialog for the new name, which is reached as the latest dialog.
        activity.password("2358")
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.tv_content).setText("AB")
        rename.findViewById<View>(R.id.tvSure).performClick()
        idle()
        // 41 + 42 + 61 = E4
        assertEquals("3A614142E47E", battery.written.last())
        assertEquals(text(R.string.修改成功), ShadowToast.getTextOfLatestToast())
        // Once the name frame is written, the screen starts MainActivity and finishes.
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theCellScreenShowsTheCellsOfTheFrameRead() {
        battery.replies += frame()
        val activity = start().get()
        // Lets the first poll read the frame before the cell screen opens, because that screen
        // reads DataInfo only when it is created.
        idle(500)
        activity.password("3689")
        val cells = Robolectric.buildActivity(Voltage16Activity::class.java, nextStarted(activity)).setup().get()
            .findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // All 16 cells of 0CE4 show as 3.300V, and the last line is numbered 16.
        assertEquals(16, cells.childCount)
        assertEquals("16: 3.300V", (cells.getChildAt(15) as TextView).text.toString())
    }

    @Test
    fun theParameterScreenWritesItsFrameToTheDevice() {
        val activity = start().get()
        idle()
        activity.password("1688")
        val edit = Robolectric.buildActivity(EditParmertActivity::class.java, nextStarted(activity)).setup().get()
        edit.click(R.id.tvSend)
        idle()
        // The empty field sends nothing. With the clock still before 500 ms no poll has gone out
        // either, so written holds only the parameter frame.
        assertTrue(battery.written.isEmpty())
        edit.findViewById<EditText>(R.id.etContent).setText("0102")
        edit.click(R.id.tvSend)
        idle()
        assertEquals(listOf("3A0102037E"), battery.written)
        assertEquals(text(R.string.修改成功), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anAskedDisconnectClosesTheScreen() {
        val activity = start().get()
        // A disconnect that the app asks for ends the screen with the disconnected toast and does
        // not reconnect.
        BleManager.getInstance().disconnect(device())
        idle()
        assertEquals(text(R.string.disconnected), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDropReconnectsAndLeavingStopsThePolling() {
        NearbyBattery.nearby.clear()
        battery = putBatteryNearby(fff0 = false)
        val controller = start()
        battery.dropLink()
        idle()
        // After the drop the screen reconnects by itself and stays open.
        assertTrue(BleManager.getInstance().isConnected(device()))
        assertFalse(controller.get().isFinishing)
        // one poll chain, on the 6e40 service's own characteristics
        idle(500)
        assertEquals(listOf(POLL), battery.written)
        controller.pause().stop().destroy()
        // Destroying the screen stops the polling and ends the link, so nothing is written in the
        // next 5000 ms.
        idle(5000)
        assertEquals(listOf(POLL), battery.written)
        assertFalse(BleManager.getInstance().isConnected(device()))
    }

    @Test
    fun leavingWhileReconnectingReleasesTheDevice() {
        val controller = start()
        battery.dropLink()
        // the drop is heard and the reconnect is under way
        shadowOf(Looper.getMainLooper()).runOneTask()
        // The screen is destroyed mid-reconnect, yet the device must still end disconnected, with
        // no poll sent.
        controller.pause().stop().destroy()
        idle(5000)
        assertFalse(BleManager.getInstance().isConnected(device()))
        assertTrue(battery.written.isEmpty())
    }

    @Test
    fun theLanguageAndLoadingLayoutsInflate() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Inflating these bindings checks that their layouts carry the views the bindings require.
        assertEquals(text(R.string.English), BottomLanSettingBinding.inflate(inflater).English.text.toString())
        assertEquals(text(R.string.loading), DialogLoadingBinding.inflate(inflater).tvText.text.toString())
    }
}
