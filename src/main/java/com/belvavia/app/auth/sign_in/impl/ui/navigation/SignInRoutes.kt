/*
 * Aliases RequestId to String, so it adds no type checking over plain strings.
 */
package com.belvavia.app.auth.sign_in.impl.ui.navigation

typealias RequestId = String
