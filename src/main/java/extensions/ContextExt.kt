package extensions

import android.content.Context
import b9.ConnectionChecker
import utils.DeviceInfo

fun Context.countryCode(): String = DeviceInfo.getCountryCode(this)

/**
 * The receiver plays no part; only DeviceInfo's own state decides.
 */
fun Context.isVietnamese(): Boolean = DeviceInfo.isVietnamese()

/** The screens use this name for "storage access granted". */
fun Context.isConnected(): Boolean = ConnectionChecker.isGranted(this)
