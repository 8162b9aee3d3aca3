/*
 * Declares the app's activity-level Hilt component. It implements Hilt's activity component, the
 * view-model and fragment-builder entry points, and one injector interface for each listed
 * activity, so a single component type can inject every one of those screens and hand out fragment
 * components. Dagger supplies the concrete subclass. An activity whose injector interface is
 * absent here can't be injected through it.
 */
package melbenex.app.recoverall;

import android.app.Activity;

import dagger.BindsInstance;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import melbenex.app.recoverall.ui.intro.IntroAppActivityComponent;
import melbenex.app.recoverall.ui.iap.IapPremiumActivityComponent;
import melbenex.app.recoverall.ui.iap.IapPremiumVnActivityComponent;
import melbenex.app.recoverall.ui.language.BaseChangeLanguageActivityComponent;
import melbenex.app.recoverall.ui.language.LanguageActivityComponent;
import melbenex.app.recoverall.ui.language.SettingLanguageActivityComponent;
import melbenex.app.recoverall.ui.main.MainActivityComponent;
import melbenex.app.recoverall.ui.permission.TransActivityInjector;
import melbenex.app.recoverall.ui.splash.SplashScreenActivityInjector;
import melbenex.app.recoverall.ui.uninstall.UninstallActivity_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, IapPremiumActivityComponent, IapPremiumVnActivityComponent, IntroAppActivityComponent, BaseChangeLanguageActivityComponent, LanguageActivityComponent, SettingLanguageActivityComponent, MainActivityComponent, TransActivityInjector, SplashScreenActivityInjector, UninstallActivity_GeneratedInjector {
  interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(@BindsInstance Activity activity);
  }
}
