/*
 * A repository contract that adds nothing beyond SafeRepositoryCall.
 */
package com.belvavia.app.monitoring.common.domain.repositories

import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall

interface MonitoringRepository : SafeRepositoryCall
