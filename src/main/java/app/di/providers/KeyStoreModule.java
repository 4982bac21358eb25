package app.di.providers;

// Module instance handed to the key store providers.
public final class KeyStoreModule {}
