/*
 * Keeps one AuthRepository and one TransactionRepository, each created on its first request around
 * a service from NetworkContainer.
 */
package uz.tbm.antifraudmobilesdk.di

import uz.tbm.antifraudmobilesdk.repository.AuthRepository
import uz.tbm.antifraudmobilesdk.repository.TransactionRepository

/**
 * Service Locator for providing singleton instances of repositories
 */
internal object RepositoryContainer {

    private var authRepository: AuthRepository? = null
    /**
     * Only the host from the first call is used, and the cached repository is returned for any
     * later host.
     */
    fun getAuthRepository(host: String) =
        authRepository ?: AuthRepository(NetworkContainer.getAuthService(host)).also { authRepository = it }

    private var transactionRepository: TransactionRepository? = null
    fun getTransactionRepository(host: String) =
        transactionRepository ?: TransactionRepository(NetworkContainer.getTransactionService(host))
            .also { transactionRepository = it }

}
