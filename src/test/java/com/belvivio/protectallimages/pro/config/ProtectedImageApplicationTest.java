/*
 * Checks that the running application is the ProtectedImageApplication instance with a user set.
 * It also checks that UserInfor reads back null with nothing stored, and an object once JSON is
 * stored.
 */
package com.belvivio.protectallimages.pro.config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;

import com.belvivio.protectallimages.pro.models.UserInfor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProtectedImageApplicationTest {

	@Test
	public void startKeepsTheApplicationAndAUser() {
		ProtectedImageApplication app = (ProtectedImageApplication) RuntimeEnvironment.getApplication();
		assertSame(app, ProtectedImageApplication.getInstance());
		assertNotNull(app.userGlobal);
	}

	@Test
	public void storedUserIsReadBackElseNull() {
		// Nothing is stored yet, so Gson receives null and returns null.
		assertNull(UserInfor.getUserInformation());
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString(GlobalValue.SAVE_USER_INFORMATION, "{}").commit();
		assertNotNull(UserInfor.getUserInformation());
	}
}
