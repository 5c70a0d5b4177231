/*
 * Builds one shared VIEW Intent per app screen, each naming an activity class inside the running
 * app's own package. The Context needed for that package name comes from Koin through a
 * synchronized Lazy, resolved on first read and cached for every later target. Each nested target
 * class creates its single instance when that class is first initialized, so only targets that are
 * touched ever build an Intent. ActivityIntents itself serves as the KoinComponent the lookup
 * resolves against.
 */
package app.pilot.account;

import android.content.Context;
import android.content.Intent;

import jvm.Intrinsics;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ActivityIntents implements KoinComponent {
    /**
     * Initializing ActivityIntents only creates the Lazy; no Koin lookup happens until getValue.
     * SYNCHRONIZED makes concurrent first reads share one lookup.
     */
    public static final Lazy contextLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActivityContextLookup(new ActivityIntents()));

    @Override // koin.KoinComponent
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Each target's intent points at the running app's package and at the class named by joining
     * both arguments with a dot. For example, "com.meltevik.pilot.scan" and "ScanActivity" give
     * "com.meltevik.pilot.scan.ScanActivity". The first argument only prefixes the class name;
     * the application package comes from the Context.
     */
    public abstract static class ActivityTarget {
        public final Intent intent;

        /**
         * With an explicit class set, Android starts that component directly, so the VIEW action
         * plays no part in choosing the activity.
         */
        public ActivityTarget(String packageName, String activityClassName) {
            // The intent is built once and held in a final field, so every user of a target's
            // instance shares it. Intents are mutable, so extras or flags one caller adds stay
            // there for the next caller. setClassName does not check that the class exists: a
            // wrong name only fails when the activity is started.
            this.intent = new Intent("android.intent.action.VIEW").setClassName(((Context) contextLazy.getValue()).getPackageName(), packageName + "." + activityClassName);
            // setClassName returns the same Intent, so this check passes; the string is only the
            // failure message.
            Intrinsics.checkNotNullExpressionValue("Intent(Intent.ACTION_VIE\u2026$localActivityClassName\")", this.intent);
        }

        /**
         * If the Context lookup throws while instance is being created, this class's
         * initialization fails and later uses of it throw NoClassDefFoundError, even once Koin is
         * running.
         */
        public static final class AccountActivityTarget extends ActivityTarget {
            /**
             * Creating instance reads the lazy Context, so the first use of any target needs Koin
             * to be running.
             */
            public static final AccountActivityTarget instance = new AccountActivityTarget();

            /**
             * The constructor is public, so a caller can build another AccountActivityTarget with
             * its own separate Intent; only instance is shared.
             */
            public AccountActivityTarget() {
                // Shares the settings prefix with SettingsActivityTarget; the two activities must
                // sit in one package.
                super("com.meltevik.pilot.settings", "AccountActivity");
            }
        }

        public static final class AddServerActivityTarget extends ActivityTarget {
            public static final AddServerActivityTarget instance = new AddServerActivityTarget();

            public AddServerActivityTarget() {
                // Same home prefix as AllGatewaysActivityTarget and PilotHomeActivityTarget, so
                // these three activities must live in one package.
                super("com.meltevik.pilot.home", "AddServerActivity");
            }
        }

        public static final class AllGatewaysActivityTarget extends ActivityTarget {
            public static final AllGatewaysActivityTarget instance = new AllGatewaysActivityTarget();

            public AllGatewaysActivityTarget() {
                super("com.meltevik.pilot.home", "AllGatewaysActivity");
            }
        }

        public static final class CguActivityTarget extends ActivityTarget {
            public static final CguActivityTarget instance = new CguActivityTarget();

            public CguActivityTarget() {
                // The class name string is uppercase CGU while this type says Cgu; class names are
                // case-sensitive, so the string must match the activity's declared name exactly.
                super("com.meltevik.pilot.cgu", "CGUActivity");
            }
        }

        public static final class ConfiguratorActivityTarget extends ActivityTarget {
            public static final ConfiguratorActivityTarget instance = new ConfiguratorActivityTarget();

            public ConfiguratorActivityTarget() {
                // ConfiguratorActivityTarget and LoginActivityTarget share this configurator
                // prefix.
                super("com.meltevik.pilot.configurator", "ConfiguratorActivity");
            }
        }

        public static final class DetectionStepsActivityTarget extends ActivityTarget {
            public static final DetectionStepsActivityTarget instance = new DetectionStepsActivityTarget();

            public DetectionStepsActivityTarget() {
                // The scan prefix is shared by three targets: this one, PermissionActivityTarget
                // and ScanActivityTarget.
                super("com.meltevik.pilot.scan", "DetectionStepsActivity");
            }
        }

        public static final class WelleRixActivityTarget extends ActivityTarget {
            public static final WelleRixActivityTarget instance = new WelleRixActivityTarget();

            public WelleRixActivityTarget() {
                // The two diagnostic targets use the same prefix and differ only in the class
                // name.
                super("com.meltevik.pilot.diagnostic", "WelleRixActivity");
            }
        }

        public static final class WelleRixStepActivityTarget extends ActivityTarget {
            public static final WelleRixStepActivityTarget instance = new WelleRixStepActivityTarget();

            public WelleRixStepActivityTarget() {
                super("com.meltevik.pilot.diagnostic", "WelleRixStepActivity");
            }
        }

        public static final class DisclaimerActivityTarget extends ActivityTarget {
            public static final DisclaimerActivityTarget instance = new DisclaimerActivityTarget();

            public DisclaimerActivityTarget() {
                // The cgu prefix serves four targets: CguActivityTarget, this one,
                // GdprActivityTarget and OnBoardingActivityTarget.
                super("com.meltevik.pilot.cgu", "DisclaimerActivity");
            }
        }

        public static final class GdprActivityTarget extends ActivityTarget {
            public static final GdprActivityTarget instance = new GdprActivityTarget();

            public GdprActivityTarget() {
                // Like CGUActivity, GDPR is written in capitals here and must match the declared
                // class name exactly.
                super("com.meltevik.pilot.cgu", "GDPRActivity");
            }
        }

        public static final class LauncherActivityTarget extends ActivityTarget {
            public static final LauncherActivityTarget instance = new LauncherActivityTarget();

            public LauncherActivityTarget() {
                // The only target under the launcher prefix.
                super("com.meltevik.pilot.launcher", "LauncherActivity");
            }
        }

        public static final class LoginActivityTarget extends ActivityTarget {
            public static final LoginActivityTarget instance = new LoginActivityTarget();

            public LoginActivityTarget() {
                // LoginActivity is resolved under the configurator prefix, not under settings with
                // AccountActivity.
                super("com.meltevik.pilot.configurator", "LoginActivity");
            }
        }

        public static final class MenuActivityTarget extends ActivityTarget {
            public static final MenuActivityTarget instance = new MenuActivityTarget();

            public MenuActivityTarget() {
                // Unlike the other home targets, this prefix has an extra segment before home, so
                // it names a different package from PilotHomeActivityTarget's.
                super("com.meltevik.pilot.tyne.home", "MenuActivity");
            }
        }

        public static final class ModifyProductDescriptionActivityTarget extends ActivityTarget {
            public static final ModifyProductDescriptionActivityTarget instance = new ModifyProductDescriptionActivityTarget();

            public ModifyProductDescriptionActivityTarget() {
                // Same prefix as ProductEventHistoryPagerActivityTarget and
                // ProtectionRoomsAppliancesActivityTarget.
                super("com.meltevik.pilot.afdd", "ModifyProductDescriptionActivity");
            }
        }

        public static final class OnBoardingActivityTarget extends ActivityTarget {
            public static final OnBoardingActivityTarget instance = new OnBoardingActivityTarget();

            public OnBoardingActivityTarget() {
                // The fourth cgu target, alongside CguActivityTarget, DisclaimerActivityTarget and
                // GdprActivityTarget.
                super("com.meltevik.pilot.cgu", "OnBoardingActivity");
            }
        }

        public static final class PermissionActivityTarget extends ActivityTarget {
            public static final PermissionActivityTarget instance = new PermissionActivityTarget();

            public PermissionActivityTarget() {
                super("com.meltevik.pilot.scan", "PermissionActivity");
            }
        }

        public static final class PilotHomeActivityTarget extends ActivityTarget {
            public static final PilotHomeActivityTarget instance = new PilotHomeActivityTarget();

            public PilotHomeActivityTarget() {
                // Same home prefix as AddServerActivityTarget and AllGatewaysActivityTarget.
                super("com.meltevik.pilot.home", "PilotHomeActivity");
            }
        }

        public static final class ProductEventHistoryPagerActivityTarget extends ActivityTarget {
            public static final ProductEventHistoryPagerActivityTarget instance = new ProductEventHistoryPagerActivityTarget();

            public ProductEventHistoryPagerActivityTarget() {
                super("com.meltevik.pilot.afdd", "ProductEventHistoryPagerActivity");
            }
        }

        public static final class ProtectionRoomsAppliancesActivityTarget extends ActivityTarget {
            public static final ProtectionRoomsAppliancesActivityTarget instance = new ProtectionRoomsAppliancesActivityTarget();

            public ProtectionRoomsAppliancesActivityTarget() {
                super("com.meltevik.pilot.afdd", "ProtectionRoomsAppliancesActivity");
            }
        }

        public static final class PushToTestActivityTarget extends ActivityTarget {
            public static final PushToTestActivityTarget instance = new PushToTestActivityTarget();

            public PushToTestActivityTarget() {
                // The update prefix is shared by four targets: this one,
                // RecommendationsActivityTarget, TransferActivityTarget and UpdateActivityTarget.
                super("com.meltevik.pilot.update", "PushToTestActivity");
            }
        }

        public static final class RecommendationsActivityTarget extends ActivityTarget {
            public static final RecommendationsActivityTarget instance = new RecommendationsActivityTarget();

            public RecommendationsActivityTarget() {
                super("com.meltevik.pilot.update", "RecommendationsActivity");
            }
        }

        public static final class ScanActivityTarget extends ActivityTarget {
            public static final ScanActivityTarget instance = new ScanActivityTarget();

            public ScanActivityTarget() {
                // Same scan prefix as DetectionStepsActivityTarget and PermissionActivityTarget.
                super("com.meltevik.pilot.scan", "ScanActivity");
            }
        }

        public static final class SettingsActivityTarget extends ActivityTarget {
            public static final SettingsActivityTarget instance = new SettingsActivityTarget();

            public SettingsActivityTarget() {
                // Same settings prefix as AccountActivityTarget.
                super("com.meltevik.pilot.settings", "SettingsActivity");
            }
        }

        public static final class TransferActivityTarget extends ActivityTarget {
            public static final TransferActivityTarget instance = new TransferActivityTarget();

            public TransferActivityTarget() {
                super("com.meltevik.pilot.update", "TransferActivity");
            }
        }

        public static final class UpdateActivityTarget extends ActivityTarget {
            public static final UpdateActivityTarget instance = new UpdateActivityTarget();

            public UpdateActivityTarget() {
                // Completes the four targets under the update prefix; each holds its own Intent
                // even though they point into one package.
                super("com.meltevik.pilot.update", "UpdateActivity");
            }
        }
    }
}
