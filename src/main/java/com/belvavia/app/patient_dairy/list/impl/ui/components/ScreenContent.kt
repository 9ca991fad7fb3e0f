/*
 * Renders the patient diary list screen from a UiState and reports every tap, toggle and paging
 * request to the caller as an Action through onAction, keeping no state of its own beyond scroll
 * positions. A column stacks the top bar, a horizontally scrolling filter row and a records area,
 * and a round add button floats over its bottom-end corner. The records area picks its content
 * from state.records: null shows loading, an empty collection shows the empty view, and anything
 * else becomes a lazy list grouped under sticky date headers. While that list is shown, an effect
 * watches the visible items and sends ListEndReached near the end whenever state says more records
 * exist.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.dairy.DairyTagItem
import com.belvavia.app.common.ui_components.top_bar.ObvalioTopAppBar
import com.belvavia.app.patient_dairy.list.impl.ui.models.Action
import com.belvavia.app.patient_dairy.list.impl.ui.models.UiState
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.patient_dairy.list.impl.generated.resources.Res
import obvalio.feature.patient_dairy.list.impl.generated.resources.ic_add_filled
import obvalio.feature.patient_dairy.list.impl.generated.resources.profile_dairy_filter_date_empty
import obvalio.feature.patient_dairy.list.impl.generated.resources.profile_dairy_filter_system_records
import obvalio.feature.patient_dairy.list.impl.generated.resources.profile_dairy_filter_tags_empty
import obvalio.feature.patient_dairy.list.impl.generated.resources.profile_dairy_title
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The opt-in covers experimental foundation APIs used by the records list below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ScreenContent(state: UiState, onAction: (Action) -> Unit, modifier: Modifier = Modifier) {
    // The outer Box exists so the add button, declared after the column, is drawn on top of it and
    // can be aligned to the bottom-end corner independently.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.align(Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ObvalioTopAppBar(title = stringResource(Res.string.profile_dairy_title), modifier = Modifier)
            VerticalSpacer(LocalSpacing.current.paddingX8)
            // Start and end padding sit on the first and last filters rather than on the Row, so
            // the scrolled content runs edge to edge while still starting and ending inset.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4),
                verticalAlignment = Alignment.Top,
            ) {
                // Shows the chosen date text when state provides one, otherwise the fallback date
                // label.
                DairyFilterButton(
                    text = state.filterDateText ?: stringResource(Res.string.profile_dairy_filter_date_empty),
                    isSelected = state.isFilterDateSelected,
                    onClick = { onAction(Action.OnDateFilterClick) },
                    modifier = Modifier.padding(start = LocalSpacing.current.paddingX4),
                )

                // Tag chips are passed as content only while the tag filter is selected; otherwise
                // content is null.
                DairyFilterButton(
                    text = stringResource(Res.string.profile_dairy_filter_tags_empty),
                    isSelected = state.isFilterTagsSelected,
                    onClick = { onAction(Action.OnTagsFilterClick) },
                    content = if (state.isFilterTagsSelected) {
                        {
                            // A null filterTags list leaves the content lambda drawing nothing.
                            state.filterTags?.forEach { model ->
                                DairyTagItem(text = model.text, color = model.color, isSmallSize = true)
                            }
                        }
                    } else {
                        null
                    },
                )

                // The new checked value is forwarded unchanged inside OnNeedToShowSystemChanged.
                DairyFilterCheckBox(
                    text = stringResource(Res.string.profile_dairy_filter_system_records),
                    isChecked = state.needToShowSystem,
                    onChecked = { onAction(Action.OnNeedToShowSystemChanged(it)) },
                    modifier = Modifier.padding(end = LocalSpacing.current.paddingX4),
                )
            }

            // Null and empty are distinct: null means records are not loaded yet, while an empty
            // collection means loading finished with nothing to show.
            state.records.let {
                when {
                    it == null -> DairyLoadingComponent(modifier = Modifier.fillMaxSize())
                    it.isEmpty() -> DairyEmptyComponent(modifier = Modifier.fillMaxSize())
                    else -> {
                        // The cache window keeps items prepared for half a viewport ahead of and
                        // behind the visible area, so an 800px viewport keeps roughly 400px on
                        // each side.
                        val listState = rememberLazyListState(
                            cacheWindow =
                                LazyLayoutCacheWindow(aheadFraction = 0.5f, behindFraction = 0.5f),
                        )
                        val moreRecordsAvailable = state.isMoreRecordsAvailable
                        // Restarting on moreRecordsAvailable means the captured state always
                        // carries the current flag, and the fresh snapshotFlow re-checks the
                        // current position at once. Indices count every list item, headers and
                        // spacers included: two groups of five records give 1 + 2 + 10 + 1 = 14
                        // items, so the request fires once index 11 or later is visible.
                        LaunchedEffect(listState, moreRecordsAvailable) {
                            // Request the next page once the last visible item is within 3 items of the end.
                            snapshotFlow { listState.layoutInfo.run { visibleItemsInfo.lastOrNull()?.index to totalItemsCount } }
                                .collect { (lastVisibleIndex, itemsCount) ->
                                    if (state.isMoreRecordsAvailable && lastVisibleIndex != null && lastVisibleIndex >= itemsCount - 3) {
                                        onAction(Action.ListEndReached)
                                    }
                                }
                        }
                        LazyColumn(
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4),
                        ) {
                            // The top spacer is a list item too, so it shifts every index used by
                            // the end-of-list check.
                            item { VerticalSpacer(LocalSpacing.current.paddingX4) }
                            // Each group destructures into a date label and the records filed
                            // under it.
                            it.forEach { (dateText, items) ->
                                stickyHeader {
                                    // The opaque white background with rounded bottom corners
                                    // hides records scrolling beneath the pinned header.
                                    Text(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(
                                                color = Color.White,
                                                shape = RoundedCornerShape(
                                                    topStart = 0.dp,
                                                    topEnd = 0.dp,
                                                    bottomStart = LocalCornerRadii.current.cornersX2,
                                                    bottomEnd = LocalCornerRadii.current.cornersX2,
                                                ),
                                            )
                                            .padding(
                                                horizontal = LocalSpacing.current.paddingX4,
                                                vertical = LocalSpacing.current.paddingX2,
                                            ),
                                        text = dateText,
                                        color = LocalExtendedColors.current.textTertiary,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )
                                }
                                // Keys must be unique across the whole LazyColumn, so the date
                                // label is prefixed; the same id under two dates becomes two
                                // different keys.
                                itemsIndexed(items, key = { _, item -> "$dateText-${item.id}" }) { _, item ->
                                    DairyRecordItem(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = LocalSpacing.current.paddingX4),
                                        model = item,
                                        onClick = { onAction(Action.OnRecordClick(item)) },
                                    )
                                }
                            }
                            // This spacer is the add button's size, and together with the list's
                            // paddingX4 gap it matches the button plus its bottom padding, so the
                            // last record can scroll clear of the button.
                            item { VerticalSpacer(LocalSize.current.sizeX14) }
                        }
                    }
                }
            }
        }

        // Padding comes before clip so it stays outside the circle, and clip comes before
        // clickable so the touch feedback is circular.
        Box(
            modifier = Modifier
                .padding(end = LocalSpacing.current.paddingX4, bottom = LocalSpacing.current.paddingX4)
                .align(Alignment.BottomEnd)
                .clip(CircleShape)
                .clickable { onAction(Action.OnAddRecordClick) },
        ) {
            // A white circle the same size as the icon is drawn first as its backdrop, and the
            // Image drawn afterwards sits on top of it.
            Box(modifier = Modifier.background(color = Color.White, shape = CircleShape).size(LocalSize.current.sizeX14))
            Image(
                painter = painterResource(Res.drawable.ic_add_filled),
                contentDescription = null,
                modifier = Modifier.size(LocalSize.current.sizeX14),
            )
        }
    }
}
