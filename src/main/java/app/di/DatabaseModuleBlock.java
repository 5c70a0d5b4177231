package app.di;

import com.meltevik.pilot.core.db.PilotDatabase;

import core.DatabaseHolder;
import app.device.db.DeviceDao;
import app.device.db.GatewayDao;
import app.device.db.InstallationDao;
import app.device.db.ItemRequestSource;
import app.device.db.ListRequestSource;
import app.device.db.RequestSource;
import definition.BeanDefinition;
import functions.Function1;
import instance.SingleInstanceFactory;
import internal.Lambda;
import internal.Reflection;
import lang.Unit;
import modules.Module;
import qualifier.StringQualifier;
import registry.ScopeRegistry;

/**
 * Registers the database and its DAOs as singles in the root scope. All definitions share one
 * DatabaseHolder.
 */
public final class DatabaseModuleBlock extends Lambda implements Function1 {
    public static final DatabaseModuleBlock INSTANCE = new DatabaseModuleBlock();

    public DatabaseModuleBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module $this$module = (Module) receiver;
        DatabaseHolder holder = new DatabaseHolder();
        PilotDatabaseDefinition databaseDefinition = new PilotDatabaseDefinition(holder);
        StringQualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
        // last argument: 1 = single, 2 = factory
        BeanDefinition databaseBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PilotDatabase.class), null, databaseDefinition, 1);
        SingleInstanceFactory databaseFactory = new SingleInstanceFactory<>(databaseBean);
        $this$module.indexPrimaryType(databaseFactory);
        // Read once. The same eager-creation choice applies to every single in this module.
        boolean createdAtStart = $this$module._createdAtStart;
        if (createdAtStart) {
            // When the module is created at start, the database is built at startup instead of on
            // the first request.
            $this$module.prepareForCreationAtStart(databaseFactory);
        }
        // Consumers request the bound type, not the definition class name: PilotDaoDefinition
        // serves GatewayDao here.
        PilotDaoDefinition gatewayDaoDefinition = new PilotDaoDefinition(holder);
        BeanDefinition gatewayDaoBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(GatewayDao.class), null, gatewayDaoDefinition, 1);
        SingleInstanceFactory gatewayDaoFactory = new SingleInstanceFactory<>(gatewayDaoBean);
        $this$module.indexPrimaryType(gatewayDaoFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(gatewayDaoFactory);
        }
        // Each DAO is also a single, so it is taken from the database once and then reused. This
        // one is bound as DeviceDao.
        PilotSyncDaoDefinition deviceDaoDefinition = new PilotSyncDaoDefinition(holder);
        BeanDefinition deviceDaoBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(DeviceDao.class), null, deviceDaoDefinition, 1);
        SingleInstanceFactory deviceDaoFactory = new SingleInstanceFactory<>(deviceDaoBean);
        $this$module.indexPrimaryType(deviceDaoFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(deviceDaoFactory);
        }
        // PilotLogDaoDefinition is bound as ItemRequestSource.
        PilotLogDaoDefinition itemSourceDefinition = new PilotLogDaoDefinition(holder);
        BeanDefinition itemSourceBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ItemRequestSource.class), null, itemSourceDefinition, 1);
        SingleInstanceFactory itemSourceFactory = new SingleInstanceFactory<>(itemSourceBean);
        $this$module.indexPrimaryType(itemSourceFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(itemSourceFactory);
        }
        // PilotSettingsDaoDefinition is bound as ListRequestSource.
        PilotSettingsDaoDefinition listSourceDefinition = new PilotSettingsDaoDefinition(holder);
        BeanDefinition listSourceBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ListRequestSource.class), null, listSourceDefinition, 1);
        SingleInstanceFactory listSourceFactory = new SingleInstanceFactory<>(listSourceBean);
        $this$module.indexPrimaryType(listSourceFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(listSourceFactory);
        }
        // PrimaryDaoDefinition returns primaryDao(), bound here as RequestSource.
        PrimaryDaoDefinition requestSourceDefinition = new PrimaryDaoDefinition(holder);
        BeanDefinition requestSourceBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(RequestSource.class), null, requestSourceDefinition, 1);
        SingleInstanceFactory requestSourceFactory = new SingleInstanceFactory<>(requestSourceBean);
        $this$module.indexPrimaryType(requestSourceFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(requestSourceFactory);
        }
        // SecondaryDaoDefinition returns secondaryDao(), bound here as InstallationDao.
        SecondaryDaoDefinition installationDaoDefinition = new SecondaryDaoDefinition(holder);
        BeanDefinition installationDaoBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(InstallationDao.class), null, installationDaoDefinition, 1);
        SingleInstanceFactory installationDaoFactory = new SingleInstanceFactory<>(installationDaoBean);
        $this$module.indexPrimaryType(installationDaoFactory);
        if (createdAtStart) {
            $this$module.prepareForCreationAtStart(installationDaoFactory);
        }
        return Unit.INSTANCE;
    }
}
