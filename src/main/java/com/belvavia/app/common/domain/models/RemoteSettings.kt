/*
 * Pairs a boolean flag with an UpdateStatus in one immutable value.
 */
package com.belvavia.app.common.domain.models

data class RemoteSettings(
    val isFromRussia: Boolean,
    val updateStatus: UpdateStatus
)
