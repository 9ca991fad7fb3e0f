/*
 * Two tests drive the Reports tab of MainActivity against the shared stub backend: one checks the
 * list through its empty state, a tab-switch reload and pull-to-refresh, the other opens a
 * finished report and exercises download, cancel, viewer hand-off and the share code. openReports
 * seeds the login, signs in, dismisses the monitoring prompt and opens the tab;
 * pullToRefreshAndOpen then refreshes and taps a row by its status text. Timing set on the server,
 * file delay and share code lifetime, is put back by resetServer both mid-test and after each
 * test. Top-bar buttons are found by role and index.
 */
package com.obvalio.app.android.jobs

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.obvalio.app.android.MainActivity
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import com.obvalio.app.android.testing.passTimeUntil
import com.obvalio.app.android.testing.screenTexts
import com.obvalio.app.android.testing.signIn
import com.obvalio.app.android.testing.waitForText
import java.io.File
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stub.backend.ReportInfo
import stub.backend.SharedBackend

/** Reports list and report detail, from sign-in through the Reports tab. */
@RunWith(AppRunner::class)
class ReportsJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    /**
     * Captured once per test instance; settings changed on it stay until resetServer runs.
     */
    private val server = SharedBackend.server

    @After
    fun resetServer() {
        server.fileDelayMillis = 0
        server.shareCodeLifetimeSeconds = 600
    }

    private fun openReports(login: String) {
        server.seedUser(login, "Secret123!")
        compose.signIn(login, "Secret123!")
        compose.waitForText("Не сейчас")
        compose.onNode(hasText("Не сейчас") and hasClickAction()).performClick()
        compose.onNode(hasText("Отчёты") and hasClickAction()).performClick()
    }

    private fun pullToRefreshAndOpen(status: String) {
        // swipeDown on the scrollable node triggers the pull-to-refresh; the new row must then
        // appear.
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        compose.waitForText(status)
        // performScrollTo brings the row into view first, in case the list runs past the screen.
        compose.onNode(hasText(status)).performScrollTo().performClick()
    }

    @Test
    fun reportsListShowsEmptyStateThenReportsAfterRefresh() {
        val login = "reports.list@mail.example"
        openReports(login)
        compose.waitForText("Отчётов пока нет")
        // Added after the empty list was loaded, so it appears only when the list is fetched
        // again.
        val processing = server.addReport(login, status = "processing", recordStart = LocalDateTime.of(2026, 3, 2, 9, 30))
        // Leaving for "Дневник" and coming back reloads the list, which shows the record start in
        // the app's date format.
        compose.onNode(hasText("Дневник") and hasClickAction()).performClick()
        compose.onNode(hasText("Отчёты") and hasClickAction()).performClick()
        compose.waitForText("2 марта 2026 09:30")
        // A report still in processing must not open; the request check at the end proves no
        // detail was fetched for it.
        compose.onNode(hasText("Идёт обработка данных")).performClick() // not finished: stays
        val done = server.addReport(login, status = "done")
        pullToRefreshAndOpen("Обработка завершена")
        compose.waitForText("Отчёт по замеру")
        val opened = server.requests.map { it.path }
        assertTrue("/api/report/get_analyze_by_id/$done" in opened && "/api/report/get_analyze_by_id/$processing" !in opened)
        // At least three list fetches: on first opening, on returning from "Дневник", and on the
        // pull-to-refresh.
        assertTrue(server.requests.count { it.path == "/api/report/get_analyze/all" } >= 3)
    }

    @Test
    fun reportDetailDownloadsOpensAndSharesThePdf() {
        val login = "reports.detail@mail.example"
        val pdf = "%PDF-1.4 report".toByteArray()
        openReports(login)
        // The first result row carries a prefix and a colour; the prefix must then appear as its
        // own text.
        val id = server.addReport(login, pdf = pdf, resultData = listOf(
            ReportInfo("Средняя ЧСС", "72", valuePrefix = "≈", valueColor = "#FF43A047"), ReportInfo("Паузы", "нет")))
        pullToRefreshAndOpen("Обработка завершена")
        compose.waitForText("Средняя ЧСС")
        assertTrue(compose.screenTexts().containsAll(listOf("≈", "72", "Паузы", "нет")))
        // Download while the server is slow, cancelled on the loader: nothing opens.
        server.fileDelayMillis = 2_000
        topBarButton(DOWNLOAD).performClick()
        compose.passTimeUntil { compose.onAllNodes(hasAnyAncestor(isDialog()) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The one clickable node inside the dialog is taken as its cancel control.
        compose.onNode(hasAnyAncestor(isDialog()) and hasClickAction()).performClick()
        // With a condition that is never true this runs to its 3_000 ms limit, past the 2_000 ms
        // delay, so a late response would have had time to open a viewer.
        compose.passTimeUntil(3_000) { false }
        resetServer()
        assertNull(shadowOf(compose.activity.application).nextStartedActivity)
        // Download again: the file is saved and handed to a PDF viewer.
        topBarButton(DOWNLOAD).performClick()
        lateinit var view: Intent
        // Polls the started activities and keeps the first one found; lateinit fails on use if
        // none appeared.
        compose.passTimeUntil { shadowOf(compose.activity.application).nextStartedActivity?.also { view = it } != null }
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        // The URI uses the app's provider authority and a file named after the report id; the same
        // name is read from filesDir to compare bytes.
        assertEquals("content://com.obvalio.app.android.provider/files/$id.pdf", view.data.toString())
        assertTrue(File(compose.activity.filesDir, "$id.pdf").readBytes().contentEquals(pdf))
        // Share: the code with its countdown, copied to the clipboard; once expired, a new one.
        server.shareCodeLifetimeSeconds = 3
        topBarButton(SHARE).performClick()
        compose.waitForText("Код действителен")
        // The code is the first text on screen made of exactly six digits.
        val code = compose.screenTexts().first { it.matches(Regex("\\d{6}")) }
        compose.onNode(hasText(code) and hasClickAction()).performClick()
        compose.waitForText("Скопирован в буфер обмена")
        assertEquals(code, compose.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        compose.waitForText("Обновить код")
        resetServer()
        compose.onNode(hasText("Обновить код") and hasClickAction()).performClick()
        // After resetServer the lifetime is 600 s again, shown as 10 minutes.
        compose.waitForText("Код действителен 10 мин")
        assertTrue(compose.screenTexts().none { it == code })
        // Two POSTs: one for the first code and one for the refresh.
        assertEquals(2, server.requests.count { it.method == "POST" && it.path.contains("api/report/share/get_code/$id") })
    }

    /**
     * Role.Button nodes in screen order; DOWNLOAD and SHARE index into that list, so a button
     * added before them shifts both.
     */
    private fun topBarButton(index: Int) =
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[index]

    private companion object {
        const val DOWNLOAD = 1
        const val SHARE = 2
    }
}
