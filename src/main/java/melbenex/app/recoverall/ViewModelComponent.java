package melbenex.app.recoverall;

import androidx.lifecycle.a0_2;

import builders.ViewModelBuilder;
import components.ViewModelLevelComponent;
import dagger.BindsInstance;
import generated.GeneratedComponent;
import viewmodel.ViewModelScope;

/**
 * ViewModel-scoped component. Its builder must be given both the saved-state handle and the
 * ViewModel scope before building.
 */
public abstract class ViewModelComponent implements ViewModelLevelComponent, dagger.hilt.android.internal.lifecycle.c_2.c_3, GeneratedComponent {
  interface ViewModelComponentBuilder extends ViewModelBuilder {
    @Override
    ViewModelBuilder bindSavedStateHandle(@BindsInstance a0_2 handle);

    @Override
    ViewModelBuilder bindViewModelScope(@BindsInstance ViewModelScope viewModelScope);
  }
}
