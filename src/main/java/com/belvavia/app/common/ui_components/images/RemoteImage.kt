/*
 * Shows an image from a URL through Coil's AsyncImage, adding an SVG decoder when asked. A second
 * overload unpacks an ImageUiModel's URL and SVG flag into the same call.
 */
package com.belvavia.app.common.ui_components.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.belvavia.app.common.ui.models.ImageUiModel
import com.belvavia.app.style.AppTheme

// Use this component to show image from api
@Composable
fun RemoteImage(
	imageUrl: String?,
	modifier: Modifier = Modifier,
	alignment: Alignment = Alignment.Center,
	contentScale: ContentScale = ContentScale.Crop,
	isSvg: Boolean = false
) {
	// The SVG decoder factory is added only when isSvg is true; otherwise the request uses Coil's
	// default decoders.
	val builder = if (isSvg) {
		ImageRequest.Builder(LocalContext.current)
			.decoderFactory(SvgDecoder.Factory())
	} else {
		ImageRequest.Builder(LocalContext.current)
	}
	// A non-null URL becomes the memory cache key, so equal URLs share one cached entry. Crossfade
	// is off, so the image appears without a fade.
	val request = builder
		.data(imageUrl)
		.let { if (imageUrl != null) it.memoryCacheKey(imageUrl) else it }
		.crossfade(false)
		.build()

	// The content description is null, so accessibility services treat the image as decorative.
	AsyncImage(
		model = request,
		contentDescription = null,
		modifier = modifier,
		alignment = alignment,
		contentScale = contentScale
	)
}

@Composable
fun RemoteImage(
	image: ImageUiModel,
	modifier: Modifier = Modifier,
	alignment: Alignment = Alignment.Center,
	contentScale: ContentScale = ContentScale.Crop,
) = RemoteImage(
	imageUrl = image.url,
	modifier = modifier,
	alignment = alignment,
	contentScale = contentScale,
	isSvg = image.isSvg
)

@Composable
@Preview
private fun BackgroundImagePreview() {
	// The preview renders only an empty theme.
	AppTheme { }
}
