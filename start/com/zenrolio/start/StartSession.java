package com.zenrolio.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Comparator;
import java.util.Locale;
import java.util.stream.Stream;

import openexchangerates.LatestRatesServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The host side of the start, run by {@link Start} inside Robolectric. Robolectric has created the
 * manifest's Application; this starts the launcher activity and then plays the actions:
 *
 * <pre>
 * tap TARGET            a tap (touch down and up) on a view: its id name, or its shown text
 * longpress TARGET      a long press
 * type TARGET TEXT      types TEXT into an edit field
 * key KEY               a key press: a KeyEvent name (KEYCODE_5) or its code
 * back                  the back button
 * drawer                opens the navigation drawer
 * menu TITLE            picks an options-menu item
 * rotate                turns the device (portrait / landscape)
 * wait MILLIS           lets time pass (beyond ten seconds, the device's wall clock moves on
 *                       from the next restart, see Start)
 * screenshot FILE.png   writes a plain drawing of the screen
 * print                 prints the screen again
 * rates down|up         stops or starts the currency rates server
 * launch [KEY=VALUE ...] starts the launcher activity again, its intent carrying the extras;
 *                       as the first action, the app starts from that intent
 * restart               the person leaves the app, its process ends, and the app starts again
 *                       from the launcher (or from the launch action that follows), keeping its
 *                       data (shared_prefs, databases, files, no_backup)
 * home                  the home button: the app goes to the background
 * recents               back to the app from the recent apps: it comes to the foreground
 * push KEY=VALUE ...    a push message (its data, and gcm.n.title / gcm.n.body for a notification
 *                       message; a value may hold spaces) handed to the app's messaging service,
 *                       as Google Play services hands it on; the online device runs its work
 * boot                  the system's BOOT_COMPLETED broadcast to the app's receivers
 * scroll down|up        swipes the screen's list (or scroll view) by one screen
 * widget PROVIDER [KEY ...] places an app widget of PROVIDER (its receiver's class name) on the home
 *                       screen, as a launcher does, once; then taps each KEY (an id name or shown
 *                       text) on it, which sends the broadcast its PendingIntent carries
 * tile                  clicks the app's quick-settings tile, as the system does
 * </pre>
 *
 * After each action it prints the visible texts of every window, each with its view's id name (a
 * view that draws itself shows the texts and the names of the images it draws), or, after widget
 * actions, the texts of the placed widgets; and the notifications and alarms the app has posted
 * since the last action.
 * Activities that the app starts are started the way Android starts them; intents for other apps
 * are printed.
 *
 * <p>{@link Start} runs each process of the app in a Java process of its own, up to a restart. The
 * system property {@code start.data} names the folder where the app's data folder waits between
 * them: Robolectric creates the Application only when it is first asked for, so the data of the
 * process before is back in place when the Application starts; when the actions are played, the
 * person leaves the app (its activities pause and stop) and its data folder is kept there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi", shadows = {HomeScreenWidgets.class, HomeScreenWidgets.ExplicitBroadcasts.class, DeviceSpeaker.class})
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartSession {
    private static final long STEP_MILLIS = 300;
    private static final long FRAME_MILLIS = 100;
    private static final long SLIDE_MILLIS = 300;

    /** An activity of the app with the one that started it. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private LatestRatesServer ratesServer;
    private Application app;
    private int toasts;
    private int keyClicks;
    /** The notifications and alarms already printed. */
    private final java.util.Set<Object> shown = new java.util.HashSet<>();
    /** Whether the last action (waits and prints aside) was on the home screen's widgets. */
    private boolean onHomeScreen;

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("start.log")) {
            ShadowLog.stream = System.err;
        }
        String kept = System.getProperty("start.data");
        File name = new File(kept == null ? "" : kept, "name");
        if (name.isFile()) {
            String dataDir = new String(Files.readAllBytes(name.toPath()), "UTF-8");
            copy(new File(kept, "data").toPath(), RuntimeEnvironment.getTempDirectory().createIfNotExists(dataDir));
        }
        // The Application starts only now, with the kept data folder in place.
        app = RuntimeEnvironment.getApplication();
        // The app runs in its default process, which Android names after its package.
        app.getApplicationInfo().processName = app.getPackageName();
        // Installing the app grants the permissions its manifest asks for, as Android does for
        // install-time ones (the manifest asks for no runtime permission).
        String[] requested = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(requested == null ? new String[0] : requested);
        // The process starts the content providers of the manifest (androidx.startup's among
        // them), as Android does; Robolectric starts none by itself.
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(
                    Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        rates("up");
        online();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest has no launcher activity");
        }
        String source = System.getProperty("start.actions", "-");
        try (BufferedReader in = new BufferedReader("-".equals(source)
                ? new InputStreamReader(System.in) : new FileReader(source))) {
            String line;
            boolean started = false;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // Actions that begin with launch start the app from that intent (as am start
                // with extras starts it); otherwise the app starts from the plain launcher intent.
                if (!started && !line.startsWith("launch")) {
                    start(launch);
                }
                started = true;
                System.out.println("> " + line);
                try {
                    act(line);
                } catch (RuntimeException e) {
                    System.out.println("  ! " + e);
                }
                settle();
                print();
                if (stack.isEmpty()) {
                    System.out.println("(the app has closed; launch opens it again)");
                }
            }
            if (!started) {
                start(launch);
            }
        }
        if (kept != null) {
            leave();
            File dataDir = new File(app.getApplicationInfo().dataDir);
            copy(dataDir.toPath(), new File(kept, "data").toPath());
            Files.write(name.toPath(), dataDir.getName().getBytes("UTF-8"));
        }
    }

    /** The person leaves the app: the activity on top pauses and stops, and pending writes end. */
    private void leave() throws Exception {
        if (!stack.isEmpty() && !top().isFinishing()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        // The app's background threads finish their writes; a preferences file is whole again
        // once its backup copy is gone.
        File prefs = new File(app.getApplicationInfo().dataDir, "shared_prefs");
        for (int round = 0; round < 50; round++) {
            Thread.sleep(100);
            idle(FRAME_MILLIS);
            android.app.QueuedWork.waitToFinish();
            String[] backups = prefs.list((folder, file) -> file.endsWith(".bak"));
            if (round >= 5 && (backups == null || backups.length == 0)) {
                return;
            }
        }
    }

    /** Makes folder {@code to} a copy of folder {@code from}. */
    private static void copy(Path from, Path to) throws IOException {
        if (Files.exists(to)) {
            try (Stream<Path> files = Files.walk(to)) {
                files.sorted(Comparator.reverseOrder()).filter(path -> !path.equals(to)).map(Path::toFile).forEach(File::delete);
            }
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private void start(Intent launch) throws Exception {
        System.out.println("> start " + launch.getComponent().getClassName());
        startActivity(launch, -1);
        settle();
        print();
    }

    private void act(String line) throws Exception {
        String[] parts = line.split("\\s+", 2);
        String command = parts[0].toLowerCase(Locale.ROOT);
        String argument = parts.length > 1 ? parts[1] : "";
        if (!command.equals("wait") && !command.equals("print")) {
            onHomeScreen = command.equals("widget");
        }
        switch (command) {
            case "tap":
                tap(find(argument), false);
                break;
            case "longpress":
                tap(find(argument), true);
                break;
            case "type": {
                String[] target = argument.split("\\s+", 2);
                View view = find(target[0]);
                if (!(view instanceof EditText)) {
                    throw new IllegalArgumentException(target[0] + " is no edit field");
                }
                EditText field = (EditText) view;
                field.requestFocus();
                int at = Math.max(field.getSelectionEnd(), 0);
                field.getText().insert(at, target.length > 1 ? target[1] : "");
                break;
            }
            case "key":
                key(argument);
                break;
            case "back":
                back();
                break;
            case "drawer":
                drawer();
                break;
            case "menu":
                menu(argument);
                break;
            case "rotate":
                rotate();
                break;
            case "wait":
                // Both clocks: the app's background threads (database, network) run in real time;
                // beyond Start.REAL_WAIT_MILLIS the device's wall clock moves on from the next
                // process (Start).
                Thread.sleep(Math.min(Long.parseLong(argument), Start.REAL_WAIT_MILLIS));
                idle(Long.parseLong(argument));
                break;
            case "screenshot":
                screenshot(new java.io.File(argument));
                break;
            case "print":
                break;
            case "launch": {
                // The launcher's intent, with an action (a first word without "=", as am start -a) and
                // the extras given as KEY=VALUE (as am start --ez / --ei / --es).
                Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                String[] words = argument.isEmpty() ? new String[0] : argument.split("\\s+");
                for (int i = 0; i < words.length; i++) {
                    String[] pair = words[i].split("=", 2);
                    String value = pair.length > 1 ? pair[1] : "true";
                    if (i == 0 && pair.length == 1) {
                        launch.setAction(words[i]);
                    } else if (value.equals("true") || value.equals("false")) {
                        launch.putExtra(pair[0], Boolean.parseBoolean(value));
                    } else if (value.matches("-?\\d+")) {
                        launch.putExtra(pair[0], Integer.parseInt(value));
                    } else {
                        launch.putExtra(pair[0], value);
                    }
                }
                startActivity(launch, -1);
                break;
            }
            case "rates":
                rates(argument);
                break;
            case "home":
                // The home button: the app's top activity goes to the background.
                stack.get(stack.size() - 1).controller.pause().stop();
                break;
            case "recents":
                // Back to the app from the recent apps: its top activity comes to the foreground.
                stack.get(stack.size() - 1).controller.restart().resume().topActivityResumed(true);
                break;
            case "push":
                push(argument);
                break;
            case "boot":
                app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
                break;
            case "scroll":
                scroll(argument.equals("up") ? -1 : 1);
                break;
            case "widget":
                widget(argument.split("\\s+"));
                break;
            case "tile":
                tile();
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + command);
        }
    }

    /** The stand-in rates server at the port of the URL that Start gave the app. */
    private void rates(String state) throws Exception {
        String url = System.getProperty("openexchangerates.url");
        if (url == null) {
            return;
        }
        if ("down".equals(state)) {
            if (ratesServer != null) {
                ratesServer.stop();
                ratesServer = null;
            }
        } else if (ratesServer == null) {
            ratesServer = new LatestRatesServer(java.net.URI.create(url).getPort());
        }
    }

    /** The device is online: its network reaches the internet (a validated network). */
    private void online() {
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /**
     * A push message: Google Play services hands its data to Firebase Messaging's receiver, whose
     * processor starts the app's messaging service with it (on the online device, which the
     * message's work may require).
     */
    private void push(String argument) throws InterruptedException {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.putExtra("google.message_id", "start-" + SystemClock.uptimeMillis());
        for (String word : argument.split("\\s+(?=[\\w.]+=)")) {
            String[] pair = word.split("=", 2);
            message.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
        }
        // A high-priority message, which Firebase Messaging's receiver passes on by starting the
        // service (the started service runs once the action settles).
        message.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        com.google.android.gms.tasks.Task<Integer> passed = new com.google.firebase.messaging.FcmBroadcastProcessor(app).process(message);
        while (!passed.isComplete()) {
            Thread.sleep(10);
        }
    }

    // ---- the home screen

    /** Places a widget of the provider named first (once), then taps the keys named after it. */
    private void widget(String[] words) throws Exception {
        ActivityInfo provider = null;
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(
                new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0)) {
            String name = info.activityInfo.name;
            if (name.equals(words[0]) || name.endsWith("." + words[0])) {
                provider = info.activityInfo;
            }
        }
        if (provider == null) {
            throw new IllegalArgumentException("the app offers no widget " + words[0]);
        }
        int id = HomeScreenWidgets.place(app, new ComponentName(provider.packageName, provider.name));
        for (int i = 1; i < words.length; i++) {
            View widget = shadowOf(android.appwidget.AppWidgetManager.getInstance(app)).getViewFor(id);
            View key = null;
            for (int pass = 0; pass < 3 && key == null; pass++) {
                key = find(widget, words[i], pass);
            }
            if (key == null) {
                throw new IllegalArgumentException("nothing on the widget is " + words[i]);
            }
            Activity before = top();
            key.performClick();
            settle();
            if (top() != before || !onHomeScreen) {
                // The widget opened the app, which now covers the home screen.
                onHomeScreen = false;
                return;
            }
        }
    }

    /** A tap on the app's quick-settings tile: the system binds its tile service and clicks it. */
    private void tile() throws Exception {
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent(android.service.quicksettings.TileService.ACTION_QS_TILE).setPackage(app.getPackageName()), 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("the app has no quick-settings tile");
        }
        Class<? extends android.service.quicksettings.TileService> type = Class.forName(services.get(0).serviceInfo.name)
                .asSubclass(android.service.quicksettings.TileService.class);
        // The system's tile host hands the service no binder here: the shadow's tile stands for it.
        android.service.quicksettings.TileService tile = Robolectric.buildService(type).create().get();
        tile.onStartListening();
        tile.onClick();
        tile.onStopListening();
    }

    // ---- the activities

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    private void startActivity(Intent intent, int requestCode) throws Exception {
        Entry previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (previous != null && !previous.activity().isFinishing()) {
            previous.controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(new Entry(controller, intent, requestCode));
        controller.setup();
        if (previous != null && !previous.activity().isFinishing()) {
            previous.controller.stop();
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP, as Android does: the activities above a running one of the
     * intent's class close, and that one takes the intent (onNewIntent) and comes back.
     */
    private boolean deliverToRunning(Intent intent) {
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        for (int i = stack.size() - 1; i >= 0 && (intent.getFlags() & flags) == flags; i--) {
            Entry entry = stack.get(i);
            if (!entry.activity().isFinishing()
                    && entry.activity().getClass().getName().equals(intent.getComponent().getClassName())) {
                while (stack.size() > i + 1) {
                    stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                }
                entry.controller.newIntent(intent).restart().resume().topActivityResumed(true);
                onHomeScreen = false;
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper, and starts and finishes activities as Android would, until calm. */
    private void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            idle(round == 0 ? STEP_MILLIS : 0);
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                changed = true;
                int requestCode = -1;
                Activity top = top();
                if (top != null) {
                    ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
                    if (forResult != null && forResult.intent.filterEquals(next)) {
                        requestCode = forResult.requestCode;
                    }
                }
                ResolveInfo resolved = app.getPackageManager().resolveActivity(next, 0);
                ActivityInfo info = resolved == null ? null : resolved.activityInfo;
                if (info != null && app.getPackageName().equals(info.packageName)) {
                    Intent explicit = new Intent(next).setComponent(new ComponentName(info.packageName, info.name));
                    if (!deliverToRunning(explicit)) {
                        startActivity(explicit, requestCode);
                    }
                } else {
                    System.out.println("  (intent for another app: " + describe(next) + ")");
                }
            }
            Intent service;
            while ((service = shadowOf(app).getNextStartedService()) != null) {
                changed = true;
                startService(service);
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                changed = true;
                finishTop();
            }
            // An activity below the top that finished (e.g. one that handed over and closed)
            // is destroyed as well.
            for (int i = stack.size() - 2; i >= 0; i--) {
                if (stack.get(i).activity().isFinishing()) {
                    changed = true;
                    stack.remove(i).controller.pause().stop().destroy();
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    private void finishTop() {
        Entry entry = stack.remove(stack.size() - 1);
        ShadowActivity shadow = shadowOf(entry.activity());
        entry.controller.pause().stop().destroy();
        if (stack.isEmpty()) {
            return;
        }
        Entry parent = stack.get(stack.size() - 1);
        if (entry.requestCode >= 0) {
            shadowOf(parent.activity()).receiveResult(entry.intent, shadow.getResultCode(), shadow.getResultIntent());
        }
        if (!parent.activity().isFinishing()) {
            parent.controller.restart().resume().topActivityResumed(true);
        }
    }

    private void startService(Intent intent) throws Exception {
        ServiceInfo info = null;
        android.content.pm.ResolveInfo resolved = app.getPackageManager().resolveService(intent, 0);
        if (resolved != null) {
            info = resolved.serviceInfo;
        }
        if (info == null || !app.getPackageName().equals(info.packageName)) {
            System.out.println("  (service intent not for this app: " + describe(intent) + ")");
            return;
        }
        Class<? extends Service> type = Class.forName(info.name).asSubclass(Service.class);
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder();
        text.append("action=").append(intent.getAction());
        if (intent.getData() != null) {
            text.append(", data=").append(intent.getData());
        }
        if (intent.getComponent() != null) {
            text.append(", component=").append(intent.getComponent().flattenToShortString());
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof Intent) {
                    value = "[" + describe((Intent) value) + "]";
                }
                text.append(", ").append(key).append('=').append(value);
            }
        }
        return text.toString();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        // Android draws a frame as time passes; drawing moves the views' scroll animations (a
        // drawer sliding open or closed) on to where the time has taken them.
        for (long passed = 0; passed < millis; passed += FRAME_MILLIS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME_MILLIS, millis - passed)));
            for (View root : windows()) {
                root.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Past the real part of a long wait the screen has gone dark: no more frames.
            if (passed >= Start.REAL_WAIT_MILLIS) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, millis - passed - FRAME_MILLIS)));
                break;
            }
        }
    }

    // ---- a person's hands

    private void tap(View view, boolean longPress) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            if (longPress) {
                view.performLongClick();
            } else {
                view.performClick();
            }
            return;
        }
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        idle(longPress ? ViewConfiguration.getLongPressTimeout() + 100 : 50);
        touch(root, down, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View root, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private void key(String name) {
        int code;
        if (name.matches("\\d")) {
            // One digit is that digit's key, as a person types it.
            code = KeyEvent.KEYCODE_0 + Integer.parseInt(name);
        } else if (name.matches("\\d+")) {
            code = Integer.parseInt(name);
        } else {
            code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name.toUpperCase(Locale.ROOT));
        }
        if (code == KeyEvent.KEYCODE_UNKNOWN) {
            throw new IllegalArgumentException("unknown key: " + name);
        }
        View root = windows().get(windows().size() - 1);
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    private void back() {
        List<View> windows = windows();
        View topWindow = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        Activity activity = top();
        if (topWindow != null && activity != null && topWindow != activity.getWindow().getDecorView()) {
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (activity != null) {
            activity.onBackPressed();
            // Robolectric's onBackPressed marks the activity finished without calling its finish();
            // Android ends a back-pressed activity through finishAfterTransition(), so finish() runs.
            if (activity.isFinishing()) {
                shadowOf(activity).resetIsFinishing();
                activity.finishAfterTransition();
            }
        }
        // A drawer that back closes slides for about half a second.
        idle(SLIDE_MILLIS);
    }

    private void drawer() {
        DrawerLayout drawer = findDrawer(top().getWindow().getDecorView());
        if (drawer == null) {
            throw new IllegalStateException("this screen has no drawer");
        }
        drawer.openDrawer(GravityCompat.START);
        // The drawer slides for about half a second.
        idle(SLIDE_MILLIS);
    }

    private static DrawerLayout findDrawer(View view) {
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DrawerLayout drawer = findDrawer(group.getChildAt(i));
                if (drawer != null) {
                    return drawer;
                }
            }
        }
        return null;
    }

    private void menu(String title) {
        Activity activity = top();
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                android.view.MenuItem item = menu.getItem(i);
                if (item.getTitle() != null && item.getTitle().toString().equalsIgnoreCase(title)) {
                    activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no menu item " + title);
    }

    /** A swipe over the screen's first scrolling view, by its height. */
    private void scroll(int direction) {
        View list = scrollable(windows().get(windows().size() - 1), direction);
        if (list == null) {
            throw new IllegalStateException("nothing on screen scrolls");
        }
        if (list instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) list).scrollListBy(direction * list.getHeight());
        } else {
            list.scrollBy(0, direction * list.getHeight());
        }
    }

    private static View scrollable(View view, int direction) {
        if (!isShown(view)) {
            return null;
        }
        if (view.canScrollVertically(direction)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollable(group.getChildAt(i), direction);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void rotate() {
        Configuration current = app.getResources().getConfiguration();
        boolean landscape = current.orientation == Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(landscape ? "+port" : "+land");
        Configuration turned = new Configuration(app.getResources().getConfiguration());
        Entry entry = stack.get(stack.size() - 1);
        Activity before = entry.activity();
        entry.controller.configurationChange(turned);
        // An activity that does not handle the change itself is recreated; Android shows the new
        // one's window in place of the old.
        if (entry.activity() != before) {
            entry.controller.visible();
        }
    }

    // ---- a person's eyes

    /** The root view of every window on screen, bottom first. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View view : new ArrayList<>((List<View>) views.get(instance))) {
                if (view.getVisibility() == View.VISIBLE && view.isAttachedToWindow()) {
                    // An activity's dialogs stand above its own window, also when one was shown
                    // before the activity's window was added (from its onCreate).
                    int at = shown.size();
                    if (view.getLayoutParams() instanceof WindowManager.LayoutParams
                            && ((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                        android.os.IBinder token = ((WindowManager.LayoutParams) view.getLayoutParams()).token;
                        for (int i = 0; i < shown.size() && token != null; i++) {
                            if (shown.get(i).getLayoutParams() instanceof WindowManager.LayoutParams
                                    && ((WindowManager.LayoutParams) shown.get(i).getLayoutParams()).token == token) {
                                at = i;
                                break;
                            }
                        }
                    }
                    shown.add(at, view);
                }
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private View find(String target) {
        List<View> windows = windows();
        for (int pass = 0; pass < 3; pass++) {
            for (int w = windows.size() - 1; w >= 0; w--) {
                View found = find(windows.get(w), target, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new IllegalArgumentException("nothing on screen is " + target);
    }

    /** Pass 0 matches the id name, 1 the whole shown text or description, 2 a part of it. */
    private View find(View view, String target, int pass) {
        if (!isShown(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), target, pass);
                if (found != null) {
                    return found;
                }
            }
        }
        String wanted = target.toLowerCase(Locale.ROOT);
        String shown = shownText(view);
        boolean matches;
        if (pass == 0) {
            matches = target.equals(idName(view));
        } else if (pass == 1) {
            matches = shown != null && shown.toLowerCase(Locale.ROOT).equals(wanted);
        } else {
            matches = shown != null && shown.toLowerCase(Locale.ROOT).contains(wanted);
        }
        if (!matches) {
            return null;
        }
        // A text inside a clickable row stands for the row; a list's row stands for itself.
        View clickable = view;
        while (!clickable.isClickable() && !clickable.isLongClickable() && clickable.getParent() instanceof View
                && !(clickable.getParent() instanceof android.widget.AdapterView)) {
            clickable = (View) clickable.getParent();
        }
        return clickable.isClickable() || clickable.isLongClickable() ? (pass == 0 ? view : clickable) : view;
    }

    private static boolean isShown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getWidth() == 0 && view.getHeight() == 0 && !(view instanceof ViewGroup)) {
            return view.getParent() != null && view.getRootView().getWidth() == 0;
        }
        Rect rect = new Rect();
        return view.getRootView().getWidth() == 0 || view.getGlobalVisibleRect(rect);
    }

    private static String shownText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                return text.toString();
            }
            CharSequence hint = ((TextView) view).getHint();
            return hint == null ? null : hint.toString();
        }
        CharSequence description = view.getContentDescription();
        return description == null ? null : description.toString();
    }

    /**
     * What a view of the app that draws itself (no text view, no description) shows: the texts it
     * draws and the images, by their resource names, as Robolectric's legacy canvas records them.
     */
    private static String drawn(View view) {
        if (view instanceof TextView || view instanceof ViewGroup || view.getClass().getName().startsWith("android")
                || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        StringBuilder shown = new StringBuilder();
        for (String line : org.robolectric.shadows.ShadowCanvas.visualize(canvas).split("\n")) {
            String part = null;
            if (line.contains("for resource:")) {
                part = "(" + line.substring(line.lastIndexOf('/') + 1) + ")";
            } else if (!line.startsWith("Bitmap (") && !line.startsWith("Path ") && !line.trim().isEmpty()) {
                part = line.contains(" at (") ? line.substring(0, line.lastIndexOf(" at (")) : line;
            }
            if (part != null) {
                shown.append(shown.length() > 0 ? " " : "").append(part);
            }
        }
        return shown.length() > 0 ? shown.toString() : null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() <= 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Writes a plain drawing of the screen: each shown view's solid background and each text at
     * its place. Robolectric's legacy graphics, which the start runs (native graphics fail on SDK
     * 35's system fonts), draw nothing themselves.
     */
    private void screenshot(java.io.File file) throws Exception {
        View base = top().getWindow().getDecorView();
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(
                Math.max(base.getWidth(), 1), Math.max(base.getHeight(), 1), java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setColor(java.awt.Color.WHITE);
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        for (View root : windows()) {
            paint(graphics, root);
        }
        graphics.dispose();
        java.io.File folder = file.getAbsoluteFile().getParentFile();
        if (folder != null) {
            folder.mkdirs();
        }
        javax.imageio.ImageIO.write(image, "png", file);
        System.out.println("  (screenshot written to " + file + ")");
    }

    private static void paint(java.awt.Graphics2D graphics, View view) {
        if (!isShown(view) || view.getAlpha() == 0) {
            // A view faded out, with all it holds, is not seen.
            return;
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            graphics.setColor(new java.awt.Color(((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor(), true));
            graphics.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            graphics.setColor(new java.awt.Color(text.getCurrentTextColor(), true));
            graphics.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, Math.max(Math.round(text.getTextSize()), 1)));
            java.awt.FontMetrics metrics = graphics.getFontMetrics();
            graphics.drawString(text.getText().toString(), at[0] + text.getPaddingLeft(),
                    at[1] + (view.getHeight() + metrics.getAscent() - metrics.getDescent()) / 2);
        }
        String label = view instanceof TextView || view instanceof ViewGroup ? null
                : view.getContentDescription() != null ? view.getContentDescription().toString() : drawn(view);
        if (label != null) {
            // A key or icon that draws itself: its outline and its description, or what it draws.
            graphics.setColor(java.awt.Color.GRAY);
            graphics.drawRect(at[0], at[1], view.getWidth() - 1, view.getHeight() - 1);
            java.awt.Font font = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, Math.max(view.getHeight() / 3, 1));
            int width = graphics.getFontMetrics(font).stringWidth(label);
            if (width > view.getWidth() - 8) {
                font = font.deriveFont(Math.max(font.getSize2D() * (view.getWidth() - 8) / width, 1f));
            }
            graphics.setFont(font);
            graphics.drawString(label, at[0] + (view.getWidth() - graphics.getFontMetrics().stringWidth(label)) / 2,
                    at[1] + view.getHeight() * 2 / 3);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                paint(graphics, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void print() {
        int shownToasts = ShadowToast.shownToastCount();
        if (shownToasts > toasts) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            toasts = shownToasts;
        }
        if (DeviceSpeaker.keyClicks > keyClicks) {
            System.out.println("  sound: key click" + (DeviceSpeaker.keyClicks - keyClicks > 1 ? " x" + (DeviceSpeaker.keyClicks - keyClicks) : ""));
            keyClicks = DeviceSpeaker.keyClicks;
        }
        for (android.app.Notification notification
                : shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
            if (shown.add(notification)) {
                System.out.println("  notification (" + notification.getChannelId() + "): "
                        + notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " / "
                        + notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
            }
        }
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf(app.getSystemService(android.app.AlarmManager.class)).getScheduledAlarms()) {
            if (shown.add(alarm)) {
                System.out.println("  alarm at " + java.time.Instant.ofEpochMilli(alarm.getTriggerAtMs()) + ": "
                        + describe(shadowOf(alarm.operation).getSavedIntent()));
            }
        }
        // A vibration the app asked for, as a person feels it.
        org.robolectric.shadows.ShadowVibrator vibrator = shadowOf(app.getSystemService(android.os.Vibrator.class));
        if (vibrator.getMilliseconds() > 0) {
            System.out.println("  vibration: " + vibrator.getMilliseconds() + " ms");
            org.robolectric.shadows.ShadowVibrator.reset();
        }
        if (onHomeScreen) {
            // The home screen, with its widgets, covers the app's windows.
            printWidgets();
            return;
        }
        Activity activity = top();
        for (View root : windows()) {
            String title;
            if (activity != null && root == activity.getWindow().getDecorView()) {
                title = activity.getClass().getSimpleName();
                if ((activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) {
                    title += ", the screen kept on";
                }
            } else {
                title = "window " + root.getClass().getSimpleName();
            }
            System.out.println("  [" + title + "]");
            List<String> lines = new ArrayList<>();
            collect(root, lines);
            for (String line : lines) {
                System.out.println("    " + line);
            }
        }
    }

    private void printWidgets() {
        android.appwidget.AppWidgetManager manager = android.appwidget.AppWidgetManager.getInstance(app);
        for (java.util.Map.Entry<String, Integer> widget : HomeScreenWidgets.PLACED.entrySet()) {
            System.out.println("  [widget " + widget.getValue() + ": " + widget.getKey() + "]");
            List<String> lines = new ArrayList<>();
            collect(shadowOf(manager).getViewFor(widget.getValue()), lines);
            for (String line : lines) {
                System.out.println("    " + line);
            }
        }
    }

    private static void collect(View view, List<String> lines) {
        if (!isShown(view)) {
            return;
        }
        String text = shownText(view);
        if (text == null) {
            text = drawn(view);
        }
        if (text == null && view instanceof Checkable && !(view.getParent() instanceof Checkable)) {
            // A switch or box without a text of its own shows just its state.
            text = "";
        }
        if (text != null && (!text.trim().isEmpty() || view instanceof Checkable)) {
            String id = idName(view);
            String state = view instanceof Checkable ? (((Checkable) view).isChecked() ? "[x] " : "[ ] ") : "";
            String hint = view instanceof TextView && ((TextView) view).getText().length() == 0 && !text.isEmpty() ? " (hint)" : "";
            lines.add(((id == null ? "" : id + ": ") + state + text.replace("\n", "\\n") + hint).trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }
}
