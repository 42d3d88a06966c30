/*
 * Starts MainActivity under Robolectric, checks that the bridge's WebView loaded the local
 * address, then sends a plugin call through the JavaScript interface and checks the JavaScript
 * reply sent back.
 */
package com.pelrora.academy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.getcapacitor.MessageHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void showsWebAppAndAnswersPlugins() {
		ShadowWebView web = shadowOf(Robolectric.setupActivity(MainActivity.class).getBridge().getWebView());
		assertEquals("http://localhost", web.getLastLoadedUrl());
		((MessageHandler) web.getJavascriptInterface("androidBridge")).postMessage("{callbackId: 1, pluginId: 'WebView', methodName: 'getServerBasePath'}");
		// Drains every looper so the queued plugin call runs, then the main looper so its reply is
		// evaluated.
		ShadowLooper.getAllLoopers().forEach(looper -> shadowOf(looper).idle());
		ShadowLooper.idleMainLooper();
		// Passes if the returned server base path contains "public".
		assertTrue(web.getLastEvaluatedJavascript().contains("public"));
	}
}
