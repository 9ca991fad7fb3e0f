/*
 * A route carrying a flowId; the navigator groups routes that share it.
 */
package com.belvavia.app.navigation.api.routes

interface FlowRoute : AppRoute {

    val flowId: String

}
