/*
 * Runs the start screen under Robolectric with one simulated battery, so the app can be seen
 * without a device. The battery is added before the activity is built, because the scan starts in
 * initData. Idling the main looper then lets the posted scan results reach deviceList before the
 * texts and pixels are read.
 */
package com.bluetooth.dorrble

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.clj.fastble.NearbyBattery
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start example, not a test: does the host's part. It puts one battery nearby (settings
 * battery.name and battery.mac), starts MainActivity, prints the texts on the screen and saves a
 * screenshot to target/app-start.png. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // The third argument is the fff0 flag that putBatteryNearby also passes, so this battery
        // offers the FFF0 service.
        NearbyBattery.nearby.add(
            NearbyBattery(
                System.getProperty("battery.name", "BMS-1"),
                System.getProperty("battery.mac", "AA:BB:CC:DD:EE:01"),
                true
            )
        )
        // setup takes the activity through create, start and resume, so the scan is already
        // running when it returns.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        printTexts(screen)
        // The bitmap takes the size of the laid-out decor view. It is written as PNG, which
        // ignores the quality of 100 because PNG is lossless.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/app-start.png")
    }

    private fun printTexts(view: View) {
        if (view is TextView) println(view.text)
        // Visits children depth-first, so texts print in layout order.
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
