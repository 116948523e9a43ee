/*
 * Gives every screen one setup order, with the layout set before any init step, so views can be
 * looked up in all three steps. Clicks wired through setOnClick all arrive at the subclass's
 * onClick.
 */
package com.bluetooth.dorrble.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * Sets layoutId as the content, then runs initView, initData and initListener in that order.
 */
abstract class BaseActivity : FragmentActivity(), View.OnClickListener {

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initView()
        initData()
        initListener()
    }

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    // Makes this activity the click listener of each view
    fun setOnClick(vararg views: View) {
        views.forEach { it.setOnClickListener(this) }
    }

    /**
     * Empty by default, so a view passed to setOnClick does nothing until a subclass overrides
     * this.
     */
    override fun onClick(view: View) {}
}
