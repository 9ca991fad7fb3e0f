/*
 * Marker NavigationEventInfo with no data, used to key the back handler's state.
 */
package com.belvavia.app.common.ui_components.back_handler

import androidx.navigationevent.NavigationEventInfo

object BackHandlerProfileInfo : NavigationEventInfo()
