/*
 * Holds one process-wide auth feature component. init builds it once, get and component return it,
 * and reset drops it. Reading it before init, or after reset, throws IllegalStateException.
 */
package com.dravilor.di.components

import com.dravilor.AuthFeatureDependencies
import com.dravilor.auth.api.AuthFeatureApi
import com.dravilor.component_injector.ComponentHolder

object AuthFeatureComponentHolder : ComponentHolder<AuthFeatureApi, AuthFeatureDependencies> {

    @Volatile
    private var purchaseComponentHolder: AuthFeatureComponent? = null

    /**
     * While a component exists, later init calls do nothing, even when they pass different
     * dependencies.
     */
    override fun init(dependencies: AuthFeatureDependencies) {
        if (purchaseComponentHolder == null) {
            @Suppress("SynchronizeOnNonFinalField")
            synchronized(AuthFeatureDependencies::class.java) {
                // The check is repeated inside the lock because two threads can both pass the
                // outer check; without it, the second thread would replace the first thread's
                // component.
                if (purchaseComponentHolder == null) {
                    purchaseComponentHolder = AuthFeatureComponent.initAndGet(dependencies)
                }
            }
        }
    }

    override fun get(): AuthFeatureApi =
        purchaseComponentHolder ?: throw IllegalStateException("AuthFeatureComponentHolder was not initialized!")

    internal val component: AuthFeatureComponent
        get() =
            purchaseComponentHolder ?: throw IllegalStateException("AuthFeatureComponentHolder was not initialized!")

    /**
     * After reset, the next init builds a fresh graph. Objects already taken from the old graph
     * keep working.
     */
    override fun reset() {
        purchaseComponentHolder = null
    }
}
