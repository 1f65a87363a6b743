package backend;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.middleware.common.AppConfig;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;
import org.veltarel.net.GRequest;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import app.net2.AppContextHolder;
import app.urls.UrlConfig;
import app.util.AppContext;
import queue.RequestManager;

/**
 * The backend stand-in as the tests use it: before each test it starts on a free port, gives the
 * app's request crypto its keys and points the app (its context holders, server URLs and request
 * client) at it; after the test it signs out the user the test signed in and stops.
 */
public class BackendRule extends BackendServer implements TestRule {
    private boolean signedIn;
    private boolean router;
    private String shop;
    private BackendStore.User account;

    public BackendRule() throws Exception {
    }

    /** A new server for a rule field (a field's initialiser may throw no checked exception). */
    public static BackendRule create() {
        try {
            return new BackendRule();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new server whose rule signs the store's first user in before each test (see {@link #signIn}). */
    public static BackendRule signedIn() {
        return signedIn("13800000001", "secret1");
    }

    /** A new server whose rule signs the user in before each test (see {@link #signIn}). */
    public static BackendRule signedIn(String phone, String password) {
        BackendRule rule = create();
        rule.account = rule.store.login(phone, password);
        return rule;
    }

    /** Has the rule initialise the router (see {@link #initRouter}) before each test, before it signs in. */
    public BackendRule withRouter() {
        router = true;
        return this;
    }

    /** Has the rule open a shop of the name for the user it signs in, before each test. */
    public BackendRule withShop(String name) {
        shop = name;
        return this;
    }

    /** The user the rule signs in before each test (known from the rule's making on, for a test's field). */
    public BackendStore.User signedInUser() {
        return account;
    }

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                serve();
                try {
                    if (router) {
                        initRouter();
                    }
                    if (account != null) {
                        UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(login(account));
                        signedIn = true;
                    }
                    if (shop != null) {
                        mall.openShop(account.uid, shop);
                    }
                    base.evaluate();
                } finally {
                    try {
                        // The answers of the test's requests come in during the test, not in a later one.
                        settle();
                    } finally {
                        if (signedIn) {
                            UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
                        }
                        // And the session a sign-in set (LoginHelper's token and uid) ends with the test.
                        AppConfig.accessToken = "";
                        AppConfig.currentUserId = "";
                        stop();
                        settle();
                    }
                }
            }
        };
    }

    /**
     * Runs the main looper until no request of the app's request queue is on its way and its
     * answers are delivered (15 seconds at most): a request still open at a test's end would
     * answer in the next test, to the screens of this one.
     */
    public static void settle() throws Exception {
        Field field = volley.RequestQueue.class.getDeclaredField("executor");
        field.setAccessible(true);
        ThreadPoolExecutor executor = (ThreadPoolExecutor) field.get(RequestManager.getInstance(null).getRequestQueue());
        for (int i = 0, quiet = 0; i < 1500 && quiet < 3; i++) {
            boolean busy = executor.getActiveCount() > 0 || !executor.getQueue().isEmpty();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            quiet = busy ? 0 : quiet + 1;
            if (quiet < 3) {
                Thread.sleep(10);
            }
        }
    }

    /** Starts the server and points the app at it, for a test that starts and stops it itself. */
    public BackendRule serve() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An activity the app starts must be one its manifest declares, as on a device.
        Shadows.shadowOf(app).checkActivities(true);
        AppContext.init(app);
        AppContextHolder.init(app);
        start();
        installKeys();
        UrlConfig.refreshUrls(app, false);
        GRequest.getInstance().init(app, false);
        return this;
    }

    /**
     * Logs the user in on the server and saves the user (id, token, nick) where the app reads the
     * signed-in user and its token.
     */
    public BackendStore.User signIn(String phone, String password) {
        BackendStore.User user = store.login(phone, password);
        UserData.getInstance(RuntimeEnvironment.getApplication()).saveUser(login(user));
        signedIn = true;
        return user;
    }

    /** The user's login as the app keeps it: id, token and nick. */
    public static LoginModule login(BackendStore.User user) {
        LoginModule login = new LoginModule();
        login.uid = user.uid;
        login.accessToken = user.accessToken;
        login.nick = user.nick;
        return login;
    }

    /**
     * Initialises ARouter with this test's Application. ARouter starts a route's activity from the
     * Application it was first initialised with, an earlier test's: point it at this test's, as a
     * real process has only one.
     */
    public static void initRouter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }
}
