/*
 * Enumerates the two client platforms, Android and iOS, as distinct values.
 */
package com.belvavia.app.common.domain.models

enum class AppPlatform {
    Android,
    Ios
}
