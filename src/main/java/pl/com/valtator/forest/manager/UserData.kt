/*
 * Mutable holder of four nullable strings, each null by default, so it can be built with no
 * arguments.
 */
package pl.com.valtator.forest.manager

data class UserData(
    var subscribedKey: String? = null,
    var subscribedInstance: String? = null,
    var currentInstance: String? = null,
    var version: String? = null
)
