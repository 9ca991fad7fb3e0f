// Stand-in for the app's server: account endpoints of the stub backend (sign in, tokens, 2FA,
// sign-up, password reset, profile, avatar, contact change, password change).
package stub.backend

import java.time.LocalDate

private fun mask(contact: String): String =
    if ('@' in contact) contact.take(1) + "***@" + contact.substringAfter('@')
    else contact.take(2) + "*".repeat((contact.length - 4).coerceAtLeast(0)) + contact.takeLast(2)

/** Where a user's 2FA codes go: the preferred method when it can be used, else the other contact. */
private fun StubUser.delivery() = if (preferred2faMethod != "email" && phone != null || email == null) "sms" else "email"

private fun StubUser.contactOf(method: String) = (if (method == "email") email else phone).orEmpty()

private fun Pending.sent(vararg extra: Pair<String, Any?>) = obj(
    "request_id" to id,
    "delivery_method" to method,
    "code_lifetime" to StubBackend.CODE_LIFETIME,
    "contact_masked" to mask(user.contactOf(method)),
    *extra,
)

internal fun StubBackend.profileJson(u: StubUser) = obj(
    "id" to u.id,
    "username" to u.username,
    "email" to u.email,
    "phone_number" to u.phone,
    "last_name" to u.lastName,
    "middle_name" to u.middleName,
    "first_name" to u.firstName,
    "date_of_birth" to u.dateOfBirth?.toString(),
    "gender" to u.gender,
    "avatar" to u.avatarName?.let { "$baseUrl/media/avatars/$it" },
    "two_factor_enabled" to u.twoFactorEnabled,
    "preferred_2fa_method" to u.preferred2faMethod,
)

private fun Call.checkNewPassword(): String {
    val password = need("new_password", "newPassword")
    if (password != need("confirm_password", "confirmPassword")) throw badRequest("Пароли не совпадают", "password_mismatch")
    return password
}

