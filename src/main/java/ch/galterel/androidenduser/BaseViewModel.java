/*
 * Base view model holding a shared CompositeDisposable that is disposed when the view model is
 * cleared, ending every subscription added to it.
 */
package ch.galterel.androidenduser;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCleared() {
        disposables.dispose();
    }
}
