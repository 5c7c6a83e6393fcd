/*
 * Holds a shared string key and a camera-permission request code.
 */
package com.belvivio.protectallimages.pro.config;

public class GlobalValue {
	public static String SAVE_USER_INFORMATION = "SAVE_USER_INFORMATION";
	public static int REQUEST_CAMERA_PERMISSION = 1;
}
