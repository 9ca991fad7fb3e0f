/*
 * Builds the Koin module for the report detail feature. Use cases and mappers are singletons bound
 * to their interfaces, and the destination is bound both as a navigation destination and as a
 * serializer registrar. The view model is confined to the report detail flow scope. It takes the
 * report id from creation parameters and the IO dispatcher by type qualifier, and it uses the use
 * cases declared here. ReportsRepository, ErrorsRepository, ToastRepository, TimerUseCase,
 * ColorUiMapper and LocalDateTimeUiMapper are resolved from the container rather than declared in
 * this module.
 */
package com.belvavia.app.reports.detail.impl.di

import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.domain.repositories.ToastRepository
import com.belvavia.app.common.ui.mappers.ColorUiMapper
import com.belvavia.app.common.ui.mappers.LocalDateTimeUiMapper
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.TimerUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.reports.common.domain.repositories.ReportsRepository
import com.belvavia.app.reports.detail.impl.domain.GetReportCodeUseCase
import com.belvavia.app.reports.detail.impl.domain.GetReportCodeUseCaseImpl
import com.belvavia.app.reports.detail.impl.domain.GetReportUseCase
import com.belvavia.app.reports.detail.impl.domain.GetReportUseCaseImpl
import com.belvavia.app.reports.detail.impl.domain.LoadReportFileUseCase
import com.belvavia.app.reports.detail.impl.domain.LoadReportFileUseCaseImpl
import com.belvavia.app.reports.detail.impl.mappers.ReportInfoUiMapper
import com.belvavia.app.reports.detail.impl.mappers.ReportInfoUiMapperImpl
import com.belvavia.app.reports.detail.impl.mappers.ReportUiMapper
import com.belvavia.app.reports.detail.impl.mappers.ReportUiMapperImpl
import com.belvavia.app.reports.detail.impl.ui.ReportsDetailDestination
import com.belvavia.app.reports.detail.impl.ui.ReportsDetailViewModel
import com.belvavia.app.reports.detail.impl.ui.navigation.ReportDetailFlowScope

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.scope
import org.koin.plugin.module.dsl.typeQualifier

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Extension on the annotated module class; with createdAtStart false, singletons are built on
 * first request rather than when Koin starts.
 */
public fun ReportsDetailModule.module(): Module = module(
    createdAtStart = false,
) {
    // Each get() is resolved by the constructor parameter's type, so a ReportsRepository
    // definition must exist in the container or resolution throws on first use.
    buildSingle(GetReportCodeUseCaseImpl::class, null, { GetReportCodeUseCaseImpl(/* ReportsRepository = */ get()) }).bind(
        GetReportCodeUseCase::class,
    )

    // Depends on ReportUiMapper, declared further down; Koin resolves definitions lazily, so
    // declaration order within the module does not matter.
    buildSingle(GetReportUseCaseImpl::class, null, { GetReportUseCaseImpl(/* ReportsRepository = */ get(), /* ReportUiMapper = */ get()) }).bind(
        GetReportUseCase::class,
    )

    buildSingle(LoadReportFileUseCaseImpl::class, null, { LoadReportFileUseCaseImpl(/* ReportsRepository = */ get()) }).bind(
        LoadReportFileUseCase::class,
    )

    buildSingle(ReportInfoUiMapperImpl::class, null, { ReportInfoUiMapperImpl(/* ColorUiMapper = */ get()) }).bind(
        ReportInfoUiMapper::class,
    )

    // Combines ReportInfoUiMapper, defined just above, with a LocalDateTimeUiMapper taken from the
    // container.
    buildSingle(ReportUiMapperImpl::class, null, { ReportUiMapperImpl(/* LocalDateTimeUiMapper = */ get(), /* ReportInfoUiMapper = */
        get()) }).bind(
        ReportUiMapper::class,
    )

    // One singleton instance backs both bindings, so navigation and serializer registration
    // receive the same object.
    buildSingle(ReportsDetailDestination::class, null, { ReportsDetailDestination() }).bind(
        FeatureDestination::class,
    ).bind(
        NavigationSerializerRegistrar::class,
    )

    // Definitions inside this block can only be obtained from a ReportDetailFlowScope instance, so
    // the view model's lifetime follows that scope.
    scope<ReportDetailFlowScope> {
        // params.get<String>() takes the first String creation parameter, so callers must pass the
        // report id when requesting the view model; the BaseViewModel binding also allows lookup
        // by that base type.
        buildViewModel(ReportsDetailViewModel::class, null, { params ->
            ReportsDetailViewModel(
                /* reportId = */ params.get<String>(),

                /* CoroutineDispatcher = */ get<CoroutineDispatcher>(
                    qualifier = typeQualifier(DispatcherIo::class),
                ),

                /* ErrorsRepository = */ get<ErrorsRepository>(),

                /* ToastRepository = */ get<ToastRepository>(),

                /* GetReportUseCase = */ get<GetReportUseCase>(),

                /* GetReportCodeUseCase = */ get<GetReportCodeUseCase>(),

                /* LoadReportFileUseCase = */ get<LoadReportFileUseCase>(),

                /* TimerUseCase = */ get<TimerUseCase>(),
            )
        }).bind(
            BaseViewModel::class,
        )
    }
}
