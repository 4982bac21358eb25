/*
 * Handles a successful Resource emission by adding the apartment id held in SessionTokens to a
 * shared id set, then persisting both the set and the given token through the service's shared
 * preferences.
 */
package app.push.token;

import app.repository.Resource;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.pushNotifications.PushNotificationsFirebaseMessagingService;

import io.reactivex.functions.Consumer;

import java.util.HashSet;

import kotlin.jvm.internal.Ref;

public final class PushTokenRegistrationConsumer implements Consumer<Resource> {
    public final PushNotificationsFirebaseMessagingService service;
    /**
     * Kotlin ObjectRef wrapper, so the set used is whatever element the caller's reference holds
     * when accept runs.
     */
    public final Ref.ObjectRef<HashSet<String>> tokensRef;
    public final String token;

    public PushTokenRegistrationConsumer(PushNotificationsFirebaseMessagingService service, Ref.ObjectRef<HashSet<String>> tokensRef, String token) {
        this.service = service;
        this.tokensRef = tokensRef;
        this.token = token;
    }

    @Override
    public void accept(Resource it) {
        HashSet<String> tokens = tokensRef.element;
        tokens.add(SessionTokens.apartmentId);
        // Writes the whole set back. HashSet.add ignores a duplicate, so repeat calls rewrite the
        // same set unchanged.
        service.getSharedPrefs().setApplicationIds(tokensRef.element);
        service.getSharedPrefs().setApartmentId(token);
    }
}
