/*
 * Declares an activity that adds nothing to Capacitor's BridgeActivity.
 */
package com.pelrora.academy;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so all behavior is inherited from BridgeActivity.
 */
public class MainActivity extends BridgeActivity {}
