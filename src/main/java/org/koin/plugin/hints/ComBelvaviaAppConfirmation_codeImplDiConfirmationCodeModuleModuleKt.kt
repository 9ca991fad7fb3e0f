/*
 * Declares a hidden function over ConfirmationCodeModule; its body consists solely of throwing
 * IllegalStateException.
 */
package org.koin.plugin.hints

import com.belvavia.app.confirmation_code.impl.di.ConfirmationCodeModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: ConfirmationCodeModule): Unit {
  throw IllegalStateException("Stub!")
}
