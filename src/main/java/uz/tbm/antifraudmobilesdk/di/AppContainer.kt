/*
 * Wires the SDK's interactors and utilities by hand. Each interactor gets its repository from
 * RepositoryContainer, which caches it. The interactor itself and each utility are created anew on
 * every call. The dispatcher set is built once and then reused.
 */
package uz.tbm.antifraudmobilesdk.di

import android.content.Context
import kotlinx.coroutines.Dispatchers
import uz.tbm.antifraudmobilesdk.coroutine.AppDispatchers
import uz.tbm.antifraudmobilesdk.interactor.AuthInteractor
import uz.tbm.antifraudmobilesdk.interactor.TransactionInteractor
import uz.tbm.antifraudmobilesdk.utils.DeviceUtil
import uz.tbm.antifraudmobilesdk.utils.IntegrityTokenUtil
import uz.tbm.antifraudmobilesdk.utils.PreferenceUtil

/**
 * Service locator for core app components.
 */
internal object AppContainer {

    /**
     * The host matters only when the repository is first created, and later calls reuse that
     * repository whatever host they pass.
     */
    fun getAuthInteractor(host: String, storeUtil: PreferenceUtil, deviceUtil: DeviceUtil, integrityTokenUtil: IntegrityTokenUtil): AuthInteractor =
        AuthInteractor(RepositoryContainer.getAuthRepository(host), storeUtil, deviceUtil, integrityTokenUtil)

    fun getTransactionInteractor(host: String, storeUtil: PreferenceUtil, integrityTokenUtil: IntegrityTokenUtil): TransactionInteractor =
        TransactionInteractor(RepositoryContainer.getTransactionRepository(host), storeUtil, integrityTokenUtil)

    fun getStoreUtil(context: Context) = PreferenceUtil(context)
    fun getDeviceUtil(context: Context) = DeviceUtil(context)
    fun getIntegrityUtil(context: Context) = IntegrityTokenUtil(context)

    private var appDispatchersInstance: AppDispatchers? = null
    /**
     * Built from the standard Dispatchers on the first call, then kept in appDispatchersInstance
     * and returned from there.
     */
    fun getAppDispatchers(): AppDispatchers {
        return appDispatchersInstance ?: object : AppDispatchers {
            override val main = Dispatchers.Main
            override val io = Dispatchers.IO
            override val default = Dispatchers.Default
        }.also { appDispatchersInstance = it }
    }
}
