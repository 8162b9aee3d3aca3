package testing

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import core.AppContextHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Until the app's Dagger component is in the build: an Application whose one component answers
 * Hilt's builders and entry points, hands each screen to [inject] and makes the view models of
 * [viewModels]. The screens' own Hilt bases run as in the app; the context holder is set as
 * RecoveryApplication sets it.
 */
class FakeHiltApp : Application(), GeneratedComponentManager<Any> {
    var inject: (Any) -> Unit = {}
    var viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = emptyMap()
    private var handle = SavedStateHandle()

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = this
    }

    private val builders = listOf(
        ActivityRetainedComponentBuilder::class.java, ActivityComponentBuilder::class.java,
        FragmentComponentBuilder::class.java, ViewModelComponentBuilder::class.java,
    )

    /** A builder of one kind: it keeps the saved state it is given and builds [component]. */
    private fun builder(type: Class<*>): Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "build" -> component
            "savedStateHandle" -> proxy.also { handle = args[0] as SavedStateHandle }
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> type.simpleName
            else -> proxy
        }
    }

    private val component: Any by lazy {
        val hilt = listOf(
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint::class.java,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint::class.java,
            ActivityRetainedComponent::class.java, ActivityComponent::class.java,
            FragmentComponent::class.java, ViewModelComponent::class.java,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java, GeneratedComponent::class.java,
        )
        val injectors = listOf(
            "melbenex.app.recoverall.ui.iap.IapPremiumActivityComponent",
            "melbenex.app.recoverall.ui.setting.BaseSettingFragmentInjector",
            "melbenex.app.recoverall.ui.setting.SettingFragmentInjector",
            "melbenex.app.recoverall.ui.dialog.DialogRateListener",
            "melbenex.app.recoverall.ui.dialog.DialogFeedbackListener",
        ).mapNotNull { runCatching { Class.forName(it) }.getOrNull() }
        Proxy.newProxyInstance(javaClass.classLoader, (hilt + injectors).toTypedArray()) { proxy, method, args ->
            when {
                method.declaringClass in injectors -> inject(args[0]).let { null }
                method.returnType in builders -> builder(method.returnType)
                method.name == "getHiltInternalFactoryFactory" -> factoryFactory(builder(ViewModelComponentBuilder::class.java))
                method.name == "getHiltViewModelMap" ->
                    viewModels.entries.associate { (type, create) -> type.name to Provider { create(handle) } }
                method.name == "getHiltViewModelAssistedMap" -> emptyMap<String, Any>()
                method.name == "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
                method.name == "getActivityRetainedLifecycle" -> RetainedLifecycleImpl()
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args[0]
                method.name == "toString" -> "FakeHiltComponent"
                else -> null
            }
        }
    }

    private fun factoryFactory(builder: Any): Any =
        DefaultViewModelFactories.InternalFactoryFactory::class.java
            .getDeclaredConstructor(Set::class.java, ViewModelComponentBuilder::class.java)
            .apply { isAccessible = true }
            .newInstance(viewModels.keys.map { it.name }.toSet(), builder)

    override fun generatedComponent(): Any = component
}

/** A plain activity that hosts Hilt fragments and dialogs under [FakeHiltApp]. */
class FakeHiltHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = (application as FakeHiltApp).generatedComponent()
}
