/*
 * Holder contract where C is covariant, so a holder of a narrower API can stand in for a broader
 * one.
 */
package com.dravilor.component_injector

interface ComponentHolder<out C : BaseAPI, D : BaseDependencies> {
    fun get(): C
    fun init(dependencies: D)
    fun reset()
}
