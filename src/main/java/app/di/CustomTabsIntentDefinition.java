/*
 * Koin definition for a CustomTabsIntent tinted with an app color. It is bound as a singleton, so
 * every caller gets the same intent object and any later change to its extras reaches all of them.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;

import com.hager.hagerpilot.R;

import androidx.core.content.ContextCompat;
import core.ServiceHolder;
import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class CustomTabsIntentDefinition extends Lambda implements Function2 {
    public final ServiceHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        this.$holder.getClass();
        // OR-ing with 0xff000000 forces the alpha byte to fully opaque, so 0x00123456 becomes
        // 0xff123456, while the RGB bytes stay as the resource gives them.
        Integer argb = ContextCompat.getColor(context, R.color.hgs_ui_toolkit_congress_blue) | 0xff000000;
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        Bundle extras = new Bundle();
        if (argb != null) {
            extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", argb.intValue());
        }
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.putExtras(extras);
        return customTabsIntent;
    }

    public CustomTabsIntentDefinition(ServiceHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
