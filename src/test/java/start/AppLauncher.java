package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Starts the app as Android does, in the Robolectric process: the launcher activity of the manifest, then
 * every activity the shown one starts in its place (redirects, splash, consent), until one stays.
 */
public final class AppLauncher {
    private static final int MAX_STEPS = 10;
    private static final Set<ConnectivityManager.NetworkCallback> ANNOUNCED = Collections.newSetFromMap(new WeakHashMap<>());

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Activity current;

    /** Launches the manifest's MAIN/LAUNCHER activity and follows to the activity that stays. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(launch);
    }

    /** Starts the given intent and follows to the activity that stays. */
    public Activity follow(Intent intent) {
        for (int step = 0; intent != null && step < MAX_STEPS; step++) {
            current = start(intent);
            intent = nextStarted();
        }
        return current;
    }

    /** Clicks a view of the shown activity and follows the activities it starts. */
    public Activity click(View view) {
        view.performClick();
        settle();
        Intent next = nextStarted();
        return next == null ? current : follow(next);
    }

    public Activity current() {
        return current;
    }

    private Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            controllers.add(controller);
            controller.setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity class for " + intent, e);
        }
    }

    /** Lets the main looper and the app's background work run for a while. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            announceNetwork();
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The host announces the phone's default network to each callback registered for it, as a phone does at
     * registration (Robolectric announces nothing by itself).
     */
    private static void announceNetwork() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            if (ANNOUNCED.add(callback)) {
                callback.onAvailable(connectivity.getActiveNetwork());
            }
        }
    }

    private Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null && current != null) {
            next = shadowOf(current).getNextStartedActivity();
        }
        return next;
    }

    /** The texts shown on the window of the activity, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The clickable views shown on the window of the activity. */
    public static List<View> clickables(Activity activity) {
        List<View> clickables = new ArrayList<>();
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view.isClickable() && view.isShown()) {
                clickables.add(view);
            }
        }
        return clickables;
    }

    /** The view's id name, or its class when it has none. */
    public static String describe(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            name += " \"" + ((TextView) view).getText() + "\"";
        }
        return name;
    }

    /** Draws the window of the activity into a PNG file. */
    public static File writePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int c = 0; c < group.getChildCount(); c++) {
                    views.add(group.getChildAt(c));
                }
            }
        }
        return views;
    }
}
