/*
 * Holds a file-private flow id constant under the JVM class name PasswordChangeRouteKt.
 */
@file:JvmName("PasswordChangeRouteKt")

package com.belvavia.app.profile.password_change.api

private const val PASSWORD_CHANGE_FLOW_ID = "password_change_flow_id"
