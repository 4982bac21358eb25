/*
 * Holds the task and the TranslationCollection to store. call() creates an Observable that, once
 * subscribed, performs the write through TranslationUpsert, which reads both fields from this
 * object.
 */
package app.data.realm;

import ch.galterel.androidenduser.model.ds.TranslationCollection;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class TranslationUpsertCall<V> implements Callable {
    public final TranslationTask translationTask;
    public final TranslationCollection translation;

    public TranslationUpsertCall(TranslationTask translationTask, TranslationCollection translation) {
        this.translationTask = translationTask;
        this.translation = translation;
    }

    @Override
    public Object call() {
        return Observable.create(new TranslationUpsert<>(this));
    }
}
