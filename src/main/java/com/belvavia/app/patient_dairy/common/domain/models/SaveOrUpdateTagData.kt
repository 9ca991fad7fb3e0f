/*
 * Result of saving a diary tag: the stored tag plus an optional message.
 */
package com.belvavia.app.patient_dairy.common.domain.models

data class SaveOrUpdateTagData(
    val tag: DairyTag,
    val message: String?
)
