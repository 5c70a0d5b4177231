/*
 * Fills a Koin module: it includes the database and shared modules, then registers one factory
 * bean and six singleton beans in the root scope. One ServiceHolder created per invoke is shared
 * by all seven definitions. Nothing is instantiated here. Each singleton is built on its first
 * lookup and then cached, while each GatewayDiscover2 request gets a fresh object.
 */
package app.di;

import android.net.ConnectivityManager;
import android.os.Vibrator;

import kotlin.collections.CollectionsKt;
import config.DefaultConfig;
import core.ServiceHolder;
import androidx.browser.customtabs.CustomTabsIntent;
import org.koin.core.definition.BeanDefinition;
import discovery.GatewayDiscover2;
import kotlin.jvm.functions.Function1;
import app.gateway.GatewaysWishlist;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class SystemServicesModuleBlock extends Lambda implements Function1 {
    public static final SystemServicesModuleBlock INSTANCE = new SystemServicesModuleBlock();

    public SystemServicesModuleBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module $this$module = (Module) receiver;
        // Loading this module also loads the modules in its included list, so the database beans
        // and the shared module's beans come with it.
        Module[] moduleArr = {DatabaseModuleKt.databaseModule, SharedModuleKt.getSharedModule()};
        CollectionsKt.addAll($this$module.getIncludedModules(), moduleArr);
        // Created per invoke and captured by every definition below. ClientFactoryDefinition,
        // SupportedGatewayTypesDefinition, CustomTabsIntentDefinition, DefaultConfigDefinition and
        // SecurityRootCheckDefinition only null-check it.
        ServiceHolder holder = new ServiceHolder();
        ClientFactoryDefinition clientDefinition = new ClientFactoryDefinition(holder);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind means every lookup of GatewayDiscover2 runs ClientFactoryDefinition again.
        // There is no createdAtStart check because factories are never created eagerly.
        BeanDefinition clientBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GatewayDiscover2.class), null, clientDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(clientBean));
        SupportedGatewayTypesDefinition wishlistDefinition = new SupportedGatewayTypesDefinition(holder);
        // Singleton kind means the wishlist is built once, on first lookup, and shared.
        BeanDefinition wishlistBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GatewaysWishlist.class), null, wishlistDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory wishlistFactory = new SingleInstanceFactory<>(wishlistBean);
        $this$module.indexPrimaryType(wishlistFactory);
        // Read once and reused for every singleton below; systemServicesModule is built with
        // false, so in that module these branches are skipped.
        boolean createdAtStart = $this$module.get_createdAtStart();
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(wishlistFactory);
        }
        ConnectivityManagerDefinition connectivityDefinition = new ConnectivityManagerDefinition(holder);
        // Keyed by ConnectivityManager only, with no secondary types, so lookups must ask for that
        // exact class.
        BeanDefinition connectivityBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, connectivityDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory connectivityFactory = new SingleInstanceFactory<>(connectivityBean);
        $this$module.indexPrimaryType(connectivityFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(connectivityFactory);
        }
        VibratorDefinition vibratorDefinition = new VibratorDefinition(holder);
        BeanDefinition vibratorBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Vibrator.class), null, vibratorDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory vibratorFactory = new SingleInstanceFactory<>(vibratorBean);
        $this$module.indexPrimaryType(vibratorFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(vibratorFactory);
        }
        CustomTabsIntentDefinition customTabsDefinition = new CustomTabsIntentDefinition(holder);
        // Every caller receives this same CustomTabsIntent object.
        BeanDefinition customTabsBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CustomTabsIntent.class), null, customTabsDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory customTabsFactory = new SingleInstanceFactory<>(customTabsBean);
        $this$module.indexPrimaryType(customTabsFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(customTabsFactory);
        }
        DefaultConfigDefinition configDefinition = new DefaultConfigDefinition(holder);
        BeanDefinition configBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DefaultConfig.class), null, configDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory configFactory = new SingleInstanceFactory<>(configBean);
        $this$module.indexPrimaryType(configFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(configFactory);
        }
        // The qualifier keeps this Boolean bean apart from any other Boolean definition; lookups
        // must pass SECURITY_ROOT to reach it.
        StringQualifier qualifier = new StringQualifier("SECURITY_ROOT");
        SecurityRootCheckDefinition rootCheckDefinition = new SecurityRootCheckDefinition(holder);
        // Unlike the other beans, this one has a name qualifier as its third argument, alongside
        // the root scope qualifier.
        BeanDefinition rootCheckBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Boolean.class), qualifier, rootCheckDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory rootCheckFactory = new SingleInstanceFactory<>(rootCheckBean);
        $this$module.indexPrimaryType(rootCheckFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(rootCheckFactory);
        }
        return Unit.INSTANCE;
    }
}
