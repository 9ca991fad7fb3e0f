/*
 * Annotation-declared Koin module that scans com.belvavia.app.profile.edit.impl for components.
 */
package com.belvavia.app.profile.edit.impl.di

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration

@org.koin.core.annotation.Module
@Configuration
@ComponentScan("com.belvavia.app.profile.edit.impl")
class ProfileEditModule
