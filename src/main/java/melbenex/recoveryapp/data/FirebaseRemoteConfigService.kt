/*
 * Reads values from Firebase Remote Config and turns them into the app's config models, using
 * Moshi to parse JSON strings. A single FirebaseRemoteConfig instance is built lazily on first
 * use, with fetch settings and in-app defaults from an XML resource, and every method here shares
 * it. fetchConfig either fetches and activates new values or only activates ones fetched earlier,
 * and each getter then reads the active value for its own key. Getters fall back to null, or to an
 * empty list, when a value is blank, parses to null or fails to parse, so parse exceptions never
 * reach callers.
 */
package melbenex.recoveryapp.data

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import melbenex.recoveryapp.data.model.AdPlaceResponse
import melbenex.recoveryapp.data.model.AlbumDetailConfigResponse
import melbenex.recoveryapp.data.model.AppConfigNewResponse
import melbenex.recoveryapp.data.model.AppOpenAdConfigResponse
import melbenex.recoveryapp.data.model.ConsentConfigResponse
import melbenex.recoveryapp.data.model.HomeConfigResponse
import melbenex.recoveryapp.data.model.IapConfigResponse
import melbenex.recoveryapp.data.model.InterstitialAdConfigResponse
import melbenex.recoveryapp.data.model.IntroConfigResponse
import melbenex.recoveryapp.data.model.LanguageConfigResponse
import melbenex.recoveryapp.data.model.PrenventAdClickResponse
import melbenex.recoveryapp.data.model.RewardedAdConfigResponse
import melbenex.recoveryapp.data.model.RewardedInterstitialAdConfigResponse
import melbenex.recoveryapp.data.model.ScanConfigResponse
import melbenex.recoveryapp.data.model.ShortcutConfigResponse
import melbenex.recoveryapp.data.model.SplashConfigResponse
import javax.inject.Inject
import kotlin.reflect.KClass
import remoteconfig.RemoteKey

/**
 * Holds only the injected Moshi instance and the lazily built Remote Config client; each getter
 * creates its Moshi adapter on every call rather than caching it.
 */
