package ch.galterel.androidenduser.model.api

/**
 * The status of one application of an apartment or zone; the "id" names the application and picks
 * the subclass.
 */
open class ResponseStatusApplication(open val id: String,
                                     open val status: String?)
