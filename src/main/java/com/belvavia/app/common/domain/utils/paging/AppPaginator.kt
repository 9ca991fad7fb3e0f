/*
 * Drives key-based paging: each loadNextItems call requests the page for the current key, then
 * either reports the failure or advances the key from the returned items and passes both on.
 * Callbacks report loading state, and reset returns to the initial key.
 */
package com.belvavia.app.common.domain.utils.paging

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.errors.AppThrowable

class AppPaginator<Key, Item>(
    private val initialKey: Key,
    private val onLoadUpdated: (Boolean) -> Unit,
    private val onRequest: suspend (nextKey: Key) -> ResultOf<List<Item>>,
    private val getNextKey: suspend (List<Item>) -> Key,
    private val onError: suspend (AppThrowable?) -> Unit,
    private val onSuccess: suspend (items: List<Item>, newKey: Key) -> Unit,
    private val onReset: () -> Unit = {},
) : Paginator<Key, Item> {

    private var currentKey = initialKey
    // Guards against overlapping loads, so a call made while a load is in flight returns
    // immediately.
    private var isMakingRequest = false

    override suspend fun loadNextItems() {
        if (isMakingRequest)
            return
        isMakingRequest = true
        onLoadUpdated(true)

        val result = try {
            onRequest(currentKey)
        } catch (e: Throwable) {
            isMakingRequest = false
            onLoadUpdated(false)
            throw e
        }
        isMakingRequest = false
        when (result) {
            is ResultOf.Fail -> {
                onError(result.cause)
                onLoadUpdated(false)
            }
            is ResultOf.Success -> {
                val items = result.data
                currentKey = getNextKey(items)

                onSuccess(items, currentKey)
                onLoadUpdated(false)
            }
        }
    }

    override fun reset() {
        currentKey = initialKey
        onReset()
    }
}
