/*
 * Starts MainActivity under the host rule, then takes every distinct bean definition in the global
 * Koin instance registry and resolves it in its own scope: the root scope, or a scope got or
 * created for its qualifier. A failure whose cause chain holds a missing or bad parameter error is
 * accepted. A chain holding NoDefinitionFoundException becomes a "Type: message" report, and the
 * test expects no reports.
 */
package com.obvalio.app.android

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import com.obvalio.app.android.testing.AppRunner
import com.obvalio.app.android.testing.HostRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.error.DefinitionParameterException
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.error.NoParameterFoundException

/** MyApp's own Koin graph: every definition of every module it loads resolves, in its scope. */
@RunWith(AppRunner::class)
class KoinGraphTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val host: RuleChain = RuleChain.outerRule(HostRule()).around(compose)

    @Test
    fun everyDefinitionResolves() {
        compose.waitForIdle()
        val koin = GlobalContext.get()
        val root = koin.scopeRegistry.rootScope
        // Several instance factories can point at one definition, so distinct() makes each
        // definition resolve once.
        val unresolved = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().mapNotNull { definition ->
            val scope = if (definition.scopeQualifier == root.scopeQualifier) root
            else koin.getOrCreateScope(definition.scopeQualifier.value, definition.scopeQualifier)
            val failure = runCatching { scope.get<Any>(definition.primaryType, definition.qualifier) }.exceptionOrNull()
            // The chain holds the failure itself, then each cause until null; a successful get
            // gives an empty list and so no report.
            val causes = generateSequence(failure) { it.cause }.toList()
            // A definition that takes parameters is resolved by its callers with them.
            if (causes.any { it is NoParameterFoundException || it is DefinitionParameterException }) null
            else causes.firstOrNull { it is NoDefinitionFoundException }?.let { "${definition.primaryType.simpleName}: ${it.message}" }
        }
        assertEquals(emptyList<String>(), unresolved)
    }
}
