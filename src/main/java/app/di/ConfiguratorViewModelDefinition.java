/*
 * Koin factory lambda that builds a fresh ConfiguratorFragmentViewModel whenever
 * ConfiguratorModuleInit's configurator definition is resolved.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.meltevik.pilot.configurator.viewmodel.ConfiguratorFragmentViewModel;

import configurator.ConfiguratorRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfiguratorViewModelDefinition extends Lambda<ConfiguratorFragmentViewModel> implements Function2<Scope, ParametersHolder, ConfiguratorFragmentViewModel> {
    public final ConfiguratorRepository repository;

	public ConfiguratorViewModelDefinition(ConfiguratorRepository repository) {
		super(2);
		this.repository = repository;
	}

	/**
	 * Resolves Application and SavedStateHandle by type from the calling scope, without qualifier
	 * or parameters, and Koin throws if either is undefined. It passes Dispatchers.Default rather
	 * than the IO dispatcher that the other ViewModel definitions here pass.
	 */
	@Override
	public ConfiguratorFragmentViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
		// the third constructor parameter is given its default value
		return new ConfiguratorFragmentViewModel(
			(Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
			(SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
			Dispatchers.getDefault()
		);
	}
}
