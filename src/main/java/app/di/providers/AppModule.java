package app.di.providers;

// Module instance handed to the API client, credentials, Moshi and hostname verifier providers.
// It holds no state; AppComponent creates it itself.
public final class AppModule {}
