/*
 * Rx map function over token Resources. On Success it finds the stored token matching the new one
 * and records the new token as tokenToRemove. It copies each stored apartment's home name and
 * encrypted local token onto the same-id apartment of the new token, then wraps that token in a
 * fresh Success. Loading and Error are rebuilt as new instances, and any other subclass throws
 * NoWhenBranchMatchedException.
 */
package settings.observer;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel;
import ch.galterel.androidenduser.model.ds.Token;

import io.reactivex.functions.Function;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class TokenMapper<T, R> implements Function {
    public final SharedSettingsViewModel viewModel;

    public TokenMapper(SharedSettingsViewModel sharedSettingsViewModel) {
        this.viewModel = sharedSettingsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Resource resource = (Resource) obj;
        Token.Apartment apartment;
        if (resource instanceof Resource.Success) {
            Token findMatchingToken = this.viewModel.findMatchingToken((Token) ((Resource.Success) resource).data);
            SharedSettingsViewModel sharedSettingsViewModel = this.viewModel;
            Token newToken = (Token) ((Resource.Success) resource).data;
            // This is the same object that is returned, so the copying below also changes the
            // token held in tokenToRemove.
            sharedSettingsViewModel.tokenToRemove = newToken;
            // Carry home names and local tokens over from the stored token.
            if (findMatchingToken != null) {
                Iterator<Token.Apartment> it = findMatchingToken.getApartments().iterator();
                while (it.hasNext()) {
                    Token.Apartment next = it.next();
                    // With a null payload every lookup yields null, nothing is copied, and the
                    // result is Success(null).
                    if (newToken != null) {
                        apartment = newToken.getApartment(next.getApartmentId());
                    } else {
                        apartment = null;
                    }
                    // Example: stored apartments A 'Home' and B 'Flat', new apartments A and C; A
                    // gets 'Home', C keeps its own values and B is dropped.
                    if (apartment != null) {
                        apartment.setHomeName(next.getHomeName());
                        apartment.setEncryptedLocalToken(next.getEncryptedLocalToken());
                    }
                }
            }
            return new Resource.Success<>(((Resource.Success) resource).data);
        } else if (resource instanceof Resource.Loading) {
            return new Resource.Loading<>();
        } else {
            if (resource instanceof Resource.Error) {
                // Only the exception carries over into the new Error.
                return new Resource.Error<>(((Resource.Error) resource).exception);
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
