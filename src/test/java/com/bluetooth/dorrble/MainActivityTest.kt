/*
 * Checks the start screen end to end. A nearby battery is scanned into a line that reads name and
 * MAC, and tapping it starts ConnectSuccessActivity with the device under key_data.
 */
package com.bluetooth.dorrble

import android.widget.LinearLayout
import com.bluetooth.dorrble.ui.ConnectSuccessActivity
import com.bluetooth.dorrble.ui.MAC
import com.bluetooth.dorrble.ui.idle
import com.bluetooth.dorrble.ui.putBatteryNearby
import com.clj.fastble.NearbyBattery
import com.clj.fastble.data.BleDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun aBatteryFoundAndTappedOpensItsConnectedScreen() {
        NearbyBattery.nearby.clear()
        putBatteryNearby()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the posted scan results so that the line exists before it is read.
        idle()
        val line = activity.findViewById<LinearLayout>(R.id.deviceList).getChildAt(0)
        assertEquals("BMS-1\n$MAC", (line as android.widget.TextView).text.toString())
        line.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ConnectSuccessActivity::class.java.name, intent.component!!.className)
        assertEquals(MAC, intent.getParcelableExtra<BleDevice>("key_data")!!.mac)
    }
}
