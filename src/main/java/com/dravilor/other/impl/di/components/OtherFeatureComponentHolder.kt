/*
 * Keeps one lazily built OtherFeatureComponent. init must run before get or getComponent, which
 * throw IllegalStateException otherwise. reset drops the instance, so the next init builds a new
 * one.
 */
package com.dravilor.other.impl.di.components

import com.dravilor.component_injector.ComponentHolder
import com.dravilor.other.api.OtherFeatureApi
import com.dravilor.other.impl.OtherFeatureDependencies

object OtherFeatureComponentHolder :
    ComponentHolder<OtherFeatureApi, OtherFeatureDependencies> {
    /**
     * Volatile so that the unlocked null check sees a component published by another thread.
     */
    @Volatile
    private var componentHolder: OtherFeatureComponent? = null

    override fun init(dependencies: OtherFeatureDependencies) {
        // This is a double-checked lock: after the first build, later init calls keep the first
        // component even when given other dependencies.
        if (componentHolder == null) {
            synchronized(OtherFeatureDependencies::class.java) {
                if (componentHolder == null) {
                    componentHolder = OtherFeatureComponent.initAndGet(dependencies)
                }
            }
        }
    }

    override fun get(): OtherFeatureApi =
        componentHolder ?: error("OtherFeatureComponent was not initialized!")

    internal fun getComponent(): OtherFeatureComponent =
        componentHolder ?: error("OtherFeatureComponent was not initialized!")

    override fun reset() {
        componentHolder = null
    }
}
