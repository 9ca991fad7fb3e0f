/*
 * Converts login methods between network and domain forms; sending back always needs a concrete
 * wire value.
 */
package com.belvavia.app.common.data.network.mappers

import com.belvavia.app.common.data.network.dto.LoginMethodDto
import com.belvavia.app.common.domain.models.LoginMethod

interface LoginMethodTypeDomainMapper {
    fun mapToDomain(dto: LoginMethodDto?): LoginMethod
    fun mapFromDomain(domain: LoginMethod): LoginMethodDto
}
