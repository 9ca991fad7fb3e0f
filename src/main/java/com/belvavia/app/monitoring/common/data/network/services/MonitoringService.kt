/*
 * An empty contract for the monitoring network service.
 */
package com.belvavia.app.monitoring.common.data.network.services

interface MonitoringService
