/*
 * Provides one shared Gson and three singleton Retrofit clients, all using
 * BaseUrlProvider.completeUrl and that Gson. The AuthorizedClient and unqualified ones share the
 * AuthorizedClient OkHttpClient and support RxJava2 return types, and only the two qualified ones
 * place IpakApiResponseConverterFactory before plain Gson conversion.
 */
package com.dravilor.network.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dravilor.baseurlprovider.api.BaseUrlProvider
import com.dravilor.network.converter.IpakApiResponseConverterFactory
import com.dravilor.network.typeadapter.DateTypeAdapter
import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
internal class RetrofitModule {

    @Provides
    @Singleton
    @JvmName("provideGson\$network_googlePlayRelease")
    internal fun provideGson(): Gson {
        // Lenient parsing accepts JSON that strict Gson rejects, and Date fields go through
        // DateTypeAdapter in every client below.
        return GsonBuilder()
            .setLenient()
            .registerTypeAdapter(Date::class.java, DateTypeAdapter())
            .create()
    }

    @Provides
    @Singleton
    @AuthorizedClient
    @JvmName("provideRetrofitAuthorized\$network_googlePlayRelease")
    internal fun provideRetrofitAuthorized(
        @AuthorizedClient client: OkHttpClient,
        baseUrlProvider: BaseUrlProvider,
        gson: Gson
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added, so the Ipak factory gets
        // the first chance at each type and Gson handles whatever it declines; swapping these two
        // lines would bypass it.
        return Retrofit.Builder()
            .baseUrl(baseUrlProvider.completeUrl)
            .client(client)
            .addConverterFactory(IpakApiResponseConverterFactory(gson))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    @JvmName("provideRetrofitWithoutConverter\$network_googlePlayRelease")
    internal fun provideRetrofitWithoutConverter(
        @AuthorizedClient client: OkHttpClient,
        baseUrlProvider: BaseUrlProvider,
        gson: Gson
    ): Retrofit {
        // Unqualified, so any plain Retrofit injection gets this client: the same authorized HTTP
        // client, but bodies are decoded straight by Gson.
        return Retrofit.Builder()
            .baseUrl(baseUrlProvider.completeUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    @UnauthorizedClient
    @JvmName("provideRetrofitUnauthorized\$network_googlePlayRelease")
    internal fun provideRetrofitUnauthorized(
        @UnauthorizedClient client: OkHttpClient,
        baseUrlProvider: BaseUrlProvider,
        gson: Gson
    ): Retrofit {
        // No call adapter is added, so services built from this instance cannot return RxJava
        // types.
        return Retrofit.Builder()
            .baseUrl(baseUrlProvider.completeUrl)
            .client(client)
            .addConverterFactory(IpakApiResponseConverterFactory(gson))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
