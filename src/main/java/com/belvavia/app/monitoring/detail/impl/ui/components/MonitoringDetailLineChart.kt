/*
 * Draws a live ECG trace in sweep mode on a millimetre grid sized to the physical screen. The
 * composable reads the pixels-per-millimetre density, trims the available space to whole 10 mm
 * cells and works out how many samples fit one screen width at the chosen speed. Each sample is
 * placed by its index in the whole stream modulo that window, so new data overwrites old data from
 * left to right, with a short blank band ahead of the cursor marking the seam. The vertical scale
 * is either fixed or follows an animated peak of recent samples, and a banner covers the top while
 * isOnBody is false.
 */
package com.belvavia.app.monitoring.detail.impl.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui.compose.density.rememberScreenMillimeter
import com.belvavia.app.monitoring.detail.impl.R
import com.belvavia.app.monitoring.detail.impl.ui.models.EcgSpeedScale
import com.belvavia.app.monitoring.detail.impl.ui.models.EcgVoltageScale
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalBorderWidth
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalElevation
import com.belvavia.app.style.dimensions.LocalSpacing

import kotlinx.collections.immutable.ImmutableList

import kotlin.math.abs

// Коэффициент перевода сырых значений в милливольты
private const val LSB_TO_MV = 0.0030517578f

/**
 * points are raw samples ending at stream index totalSamplesCount - 1; that alignment decides
 * where each one lands on screen.
 */
