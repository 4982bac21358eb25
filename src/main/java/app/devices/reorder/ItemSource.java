/*
 * Exposes a CompositeDisposable that holds the implementer's subscriptions.
 */
package app.devices.reorder;

import io.reactivex.disposables.CompositeDisposable;

public interface ItemSource {
	CompositeDisposable getSubscription();
}
