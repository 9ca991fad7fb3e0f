/*
 * Turns any Throwable into a message string for the user.
 */
package com.belvavia.app.common.ui.mappers

interface ErrorUiMapper {

    fun map(throwable: Throwable): String
}
