/*
 * Packs a later call to MainActivity.deferredCallAlt into a Runnable. The activity, the int
 * argument and the ReflectUtil.InstanceMethodCall are fixed when the object is created, so the
 * call can be posted and run afterwards with exactly those values.
 */
package com.alnobex.daldario;

import com.android.sdk.util.ReflectUtil;

final class DeferredCallRunnableAlt implements Runnable {

    private final MainActivity activity;
    private final int argument;
    private final ReflectUtil.InstanceMethodCall callback;

    private DeferredCallRunnableAlt(MainActivity activity, int argument, ReflectUtil.InstanceMethodCall callback) {
        this.activity = activity;
        this.argument = argument;
        this.callback = callback;
    }

    /**
     * The private constructor means instances come only from this factory, which returns them
     * typed as a plain Runnable.
     */
    public static Runnable create(MainActivity activity, int argument, ReflectUtil.InstanceMethodCall callback) {
        return new DeferredCallRunnableAlt(activity, argument, callback);
    }

    @Override
    public void run() {
        activity.deferredCallAlt(argument, callback);
    }

}
