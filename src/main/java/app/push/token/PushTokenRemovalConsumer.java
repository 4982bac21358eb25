/*
 * Runs on an error signal. It drops the apartment id held in SessionTokens from the shared id set,
 * then persists the set and the given token through the service's shared preferences, mirroring
 * the registration consumer but with removal.
 */
package app.push.token;

import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.pushNotifications.PushNotificationsFirebaseMessagingService;

import io.reactivex.functions.Consumer;

import java.util.HashSet;

import kotlin.jvm.internal.Ref;

public final class PushTokenRemovalConsumer implements Consumer<Throwable> {
    public final PushNotificationsFirebaseMessagingService service;
    public final Ref.ObjectRef<HashSet<String>> tokensRef;
    public final String token;

    public PushTokenRemovalConsumer(PushNotificationsFirebaseMessagingService service, Ref.ObjectRef<HashSet<String>> tokensRef, String token) {
        this.service = service;
        this.tokensRef = tokensRef;
        this.token = token;
    }

    @Override
    public void accept(Throwable it) {
        // The throwable is never inspected, so every error leads to the same removal.
        HashSet<String> tokens = tokensRef.element;
        // HashSet.remove does nothing when the id is absent, and the set is then rewritten
        // unchanged.
        tokens.remove(SessionTokens.apartmentId);
        service.getSharedPrefs().setApplicationIds(tokensRef.element);
        service.getSharedPrefs().setApartmentId(token);
    }
}
