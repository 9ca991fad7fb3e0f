/*
 * Declares the remote-settings fetch and its URL template, whose two brace placeholders the
 * implementation fills in before sending the request.
 */
package com.belvavia.app.common.data.network.services

import com.belvavia.app.common.data.network.dto.RemoteSettingsDto

interface AppPreferencesService {

    suspend fun loadRemoteSettings(): RemoteSettingsDto

    companion object {
        const val VERSION_PARAM = "{VERSION_PARAM}"
        const val PLATFORM_PARAM = "{PLATFORM_PARAM}"
        const val SETTINGS = "/api/settings?v=$VERSION_PARAM&platform=$PLATFORM_PARAM"
    }

}
