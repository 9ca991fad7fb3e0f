/*
 * Owns one ViewModelStore that no Android lifecycle clears, so its ViewModels stay until clear()
 * is called.
 */
package com.belvavia.app.navigation.api.shared_viewmodels

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SharedViewModelStoreOwner : ViewModelStoreOwner {

    private val store = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = store

    fun clear() {
        store.clear()
    }

}
