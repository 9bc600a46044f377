package com.seldetec.secure_settings.impl.network

import com.seldetec.secure_settings.api.SecureRemoteDataSource
import com.seldetec.secure_settings.api.model.SecureDataModel
import com.seldetec.secure_settings.impl.network.mapper.toDomain
import com.seldetec.secure_settings.impl.network.model.SecureDataRequest

import javax.inject.Inject

class SecureRemoteDataSourceImpl @Inject constructor(
    private val api: SecureApi
) : SecureRemoteDataSource {

    override suspend fun checkSecureDevice(params: List<Pair<String, String>>): SecureDataModel {
        // The pairs are wrapped in SecureDataRequest; network or parsing exceptions from the
        // suspend call reach the caller unchanged.
        val response = api.checkSecureDevice(SecureDataRequest(params))
        return response.toDomain()
    }
}
