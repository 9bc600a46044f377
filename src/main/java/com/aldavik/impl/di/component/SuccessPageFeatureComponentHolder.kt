/*
 * Keeps one lazily built feature component per process. It is built on the first init call and
 * read back through get or getComponent.
 */
package com.aldavik.impl.di.component

import com.aldavik.api.SuccessPageFeatureApi
import com.aldavik.impl.di.component.module.SuccessPageFeatureDependencies

object SuccessPageFeatureComponentHolder {
    @Volatile
    private var componentHolder: SuccessPageFeatureComponent? = null

    fun init(dependencies: SuccessPageFeatureDependencies) {
        // Double-checked locking: the volatile read skips the lock once the component is built,
        // and the second check inside the lock stops two racing threads from both building it.
        // Later init calls with other dependencies are ignored.
        if (componentHolder == null) {
            synchronized(SuccessPageFeatureComponent::class.java) {
                if (componentHolder == null) {
                    componentHolder = SuccessPageFeatureComponent.initAndGet(dependencies)
                }
            }
        }
    }

    fun get(): SuccessPageFeatureApi {
        // Calling a getter before init throws a plain Throwable rather than an Exception, so a
        // catch (e: Exception) block will not catch it.
        return componentHolder ?: throw Throwable("SuccessPageFeature was not initialized!")
    }

    internal fun getComponent(): SuccessPageFeatureComponent {
        return componentHolder ?: throw Throwable("SuccessPageFeature was not initialized!")
    }
}
