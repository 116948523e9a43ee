/*
 * Holds the battery's values in static fields that every screen shares, so what one screen stores
 * is what Voltage16Activity reads later.
 */
package com.bluetooth.dorrble.bean

/**
 * The battery's latest values, as the hex text of its frame. Creating a DataInfo clears them.
 */
class DataInfo {
    init {
        clear()
    }

    companion object {
        lateinit var Vcell: Array<String>
        lateinit var WorkState: String
        lateinit var Temperature: Array<String>
        lateinit var CurrC: String
        lateinit var VoltSum: String
        lateinit var cycleNum: String
        lateinit var pEng: String
        lateinit var EnergyDesign: String

        /**
         * Runs when the class loads, so the lateinit fields are set before anything reads them.
         */
        init {
            clear()
        }

        private fun clear() {
            // There are sixteen cell slots and four temperature slots. clear makes new arrays, so
            // a reference to an old array keeps its old values.
            Vcell = Array(16) { "" }
            WorkState = ""
            Temperature = Array(4) { "" }
            CurrC = ""
            VoltSum = ""
            cycleNum = ""
            pEng = ""
            EnergyDesign = ""
        }
    }
}
