// Stand-in for the app's server: request parsing, routing, JSON helpers and the error body of the
// stub backend (the shape AppErrorHandler reads: status, code, message).
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import java.net.URLDecoder

/** An error answer: the body is {"status", "code", "message"}. */
internal class ApiError(val status: Int, val code: String, override val message: String) : Exception(message)

internal class Reply(val status: Int, val bytes: ByteArray, val contentType: String, val headers: Map<String, String> = emptyMap())

internal fun reply(value: Any?, status: Int = 200) =
    Reply(status, value.toJson().toString().toByteArray(), "application/json; charset=utf-8")

internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { it.first to it.second.toJson() })

internal fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is List<*> -> JsonArray(map { it.toJson() })
    else -> JsonPrimitive(toString())
}

internal fun badRequest(message: String, code: String = "invalid") = ApiError(400, code, message)

internal fun notFound(message: String = "Не найдено") = ApiError(404, "not_found", message)

/** One request: the path without empty segments (the app sends some paths as "//api/.../"). */
internal class Call(
    val method: String,
    val segments: List<String>,
    val query: Map<String, String>,
    val authorization: String?,
    val contentType: String?,
    val bytes: ByteArray,
) {
    val body: JsonObject by lazy {
        val text = bytes.toString(Charsets.UTF_8)
        if (text.isBlank()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(text).jsonObject }.getOrElse { throw badRequest("Некорректный JSON") }
    }

    /** The first of [names] present in the JSON body and not null, as text. */
    fun str(vararg names: String): String? = names.firstNotNullOfOrNull { (body[it] as? JsonPrimitive)?.takeIf { p -> p !is JsonNull }?.content }

    fun need(vararg names: String): String =
        str(*names)?.takeIf { it.isNotBlank() } ?: throw badRequest("Поле «${names.first()}» обязательно", "required")

    fun bool(name: String): Boolean? = str(name)?.toBooleanStrictOrNull()

    /** The file part named [name] of a multipart body; a body that is not multipart is taken whole. */
    fun part(name: String): ByteArray {
        val latin = bytes.toString(Charsets.ISO_8859_1)
        val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
            ?: latin.takeIf { it.startsWith("--") }?.substringBefore("\r\n")?.removePrefix("--")
            ?: return bytes.takeIf { it.isNotEmpty() } ?: throw badRequest("Файл «$name» не передан", "required")
        return latin.split("--$boundary").asSequence()
            .map { it.removePrefix("\r\n") }
            .filter { "\r\n\r\n" in it }
            .firstOrNull { it.substringBefore("\r\n\r\n").contains(Regex("name=\"?${Regex.escape(name)}\"?(;|\\s|$)")) }
            ?.substringAfter("\r\n\r\n")?.removeSuffix("\r\n")?.toByteArray(Charsets.ISO_8859_1)
            ?: throw badRequest("Файл «$name» не передан", "required")
    }

    companion object {
        fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }
}

internal class Router {
    private class Route(val method: String, val pattern: List<String>, val handler: Call.(List<String>) -> Reply)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: Call.(List<String>) -> Reply) = add("GET", path, handler)
    fun post(path: String, handler: Call.(List<String>) -> Reply) = add("POST", path, handler)
    fun patch(path: String, handler: Call.(List<String>) -> Reply) = add("PATCH", path, handler)
    fun delete(path: String, handler: Call.(List<String>) -> Reply) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: Call.(List<String>) -> Reply) {
        routes += Route(method, path.split('/').filter { it.isNotEmpty() }, handler)
    }

    /** Returns the path parameters ("{...}" segments) when [segments] fit [pattern]. */
    private fun match(pattern: List<String>, segments: List<String>): List<String>? {
        if (pattern.size != segments.size) return null
        val params = mutableListOf<String>()
        for ((p, s) in pattern.zip(segments)) {
            if (p.startsWith("{")) params += s else if (p != s) return null
        }
        return params
    }

    fun handle(call: Call): Reply {
        val found = routes.mapNotNull { route -> match(route.pattern, call.segments)?.let { route to it } }
        if (found.isEmpty()) throw notFound()
        val (route, params) = found.firstOrNull { it.first.method == call.method }
            ?: throw ApiError(405, "method_not_allowed", "Метод ${call.method} не разрешён")
        return route.handler(call, params)
    }
}
