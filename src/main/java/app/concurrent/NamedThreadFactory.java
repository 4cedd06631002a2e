package app.concurrent;

import java.util.concurrent.ThreadFactory;

// ThreadFactory that creates threads with a fixed name and daemon flag
public final class NamedThreadFactory implements ThreadFactory {

    public final boolean daemon;
    public final String threadName;

    public NamedThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread from this factory gets the same name.
        Thread result = new Thread(runnable, threadName);
        // Daemon threads do not keep the JVM alive; the flag must precede start.
        result.setDaemon(daemon);
        return result;
    }
}
