/*
 * Keeps the process-wide application object and the current user record. onCreate stores itself as
 * the static instance before loading the user, so the getInstance call there returns this object.
 */
package com.belvivio.protectallimages.pro.config;

import android.support.multidex.MultiDexApplication;

import com.belvivio.protectallimages.pro.models.UserInfor;

public class ProtectedImageApplication extends MultiDexApplication{
	public UserInfor userGlobal;
	private static ProtectedImageApplication mInstance;
	public static synchronized ProtectedImageApplication getInstance(){
		if(mInstance == null){
			mInstance = new ProtectedImageApplication();
		}
		return mInstance;
	}
	@Override
	public void onCreate() {
		mInstance = this;
		userGlobal = getInstance().getUserInformation();
		super.onCreate();
	}
	/**
	 * Returns the cached user if one exists; otherwise it loads one and falls back to a new empty
	 * UserInfor when the load gives null.
	 */
	public UserInfor getUserInformation(){
		if(userGlobal != null){
			return userGlobal;
		}
		userGlobal = UserInfor.getUserInformation();
		if(userGlobal == null){
			userGlobal = new UserInfor();
		}
		return userGlobal;
	}
}
