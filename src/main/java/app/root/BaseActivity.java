package app.root;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.meltevik.sweetpotato.appcompat.app.SweetActionBarConfigurable;
import com.meltevik.sweetpotato.appcompat.app.SweetActivityConfigurable;
import com.meltevik.sweetpotato.databinding.SweetBindingInflater;
import com.meltevik.sweetpotato.fragment.app.SweetFragment;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The app's activity: shows its binding {@code B} and hosts the fragment of {@link #fragmentClass()}
 * in the view {@link #fragmentPlaceholderId()}, with the activity intent's extras as arguments.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity
        implements SweetActivityConfigurable, SweetActionBarConfigurable {

    @Nullable
    private B viewBinding;

    @Nullable
    public B getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B binding = SweetBindingInflater.INSTANCE.inflate(this, getLayoutInflater(), null);
        if (binding instanceof ViewDataBinding) {
            ((ViewDataBinding) binding).setLifecycleOwner(this);
        }
        viewBinding = binding;
        setContentView(binding.getRoot());
        KClass<? extends SweetFragment<?, ?>> fragmentClass = fragmentClass();
        Integer placeholderId = fragmentPlaceholderId();
        // After a recreation the fragment manager restores the fragment itself; an activity the
        // redirector replaced (finishing already) shows none.
        if (savedInstanceState == null && !isFinishing() && fragmentClass != null && placeholderId != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(placeholderId, JvmClassMappingKt.getJavaClass(fragmentClass), getIntent().getExtras())
                    .commitNow();
        }
    }

    @Nullable
    @Override
    public KClass<? extends SweetFragment<?, ?>> fragmentClass() {
        return null;
    }

    @Nullable
    @Override
    public Integer fragmentPlaceholderId() {
        return null;
    }

    @Nullable
    @Override
    public ActionBarBehavior actionBarBehavior() {
        return ActionBarBehavior.None;
    }

    /**
     * With {@link ActionBarBehavior#Up}, the Up button goes back.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home && actionBarBehavior() == ActionBarBehavior.Up) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
