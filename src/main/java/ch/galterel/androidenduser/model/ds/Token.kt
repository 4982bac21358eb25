/*
 * Models a signed-in session: the access JWT, an RSA-encrypted refresh token, the apartments the
 * user can reach and which one is selected. fromApi decodes the JWT claims into apartments and a
 * username, encrypts the refresh token and derives the expiry dates. The getters decrypt secrets
 * on each read through the shared encryptor. Local apartments can be appended later, each with its
 * own encrypted token. equals and hashCode use the same subset of fields and leave out homeName,
 * apartmentId, refreshServer, encryptedLocalToken and environment.
 */
package ch.galterel.androidenduser.model.ds

import app.home.RsaCipher
import ch.galterel.androidenduser.model.APIEnvironment
import ch.galterel.androidenduser.model.api.ResponseTokenV2
import ch.galterel.androidenduser.model.api.V2Token
import com.auth0.android.jwt.JWT
import java.util.Date
import java.util.concurrent.TimeUnit

class Token(

    var homeName: String? = null,
    var apartmentId: String = "",

    var selectedApartmentId: String = "",
    var username: String = "",

    var apartments: List<Apartment> = emptyList(),

    var accessToken: String = "",         // JWT
    var expiresOn: Date? = null,
    var encryptedRefreshToken: String = "",
    var refreshTokenExpiresOn: Date? = null,

    var refreshServer: String? = null,


    var encryptedLocalToken: String = "",
    var grantedOn: Date? = null,

    var environment: APIEnvironment = APIEnvironment.DEFAULT_ENVIRONMENT,

    val encryptor: RsaCipher

) {
    /**
     * One apartment entry; as a data class it compares by all four fields, which Token.equals
     * relies on when it compares apartment lists.
     */
    data class Apartment(
        var apartmentId: String = "",
        var homeName: String? = null,
        var environment: APIEnvironment = APIEnvironment.DEFAULT_ENVIRONMENT,
        var encryptedLocalToken: String = ""
    ) {
        /**
         * Decrypts with the caller's cipher; an empty stored value returns "" without calling
         * decrypt.
         */
        fun getLocalToken(encryptor: RsaCipher): String {
            return if (encryptedLocalToken.isEmpty()) "" else encryptor.decrypt(encryptedLocalToken)
        }
    }

    /**
     * Decrypted on every access; the plain refresh token is never kept in this object.
     */
    val refreshToken: String
        get() = encryptor.decrypt(encryptedRefreshToken)
    val localToken: String
        get() = if (encryptedLocalToken.isEmpty()) "" else encryptor.decrypt(encryptedLocalToken)

    // Falls back to the first apartment when the selected one is not in the list
    val selectedApartment: Apartment?
        get() = apartments.firstOrNull { it.apartmentId == selectedApartmentId } ?: apartments.firstOrNull()

    /**
     * Linear search by id; returns null when no apartment matches.
     */
    fun getApartment(apartmentId: String) = apartments.firstOrNull { it.apartmentId == apartmentId }

    /**
     * Adds an apartment that uses the "local" feed environment; a null token is encrypted as an
     * empty string.
     */
    fun addLocalApartment(apartmentId: String, homeName: String, localToken: String?) {
        val apartment = Apartment(apartmentId, homeName, APIEnvironment.fromFeed("local"))
        apartment.encryptedLocalToken = encryptor.encrypt(localToken ?: "")
        // Builds a new list and reassigns apartments, so references taken to the old list do not
        // see the addition.
        apartments += apartment
    }

    companion object {
        @JvmStatic
        fun fromApi(apiResponse: ResponseTokenV2, encryptor: RsaCipher): Token {
            val jwt = JWT(apiResponse.accessToken)
            // Throws when the "attributes" claim yields null, because of the non-null assertion; a
            // null username throws in the same way.
            val v2token = jwt.getClaim("attributes").asObject(V2Token::class.java)!!
            val apartments = v2token.apartments.map {
                // Feed names are lowercased before lookup.
                Apartment(it.id, it.attributes?.name, APIEnvironment.fromFeed(it.attributes?.feed?.toLowerCase()))
            }
            // The first apartment becomes the selected one; with no apartments the id is "" and
            // selectedApartment returns null.
            val defaultApartmentId = apartments.firstOrNull()?.apartmentId ?: ""
            return Token(
                selectedApartmentId = defaultApartmentId,
                username = v2token.username!!,
                apartments = apartments,
                accessToken = apiResponse.accessToken,
                expiresOn = jwt.expiresAt,
                encryptedRefreshToken = encryptor.encrypt(apiResponse.refreshToken),
                grantedOn = Date(apiResponse.refreshTokenIssuedAt?.toLong() ?: 0),
                refreshTokenExpiresOn = Date(
                    Date().time + TimeUnit.SECONDS.toMillis(
                        apiResponse.refreshTokenExpiresIn?.toLong() ?: 0
                    )
                ),
                refreshServer = jwt.getClaim("refreshServer").asString(),
                encryptedLocalToken = encryptor.encrypt(""),
                encryptor = encryptor
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token) return false
        if (selectedApartmentId != other.selectedApartmentId) return false
        if (username != other.username) return false
        if (apartments != other.apartments) return false
        if (accessToken != other.accessToken) return false
        if (expiresOn != other.expiresOn) return false
        if (encryptedRefreshToken != other.encryptedRefreshToken) return false
        if (refreshTokenExpiresOn != other.refreshTokenExpiresOn) return false
        if (grantedOn != other.grantedOn) return false
        // The cipher takes part in equality through its own equals.
        if (encryptor != other.encryptor) return false
        return true
    }

    /**
     * Hashes exactly the fields that equals compares, folded with the usual multiply-by-31 scheme,
     * so equal tokens get equal hashes.
     */
    override fun hashCode(): Int {
        var result = selectedApartmentId.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + apartments.hashCode()
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + (expiresOn?.hashCode() ?: 0)
        result = 31 * result + encryptedRefreshToken.hashCode()
        result = 31 * result + (refreshTokenExpiresOn?.hashCode() ?: 0)
        result = 31 * result + (grantedOn?.hashCode() ?: 0)
        result = 31 * result + encryptor.hashCode()
        return result
    }
}
