package com.obvalio.app.android.testing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult

/** Every text the screen shows, over all its windows (dialogs and sheets included), top to bottom. */
fun ComposeTestRule.screenTexts(): List<String> =
    onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap { it.texts() }

private fun SemanticsNode.texts(): List<String> =
    (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
        (config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
        children.flatMap { it.texts() }

/**
 * Lets time pass as on a device: the app's clock (delays, debounces, countdowns in the UI) moves on with the wall
 * clock while the app's own threads (network, Bluetooth) run, until [done] holds or [timeoutMillis] runs out.
 */
fun ComposeTestRule.passTimeUntil(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < deadline) {
        mainClock.advanceTimeBy(100)
        waitForIdle()
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

/** Waits until the screen shows [text]; fails with what it shows instead. */
fun ComposeTestRule.waitForText(text: String, timeoutMillis: Long = 10_000) {
    if (!passTimeUntil(timeoutMillis) { screenTexts().any { it.contains(text) } }) {
        throw AssertionError("\"$text\" is not on the screen, which shows: ${screenTexts()}")
    }
}

/** Waits until the screen shows [text], then clicks the clickable that says it (scrolled into view where it scrolls). */
fun ComposeTestRule.clickText(text: String) {
    waitForText(text)
    onNode(hasText(text) and hasClickAction()).apply { runCatching { performScrollTo() } }.performClick()
}

/**
 * Taps [link] inside a text that finds its links by the tap's position: at the first point of the text's line whose
 * character lies in the link (Robolectric measures text coarsely, so the link's own box is not to be trusted).
 */
fun ComposeTestRule.tapLink(link: String) {
    waitForText(link)
    val node = onNode(hasText(link, substring = true), useUnmergedTree = true)
    runCatching { node.performScrollTo() }
    val layout = mutableListOf<TextLayoutResult>()
        .also { node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(it) }.first()
    val start = layout.layoutInput.text.indexOf(link)
    val line = layout.getLineForOffset(start)
    val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
    val x = (0..layout.size.width * 4).map { it / 4f }
        .first { layout.getOffsetForPosition(Offset(it, y)) in start until start + link.length }
    node.performTouchInput { click(Offset(x, y)) }
}
