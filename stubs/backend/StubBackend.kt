// Stand-in for the app's server: a small in-memory HTTP server on 127.0.0.1 serving every endpoint
// the app's services call, with the JSON names of the app's DTOs. Started by the start runner and
// the tests only; nothing in the app reaches it unless its base-URL setting points here.
package stub.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubBackend {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val router = Router().also { accountRoutes(it); dataRoutes(it) }
    private val log = CopyOnWriteArrayList<RecordedRequest>()

    var port = 0
        private set

    /** Base URL without a trailing slash, like CoreConfig.baseUrl. */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    /** Every request received, in order: method, path as sent, query and body text. */
    val requests: List<RecordedRequest> get() = log.toList()

    /** While false, GET api/settings answers 503, as a server under maintenance does. */
    var settingsAvailable = true

    /** Lifetime of a report share code, in seconds. */
    var shareCodeLifetimeSeconds = 600

    /** Milliseconds the server waits before it answers a file download (a slow network). */
    var fileDelayMillis = 0L

    internal val users = mutableListOf<StubUser>()
    internal val accessTokens = HashMap<String, StubUser>()
    internal val refreshTokens = HashMap<String, StubUser>()
    internal val pending = LinkedHashMap<String, Pending>()
    internal val resetTokens = HashMap<String, StubUser>()
    internal val changeTokens = HashMap<String, StubUser>()
    internal val notes = mutableListOf<StubNote>()
    internal val tags = mutableListOf<StubTag>()
    internal val reports = mutableListOf<StubReport>()
    internal val fcm = mutableListOf<FcmToken>()
    internal val devices = mutableListOf<DeviceRecord>()
    internal var settings = obj("country_code" to "ru", "update_status" to obj("status" to "none"))
    internal val random = SecureRandom()
    private var seq = 0
    private var codeSeq = 0L

    /** Binds 127.0.0.1 on a free port and returns the port. */
    fun start(): Int {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val pool = Executors.newCachedThreadPool { Thread(it, "stub-backend").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        http.start()
        server = http
        executor = pool
        port = http.address.port
        return port
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** An activated user; with [profileFilled] the profile has names, gender and date of birth. */
    fun seedUser(login: String, password: String, profileFilled: Boolean = true, twoFactor: Boolean = false): StubUser = synchronized(this) {
        require(users.none { it.answersTo(login) }) { "user $login exists" }
        StubUser(nextId(), login.lowercase(), password).apply {
            activated = true
            twoFactorEnabled = twoFactor
            if (profileFilled) {
                lastName = "Петров"
                firstName = "Иван"
                middleName = "Сергеевич"
                gender = "M"
                dateOfBirth = LocalDate.of(1990, 5, 17)
            }
            users += this
        }
    }

    fun user(login: String): StubUser? = synchronized(this) { users.firstOrNull { it.answersTo(login) } }

    /** The last code sent for a request id, or to a user's login (or new contact), as 4 digits (the length the app's PinInput takes). */
    fun lastCode(loginOrRequestId: String): String? = synchronized(this) {
        (pending[loginOrRequestId] ?: pending.values
            .filter { it.user.answersTo(loginOrRequestId) || it.target.equals(loginOrRequestId, ignoreCase = true) }
            .maxByOrNull { it.issued })?.code?.toString()
    }

    /** Every access token issued so far stops working: the next authorised call gets 401. */
    fun expireAccessTokens() = synchronized(this) { accessTokens.clear() }

    /** Every refresh token stops working, so the app's refresh fails and it logs out. */
    fun revokeRefreshTokens() = synchronized(this) { refreshTokens.clear() }

    /** What GET api/settings answers. [updateStatus] is "none", "info" or "required". */
    fun setSettings(
        updateStatus: String = "none",
        countryCode: String? = "ru",
        title: String? = null,
        message: String? = null,
        linkTitle: String? = null,
        link: String? = null,
    ) = synchronized(this) {
        settings = obj(
            "country_code" to countryCode,
            "update_status" to obj("status" to updateStatus, "title" to title, "message" to message, "linkTitle" to linkTitle, "link" to link),
        )
    }

    /** Adds a report for [login] and returns its id; with [pdf] its link serves those bytes. */
    fun addReport(
        login: String,
        status: String = "done",
        recordStart: LocalDateTime? = null,
        recordEnd: LocalDateTime? = null,
        pdf: ByteArray? = null,
        resultData: List<ReportInfo> = emptyList(),
        record: String? = null,
    ): String = synchronized(this) {
        val owner = requireNotNull(user(login)) { "no user $login" }
        StubReport(nextId(), owner.id, LocalDateTime.now().withNano(0), status, recordStart, recordEnd, pdf, resultData, record)
            .also { reports += it }.id
    }

    fun addTag(login: String, text: String, color: String): String = synchronized(this) {
        StubTag(nextId(), requireNotNull(user(login)) { "no user $login" }.id, text, color).also { tags += it }.id
    }

    fun addNote(
        login: String,
        text: String,
        eventTime: LocalDateTime,
        isSystem: Boolean = false,
        tagIds: List<String> = emptyList(),
        feelType: String? = null,
    ): String = synchronized(this) {
        StubNote(nextId(), requireNotNull(user(login)) { "no user $login" }.id).also {
            it.text = text
            it.eventTime = eventTime
            it.isSystem = isSystem
            it.tagIds = tagIds
            it.feelType = feelType
            notes += it
        }.id
    }

    fun notes(login: String): List<StubNote> = synchronized(this) { notes.filter { it.userId == user(login)?.id } }

    fun tags(login: String): List<StubTag> = synchronized(this) { tags.filter { it.userId == user(login)?.id } }

    /** FCM tokens the app registered for [login] (api/firebase/register_token). */
    fun fcmTokens(login: String): List<String> = synchronized(this) { fcm.filter { user(login)?.username == it.login }.map { it.token } }

    /** Record start times the app sent for [login] (api/device/create_mobile). */
    fun deviceRecords(login: String): List<DeviceRecord> = synchronized(this) { devices.filter { user(login)?.username == it.login } }

    internal fun nextId() = (++seq).toString()

    internal fun token() = UUID.randomUUID().toString().replace("-", "")

    internal fun issueTokens(user: StubUser): Array<Pair<String, Any?>> {
        val access = token().also { accessTokens[it] = user }
        val refresh = token().also { refreshTokens[it] = user }
        return arrayOf("access" to access, "refresh" to refresh)
    }

    /** The signed-in user of a call on the auth client; 401 sends the app to its token refresh. */
    internal fun Call.user(): StubUser {
        val token = authorization?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
            ?: throw ApiError(401, "not_authenticated", "Учётные данные не были предоставлены")
        return accessTokens[token]?.takeUnless { it.deactivated }
            ?: throw ApiError(401, "token_not_valid", "Токен недействителен или просрочен")
    }

    /** Starts a code request and sends its first code. */
    internal fun open(purpose: String, user: StubUser, method: String, target: String? = null) =
        Pending(token(), purpose, user, method, target).also { pending[it.id] = it; sendCode(it) }

    internal fun sendCode(p: Pending) {
        p.code = 1000 + random.nextInt(9000)
        p.expiresAt = System.currentTimeMillis() + CODE_LIFETIME * 1000L
        p.issued = ++codeSeq
    }

    /** The open request named by the body's request_id, for [purpose] (and [owner], when signed in). */
    internal fun Call.pendingFor(purpose: String, owner: StubUser? = null): Pending =
        pending[need("request_id")]?.takeIf { !it.used && it.purpose == purpose && (owner == null || it.user === owner) }
            ?: throw notFound("Запрос не найден")

    /** Checks the body's code against [p] and closes the request. */
    internal fun Call.accept(p: Pending) {
        if (str("code")?.trim()?.toIntOrNull() != p.code) throw badRequest("Неверный код", "invalid_code")
        if (System.currentTimeMillis() > p.expiresAt) throw badRequest("Срок действия кода истёк", "code_expired")
        p.used = true
    }

    private fun serve(exchange: HttpExchange) {
        val uri = exchange.requestURI
        // "//api/x" arrives parsed as authority "api" and path "/x": put the authority back.
        val rawPath = (if (uri.scheme == null && uri.rawAuthority != null) "//" + uri.rawAuthority else "") + uri.rawPath.orEmpty()
        val path = URLDecoder.decode(rawPath.replace("+", "%2B"), "UTF-8")
        val bytes = exchange.requestBody.readBytes()
        val query = Call.parseQuery(uri.rawQuery) + Call.parseQuery(path.substringAfter('?', ""))
        val call = Call(
            method = exchange.requestMethod.uppercase(),
            segments = path.substringBefore('?').split('/').filter { it.isNotEmpty() },
            query = query,
            authorization = exchange.requestHeaders.getFirst("Authorization"),
            contentType = exchange.requestHeaders.getFirst("Content-Type"),
            bytes = bytes,
        )
        log += RecordedRequest(call.method, path.substringBefore('?'), query, bytes.toString(Charsets.UTF_8))
        val answer = try {
            synchronized(this) { router.handle(call) }
        } catch (e: ApiError) {
            reply(obj("status" to e.status, "code" to e.code, "message" to e.message), e.status).let {
                if (e.status == 401) Reply(it.status, it.bytes, it.contentType, mapOf("WWW-Authenticate" to "Bearer realm=\"api\"")) else it
            }
        } catch (e: Exception) {
            reply(obj("status" to 500, "code" to "server_error", "message" to (e.message ?: e.toString())), 500)
        }
        if (call.segments.firstOrNull() == "media") Thread.sleep(fileDelayMillis)
        answer.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", answer.contentType)
        exchange.sendResponseHeaders(answer.status, if (answer.bytes.isEmpty()) -1 else answer.bytes.size.toLong())
        if (answer.bytes.isNotEmpty()) exchange.responseBody.write(answer.bytes)
    }

    internal companion object {
        /** Seconds a one-time code stays valid (sent as code_lifetime). */
        const val CODE_LIFETIME = 300
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    }
}
