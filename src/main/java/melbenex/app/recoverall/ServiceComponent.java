package melbenex.app.recoverall;

import builders.ServiceBuilder;
import components.ServiceLevelComponent;
import dagger.BindsInstance;
import dagger.hilt.android.internal.managers.g_2;
import generated.GeneratedComponent;

/**
 * Service-scoped component, created through a builder that binds the service instance.
 */
public abstract class ServiceComponent implements ServiceLevelComponent, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, GeneratedComponent {
  interface ServiceComponentBuilder extends ServiceBuilder {
    @Override
    ServiceBuilder bindService(@BindsInstance g_2 service);
  }
}
