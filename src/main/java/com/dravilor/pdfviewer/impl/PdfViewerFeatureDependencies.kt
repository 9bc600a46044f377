/*
 * Declares what the PDF viewer feature must be given by its host, on top of BaseDependencies: a
 * Retrofit instance, file and permission helpers, error handling and a locale manager.
 */
package com.dravilor.pdfviewer.impl

import com.callatia.file.api.FileUtils
import com.dravilor.component_injector.BaseDependencies
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.permissions.api.PermissionManager
import com.aldavik.app.IpakLocaleManager
import retrofit2.Retrofit

interface PdfViewerFeatureDependencies : BaseDependencies {
    fun retrofit(): Retrofit

    fun fileUtils(): FileUtils

    fun permissionManager(): PermissionManager

    fun errorHandlerManager(): ErrorHandlerManager

    fun localeManager(): IpakLocaleManager
}
