package melbenex.recoveryapp.exts

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's current view with [bind] on first use and keeps that binding until the
 * view is destroyed; a new view gets a new binding.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // requireView() throws when this is read before the view exists or after it is
            // destroyed.
            val view = thisRef.requireView()
            // The view is compared by identity, so a binding of an older view is never reused.
            binding?.takeIf { it.root === view }?.let { return it }
            return bind(view).also {
                binding = it
                // The observer sits on the view's lifecycle, so the binding is dropped with the
                // view, not with the fragment.
                thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }
        }
    }

/**
 * Keeps the value in the fragment's arguments under the property's name, so it survives the
 * fragment being recreated.
 */
fun <T> Fragment.argument(): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            thisRef.requireArguments().get(property.name) as T

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            // putAll merges, so the other arguments stay. bundleOf throws for a type a Bundle
            // can't hold.
            arguments.putAll(bundleOf(property.name to value))
        }
    }

/**
 * Holds a value for the life of the fragment's view: it is dropped when the view is destroyed
 * and must be set again for the next view.
 */
fun <T : Any> Fragment.autoCleared(): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
        private var value: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            value ?: throw IllegalStateException("${property.name} is read outside the view's life")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            // viewLifecycleOwner throws when there is no view, so set this only while the view
            // exists.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(this)
            this.value = value
        }

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            value = null
        }
    }
