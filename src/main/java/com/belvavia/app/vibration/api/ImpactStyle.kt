/*
 * Impact strengths that the engine maps to predefined effects or fixed pulse lengths.
 */
package com.belvavia.app.vibration.api

enum class ImpactStyle { Light, Medium, Heavy, Soft, Rigid }
