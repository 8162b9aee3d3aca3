/*
 * Reports whether the device's default network runs over Wi-Fi or cellular, answering false
 * whenever that cannot be determined.
 */
package util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkChecker{

    /** The name most callers use. */
    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Null when there is no default network, for example in airplane mode.
        val activeNetwork = connectivityManager.activeNetwork ?: return false

        val capabilities = try {
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        } catch (e: SecurityException) {
            e.printStackTrace()
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        // A network whose only transports are Ethernet, Bluetooth or others yields false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
