/*
 * Builds the app's shared Ktor client and gives it typed GET, POST, PATCH and DELETE helpers.
 * createBaseHttpClient sets timeouts, logging, JSON content negotiation and a default base URL,
 * then applies caller plugins. Each helper runs createRequest inside the Ktor request builder to
 * add the path, queries, headers and body. It then decodes the response into R with the client's
 * JSON settings.
 */
package com.belvavia.app.common.data.network.http_client

import com.belvavia.app.core.config.buildkonfig.CoreConfig
import com.belvavia.app.logger.api.AppLogger
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.Json

private const val TAG = "HttpClient"
/**
 * The trailing slash keeps the base path's last segment when a relative request path is resolved
 * against it, so "users" becomes ".../api/users" rather than replacing "api".
 */
private val BASE_URL = "${CoreConfig.baseUrl}/"

fun createBaseHttpClient(
    appLogger: AppLogger,
    json: Json,
    additionalPlugins: HttpClientConfig<*>.() -> Unit = {}
): HttpClient =
    platformHttpClient {
        // Non-2xx responses throw from the call instead of being decoded into R.
        expectSuccess = true

        install(HttpTimeout) {
            // Each limit is 30 seconds.
            connectTimeoutMillis = 30000L
            requestTimeoutMillis = 30000L
            socketTimeoutMillis = 30000L
        }

        install(ResponseObserver) {
            onResponse { response ->
                appLogger.d(TAG, "AppDebug HTTP ResponseObserver status: ${response.status.value}")
            }
        }

        HttpResponseValidator {
            // Only logs the failure message; the exception still propagates to the caller of the
            // helper.
            handleResponseExceptionWithRequest { exception, _ ->
                appLogger.e(TAG, "AppDebug HTTP ResponseValidator exception: ${exception.message}")
            }
        }
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    appLogger.d(TAG, "AppDebug KtorHttpClient message:$message")
                }
            }
            // INFO writes only the method, URL and status of every call to appLogger.
            level = LogLevel.INFO
        }

        install(ContentNegotiation) {
            json(json)
        }

        // Applied to every request, so the helpers only pass a path relative to BASE_URL.
        defaultRequest {
            url(BASE_URL)
            contentType(ContentType.Application.Json)
        }

        // Runs last, after the defaults above, so caller config can add plugins or reconfigure
        // these ones.
        additionalPlugins()
    }

/**
 * Only GET forwards queries and headers; T types the optional body, and R is decoded from the
 * response through ContentNegotiation.
 */
suspend inline fun <reified T, reified R> HttpClient.getData(
    url: String,
    request: T? = null,
    queries: Map<String, String>? = null,
    headers: Map<String, String>? = null,
    noinline action: (HttpRequestBuilder.() -> Unit)? = null
): R =
    get {
        createRequest(
            url = url,
            request = request,
            queries = queries,
            headers = headers,
            action = action
        )
    }.body()

/**
 * Callers that need query parameters or headers here must set them through action.
 */
suspend inline fun <reified T, reified R> HttpClient.postData(
    url: String,
    request: T? = null,
    noinline action: (HttpRequestBuilder.() -> Unit)? = null
): R =
    post {
        method = HttpMethod.Post
        createRequest(
            url = url,
            request = request,
            action = action
        )
    }.body()

suspend inline fun <reified T, reified R> HttpClient.patchData(
    url: String,
    request: T? = null,
    noinline action: (HttpRequestBuilder.() -> Unit)? = null
): R =
    patch {
        method = HttpMethod.Patch
        createRequest(
            url = url,
            request = request,
            action = action
        )
    }.body()

suspend inline fun <reified T, reified R> HttpClient.deleteData(
    url: String,
    request: T? = null,
    noinline action: (HttpRequestBuilder.() -> Unit)? = null
): R =
    delete {
        method = HttpMethod.Delete
        createRequest(
            url = url,
            request = request,
            action = action
        )
    }.body()

inline fun <reified T> HttpRequestBuilder.createRequest(
    url: String,
    request: T? = null,
    queries: Map<String, String>? = null,
    headers: Map<String, String>? = null,
    noinline action: (HttpRequestBuilder.() -> Unit)? = null
) {
    // Appended to the path of the default base URL
    url {
        encodedPath += url
    }
    // Each key becomes one query parameter; an absent value would be sent as an empty string.
    queries?.keys?.forEach {
        parameter(it, queries[it].orEmpty())
    }
    headers?.keys?.forEach {
        header(it, headers[it].orEmpty())
    }
    if (request != null) {
        // The serializer is chosen from the runtime class of request, not from the declared type
        // T.
        setBody(request, TypeInfo(request::class))
    }
    // Invoked after everything above, so it can override the path, headers or body set earlier.
    action?.invoke(this)
}
