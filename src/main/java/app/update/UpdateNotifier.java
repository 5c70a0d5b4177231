/*
 * Reports update download progress. Each showUpdateProgress call builds an UpdateProgress snapshot
 * from byte counts and a status and enqueues it on a TaskQueue that runs on the lightweight
 * executor. When asked to, it also posts a progress notification on the app update channel. On
 * Android 8.0 and later it creates that channel first. The notification's icon comes from the
 * app's own icon or the platform default, and tapping it opens the app's launch activity when one
 * exists.
 */
package app.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.activity.r;

import channels.Importance;

import com.hager.hagerpilot.R;

import executors.BackgroundPool;
import executors.LightweightPool;

import jobs.QueueJob;

import notification.NotificationBuilder;
import notification.NotificationPoster;

import resources.AppResources;

import java.util.concurrent.Executor;

public final class UpdateNotifier {
    public final Context context;

    @BackgroundPool
    public final Executor backgroundExecutor;

    @LightweightPool
    public final Executor lightweightExecutor;

    public final GatewaysEntityObserver entityObserver;
    public final NotificationsManager channels;
    public final UpdatePreferences preferences;
    public final UpdateStorage storage;
    public final TaskQueue taskQueue;

    public UpdateNotifier(Context context, GatewaysEntityObserver gatewaysEntityObserver, NotificationsManager notificationsManager, UpdatePreferences updatePreferences, UpdateStorage updateStorage, @BackgroundPool Executor executor, @LightweightPool Executor executor2) {
        this.backgroundExecutor = executor;
        this.lightweightExecutor = executor2;
        this.context = context;
        this.entityObserver = gatewaysEntityObserver;
        this.channels = notificationsManager;
        this.preferences = updatePreferences;
        this.storage = updateStorage;
        // The queue is built here on the lightweight executor, so every progress snapshot is
        // handed off through that executor.
        this.taskQueue = new TaskQueue(executor2);
    }

    /**
     * The snapshot is queued before any notification check, so queue consumers get progress even
     * when notifications are off or disabled.
     */
    public final void showUpdateProgress(long totalBytes, long downloadedBytes, int status, boolean showNotification, int messageResId) {
        UpdateProgress.Builder builder = new UpdateProgress.Builder();
        builder.totalBytes = totalBytes;
        builder.downloadedBytes = downloadedBytes;
        builder.setStatus(status);
        UpdateProgress progress = builder.build();
        TaskQueue queue = this.taskQueue;
        queue.getClass();
        queue.enqueue(new QueueJob(queue, 2, progress));
        if (showNotification) {
            int sdkInt = Build.VERSION.SDK_INT;
            NotificationsManager notificationsManager = this.channels;
            // Notification channels exist only from API 26, so older versions skip channel
            // creation and post directly.
            if (sdkInt >= 26) {
                notificationsManager.getClass();
                r.n("NotificationsManager", "Creating app update notification channel group");
                notificationsManager.createChannel(NotificationsManager.NotificationType.APP_UPDATE, R.string.app_update_notification_channel_name, R.string.app_update_notification_channel_description, Importance.DEFAULT);
            }
            NotificationPoster poster = notificationsManager.notificationManager;
            // When the user has disabled the app's notifications, the method returns here; the
            // snapshot above has already been enqueued.
            if (!NotificationPoster.Checks.areEnabled(poster.systemManager)) {
                r.u("NotificationsManager", "Not showing app update notifications because app notifications are disabled");
                return;
            }
            String channelId = NotificationsManager.NotificationType.APP_UPDATE.channelId;
            Context context = notificationsManager.context;
            NotificationBuilder notificationBuilder = new NotificationBuilder(context, channelId);
            notificationBuilder.setFlag(8, true);
            notificationsManager.iconSource.getClass();
            int icon = context.getApplicationInfo().icon;
            // Missing and adaptive icons fall back to the platform default icon.
            if (icon != 0) {
                Drawable drawable;
                try {
                    Object shared = AppResources.shared;
                    drawable = AppResources.DrawableHelper.getDrawable(context, icon);
                } catch (Resources.NotFoundException unused) {
                    drawable = null;
                    icon = 0;
                }
                // On API 26 and later an adaptive launcher icon is rejected as a notification
                // icon, which also sends it to the default.
                if (Build.VERSION.SDK_INT >= 26 && (drawable instanceof AdaptiveIconDrawable)) {
                    r.f("AppIconSource", "Adaptive icons cannot be used in notifications. Ignoring icon id: " + icon);
                    icon = 0;
                }
            }
            if (icon == 0) {
                icon = android.R.drawable.sym_def_app_icon;
            }
            notificationBuilder.notification.icon = icon;
            // The title text comes from the caller's string resource, passed through the builder's
            // length limit.
            notificationBuilder.title = NotificationBuilder.limitLength(context.getString(messageResId));
            notificationBuilder.progressMax = 100;
            // The percentage is computed in float and truncated. For example, 250 of 1000 bytes
            // gives 0.25 times 100, so 25. A 999 of 1000 download shows 99, not 100.
            notificationBuilder.progress = (int) (((((float) downloadedBytes) * 1.0f) / ((float) totalBytes)) * 100.0f);
            notificationBuilder.indeterminate = false;
            // The result is null when the package has no launchable activity; the notification is
            // then posted without a tap action.
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            PendingIntent activity;
            if (launchIntentForPackage == null) {
                r.u("NotificationsManager", "No activity found to launch app");
                activity = null;
            } else {
                // FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE stops the holder
                // from filling in or changing the launch intent.
                activity = PendingIntent.getActivity(context, 0, launchIntentForPackage, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            }
            if (activity != null) {
                notificationBuilder.contentIntent = activity;
            }
            NotificationsManager.NotificationType type = NotificationsManager.NotificationType.APP_UPDATE;
            // The tag and id come from the APP_UPDATE type rather than from the call's arguments.
            poster.post(type.tag, type.notificationId, notificationBuilder.build());
        }
    }
}
