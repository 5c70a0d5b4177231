/*
 * Koin factory lambda that builds a new CGUFragmentViewModel each time the definition registered
 * in CGUModuleInit is resolved.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cgu.CGURepository;

import com.meltevik.pilot.cgu.viewmodel.fragment.CGUFragmentViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CGUViewModelDefinition extends Lambda<CGUFragmentViewModel> implements Function2<Scope, ParametersHolder, CGUFragmentViewModel> {
	public final CGURepository repository;

	public CGUViewModelDefinition(CGURepository repository) {
		super(2);
		this.repository = repository;
	}

	/**
	 * Pulls Application and SavedStateHandle from the resolving scope by type, with no qualifier
	 * or parameters, and passes the IO dispatcher as the third argument. Koin throws if the scope
	 * has no definition for either type.
	 */
	@Override
	public CGUFragmentViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
		// the third constructor parameter is given its default value
		return new CGUFragmentViewModel(
			(Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null),
			(SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null),
			Dispatchers.getIO()
		);
	}
}
