package modules;

import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import javax.inject.Singleton;

/**
 * Application-wide bindings that no class constructor provides.
 */
@Module
@InstallIn(SingletonComponent.class)
public class AppModule {
  /**
   * The remote config models carry their checked-in JSON adapters (@JsonClass), which Moshi finds
   * by name, so the plain builder is enough.
   */
  @Provides
  @Singleton
  public Moshi provideMoshi() {
    return new Moshi.Builder().build();
  }
}
