package ch.galterel.androidenduser.model.api

/**
 * JSON model for an user state API response
 */
data class ResponseUserStatus(
    /**
     * Is the user sleeping?
     */
    val sleeping : Boolean?,
    /**
     * Is the user on holiday?
     */
    val holiday : Boolean?
)
