/*
 * Calls the notes HTTP API for diary records and tags through one injected Ktor client. Each
 * method builds a fresh HttpRequestBuilder, appends a relative path (ids filled in by withId),
 * sets the verb and, for create and update, a request body. It then executes the request and
 * deserializes the response into the method's declared return type. The class keeps no state
 * besides the client, so calls need no particular order.
 */
package com.belvavia.app.patient_dairy.common.data.network.services

import com.belvavia.app.common.data.network.dto.ResultResponseDto
import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordsRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyRecordsResponseDto
import com.belvavia.app.patient_dairy.common.data.network.dto.DairyTagDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateDairyRecordRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagRequestDto
import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagResponseDto

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import io.ktor.util.reflect.TypeInfo

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Koin creates one instance and exposes it as PatientDairyService; the qualified client is
 * supplied from outside this module.
 */
@Single(binds = [PatientDairyService::class])
class PatientDairyServiceImpl(
    @Provided @HttpClientAuth private val http: HttpClient
) : PatientDairyService {
    override suspend fun getDairyRecordsByPaging(
        request: DairyRecordsRequestDto
    ): DairyRecordsResponseDto {
        val builder = HttpRequestBuilder()
        // Paths are appended to the client's base path
        builder.url { encodedPath += "api/notes/list" }
        // A null query map sends no parameters, and a null value still sends its key with an empty
        // value, e.g. page=2 and tag=null give ?page=2&tag=.
        request.toQuery().orEmpty().forEach { (key, value) -> builder.parameter(key, value ?: "") }
        builder.method = HttpMethod.Get
        // body() infers its target type from the return type, so changing the return type changes
        // how the response is decoded.
        return HttpStatement(builder, http).execute().body()
    }

    override suspend fun getAllTags(): List<DairyTagDto> {
        val builder = HttpRequestBuilder()
        builder.url { encodedPath += "api/notes/tags/list" }
        builder.method = HttpMethod.Get
        return HttpStatement(builder, http).execute().body()
    }

    override suspend fun getDairyRecordById(id: String): DairyRecordDto {
        // withId puts the id into the encoded path unchanged, so the id must already be a valid
        // path segment.
        val path = "api/notes/get/{id}".withId(id)
        val builder = HttpRequestBuilder()
        builder.url { encodedPath += path }
        builder.method = HttpMethod.Get
        return HttpStatement(builder, http).execute().body()
    }

    override suspend fun saveTag(
        request: SaveOrUpdateTagRequestDto
    ): SaveOrUpdateTagResponseDto {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        builder.url { encodedPath += "api/notes/tags/create" }
        // TypeInfo is built from the runtime class of request, without type arguments, and the
        // body is serialized from that type.
        builder.setBody(request, TypeInfo(request::class))
        return HttpStatement(builder, http).execute().body()
    }

    override suspend fun saveRecord(
        request: SaveOrUpdateDairyRecordRequestDto
    ): ResultResponseDto {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        builder.url { encodedPath += "api/notes/create" }
        builder.setBody(request, TypeInfo(request::class))
        return HttpStatement(builder, http).execute().body()
    }

    override suspend fun updateRecord(
        id: String,
        request: SaveOrUpdateDairyRecordRequestDto
    ): ResultResponseDto {
        val path = "api/notes/update/{id}".withId(id)
        val builder = HttpRequestBuilder()
        // Update uses PATCH on the id path with the same request type as create, which uses POST.
        builder.method = HttpMethod.Patch
        builder.url { encodedPath += path }
        builder.setBody(request, TypeInfo(request::class))
        return HttpStatement(builder, http).execute().body()
    }

    override suspend fun deleteRecord(id: String): ResultResponseDto {
        val path = "api/notes/delete/{id}".withId(id)
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Delete
        builder.url { encodedPath += path }
        return HttpStatement(builder, http).execute().body()
    }

    override suspend fun deleteTag(id: String): ResultResponseDto {
        val path = "api/notes/tags/delete/{id}".withId(id)
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Delete
        builder.url { encodedPath += path }
        return HttpStatement(builder, http).execute().body()
    }

    /**
     * Replaces every occurrence of {id} and leaves strings without {id} as they are.
     */
    private fun String.withId(id: String) = replace("{id}", id)
}
