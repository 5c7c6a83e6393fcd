/*
 * Checks that ListFontTextAdapter styles each row with the typeface loaded from fonts/ plus its
 * name. It also checks that a tap hands that name to the callback, including after a row view is
 * reused for another position.
 */
package com.belvivio.protectallimages.pro.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvivio.protectallimages.pro.models.FontObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListFontTextAdapterTest {

	@Test
	public void rowsTakeTheirFontAndTapsHandOnItsName() {
		Context context = RuntimeEnvironment.getApplication();
		FrameLayout parent = new FrameLayout(context);
		List<String> tapped = new ArrayList<String>();
		ListFontTextAdapter adapter = new ListFontTextAdapter(
				Arrays.asList(new FontObject("DejaVuSans.ttf"), new FontObject("DejaVuSerif.ttf")), context, tapped::add);
		TextView sans = (TextView) adapter.getView(0, null, parent);
		TextView serif = (TextView) adapter.getView(1, null, parent);
		assertEquals(Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSerif.ttf"), serif.getTypeface());
		assertNotEquals(sans.getTypeface(), serif.getTypeface());
		serif.performClick();
		// A recycled row reports the position it shows now.
		adapter.getView(0, serif, parent).performClick();
		// Serif comes first from the direct tap, then Sans from the reused view now bound to row
		// 0.
		assertEquals(Arrays.asList("DejaVuSerif.ttf", "DejaVuSans.ttf"), tapped);
	}
}
