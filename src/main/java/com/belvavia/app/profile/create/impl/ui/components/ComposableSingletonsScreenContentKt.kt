/*
 * Holds two ready-made composable lambdas that render ScreenContent: one with an empty UiState and
 * a false flag, the other with a filled sample UiState and a true flag. Each lambda is built when
 * the object initializes and is exposed through a property with a private setter, so callers reuse
 * the same instance. Both pass a remembered handler that ignores every Action.
 */
package com.belvavia.app.profile.create.impl.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember

import com.belvavia.app.common.domain.models.Gender
import com.belvavia.app.common.domain.models.LoginMethod
import com.belvavia.app.datepicker.api.models.UiDateTime
import com.belvavia.app.profile.common.ui.models.GenderUiModel
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import com.belvavia.app.profile.create.impl.ui.models.Action
import com.belvavia.app.profile.create.impl.ui.models.UiState

internal object ComposableSingletonsScreenContentKt {
    // Screen content with an empty state and a no-op action handler
    @Suppress("UNCHECKED_CAST")
    internal var lambda1876305960: @Composable () -> Unit = composableLambdaInstance(
        1876305960,
        false,
        @Composable {
            // remember keeps one handler instance across recompositions, so ScreenContent gets the
            // same argument each time instead of a fresh lambda.
            ScreenContent(
                UiState.Companion.empty(),
                false,
                remember<(Action) -> Unit>({ { } }),
            )
        }
    ) as @Composable () -> Unit
        /**
         * Only code inside this object can replace the lambda.
         */
        private set

    // Screen content with a filled-in sample state and a no-op action handler
    @Suppress("UNCHECKED_CAST")
    internal var lambda1603275039: @Composable () -> Unit = composableLambdaInstance(
        -1603275039,
        false,
        @Composable {
            // The sample birth date is given twice, as UiDateTime(1990, 1, 1, 0, 0) and as the
            // text 01.01.1990, and both agree with the profile's date string.
            ScreenContent(
                UiState(
                    ProfileUiModel(
                        "1", "ivan_ivanov", "ivan@example.com", "+79991234567",
                        "\u0418\u0432\u0430\u043d \u0418\u0432\u0430\u043d\u043e\u0432", "01.01.1990", 0L,
                        GenderUiModel("\u041c\u0443\u0436\u0441\u043a\u043e\u0439", Gender.Male), false,
                        LoginMethod.Email, null
                    ), "\u0418\u0432\u0430\u043d", "\u0418\u0432\u0430\u043d\u043e\u0432",
                    "\u0418\u0432\u0430\u043d\u043e\u0432\u0438\u0447",
                    GenderUiModel("\u041c\u0443\u0436\u0441\u043a\u043e\u0439", Gender.Male),
                    UiDateTime(1990, 1, 1, 0, 0), "01.01.1990", false
                ), true,
                remember<(Action) -> Unit>({ { } }),
            )
        }
    ) as @Composable () -> Unit
        private set
}
