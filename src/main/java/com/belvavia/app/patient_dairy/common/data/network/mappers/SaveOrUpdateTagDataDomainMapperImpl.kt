/*
 * Turns the tag save response into domain data or throws: a success yields the mapped tag with the
 * server's detail as its message, and anything else fails with that detail.
 */
package com.belvavia.app.patient_dairy.common.data.network.mappers

import com.belvavia.app.patient_dairy.common.data.network.dto.SaveOrUpdateTagResponseDto
import com.belvavia.app.patient_dairy.common.domain.models.SaveOrUpdateTagData
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single([SaveOrUpdateTagDataDomainMapper::class])
internal class SaveOrUpdateTagDataDomainMapperImpl(
    @Provided private val dairyTagDomainMapper: DairyTagDomainMapper,
) : SaveOrUpdateTagDataDomainMapper {
    override fun mapToDomain(dto: SaveOrUpdateTagResponseDto): SaveOrUpdateTagData {
        // A null isSuccess counts as failure, the same as false.
        return if (dto.isSuccess == true) {
            SaveOrUpdateTagData(
                tag = dairyTagDomainMapper.mapToDomain(requireNotNull(dto.tag)),
                message = dto.detail,
            )
        } else {
            // Throws IllegalStateException, and a missing detail gives an empty message.
            error(dto.detail.orEmpty())
        }
    }
}
