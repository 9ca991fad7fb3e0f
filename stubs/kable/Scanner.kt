// Stand-in for the Bluetooth LE library (Kable's API, the members the app calls) together with a
// simulated EviPatch: the scanner, which hears the advertisements of the simulated patches in range.
@file:OptIn(ExperimentalUuidApi::class)

package com.juul.kable

import kotlin.time.Duration.Companion.milliseconds
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface Advertisement {
    /** The local name in the advertisement. */
    val name: String?

    /** The name the system knows the peripheral by. */
    val peripheralName: String?
    val identifier: Identifier

    /** Advertised service UUIDs, in advertisement order. */
    val uuids: List<Uuid>
}

class PlatformAdvertisement internal constructor(
    override val name: String?,
    override val peripheralName: String?,
    override val identifier: Identifier,
    override val uuids: List<Uuid>,
) : Advertisement {
    override fun toString(): String =
        "Advertisement(name=$name, peripheralName=$peripheralName, identifier=$identifier, uuids=$uuids)"
}

interface Scanner<out A : Advertisement> {
    /** Every advertisement heard, repeatedly, until the collector stops. */
    val advertisements: Flow<A>
}

class ScannerBuilder internal constructor() {
    internal val predicates = mutableListOf<FilterPredicateBuilder>()

    fun filters(action: FiltersBuilder.() -> Unit) {
        predicates += FiltersBuilder().apply(action).predicates
    }
}

class FiltersBuilder internal constructor() {
    internal val predicates = mutableListOf<FilterPredicateBuilder>()

    /** An advertisement passes when it matches any of the predicates. */
    fun match(action: FilterPredicateBuilder.() -> Unit) {
        predicates += FilterPredicateBuilder().apply(action)
    }
}

class FilterPredicateBuilder internal constructor() {
    /** The advertisement must list all of these services. */
    var services: List<Uuid> = emptyList()

    internal fun matches(advertisement: Advertisement): Boolean = advertisement.uuids.containsAll(services)
}

fun Scanner(builderAction: ScannerBuilder.() -> Unit = {}): Scanner<PlatformAdvertisement> {
    val predicates = ScannerBuilder().apply(builderAction).predicates.toList()
    return object : Scanner<PlatformAdvertisement> {
        override val advertisements: Flow<PlatformAdvertisement> = flow {
            while (true) {
                SimulatedPatch.inRange()
                    .map { it.advertisement() }
                    .filter { advertisement -> predicates.isEmpty() || predicates.any { it.matches(advertisement) } }
                    .forEach { emit(it) }
                delay(ADVERTISING_INTERVAL)
            }
        }
    }
}

/** How often a patch advertises. */
private val ADVERTISING_INTERVAL = 100.milliseconds
