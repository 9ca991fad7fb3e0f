/*
 * Hidden function whose only parameter is CommonDataModule; calling it throws
 * IllegalStateException every time.
 */
package org.koin.plugin.hints

import com.belvavia.app.common.data.di.CommonDataModule

@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun configuration_default(contributed: CommonDataModule): Unit {
  throw IllegalStateException("Stub!")
}
