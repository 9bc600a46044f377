/*
 * Lists what the QR scan feature must have supplied from outside: an error handler manager, a
 * permission manager and the Retrofit instance for its network calls.
 */
package com.dravilor.qrscan.impl

import com.dravilor.component_injector.BaseDependencies
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.permissions.api.PermissionManager
import retrofit2.Retrofit

interface QrScanFeatureDependencies : BaseDependencies {
    fun errorHandlerManager(): ErrorHandlerManager
    fun permissionManager(): PermissionManager
    fun retrofit(): Retrofit
}
