/*
 * Reports whether the device is online by caching the result of a connectivity check. The
 * constructor starts a first check. checkInternet runs on the IO dispatcher: it records in
 * DssConnectionState.usingWifi whether any network has Wi-Fi transport, then reports whether the
 * active network is connected. isOnline never checks anything itself and only returns the cached
 * flag.
 */
package app.account.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.repository.DssConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AndroidConnectionService(private val context: Context) : OnlineCheck{

    /**
     * Result of the last internet check; assumed available until the first check finishes.
     * ConnectionReceiver and AppLifecycleObserver store each later check here.
     */
    var internetAvailable: Boolean = true

    /**
     * The first check; isOnline reports the last result stored in internetAvailable.
     */
    init {
        GlobalScope.launch(Dispatchers.Main) {
            internetAvailable = checkInternet(context)
        }
    }

    suspend fun checkInternet(context: Context): Boolean {
        return withContext(Dispatchers.IO) {
            //Wifi Check
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var hasWifi = false
            // Every known network is checked, not only the active one. A network whose
            // capabilities come back null counts as no Wi-Fi, because the test is == true.
            connectivityManager.allNetworks.forEach {
                if (connectivityManager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                    hasWifi = true
                }
            }
            DssConnectionState.usingWifi = hasWifi
            //Internet Check
            withContext(Dispatchers.IO) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // A missing active network counts as offline. The nested withContext's value
                // becomes the result of the whole call.
                return@withContext if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    true
                } else {
                    return@withContext false
                }
            }
        }
    }
    override fun isOnline(): Boolean {
        return internetAvailable
    }

}
