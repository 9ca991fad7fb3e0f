/*
 * Three login method values: Email, Phone and Unknown.
 */
package com.belvavia.app.common.domain.models

enum class LoginMethod {
    Email,
    Phone,
    Unknown
}
