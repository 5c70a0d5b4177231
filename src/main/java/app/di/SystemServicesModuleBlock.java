package app.di;

import android.net.ConnectivityManager;
import android.os.Vibrator;

import collections.CollectionsKt;
import config.DefaultConfig;
import core.ServiceHolder;
import customtabs.CustomTabsIntent;
import definition.BeanDefinition;
import discovery.DiscoveryClient;
import functions.Function1;
import app.gateway.GatewaysWishlist;
import instance.FactoryInstanceFactory;
import instance.SingleInstanceFactory;
import internal.Lambda;
import internal.Reflection;
import lang.Unit;
import modules.Module;
import qualifier.StringQualifier;
import registry.ScopeRegistry;

/**
 * Registers system services, configuration and the root check in the root scope, and includes
 * databaseModule.
 */
public final class SystemServicesModuleBlock extends Lambda implements Function1 {
    public static final SystemServicesModuleBlock INSTANCE = new SystemServicesModuleBlock();

    public SystemServicesModuleBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module $this$module = (Module) receiver;
        Module[] moduleArr = {DatabaseModuleKt.databaseModule};
        // Including databaseModule here means loading this module also loads the database
        // bindings, so callers need not list it.
        CollectionsKt.addAll($this$module.includedModules, moduleArr);
        ServiceHolder holder = new ServiceHolder();
        ClientFactoryDefinition clientDefinition = new ClientFactoryDefinition(holder);
        StringQualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
        // last argument: 1 = single, 2 = factory
        BeanDefinition clientBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DiscoveryClient.class), null, clientDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory<>(clientBean));
        SupportedGatewayTypesDefinition wishlistDefinition = new SupportedGatewayTypesDefinition(holder);
        BeanDefinition wishlistBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GatewaysWishlist.class), null, wishlistDefinition, 1);
        SingleInstanceFactory wishlistFactory = new SingleInstanceFactory<>(wishlistBean);
        $this$module.indexPrimaryType(wishlistFactory);
        // Read once. It decides eager creation for every single below.
        boolean createdAtStart = $this$module._createdAtStart;
        if (createdAtStart) {
            // With eager creation, the wishlist is built at startup instead of on the first
            // request.
            $this$module.prepareForCreationAtStart(wishlistFactory);
        }
        ConnectivityManagerDefinition connectivityDefinition = new ConnectivityManagerDefinition(holder);
        BeanDefinition connectivityBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, connectivityDefinition, 1);
        SingleInstanceFactory connectivityFactory = new SingleInstanceFactory<>(connectivityBean);
        $this$module.indexPrimaryType(connectivityFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(connectivityFactory);
        }
        VibratorDefinition vibratorDefinition = new VibratorDefinition(holder);
        BeanDefinition vibratorBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Vibrator.class), null, vibratorDefinition, 1);
        SingleInstanceFactory vibratorFactory = new SingleInstanceFactory<>(vibratorBean);
        $this$module.indexPrimaryType(vibratorFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(vibratorFactory);
        }
        // As a single, the custom tab intent and its toolbar color are built once and then shared.
        CustomTabsIntentDefinition customTabsDefinition = new CustomTabsIntentDefinition(holder);
        BeanDefinition customTabsBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(CustomTabsIntent.class), null, customTabsDefinition, 1);
        SingleInstanceFactory customTabsFactory = new SingleInstanceFactory<>(customTabsBean);
        $this$module.indexPrimaryType(customTabsFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(customTabsFactory);
        }
        DefaultConfigDefinition configDefinition = new DefaultConfigDefinition(holder);
        BeanDefinition configBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DefaultConfig.class), null, configDefinition, 1);
        SingleInstanceFactory configFactory = new SingleInstanceFactory<>(configBean);
        $this$module.indexPrimaryType(configFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(configFactory);
        }
        // Consumers must ask for Boolean with this exact "SECURITY_ROOT" qualifier. An unqualified
        // Boolean lookup refers to a different binding.
        StringQualifier qualifier = new StringQualifier("SECURITY_ROOT");
        SecurityRootCheckDefinition rootCheckDefinition = new SecurityRootCheckDefinition(holder);
        BeanDefinition rootCheckBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(Boolean.class), qualifier, rootCheckDefinition, 1);
        SingleInstanceFactory rootCheckFactory = new SingleInstanceFactory<>(rootCheckBean);
        $this$module.indexPrimaryType(rootCheckFactory);
        if (createdAtStart) {
            // When eager creation is on, the root check runs at startup.
            $this$module.prepareForCreationAtStart(rootCheckFactory);
        }
        return Unit.INSTANCE;
    }
}
