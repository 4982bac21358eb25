/*
 * Shared stateless function that wraps a TranslationCollection in a Success and emits it as a
 * one-item Observable; it never produces Loading or Error.
 */
package app.rooms.detail.device.factory;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.TranslationCollection;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TranslationSuccessMapper extends Lambda implements Function1 {
    public static final TranslationSuccessMapper INSTANCE = new TranslationSuccessMapper();

    public TranslationSuccessMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TranslationCollection translationCollection = (TranslationCollection) o;
        return Observable.just(new Resource.Success(translationCollection));
    }
}
