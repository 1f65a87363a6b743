/*
 * Runnable tagged with a type string that ThreadManager.execute checks to send "log" tasks to its
 * low-priority pool; run does nothing.
 */
package app.threads;

/**
 * 通用线程
 * 根据不同的类型选择线程池响应
 */
public class TypedRunnable implements Runnable {

    public static String TYPE_LOG = "log";
    public static String TYPE_BIZ = "business";

    public String type;

    public TypedRunnable(String type) {
        this.type = type;
    }

    public String getRunnableType() {
        return type;
    }

    @Override
    public void run()
    {

    }
}
