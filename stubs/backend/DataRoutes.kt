// Stand-in for the app's server: settings, FCM token, device record time, diary notes and tags,
// and reports (with share codes and the PDF served from this same server) of the stub backend.
package stub.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import java.time.LocalDate
import java.time.LocalDateTime

private fun LocalDateTime.wire() = format(StubBackend.DATE_TIME)

private fun StubTag.json() = obj("id" to id, "text" to text, "color" to color)

private fun StubBackend.noteJson(n: StubNote) = obj(
    "id" to n.id,
    "content" to n.text,
    "event_time" to n.eventTime.wire(),
    "feel_type" to n.feelType,
    "is_system" to n.isSystem,
    "device_serial" to n.deviceSerial,
    "tags" to n.tagIds.mapNotNull { id -> tags.firstOrNull { it.id == id }?.json() },
)

/** Applies a SaveOrUpdateDairyRecordRequestDto body to [n]. */
private fun StubBackend.fill(n: StubNote, call: Call, u: StubUser) = with(call) {
    val tagIds = (body["tags"] as? JsonArray)?.map { (it as JsonPrimitive).content }
    tagIds?.forEach { id -> if (tags.none { it.id == id && it.userId == u.id }) throw badRequest("Тег $id не найден") }
    n.text = str("content") ?: throw badRequest("Поле «content» обязательно", "required")
    n.eventTime = need("event_time").let {
        runCatching { LocalDateTime.parse(it.replace(' ', 'T')) }.getOrElse { throw badRequest("Некорректное время записи") }
    }
    n.isSystem = bool("is_system") ?: false
    n.feelType = str("feel_type")
    n.deviceSerial = str("device_id")
    n.tagIds = tagIds.orEmpty()
}

private fun StubBackend.reportOf(u: StubUser, id: String) = reports.firstOrNull { it.id == id && it.userId == u.id } ?: throw notFound("Отчёт не найден")

internal fun StubBackend.dataRoutes(r: Router) {
    r.get("api/settings") {
        if (!settingsAvailable) throw ApiError(503, "service_unavailable", "Сервис временно недоступен")
        reply(settings)
    }
    r.post("api/firebase/register_token") {
        val u = user()
        val token = need("token")
        fcm.removeAll { it.token == token }
        fcm += FcmToken(u.username, token, bool("is_android") ?: false)
        reply(obj(), 201)
    }
    r.post("api/device/create_mobile") {
        val u = user()
        devices += DeviceRecord(u.username, need("serial"), need("calculated_record_start"))
        reply(obj(), 201)
    }

    r.get("api/notes/list") {
        val u = user()
        val count = query["count"]?.toIntOrNull() ?: 10
        val offset = query["offset"]?.toIntOrNull() ?: 0
        val tagIds = query["tags"]?.split(',')?.filter { it.isNotBlank() }.orEmpty()
        val (from, to) = listOf(query["date_from"], query["date_to"]).map { d ->
            d?.takeIf { it.isNotBlank() }?.let { runCatching { LocalDate.parse(it) }.getOrElse { throw badRequest("Некорректная дата $d") } }
        }
        val showSystem = query["isNeedToShowSystem"] != "false"
        val found = notes.filter { n ->
            n.userId == u.id &&
                (showSystem || !n.isSystem) &&
                (tagIds.isEmpty() || n.tagIds.any { it in tagIds }) &&
                (from == null || !n.eventTime.toLocalDate().isBefore(from)) &&
                (to == null || !n.eventTime.toLocalDate().isAfter(to))
        }.sortedWith(compareByDescending<StubNote> { it.eventTime }.thenByDescending { it.id.toInt() })
        reply(obj("count" to found.size, "results" to found.drop(offset).take(count).map { noteJson(it) }))
    }
    r.get("api/notes/get/{id}") { (id) ->
        val u = user()
        reply(noteJson(notes.firstOrNull { it.id == id && it.userId == u.id } ?: throw notFound("Запись не найдена")))
    }
    r.post("api/notes/create") {
        val u = user()
        val n = StubNote(nextId(), u.id)
        fill(n, this, u)
        notes += n
        reply(obj("success" to true, "detail" to null), 201)
    }
    r.patch("api/notes/update/{id}") { (id) ->
        val u = user()
        fill(notes.firstOrNull { it.id == id && it.userId == u.id } ?: throw notFound("Запись не найдена"), this, u)
        reply(obj("success" to true, "detail" to null))
    }
    r.delete("api/notes/delete/{id}") { (id) ->
        val u = user()
        if (!notes.removeAll { it.id == id && it.userId == u.id }) throw notFound("Запись не найдена")
        reply(obj("success" to true, "detail" to null))
    }
    r.get("api/notes/tags/list") {
        val u = user()
        reply(tags.filter { it.userId == u.id }.map { it.json() })
    }
    r.post("api/notes/tags/create") {
        val u = user()
        val tag = StubTag(nextId(), u.id, need("text"), need("color")).also { tags += it }
        reply(obj("success" to true, "detail" to null, "tag" to tag.json()), 201)
    }
    r.delete("api/notes/tags/delete/{id}") { (id) ->
        val u = user()
        if (!tags.removeAll { it.id == id && it.userId == u.id }) throw notFound("Тег не найден")
        notes.filter { id in it.tagIds }.forEach { n -> n.tagIds = n.tagIds - id }
        reply(obj("success" to true, "detail" to null))
    }

    r.get("api/report/get_analyze/all") {
        val u = user()
        reply(reports.filter { it.userId == u.id }.sortedByDescending { it.createdAt }.map {
            obj(
                "id" to it.id,
                "created_at" to it.createdAt.wire(),
                "result_data" to obj("record_start_time" to it.recordStart?.wire(), "record_end_time" to it.recordEnd?.wire()),
                "user_data" to obj("last_name" to u.lastName, "first_name" to u.firstName, "middle_name" to u.middleName),
                "report_status" to it.status,
            )
        })
    }
    r.get("api/report/get_analyze_by_id/{id}") { (id) ->
        val report = reportOf(user(), id)
        reply(obj(
            "id" to report.id,
            "created_at" to report.createdAt.wire(),
            "s3_pdf_link" to report.pdf?.let { "$baseUrl/media/reports/${report.id}.pdf" },
            "mobile_result_data" to report.resultData.map {
                obj("title" to it.title, "value" to it.value, "titleSuffix" to it.titleSuffix, "valuePrefix" to it.valuePrefix, "valueColor" to it.valueColor)
            },
            "report_status" to report.status,
            "record" to report.record,
        ))
    }
    r.post("api/report/share/get_code/{id}") { (id) ->
        val report = reportOf(user(), id)
        val now = System.currentTimeMillis()
        val existing = report.shareCode != null && report.shareExpiresAt > now
        if (!existing) {
            report.shareCode = (100000 + random.nextInt(900000)).toString()
            report.shareExpiresAt = now + shareCodeLifetimeSeconds * 1000L
        }
        reply(obj("share_code" to report.shareCode, "expires_in" to ((report.shareExpiresAt - now + 999) / 1000).toInt(), "is_existing" to existing))
    }
    r.get("media/reports/{file}") { (file) ->
        val report = reports.firstOrNull { "${it.id}.pdf" == file } ?: throw notFound("Файл не найден")
        Reply(200, report.pdf ?: throw notFound("Файл не найден"), "application/pdf")
    }
}
