/*
 * Wraps product info in a single nullable data field that carries its id, type and attributes.
 */
package ch.galterel.androidenduser.model.api

data class ResponseProductInfo (
    val data: ResponseProductInfoData?
)
