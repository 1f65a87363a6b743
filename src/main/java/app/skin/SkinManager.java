/*
 * Process-wide skin coordinator. A lazily created singleton holds the application context,
 * registered view creators and resource providers keyed by skin type (-1, 0, 1, 2). A load picks
 * the provider for the requested type and runs LoadSkinTask on the shared AsyncTask pool. The lock
 * and the loading flag keep a second task waiting until the first one finishes. On completion the
 * result is saved through SkinPreference and observers are notified through the inherited
 * SkinObservable.
 */
package app.skin;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import skin.inflate.SkinActivityLifecycle;
import skin.inflate.SkinViewHook;
import skin.inflate.ViewCreator;

import skin.observe.SkinObservable;

import skin.prefs.SkinPreference;

import skin.SkinResources;

import skin.strategy.AssetsSkinProvider;
import skin.strategy.FileSkinProvider;
import skin.strategy.NoneSkinProvider;
import skin.strategy.PluginSkinProvider;

public class SkinManager extends SkinObservable {
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    public static volatile SkinManager instance = null;
    /**
     * Guards the loading flag and serves as the wait/notify monitor between load tasks.
     */
    public final Object lock = new Object();
    public final Context context;
    /**
     * True from the moment a task claims the load in doInBackground until its onPostExecute clears
     * it.
     */
    public boolean loading = false;
    public List<ViewCreator> legacyLoaders;
    public List<ViewCreator> loaders;
    /**
     * Skin type to provider. An unknown type makes loadSkinAsync return null.
     */
    public SparseArray<SkinResourceProvider> factories;
    /**
     * The loaders that are also SkinViewHook, recorded by registerLoader.
     */
    public List<SkinViewHook> observers;
    public boolean enabled = true;
    public boolean legacyMode = false;
    public boolean cacheEnabled = true;

    public SkinManager(Context ctx) {
        this.loading = false;
        this.observers = new ArrayList<>();
        this.loaders = new ArrayList<>();
        this.legacyLoaders = new ArrayList<>();
        this.factories = new SparseArray<>();
        this.enabled = true;
        this.legacyMode = false;
        this.cacheEnabled = true;
        // The application context is kept so the singleton never holds on to an Activity.
        this.context = ctx.getApplicationContext();
        // Providers must be in place before any load, because loadSkinAsync looks them up by type.
        registerDefaultFactories();
    }

    /**
     * Besides creating the singleton, this hooks activity lifecycles through
     * SkinActivityLifecycle.
     */
    public static SkinManager init(Application app) {
        SkinManager instance = getInstance(app);
        SkinActivityLifecycle.init(app);
        return instance;
    }

    /**
     * Both a missing preference store and the stored type -1 report 0.
     */
    public static int currentSkinType() {
        if (SkinPreference.getInstance() == null) {
            return 0;
        }
        int type = SkinPreference.getInstance().getSkinType();
        if (type == -1) {
            return 0;
        }
        return type;
    }