class FirebaseRemoteConfigService @Inject constructor(
    private val moshi: Moshi
) {
    /**
     * Because of lazy, the settings and defaults below are applied only when fetchConfig or a
     * getter first touches this property, and the same instance is reused afterwards.
     */
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        val settings = remoteConfigSettings {
            // fetch timing, in seconds
            fetchTimeoutInSeconds = 30L
            // With a one-second minimum interval, fetchAndActivate reuses cached values only if
            // the last fetch was under a second ago, so nearly every call goes to the server.
            minimumFetchIntervalInSeconds = 1L
        }
        // Firebase.remoteConfig is the default app's shared instance, and apply configures it and
        // then returns that same instance as the lazy value.
        Firebase.remoteConfig.apply {
            // Both setters return Tasks, and their results are not read here.
            setConfigSettingsAsync(settings)
            // The XML defaults are what the getters see for any key that has no activated fetched
            // value, so a blank or missing default there leads to null or an empty list.
            setDefaultsAsync(R.xml.remote_config_default)
        }
    }

    /**
     * The active flag picks which of the two calls is made; either way the callback receives the
     * result of it.isSuccessful.
     */
    fun fetchConfig(active: Boolean, callback: (Boolean) -> Unit) {
        // fetchAndActivate fetches from the server (subject to the minimum interval) and then
        // activates, while activate only promotes values that an earlier fetch already stored;
        // getters read activated values only.
        if (active) remoteConfig.fetchAndActivate().addOnCompleteListener { callback(it.isSuccessful) }
        else remoteConfig.activate().addOnCompleteListener { callback(it.isSuccessful) }
    }

    /**
     * Parses the value under RemoteKey.StringList as a JSON array of strings. For example, a value
     * of ["a","b"] gives [a, b], a blank value or the JSON literal null gives an empty list, and
     * malformed JSON is caught and also gives an empty list.
     */
    fun getStringList(): List<String> {
        val config = remoteConfig
        return try {
            val value = config.getString(RemoteKey.StringList.key)
            if (value.isNotBlank()) {
                // A parameterized type is built because List<String> loses its element type at
                // runtime, and Moshi needs the full List<String> type to choose an element
                // adapter.
                moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java)).fromJson(value) ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            // Catches Moshi's parse errors such as JsonDataException as well as any other
            // exception thrown while reading, so this method always returns a list.
            emptyList()
        }
    }

    /**
     * Reads the value under RemoteKey.AppConfig and parses it as one JSON object. The when below
     * matches on type, which is fixed to AppConfigNewResponse::class, so none of the primitive
     * branches match and the else branch runs. The other single-object getters below follow this
     * same pattern.
     */
    fun getAppConfig(): AppConfigNewResponse? {
        val config = remoteConfig
        val key = RemoteKey.AppConfig.key
        val type: KClass<*> = AppConfigNewResponse::class
        // Each primitive branch would return a plain Remote Config value, and the final as? cast
        // would turn that into null because it is not an AppConfigNewResponse.
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                // A blank string gives null without calling Moshi; the JSON literal null also
                // gives null, because fromJson returns null for it.
                if (raw.isNotBlank()) moshi.adapter(AppConfigNewResponse::class.java).fromJson(raw) else null
            } catch (e: Exception) {
                // Only exceptions thrown inside this else branch are caught here, and the lazy
                // initialisation of remoteConfig above happens outside this try.
                null
            }
        }
        // The safe cast gives null rather than throwing when value is null or of another type, so
        // callers only need a null check.
        return value as? AppConfigNewResponse
    }

    /**
     * Same pattern as getAppConfig for RemoteKey.AppOpenAdConfig: blank, null-literal or
     * unparseable JSON gives null, and a valid object gives an AppOpenAdConfigResponse.
     */
    fun getAppOpenAdConfig(): AppOpenAdConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.AppOpenAdConfig.key
        val type: KClass<*> = AppOpenAdConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(AppOpenAdConfigResponse::class.java).fromJson(raw) else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? AppOpenAdConfigResponse
    }

    /**
     * Parses RemoteKey.AdPlacesPrimary as a JSON array of AdPlaceResponse objects. An empty array
     * [] gives an empty list just as a blank value or a parse failure does, so callers cannot tell
     * these cases apart.
     */
    fun getAdPlacesPrimary(): List<AdPlaceResponse> {
        val config = remoteConfig
        return try {
            val key = RemoteKey.AdPlacesPrimary.key
            val raw = config.getString(key)
            if (raw.isNotBlank()) {
                // The parameterized List<AdPlaceResponse> type lets Moshi parse each element with
                // the AdPlaceResponse adapter.
                moshi.adapter<List<AdPlaceResponse>>(
                        Types.newParameterizedType(
                                List::class.java,
                                AdPlaceResponse::class.java
                        )
                ).fromJson(raw) ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Same list parsing as getAdPlacesPrimary, but reads RemoteKey.AdPlacesSecondary; the two
     * lists are read and parsed separately.
     */
    fun getAdPlacesSecondary(): List<AdPlaceResponse> {
        val config = remoteConfig
        return try {
            val key = RemoteKey.AdPlacesSecondary.key
            val raw = config.getString(key)
            if (raw.isNotBlank()) {
                moshi.adapter<List<AdPlaceResponse>>(
                        Types.newParameterizedType(
                                List::class.java,
                                AdPlaceResponse::class.java
                        )
                ).fromJson(raw) ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Parses RemoteKey.HomeConfig into a HomeConfigResponse; the key, the adapter class and the
     * cast target must all name the same type, or the cast at the end turns a parsed value into
     * null.
     */
    fun getHomeConfig(): HomeConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.HomeConfig.key
        val type: KClass<*> = HomeConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                // The adapter is built from the class itself, so its fields follow whatever Moshi
                // adapter the HomeConfigResponse class resolves to.
                if (raw.isNotBlank()) moshi.adapter(HomeConfigResponse::class.java).fromJson(raw) else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? HomeConfigResponse
    }

    /**
     * Returns the IapConfigResponse parsed from RemoteKey.IapConfig, or null when the active value
     * is blank, is the literal null or cannot be parsed.
     */
    fun getIapConfig(): IapConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.IapConfig.key
        val type: KClass<*> = IapConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(IapConfigResponse::class.java).fromJson(raw) else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? IapConfigResponse
    }

    /**
     * Reads RemoteKey.InterstitialAdConfig through the same single-object path; if no value was
     * fetched and activated, the value from the XML defaults is parsed instead.
     */
    fun getInterstitialAdConfig(): InterstitialAdConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.InterstitialAdConfig.key
        val type: KClass<*> = InterstitialAdConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(InterstitialAdConfigResponse::class.java).fromJson(raw) else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? InterstitialAdConfigResponse
    }

    /**
     * Parses RemoteKey.IntroConfig into an IntroConfigResponse, with the usual null fallback on a
     * blank, null or malformed value.
     */
    fun getIntroConfig(): IntroConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.IntroConfig.key
        val type: KClass<*> = IntroConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(IntroConfigResponse::class.java).fromJson(raw) else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? IntroConfigResponse
    }

    /**
     * Parses RemoteKey.LanguageConfig; because the adapter is created on every call, repeated
     * calls parse the current active string again instead of returning a stored object.
     */
    fun getLanguageConfig(): LanguageConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.LanguageConfig.key
        val type: KClass<*> = LanguageConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(LanguageConfigResponse::class.java).fromJson(raw) else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? LanguageConfigResponse
    }

    /**
     * Reads RemoteKey.PreventAdClickConfig but parses and casts to PrenventAdClickResponse, so
     * those two names must stay paired when either one changes.
     */
    fun getPreventAdClickConfig(): PrenventAdClickResponse? {
        val config = remoteConfig
        val key = RemoteKey.PreventAdClickConfig.key
        val type: KClass<*> = PrenventAdClickResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(PrenventAdClickResponse::class.java).fromJson(raw) else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? PrenventAdClickResponse
    }

    /**
     * Parses RemoteKey.ConsentConfig into a ConsentConfigResponse; a missing value gives null, so
     * callers must choose what to do when no consent config exists.
     */
    fun getConsentConfig(): ConsentConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.ConsentConfig.key
        val type: KClass<*> = ConsentConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(ConsentConfigResponse::class.java).fromJson(raw)
                else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? ConsentConfigResponse
    }

    /**
     * Parses RemoteKey.RewardedAdConfig into a RewardedAdConfigResponse through the same blank
     * check, parse and safe cast.
     */
    fun getRewardedAdConfig(): RewardedAdConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.RewardedAdConfig.key
        val type: KClass<*> = RewardedAdConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(RewardedAdConfigResponse::class.java).fromJson(raw)
                else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? RewardedAdConfigResponse
    }

    /**
     * Parses RemoteKey.RewardedInterstitialAdConfig, which is separate from both the rewarded and
     * the interstitial keys above.
     */
    fun getRewardedInterstitialAdConfig(): RewardedInterstitialAdConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.RewardedInterstitialAdConfig.key
        val type: KClass<*> = RewardedInterstitialAdConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank())
                        // The blank check keeps an empty string away from Moshi, which would
                        // otherwise throw on it and end up in the catch anyway.
                        moshi.adapter(RewardedInterstitialAdConfigResponse::class.java).fromJson(raw)
                else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? RewardedInterstitialAdConfigResponse
    }

    /**
     * Third ad-place list, read from RemoteKey.AdPlacesTertiary with the same empty-list fallback
     * as the primary and secondary lists.
     */
    fun getAdPlacesTertiary(): List<AdPlaceResponse> {
        val config = remoteConfig
        return try {
            val key = RemoteKey.AdPlacesTertiary.key
            val raw = config.getString(key)
            if (raw.isNotBlank()) {
                moshi.adapter<List<AdPlaceResponse>>(
                        Types.newParameterizedType(
                                List::class.java,
                                AdPlaceResponse::class.java
                        )
                ).fromJson(raw) ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Parses RemoteKey.ScanConfig into a ScanConfigResponse, or gives null when the value is
     * blank, null or malformed.
     */
    fun getScanConfig(): ScanConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.ScanConfig.key
        val type: KClass<*> = ScanConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(ScanConfigResponse::class.java).fromJson(raw) else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? ScanConfigResponse
    }

    /**
     * Parses RemoteKey.ShortcutConfig into a ShortcutConfigResponse with the same null fallback.
     */
    fun getShortcutConfig(): ShortcutConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.ShortcutConfig.key
        val type: KClass<*> = ShortcutConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(ShortcutConfigResponse::class.java).fromJson(raw)
                else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? ShortcutConfigResponse
    }

    /**
     * Parses RemoteKey.SplashConfig; if it is called before fetchConfig has activated anything, it
     * returns the default from the XML resource parsed the same way.
     */
    fun getSplashConfig(): SplashConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.SplashConfig.key
        val type: KClass<*> = SplashConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(SplashConfigResponse::class.java).fromJson(raw) else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? SplashConfigResponse
    }

    /**
     * Parses RemoteKey.AlbumDetailConfig into an AlbumDetailConfigResponse; as with every
     * single-object getter here, an exception from Moshi is swallowed and shows up only as a null
     * result.
     */
    fun getAlbumDetailConfig(): AlbumDetailConfigResponse? {
        val config = remoteConfig
        val key = RemoteKey.AlbumDetailConfig.key
        val type: KClass<*> = AlbumDetailConfigResponse::class
        val value: Any? = when (type) {
            String::class -> config.getString(key)
            Int::class -> config.getLong(key).toInt()
            Boolean::class -> config.getBoolean(key)
            Float::class -> config.getDouble(key).toFloat()
            Double::class -> config.getDouble(key)
            Long::class -> config.getLong(key)
            else -> try {
                val raw = config.getString(key)
                if (raw.isNotBlank()) moshi.adapter(AlbumDetailConfigResponse::class.java).fromJson(raw)
                else null
            } catch (e: Exception) {
                null
            }
        }
        return value as? AlbumDetailConfigResponse
    }
}
