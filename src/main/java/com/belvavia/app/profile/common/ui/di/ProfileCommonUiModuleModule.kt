/*
 * Registers the gender and profile UI mappers as singletons in a Koin module, so each interface
 * resolves to one shared implementation instance.
 */
package com.belvavia.app.profile.common.ui.di

import com.belvavia.app.common.ui.mappers.ImageUiMapper
import com.belvavia.app.common.ui.mappers.LocalDateUiMapper
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.profile.common.ui.mappers.GenderUiMapper
import com.belvavia.app.profile.common.ui.mappers.GenderUiMapperImpl
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapperImpl
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle

fun ProfileCommonUiModule.module() = module {
    buildSingle(GenderUiMapperImpl::class, null, { GenderUiMapperImpl() }).bind(GenderUiMapper::class)
    // The profile mapper's four dependencies are looked up by interface type when it is created,
    // so the gender mapper binding above and the date, image and time zone types must all be
    // resolvable from the container.
    buildSingle(ProfileUiMapperImpl::class, null, {
        ProfileUiMapperImpl(
            get<GenderUiMapper>(),
            get<LocalDateUiMapper>(),
            get<ImageUiMapper>(),
            get<GetCurrentTimeZoneUseCase>()
        )
    }).bind(ProfileUiMapper::class)
}
