/*
 * Builds the token-registration DTO from the domain request and adds a flag that depends on the
 * platform the app is running on. Koin provides it as the single SetFCMTokenRequestDomainMapper
 * binding.
 */
package com.belvavia.app.notifications.common.data.network.mappers

import com.belvavia.app.common.domain.models.AppPlatform
import com.belvavia.app.common.usecases.GetCurrentPlatformUseCase
import com.belvavia.app.notifications.common.data.network.dto.SetFCMTokenRequestDto
import com.belvavia.app.notifications.common.domain.models.SetFCMTokenRequest
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [SetFCMTokenRequestDomainMapper::class])
class SetFCMTokenRequestDomainMapperImpl(
    @Provided private val getCurrentPlatform: GetCurrentPlatformUseCase
): SetFCMTokenRequestDomainMapper {

    /**
     * The platform use case is called on every mapping, so isAndroid is true only when it returns
     * AppPlatform.Android.
     */
    override fun mapFromDomain(domain: SetFCMTokenRequest): SetFCMTokenRequestDto = with(domain) {
        SetFCMTokenRequestDto(
            token = token,
            isAndroid = getCurrentPlatform() == AppPlatform.Android
        )
    }
}
