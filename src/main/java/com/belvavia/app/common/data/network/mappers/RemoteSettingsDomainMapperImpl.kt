/*
 * Builds domain settings from the remote settings body: a country flag and an update prompt chosen
 * by status.
 */
package com.belvavia.app.common.data.network.mappers

import com.belvavia.app.common.data.network.dto.RemoteSettingsDto
import com.belvavia.app.common.data.network.dto.UpdateStatusDto
import com.belvavia.app.common.domain.models.RemoteSettings
import com.belvavia.app.common.domain.models.UpdateStatus
import org.koin.core.annotation.Single

@Single(binds = [RemoteSettingsDomainMapper::class])
internal class RemoteSettingsDomainMapperImpl : RemoteSettingsDomainMapper {
    /**
     * The country check ignores case through lowercase, and a missing country code counts as not
     * matching.
     */
    override fun mapToDomain(dto: RemoteSettingsDto): RemoteSettings =
        RemoteSettings(
            isFromRussia = dto.countryCode?.lowercase() == "ru",
            updateStatus = when (dto.updateStatus?.status) {
                // Info and Required both need title, message, link title and link present; any
                // missing one throws IllegalArgumentException from requireNotNull.
                UpdateStatusDto.StatusDto.Info -> UpdateStatus.Info(
                    title = requireNotNull(dto.updateStatus.title),
                    message = requireNotNull(dto.updateStatus.message),
                    linkName = requireNotNull(dto.updateStatus.linkTitle),
                    link = requireNotNull(dto.updateStatus.link),
                )

                UpdateStatusDto.StatusDto.Required -> UpdateStatus.Required(
                    title = requireNotNull(dto.updateStatus.title),
                    message = requireNotNull(dto.updateStatus.message),
                    linkName = requireNotNull(dto.updateStatus.linkTitle),
                    link = requireNotNull(dto.updateStatus.link),
                )

                // A missing updateStatus object or status field is treated like an explicit None,
                // meaning no prompt.
                UpdateStatusDto.StatusDto.None, null -> UpdateStatus.None
            },
        )
}
