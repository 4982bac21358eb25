package app.devices.reorder;

import o0.b.a0.a;

/**
 * Single accessor; implementers decide what the returned subscription holds.
 */
public interface ItemSource {
	a getSubscription();
}
