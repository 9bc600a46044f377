/*
 * Holds one lazily built SoftIdentificationFeatureComponent for the process, so callers initialize
 * it once with dependencies and later fetch it as the public API or as the concrete component.
 * init must run before get or getComponent, which otherwise throw IllegalStateException; reset
 * drops the instance so the next init builds a fresh one.
 */
package com.dravilor.i_soft_identification.impl.di.components

import com.dravilor.component_injector.ComponentHolder
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi
import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureDependencies

internal object SoftIdentificationFeatureComponentHolder :
    ComponentHolder<SoftIdentificationFeatureApi, SoftIdentificationFeatureDependencies> {
    /**
     * Volatile so a component assigned inside the lock is visible to threads doing the unlocked
     * first check.
     */
    @Volatile
    private var purchaseComponentHolder: SoftIdentificationFeatureComponent? = null

    override fun init(dependencies: SoftIdentificationFeatureDependencies) {
        // Double-checked: once a component exists, later calls are ignored even if they pass
        // different dependencies.
        if (purchaseComponentHolder == null) {
            synchronized(SoftIdentificationFeatureDependencies::class.java) {
                if (purchaseComponentHolder == null) {
                    purchaseComponentHolder =
                        SoftIdentificationFeatureComponent.initAndGet(dependencies)
                }
            }
        }
    }

    override fun get(): SoftIdentificationFeatureApi {
        return purchaseComponentHolder
            ?: error("OnboardingFeatureComponent was not initialized!")
    }

    internal fun getComponent(): SoftIdentificationFeatureComponent {
        return purchaseComponentHolder
            ?: error("OnboardingFeatureComponent was not initialized!")
    }

    override fun reset() {
        purchaseComponentHolder = null
    }
}
