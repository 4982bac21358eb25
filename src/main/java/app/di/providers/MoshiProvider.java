/*
 * Assembles the Moshi instance used for JSON by registering, in order, an envelope factory, three
 * ScenarioTypeRegistry factories, a HashMap adapter, a product-info adapter, a single-to-array
 * factory, an RFC 3339 Date adapter and Kotlin reflection support. Moshi consults adapters in
 * registration order, so the order of the add calls decides which adapter handles a type that more
 * than one could serve.
 */
package app.di.providers;

import app.home.ScenarioTypeRegistry;
import ch.galterel.androidenduser.model.api.adapters.EnvelopeJsonFactory;
import ch.galterel.androidenduser.model.api.adapters.HashMapAdapter;
import ch.galterel.androidenduser.model.api.adapters.ProductInfoAdapter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;

import javax.inject.Provider;

public final class MoshiProvider implements Provider {
  public final AppModule module;

  public final Provider<ScenarioTypeRegistry<?>> scenarioFactory;

  public final Provider<ScenarioTypeRegistry<?>> applicationStatusFactory;

  public final Provider<ScenarioTypeRegistry<?>> userDefinedStateFactory;

  public final Provider<HashMapAdapter> hashMapAdapter;

  public final Provider<JsonAdapter.Factory> singleToArrayFactory;

  public MoshiProvider(AppModule module,
      Provider<ScenarioTypeRegistry<?>> scenarioFactory,
      Provider<ScenarioTypeRegistry<?>> applicationStatusFactory,
      Provider<ScenarioTypeRegistry<?>> userDefinedStateFactory,
      Provider<HashMapAdapter> hashMapAdapter, Provider<JsonAdapter.Factory> singleToArrayFactory) {
    this.module = module;
    this.scenarioFactory = scenarioFactory;
    this.applicationStatusFactory = applicationStatusFactory;
    this.userDefinedStateFactory = userDefinedStateFactory;
    this.hashMapAdapter = hashMapAdapter;
    this.singleToArrayFactory = singleToArrayFactory;
  }

  @Override public Object get() {
    ScenarioTypeRegistry<?> scenarioFactory = this.scenarioFactory.get();
    ScenarioTypeRegistry<?> applicationStatusFactory = this.applicationStatusFactory.get();
    ScenarioTypeRegistry<?> userDefinedStateFactory = this.userDefinedStateFactory.get();
    HashMapAdapter hashMapAdapter = this.hashMapAdapter.get();
    JsonAdapter.Factory singleToArrayFactory = this.singleToArrayFactory.get();
    // A new builder, and so a new Moshi instance, is made on every get() call.
    Moshi.Builder builder = new Moshi.Builder();
    builder.add(EnvelopeJsonFactory.Companion.getFACTORY());
    builder.add(scenarioFactory);
    builder.add(applicationStatusFactory);
    // The cast to Object selects Moshi's add(Object) overload, which registers the methods of an
    // object annotated with @ToJson and @FromJson.
    builder.add((Object) hashMapAdapter);
    builder.add((Object) new ProductInfoAdapter());
    builder.add(userDefinedStateFactory);
    builder.add(singleToArrayFactory);
    // This adapter is registered for exactly java.util.Date, so dates are read and written as RFC
    // 3339 strings.
    builder.add(Date.class, new Rfc3339DateJsonAdapter());
    // Added last so that reflection-based Kotlin adapters are used only for types that none of the
    // earlier factories handles.
    builder.add(new KotlinJsonAdapterFactory());
    return builder.build();
  }
}
