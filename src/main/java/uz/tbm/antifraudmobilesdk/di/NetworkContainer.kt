/*
 * Builds Retrofit services for a given host. Each service getter creates a new OkHttpClient and a
 * new Retrofit instance, and only the Gson converter is shared between them. Each instance points
 * at the base URL that NetworkSettings derives from the host.
 */
package uz.tbm.antifraudmobilesdk.di

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uz.tbm.antifraudmobilesdk.network.AuthService
import uz.tbm.antifraudmobilesdk.network.TransactionService
import uz.tbm.antifraudmobilesdk.utils.NetworkSettings

/**
 * Service locator for network-related components.
 */
internal object NetworkContainer {

    /**
     * Used for both the connect timeout and the read timeout, so each is 30 seconds.
     */
    private const val TIMEOUT_SEC = 30L
    private val gsonConverter = GsonConverterFactory.create()


    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)

        return builder.logOnDebug().build()
    }


    /**
     * Nothing here is cached, so calling a getter twice builds two clients and two Retrofit
     * instances.
     */
    private fun generalRetrofit(host: String): Retrofit = Retrofit.Builder()
        .baseUrl(NetworkSettings.getBaseUrl(host))
        .client(getOkHttpClient())
        .addConverterFactory(gsonConverter)
        .build()

    fun getAuthService(host: String): AuthService =
        generalRetrofit(host).create(AuthService::class.java)

    fun getTransactionService(host: String): TransactionService =
        generalRetrofit(host).create(TransactionService::class.java)

    // Returns the builder unchanged; no logging interceptor is added.
    private fun OkHttpClient.Builder.logOnDebug(): OkHttpClient.Builder = this

}