@Composable
fun MonitoringDetailLineChart(
    points: ImmutableList<Float>,
    totalSamplesCount: Long,
    sampleRateHz: Int,
    speedScale: EcgSpeedScale,
    voltageScale: EcgVoltageScale,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    lineColor: Color = MaterialTheme.colorScheme.primary,
    isOnBody: Boolean = true,
) {
    val screenMm = rememberScreenMillimeter()
    val localDensity = LocalDensity.current

    // Автомасштабирование по иммутабельному списку
    val dynamicMax = remember(points) {
        // The auto-scale peak comes from the last five seconds of samples as absolute millivolts,
        // with a floor of 0.1 mV and a fallback of 1.0 when the list is empty; for example, a 2 mV
        // peak gives 2.2 after the headroom below.
        val max = points.takeLast(sampleRateHz * 5)
            .filterNotNull()
            .map { abs(it * LSB_TO_MV) }
            .maxOrNull()?.coerceAtLeast(0.1f) ?: 1.0f
        // The 10% headroom keeps the highest peak just inside the half-height.
        max * 1.1f
    }

    // Animating over 1000 ms lets the auto scale glide to a new peak instead of jumping each time
    // points changes.
    val smoothedAutoScale by animateFloatAsState(
        targetValue = dynamicMax,
        animationSpec = tween(1000),
    )

    // The colour is read here because MaterialTheme is only readable in composable code, and the
    // Canvas lambda is a plain draw scope.
    val primaryColor = MaterialTheme.colorScheme.primary

    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        val xPxMm = screenMm.xPixelsInMillimeter
        val yPxMm = screenMm.yPixelsInMillimeter

        // Without a known density nothing can be sized in millimetres, and the divisions below
        // would divide by zero.
        if (xPxMm <= 0f || yPxMm <= 0f) return@BoxWithConstraints

        val widthMm = constraints.maxWidth / xPxMm
        val heightMm = constraints.maxHeight / yPxMm

        // Sizes are rounded down to whole 10 mm cells, so 87 mm of space becomes an 80 mm chart.
        val totalWidthMm = (widthMm / 10f).toInt() * 10f
        val totalHeightMm = (heightMm / 10f).toInt() * 10f

        val mmPerSec = speedScale.mmPerSecond
        val pixelsPerSecond = mmPerSec * xPxMm
        // For example, 25 mm/s at 10 px/mm gives 250 px/s, which is 1 px per sample at 250 Hz.
        val pixelsPerSample = pixelsPerSecond / sampleRateHz.toFloat()
        if (pixelsPerSample <= 0f) return@BoxWithConstraints

        // Number of 10 mm cells times the samples in one cell, truncated to whole samples: 80 mm
        // at 250 Hz and 25 mm/s gives 8 × 100 = 800 samples per screen.
        val samplesPerWindow = ((totalWidthMm / 10f).toInt() * (sampleRateHz.toFloat() * 10f / mmPerSec).toInt())

        // The width comes from the sample count, so it can be slightly less than totalWidthMm when
        // samples per cell were truncated.
        val finalChartWidthPx = samplesPerWindow * pixelsPerSample
        val finalChartHeightPx = totalHeightMm * yPxMm

        // Modifier.size takes dp, so the pixel sizes are converted with the current density.
        val containerWidthDp = with(localDensity) { finalChartWidthPx.toDp() }
        val containerHeightDp = with(localDensity) { finalChartHeightPx.toDp() }

        Box(
            modifier = Modifier.size(width = containerWidthDp, height = containerHeightDp),
            contentAlignment = Alignment.TopEnd,
        ) {
            Canvas(
                modifier = Modifier
                    .matchParentSize()
                    .background(backgroundColor, RoundedCornerShape(LocalCornerRadii.current.cornersX3))
                    .clip(RoundedCornerShape(LocalCornerRadii.current.cornersX3))
                    .border(
                        LocalBorderWidth.current.borderX0_5,
                        primaryColor.copy(alpha = 0.5f),
                        RoundedCornerShape(LocalCornerRadii.current.cornersX3)
                    )
            ) {
                val colorMinorSmall = primaryColor.copy(alpha = 0.12f)
                val colorMajorSmall = primaryColor.copy(alpha = 0.36f)
                val colorAxis = primaryColor.copy(alpha = 0.55f)

                // The grid is drawn before the data check, so it shows even while there are too
                // few samples.
                drawGrid(finalChartWidthPx, xPxMm, colorMajorSmall, colorMinorSmall, finalChartHeightPx, 1.5f, 0.5f, yPxMm)

                if (points.size < 2 || sampleRateHz <= 0 || totalSamplesCount <= 0) return@Canvas

                // Y=0 посередине Canvas
                val zeroLineY = finalChartHeightPx / 2f
                drawLine(colorAxis, Offset(0f, zeroLineY), Offset(finalChartWidthPx, zeroLineY), 1.5f)

                // Масштаб по вертикали
                val mmPerMv = when (voltageScale) {
                    // Auto fits the animated peak into half the chart height: 80 mm high and a 2.2
                    // mV peak give 40 / 2.2 ≈ 18.2 mm per mV.
                    EcgVoltageScale.Auto -> totalHeightMm / 2f / smoothedAutoScale
                    is EcgVoltageScale.Fixed -> voltageScale.mmPerMv
                }
                val pixelsPerMv = mmPerMv * yPxMm

                // Slot where the next sample will land; with 2050 samples so far and an 800-sample
                // window, the cursor is at 450.
                val globalCursorPos = (totalSamplesCount % samplesPerWindow).toInt()
                // The blank band covers 0.1 s of samples but at least 8, so 250 Hz gives 25 and 50
                // Hz gives 8.
                val wipeWidthSamples = (sampleRateHz * 0.1).toInt().coerceAtLeast(8)

                // Очистка зоны: стираем место, куда придут новые точки (в их экранных координатах)
                drawRect(
                    color = backgroundColor,
                    topLeft = Offset(globalCursorPos * pixelsPerSample, 0f),
                    size = Size(wipeWidthSamples * pixelsPerSample, finalChartHeightPx)
                )
                // The background rectangle covered the first grid and axis in that band, so both
                // are drawn again on top of it.
                drawGrid(finalChartWidthPx, xPxMm, colorMajorSmall, colorMinorSmall, finalChartHeightPx, 1.5f, 0.5f, yPxMm)
                drawLine(colorAxis, Offset(0f, zeroLineY), Offset(finalChartWidthPx, zeroLineY), 1.5f)

                val endSampleIdx = totalSamplesCount
                val items = points.takeLast(samplesPerWindow)
                // With 2050 samples and 800 kept, the oldest item is stream index 1250, which maps
                // to slot 450, the cursor, so the oldest samples fall inside the blank band.
                val startSampleIdx = (endSampleIdx - items.size).coerceAtLeast(0)

                // Создаем точки с их финальными экранными позициями
                val screenPoints = items.mapIndexed { index, value ->
                    val sampleIndexInStream = startSampleIdx + index
                    EcgScreenPoint(
                        screenIndex = (sampleIndexInStream % samplesPerWindow).toInt(),
                        value = value
                    )
                }

                // Рисуем линию по экранным координатам
                for (i in 1 until screenPoints.size) {
                    // Each segment joins two consecutive samples; a null value at either end
                    // leaves a gap instead of a line.
                    val prev = screenPoints[i - 1]
                    val curr = screenPoints[i]

                    val prevVal = prev.value
                    val currVal = curr.value
                    if (prevVal == null || currVal == null) continue

                    // When the slot wraps from 799 back to 0 the segment would cross the whole
                    // chart, so it is dropped. Segments with either end in the blank band are
                    // skipped next.
                    if (curr.screenIndex < prev.screenIndex) continue

                    // КРИТИЧЕСКИ ВАЖНО: Проверяем, не попадает ли точка в зону стирания
                    if (isInsideWipeZone(globalCursorPos, samplesPerWindow, wipeWidthSamples, prev.screenIndex) ||
                        isInsideWipeZone(globalCursorPos, samplesPerWindow, wipeWidthSamples, curr.screenIndex)) continue

                    // Screen y grows downward, so positive millivolts are subtracted from the zero
                    // line.
                    val yStart = zeroLineY - (prevVal * LSB_TO_MV * pixelsPerMv)
                    val yEnd = zeroLineY - (currVal * LSB_TO_MV * pixelsPerMv)

                    // NaN or infinite coordinates are skipped so a bad sample or scale draws
                    // nothing.
                    if (yStart.isFinite() && yEnd.isFinite()) {
                        drawLine(
                            color = lineColor,
                            start = Offset(prev.screenIndex * pixelsPerSample, yStart),
                            end = Offset(curr.screenIndex * pixelsPerSample, yEnd),
                            strokeWidth = 2.5f
                        )
                    }
                }
            }

            // The banner is placed over the chart at the top centre, overriding the Box's TopEnd
            // alignment.
            if (!isOnBody) {
                Surface(
                    modifier = Modifier
                        .padding(LocalSpacing.current.paddingX2)
                        .align(Alignment.TopCenter),
                    shape = RoundedCornerShape(LocalCornerRadii.current.cornersX1_5),
                    color = LocalExtendedColors.current.warningContainer.copy(alpha = 0.5f),
                    shadowElevation = LocalElevation.current.elevationX0_5,
                ) {
                    Text(
                        modifier = Modifier.padding(
                            horizontal = LocalSpacing.current.paddingX1_5,
                            vertical = LocalSpacing.current.paddingX1
                        ),
                        text = stringResource(R.string.monitoring_pause_card_text),
                        style = MaterialTheme.typography.labelSmall.copy(
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None
                            ),
                        ),
                        color = LocalExtendedColors.current.warning,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Draws one line per millimetre on each axis starting at 0, with every fifth line thicker and in
 * majorColor; 800 px at 10 px/mm gives 81 vertical lines, including both edges.
 */
private fun DrawScope.drawGrid(width: Float, xPxMm: Float, majorColor: Color, minorColor: Color, height: Float, majorWidth: Float, minorWidth: Float, yPxMm: Float) {
    val xSteps = (width / xPxMm).toInt()
    for (i in 0..xSteps) {
        val x = i * xPxMm
        val isMajor = (i % 5 == 0)
        drawLine(if (isMajor) majorColor else minorColor, Offset(x, 0f), Offset(x, height), if (isMajor) majorWidth else minorWidth)
    }
    val ySteps = (height / yPxMm).toInt()
    for (i in 0..ySteps) {
        val y = i * yPxMm
        val isMajor = (i % 5 == 0)
        drawLine(if (isMajor) majorColor else minorColor, Offset(0f, y), Offset(width, y), if (isMajor) majorWidth else minorWidth)
    }
}

/**
 * The band is treated as circular, so it continues from the end of the window back to its start;
 * the range is inclusive, so wipeWidthSamples + 1 slots count as inside.
 */
private fun isInsideWipeZone(globalCursorPos: Int, samplesPerWindow: Int, wipeWidthSamples: Int, screenIdx: Int): Boolean {
    // Расстояние от начала стирания до точки на экране по кругу
    val distanceFromWipeStart = if (screenIdx >= globalCursorPos) {
        // For example, cursor 795, window 800, band 25 and slot 10 give 10 + 800 - 795 = 15, which
        // is inside the band.
        screenIdx - globalCursorPos
    } else {
        (screenIdx + samplesPerWindow) - globalCursorPos
    }
    // Если точка находится на расстоянии не больше ширины полосы стирания — мы её не рисуем
    return distanceFromWipeStart in 0..wipeWidthSamples
}
