/*
 * Handles the result of requesting a local token for one apartment. On success it encrypts the
 * token into the apartment entry, saves the owning token and then refreshes SessionTokens, in that
 * order. Any other resource is ignored. In both cases a completed Completable is returned, so the
 * chain goes on without an error.
 */
package app.account.data;

import android.util.Log;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.DsLocalServer;
import ch.galterel.androidenduser.model.ds.Token;

import io.reactivex.functions.Function;

public final class LocalTokenSaver<T, R> implements Function {
    public final Token.Apartment apartment;
    public final String apartmentId;
    public final DsLocalServer server;
    public final Token token;
    public final LocalServerHandler owner;

    public LocalTokenSaver(LocalServerHandler localServerHandler, Token.Apartment apartment, Token token, String str, DsLocalServer dsLocalServer) {
        this.owner = localServerHandler;
        this.apartment = apartment;
        this.token = token;
        this.apartmentId = str;
        this.server = dsLocalServer;
    }

    @Override
    public Object apply(Object obj) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            String str = (String) ((Resource.Success) resource).data;
            // A null local token is encrypted as an empty string. The apartment is changed in
            // place, so saving token afterwards persists the new local token.
            this.apartment.setEncryptedLocalToken(this.token.getEncryptor().encrypt(str != null ? str : ""));
            Log.i("dS-Connect", "Adding local token for apartmentId " + this.apartmentId + " and DSS " + this.server.getName() + " IP " + this.server.getIp());
            // saveToken also makes this token's username the session id.
            this.owner.accountService.saveToken(this.token);
            // Reloads SessionTokens from token; the new local token appears there only if the
            // apartment matching the stored apartment id is the one changed above.
            this.owner.accountService.fillCurrentTokenHolder(this.token);
        }
        return io.reactivex.Completable.complete();
    }
}
