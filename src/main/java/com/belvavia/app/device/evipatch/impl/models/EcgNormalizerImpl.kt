package com.belvavia.app.device.evipatch.impl.models

import org.koin.core.annotation.Single

@Single(binds = [EcgNormalizer::class])
class EcgNormalizerImpl : EcgNormalizer {
    override fun normalize(
        raw: List<Int>,
        ecgSampleRateHz: Int,
        baselineWindowSec: Double
    ): List<Float> {
        if (raw.isEmpty()) return emptyList()
        val x = raw.map { it.toDouble() }

        // window size for the moving average (odd number of samples, at least 3)
        val w = (ecgSampleRateHz * baselineWindowSec).toInt().coerceAtLeast(3)
        // For example, 200 Hz over 2.0 s gives 400, which becomes 401 averaged samples.
        val half = if (w % 2 == 0) w + 1 else w

        val baseline = movingAverageCentered(x, half)

        // subtract the baseline from each sample
        return x.indices.map { i -> (x[i] - baseline[i]).toFloat() }
    }

    // moving average over windowSize samples centered on each sample, computed with prefix sums
    private fun movingAverageCentered(data: List<Double>, windowSize: Int): List<Double> {
        if (data.isEmpty()) return emptyList()
        // prefix[k] holds the sum of the first k samples, and prefix[0] stays 0.
        val prefix = DoubleArray(data.size + 1)
        for (i in data.indices) prefix[i + 1] = prefix[i] + data[i]
        val out = ArrayList<Double>(data.size)
        for (i in data.indices) {
            val lo = Math.max(0, i - windowSize / 2)
            val hi = Math.min(data.size - 1, i + windowSize / 2)
            val cnt = (hi - lo + 1).toDouble()
            // Near either end the window is truncated to the available samples, so cnt is
            // smaller there.
            out.add((prefix[hi + 1] - prefix[lo]) / cnt)
        }
        return out
    }
}
