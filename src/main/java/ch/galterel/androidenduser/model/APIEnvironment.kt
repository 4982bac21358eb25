/*
 * Maps deployment environments to the feed strings used to select them, with production as the
 * fallback.
 */
package ch.galterel.androidenduser.model

/**
 * The `APIEnvironment` model represents the environments incl. their feeds to access the software.
 */
enum class APIEnvironment(private val feed: String) {
    LOCAL("local"),
    DEBUG("debug"),
    DEVELOPMENT("dev"),
    TESTING("alpha"),
    FIELDTEST("beta"),
    PRODUCTION("prod");

    fun toFeed() = feed

    companion object {
        val DEFAULT_ENVIRONMENT = PRODUCTION

        /**
         * Accepts both the short feed and the long name, e.g. "testing" or "alpha" give TESTING,
         * whose toFeed is "alpha"; null or unknown text gives PRODUCTION.
         */
        fun fromFeed(feed: String?): APIEnvironment = when (feed) {
            LOCAL.feed -> LOCAL
            DEBUG.feed -> DEBUG
            DEVELOPMENT.feed -> DEVELOPMENT
            "development" -> DEVELOPMENT
            TESTING.feed -> TESTING
            "testing" -> TESTING
            FIELDTEST.feed -> FIELDTEST
            "fieldtest" -> FIELDTEST
            PRODUCTION.feed -> PRODUCTION
            "production" -> PRODUCTION
            else -> DEFAULT_ENVIRONMENT
        }
    }
}
