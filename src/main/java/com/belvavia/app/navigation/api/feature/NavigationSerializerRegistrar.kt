/*
 * Lets a module add its NavKey subclasses to the polymorphic serializer builder.
 */
package com.belvavia.app.navigation.api.feature

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.modules.PolymorphicModuleBuilder

interface NavigationSerializerRegistrar {
    fun PolymorphicModuleBuilder<in NavKey>.register()
}