    /**
     * The context is used only on first creation; later calls return the existing instance.
     */
    public static SkinManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (SkinManager.class) {
                if (instance == null) {
                    instance = new SkinManager(ctx);
                }
            }
        }
        // Runs on every call, not only the first, so SkinPreference is set up before any load
        // completes.
        SkinPreference.init(ctx);
        return instance;
    }

    public static SkinManager currentInstance() {
        return instance;
    }

    public static void updateSkinFlag(int flag) {
        // SkinPreference must already be initialised through getInstance.
        SkinPreference.getInstance().setSkinFlag(flag).commit();
    }

    public SkinManager registerLoader(ViewCreator loader) {
        // A loader that is also a SkinViewHook goes into both lists. Returns this for chaining.
        if (loader instanceof SkinViewHook) {
            this.observers.add((SkinViewHook) loader);
        }
        this.loaders.add(loader);
        return this;

    }

    public AsyncTask loadSkinAsync(String skinPath, SkinLoadCallback callback, int type) {
        SkinResourceProvider factory = factories.get(type);
        if (factory == null) {
            // An unknown type returns null without calling the callback.
            return null;
        }
        // THREAD_POOL_EXECUTOR can run several tasks at once, which is why doInBackground waits on
        // the lock.
        return new LoadSkinTask(callback, factory).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, skinPath);
    }

    public AsyncTask loadSkin(String skinPath, int skinType) {
        return loadSkinAsync(skinPath, null, skinType);
    }

    public void restoreDefaultSkin() {
        // Type -1 selects NoneSkinProvider, with an empty path.
        this.loadSkin("", -1);
    }

    public void restoreDefaultSkinWithCallback(SkinLoadCallback callback) {
        this.loadSkinAsync("", callback, -1);
    }

    public final void registerDefaultFactories() {
        this.factories.put(-1, new NoneSkinProvider());
        this.factories.put(0, new AssetsSkinProvider());
        this.factories.put(1, new FileSkinProvider());
        this.factories.put(2, new PluginSkinProvider());
    }

    @Deprecated
    public SkinManager setLegacyMode(boolean isLegacyMode) {
        this.legacyMode = isLegacyMode;
        return this;
    }

    public SkinManager setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public Context getAppContext() {
        return this.context;
    }

    public String getArchivePackageName(String archivePath) {
        // archivePath must point to a package file the PackageManager can parse.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(archivePath, PackageManager.GET_ACTIVITIES);
        return info.packageName;
    }

    public Resources createArchiveResources(String archivePath) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(archivePath, 0);
            // Pointing the source dirs at the archive makes the resources load from that file, not
            // from an installed app.
            info.applicationInfo.sourceDir = archivePath;
            info.applicationInfo.publicSourceDir = archivePath;
            Resources res = pm.getResourcesForApplication(info.applicationInfo);
            Resources superRes = this.context.getResources();
            // The archive's assets are paired with the host's display metrics and configuration,
            // so qualifiers and sizes resolve as they do in the running app.
            return new Resources(res.getAssets(), superRes.getDisplayMetrics(), superRes.getConfiguration());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure prints the stack trace and yields null.
            return null;
        }
    }

    @Deprecated
    public List<ViewCreator> getLegacyLoaders() {
        return legacyLoaders;
    }

    public List<ViewCreator> getLoaders() {
        return loaders;
    }

    public SparseArray<SkinResourceProvider> getFactories() {
        return factories;
    }

    public List<SkinViewHook> getObservers() {
        return observers;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Resolves skin resources by name for one skin type; getType is saved with the skin after a
     * successful load.
     */
    public interface SkinResourceProvider {
        String getStringValue(Context ctx, String stringName);

        String getStringValueForType(Context ctx, String stringName, int type);

        Drawable getDrawable(Context ctx, String drawableName, int type);

        ColorStateList getColorStateList(Context ctx, String colorStateListName, int type);

        ColorStateList getColorStateListForType(Context ctx, String colorStateListName, int type);

        int getType();
    }

    /**
     * Runs one skin load: a provider check in the background, then result handling on the main
     * thread.
     */
    public class LoadSkinTask extends AsyncTask<String, Void, String> {
        public final SkinLoadCallback callback;
        public final SkinResourceProvider provider;

        public LoadSkinTask(SkinLoadCallback callback, SkinResourceProvider provider) {
            this.callback = callback;
            this.provider = provider;
        }

        /**
         * onStart runs on the main thread before any background work.
         */
        @Override
        public void onPreExecute() {
            if (this.callback != null) {
                this.callback.onStart();
            }
        }

        @Override
        public String doInBackground(String... strings) {
            // 同一时间只允许一个皮肤加载任务执行
            synchronized (SkinManager.this.lock) {
                // wait releases the lock until onPostExecute of the running task calls notifyAll.
                // The loop checks again after every wake-up, and an interrupt is only printed.
                while (SkinManager.this.loading) {
                    try {
                        SkinManager.this.lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // The claim is made under the lock, so only one task passes the wait loop at a
                // time.
                SkinManager.this.loading = true;
            }

            try {
                if (strings.length == 1) {
                    // An empty value from the provider installs it as the SkinResources strategy
                    // and returns "". A non-empty value returns the path without installing it.
                    if (TextUtils.isEmpty(this.provider.getStringValue(SkinManager.this.context, strings[0]))) {
                        SkinResources.getInstance().setStrategy(this.provider);
                        return "";
                    } else {
                        return strings[0];
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached on an exception or a wrong argument count. The reset plus null makes
            // onPostExecute report a failure.
            SkinResources.getInstance().reset();
            return null;
        }

        /**
         * Takes the lock because the next waiting task depends on the flag cleared here.
         */
        @Override
        public void onPostExecute(String skinPath) {
            synchronized (SkinManager.this.lock) {
                if (skinPath != null) {
                    // Saves the path (possibly "") with the provider's type, then tells observers
                    // to reapply the skin.
                    SkinPreference.getInstance().setSkinName(skinPath).setSkinType(this.provider.getType()).commit();
                    SkinManager.this.notifyUpdateSkin();
                    if (this.callback != null) {
                        this.callback.onSuccess();
                    }
                } else {
                    // A failure reverts the stored skin to type -1 with an empty name.
                    SkinPreference.getInstance().setSkinName("").setSkinType(-1).commit();
                    if (this.callback != null) {
                        this.callback.onError("皮肤资源获取失败");
                    }
                }
                // Without clearing the flag and calling notifyAll, a waiting task would block
                // forever.
                SkinManager.this.loading = false;
                SkinManager.this.lock.notifyAll();
            }
        }
    }

    /**
     * AsyncTask invokes these on the main thread, once per load.
     */
    public interface SkinLoadCallback {
        void onStart();

        void onSuccess();

        void onError(String message);
    }
}
