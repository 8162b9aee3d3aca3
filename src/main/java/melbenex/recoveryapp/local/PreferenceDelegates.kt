package melbenex.recoveryapp.local

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over one preferences file. The key is given by [key], or is the property's
 * own name when left out.
 */
fun SharedPreferences.boolean(
    default: Boolean = false,
    key: (KProperty<*>) -> String = { it.name },
): ReadWriteProperty<Any, Boolean> = delegate(key, { k -> getBoolean(k, default) }, { k, v -> putBoolean(k, v) })

fun SharedPreferences.int(
    default: Int = 0,
    key: (KProperty<*>) -> String = { it.name },
): ReadWriteProperty<Any, Int> = delegate(key, { k -> getInt(k, default) }, { k, v -> putInt(k, v) })

fun SharedPreferences.long(
    default: Long = 0L,
    key: (KProperty<*>) -> String = { it.name },
): ReadWriteProperty<Any, Long> = delegate(key, { k -> getLong(k, default) }, { k, v -> putLong(k, v) })

private fun <T> SharedPreferences.delegate(
    key: (KProperty<*>) -> String,
    read: SharedPreferences.(String) -> T,
    write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T = read(key(property))

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        edit().write(key(property), value).apply()
    }
}
