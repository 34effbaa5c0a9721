/*
 * Mutable holder of minRequiredVc and requiredSinceEpochSecond, both zero when not given.
 */
package pl.com.valtator.forest.manager

data class VcConfig(
    var minRequiredVc: Int = 0,
    var requiredSinceEpochSecond: Long = 0
)
