/*
 * Each method returns a new one-element iterator per call, holding either the Android exception
 * pre-handler or the Android main dispatcher factory.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

// Returns the fixed service implementations instead of scanning service files.
public final class CoroutineServiceLoader {
    public static Iterator coroutineExceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            // Any Throwable from construction is rethrown as a ServiceConfigurationError that
            // keeps the message and uses the original as its cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Built the same way as the handler iterator, with the same error wrapping.
     */
    public static Iterator mainDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
