/*
 * Turns each token Resource into a one-item Observable of a new Resource of the same kind. Loading
 * stays Loading, Error keeps its exception, and Success becomes a Token built from the
 * ResponseTokenV2 with the repository's encryptor.
 */
package app.account.data;

import app.repository.Resource;

import ch.galterel.androidenduser.model.api.ResponseTokenV2;
import ch.galterel.androidenduser.model.ds.Token;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class TokenResourceMapper<T, R> implements Function {
    public final AccountTokenRepository repository;

    @Override
    public final Object apply(Object o) {
        Resource resource = (Resource) o;
        Observable observable;
        if (resource instanceof Resource.Loading) {
            observable = Observable.just(new Resource.Loading());
            return observable;
        } else if (resource instanceof Resource.Error) {
            observable = Observable.just(new Resource.Error(((Resource.Error) resource).exception));
            return observable;
        } else if (resource instanceof Resource.Success) {
            // The Success data must be a ResponseTokenV2, or this cast throws ClassCastException.
            observable = Observable.just(new Resource.Success(Token.Companion.fromApi((ResponseTokenV2) ((Resource.Success) resource).data, this.repository.encryptor)));
            return observable;
        } else {
            // Reached only for a Resource subtype other than these three, and it fails the stream.
            throw new NoWhenBranchMatchedException();
        }
    }

    public TokenResourceMapper(AccountTokenRepository repository) {
        this.repository = repository;
    }
}
