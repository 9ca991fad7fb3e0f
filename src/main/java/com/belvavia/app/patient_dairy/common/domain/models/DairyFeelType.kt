/*
 * Five feel levels a record may carry, declared from Excellent to Worse.
 */
package com.belvavia.app.patient_dairy.common.domain.models

enum class DairyFeelType {
    Excellent,
    Good,
    Normal,
    Bad,
    Worse
}
