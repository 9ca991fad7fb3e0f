/*
 * Implements the monitoring service as a Koin singleton bound to its interface, taking the
 * HttpClient registered under the HttpClientAuth qualifier.
 */
package com.belvavia.app.monitoring.common.data.network.services

import com.belvavia.app.di.domain.HttpClientAuth
import io.ktor.client.HttpClient
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [MonitoringService::class])
class MonitoringServiceImpl(
    @Provided @HttpClientAuth private val http: HttpClient
) : MonitoringService {
}
