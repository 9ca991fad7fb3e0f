/*
 * Holds the push token and message listeners in one shared singleton, so every component given
 * PushDataHolder sees the same listeners. Each setter replaces the previous listener, and clear()
 * resets both to null.
 */
package com.belvavia.app.notifications.platform.impl_android

import com.belvavia.app.notifications.platform.api.PushDataHolder
import com.belvavia.app.notifications.platform.api.PushMessageListener
import com.belvavia.app.notifications.platform.api.PushTokenListener

import org.koin.core.annotation.Single

@Single(binds = [PushDataHolder::class])
class PushDataHolderImpl : PushDataHolder {
    private var _messageListener: PushMessageListener? = null
    private var _tokenListener: PushTokenListener? = null

    override var tokenListener: PushTokenListener?
        get() = _tokenListener
        set(listener) {
            _tokenListener = listener
        }

    override var messageListener: PushMessageListener?
        get() = _messageListener
        set(listener) {
            _messageListener = listener
        }

    override fun clear() {
        _tokenListener = null
        _messageListener = null
    }
}
