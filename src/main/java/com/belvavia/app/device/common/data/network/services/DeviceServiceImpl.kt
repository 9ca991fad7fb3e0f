/*
 * Posts the record-start DTO through the authenticated HTTP client. A fresh request builder gets
 * the POST method, the endpoint path and the serialized body, and then one statement executes it
 * and consumes the response.
 */
package com.belvavia.app.device.common.data.network.services

import com.belvavia.app.device.common.data.network.dto.SendDeviceRecordStartTimeRequestDto
import com.belvavia.app.di.domain.HttpClientAuth
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import io.ktor.util.reflect.TypeInfo
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [DeviceService::class])
class DeviceServiceImpl(
    @param:HttpClientAuth @param:Provided private val http: HttpClient,
) : DeviceService {

    override suspend fun sendDeviceRecordTime(request: SendDeviceRecordStartTimeRequestDto) {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url {
                // The path is appended to the builder's current encoded path, and scheme and host
                // are not set here.
                encodedPath += DeviceService.SEND_DEVICE_RECORD_TIME
            }
            // Body type is taken from the runtime class of the request
            setBody(request, TypeInfo(request::class))
        }
        // Reading the body as Unit discards the reply content, and exceptions thrown by the client
        // propagate to the caller.
        HttpStatement(builder, http).execute().body<Unit>()
    }
}
