package iyb.alfainvest.insurance_app.core.remote.provider

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Builds the one insurance HttpClient on the given engine; bodies go out and come back as JSON.
 */
class HttpClientFactory(private val engine: HttpClientEngine) {

    fun create(): HttpClient = HttpClient(engine) {
        install(ContentNegotiation) {
            json(Json { ignoreUnknownKeys = true })
        }
    }
}
