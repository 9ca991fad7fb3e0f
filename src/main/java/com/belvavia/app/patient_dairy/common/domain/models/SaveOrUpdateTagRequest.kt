/*
 * Input for saving a diary tag: the tag's text and color string.
 */
package com.belvavia.app.patient_dairy.common.domain.models

data class SaveOrUpdateTagRequest(
    val text: String,
    val color: String
)
