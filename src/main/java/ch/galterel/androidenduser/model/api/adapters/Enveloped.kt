/*
 * Moshi qualifier that makes EnvelopeJsonFactory read the value out of its one-member wrapping
 * object.
 */
package ch.galterel.androidenduser.model.api.adapters

import com.squareup.moshi.JsonQualifier

@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class Enveloped
