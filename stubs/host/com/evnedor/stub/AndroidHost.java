package com.evnedor.stub;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

/**
 * The part of Android that Robolectric, the Android host here, leaves out: Robolectric only
 * records startService, so this runs each recorded service as Android would, and lets the main
 * looper run while the services work on their own threads. It also starts the API server
 * stand-in and points the JVM's HTTP proxy at it.
 */
public final class AndroidHost {

	private static int startId;

	private AndroidHost() {
	}

	/**
	 * Starts the API server stand-in with the data file and sends all HTTP and HTTPS through it;
	 * HTTPS trusts the stand-in's certificate, as a device trusts the real host's.
	 */
	public static ApiServer serve(String dataFile) throws Exception {
		ApiServer server = ApiServer.start(new String(Files.readAllBytes(Paths.get(dataFile)),
				StandardCharsets.UTF_8));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
		HttpsURLConnection.setDefaultSSLSocketFactory(ApiServer.trust().getSocketFactory());
		return server;
	}

	/**
	 * Runs the started services and the main looper until done holds, or for at most millis;
	 * true when done held.
	 */
	public static boolean runUntil(BooleanSupplier done, long millis) throws Exception {
		long deadline = System.currentTimeMillis() + millis;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent;
			while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
				Class<?> service = Class.forName(intent.getComponent().getClassName());
				Robolectric.buildService((Class) service, intent).create().startCommand(0, ++startId);
			}
			if (done.getAsBoolean()) {
				return true;
			}
			if (System.currentTimeMillis() > deadline) {
				return false;
			}
			Thread.sleep(10);
		}
	}
}
