/*
 * Evaluates one script expression: invoke first checks for coroutine cancellation, then runs the
 * subclass's execute.
 */
package io.github.alexzhirkevich.keight

import io.github.alexzhirkevich.keight.js.JsAny

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal abstract class Expression {

    suspend operator fun invoke(runtime: ScriptRuntime) : JsAny {
        // ensureActive throws CancellationException if the job is cancelled, so long evaluations
        // stop at each expression.
        currentCoroutineContext().ensureActive()
        val result = execute(runtime)
        // A Getter result is resolved through get, so the caller receives that value rather than
        // the Getter.
        return if (result is Getter) {
            result.get(runtime)
        } else result
    }

    protected abstract suspend fun execute(runtime: ScriptRuntime): JsAny
}
