/*
 * Connection status attributes that hold a single required state string.
 */
package ch.galterel.androidenduser.model.api

data class ConnectionStatusAttributes(
        val state: String
)
