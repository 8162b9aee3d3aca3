package modules;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

/**
 * Calls AppModule's providers for the component, failing if one returns null.
 */
public final class AppModuleProviders {
  private AppModuleProviders() {
  }

  public static Moshi provideMoshi(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
