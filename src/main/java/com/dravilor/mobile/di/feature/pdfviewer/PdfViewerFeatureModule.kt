/*
 * Builds the PDF viewer feature's dependency bundle from app-level services and exposes the
 * feature API through its component holder. The dependencies object is a singleton, while the API
 * is resolved from the holder on every request.
 */
package com.dravilor.mobile.di.feature.pdfviewer

import com.callatia.file.api.FileUtils
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.network.di.UnauthorizedClient
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.dravilor.pdfviewer.impl.PdfViewerFeatureDependencies
import com.dravilor.pdfviewer.impl.di.components.PdfViewerFeatureComponentHolder
import com.dravilor.permissions.api.PermissionManager
import com.aldavik.app.IpakLocaleManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class PdfViewerFeatureModule {

    @Singleton
    @Provides
    fun providePdfViewerFeatureDependencies(
        localeManager: IpakLocaleManager,
        errorHandlerManager: ErrorHandlerManager,
        @UnauthorizedClient retrofit: Retrofit,
        permissionManager: PermissionManager,
        fileUtils: FileUtils,
    ): PdfViewerFeatureDependencies {
        return object : PdfViewerFeatureDependencies {
            override fun localeManager(): IpakLocaleManager = localeManager
            override fun retrofit(): Retrofit = retrofit
            override fun errorHandlerManager(): ErrorHandlerManager = errorHandlerManager
            override fun permissionManager(): PermissionManager = permissionManager
            override fun fileUtils(): FileUtils = fileUtils
        }
    }

    /**
     * Unscoped, so each injection of PdfViewerFeatureApi runs init again with the same singleton
     * dependencies, and only then calls get.
     */
    @Provides
    fun providePdfViewerFeature(
        dependencies: PdfViewerFeatureDependencies,
    ): PdfViewerFeatureApi {
        PdfViewerFeatureComponentHolder.init(dependencies)
        return PdfViewerFeatureComponentHolder.get()
    }

}
