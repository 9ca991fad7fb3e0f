/*
 * Three gender values, with Unknown alongside Male and Female.
 */
package com.belvavia.app.common.domain.models

enum class Gender {
    Male,
    Female,
    Unknown
}
