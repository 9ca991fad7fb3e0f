/*
 * Shows a remote profile image (SVG decoding enabled) clipped to a shape over a solid fill, with a
 * shimmer while loading and a blank box on error or empty state. Calls funnel inward:
 * ShadowedProfileIcon hands its shadow settings to ShadowBox and nests ProfileIcon(ImageUiModel),
 * which forwards the model's url and color to the URL overload. That overload builds the Coil
 * request and picks what to draw from the painter's state.
 */
package com.belvavia.app.common.ui_components.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.belvavia.app.common.ui.compose.extensions.dpToPx
import com.belvavia.app.common.ui.models.ImageUiModel
import com.belvavia.app.common.ui_components.loader.verticalShimmerBackground
import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalElevation
import com.belvavia.app.style.dimensions.LocalSize

/**
 * Suppressed for the literal 1.5f default of shadowScale.
 */
@Suppress("MagicNumber")
@Composable
fun ShadowedProfileIcon(
    image: ImageUiModel,
    modifier: Modifier = Modifier,
    shadowScale: Float = 1.5f,
    isShadowEnabled: Boolean = true,
    shadowColor: Color = LocalExtendedColors.current.textPrimary,
    size: Dp = LocalSize.current.sizeX13,
    shape: Shape = CircleShape
) {
    ShadowBox(
        modifier = modifier,
        isShadowEnabled = isShadowEnabled,
        shadowColor = shadowColor,
        shadowScale = shadowScale,
        shape = shape
    ) {
        // The caller's modifier goes to ShadowBox, so the inner icon keeps the default modifier
        // and gets only size and shape.
        ProfileIcon(image = image, size = size, shape = shape)
    }
}

@Composable
fun ProfileIcon(
    image: ImageUiModel,
    modifier: Modifier = Modifier,
    size: Dp = LocalSize.current.sizeX19_5,
    shape: Shape = CircleShape
) {
    // The model's color becomes defaultColor, the fill seen behind the image and in place of it on
    // error.
    ProfileIcon(image.url, modifier, size, shape, image.color)
}

@Composable
fun ProfileIcon(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    size: Dp = LocalSize.current.sizeX19_5,
    shape: Shape = CircleShape,
    defaultColor: Color = LocalExtendedColors.current.border,
) {
    // Pixel count from dpToPx, truncated by toInt, so Coil decodes at the displayed size rather
    // than the source size.
    val sizePx = size.dpToPx().toInt()
    val context = LocalContext.current

    // The shadow uses the same shape as the clip and fill, so its outline matches the image.
    val boxModifier = modifier
        .size(size)
        .shadow(
            elevation = LocalElevation.current.elevationX1,
            shape = shape,
        )
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first, under the image, so this fill shows wherever the image is transparent and
        // wherever the placeholder draws nothing.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(defaultColor, shape),
        )
        // The url is both the memory cache key and the placeholder key, so an image already cached
        // under this url can paint at once while loading. Crossfade is off, so it appears without
        // a fade.
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .size(sizePx)
            .decoderFactory(SvgDecoder.Factory())
            .placeholderMemoryCacheKey(imageUrl)
            .memoryCacheKey(imageUrl)
            .crossfade(enable = false)
            .build()
        SubcomposeAsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .clip(shape),
            content = {
                val state = painter.state.collectAsStateWithLifecycle()
                when (state.value) {
                    is AsyncImagePainter.State.Loading -> {
                        // With no url to load, the blank placeholder is shown instead of a
                        // shimmer.
                        if (imageUrl == null) {
                            ErrorPlaceholder(modifier = Modifier.fillMaxSize())
                        } else {
                            SubcomposeAsyncImageContent()
                            // Shimmer only until a placeholder painter is available
                            val loadingPainter = state.value.painter
                            // Box children stack in order, so the shimmer, when present, covers
                            // the content drawn just above.
                            if (loadingPainter == null) {
                                LoadingPlaceholder(shape, modifier = Modifier.fillMaxSize())
                            }
                        }
                    }

                    is AsyncImagePainter.State.Error -> {
                        // Leaves the defaultColor fill from the background box visible.
                        ErrorPlaceholder(modifier = Modifier.fillMaxSize())
                    }

                    is AsyncImagePainter.State.Empty -> {
                        // Empty is handled like Error: a blank box over the fill.
                        ErrorPlaceholder(modifier = Modifier.fillMaxSize())
                    }

                    else -> SubcomposeAsyncImageContent()
                }
            },
        )
    }
}

@Composable
private fun LoadingPlaceholder(shape: Shape, modifier: Modifier = Modifier) {

    // Clipped before the shimmer so it stays inside the shape.
    Box(
        modifier = modifier
            .clip(shape)
            .verticalShimmerBackground(shape = shape)
    )

}

@Composable
private fun ErrorPlaceholder(modifier: Modifier = Modifier) {
    // Draws nothing itself; the visible result is the background fill behind it.
    Box(
        modifier = modifier
    )
}

@Preview(
    widthDp = 360,
    heightDp = 640,
)
@Composable
private fun SecurityIconPreview() {
    AppTheme {
    }
}
