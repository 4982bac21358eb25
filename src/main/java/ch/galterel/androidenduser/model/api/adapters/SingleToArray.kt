package ch.galterel.androidenduser.model.api.adapters

import com.squareup.moshi.JsonQualifier

/**
 * Runtime retention lets Moshi see this qualifier by reflection when it picks adapters.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SingleToArray
