/*
 * Turns the server's remote settings response into the domain settings model.
 */
package com.belvavia.app.common.data.network.mappers

import com.belvavia.app.common.data.network.dto.RemoteSettingsDto
import com.belvavia.app.common.domain.models.RemoteSettings

interface RemoteSettingsDomainMapper {
    fun mapToDomain(dto: RemoteSettingsDto): RemoteSettings
}
