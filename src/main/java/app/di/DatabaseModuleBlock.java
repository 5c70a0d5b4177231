/*
 * Registers the database and its data-access objects with a Koin module, each as a root-scope
 * singleton. One DatabaseHolder is created per invoke and handed to all six definitions. Nothing
 * is built here: each definition runs on its first lookup. PrimaryDaoDefinition and
 * SecondaryDaoDefinition resolve PilotDatabase from the scope at that time, so the database exists
 * before their values regardless of the registration order below.
 */
package app.di;

import com.meltevik.pilot.core.db.PilotDatabase;

import database.DatabaseHolder;
import app.device.db.DeviceDao;
import app.device.db.GatewayDao;
import app.device.db.InstallationDao;
import app.device.db.ItemRequestSource;
import app.device.db.ListRequestSource;
import app.device.db.RequestSource;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class DatabaseModuleBlock extends Lambda implements Function1 {
    /**
     * A stateless shared instance, which databaseModule passes to the module builder.
     */
    public static final DatabaseModuleBlock INSTANCE = new DatabaseModuleBlock();

    public DatabaseModuleBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver is the module being filled; invoke adds definitions to it and returns Unit.
        Module $this$module = (Module) receiver;
        // A new holder is made per invoke, so building a second module from this block gives its
        // definitions a different holder.
        DatabaseHolder holder = new DatabaseHolder();
        PilotDatabaseDefinition databaseDefinition = new PilotDatabaseDefinition(holder);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The arguments are the root scope qualifier, the primary type used as the lookup key, no
        // name qualifier, the definition, singleton kind, and no secondary types. The database is
        // therefore found only by asking for PilotDatabase itself.
        BeanDefinition databaseBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PilotDatabase.class), null, databaseDefinition, Kind.Singleton, CollectionsKt.emptyList());
        // A single-instance factory creates the value on the first request and returns that same
        // object afterwards.
        SingleInstanceFactory databaseFactory = new SingleInstanceFactory<>(databaseBean);
        // Indexes the factory under PilotDatabase with no qualifier in the root scope.
        $this$module.indexPrimaryType(databaseFactory);
        // Read once and reused for every bean below; databaseModule is built with false, so in
        // that module the eager-creation branches are skipped and all six beans are created
        // lazily.
        boolean createdAtStart = $this$module.get_createdAtStart();
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(databaseFactory);
        }
        PilotDaoDefinition gatewayDaoDefinition = new PilotDaoDefinition(holder);
        // Each following block repeats the same steps for one more type (definition, singleton
        // bean, index, optional eager creation); only the class key and the definition change.
        BeanDefinition gatewayDaoBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GatewayDao.class), null, gatewayDaoDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory gatewayDaoFactory = new SingleInstanceFactory<>(gatewayDaoBean);
        $this$module.indexPrimaryType(gatewayDaoFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(gatewayDaoFactory);
        }
        PilotSyncDaoDefinition deviceDaoDefinition = new PilotSyncDaoDefinition(holder);
        BeanDefinition deviceDaoBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DeviceDao.class), null, deviceDaoDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory deviceDaoFactory = new SingleInstanceFactory<>(deviceDaoBean);
        $this$module.indexPrimaryType(deviceDaoFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(deviceDaoFactory);
        }
        PilotLogDaoDefinition itemSourceDefinition = new PilotLogDaoDefinition(holder);
        BeanDefinition itemSourceBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ItemRequestSource.class), null, itemSourceDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory itemSourceFactory = new SingleInstanceFactory<>(itemSourceBean);
        $this$module.indexPrimaryType(itemSourceFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(itemSourceFactory);
        }
        PilotSettingsDaoDefinition listSourceDefinition = new PilotSettingsDaoDefinition(holder);
        // Bound under ListRequestSource alone; with no secondary types, a request for any other
        // type does not reach this bean.
        BeanDefinition listSourceBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ListRequestSource.class), null, listSourceDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory listSourceFactory = new SingleInstanceFactory<>(listSourceBean);
        $this$module.indexPrimaryType(listSourceFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(listSourceFactory);
        }
        // PrimaryDaoDefinition returns requestSource(), bound here as RequestSource.
        PrimaryDaoDefinition requestSourceDefinition = new PrimaryDaoDefinition(holder);
        BeanDefinition requestSourceBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RequestSource.class), null, requestSourceDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory requestSourceFactory = new SingleInstanceFactory<>(requestSourceBean);
        $this$module.indexPrimaryType(requestSourceFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(requestSourceFactory);
        }
        // SecondaryDaoDefinition returns installationDao(), bound here as InstallationDao.
        SecondaryDaoDefinition installationDaoDefinition = new SecondaryDaoDefinition(holder);
        BeanDefinition installationDaoBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(InstallationDao.class), null, installationDaoDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory installationDaoFactory = new SingleInstanceFactory<>(installationDaoBean);
        $this$module.indexPrimaryType(installationDaoFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(installationDaoFactory);
        }
        return Unit.INSTANCE;
    }
}
