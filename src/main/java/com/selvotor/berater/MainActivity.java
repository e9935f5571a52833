package com.selvotor.berater;

import com.getcapacitor.BridgeActivity;

/**
 * Hauptaktivität der Berater-App.
 *
 * Diese Klasse erbt von BridgeActivity aus Capacitor, die die
 * WebView-Schnittstelle und die Bridge zu den nativen APIs bereitstellt.
 */
public class MainActivity extends BridgeActivity {
}
