// Stand-in for the app's server: the records the in-memory stub backend keeps (users, diary notes
// and tags, reports, FCM tokens, device record times, one-time codes). Used only by the start
// runner and the tests.
package stub.backend

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * An account. The login is the username; it is also the e-mail or the phone number it was made
 * with. Tests may read and change the fields directly.
 */
class StubUser internal constructor(val id: String, var username: String, var password: String) {
    var email: String? = username.takeIf { '@' in it }
    var phone: String? = username.takeUnless { '@' in it }
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var dateOfBirth: LocalDate? = null

    /** Wire value: "M" or "F". */
    var gender: String? = null
    var avatar: ByteArray? = null
    internal var avatarName: String? = null
    var twoFactorEnabled = false

    /** Wire value: "email", "sms" or "phone". */
    var preferred2faMethod: String = if (email != null) "email" else "phone"

    /** False until the sign-up code is accepted. */
    var activated = false
    var deactivated = false

    internal fun answersTo(login: String) =
        listOf(username, email, phone).any { it != null && it.equals(login, ignoreCase = true) }
}

class StubTag internal constructor(val id: String, internal val userId: String, val text: String, val color: String)

class StubNote internal constructor(val id: String, internal val userId: String) {
    var text: String = ""
    var eventTime: LocalDateTime = LocalDateTime.now()
    var isSystem = false

    /** Kept as the app sent it; the server does not interpret the feeling. */
    var feelType: String? = null
    var deviceSerial: String? = null
    var tagIds: List<String> = emptyList()
}

/** One line of a report's mobile summary (JSON keys as the names here). */
data class ReportInfo(
    val title: String?,
    val value: String?,
    val titleSuffix: String? = null,
    val valuePrefix: String? = null,
    val valueColor: String? = null,
)

class StubReport internal constructor(
    val id: String,
    internal val userId: String,
    val createdAt: LocalDateTime,
    /** Wire value: "in_queue", "processing", "done", "failed", "error" or "not_exist". */
    var status: String,
    val recordStart: LocalDateTime?,
    val recordEnd: LocalDateTime?,
    val pdf: ByteArray?,
    val resultData: List<ReportInfo>,
    val record: String?,
) {
    internal var shareCode: String? = null
    internal var shareExpiresAt = 0L
}

data class FcmToken(val login: String, val token: String, val isAndroid: Boolean)

data class DeviceRecord(val login: String, val serial: String, val calculatedRecordStart: String)

data class RecordedRequest(val method: String, val path: String, val query: Map<String, String>, val body: String)

/** A one-time code sent for [purpose]; [target] is the new e-mail or phone of a contact change. */
internal class Pending(
    val id: String,
    val purpose: String,
    val user: StubUser,
    var method: String,
    val target: String? = null,
) {
    var code = 0
    var expiresAt = 0L
    var issued = 0L
    var used = false
}
