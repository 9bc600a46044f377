package com.dravilor.app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.dravilor.app.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each binding class in the build (the app's and the features') inflates its layout and binds every view it names. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val dir = File(javaClass.getResource("BindingLayoutsInflateTest.class")!!.toURI()).parentFile!!
        // These name the soft identification feature's dialog layouts with another button type; the manifest's screen is
        // the feature's, and the layouts are the ones its own bindings (SuccessDialog, SoftIdentificationErrorDialog) read.
        val twins = setOf("DialogSuccessSoftIdentificationBinding", "DialogSoftIdentificationErrorBinding")
            .map { "com.dravilor.app.databinding.$it" }
        val packages = listOf(
            "com.dravilor.app.databinding", "com.dravilor.i_soft_identification.impl.databinding",
            "com.dravilor.network_error.impl.databinding", "com.dravilor.uikit.databinding"
        )
        val names = packages.flatMap { pkg ->
            javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList().map { File(it.toURI()) }
                .filter { it != dir }
                .flatMap { folder -> folder.list()!!.filter { it.endsWith("Binding.class") }.map { "$pkg.${it.removeSuffix(".class")}" } }
        }.filter { it !in twins }.sorted()
        val failures = names.mapNotNull { name ->
            val type = Class.forName(name)
            // An activity's inflater, as the app's: a layout that names its fragment (a nav host) inflates only there,
            // and once per activity.
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
            val context = ContextThemeWrapper(activity, R.style.AppTheme)
            val inflater = LayoutInflater.from(context)
            try {
                val parent = FrameLayout(context)
                val three = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                if (three != null) three.invoke(null, inflater, parent, false)
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                null
            } catch (e: InvocationTargetException) {
                var cause: Throwable = e.targetException
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                "$name: ${cause.javaClass.simpleName}: ${cause.message?.lineSequence()?.first()}"
            }
        }
        assertTrue(names.isNotEmpty())
        assertTrue("${failures.size} of ${names.size} fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
