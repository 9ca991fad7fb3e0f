/*
 * A Koin @Named qualifier annotation, used to tell apart definitions of the same type.
 */
package com.belvavia.app.di.domain

import org.koin.core.annotation.Named

@Named
annotation class HttpClientBase
