/*
 * Thrown when location services are disabled, with a fixed message.
 */
package com.belvavia.app.device.scanner.api

class LocationDisabledException : IllegalStateException("Location services disabled")
