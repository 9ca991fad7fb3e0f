/*
 * Callback contract that receives the whole back stack as a list.
 */
package com.belvavia.app.navigation.api.listeners

import androidx.navigation3.runtime.NavKey

interface BackStackChangedListener {

    fun onBackStackChanged(backStack: List<NavKey>)

}
