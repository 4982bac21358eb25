/*
 * Converts the six patch operation names to and from their lowercase API strings.
 */
package ch.galterel.androidenduser.model.ds.enums.device

enum class DsPatchOperation(private val apiKey: String) {
    ADD("add"),
    REMOVE("remove"),
    REPLACE("replace"),
    MOVE("move"),
    COPY("copy"),
    TEST("test");

    fun toApi() = apiKey

    companion object {
        /**
         * Upper-case input such as "ADD" does not match and returns null.
         */
        @JvmStatic
        fun fromApi(apiKey: String) = when(apiKey) {
            ADD.apiKey -> ADD
            REMOVE.apiKey -> REMOVE
            REPLACE.apiKey -> REPLACE
            MOVE.apiKey -> MOVE
            COPY.apiKey -> COPY
            TEST.apiKey -> TEST
            else -> null
        }
    }
}
