/*
 * Builds the feature's Dagger graph from the external PdfViewerFeatureDependencies and four
 * modules. The graph is exposed as PdfViewerFeatureApi, and it can also inject PdfViewerActivity
 * and hand out the ViewModel factory.
 */
package com.dravilor.pdfviewer.impl.di.components

import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.dravilor.pdfviewer.impl.PdfViewerFeatureDependencies
import com.dravilor.pdfviewer.impl.di.modules.PdfViewerFeatureModule
import com.dravilor.pdfviewer.impl.di.modules.PdfViewerNetworkModule
import com.dravilor.pdfviewer.impl.di.modules.UseCaseModule
import com.dravilor.pdfviewer.impl.di.modules.ViewModelModule
import androidx.lifecycle.ViewModelProvider
import com.dravilor.pdfviewer.impl.ui.activity.PdfViewerActivity
import dagger.Component
import javax.inject.Singleton

/**
 * A binding with this scope is created once per component instance, so it lives only as long as
 * the holder keeps that instance.
 */
@Singleton
@Component(
    dependencies = [PdfViewerFeatureDependencies::class],
    modules = [
        PdfViewerFeatureModule::class,
        ViewModelModule::class,
        UseCaseModule::class,
        PdfViewerNetworkModule::class
    ]
)
internal abstract class PdfViewerFeatureComponent : PdfViewerFeatureApi {

    /**
     * Fills the activity's injected members, so it must run before the activity reads any of them.
     */
    internal abstract fun inject(activity: PdfViewerActivity)

    /** The factory of the reader's page loader, for readers shown outside PdfViewerActivity. */
    internal abstract fun viewModelFactory(): ViewModelProvider.Factory

    companion object {
        /**
         * Each call builds a new, independent graph. The dependencies object is the builder's only
         * required input, because the listed modules are either interfaces or have no-argument
         * constructors.
         */
        fun initAndGet(dependencies: PdfViewerFeatureDependencies): PdfViewerFeatureComponent {
            return DaggerPdfViewerFeatureComponent.builder()
                .pdfViewerFeatureDependencies(dependencies)
                .build()
        }
    }
}
