package application;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import injectors.RecoveryApplication_GeneratedInjector;

/**
 * Application-scoped component: injects the application, holds the singletons and builds the
 * activity-retained components.
 */
public abstract class SingletonComponent implements dagger.hilt.components.SingletonComponent, RecoveryApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
