package com.belvavia.app.monitoring.list.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.belvavia.app.common.ui_components.HorizontalSpacer
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.monitoring.list.impl.generated.resources.Res
import obvalio.feature.monitoring.list.impl.generated.resources.ic_instruction
import obvalio.feature.monitoring.list.impl.generated.resources.monitoring_instruction_button_title

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Описание: Компонент, представляющий содержимое кнопки инструкции на экране списка мониторинга.
 * Включает в себя иконку инструкции и текст с названием инструкции.
 */
val screenContentInstructionButton: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(Res.drawable.ic_instruction),
        contentDescription = null,
        modifier =
            Modifier
                .size(LocalSize.current.sizeX6)
                .align(Alignment.CenterVertically),
    )
    HorizontalSpacer(LocalSpacing.current.paddingX3)
    Text(
        text = stringResource(Res.string.monitoring_instruction_button_title),
        modifier = Modifier.align(Alignment.CenterVertically),
        style = MaterialTheme.typography.headlineSmall,
    )
}
