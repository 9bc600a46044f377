/*
 * Keeps a single lazily created component for the process. Init builds it, get returns it as the
 * public API, and component returns the full internal type; both getters throw until init has run.
 */
package com.dravilor.pdfviewer.impl.di.components

import com.dravilor.component_injector.ComponentHolder
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.dravilor.pdfviewer.impl.PdfViewerFeatureDependencies

internal object PdfViewerFeatureComponentHolder :
    ComponentHolder<PdfViewerFeatureApi, PdfViewerFeatureDependencies> {

    /**
     * Volatile makes a component written under the lock visible to threads that read it without
     * locking.
     */
    @Volatile
    private var componentHolder: PdfViewerFeatureComponent? = null

    override fun init(dependencies: PdfViewerFeatureDependencies) {
        if (componentHolder == null) {
            synchronized(PdfViewerFeatureDependencies::class.java) {
                // This second check inside the lock stops two racing init calls from each building
                // a graph. Any later init call is ignored, even one with different dependencies.
                if (componentHolder == null) {
                    componentHolder = PdfViewerFeatureComponent.initAndGet(dependencies)
                }
            }
        }
    }

    /**
     * After reset, get and component throw until init is called again.
     */
    override fun reset() {
        componentHolder = null
    }

    override fun get(): PdfViewerFeatureApi {
        return checkNotNull(componentHolder) {
            "PdfViewerFeatureComponent was not initialized!"
        }
    }

    internal val component: PdfViewerFeatureComponent
        get() {
            return checkNotNull(componentHolder) {
                "PdfViewerFeatureComponent was not initialized!"
            }
        }
}
