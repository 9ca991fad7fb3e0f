/*
 * Holds the tutorial screen's state: the ordered list of pages and the zero-based position of the
 * page being shown. The default page list comes from the companion, which builds ten steps from
 * generated string and drawable resources. Two of those steps are warning pages, placed between
 * the second and third regular steps. isLastStep is derived from the two constructor values when
 * an instance is created, so showing another page means building a new state, for example with
 * copy(), which recomputes it.
 */
package com.belvavia.app.tutorial.impl.ui.models

import obvalio.feature.tutorial.impl.generated.resources.Res
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_1_message
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_1_title
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_2_message
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_2_title
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_3_message
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_3_title
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_4_message
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_4_title
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_5_message
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_5_title
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_6_message
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_6_title
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_7_message
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_7_title
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_8_message
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_8_title
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_warning_1_message
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_warning_1_title
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_warning_2_message
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_warning_2_title
import obvalio.feature.tutorial.impl.generated.resources.evipatch_tutorial_step_1
import obvalio.feature.tutorial.impl.generated.resources.evipatch_tutorial_step_2
import obvalio.feature.tutorial.impl.generated.resources.evipatch_tutorial_step_3
import obvalio.feature.tutorial.impl.generated.resources.evipatch_tutorial_step_4
import obvalio.feature.tutorial.impl.generated.resources.evipatch_tutorial_step_5
import obvalio.feature.tutorial.impl.generated.resources.evipatch_tutorial_step_6
import obvalio.feature.tutorial.impl.generated.resources.evipatch_tutorial_step_7
import obvalio.feature.tutorial.impl.generated.resources.evipatch_tutorial_step_8
import obvalio.feature.tutorial.impl.generated.resources.evipatch_tutorial_step_warning_1
import obvalio.feature.tutorial.impl.generated.resources.evipatch_tutorial_step_warning_2

/**
 * currentStep is a position in steps, starting at 0, and callers must keep it below steps.size for
 * isLastStep to turn true at the end. The default for steps is qualified with Companion because
 * the plain name would refer to this class's own property.
 */
internal data class UiState(
    val steps: List<TutorialStep> = Companion.steps,
    val currentStep: Int = 0,
) {
    companion object {
        /**
         * This getter has no backing field, so every read builds a new list of new TutorialStep
         * objects. States created with the default still compare equal, because list equality and
         * data-class equality compare by content. The index field is not the list position: the
         * two warning entries and the regular third step all carry 3, so positions 2, 3 and 4
         * share it, and the last entry, at position 9, carries 8. Only the first warning entry
         * sets isWarningText.
         */
        val steps: List<TutorialStep>
            get() = listOf(
                TutorialStep(
                    Res.string.tutorial_step_1_title,
                    Res.string.tutorial_step_1_message,
                    Res.drawable.evipatch_tutorial_step_1,
                    1,
                    isWarningTitle = false,
                    isWarningText = false,
                ),
                TutorialStep(
                    Res.string.tutorial_step_2_title,
                    Res.string.tutorial_step_2_message,
                    Res.drawable.evipatch_tutorial_step_2,
                    2,
                    isWarningTitle = false,
                    isWarningText = false,
                ),
                TutorialStep(
                    Res.string.tutorial_step_warning_1_title,
                    Res.string.tutorial_step_warning_1_message,
                    Res.drawable.evipatch_tutorial_step_warning_1,
                    3,
                    isWarningTitle = true,
                    isWarningText = true
                ),
                TutorialStep(
                    Res.string.tutorial_step_warning_2_title,
                    Res.string.tutorial_step_warning_2_message,
                    Res.drawable.evipatch_tutorial_step_warning_2,
                    3,
                    isWarningTitle = true,
                    isWarningText = false,
                ),
                TutorialStep(
                    Res.string.tutorial_step_3_title,
                    Res.string.tutorial_step_3_message,
                    Res.drawable.evipatch_tutorial_step_3,
                    3,
                    isWarningTitle = false,
                    isWarningText = false,
                ),
                TutorialStep(
                    Res.string.tutorial_step_4_title,
                    Res.string.tutorial_step_4_message,
                    Res.drawable.evipatch_tutorial_step_4,
                    4,
                    isWarningTitle = false,
                    isWarningText = false,
                ),
                TutorialStep(
                    Res.string.tutorial_step_5_title,
                    Res.string.tutorial_step_5_message,
                    Res.drawable.evipatch_tutorial_step_5,
                    5,
                    isWarningTitle = false,
                    isWarningText = false,
                ),
                TutorialStep(
                    Res.string.tutorial_step_6_title,
                    Res.string.tutorial_step_6_message,
                    Res.drawable.evipatch_tutorial_step_6,
                    6,
                    isWarningTitle = false,
                    isWarningText = false,
                ),
                TutorialStep(
                    Res.string.tutorial_step_7_title,
                    Res.string.tutorial_step_7_message,
                    Res.drawable.evipatch_tutorial_step_7,
                    7,
                    isWarningTitle = false,
                    isWarningText = false,
                ),
                TutorialStep(
                    Res.string.tutorial_step_8_title,
                    Res.string.tutorial_step_8_message,
                    Res.drawable.evipatch_tutorial_step_8,
                    8,
                    isWarningTitle = false,
                    isWarningText = false,
                ),
            )
    }

    /**
     * This is computed once per instance in the constructor. Because it is declared in the body,
     * it is left out of equals, hashCode, toString and the copy parameters. With the ten default
     * steps it is true only when currentStep is 9. With an empty list, size - 1 is -1, so it is
     * true only if currentStep is -1.
     */
    val isLastStep: Boolean = steps.size - 1 == currentStep
}
