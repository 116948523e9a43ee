// Stand-in for the com.hi-dhl binding library's delegate, which no registry reached here serves.
package com.hi.dhl.binding.viewbind

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the binding once per fragment view, with the fragment's layout inflater and the class's
 * static inflate(LayoutInflater); a destroyed view lets the next access inflate a new one.
 */
class FragmentViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observeForever { owner -> if (owner == null) binding = null }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            val inflate = classes.getMethod("inflate", LayoutInflater::class.java)
            @Suppress("UNCHECKED_CAST")
            (inflate.invoke(null, fragment.layoutInflater) as T).also { binding = it }
        }
    }
}
