package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Factory that creates ViewModels from the providers bound via map multi-binding.
 * If no provider is bound for the requested class, the first provider bound for a subclass
 * of it is used.
 */
@Suppress("UNCHECKED_CAST")
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>,
    ) : ViewModelProvider.Factory {

    /**
     * Looks up an exact key first, so a provider bound for the requested class always wins over
     * the subclass fallback.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // With several bound subclasses, map iteration order decides which provider is used.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // Throws IllegalArgumentException when neither an exact nor a subclass key matched.
        requireNotNull(creator) { "unknown model class $modelClass" }

        // The cast is unchecked, so a provider returning another type fails later, at the caller's
        // use site.
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any exception from the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }

    }
}
