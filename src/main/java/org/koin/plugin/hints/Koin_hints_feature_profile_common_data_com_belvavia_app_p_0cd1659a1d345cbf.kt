@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.profile.common.data.network.mappers.ProfileDomainMapper
import com.belvavia.app.profile.common.data.network.mappers.ProfileDomainMapperImpl
import com.belvavia.app.profile.common.data.network.mappers.UpdateProfileDataRequestDomainMapper
import com.belvavia.app.profile.common.data.network.mappers.UpdateProfileDataRequestDomainMapperImpl
import com.belvavia.app.profile.common.data.network.mappers.UpdateTwoFactorDataDomainMapper
import com.belvavia.app.profile.common.data.network.mappers.UpdateTwoFactorDataDomainMapperImpl
import com.belvavia.app.profile.common.data.network.mappers.UpdateTwoFactorRequestDomainMapper
import com.belvavia.app.profile.common.data.network.mappers.UpdateTwoFactorRequestDomainMapperImpl
import com.belvavia.app.profile.common.data.network.services.ProfileService
import com.belvavia.app.profile.common.data.network.services.ProfileServiceImpl
import com.belvavia.app.profile.common.data.repositories.ProfileRepositoryImpl
import com.belvavia.app.profile.common.data.sources.ProfileInMemorySource
import com.belvavia.app.profile.common.data.sources.ProfileLocalSource
import com.belvavia.app.profile.common.data.sources.ProfileRemoteSource
import com.belvavia.app.profile.common.data.sources.ProfileRemoteSourceImpl
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_common_data_di_ProfileDataModule_single(contributed: ProfileDomainMapperImpl, binding0: ProfileDomainMapper) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_common_data_di_ProfileDataModule_single(contributed: UpdateProfileDataRequestDomainMapperImpl, binding0: UpdateProfileDataRequestDomainMapper) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_common_data_di_ProfileDataModule_single(contributed: UpdateTwoFactorDataDomainMapperImpl, binding0: UpdateTwoFactorDataDomainMapper) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_common_data_di_ProfileDataModule_single(contributed: UpdateTwoFactorRequestDomainMapperImpl, binding0: UpdateTwoFactorRequestDomainMapper) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_common_data_di_ProfileDataModule_single(contributed: ProfileServiceImpl, binding0: ProfileService) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_common_data_di_ProfileDataModule_single(contributed: ProfileRepositoryImpl, binding0: ProfileRepository) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_common_data_di_ProfileDataModule_single(contributed: ProfileInMemorySource, binding0: ProfileLocalSource) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_common_data_di_ProfileDataModule_single(contributed: ProfileRemoteSourceImpl, binding0: ProfileRemoteSource) {}
