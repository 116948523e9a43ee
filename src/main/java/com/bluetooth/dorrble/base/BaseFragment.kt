/*
 * Reloads a pager page's data each time the page comes on show, no matter whether the on-show hint
 * arrives before or after the page resumes. A subclass supplies its binding and loadData, and may
 * override onFragmentResume.
 */
package com.bluetooth.dorrble.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A pager's page. The pager's adapter marks the page on show with the user-visible hint: each
 * time this page becomes it, onFragmentResume runs, which loads the data unless overridden, so
 * that the page shows the latest data whenever it is selected.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getBinding(): ViewBinding

    abstract fun loadData()

    open fun onFragmentResume() {
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getBinding().root

    override fun onResume() {
        super.onResume()
        // Covers a hint that arrives before resume.
        if (userVisibleHint) onFragmentResume()
    }

    @Deprecated("The pager's adapter marks the page on show with it")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Covers a hint that arrives after resume. Each path checks both conditions, so for one
        // show only the later of the two events finds both true, and the page loads once.
        if (isVisibleToUser && isResumed) onFragmentResume()
    }
}
