/*
 * Formats a Kotlin Duration into a display string.
 */
package com.belvavia.app.common.ui.mappers

import kotlin.time.Duration

interface DurationUiMapper {

    fun map(duration: Duration): String
}
