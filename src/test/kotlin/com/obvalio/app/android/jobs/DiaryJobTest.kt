/*
 * Drives the Diary tab against the shared stub backend. Each test seeds its own user, tags and
 * notes on the server and signs in through openDiary. It then checks both the screen texts and the
 * requests or stored data the server holds. The list test checks paging, date headers and the
 * system, date and tag filters by reading the query maps of /api/notes/list calls. The record test
 * creates, edits and deletes one note, and the tags test selects, creates and deletes tags inside
 * the record editor.
 */
package com.obvalio.app.android.jobs

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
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

/** Diary list, record create/open/edit/delete, tags, from sign-in through the Diary tab. */
@RunWith(AppRunner::class)
class DiaryJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    /**
     * One server object serves every test, so each test uses its own login to keep its users, tags
     * and notes apart.
     */
    private val server = SharedBackend.server

    /**
     * Signs in, dismisses the "Не сейчас" prompt that follows, then opens the Diary tab; tests
     * seed the server first, so the first list load already sees their data.
     */
    private fun openDiary(login: String) {
        compose.signIn(login, "Secret123!")
        compose.waitForText("Не сейчас")
        compose.onNode(hasText("Не сейчас") and hasClickAction()).performClick()
        compose.onNode(hasText("Дневник") and hasClickAction()).performClick()
    }

    @Test
    fun diaryListPagesGroupsAndFilters() {
        val login = "diary.list@mail.example"
        server.seedUser(login, "Secret123!")
        val sport = server.addTag(login, "Спорт", "#FF43A047")
        server.addTag(login, "Сон", "#FF5C6BC0")
        val today = LocalDate.now()
        (1..11).forEach { server.addNote(login, "Запись $it", today.minusDays(it / 3L + 1).atTime(8 + it, 15)) }
        server.addNote(login, "Пробежка", today.atTime(7, 0), tagIds = listOf(sport))
        // A system note dated today must stay hidden until the "Системные" filter is turned on.
        server.addNote(login, "Устройство активировано", today.atTime(6, 0), isSystem = true)
        openDiary(login)
        compose.waitForText("Пробежка")
        // Next page on scroll, 10 a page; records under their date headers; no system records.
        val seen = scrollUntil("Запись 9") { swipeUp() }
        assertTrue(seen.containsAll(listOf(day(today), "07:00", "Пробежка", "Спорт", day(today.minusDays(1)), day(today.minusDays(4)))))
        assertFalse("Устройство активировано" in seen)
        // The last two list requests must be offset 0 and offset 10, each with count 10: the first
        // page and exactly one more.
        assertEquals(listOf("0" to "10", "10" to "10"), notesQueries().takeLast(2).map { it["offset"] to it["count"] })
        // System records shown.
        compose.onNode(hasText("Системные") and hasClickAction()).performClick()
        // swipeDown scrolls back toward the start of the list, which was left scrolled down.
        scrollUntil("Устройство активировано") { swipeDown() }
        assertEquals("true", notesQueries().last()["isNeedToShowSystem"])
        // Date range: today only.
        compose.onNode(hasText("Все даты") and hasClickAction()).performClick()
        // Date picker cells are matched by the US-locale full date as a substring of their text.
        val todayCell = hasText(today.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)), substring = true)
        compose.passTimeUntil { compose.onAllNodes(todayCell).fetchSemanticsNodes().isNotEmpty() }
        // Two clicks on the same cell, so the range is checked to start and end today (the
        // date_from/date_to assertion below).
        repeat(2) { compose.onNode(todayCell).performClick() }
        compose.onNode(hasText("ОК") and hasClickAction()).performClick()
        // "Запись 2" is a day old, so its disappearance shows the filtered list has loaded.
        compose.passTimeUntil { "Запись 2" !in compose.screenTexts() }
        // Both bounds are sent as LocalDate.toString text, yyyy-MM-dd.
        assertEquals(today.toString() to today.toString(), notesQueries().last().let { it["date_from"] to it["date_to"] })
        // The system note is still listed because the system filter set earlier stays on.
        assertTrue(compose.screenTexts().containsAll(listOf("Пробежка", "Устройство активировано")))
        // Tags: only records with "Спорт".
        compose.onNode(hasText("Все теги") and hasClickAction()).performClick()
        compose.waitForText("Выберите теги из списка ниже")
        // Limited to the dialog so the "Спорт" text on the list row behind it is not matched as
        // well.
        compose.onNode(hasText("Спорт") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        compose.onNode(hasText("Сохранить") and hasClickAction()).performClick()
        compose.passTimeUntil { "Устройство активировано" !in compose.screenTexts() }
        // The tags parameter must carry the id that addTag returned for "Спорт", the only tag
        // selected.
        assertEquals(sport, notesQueries().last()["tags"])
        assertTrue("Пробежка" in compose.screenTexts())
    }

    @Test
    fun diaryRecordCreateOpenEditDelete() {
        val login = "diary.record@mail.example"
        server.seedUser(login, "Secret123!")
        openDiary(login)
        compose.waitForText("Записей пока нет")
        compose.onNode(roundButton).performClick()
        compose.waitForText("Новая запись")
        // Date, then time.
        val date = LocalDate.now().withDayOfMonth(if (LocalDate.now().dayOfMonth == 1) 2 else 1)
        compose.onNode(hasText(day(LocalDate.now()), substring = true) and hasClickAction()).performClick()
        compose.waitForText("Select date")
        compose.onNode(hasText(day(date)) and hasClickAction()).performClick()
        compose.onNode(hasText("ОК") and hasClickAction()).performClick()
        // On the clock face only: the hour and minute fields, which open on the current time, also name "Select hour/minutes".
        compose.passTimeUntil { compose.onAllNodes(hasContentDescriptionExactly("9 hours")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescriptionExactly("9 hours")).performClick()
        compose.passTimeUntil { compose.onAllNodes(hasContentDescriptionExactly("30 minutes")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescriptionExactly("30 minutes")).performClick()
        compose.onNode(hasText("Далее") and hasClickAction()).performClick()
        // The field then shows the picked date and 09:30 together, confirming both picker steps.
        compose.waitForText("${day(date)} 09:30")
        // Comment and feeling (tags: diaryTagsSelectCreateDelete).
        compose.onNode(hasSetTextAction()).performTextInput("Болит голова")
        // Index 1 is the second feeling button; its label "Хорошее" is stored as feelType "good",
        // checked below.
        feeling(1).performClick()
        compose.waitForText("Хорошее")
        compose.onNode(hasText("Сохранить") and hasClickAction()).performClick()
        // Back on the list with the new record.
        compose.waitForText("Все даты")
        compose.waitForText("Болит голова")
        // single() fails if saving made no note or more than one.
        val note = server.notes(login).single()
        // Compared as one list so a failure shows every field at once.
        assertEquals(listOf("Болит голова", date.atTime(9, 30), "good", false), listOf(note.text, note.eventTime, note.feelType, note.isSystem))
        assertTrue(compose.screenTexts().containsAll(listOf(day(date), "09:30")))
        // Open and edit.
        compose.onNode(hasText("Болит голова")).performClick()
        compose.waitForText("Правка записи")
        assertTrue(compose.screenTexts().containsAll(listOf("${day(date)} 09:30", "Болит голова", "Хорошее")))
        // Replacement rather than input, so the old comment is cleared instead of extended.
        compose.onNode(hasSetTextAction()).performTextReplacement("Голова прошла")
        feeling(0).performClick()
        compose.waitForText("Отличное")
        compose.onNode(hasText("Сохранить") and hasClickAction()).performClick()
        compose.waitForText("Все даты")
        compose.waitForText("Голова прошла")
        assertEquals("Голова прошла" to "excellent", server.notes(login).single().let { it.text to it.feelType })
        // The edit must go to PATCH on the note's own id; the single() check above also shows no
        // second note was created.
        assertTrue(server.requests.any { it.method == "PATCH" && it.path == "/api/notes/update/${note.id}" })
        // Delete, confirmed.
        compose.onNode(hasText("Голова прошла")).performClick()
        compose.waitForText("Правка записи")
        // Takes the second node with the Button role on the edit screen as the delete action, so
        // it depends on the screen's button order.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[1].performClick()
        compose.waitForText("Вы действительно хотите удалить запись?")
        compose.onNode(hasText("Подтвердить") and hasClickAction()).performClick()
        compose.waitForText("Записей пока нет")
        assertTrue(server.notes(login).isEmpty())
    }

    @Test
    fun diaryTagsSelectCreateDelete() {
        val login = "diary.tags@mail.example"
        server.seedUser(login, "Secret123!")
        val sport = server.addTag(login, "Спорт", "#FF43A047")
        val sleep = server.addTag(login, "Сон", "#FF5C6BC0")
        openDiary(login)
        compose.waitForText("Записей пока нет")
        compose.onNode(roundButton).performClick()
        compose.waitForText("Новая запись")
        compose.onNode(hasScrollAction()).performTouchInput { swipeUp() } // out from under the Save button
        compose.onNode(hasText("Добавить") and hasClickAction()).performClick()
        compose.waitForText("Выберите теги из списка ниже")
        compose.onNode(hasText("Сон") and hasClickAction()).performClick()
        // Create a tag: name and colour.
        compose.onNode(hasText("Add tag") and hasClickAction()).performClick()
        compose.waitForText("Создайте тег")
        compose.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput("Давление")
        // The swatch index decides the stored colour, checked below.
        compose.onAllNodes(roundButton and hasAnyAncestor(isDialog()))[4].performClick() // the 5th colour
        compose.onNode(hasText("Save") and hasClickAction()).performClick()
        compose.waitForText("Выберите теги из списка ниже")
        compose.waitForText("Давление")
        val pressure = server.tags(login).single { it.text == "Давление" }
        // The fifth swatch must be saved as this exact colour string.
        assertEquals("#FFF95050", pressure.color)
        // Delete a tag: long press, confirm.
        compose.onNode(hasText("Спорт") and hasClickAction()).performTouchInput { longClick() }
        compose.waitForText("Удалить тег? Он будет убран из записей")
        compose.onNode(hasText("Подтвердить") and hasClickAction()).performClick()
        compose.passTimeUntil { "Спорт" !in compose.screenTexts() }
        assertTrue(server.requests.any { it.method == "DELETE" && it.path == "/api/notes/tags/delete/$sport" })
        // What stays on the server, in order: "Сон" and the new tag, with "Спорт" removed.
        assertEquals(listOf(sleep, pressure.id), server.tags(login).map { it.id })
        // The selected tags (the chosen one and the new one) go into the record.
        compose.onNode(hasText("Save") and hasClickAction()).performClick()
        compose.onNode(hasText("Сохранить") and hasClickAction()).performClick()
        compose.waitForText("Все даты")
        compose.waitForText("Давление")
        // Compared as sets, because the order of tagIds is not part of the check.
        assertEquals(setOf(sleep, pressure.id), server.notes(login).single().tagIds.toSet())
    }

    /** The feeling buttons in DairyFeelType order: Excellent, Good, Normal, Bad, Worse. */
    private fun feeling(index: Int) = compose.onAllNodes(hasClickAction() and hasParent(hasAnyChild(hasText("Самочувствие"))))[index]

    /** The round "+" button over the list, or a colour swatch: clickable, round, no role. */
    private val roundButton = hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Shape, CircleShape) and
        /**
         * keyNotDefined(Role) leaves out round controls that declare a role, such as buttons.
         */
        SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)

    /** Swipes the list until [text] shows; returns every text seen on the way. */
    private fun scrollUntil(text: String, swipe: TouchInjectionScope.() -> Unit): List<String> {
        // Starts with what is on screen before any swipe, so a target that is already visible ends
        // the loop at the first check.
        val seen = compose.screenTexts().toMutableList()
        compose.passTimeUntil {
            // Swipes the first node that supports scroll-to-index; if none is composed yet, this
            // step only reads the screen and the loop tries again.
            compose.onAllNodes(hasScrollToIndexAction()).apply { if (fetchSemanticsNodes().isNotEmpty()) onFirst().performTouchInput(swipe) }
            // Texts are appended on each pass, duplicates included, so rows that scrolled past
            // stay counted.
            seen += compose.screenTexts()
            text in seen
        }
        return seen
    }

    /**
     * Formats a date the way the diary shows it: day, Russian month name, four-digit year.
     */
    private fun day(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.forLanguageTag("ru")))

    /**
     * Query maps of the list requests in the order the server keeps them; the tests read the
     * latest ones with last() and takeLast().
     */
    private fun notesQueries() = server.requests.filter { it.path == "/api/notes/list" }.map { it.query }
}
