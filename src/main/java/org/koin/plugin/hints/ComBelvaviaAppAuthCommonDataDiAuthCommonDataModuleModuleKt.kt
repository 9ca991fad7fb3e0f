/*
 * Hidden function whose signature names AuthCommonDataModule; its body does nothing but throw
 * IllegalStateException.
 */
package org.koin.plugin.hints

import com.belvavia.app.auth.common.data.di.AuthCommonDataModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: AuthCommonDataModule): Unit {
  throw IllegalStateException("Stub!")
}
