/*
 * Keeps at most one feature component: init builds it from the dependencies, get returns it, and
 * reset clears it so the next init builds it again.
 */
package com.dravilor.inquiry.impl.di.components

import com.dravilor.component_injector.ComponentHolder
import com.dravilor.inquiry.api.InquiryFeatureApi
import com.dravilor.inquiry.impl.InquiryFeatureDependencies

internal object InquiryFeatureComponentHolder : ComponentHolder<InquiryFeatureApi, InquiryFeatureDependencies> {

    @Volatile
    private var componentHolder: InquiryFeatureComponent? = null

    /**
     * Double-checked locking: the inner check stops a thread that waited for the lock from
     * building a second component. Once a component is set, the dependencies passed to later calls
     * are ignored.
     */
    override fun init(dependencies: InquiryFeatureDependencies) {
        if (componentHolder == null) {
            synchronized(InquiryFeatureDependencies::class.java) {
                if (componentHolder == null) {
                    componentHolder = InquiryFeatureComponent.initAndGet(dependencies)
                }
            }
        }
    }

    override fun get(): InquiryFeatureApi {
        return component
    }

    internal val component: InquiryFeatureComponent
        get() {
            // Throws if read before init or after reset.
            return componentHolder ?: throw IllegalStateException("InquiryFeatureComponent was not initialized!")
        }

    override fun reset() {
        componentHolder = null
    }
}
