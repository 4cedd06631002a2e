package com.soltania.inshort;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.function.BooleanSupplier;

import server.NewsServer;

/**
 * Starts the stub news server from stubs/ for one test and points the app's setting at it; also
 * starts Picasso's content provider, as the device does from the manifest.
 */
public class StubServer extends ExternalResource {
    public HttpServer server;

    @Override
    protected void before() throws Throwable {
        server = NewsServer.start(0, new File("stubs/server"));
        System.setProperty("news.api.url", "http://localhost:" + server.getAddress().getPort() + "/");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.soltania.inshort.com.squareup.picasso");
    }

    @Override
    protected void after() {
        server.stop(0);
        System.clearProperty("news.api.url");
    }

    /** Runs the main looper until the condition holds, as the answers of the server arrive. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
