package com.obvalio.app.android.testing

import android.graphics.Paint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPaint

/**
 * Robolectric's Paint with the text cursor moves it leaves out (they answer 0), so that a position on a line maps to
 * the character there, as on a device: Compose finds the link under a tap this way. Every char is a cursor stop,
 * except between the two halves of a surrogate pair. Registered for all tests in robolectric.properties.
 */
@Implements(Paint::class)
class TextCursorShadowPaint : ShadowPaint() {

    @Implementation
    protected fun nGetTextRunCursor(
        paintPtr: Long, text: CharArray, contextStart: Int, contextLength: Int, dir: Int, offset: Int, cursorOpt: Int,
    ): Int = cursor(String(text), contextStart, contextStart + contextLength, offset, cursorOpt)

    @Implementation
    protected fun nGetTextRunCursor(
        paintPtr: Long, text: String, contextStart: Int, contextEnd: Int, dir: Int, offset: Int, cursorOpt: Int,
    ): Int = cursor(text, contextStart, contextEnd, offset, cursorOpt)

    private fun cursor(text: String, start: Int, end: Int, offset: Int, cursorOpt: Int): Int {
        fun isStop(i: Int) = i <= start || i >= end || !Character.isLowSurrogate(text[i])
        fun after(i: Int): Int = if (i >= end) end else (i + 1).let { if (isStop(it)) it else after(it) }
        fun before(i: Int): Int = if (i <= start) start else (i - 1).let { if (isStop(it)) it else before(it) }
        return when (cursorOpt) {
            Paint.CURSOR_AFTER -> after(offset)
            Paint.CURSOR_AT_OR_AFTER -> if (isStop(offset)) offset else after(offset)
            Paint.CURSOR_BEFORE -> before(offset)
            Paint.CURSOR_AT_OR_BEFORE -> if (isStop(offset)) offset else before(offset)
            else -> if (isStop(offset)) offset else -1
        }
    }
}
