/*
 * Finds local servers advertised over multicast DNS as "_dssweb._tcp.local." and publishes each
 * one as a DsLocalServer. Subscribing to observeServers starts a probe: it takes a multicast lock
 * and creates a JmDNS instance on the Wi-Fi address, with this object as the listener. Each
 * resolved service is posted, delayed, to ResultsHandler, which builds a DsLocalServer and emits
 * it on serverSubject. Each emitted server is merged into servers. When the server has an
 * apartment id, that apartment is linked before a ServerSyncAction is subscribed.
 * stopZeroConfProbe removes the listener, closes JmDNS and releases the lock.
 */
package app.account.data

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Message
import android.util.Log
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.api.ApplicationToken
import ch.galterel.androidenduser.model.api.ApplicationTokenData
import ch.galterel.androidenduser.model.api.ApplicationTokenDataAttributes
import ch.galterel.androidenduser.model.ds.DsLocalServer
import ch.galterel.androidenduser.model.ds.Token
import com.jaredrummler.android.device.DeviceName
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import javax.inject.Inject
import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceListener

class ZeroConfDiscovery @Inject constructor(
    private val context: Context,
    val dssConnectionService: LocalServerHandler,
) : ServiceListener {

    /**
     * Exists only while a probe runs. It is created in observeServers and released and cleared in
     * stopZeroConfProbe.
     */
    private var multicastLock: WifiManager.MulticastLock? = null
    private var jmDNS: JmDNS? = null
    /**
     * Holds at most one entry per IP. An entry that has an apartment id is kept over any later
     * answer from the same IP.
     */
    val servers = mutableListOf<DsLocalServer>()

    /**
     * A PublishSubject does not replay, so servers emitted before a subscription are not seen by
     * it.
     */
    private val serverSubject: PublishSubject<DsLocalServer> =
        PublishSubject.create<DsLocalServer>()

    private lateinit var resultsUpdateHandler: ResultsHandler

    /**
     * Handler() binds to the constructing thread's Looper. The catch covers a thread without one;
     * the field then stays uninitialized, which stopZeroConfProbe checks before using it.
     */
    init {
        try {
            resultsUpdateHandler = ResultsHandler(serverSubject)
        } catch (e: RuntimeException) {
            Log.e(TAG, "cannot create handler here!")
        }
    }

    fun observeServers(): Observable<DsLocalServer> {
        return serverSubject
            .doOnSubscribe {
                if (jmDNS != null) {
                    stopZeroConfProbe()
                }
                val wm = context.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
                var addr: InetAddress? = null

                try {
                    // ipAddress holds the IPv4 address with the first octet in the low byte. For
                    // example, 0x0100A8C0 becomes 192.168.0.1.
                    val intaddr = wm.connectionInfo.ipAddress
                    val byteaddr = ByteArray(4)
                    byteaddr[0] = (intaddr and 0xff).toByte()
                    byteaddr[1] = (intaddr shr 8 and 0xff).toByte()
                    byteaddr[2] = (intaddr shr 16 and 0xff).toByte()
                    byteaddr[3] = (intaddr shr 24 and 0xff).toByte()
                    // If this throws, addr stays null and is passed to JmDNS.create as it is.
                    addr = InetAddress.getByAddress(byteaddr)
                } catch (e: UnknownHostException) {
                    Log.w(TAG, String.format("getDeviceIpAddress Error: %s", e.message))
                }

                multicastLock =
                    wm.createMulticastLock(ZeroConfDiscovery::class.java.name).also {
                        // The lock is reference counted, so each acquire needs one release.
                        // stopZeroConfProbe releases it once before a new lock replaces it.
                        it.setReferenceCounted(true)
                        it.acquire()
                    }

                Log.i(TAG, "Starting ZeroConf probe....")
                jmDNS = JmDNS.create(addr, "galterel")
                // The handler only handles messages while it holds a JmDNS instance. Stopping
                // clears it, so delayed messages that arrive after a stop are dropped.
                resultsUpdateHandler.jmDNS = jmDNS
                jmDNS?.addServiceListener("_dssweb._tcp.local.", this)
            }
            .doOnNext { server ->

                // A server's answer with its apartment id takes the place of an earlier one without.
                if (servers.firstOrNull { it.ip == server.ip && it.apartmentId != null } == null) {
                    // Replaces every earlier entry for this IP; at this point none of them has an
                    // apartment id.
                    servers.removeAll { it.ip == server.ip }
                    servers.add(server)
                }
                // A found server links its apartment (if needed) and then runs the sync

                val disposables = dssConnectionService.disposables

                val apartmentId = server.apartmentId
                // Completable.never() never completes. A server without an apartment id, token or
                // matching apartment therefore never triggers its ServerSyncAction.
                val linkServer: Completable = if (apartmentId.isNullOrEmpty()) {
                    Completable.never()
                } else {
                    val token: Token? = AccountTokenRepository.getCurrentToken(dssConnectionService.accountService, null, 1)
                    val apartment = token?.getApartment(apartmentId)
                    if (token == null || apartment == null) {
                        Completable.never()
                    } else {
                        apartment.encryptedLocalToken
                        // An empty decrypted local token means this device is not yet registered
                        // as an application at the apartment.
                        if (apartment.getLocalToken(token.encryptor).isEmpty()) {
                            // No local token yet: register this device as application at the apartment
                            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                            val userGivenName: String? = try {
                                bluetoothAdapter?.name
                            } catch (e: SecurityException) {
                                null
                            }
                            val databaseName = try {
                                DeviceName.getDeviceName()
                            } catch (e: Exception) {
                                Log.d("dS-Connect", "DeviceName failure: $e")
                                "Unknown Android Model"
                            }
                            Log.d("dS-Connect", "DeviceNames: userGiven $userGivenName, database $databaseName")
                            // The Bluetooth adapter name is preferred. The SecurityException catch
                            // covers missing Bluetooth permission, and an empty or null name falls
                            // back to the model name.
                            val deviceName = if (userGivenName.isNullOrEmpty()) databaseName else userGivenName
                            val appName = dssConnectionService.context.getString(R.string.app_name)
                            // The token's name takes the form "<device name>: <app name>".
                            val applicationToken = ApplicationToken(
                                ApplicationTokenData(
                                    apartmentId,
                                    attributes = ApplicationTokenDataAttributes("$deviceName: $appName")
                                )
                            )
                            // A failed request becomes an empty token and so a never-completing
                            // link. A non-empty token is encrypted into the apartment and the
                            // account token is saved.
                            dssConnectionService.apartmentService.addServerToken(apartmentId, applicationToken)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .onErrorReturn { "" }
                                .concatMapCompletable { localToken ->
                                    if (localToken.isNotEmpty()) {
                                        apartment.encryptedLocalToken = token.encryptor.encrypt(localToken)
                                        dssConnectionService.accountService.saveToken(token)
                                        Completable.complete()
                                    } else {
                                        Completable.never()
                                    }
                                }
                        } else {
                            // The local token already exists, so the token is saved and linking
                            // completes at once.
                            dssConnectionService.accountService.saveToken(token)
                            Completable.complete()
                        }
                    }
                }

                // The subscription is kept in the LocalServerHandler's disposables together with
                // its other work.
                linkServer
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ServerSyncAction(dssConnectionService, server))
                    .let(disposables::add)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    override fun serviceResolved(event: ServiceEvent) {
        Log.i(TAG, String.format("serviceResolved(event=\n%s\n)", event.toString()))
        // The event travels in obj with what = -1. The 200 ms delay is applied on the handler's
        // thread.
        val updateMsg = Message.obtain(resultsUpdateHandler, -1, event)
        resultsUpdateHandler.sendMessageDelayed(updateMsg, 200)
    }

    /**
     * Removal is only logged; servers keeps the entry.
     */
    override fun serviceRemoved(event: ServiceEvent) {
        Log.i(TAG, String.format("serviceRemoved(event=\n%s\n)", event.toString()))
    }

    override fun serviceAdded(event: ServiceEvent) {
        Log.w(TAG, String.format("serviceAdded(event=\n%s\n)", event.toString()))
    }

    fun stopZeroConfProbe() {
        Log.i(TAG, "Stopping ZeroConf Probe...")
        // JmDNS is cleared only after the listener is removed and close has been attempted. A
        // failing close is printed and does not stop the cleanup.
        jmDNS?.also {
            it.removeServiceListener("_dssweb._tcp.local.", this)
            it.unregisterAllServices()
            try {
                it.close()
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            }
            jmDNS = null
        }
        if (::resultsUpdateHandler.isInitialized) {
            resultsUpdateHandler.jmDNS = null
        }
        multicastLock?.also {
            it.release()
            multicastLock = null
        }
    }

    /**
     * Handles messages on the Looper of the thread that created it and emits discovered servers on
     * the shared subject.
     */
    class ResultsHandler(val serverSubject: PublishSubject<DsLocalServer>) : Handler() {
        var jmDNS: JmDNS? = null
        override fun handleMessage(msg: Message) {
            msg.obj?.apply {
                // Ignores events while no probe is running.
                jmDNS?.also { it ->
                    val event = this as ServiceEvent
                    Log.d(TAG, "Discovered service: message: $event")
                    val infoIp = event.info.inet4Addresses
                    if (infoIp.isEmpty()) {
                        return
                    }
                    val strIp = infoIp[0].toString()
                    if (strIp.isEmpty()) {
                        return
                    }
                    val ip = strIp.substringAfter("/")
                    // which apartment the homeserver contains
                    val apartmentId = event.info.getPropertyString("apartment")
                    val dssFoundServer = event.run {
                        // The server URL is always built as HTTPS on port 8080 from the resolved
                        // IP.
                        DsLocalServer(
                            name = name,
                            info = "https://$ip:8080",
                            ip = ip,
                            apartmentId = apartmentId
                        )
                    }
                    Log.i(TAG, "Found Service: name: ${dssFoundServer.name}, url: ${dssFoundServer.info}")

                    serverSubject.onNext(dssFoundServer)
                }
            }
        }

        companion object {
            private val TAG = ZeroConfDiscovery::class.java.simpleName
        }
    }

    companion object {
        private val TAG = ZeroConfDiscovery::class.java.simpleName
    }

}
