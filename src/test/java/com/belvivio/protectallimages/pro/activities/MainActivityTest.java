/*
 * Launches MainActivity on a database holding two albums, Holiday with two pictures and Work with
 * none. It checks the album text, that the font and filter lists have one row per font asset and
 * per FilterType, and that tapping a font row restyles the album text.
 */
package com.belvivio.protectallimages.pro.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Typeface;
import android.widget.ListView;
import android.widget.TextView;

import com.belvivio.protectallimages.pro.R;
import com.belvivio.protectallimages.pro.databases.GetAlbumImage;
import com.belvivio.protectallimages.pro.ultil.GPUImageFilterTools.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void showsAlbumsWithCountsFontsAndFilters() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ConfigurationInfo info = new ConfigurationInfo();
		// 0x20000 encodes OpenGL ES 2.0. The filter list's GPUImage views check the reported
		// version, so the shadow ActivityManager must report it.
		info.reqGlEsVersion = 0x20000;
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
		GetAlbumImage getAlbumImage = new GetAlbumImage(context);
		// The fifth argument is the album id. The pictures below link to Holiday through their
		// last argument 1.
		getAlbumImage.insertImageInAlbum("Holiday", "", "/holiday", 0, 1, 1);
		getAlbumImage.insertImageInAlbum("Work", "", "/work", 0, 2, 1);
		getAlbumImage.insertImageInFolder("/p1.jpg", "Holiday", 0, 1, 1);
		getAlbumImage.insertImageInFolder("/p2.jpg", "Holiday", 0, 1, 1);

		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TextView tvAlbum = activity.findViewById(R.id.tv_album);
		assertEquals("Holiday: 2\nWork: 0\n", tvAlbum.getText().toString());
		ListView lvFont = activity.findViewById(R.id.lv_font);
		String[] fonts = activity.getAssets().list("fonts");
		assertEquals(fonts.length, lvFont.getAdapter().getCount());
		ListView lvFilter = activity.findViewById(R.id.lv_filter);
		assertEquals(FilterType.values().length, lvFilter.getAdapter().getCount());
		// Row 1 is the second font, so the assets must hold at least two fonts.
		lvFont.getChildAt(1).performClick();
		assertEquals(Typeface.createFromAsset(activity.getAssets(), "fonts/" + fonts[1]), tvAlbum.getTypeface());
	}
}
