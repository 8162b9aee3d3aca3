package melbenex.app.recoverall.screens

import ads.factory.AdTracker
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.internal.GeneratedComponentManager
import melbenex.recoveryapp.admob.GoogleAdmobManager
import melbenex.recoveryapp.admob.GoogleOpenAdManager
import melbenex.recoveryapp.billing.InAppPurchase
import melbenex.recoveryapp.data.FirebaseRemoteConfigService
import melbenex.recoveryapp.data.RemoteConfigRepoImpl
import melbenex.recoveryapp.local.SharePrefLocal
import java.lang.reflect.Proxy
import javax.inject.Inject
import javax.inject.Provider

/**
 * Application for the screen tests while the app's Dagger component is out of the build: it
 * answers the Hilt bases' component lookups and fills each screen's @Inject fields with the app's
 * own services (remote config with its defaults, the ad manager, billing answering unpaid).
 */
class ScreenTestApp : Application(), GeneratedComponentManager<Any> {
    val prefs by lazy { SharePrefLocal(this) }
    val remoteConfig by lazy { RemoteConfigRepoImpl(this, FirebaseRemoteConfigService(Moshi.Builder().build())) }
    val adManager by lazy { GoogleAdmobManager(this, remoteConfig, prefs) }
    private val services by lazy {
        listOf(prefs, remoteConfig, adManager, AdTracker(), InAppPurchase(prefs, this),
            GoogleOpenAdManager(adManager, this, remoteConfig).also { it.sharePrefLocal = prefs })
    }
    private val component by lazy { component(null) }

    override fun generatedComponent(): Any = component

    private fun service(type: Class<*>): Any = services.first { type.isInstance(it) }

    private fun inject(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            type.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }.forEach {
                it.isAccessible = true
                it.set(target, service(it.type))
            }
            type = type.superclass
        }
    }

    private fun viewModel(name: String, handle: SavedStateHandle): ViewModel {
        val constructor = Class.forName(name).constructors.single()
        val args = constructor.parameterTypes.map { if (it == SavedStateHandle::class.java) handle else service(it) }
        return constructor.newInstance(*args.toTypedArray()) as ViewModel
    }

    private fun component(handle: SavedStateHandle?): Any =
        Proxy.newProxyInstance(classLoader, INTERFACES) { proxy, method, args ->
            when (method.name) {
                "retainedComponentBuilder", "activityComponentBuilder", "fragmentComponentBuilder" ->
                    builder(method.returnType, null)
                "getHiltInternalFactoryFactory" -> DefaultViewModelFactories_InternalFactoryFactory_Factory
                    .newInstance(VIEW_MODELS.toSet(), builder(ViewModelComponentBuilder::class.java, null) as ViewModelComponentBuilder)
                "getHiltViewModelMap" -> VIEW_MODELS.associateWith { Provider { viewModel(it, handle!!) } }
                "getHiltViewModelAssistedMap" -> emptyMap<String, Any>()
                "getActivityRetainedLifecycle" -> RetainedLifecycleImpl()
                "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "ScreenTestApp component"
                else -> inject(args[0]).let { null }
            }
        }

    /** A Hilt component builder: its setters return it, build() the component. */
    private fun builder(type: Class<*>, handle: SavedStateHandle?): Any =
        Proxy.newProxyInstance(classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "build" -> component(handle)
                "savedStateHandle" -> builder(type, args[0] as SavedStateHandle)
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> type.simpleName
                else -> proxy
            }
        }

    private companion object {
        val VIEW_MODELS = listOf(
            "melbenex.app.recoverall.ui.main.MainViewModel",
            "melbenex.app.recoverall.ui.main.home.ParentHomeViewModel",
        )

        /** Hilt's entry points and builders, and the screens' injector interfaces that are in the build. */
        val INTERFACES: Array<Class<*>> = listOf(
            "dagger.hilt.internal.GeneratedComponent",
            "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint",
            "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager\$ActivityRetainedLifecycleEntryPoint",
            "dagger.hilt.android.internal.managers.ActivityComponentManager\$ActivityComponentBuilderEntryPoint",
            "dagger.hilt.android.internal.managers.FragmentComponentManager\$FragmentComponentBuilderEntryPoint",
            "dagger.hilt.android.components.ActivityRetainedComponent",
            "dagger.hilt.android.components.ActivityComponent",
            "dagger.hilt.android.components.FragmentComponent",
            "dagger.hilt.android.components.ViewModelComponent",
            "dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories\$ActivityEntryPoint",
            "dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories\$FragmentEntryPoint",
            "dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ViewModelFactoriesEntryPoint",
            "dagger.hilt.android.flags.FragmentGetContextFix\$FragmentGetContextFixEntryPoint",
            "melbenex.app.recoverall.ui.splash.SplashScreenActivityInjector",
            "melbenex.app.recoverall.ui.language.BaseChangeLanguageActivityComponent",
            "melbenex.app.recoverall.ui.language.LanguageActivityComponent",
            "melbenex.app.recoverall.ui.language.SettingLanguageActivityComponent",
            "melbenex.app.recoverall.ui.intro.IntroAppActivityComponent",
            "melbenex.app.recoverall.ui.permission.TransActivityInjector",
            "melbenex.app.recoverall.ui.main.MainActivityComponent",
            "melbenex.app.recoverall.ui.main.home.ParentHomeFragmentComponent",
            "melbenex.app.recoverall.ui.main.home.HomeFragmentComponent",
            "melbenex.app.recoverall.ui.uninstall.UninstallActivity_GeneratedInjector",
            "melbenex.app.recoverall.ui.uninstall.UninstallConfirmFragment_GeneratedInjector",
            "melbenex.app.recoverall.ui.uninstall.UninstallReasonFragment_GeneratedInjector",
        ).mapNotNull { runCatching { Class.forName(it) }.getOrNull() }.toTypedArray()
    }
}
