// Stand-in for the com.hi-dhl binding library's delegate, which no registry reached here serves.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the content view that the activity has already set, through the class's static bind(View). */
class ActivityViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    private val activity: Activity
) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        return binding ?: run {
            val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            @Suppress("UNCHECKED_CAST")
            (classes.getMethod("bind", View::class.java).invoke(null, content) as T).also { binding = it }
        }
    }
}
