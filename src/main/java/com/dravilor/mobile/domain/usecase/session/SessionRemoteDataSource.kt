/*
 * Declares the remote call that ends a session using a logout token.
 */
package com.dravilor.mobile.domain.usecase.session

interface SessionRemoteDataSource {
    suspend fun logout(logoutToken: String)
}
