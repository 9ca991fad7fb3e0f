/*
 * A diary tag whose id, text and colorHex are all non-null strings.
 */
package com.belvavia.app.patient_dairy.common.domain.models

data class DairyTag(
    val id: String,
    val text: String,
    val colorHex: String
)
