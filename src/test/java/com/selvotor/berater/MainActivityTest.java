package com.selvotor.berater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Die Bridge lädt https://localhost und liefert die Seite mit Capacitors Skript. */
    @Test
    public void startetWebApp() throws Exception {
        // Registered before setupActivity, because the activity creates its bridge while being set
        // up.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "131";
        ShadowWebView.setCurrentWebViewPackage(webView);
        var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
        assertEquals("https://localhost", Shadows.shadowOf(bridge.getWebView()).getLastLoadedUrl());
        // Runs the asset page through the same script injection the local server applies, then
        // decodes the bytes with the platform default charset.
        String page = new String(bridge.getLocalServer().getJavaScriptInjectedStream(
                bridge.getContext().getAssets().open("public/index.html")).readAllBytes());
        assertTrue(page.contains("window.Capacitor"));
    }
}
