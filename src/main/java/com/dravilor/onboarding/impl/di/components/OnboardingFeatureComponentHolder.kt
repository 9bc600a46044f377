/*
 * Holds at most one onboarding component per process until reset. init must run before get or
 * getComponent, which throw IllegalStateException when the holder is empty. reset lets the next
 * init build a new component.
 */
package com.dravilor.onboarding.impl.di.components

import com.dravilor.component_injector.ComponentHolder
import com.dravilor.onboarding.api.OnboardingFeatureApi
import com.dravilor.onboarding.impl.OnboardingFeatureDependencies

object OnboardingFeatureComponentHolder :
    ComponentHolder<OnboardingFeatureApi, OnboardingFeatureDependencies> {

    @Volatile
    private var purchaseComponentHolder: OnboardingFeatureComponent? = null

    override fun init(dependencies: OnboardingFeatureDependencies) {
        // Fast path without locking; after the first init, later dependencies are ignored.
        if (purchaseComponentHolder != null) {
            return
        }
        // Checked a second time under the lock, so two threads racing through the first check
        // still build only one component.
        synchronized(OnboardingFeatureDependencies::class.java) {
            if (purchaseComponentHolder == null) {
                purchaseComponentHolder =
                    OnboardingFeatureComponent.initAndGet(dependencies)
            }
        }
    }

    override fun get(): OnboardingFeatureApi {
        return purchaseComponentHolder
            ?: error("OnboardingFeatureComponent was not initialized!")
    }

    internal fun getComponent(): OnboardingFeatureComponent {
        return purchaseComponentHolder
            ?: error("OnboardingFeatureComponent was not initialized!")
    }

    override fun reset() {
        purchaseComponentHolder = null
    }
}
