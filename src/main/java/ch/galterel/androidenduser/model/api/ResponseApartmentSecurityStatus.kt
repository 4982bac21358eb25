/*
 * Flat set of apartment alarm flags; each is a nullable Boolean, so null (not reported) stays
 * distinct from false (not active).
 */
package ch.galterel.androidenduser.model.api

data class ResponseApartmentSecurityStatus constructor(
    val panic: Boolean?,
    val fire: Boolean?,
    val smoke: Boolean?,
    val gas: Boolean?,
    val pollution: Boolean?,
    val alarm1: Boolean?,
    val alarm2: Boolean?,
    val alarm3: Boolean?,
    val alarm4: Boolean?,
    val burglaryAlarm: Boolean?,
    val burglaryAttempt: Boolean?
)
