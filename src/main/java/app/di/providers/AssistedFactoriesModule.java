/*
 * Empty class carrying AssistedInject's module annotation, which drives that library's Dagger code
 * generation.
 */
package app.di.providers;

import com.squareup.inject.assisted.dagger2.AssistedModule;

@AssistedModule
public final class AssistedFactoriesModule {
}
