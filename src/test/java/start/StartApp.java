package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import app.base2.ReportHelper;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.tencent.mmkv.MMKV;
import backend.StandInServer;
import com.alibaba.android.arouter.exception.InitException;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import sun.misc.Unsafe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host of the start command (README "Start"). Robolectric starts the app from its manifest
 * (the Application, then the launcher activity the manifest names); the stand-in server is up and
 * the app is pointed at it through its own setting (ApiUrls.setUrls). The consent is accepted by a
 * tap on its button; every screen the app then opens is started in turn, its visible texts are
 * printed, and the last screen standing (the main screen) is saved as target/start-main-screen.png.
 * The start tests use the same host.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.fromSeed().start(0);
        try {
            StartApp host = host(server, true);
            Activity launcher = host.launch();
            host.tap(launcher, "tvAgree");
            Activity main = host.follow();
            host.screenshot(main, new File("target/start-main-screen.png"));
        } finally {
            server.stop();
        }
    }

    private StandInServer server;
    private boolean print;
    /** Every activity started so far, in order. */
    public final List<Activity> screens = new ArrayList<>();
    public final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** The screens an earlier run left standing (a process's screens end with it). */
    private static final List<Activity> standing = new ArrayList<>();

    /** A host for the app against the given server; print: show each screen's texts. */
    public static StartApp host(StandInServer server, boolean print) {
        // As in a new process, no screen of an earlier run still hears the app's events (a login
        // screen left open would otherwise resume its own route at this run's login). Their
        // windows went with the earlier run, so only the screens are destroyed.
        for (Activity a : standing) {
            if (!a.isDestroyed()) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
        }
        standing.clear();
        startProviders();
        reportToEachRunsServer();
        StartApp host = new StartApp();
        host.server = server;
        host.print = print;
        return host;
    }

    /** Points the app at the server and starts the launcher activity of the manifest. */
    public Activity launch() throws Exception {
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        // The app's storage is this run's Application's (an earlier run in the same JVM leaves the
        // static store on its own).
        MmkvStore.mmkv = MMKV.defaultMMKV();
        // A new client reads the setting, as in a new process.
        ApiClient.instance = null;
        // Sticky events live as long as the process: an APK an earlier run downloaded is not this one's.
        LiveEventBus.get(LiveDataBusEvent.Download.DOWNLOAD_APK_SUCCESS, File.class).post(null);
        // ARouter keeps the Application of its first start in this JVM; as in a new process, it
        // starts again on this run's.
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // nothing to stop
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /**
     * Starts the providers the manifest declares, as a process's start does before the app runs
     * (Robolectric installs none by itself): the process lifecycle's among them starts on this
     * run's Application, with no screen counted as started, as in a new process.
     */
    private static void startProviders() {
        try {
            Application app = RuntimeEnvironment.getApplication();
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
            }
            for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
                Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
                field.setAccessible(true);
                if (field.getType() == int.class) field.setInt(ProcessLifecycleOwner.get(), 0);
                else field.setBoolean(ProcessLifecycleOwner.get(), true);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ReportHelper makes its report service once per process, for the server of that time; a later
     * run in this JVM has its own server. Its service is made anew for each call instead (from the
     * app's current client, which each run makes for its server), as in a new process.
     */
    private static void reportToEachRunsServer() {
        try {
            Field field = ReportHelper.class.getDeclaredField("service");
            Class<?> type = field.getType();
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            unsafe.ensureClassInitialized(ReportHelper.class);
            Object base = unsafe.staticFieldBase(field);
            long offset = unsafe.staticFieldOffset(field);
            Object service = unsafe.getObject(base, offset);
            if (Proxy.isProxyClass(service.getClass()) && Proxy.getInvocationHandler(service) instanceof EachCall) return;
            unsafe.putObject(base, offset, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new EachCall(type)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class EachCall implements InvocationHandler {
        private final Class<?> type;

        EachCall(Class<?> type) {
            this.type = type;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                return method.invoke(ApiClient.getInstance().create(type), args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    /**
     * Drops the roots FileProvider keeps for the process's life: they name one test's storage
     * directories, which the next test in this JVM does not have.
     */
    public static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Starts the activity the intent names, as the system would, and shows its texts. */
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // A screen opens in the task of the screens that stand, or as the root of a new one.
        shadowOf(controller.get()).setIsTaskRoot(screens.stream().allMatch(Activity::isFinishing));
        controllers.add(controller.setup());
        Activity activity = controller.get();
        standing.add(activity);
        screens.add(activity);
        idle(200);
        show(activity);
        return activity;
    }

    /**
     * Starts, in order, each activity the screens ask for (waiting for the server's answers until a
     * screen has been quiet for 3 s); returns the last screen that did not finish.
     */
    public Activity follow() throws Exception {
        for (int i = 0; i < screens.size() && screens.size() < 20; i++) {
            Activity screen = screens.get(i);
            for (int quiet = 0; quiet < 30; ) {
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    start(next);
                    quiet = 0;
                } else {
                    idle(100);
                    quiet++;
                }
            }
        }
        // The screens that finished go, as the system takes them down (the app's idea of the
        // screen on top follows).
        for (ActivityController<? extends Activity> c : controllers) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
        Activity last = null;
        for (Activity a : screens) {
            if (!a.isFinishing()) last = a;
        }
        return last;
    }

    /** Runs the main looper until done holds, for at most 10 s; the test fails if it never does. */
    public void waitFor(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", ok);
    }

    /** Waits for the next activity the app asks for and starts it. */
    public Activity next() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    /** Runs the main looper, letting the server's answers come in, for about ms milliseconds. */
    public void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with the given id name on the screen or in one of its dialogs. */
    public void tap(Activity activity, String idName) throws Exception {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        for (View root : roots(activity)) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                if (print) System.out.println("[tap] " + idName + " \"" + text(v) + "\"");
                v.performClick();
                idle(200);
                return;
            }
        }
        throw new AssertionError("no view " + idName + " on " + activity.getClass().getName());
    }

    /** The visible texts of the screen and its dialogs, in layout order. */
    public List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View root : roots(activity)) collect(root, out);
        return out;
    }

    private void show(Activity activity) {
        if (!print) return;
        System.out.println("[screen] " + activity.getClass().getName());
        for (String t : texts(activity)) System.out.println("  " + t);
    }

    /** The screen's window and the windows of the dialogs its fragments show. */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            addDialogs(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), roots);
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static void addDialogs(List<Fragment> fragments, List<View> roots) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment) {
                Dialog d = ((DialogFragment) f).getDialog();
                if (d != null && d.isShowing()) roots.add(d.getWindow().getDecorView());
            }
            if (f.isAdded()) addDialogs(f.getChildFragmentManager().getFragments(), roots);
        }
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        String t = text(v);
        if (!t.isEmpty()) out.add(t);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static String text(View v) {
        return v instanceof TextView && ((TextView) v).getText() != null ? ((TextView) v).getText().toString().trim() : "";
    }

    /** Draws the screen into a PNG file. */
    public void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (print) System.out.println("[screenshot] " + file.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
