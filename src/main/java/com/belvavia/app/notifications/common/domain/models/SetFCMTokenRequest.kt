package com.belvavia.app.notifications.common.domain.models

data class SetFCMTokenRequest(
    val token: String,
)
