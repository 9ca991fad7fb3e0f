/*
 * A single suspending action that disconnects the patch and deletes it, taking no arguments.
 */
package com.belvavia.app.device.evipatch.api.usecases

interface DisconnectAndDeleteEviPatchUseCase {

    suspend operator fun invoke()

}
