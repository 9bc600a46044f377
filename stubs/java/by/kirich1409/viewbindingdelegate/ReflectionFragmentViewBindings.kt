/*
 * Stand-in for the reflection part of ViewBindingPropertyDelegate (viewbindingpropertydelegate-full), which no registry
 * here serves: the Fragment form `viewBinding(CreateMethod.BIND)` that NewHomeWidgetFragment and ExpressSendFragment use.
 * It binds the fragment's view through the binding class's static bind(View), on the served noreflection delegate.
 */
@file:JvmName("ReflectionFragmentViewBindings")

package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

enum class CreateMethod { BIND }

inline fun <reified T : ViewBinding> Fragment.viewBinding(
    @Suppress("UNUSED_PARAMETER") createMethod: CreateMethod,
): ViewBindingProperty<Fragment, T> = viewBinding<Fragment, T>(vbFactory = { view: View ->
    T::class.java.getMethod("bind", View::class.java).invoke(null, view) as T
})
