/*
 * Immutable snapshot of an expiry flag, an optional expiration date, and a policy-violation flag.
 */
package pl.com.valtator.forest.manager

data class AppState(
    val expired: Boolean,
    val expirationDate: String?,
    val isPolicyViolated: Boolean
)
