/*
 * Builds and wires the app's dependency graph as a tree of nested scopes: one singleton component
 * per build, activity-retained components below it, and activity, fragment and ViewModel
 * components below those. Each child component keeps references to its parents and reads shared
 * objects from the singleton component's provider fields, so a SharePrefLocal or
 * RemoteConfigRepoImpl handed to an activity, a fragment and a ViewModel is the same object.
 * Objects are created lazily through SwitchingProvider classes that pick a constructor by an
 * integer id. DoubleCheck wraps the singleton and retained providers so each builds its object at
 * most once. ViewModels are reached through a name-keyed provider map that the ViewModel factory
 * consults. Activities, fragments and dialogs receive their fields through member-injection
 * helpers that the component calls in a fixed order.
 */
package melbenex.app.recoverall;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;


import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import application.ApplicationInjector;
import application.SingletonComponent;

import openad.GoogleOpenAdManagerInjector;
import openad.OpenAdManagerFactory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import melbenex.app.recoverall.ui.dialog.DialogFeedbackApp;
import melbenex.app.recoverall.ui.dialog.DialogRateApp;
import melbenex.app.recoverall.ui.dialog.DialogRateAppInjector;
import melbenex.app.recoverall.ui.base.BaseSimpleActivityInjector;
import melbenex.app.recoverall.ui.iap.IapPremiumActivity;
import melbenex.app.recoverall.ui.iap.IapPremiumActivityMembersInjector;
import melbenex.app.recoverall.ui.iap.IapPremiumVnActivity;
import melbenex.app.recoverall.ui.iap.IapPremiumVnActivityMembersInjector;
import melbenex.app.recoverall.ui.intro.IntroAppActivity;
import melbenex.app.recoverall.ui.intro.IntroAppActivityMembersInjector;
import melbenex.app.recoverall.ui.language.BaseChangeLanguageActivity;
import melbenex.app.recoverall.ui.language.BaseChangeLanguageActivityMembersInjector;
import melbenex.app.recoverall.ui.language.LanguageActivity;
import melbenex.app.recoverall.ui.language.SettingLanguageActivity;
import melbenex.app.recoverall.ui.main.AppStorageViewModel;
import melbenex.app.recoverall.ui.main.AppStorageViewModelProvider;
import melbenex.app.recoverall.ui.main.MainActivity;
import melbenex.app.recoverall.ui.main.MainActivityMembersInjector;
import melbenex.app.recoverall.ui.main.MainViewModel;
import melbenex.app.recoverall.ui.main.MainViewModelProvider;
import melbenex.app.recoverall.ui.main.home.HomeFragment;
import melbenex.app.recoverall.ui.main.home.ParentHomeFragment;
import melbenex.app.recoverall.ui.main.home.ParentHomeViewModel;
import melbenex.app.recoverall.ui.main.home.ParentHomeViewModelProvider;
import melbenex.app.recoverall.ui.main.recovery.CompleteRestoreFragment;
import melbenex.app.recoverall.ui.main.recovery.CompleteScanFragment;
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppFragment;
import melbenex.app.recoverall.ui.main.recovery.RecoveryAppViewModel;
import melbenex.app.recoverall.ui.main.recovery.RecoveryViewModelNameFactory;
import melbenex.app.recoverall.ui.main.recovery.album.BaseAlbumRecoveryFragment;
import melbenex.app.recoverall.ui.main.recovery.albumdetail.BaseAlbumDetailRecoveryFragment;
import melbenex.app.recoverall.ui.main.recovery.detai.BaseDetailMelbeNexFragment;
import melbenex.app.recoverall.ui.main.recovery.detai.RecoveryDetailViewModel;
import melbenex.app.recoverall.ui.main.recovery.detai.RecoveryDetailViewModelNameProvider;
import melbenex.app.recoverall.ui.main.recovery.detai.photo.PhotoDetailRecoveryFragment;
import melbenex.app.recoverall.ui.main.recovery.list.BaseRecoveryFragment;
import melbenex.app.recoverall.ui.main.recovery.list.RecoveryViewModel;
import melbenex.app.recoverall.ui.main.recovery.list.RecoveryViewModelNameProvider;
import melbenex.app.recoverall.ui.main.restored.RestoredAppFragment;
import melbenex.app.recoverall.ui.main.restored.RestoredAppViewModel;
import melbenex.app.recoverall.ui.main.restored.detail.BaseRestoredDetailFileFragment;
import melbenex.app.recoverall.ui.main.restored.detail.RestoredDetailViewModel;
import melbenex.app.recoverall.ui.main.restored.detail.RestoredDetailViewModelKeyProvider;
import melbenex.app.recoverall.ui.main.restored.detail.photo.RestoredPhotoDetailFragment;
import melbenex.app.recoverall.ui.main.restored.list.BaseRestoredListFragment;
import melbenex.app.recoverall.ui.main.restored.list.RestoredListPagerFragment;
import melbenex.app.recoverall.ui.main.restored.list.RestoredListPagerViewModel;
import melbenex.app.recoverall.ui.main.restored.list.RestoredListPagerViewModelKeyProvider;
import melbenex.app.recoverall.ui.permission.TransActivity;
import melbenex.app.recoverall.ui.setting.BaseSettingFragment;
import melbenex.app.recoverall.ui.setting.ParentSettingViewModel;
import melbenex.app.recoverall.ui.setting.ParentSettingViewModelNameProvider;
import melbenex.app.recoverall.ui.setting.SettingFragment;
import melbenex.app.recoverall.ui.splash.SplashScreenActivity;
import melbenex.app.recoverall.ui.splash.SplashScreenActivity_MembersInjector;
import melbenex.app.recoverall.ui.uninstall.UninstallActivity;
import melbenex.app.recoverall.ui.uninstall.UninstallActivity_MembersInjector;
import melbenex.app.recoverall.ui.uninstall.UninstallConfirmFragment;
import melbenex.app.recoverall.ui.uninstall.UninstallReasonFragment;
import melbenex.recoveryapp.admob.GoogleAdmobManager;
import melbenex.recoveryapp.admob.GoogleOpenAdManager;
import melbenex.recoveryapp.billing.InAppPurchase;
import melbenex.recoveryapp.data.AnalyticsManagerRepoImpl;
import melbenex.recoveryapp.data.FirebaseRemoteConfigService;
import melbenex.recoveryapp.data.RemoteConfigRepoImpl;
import melbenex.recoveryapp.local.SharePrefLocal;
import melbenex.recoveryapp.ui.base.BaseAppFragmentInjector;
import melbenex.recoveryapp.ui.base.BaseDialogFragment;
import melbenex.recoveryapp.ui.base.BaseDialogFragmentMembersInjector;
import melbenex.recoveryapp.ui.base.BaseDialogNewFragment;
import melbenex.recoveryapp.ui.base.BaseDialogNewFragmentMembersInjector;
import melbenex.recoveryapp.ui.base.BaseFragmentMembersInjector;
import melbenex.recoveryapp.util.NetworkConnectionManager;

