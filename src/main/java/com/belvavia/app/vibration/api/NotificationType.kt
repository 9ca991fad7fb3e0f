/*
 * Notification kinds that the engine turns into a predefined effect or a short pulse pattern.
 */
package com.belvavia.app.vibration.api

enum class NotificationType { Success, Warning, Error }
