package com.dravilor.qrscan.impl.di.components

import com.dravilor.component_injector.ComponentHolder
import com.dravilor.qrscan.api.QrScanFeatureApi
import com.dravilor.qrscan.impl.QrScanFeatureDependencies

/**
 * Holder object responsible for managing the lifecycle and initialization of the
 * [QrScanFeatureComponent].
 *
 * It ensures that the component is initialized once, retrieved when needed, and reset when required.
 */
internal object QrScanFeatureComponentHolder :
    ComponentHolder<QrScanFeatureApi, QrScanFeatureDependencies> {

    @Volatile
    private var componentHolder: QrScanFeatureComponent? = null

    /**
     * Double-checked init: only the first call builds the graph. Later calls are ignored until
     * reset(), even when they pass different dependencies.
     */
    override fun init(dependencies: QrScanFeatureDependencies) {
        if (componentHolder == null) {
            synchronized(QrScanFeatureDependencies::class.java) {
                if (componentHolder == null) {
                    componentHolder = QrScanFeatureComponent.initAndGet(dependencies)
                }
            }
        }
    }

    /**
     * Throws if init() was never called, or if reset() ran after it.
     */
    override fun get(): QrScanFeatureApi {
        return componentHolder
            ?: throw IllegalStateException("QrScanFeatureComponent was not initialized!")
    }

    /**
     * Retrieves the underlying [QrScanFeatureComponent] instance.
     *
     * @throws IllegalStateException if the component has not been initialized.
     */
    internal fun getComponent(): QrScanFeatureComponent {
        return componentHolder
            ?: throw IllegalStateException("QrScanFeatureComponent was not initialized!")
    }

    override fun reset() {
        componentHolder = null
    }
}
