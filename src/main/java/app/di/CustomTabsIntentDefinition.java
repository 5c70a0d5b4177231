package app.di;

import android.content.Context;
import android.os.Bundle;

import com.hager.hagerpilot.R;

import content.ContextCompat;
import core.ServiceHolder;
import customtabs.CustomTabsIntent;
import functions.Function2;
import internal.Lambda;
import internal.Reflection;
import scope.Scope;

/**
 * Builds the CustomTabsIntent with the congress-blue toolbar. As a single, the color is read once
 * and kept.
 */
public final class CustomTabsIntentDefinition extends Lambda implements Function2 {
    public final ServiceHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        Context context = (Context) $this$single.a(null, Reflection.getOrCreateKotlinClass(Context.class), null);
        this.$holder.getClass();
        // unused read; it only makes sure ContextCompat is loaded
        Object initTrigger = ContextCompat.a;
        // ORing 0xff000000 forces full opacity. For example, 0x00123456 becomes 0xff123456.
        Integer argb = ContextCompat.Api23Impl.getColor(context, R.color.hgs_ui_toolkit_congress_blue) | 0xff000000;
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        Bundle extras = new Bundle();
        // argb is boxed from an int, so it is never null here and the toolbar color extra is
        // always set.
        if (argb != null) {
            extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", argb.intValue());
        }
        builder.c = extras;
        return builder.build();
    }

    public CustomTabsIntentDefinition(ServiceHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
