/*
 * Declares a pager that loads successive item pages and can restart from its initial key.
 */
package com.belvavia.app.common.domain.utils.paging

interface Paginator<Key, Item> {

    suspend fun loadNextItems()
    fun reset()
}
