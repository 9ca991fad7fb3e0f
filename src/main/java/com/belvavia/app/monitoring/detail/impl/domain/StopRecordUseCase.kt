/*
 * Suspending entry point for stopping recording, with no input or result.
 */
package com.belvavia.app.monitoring.detail.impl.domain

public interface StopRecordUseCase {
    public suspend operator fun invoke()
}
