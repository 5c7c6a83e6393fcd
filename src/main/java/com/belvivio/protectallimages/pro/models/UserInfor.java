package com.belvivio.protectallimages.pro.models;

import android.preference.PreferenceManager;

import com.belvivio.protectallimages.pro.config.GlobalValue;
import com.belvivio.protectallimages.pro.config.ProtectedImageApplication;
import com.google.gson.Gson;

/** The app's user, stored as JSON in the app's SharedPreferences */
public class UserInfor {

	/** The stored user, or null when none is stored */
	public static UserInfor getUserInformation() {
		String json = PreferenceManager.getDefaultSharedPreferences(ProtectedImageApplication.getInstance())
				.getString(GlobalValue.SAVE_USER_INFORMATION, null);
		return new Gson().fromJson(json, UserInfor.class);
	}
}
