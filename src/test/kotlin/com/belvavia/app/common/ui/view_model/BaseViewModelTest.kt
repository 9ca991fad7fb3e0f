package com.belvavia.app.common.ui.view_model

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Every flow of screens sharing one view model (such as the password change): each one-shot event reaches one screen, the newest. */
@OptIn(ExperimentalCoroutinesApi::class)
class BaseViewModelTest {
    private class Model : BaseViewModel<Unit, String>() {
        override val _uiState = MutableStateFlow(Unit)
    }

    @Test
    fun eventGoesToTheNewestCollectorOnceAndWaitsWhileNoneCollects() = runTest {
        val model = Model()
        val collect = { into: MutableList<String> -> launch(UnconfinedTestDispatcher(testScheduler)) { model.uiEvents.collect { into += it } } }
        model.emitEvent("before")
        val leaving = mutableListOf<String>()
        val leavingJob = collect(leaving)
        assertEquals(listOf("before"), leaving)
        // The next screen starts collecting while the leaving one still does.
        val next = mutableListOf<String>()
        val nextJob = collect(next)
        model.emitEvent("sms")
        assertEquals(listOf("before"), leaving)
        assertEquals(listOf("sms"), next)
        nextJob.cancel()
        model.emitEvent("back")
        assertEquals(listOf("before", "back"), leaving)
        leavingJob.cancel()
        model.emitEvent("later")
        val reopened = mutableListOf<String>()
        collect(reopened).cancel()
        assertEquals(listOf("later"), reopened)
    }
}