internal fun StubBackend.accountRoutes(r: Router) {
    r.post("api/users/jwt/create") {
        val u = users.firstOrNull { it.answersTo(need("username")) }
        if (u == null || u.password != need("password")) throw ApiError(401, "invalid_credentials", "Неверный логин или пароль")
        if (!u.activated) throw badRequest("Аккаунт не активирован", "not_activated")
        if (u.deactivated) throw badRequest("Аккаунт деактивирован", "deactivated")
        if (!u.twoFactorEnabled) return@post reply(obj(*issueTokens(u), "requires_2fa" to false))
        val p = open("2fa", u, u.delivery())
        reply(p.sent("requires_2fa" to true, "code" to p.code, "message" to "Код подтверждения отправлен"))
    }
    r.post("api/users/2fa/send_code") {
        val p = pendingFor("2fa")
        sendCode(p)
        reply(p.sent("code" to p.code))
    }
    r.post("api/users/2fa/accept_code") {
        val p = pendingFor("2fa")
        accept(p)
        reply(obj(*issueTokens(p.user), "requires_2fa" to false))
    }
    r.post("api/users/jwt/refresh") {
        val refresh = need("refresh", "refreshToken", "refresh_token")
        val u = refreshTokens[refresh]?.takeUnless { it.deactivated }
            ?: throw ApiError(401, "token_not_valid", "Токен недействителен или просрочен")
        reply(obj("access" to token().also { accessTokens[it] = u }, "refresh" to refresh))
    }
    r.post("api/users/logout") {
        refreshTokens.remove(str("refresh").orEmpty()) ?: throw ApiError(401, "token_not_valid", "Токен недействителен или просрочен")
        reply(obj())
    }

    r.post("api/users/register") {
        val login = need("username").lowercase()
        val password = need("password")
        val existing = users.firstOrNull { it.answersTo(login) }
        if (existing != null && existing.activated) throw badRequest("Пользователь с таким логином уже существует", "user_exists")
        // Registering again before activation keeps the request and sends a new code.
        val u = existing?.also { it.password = password } ?: StubUser(nextId(), login, password).also { users += it }
        val p = pending.values.firstOrNull { it.purpose == "sign_up" && it.user === u && !it.used }?.also { sendCode(it) }
            ?: open("sign_up", u, if ('@' in login) "email" else "sms")
        reply(obj("request_id" to p.id, "code" to p.code.toString(), "message" to "Код подтверждения отправлен"), 201)
    }
    r.post("api/users/send_activation_code") {
        sendCode(pendingFor("sign_up"))
        reply(obj("message" to "Код подтверждения отправлен"))
    }
    r.post("api/users/activate") {
        val p = pendingFor("sign_up")
        accept(p)
        p.user.activated = true
        reply(obj(*issueTokens(p.user)))
    }

    r.post("api/users/reset_password/send_code") {
        // The first send names the user; a resend names the request.
        val p = if (str("request_id") != null) pendingFor("reset").also { sendCode(it) } else {
            val login = need("username")
            val u = users.firstOrNull { it.answersTo(login) && it.activated && !it.deactivated }
                ?: throw notFound("Пользователь не найден")
            open("reset", u, if ('@' in login) "email" else "sms")
        }
        reply(p.sent())
    }
    r.post("api/users/reset_password/accept_code") {
        val p = pendingFor("reset")
        accept(p)
        reply(obj("success" to true, "reset_token" to token().also { resetTokens[it] = p.user }))
    }
    r.post("api/users/reset_password/set_new") {
        val key = need("reset_token", "resetToken")
        val u = resetTokens[key] ?: throw badRequest("Ссылка для сброса пароля недействительна", "invalid_token")
        u.password = checkNewPassword()
        resetTokens.remove(key)
        reply(obj())
    }

    r.get("api/users/current_user") { reply(profileJson(user())) }
    r.patch("api/users/create_edit_profile") {
        val u = user()
        val gender = str("gender")
        if (gender != null && gender !in listOf("M", "F")) throw badRequest("Недопустимое значение пола")
        val birth = str("date_of_birth")?.let {
            runCatching { LocalDate.parse(it.take(10)) }.getOrElse { throw badRequest("Некорректная дата рождения") }
        }
        if ("last_name" in body) u.lastName = str("last_name")
        if ("middle_name" in body) u.middleName = str("middle_name")
        if ("first_name" in body) u.firstName = str("first_name")
        if ("date_of_birth" in body) u.dateOfBirth = birth
        if ("gender" in body) u.gender = gender
        reply(profileJson(u))
    }
    r.post("api/users/2fa/toggle") {
        val u = user()
        u.twoFactorEnabled = bool("enable_2fa") ?: throw badRequest("Поле «enable_2fa» обязательно", "required")
        str("preferred_method")?.let { u.preferred2faMethod = it }
        reply(obj("two_factor_enabled" to u.twoFactorEnabled, "preferred_2fa_method" to u.preferred2faMethod))
    }
    r.patch("api/users/deactivate") {
        val u = user()
        u.deactivated = true
        accessTokens.values.removeAll { it === u }
        reply(obj())
    }
    r.patch("api/users/upload_avatar") {
        val u = user()
        u.avatar = part("avatar")
        u.avatarName = "${u.id}-${nextId()}.png"
        reply(obj("avatar" to "$baseUrl/media/avatars/${u.avatarName}"))
    }
    r.patch("api/users/delete_avatar") {
        val u = user()
        u.avatar = null
        u.avatarName = null
        reply(obj())
    }
    r.get("media/avatars/{name}") { (name) ->
        val u = users.firstOrNull { it.avatarName == name } ?: throw notFound()
        Reply(200, u.avatar ?: throw notFound(), "image/png")
    }

    fun Call.contactSent(p: Pending) = reply(obj("request_id" to p.id, "contact_type" to p.method, "code_lifetime" to StubBackend.CODE_LIFETIME))
    fun Call.newContact(method: String, key: String): Reply {
        val u = user()
        val contact = need(key).lowercase()
        if (users.any { it !== u && it.answersTo(contact) }) throw badRequest("Этот контакт уже используется", "contact_taken")
        return contactSent(open("contact", u, method, contact))
    }
    r.post("api/contact/set_email") { newContact("email", "new_email") }
    r.post("api/contact/set_phone") { newContact("phone", "new_phone") }
    r.post("api/contact/resend_code") { contactSent(pendingFor("contact", user()).also { sendCode(it) }) }
    r.post("api/contact/verify") {
        val p = pendingFor("contact", user())
        accept(p)
        val u = p.user
        val old = if (p.method == "email") u.email else u.phone
        if (old != null && u.username == old) u.username = p.target!!
        if (p.method == "email") u.email = p.target else u.phone = p.target
        reply(obj("success" to true, "detail" to null))
    }

    fun Pending.changeSent() = sent("can_send_sms" to (user.phone != null))
    r.post("api/users/change_password/send_code") {
        val u = user()
        reply(open("password_change", u, if (u.email != null) "email" else "sms").changeSent())
    }
    r.post("api/users/change_password/send_sms") {
        val p = pendingFor("password_change", user())
        if (p.user.phone == null) throw badRequest("Номер телефона не указан", "no_phone")
        p.method = "sms"
        sendCode(p)
        reply(p.changeSent())
    }
    r.post("api/users/change_password/resend_code") {
        reply(pendingFor("password_change", user()).also { sendCode(it) }.changeSent())
    }
    r.post("api/users/change_password/accept_code") {
        val p = pendingFor("password_change", user())
        accept(p)
        reply(obj("success" to true, "change_token" to token().also { changeTokens[it] = p.user }))
    }
    r.post("api/users/change_password/set_new") {
        val u = user()
        val key = need("change_token", "changeToken")
        if (changeTokens[key] !== u) throw badRequest("Код подтверждения недействителен", "invalid_token")
        if (need("old_password", "oldPassword") != u.password) throw badRequest("Неверный текущий пароль", "wrong_password")
        u.password = checkNewPassword()
        changeTokens.remove(key)
        reply(obj())
    }
}
