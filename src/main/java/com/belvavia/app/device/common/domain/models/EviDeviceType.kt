package com.belvavia.app.device.common.domain.models

import kotlin.uuid.Uuid

/** Тип устройств позволяет быстро различать устройства ЕВИ */
enum class EviDeviceType(
    /** uuid bluetooth устройств */
    val uuid: Uuid,
) {
    /**
     * Uuid.parse runs when the enum loads, so a malformed literal fails there.
     */
    EviPatch(Uuid.parse("AB160000-7143-34EA-1234-A8A1593EF645"))
}
