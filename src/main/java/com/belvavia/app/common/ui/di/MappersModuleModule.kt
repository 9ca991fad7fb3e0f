/*
 * Registers each UI mapper as a Koin single, so every resolution of a mapper interface returns the
 * same shared instance. Each implementation is bound to its interface, so callers inject the
 * interface and never name the Impl class. Only the date-time mapper takes constructor
 * dependencies.
 */
@file:JvmName("ComBelvaviaAppCommonUiDiMappersModuleModuleKt")

package com.belvavia.app.common.ui.di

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
import org.koin.dsl.module
import org.koin.dsl.bind

/**
 * Each entry creates the Impl lazily on first request and binds it to its interface.
 */
fun MappersModule.module() = module {
    single { ColorUiMapperImpl() } bind ColorUiMapper::class
    single { DurationUiMapperImpl() } bind DurationUiMapper::class
    single { ErrorUiMapperImpl() } bind ErrorUiMapper::class
    single { ImageUiMapperImpl() } bind ImageUiMapper::class
    single { LinkTextUiMapperImpl() } bind LinkTextUiMapper::class
    // Both constructor arguments are resolved from the container when this single is first
    // created. Matching definitions must exist in this or an included module, or resolution fails
    // at runtime.
    single { LocalDateTimeUiMapperImpl(get(), get()) } bind LocalDateTimeUiMapper::class
    single { LocalDateUiMapperImpl() } bind LocalDateUiMapper::class
    single { LocalTimeUiMapperImpl() } bind LocalTimeUiMapper::class
}
