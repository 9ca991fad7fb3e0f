/*
 * Draws a circular avatar: a themed background and a translucent primary-colored ring, then either
 * a placeholder drawable or an image loaded from a URL, plus an overlay badge at the bottom when a
 * click handler is given. Whether onClick is null decides which placeholder is shown, whether the
 * image layer reacts to taps, and whether the badge appears at all.
 */
package com.belvavia.app.profile.common.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import coil3.compose.AsyncImage
import com.belvavia.app.common.ui.models.ImageUiModel
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSize
import obvalio.feature.profile.common.ui.generated.resources.Res
import obvalio.feature.profile.common.ui.generated.resources.ic_can_change_avatar
import obvalio.feature.profile.common.ui.generated.resources.ic_empty_avatar
import obvalio.feature.profile.common.ui.generated.resources.ic_empty_avatar_clickable
import org.jetbrains.compose.resources.painterResource

@Composable
fun UserImage(
    model: ImageUiModel?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Keyed on model?.url, so the remembered value is recomputed only when the URL changes, not
    // when another field of the model changes.
    val url = remember(model?.url) { model?.url }

    // Clip comes after background and border, so the children drawn inside the Box are cut to the
    // same circle as the ring.
    Box(
        modifier = modifier
            .background(
                color = LocalExtendedColors.current.avatarBackground,
                shape = CircleShape
            )
            .border(
                width = LocalSize.current.sizeX0_5,
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.4f),
                shape = CircleShape
            )
            .clip(CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null model and a model with a null url both take this placeholder branch.
        if (url == null) {
            // With a handler, the clickable variant of the empty avatar is used. Without one, the
            // plain variant is used.
            val emptyProfileBg = if (onClick == null) {
                Res.drawable.ic_empty_avatar
            } else {
                Res.drawable.ic_empty_avatar_clickable
            }

            // clickable stays attached but disabled when onClick is null. That is why the lambda
            // uses a safe call instead of invoking directly.
            Image(
                painter = painterResource(emptyProfileBg),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxSize()
                    .clickable(
                        enabled = onClick != null,
                        onClick = { onClick?.invoke() }
                    )
            )
        } else {
            // Coil loads the URL asynchronously and fills the circle. Tap handling matches the
            // placeholder branch.
            AsyncImage(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxSize()
                    .clickable(
                        enabled = onClick != null,
                        onClick = { onClick?.invoke() }
                    ),
                model = url,
                contentDescription = null,
            )
        }

        // Declared after the image, so the badge is drawn on top, spanning the bottom edge. Inside
        // this check onClick is smart-cast to non-null and can be called directly.
        if (onClick != null) {
            Image(
                painter = painterResource(Res.drawable.ic_can_change_avatar),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .clickable(
                        onClick = { onClick() }
                    )
            )
        }
    }
}
