/*
 * Declares eight hidden, empty overloads under the MappersModule hint name, one per UI mapper.
 * Each overload pairs an Impl class with the interface of the same base name, and all of them come
 * from com.belvavia.app.common.ui.mappers. The first parameter is always the implementation and
 * the second is the type it is bound to. Every overload shares one name, so they can only differ
 * by parameter types, and two pairs with the same types would clash. DeprecationLevel.HIDDEN keeps
 * Kotlin source from calling them, so they exist only as signatures.
 */
package org.koin.plugin.hints

import com.belvavia.app.common.ui.mappers.ColorUiMapper
import com.belvavia.app.common.ui.mappers.ColorUiMapperImpl
import com.belvavia.app.common.ui.mappers.DurationUiMapper
import com.belvavia.app.common.ui.mappers.DurationUiMapperImpl
import com.belvavia.app.common.ui.mappers.ErrorUiMapper
import com.belvavia.app.common.ui.mappers.ErrorUiMapperImpl
import com.belvavia.app.common.ui.mappers.ImageUiMapper
import com.belvavia.app.common.ui.mappers.ImageUiMapperImpl
import com.belvavia.app.common.ui.mappers.LinkTextUiMapper
import com.belvavia.app.common.ui.mappers.LinkTextUiMapperImpl
import com.belvavia.app.common.ui.mappers.LocalDateTimeUiMapper
import com.belvavia.app.common.ui.mappers.LocalDateTimeUiMapperImpl
import com.belvavia.app.common.ui.mappers.LocalDateUiMapper
import com.belvavia.app.common.ui.mappers.LocalDateUiMapperImpl
import com.belvavia.app.common.ui.mappers.LocalTimeUiMapper
import com.belvavia.app.common.ui.mappers.LocalTimeUiMapperImpl

import kotlin.DeprecationLevel

// Empty marker functions: their signatures tell the Koin compiler plugin which implementation is bound to which type.

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_common_ui_di_MappersModule_single(contributed: ColorUiMapperImpl, binding0: ColorUiMapper) {
}

/**
 * Pairs DurationUiMapperImpl with DurationUiMapper; the body stays empty because only the
 * parameter types carry meaning.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_common_ui_di_MappersModule_single(contributed: DurationUiMapperImpl, binding0: DurationUiMapper) {
}

/**
 * Pairs ErrorUiMapperImpl with ErrorUiMapper; this overload is told apart from its neighbours by
 * parameter types alone, since all of them share one name.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_common_ui_di_MappersModule_single(contributed: ErrorUiMapperImpl, binding0: ErrorUiMapper) {
}

/**
 * Pairs ImageUiMapperImpl with ImageUiMapper; renaming or moving either class means updating this
 * signature, because the imports above name both directly.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_common_ui_di_MappersModule_single(contributed: ImageUiMapperImpl, binding0: ImageUiMapper) {
}

/**
 * The function name spells out com.belvavia.app.common.ui.di.MappersModule with underscores, so
 * it no longer describes the module if that class moves or is renamed.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_common_ui_di_MappersModule_single(contributed: LinkTextUiMapperImpl, binding0: LinkTextUiMapper) {
}

/**
 * Pairs LocalDateTimeUiMapperImpl with LocalDateTimeUiMapper, kept apart from the LocalDate and
 * LocalTime pairs below, which bind their own interfaces.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_common_ui_di_MappersModule_single(contributed: LocalDateTimeUiMapperImpl, binding0: LocalDateTimeUiMapper) {
}

/**
 * Pairs LocalDateUiMapperImpl with LocalDateUiMapper as its own binding.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_common_ui_di_MappersModule_single(contributed: LocalDateUiMapperImpl, binding0: LocalDateUiMapper) {
}

/**
 * Pairs LocalTimeUiMapperImpl with LocalTimeUiMapper, the last of the eight mapper pairs in this
 * file.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_common_ui_di_MappersModule_single(contributed: LocalTimeUiMapperImpl, binding0: LocalTimeUiMapper) {
}
