package com.meltevik.sweetpotato.appcompat.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.meltevik.sweetpotato.databinding.SweetBindingInflater;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Shows its binding, starts {@link #onRetrieveModelCustom()}, then hands
 * {@link #onRetrieveModelCustomOver(Runnable)} the runnable that marks the splash as done and
 * opens the app's launcher activity.
 */
public abstract class SweetSplashscreenActivity<A extends SweetActivityAggregate, B extends ViewBinding>
        extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    private static final Map<Class<?>, Boolean> initialized = new HashMap<>();

    @Nullable
    private B viewBinding;

    @Nullable
    public B getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = SweetBindingInflater.INSTANCE.inflate(this, getLayoutInflater(), null);
        setContentView(viewBinding.getRoot());
        onRetrieveModelCustom();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isFinishing() && !isDestroyed()) {
                onRetrieveModelCustomOver(this::leave);
            }
        });
    }

    private void leave() {
        markAsInitialized(JvmClassMappingKt.getKotlinClass(getClass()), true);
        Intent launcher = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launcher != null && launcher.getComponent() != null
                && !getClass().getName().equals(launcher.getComponent().getClassName())) {
            startActivity(launcher);
        }
        finish();
    }

    /**
     * Called on the main thread when the splash is created: starts what the splash waits for.
     */
    public void onRetrieveModelCustom() {
    }

    /**
     * Called on the main thread after {@link #onRetrieveModelCustom()}, once the splash is shown; running
     * {@code finishRunnable} leaves the splash.
     */
    public void onRetrieveModelCustomOver(Runnable finishRunnable) {
        finishRunnable.run();
    }

    public static void markAsInitialized(KClass<?> splashClass, boolean done) {
        synchronized (initialized) {
            initialized.put(JvmClassMappingKt.getJavaClass(splashClass), done);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Null while the splash of {@code splashClass} was never marked.
         */
        @Nullable
        public Boolean isInitialized(KClass<?> splashClass) {
            synchronized (initialized) {
                return initialized.get(JvmClassMappingKt.getJavaClass(splashClass));
            }
        }
    }
}
