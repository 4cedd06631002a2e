package app.concurrent;

import java.util.Locale;

// Runnable that renames the executing thread while it runs
public abstract class NamedRunnable implements Runnable {

    public final String name;

    public NamedRunnable(String format, Object... args) {
        // Reading this field makes sure Util's static state is initialized
        final byte[] bytes = Util.BYTES;
        // Locale.US keeps digits ASCII on any device; mismatched args throw here.
        this.name = String.format(Locale.US, format, args);
    }

    public abstract void execute();

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            // Restores the name even when execute throws, since threads get reused.
            Thread.currentThread().setName(oldName);
        }
    }
}
