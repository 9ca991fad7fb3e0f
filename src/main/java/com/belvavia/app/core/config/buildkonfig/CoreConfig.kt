/*
 * Fixed build values; the base URL comes from the app.baseUrl system property when set, else a
 * default.
 */
package com.belvavia.app.core.config.buildkonfig

object CoreConfig {
    val VARIANT: String = "prod"
    val baseUrl: String = System.getProperty("app.baseUrl") ?: "https://api.clinic.example"
    val VERSION_NAME: String = "1.3.2"
    val VERSION_CODE: String = "50"

}
