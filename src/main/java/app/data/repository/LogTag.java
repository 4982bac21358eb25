/*
 * Holds a log tag taken from the simple name of the EvoReceiver class.
 */
package app.data.repository;

import ch.galterel.androidenduser.evo.EvoReceiver;

public final class LogTag {
    public static final String TAG = EvoReceiver.class.getSimpleName();
}
