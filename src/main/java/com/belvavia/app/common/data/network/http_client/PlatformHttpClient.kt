package com.belvavia.app.common.data.network.http_client

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp

/**
 * The HTTP client on Android runs on the OkHttp engine; config holds the common setup.
 */
fun platformHttpClient(config: HttpClientConfig<*>.() -> Unit): HttpClient = HttpClient(OkHttp) {
    config()
}
