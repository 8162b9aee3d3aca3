/*
 * Turns the system's default-network callbacks into a cold flow of booleans; each value is
 * recomputed by NetworkChecker.isNetworkAvailable rather than taken from the callback's network.
 * Each collector registers its own callback and unregisters it when collection ends.
 * distinctUntilChanged drops repeats, so a loss and a regain that leave availability unchanged
 * emit nothing.
 */
package melbenex.recoveryapp.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import util.network.NetworkChecker

/**
 * Connectivity as a flow: the current state when collection starts, then each change, true when
 * a network is usable (NetworkChecker's rule).
 */
@Singleton
class NetworkConnectionManager @Inject constructor(private val context: Context) {

    val availability: Flow<Boolean> = callbackFlow {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkChecker.isNetworkAvailable(context))
            }

            override fun onLost(network: Network) {
                trySend(NetworkChecker.isNetworkAvailable(context))
            }
        }
        // Sent before registering, so a collector gets a value even if no callback ever fires.
        trySend(NetworkChecker.isNetworkAvailable(context))
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
