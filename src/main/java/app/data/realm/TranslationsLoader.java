/*
 * Holds the task, the ids and the locale code for a translation read. call() returns an Observable
 * that runs TranslationQuery with these values each time it is subscribed.
 */
package app.data.realm;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public final class TranslationsLoader<V> implements Callable {
    public final TranslationTask source;
    public final List<String> ids;
    public final String localeCode;

    public TranslationsLoader(TranslationTask source, List<String> ids, String localeCode) {
        this.source = source;
        this.ids = ids;
        this.localeCode = localeCode;
    }

    @Override
    public Object call() {
        return Observable.create(new TranslationQuery<>(this));
    }
}
