/*
 * Suspending contract that takes a list of string pairs and returns a SecureDataModel for them.
 */
package com.seldetec.secure_settings.api

import com.seldetec.secure_settings.api.model.SecureDataModel
import kotlin.Pair

interface SecureRemoteDataSource {
    suspend fun checkSecureDevice(params: List<Pair<String, String>>): SecureDataModel
}
