/*
 * Stand-in for the com.mobileadserver ad service, which can't be had here: no ad session is ever
 * opened, so the current session id stays null.
 */
package com.mobileadserver;

public class RenderService {

	public static String currentSessionID;
}
