/*
 * Rx Function that replaces any error with an Observable emitting one Resource.Success of an empty
 * list, so a list stream recovers as if nothing had been found.
 */
package app.account.data;

import app.repository.Resource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.collections.EmptyList;

public final class ErrorToEmptyListMapper<T, R> implements Function {

    public static final ErrorToEmptyListMapper INSTANCE = new ErrorToEmptyListMapper<>();

    @Override
    public Object apply(Object error) {
        EmptyList emptyList = EmptyList.INSTANCE;
        return Observable.just(new Resource.Success(emptyList));
    }
}
