package com.obvalio.app.android.jobs

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.printToString
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.screenTexts
import com.obvalio.app.android.testing.signIn
import com.obvalio.app.android.testing.waitForText
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import stub.backend.SharedBackend

/** J26 diary list, J27 record create/open/edit/delete, J28 tags, from sign-in through the Diary tab. */
@RunWith(AppRunner::class)
class DiaryJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    private val server = SharedBackend.server

    private fun openDiary(login: String) {
        compose.signIn(login, "Secret123!")
        compose.waitForText("Не сейчас")
        compose.onNode(hasText("Не сейчас") and hasClickAction()).performClick()
        compose.onNode(hasText("Дневник") and hasClickAction()).performClick()
    }

    private fun dump() = compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.forEach { println(compose.onAllNodes(isRoot())[it].printToString()) }

    @Test
    fun diaryListPagesGroupsAndFilters() {
        val login = "diary.list@mail.example"
        server.seedUser(login, "Secret123!")
        val sport = server.addTag(login, "Спорт", "#FF43A047")
        server.addTag(login, "Сон", "#FF5C6BC0")
        val today = LocalDate.now()
        (1..11).forEach { server.addNote(login, "Запись $it", today.minusDays(it / 3L + 1).atTime(8 + it, 15)) }
        server.addNote(login, "Пробежка", today.atTime(7, 0), tagIds = listOf(sport))
        server.addNote(login, "Устройство активировано", today.atTime(6, 0), isSystem = true)
        openDiary(login)
        compose.waitForText("Пробежка")
        // Next page on scroll, 10 a page; records under their date headers; no system records.
        val seen = scrollUntil("Запись 9") { swipeUp() }
        assertTrue(seen.containsAll(listOf(day(today), "07:00", "Пробежка", "Спорт", day(today.minusDays(1)), day(today.minusDays(4)))))
        assertFalse("Устройство активировано" in seen)
        assertEquals(listOf("0" to "10", "10" to "10"), notesQueries().takeLast(2).map { it["offset"] to it["count"] })
        // System records shown.
        compose.onNode(hasText("Системные") and hasClickAction()).performClick()
        scrollUntil("Устройство активировано") { swipeDown() }
        assertEquals("true", notesQueries().last()["isNeedToShowSystem"])
        // Date range: today only.
        compose.onNode(hasText("Все даты") and hasClickAction()).performClick()
        val todayCell = hasText(today.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)), substring = true)
        compose.passTimeUntil { compose.onAllNodes(todayCell).fetchSemanticsNodes().isNotEmpty() }
        repeat(2) { compose.onNode(todayCell).performClick() }
        compose.onNode(hasText("ОК") and hasClickAction()).performClick()
        compose.passTimeUntil { "Запись 2" !in compose.screenTexts() }
        assertEquals(today.toString() to today.toString(), notesQueries().last().let { it["date_from"] to it["date_to"] })
        assertTrue(compose.screenTexts().containsAll(listOf("Пробежка", "Устройство активировано")))
        // Tags: only records with "Спорт".
        compose.onNode(hasText("Все теги") and hasClickAction()).performClick()
        compose.waitForText("Выберите теги из списка ниже")
        compose.onNode(hasText("Спорт") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        compose.onNode(hasText("Сохранить") and hasClickAction()).performClick()
        compose.passTimeUntil { "Устройство активировано" !in compose.screenTexts() }
        assertEquals(sport, notesQueries().last()["tags"])
        assertTrue("Пробежка" in compose.screenTexts())
    }

    /** Swipes the list until [text] shows; returns every text seen on the way. */
    private fun scrollUntil(text: String, swipe: TouchInjectionScope.() -> Unit): List<String> {
        val seen = compose.screenTexts().toMutableList()
        compose.passTimeUntil {
            compose.onAllNodes(hasScrollToIndexAction()).apply { if (fetchSemanticsNodes().isNotEmpty()) onFirst().performTouchInput(swipe) }
            seen += compose.screenTexts()
            text in seen
        }
        return seen
    }

    private fun day(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.forLanguageTag("ru")))

    private fun notesQueries() = server.requests.filter { it.path == "/api/notes/list" }.map { it.query }
}