import app.ui.injection.InjectableFragment;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import modules.AppModule;
import modules.AppModuleProviders;
import ui.other.OtherFilesFragment;
import ui.photo.PhotoFilesFragment;
import albumother.AlbumOtherFragment;
import albumphoto.AlbumPhotoFragment;
import albumvideo.AlbumVideoFragment;
import otherlist.OtherListFragment;
import videolist.VideoListFragment;
import ads.factory.AdTracker;
import ui.video.VideoFilesFragment;
import viewmodelkey.ViewModelKeyProvider;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Entry point for the whole graph. The private constructor means the class is never instantiated,
 * and builder() is its only public member.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a fresh builder. Each build() on a builder creates an independent
   * SingletonComponentImpl, so two builds never share singletons.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * Collects the modules the singleton component needs. Only ApplicationContextModule can be set
   * from outside, and build() enforces that it was set.
   */
  public static final class ApplicationComponentBuilder {
    /**
     * No setter for this field appears in the builder, so build() always supplies a default
     * AppModule. That default is the module the Moshi binding reads.
     */
    private AppModule appModule;

    /**
     * This field is required. It stays null until applicationContextModule(...) is called, and
     * build() fails while it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private ApplicationComponentBuilder() {
    }

    /**
     * checkNotNull rejects a null module at the moment it is passed in, so a bad argument fails
     * here instead of later inside build(). Returning this allows chained calls.
     */
    public ApplicationComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Produces the root component. Calling build() twice on one builder yields two separate graphs
     * that share the same module objects but hold different singleton instances.
     */
    public SingletonComponent build() {
      // A missing AppModule is replaced with a new default instance, so callers never have to
      // supply one.
      if(appModule == null) {
      	this.appModule = new AppModule();
      }
      // ApplicationContextModule has no default. build() checks it was set through
      // applicationContextModule before it creates the singleton component.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The modules are handed over before any provider exists. The constructor's initialize step
      // then creates the lazy providers, and nothing is instantiated until a provider's get()
      // runs.
      return new SingletonComponentImpl(appModule, applicationContextModule);
    }
  }

  /**
   * Creates one ActivityRetainedComponentImpl per call to build(). Every retained component it
   * builds hangs off the same singleton component it was given.
   */
  private static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    /**
     * This field is required before build(). It stays null until savedStateHandleHolder(...) sets
     * it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // The null check runs at set time, so build() can only fail because the setter was never
      // called, not because null was passed.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // checkBuilderRequirement throws if the holder was never set. A retained component therefore
      // cannot be created without one.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponentImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds an activity-scoped component for one Activity. It carries both parent components so the
   * new component can reach singleton providers and can create ViewModel builders against the
   * retained scope.
   */
  private static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * This field is required. It is set through activity(...), and build() refuses to run while it
     * is null.
     */
    private Activity activity;

    private ActivityComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // This check fails build() when activity(...) was never called, which keeps
      // ActivityComponentImpl from being constructed without an Activity argument.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Builds a fragment-scoped component. It passes along all three ancestor components, so fragment
   * injection reads the singleton providers and the activity component's ViewModel factory.
   */
  private static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * This field is required and is set through fragment(...). A null argument is rejected at the
     * setter and an unset field is rejected in build().
     */
    private Fragment fragment;

    private FragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Builds one ViewModelComponentImpl. Both savedStateHandle and viewModelLifecycle must be set,
   * in either order, before build() succeeds.
   */
  private static final class ViewModelComponentBuilder implements ViewModelComponent.Builder {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * This is the handle passed into the ViewModel constructors that take one. It must be set
     * before build(), or build() throws.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both requirements are checked, so a missing handle or a missing lifecycle each produces
      // its own builder error before any component exists.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Serves ViewModels for one SavedStateHandle. It exposes ten providers through
   * getHiltViewModelMap, keyed by class name, and each provider builds its ViewModel from
   * singleton objects plus this component's handle.
   */
  private static final class ViewModelComponentImpl extends ViewModelComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Read at get() time by the SwitchingProvider cases that need a handle, namely MainViewModel,
     * ParentHomeViewModel, ParentSettingViewModel, RecoveryAppViewModel and RestoredAppViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * This self-reference is passed to the static nested SwitchingProvider so that provider can
     * read savedStateHandle, which it otherwise could not reach.
     */
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * These ViewModel providers are not wrapped in DoubleCheck, so every get() constructs a new
     * ViewModel instance. None of them cache.
     */
    private Provider<AppStorageViewModel> appStorageViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ParentHomeViewModel> parentHomeViewModelProvider;

    private Provider<ParentSettingViewModel> parentSettingViewModelProvider;

    private Provider<RecoveryAppViewModel> recoveryAppViewModelProvider;

    private Provider<RecoveryDetailViewModel> recoveryDetailViewModelProvider;

    private Provider<RecoveryViewModel> recoveryViewModelProvider;

    private Provider<RestoredAppViewModel> restoredAppViewModelProvider;

    private Provider<RestoredDetailViewModel> restoredDetailViewModelProvider;

    private Provider<RestoredListPagerViewModel> restoredListPagerViewModelProvider;

    private ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleProvider) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandleParam;

      // The parent references and the handle are assigned before initialize runs, so every
      // SwitchingProvider created there already sees final, non-null fields when its get() is
      // called.
      initialize(savedStateHandleParam, viewModelLifecycleProvider);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleProvider) {
      // The ids 0 through 9 must match the case labels in SwitchingProvider.get. Adding a
      // ViewModel means adding a field, a new id here, a case, a map entry in getHiltViewModelMap
      // and a name in ActivityComponentImpl.getViewModelKeys.
      this.appStorageViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.parentHomeViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.parentSettingViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.recoveryAppViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.recoveryDetailViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.recoveryViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.restoredAppViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.restoredDetailViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.restoredListPagerViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider. The raw Provider casts let
     * a Provider<MainViewModel> sit in a map typed Provider<ViewModel>.
     * builderWithExpectedSize(10) matches the ten put calls, and ImmutableMap's build() throws on
     * a duplicate key. A new map is created on every call.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(10).put("melbenex.app.recoverall.ui.main.AppStorageViewModel", ((Provider) appStorageViewModelProvider)).put("melbenex.app.recoverall.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("melbenex.app.recoverall.ui.main.home.ParentHomeViewModel", ((Provider) parentHomeViewModelProvider)).put("melbenex.app.recoverall.ui.setting.ParentSettingViewModel", ((Provider) parentSettingViewModelProvider)).put("melbenex.app.recoverall.ui.main.recovery.RecoveryAppViewModel", ((Provider) recoveryAppViewModelProvider)).put("melbenex.app.recoverall.ui.main.recovery.detai.RecoveryDetailViewModel", ((Provider) recoveryDetailViewModelProvider)).put("melbenex.app.recoverall.ui.main.recovery.list.RecoveryViewModel", ((Provider) recoveryViewModelProvider)).put("melbenex.app.recoverall.ui.main.restored.RestoredAppViewModel", ((Provider) restoredAppViewModelProvider)).put("melbenex.app.recoverall.ui.main.restored.detail.RestoredDetailViewModel", ((Provider) restoredDetailViewModelProvider)).put("melbenex.app.recoverall.ui.main.restored.list.RestoredListPagerViewModel", ((Provider) restoredListPagerViewModelProvider)).build();
    }

    /**
     * None of the ViewModels here use assisted construction, so an empty immutable map is
     * returned.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class stands in for all ten ViewModel bindings. The id chosen in initialize selects
     * which constructor get() calls, and the parent components supply the arguments.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Fixed at construction. It must be one of the case labels in get(), otherwise get() throws
       * AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatches on id. Each case builds a new object and casts it to T. The cast is
        // unchecked, so the id must correspond to the provider's declared type parameter.
        switch (id) {
          case 0: // melbenex.app.recoverall.ui.main.AppStorageViewModel
          // Unlike the other ViewModels, this one receives the Application from the context module
          // instead of the SavedStateHandle, along with the shared RemoteConfigRepoImpl singleton.
          return (T) new AppStorageViewModel(singletonComponentImpl.remoteConfigRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule));

          case 1: // melbenex.app.recoverall.ui.main.MainViewModel
          // Both arguments are shared. The repository is the singleton instance, and the handle is
          // this component's own, so each component's handle reaches only the ViewModels it
          // builds.
          return (T) new MainViewModel(singletonComponentImpl.remoteConfigRepoProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 2: // melbenex.app.recoverall.ui.main.home.ParentHomeViewModel
          return (T) new ParentHomeViewModel(singletonComponentImpl.remoteConfigRepoProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 3: // melbenex.app.recoverall.ui.setting.ParentSettingViewModel
          return (T) new ParentSettingViewModel(singletonComponentImpl.remoteConfigRepoProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 4: // melbenex.app.recoverall.ui.main.recovery.RecoveryAppViewModel
          return (T) new RecoveryAppViewModel(singletonComponentImpl.remoteConfigRepoProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 5: // melbenex.app.recoverall.ui.main.recovery.detai.RecoveryDetailViewModel
          // This ViewModel takes no constructor arguments, so it reads nothing from any component.
          return (T) new RecoveryDetailViewModel();

          case 6: // melbenex.app.recoverall.ui.main.recovery.list.RecoveryViewModel
          return (T) new RecoveryViewModel();

          case 7: // melbenex.app.recoverall.ui.main.restored.RestoredAppViewModel
          return (T) new RestoredAppViewModel(singletonComponentImpl.remoteConfigRepoProvider.get(), viewModelComponentImpl.savedStateHandle);

          case 8: // melbenex.app.recoverall.ui.main.restored.detail.RestoredDetailViewModel
          return (T) new RestoredDetailViewModel();

          case 9: // melbenex.app.recoverall.ui.main.restored.list.RestoredListPagerViewModel
          return (T) new RestoredListPagerViewModel();

          // Reached only if an id was assigned without a matching case. The id is included in the
          // error to show which binding was missing.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds state for an activity-retained scope. Its only binding is the memoized
   * ActivityRetainedLifecycle, and it creates builders for the activity components under it.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * Assigned once in initialize and then read by getActivityRetainedLifecycle.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonComponentImpl = singletonComponentImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck memoizes the first get(), so every call to getActivityRetainedLifecycle on
      // this component returns the same lifecycle object, while separate retained components get
      // separate objects.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the switching provider. Later calls return
      // the cached instance.
      return activityRetainedLifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A fresh builder is returned on each call, and every activity component built from it
      // shares this retained component as its parent.
      return new ActivityComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * A single-binding switching provider for the retained scope. Only id 0 is valid, and any
     * other id throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // lifecycle.ActivityRetainedLifecycle
          // Obtained from the retained lifecycle factory's static method. DoubleCheck around this
          // provider keeps it to one instance per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects activities and supplies the ViewModel factory for this activity. Every dependency it
   * hands out comes from the singleton component's providers, so all activities see the same
   * shared instances.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    /**
     * Each public inject method delegates to a private injectX2 method that sets the fields and
     * returns the instance. The public method discards that return value.
     */
    @Override
    public void injectIapPremiumActivity(IapPremiumActivity arg0) {
      injectIapPremiumActivity2(arg0);
    }

    @Override
    public void injectIapPremiumVnActivity(IapPremiumVnActivity arg0) {
      injectIapPremiumVnActivity2(arg0);
    }

    @Override
    public void inject(MainActivity arg0) {
      // The interface method is named inject, but it runs the MainActivity-specific helper, which
      // sets three members.
      injectMainActivity2(arg0);
    }

    @Override
    public void injectUninstallActivity(UninstallActivity arg0) {
      injectUninstallActivity2(arg0);
    }

    @Override
    public void injectSettingLanguageActivity(SettingLanguageActivity arg0) {
      injectSettingLanguageActivity2(arg0);
    }

    @Override
    public void injectBaseChangeLanguageActivity(BaseChangeLanguageActivity arg0) {
      injectBaseChangeLanguageActivity2(arg0);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity arg0) {
      injectLanguageActivity2(arg0);
    }

    /**
     * No members are set for TransActivity. The call returns without touching the instance.
     */
    @Override
    public void injectTransActivity(TransActivity arg0) {
    }

    @Override
    public void injectIntroAppActivity(IntroAppActivity arg0) {
      injectIntroAppActivity2(arg0);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity arg0) {
      injectSplashScreenActivity2(arg0);
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call creates a new fragment builder carrying this activity component, so fragments
      // attached to this activity resolve ViewModels through getHiltInternalFactoryFactory here.
      return new FragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Base-class members are set first, then the SplashScreenActivity-specific ones.
     * sharePrefLocalProvider is read twice, and because it is DoubleCheck-backed both fields
     * receive the same SharePrefLocal object.
     */
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      // The object passed to injectViewModel is the shared GoogleAdmobManager from
      // adRepositoryProvider. Its first get() may construct it with the context, the remote config
      // repository and the SharePrefLocal.
      BaseSimpleActivityInjector.injectViewModel(instance, singletonComponentImpl.adRepositoryProvider.get());
      // Requesting the open-ad manager can trigger a chain on first use: GoogleAdmobManager and
      // RemoteConfigRepoImpl are built if needed, then OpenAdManagerFactory.create runs, and then
      // SharePrefLocal is member-injected into the result.
      BaseSimpleActivityInjector.injectAdManager(instance, singletonComponentImpl.getGoogleOpenAdManagerProvider.get());
      BaseSimpleActivityInjector.injectRemoteConfig(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseSimpleActivityInjector.injectAnalytics(instance, singletonComponentImpl.adTrackerProvider.get());
      BaseSimpleActivityInjector.injectSharePrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      // injectSecondaryDependency receives the shared InAppPurchase singleton, built on first use
      // from SharePrefLocal and the application context.
      SplashScreenActivity_MembersInjector.injectSecondaryDependency(instance, singletonComponentImpl.inAppPurchaseProvider.get());
      SplashScreenActivity_MembersInjector.injectSharePrefLocal(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      return instance;
    }

    /**
     * Sets three members, in this order: SharePrefLocal, then the GoogleAdmobManager passed to
     * injectSettingsHelper, then the RemoteConfigRepoImpl passed to injectSecondaryHelper.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivityMembersInjector.injectSharePrefLocal(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      MainActivityMembersInjector.injectSettingsHelper(instance, singletonComponentImpl.adRepositoryProvider.get());
      MainActivityMembersInjector.injectSecondaryHelper(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      return instance;
    }

    /**
     * Sets six members. Going by the arguments passed, injectAnalyticsTracker receives the
     * InAppPurchase singleton and injectBillingManager receives the AnalyticsManagerRepoImpl
     * singleton.
     */
    private IapPremiumActivity injectIapPremiumActivity2(IapPremiumActivity instance) {
      IapPremiumActivityMembersInjector.injectAnalyticsTracker(instance, singletonComponentImpl.inAppPurchaseProvider.get());
      IapPremiumActivityMembersInjector.injectBillingManager(instance, singletonComponentImpl.analyticsManagerRepoProvider.get());
      IapPremiumActivityMembersInjector.injectSharePrefLocal(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      IapPremiumActivityMembersInjector.injectRemoteConfigManager(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      IapPremiumActivityMembersInjector.injectAdmobManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      // The NetworkConnectionManager is a singleton built from the application context, so every
      // premium screen shares one instance.
      IapPremiumActivityMembersInjector.injectNetworkConnectionManager(instance, singletonComponentImpl.networkConnectionManagerProvider.get());
      return instance;
    }

    /**
     * Mirrors injectIapPremiumActivity2 member for member, using the Vn activity's own injector
     * class, and receives the same singleton instances.
     */
    private IapPremiumVnActivity injectIapPremiumVnActivity2(IapPremiumVnActivity instance) {
      IapPremiumVnActivityMembersInjector.injectAnalyticsTracker(instance, singletonComponentImpl.inAppPurchaseProvider.get());
      IapPremiumVnActivityMembersInjector.injectBillingManager(instance, singletonComponentImpl.analyticsManagerRepoProvider.get());
      IapPremiumVnActivityMembersInjector.injectSharePrefLocal(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      IapPremiumVnActivityMembersInjector.injectRemoteConfigManager(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      IapPremiumVnActivityMembersInjector.injectAdmobManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      IapPremiumVnActivityMembersInjector.injectNetworkConnectionManager(instance, singletonComponentImpl.networkConnectionManagerProvider.get());
      return instance;
    }

    /**
     * Reuses the BaseChangeLanguageActivity injector, so LanguageActivity, SettingLanguageActivity
     * and BaseChangeLanguageActivity all receive the same five members in the same order.
     */
    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      BaseChangeLanguageActivityMembersInjector.injectSharePrefLocal(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseChangeLanguageActivityMembersInjector.injectAdmobManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseChangeLanguageActivityMembersInjector.injectRemoteConfigManager(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      // The object passed to injectLocaleManager is the AdTracker singleton from
      // adTrackerProvider.
      BaseChangeLanguageActivityMembersInjector.injectLocaleManager(instance, singletonComponentImpl.adTrackerProvider.get());
      // This is the second SharePrefLocal field on the activity. It is filled from the same
      // DoubleCheck provider, so it holds the same instance as injectSharePrefLocal.
      BaseChangeLanguageActivityMembersInjector.injectPreferences(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      return instance;
    }

    /**
     * Sets three members: SharePrefLocal, then the GoogleAdmobManager as the ads manager, then
     * RemoteConfigRepoImpl.
     */
    private IntroAppActivity injectIntroAppActivity2(IntroAppActivity instance) {
      IntroAppActivityMembersInjector.injectSharePrefLocal(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      IntroAppActivityMembersInjector.injectAdsManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      IntroAppActivityMembersInjector.injectRemoteConfigManager(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      return instance;
    }

    private BaseChangeLanguageActivity injectBaseChangeLanguageActivity2(
        BaseChangeLanguageActivity instance) {
      BaseChangeLanguageActivityMembersInjector.injectSharePrefLocal(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseChangeLanguageActivityMembersInjector.injectAdmobManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseChangeLanguageActivityMembersInjector.injectRemoteConfigManager(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseChangeLanguageActivityMembersInjector.injectLocaleManager(instance, singletonComponentImpl.adTrackerProvider.get());
      BaseChangeLanguageActivityMembersInjector.injectPreferences(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      return instance;
    }

    /**
     * Sets only two members: SharePrefLocal, and the GoogleAdmobManager passed to injectConfig.
     */
    private UninstallActivity injectUninstallActivity2(UninstallActivity instance) {
      UninstallActivity_MembersInjector.injectSharePrefLocal(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      UninstallActivity_MembersInjector.injectConfig(instance, singletonComponentImpl.adRepositoryProvider.get());
      return instance;
    }

    private SettingLanguageActivity injectSettingLanguageActivity2(SettingLanguageActivity instance) {
      BaseChangeLanguageActivityMembersInjector.injectSharePrefLocal(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseChangeLanguageActivityMembersInjector.injectAdmobManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseChangeLanguageActivityMembersInjector.injectRemoteConfigManager(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseChangeLanguageActivityMembersInjector.injectLocaleManager(instance, singletonComponentImpl.adTrackerProvider.get());
      BaseChangeLanguageActivityMembersInjector.injectPreferences(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      return instance;
    }

    /**
     * Collects the ten ViewModel names from their provider classes. ImmutableSet.of drops
     * duplicates, so if two providers returned the same string the set would hold fewer than ten
     * names. A new set is created on every call.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AppStorageViewModelProvider.getViewModelName(), MainViewModelProvider.getViewModelName(), ParentHomeViewModelProvider.getViewModelName(), ParentSettingViewModelNameProvider.resolveParentSettingViewModelName(), RecoveryViewModelNameFactory.provideViewModelName(), RecoveryDetailViewModelNameProvider.resolveViewModelName(), RecoveryViewModelNameProvider.resolveViewModelName(), ViewModelKeyProvider.getViewModelKey(), RestoredDetailViewModelKeyProvider.getViewModelKey(), RestoredListPagerViewModelKeyProvider.getViewModelKey());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory receives the key set and a new ViewModelComponentBuilder tied to this
      // activity's retained component. Each build() on that builder yields a separate
      // ViewModelComponentImpl with its own SavedStateHandle.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl));
    }
  }

  /**
   * Injects fragments and dialogs. It creates no objects of its own: every member comes from a
   * singleton provider, and ViewModel creation is delegated to the parent activity component.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    private final SingletonComponentImpl singletonComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * This self-reference is kept for parity with the other components. No method shown in this
     * class reads it.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    @Override
    public void injectBaseAlbumRecoveryFragment(BaseAlbumRecoveryFragment arg0) {
      injectBaseAlbumRecoveryFragment2(arg0);
    }

    @Override
    public void injectCompleteScanFragment(CompleteScanFragment arg0) {
      injectCompleteScanFragment2(arg0);
    }

    @Override
    public void injectBaseRestoredListFragment(BaseRestoredListFragment arg0) {
      injectBaseRestoredListFragment2(arg0);
    }

    @Override
    public void injectRestoredAppFragment(RestoredAppFragment arg0) {
      injectRestoredAppFragment2(arg0);
    }

    /**
     * The method name differs from the inject pattern, but it runs the DialogFeedbackApp helper,
     * which sets the dialog's base dependencies.
     */
    @Override
    public void onFeedback(DialogFeedbackApp arg0) {
      injectDialogFeedbackApp2(arg0);
    }

    @Override
    public void inject(BaseDialogFragment arg0) {
      injectBaseDialogFragment2(arg0);
    }

    @Override
    public void inject(BaseDialogNewFragment arg0) {
      injectBaseDialogNewFragment2(arg0);
    }

    @Override
    public void injectUninstallConfirmFragment(UninstallConfirmFragment arg0) {
      injectUninstallConfirmFragment2(arg0);
    }

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    @Override
    public void injectBaseRecoveryFragment(BaseRecoveryFragment arg0) {
      injectBaseRecoveryFragment2(arg0);
    }

    @Override
    public void injectBaseDetailMelbeNexFragment(BaseDetailMelbeNexFragment arg0) {
      injectBaseDetailMelbeNexFragment2(arg0);
    }

    @Override
    public void injectRestoredPhotoDetailFragment(RestoredPhotoDetailFragment arg0) {
      injectRestoredPhotoDetailFragment2(arg0);
    }

    @Override
    public void injectRestoredListPagerFragment(RestoredListPagerFragment arg0) {
      injectRestoredListPagerFragment2(arg0);
    }

    @Override
    public void inject(ParentHomeFragment arg0) {
      injectParentHomeFragment2(arg0);
    }

    @Override
    public void injectPhotoDetailRecoveryFragment(PhotoDetailRecoveryFragment arg0) {
      injectPhotoDetailRecoveryFragment2(arg0);
    }

    @Override
    public void injectBaseAlbumDetailRecoveryFragment(BaseAlbumDetailRecoveryFragment arg0) {
      injectBaseAlbumDetailRecoveryFragment2(arg0);
    }

    @Override
    public void injectBaseRestoredDetailFileFragment(BaseRestoredDetailFileFragment arg0) {
      injectBaseRestoredDetailFileFragment2(arg0);
    }

    @Override
    public void injectBaseSettingFragment(BaseSettingFragment arg0) {
      injectBaseSettingFragment2(arg0);
    }

    @Override
    public void injectSettingFragment(SettingFragment arg0) {
      injectSettingFragment2(arg0);
    }

    @Override
    public void injectRecoveryAppFragment(RecoveryAppFragment arg0) {
      injectRecoveryAppFragment2(arg0);
    }

    @Override
    public void onRate(DialogRateApp arg0) {
      injectDialogRateApp2(arg0);
    }

    @Override
    public void injectCompleteRestoreFragment(CompleteRestoreFragment arg0) {
      injectCompleteRestoreFragment2(arg0);
    }

    /**
     * The injectSheetA to injectSheetI methods each take a specific fragment type, and every one
     * runs the same five-member base fragment injection.
     */
    @Override
    public void injectSheetA(AlbumOtherFragment arg0) {
      injectSheetA2(arg0);
    }

    @Override
    public void injectSheetB(AlbumPhotoFragment arg0) {
      injectSheetB2(arg0);
    }

    @Override
    public void injectSheetC(AlbumVideoFragment arg0) {
      injectSheetC2(arg0);
    }

    @Override
    public void injectSheetD(OtherListFragment arg0) {
      injectSheetD2(arg0);
    }

    /**
     * The InjectableFragment handled by injectSheetE goes to injectInjectableFragment, which sets
     * the same five base members as the other Sheet fragments.
     */
    @Override
    public void injectSheetE(InjectableFragment arg0) {
      injectInjectableFragment(arg0);
    }

    @Override
    public void injectSheetF(VideoListFragment arg0) {
      injectSheetF2(arg0);
    }

    @Override
    public void injectSheetG(OtherFilesFragment arg0) {
      injectOtherFilesFragment(arg0);
    }

    @Override
    public void injectSheetH(PhotoFilesFragment arg0) {
      injectPhotoFilesFragment(arg0);
    }

    @Override
    public void injectSheetI(VideoFilesFragment arg0) {
      injectVideoFilesFragment(arg0);
    }

    @Override
    public void injectUninstallReasonFragment(UninstallReasonFragment arg0) {
      injectUninstallReasonFragment2(arg0);
    }

    /**
     * Delegating to the activity component means every fragment in an activity uses the same
     * ViewModel key set and builds ViewModel components under the same retained scope as its
     * activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The five-member pattern for BaseFragmentMembersInjector, repeated in each helper that uses
     * it: SharePrefLocal, then the GoogleAdmobManager passed twice (to injectNavigator and
     * injectAdManager), then RemoteConfigRepoImpl, then AdTracker. Because each provider is a
     * singleton, both ad-related fields receive the same object.
     */
    private RestoredListPagerFragment injectRestoredListPagerFragment2(
        RestoredListPagerFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      // This is a second get() on the same DoubleCheck provider, so it returns the same
      // GoogleAdmobManager that was just passed to injectNavigator.
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      // The object passed to injectViewModelFactory is the RemoteConfigRepoImpl singleton.
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private BaseRestoredDetailFileFragment injectBaseRestoredDetailFileFragment2(
        BaseRestoredDetailFileFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    /**
     * SettingFragment receives the five-member BaseFragmentMembersInjector set, while
     * BaseSettingFragment, handled separately below, receives the three-member
     * BaseAppFragmentInjector set.
     */
    private SettingFragment injectSettingFragment2(SettingFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    /**
     * The three-member BaseAppFragmentInjector pattern, shared with RestoredAppFragment,
     * RecoveryAppFragment and ParentHomeFragment: the GoogleAdmobManager as navigator, then
     * RemoteConfigRepoImpl, then SharePrefLocal. It has no ad manager field and no event tracker.
     */
    private BaseSettingFragment injectBaseSettingFragment2(BaseSettingFragment instance) {
      BaseAppFragmentInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseAppFragmentInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseAppFragmentInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      return instance;
    }

    /**
     * Base dialog dependencies are set before the dialog's own SharePrefLocal, which follows the
     * same base-then-subclass order as the activity helpers.
     */
    private DialogRateApp injectDialogRateApp2(DialogRateApp instance) {
      // The only argument passed to injectDependencies is the RemoteConfigRepoImpl singleton.
      BaseDialogNewFragmentMembersInjector.injectDependencies(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      DialogRateAppInjector.injectSharePrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      return instance;
    }

    private AlbumPhotoFragment injectSheetB2(AlbumPhotoFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private UninstallConfirmFragment injectUninstallConfirmFragment2(
        UninstallConfirmFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private AlbumOtherFragment injectSheetA2(AlbumOtherFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private RestoredPhotoDetailFragment injectRestoredPhotoDetailFragment2(
        RestoredPhotoDetailFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private BaseRestoredListFragment injectBaseRestoredListFragment2(
        BaseRestoredListFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private CompleteRestoreFragment injectCompleteRestoreFragment2(CompleteRestoreFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private UninstallReasonFragment injectUninstallReasonFragment2(UninstallReasonFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private BaseDetailMelbeNexFragment injectBaseDetailMelbeNexFragment2(
        BaseDetailMelbeNexFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private PhotoFilesFragment injectPhotoFilesFragment(PhotoFilesFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private PhotoDetailRecoveryFragment injectPhotoDetailRecoveryFragment2(
        PhotoDetailRecoveryFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    /**
     * BaseDialogNewFragment receives only RemoteConfigRepoImpl. DialogRateApp takes that same
     * member plus SharePrefLocal.
     */
    private BaseDialogNewFragment injectBaseDialogNewFragment2(BaseDialogNewFragment instance) {
      BaseDialogNewFragmentMembersInjector.injectDependencies(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      return instance;
    }

    private VideoFilesFragment injectVideoFilesFragment(VideoFilesFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private BaseAlbumDetailRecoveryFragment injectBaseAlbumDetailRecoveryFragment2(
        BaseAlbumDetailRecoveryFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private OtherListFragment injectSheetD2(OtherListFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private CompleteScanFragment injectCompleteScanFragment2(CompleteScanFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private InjectableFragment injectInjectableFragment(InjectableFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private AlbumVideoFragment injectSheetC2(AlbumVideoFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    /**
     * DialogFeedbackApp and BaseDialogFragment both receive only RemoteConfigRepoImpl, through
     * injectDialogDependencies.
     */
    private DialogFeedbackApp injectDialogFeedbackApp2(DialogFeedbackApp instance) {
      BaseDialogFragmentMembersInjector.injectDialogDependencies(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      return instance;
    }

    private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
      BaseDialogFragmentMembersInjector.injectDialogDependencies(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    /**
     * RestoredAppFragment uses the three-member app-fragment injector, not the five-member base
     * fragment one.
     */
    private RestoredAppFragment injectRestoredAppFragment2(RestoredAppFragment instance) {
      BaseAppFragmentInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseAppFragmentInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseAppFragmentInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      return instance;
    }

    private RecoveryAppFragment injectRecoveryAppFragment2(RecoveryAppFragment instance) {
      BaseAppFragmentInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseAppFragmentInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseAppFragmentInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      return instance;
    }

    private VideoListFragment injectSheetF2(VideoListFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private BaseRecoveryFragment injectBaseRecoveryFragment2(BaseRecoveryFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private OtherFilesFragment injectOtherFilesFragment(OtherFilesFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    private BaseAlbumRecoveryFragment injectBaseAlbumRecoveryFragment2(BaseAlbumRecoveryFragment instance) {
      BaseFragmentMembersInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      BaseFragmentMembersInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectAdManager(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonComponentImpl.adTrackerProvider.get());
      return instance;
    }

    /**
     * ParentHomeFragment uses the three-member app-fragment injector, while HomeFragment uses the
     * five-member base fragment injector.
     */
    private ParentHomeFragment injectParentHomeFragment2(ParentHomeFragment instance) {
      BaseAppFragmentInjector.injectNavigator(instance, singletonComponentImpl.adRepositoryProvider.get());
      BaseAppFragmentInjector.injectViewModelFactory(instance, singletonComponentImpl.remoteConfigRepoProvider.get());
      BaseAppFragmentInjector.injectSharedPrefs(instance, singletonComponentImpl.sharePrefLocalProvider.get());
      return instance;
    }
  }

  /**
   * Root of the graph. It owns the ten DoubleCheck providers that every child component reads, so
   * each of these types exists at most once per SingletonComponentImpl. It also injects the
   * application object.
   */
  private static final class SingletonComponentImpl extends SingletonComponent {
    /**
     * Read by the Moshi binding (id 3). It is always non-null because the builder substitutes a
     * default.
     */
    private final AppModule appModule;

    /**
     * Supplies the application context, and the Application object, to the bindings that need
     * them. The builder guarantees it is non-null.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * This self-reference is passed to each SwitchingProvider so they can read the sibling
     * provider fields when get() runs.
     */
    private final SingletonComponentImpl singletonComponentImpl = this;

    private Provider<AdTracker> adTrackerProvider;

    private Provider<AnalyticsManagerRepoImpl> analyticsManagerRepoProvider;

    private Provider<FirebaseRemoteConfigService> firebaseRemoteConfigServiceProvider;

    /**
     * This field holds the GoogleAdmobManager singleton. Activities and fragments pass it to
     * several differently named setters, for example adManager, navigator, config and
     * settingsHelper.
     */
    private Provider<GoogleAdmobManager> adRepositoryProvider;

    /**
     * Built through OpenAdManagerFactory and then member-injected. Reading it forces
     * GoogleAdmobManager and RemoteConfigRepoImpl to exist first.
     */
    private Provider<GoogleOpenAdManager> getGoogleOpenAdManagerProvider;

    private Provider<InAppPurchase> inAppPurchaseProvider;

    private Provider<Moshi> moshiProvider;

    private Provider<NetworkConnectionManager> networkConnectionManagerProvider;

    private Provider<RemoteConfigRepoImpl> remoteConfigRepoProvider;

    private Provider<SharePrefLocal> sharePrefLocalProvider;

    private SingletonComponentImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appModuleParam, applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order does not matter. Each provider only reads sibling fields inside get(),
      // and no get() can run until the constructor has assigned all ten. DoubleCheck caches the
      // first result per field.
      this.sharePrefLocalProvider = DoubleCheck.provider(new SwitchingProvider<SharePrefLocal>(singletonComponentImpl, 0));
      // The id does not follow field order. Moshi is id 3, and the ids only need to match the case
      // labels in SwitchingProvider.get.
      this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonComponentImpl, 3));
      this.firebaseRemoteConfigServiceProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfigService>(singletonComponentImpl, 2));
      this.remoteConfigRepoProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepoImpl>(singletonComponentImpl, 1));
      this.adRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GoogleAdmobManager>(singletonComponentImpl, 5));
      this.getGoogleOpenAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<GoogleOpenAdManager>(singletonComponentImpl, 4));
      this.inAppPurchaseProvider = DoubleCheck.provider(new SwitchingProvider<InAppPurchase>(singletonComponentImpl, 6));
      this.analyticsManagerRepoProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManagerRepoImpl>(singletonComponentImpl, 7));
      this.networkConnectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectionManager>(singletonComponentImpl, 8));
      this.adTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AdTracker>(singletonComponentImpl, 9));
    }

    /**
     * Called with the application object. The helper sets three singletons on it, and those reads
     * can trigger the first construction of most of the graph.
     */
    @Override
    public void injectRecoveryApplication(RecoveryApplication arg0) {
      injectRecoveryApplication2(arg0);
    }

    /**
     * Returning an empty set means no fragment is listed in this set.
     */
    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new retained-component builder rooted at this singleton component, so
      // all retained scopes share the same singletons.
      return new ActivityRetainedComponentBuilder(singletonComponentImpl);
    }

    /**
     * Trace of the first call: sharePrefLocal builds SharePrefLocal. remoteConfigRepo then builds
     * FirebaseRemoteConfigService, which builds Moshi from AppModule, and then
     * RemoteConfigRepoImpl. The open-ad manager then builds GoogleAdmobManager, reusing those two
     * objects, calls the factory, and injects SharePrefLocal.
     */
    private RecoveryApplication injectRecoveryApplication2(RecoveryApplication instance) {
      ApplicationInjector.injectSharePrefLocal(instance, sharePrefLocalProvider.get());
      ApplicationInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
      ApplicationInjector.injectGoogleOpenAdManager(instance, getGoogleOpenAdManagerProvider.get());
      return instance;
    }

    /**
     * Member injection applied after construction. The factory builds GoogleOpenAdManager from
     * three dependencies, and SharePrefLocal is set afterwards through
     * GoogleOpenAdManagerInjector.
     */
    private GoogleOpenAdManager injectGoogleOpenAdManager2(GoogleOpenAdManager instance) {
      GoogleOpenAdManagerInjector.injectSharePrefLocal(instance, sharePrefLocalProvider.get());
      return instance;
    }

    /**
     * Dispatches singleton creation by id. Every instance passes through a DoubleCheck wrapper set
     * up in initialize, so each case runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonComponentImpl;

      /**
       * Must match a case in get(), and must match the type parameter the provider was declared
       * with, because get() casts without checking.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // melbenex.recoveryapp.local.SharePrefLocal 
          // Built from the application context only, so it has no dependency on the other
          // singletons and can be created first.
          return (T) new SharePrefLocal(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 1: // melbenex.recoveryapp.data.RemoteConfigRepoImpl 
          // Needs FirebaseRemoteConfigService, which in turn needs Moshi. Calling get() on
          // remoteConfigRepoProvider the first time builds all three in that order.
          return (T) new RemoteConfigRepoImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), singletonComponentImpl.firebaseRemoteConfigServiceProvider.get());

          case 2: // melbenex.recoveryapp.data.FirebaseRemoteConfigService 
          return (T) new FirebaseRemoteConfigService(singletonComponentImpl.moshiProvider.get());

          case 3: // com.squareup.moshi.Moshi 
          // Moshi comes from a static provider method that receives the AppModule instance, which
          // the builder always supplies.
          return (T) AppModuleProviders.provideMoshi(singletonComponentImpl.appModule);

          case 4: // melbenex.recoveryapp.admob.GoogleOpenAdManager 
          // Created in two steps: OpenAdManagerFactory.create with GoogleAdmobManager, the context
          // and RemoteConfigRepoImpl, then injectGoogleOpenAdManager2 sets SharePrefLocal.
          // DoubleCheck caches the injected result.
          return (T) singletonComponentImpl.injectGoogleOpenAdManager2(OpenAdManagerFactory.create(singletonComponentImpl.adRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), singletonComponentImpl.remoteConfigRepoProvider.get()));

          case 5: // melbenex.recoveryapp.admob.GoogleAdmobManager 
          // Depends on the context, RemoteConfigRepoImpl and SharePrefLocal. The first get()
          // builds whichever of those are not yet cached.
          return (T) new GoogleAdmobManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), singletonComponentImpl.remoteConfigRepoProvider.get(), singletonComponentImpl.sharePrefLocalProvider.get());

          case 6: // melbenex.recoveryapp.billing.InAppPurchase 
          // Built from SharePrefLocal and the application context, and shared by the splash and
          // premium screens.
          return (T) new InAppPurchase(singletonComponentImpl.sharePrefLocalProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 7: // melbenex.recoveryapp.data.AnalyticsManagerRepoImpl 
          // This binding needs no constructor arguments, so creating it never pulls in other
          // singletons.
          return (T) new AnalyticsManagerRepoImpl();

          case 8: // melbenex.recoveryapp.util.NetworkConnectionManager 
          // Built from the application context alone.
          return (T) new NetworkConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 9: // tracking.AdTracker 
          // Created with no arguments, then cached by DoubleCheck, so every activity and fragment
          // that gets it shares one instance.
          return (T) new AdTracker();

          // Unreachable unless an id in initialize lacks a case. The offending id is reported in
          // the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
