/*
 * Koin definition that builds a new ScanFragmentViewModel from the Application and
 * SavedStateHandle held by the receiving scope, passing the IO dispatcher. Its parameters argument
 * is ignored.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.meltevik.pilot.scan.viewmodel.fragment.ScanFragmentViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import scan.ScanStateHolder;
import org.koin.core.scope.Scope;

public final class ScanViewModelDefinition extends Lambda implements Function2 {
    /**
     * Captured at construction; invoke only checks it for null.
     */
    public final ScanStateHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        Application application = (Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
        // Taken from the scope, not from the parameters argument; a scope without one makes invoke
        // fail.
        SavedStateHandle handle = (SavedStateHandle) viewModel.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
        this.$holder.getClass();
        // The third parameter is given its default value.
        return new ScanFragmentViewModel(application, handle, Dispatchers.getIO());
    }

    public ScanViewModelDefinition(ScanStateHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
