/*
 * Checks each filter row ListFilterAdapter builds. The row must be a GPUImageView holding the
 * given bitmap and a filter of the row's type. That filter's parameter must be moved by the row's
 * percentage, unless the percentage is over 100. Parameters and the bitmap are read from
 * GPUImage's private fields by reflection.
 */
package com.belvivio.protectallimages.pro.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.belvivio.protectallimages.pro.models.FilterObject;
import com.belvivio.protectallimages.pro.models.ShapeObject;
import com.belvivio.protectallimages.pro.ultil.GPUImageFilterTools.FilterType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@RunWith(RobolectricTestRunner.class)
public class ListFilterAdapterTest {
	private Context context;
	private Bitmap bitmap;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		ConfigurationInfo info = new ConfigurationInfo();
		// OpenGL ES 2.0, which GPUImage requires before its view can be built.
		info.reqGlEsVersion = 0x20000;
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
		// A tiny bitmap is enough, since only its identity is checked.
		bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
	}

	private GPUImageView row(FilterObject filter) {
		ListFilterAdapter adapter = new ListFilterAdapter(Arrays.asList(filter), context, bitmap, new ArrayList<ShapeObject>());
		// A null convertView forces a freshly built row.
		return (GPUImageView) adapter.getView(0, null, new FrameLayout(context));
	}

	/** GPUImage keeps a filter's parameter and the shown bitmap in private fields only */
	private static Object field(Object owner, String name) throws Exception {
		// getDeclaredField sees only the runtime class's own fields, so the name must be declared
		// on that exact filter or GPUImage class, not a superclass.
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void rowShowsTheBitmapUnderItsAdjustedFilter() throws Exception {
		GPUImageView row = row(new FilterObject(FilterType.CONTRAST, 25));
		assertTrue(row.getFilter() instanceof GPUImageContrastFilter);
		// 25 percent of contrast's 0 to 4 range gives 1.0.
		assertEquals(1.0f, (Float) field(row.getFilter(), "mContrast"), 0.001f);
		// assertSame: the row must show the very bitmap passed in.
		assertSame(bitmap, field(row.getGPUImage(), "mCurrentBitmap"));
	}

	@Test
	public void valueOver100LeavesTheFilterAtItsDefault() throws Exception {
		GPUImageView row = row(new FilterObject(FilterType.BRIGHTNESS, 150));
		// 150 is over 100, so no adjustment runs and brightness keeps createFilterForType's 0.5.
		assertEquals(0.5f, (Float) field(row.getFilter(), "mBrightness"), 0.001f);
	}

	@Test
	public void adjusterMapsPercentOntoEachFiltersRange() throws Exception {
		// 0 percent maps to the bottom of brightness's -1 to 1 range.
		assertEquals(-1.0f, (Float) field(row(new FilterObject(FilterType.BRIGHTNESS, 0)).getFilter(), "mBrightness"), 0.001f);
		// 100 percent maps to the top of saturation's 0 to 2 range.
		assertEquals(2.0f, (Float) field(row(new FilterObject(FilterType.SATURATION, 100)).getFilter(), "mSaturation"), 0.001f);
		// Grayscale has no parameter, so only its class is checked.
		assertTrue(row(new FilterObject(FilterType.GRAYSCALE, 50)).getFilter() instanceof GPUImageGrayscaleFilter);
	}

	@Test
	public void sameClassRowsEachGetTheirOwnAdjustedFilter() throws Exception {
		ListFilterAdapter adapter = new ListFilterAdapter(Arrays.asList(new FilterObject(FilterType.CONTRAST, 25),
				new FilterObject(FilterType.CONTRAST, 75)), context, bitmap, new ArrayList<ShapeObject>());
		GPUImageView first = (GPUImageView) adapter.getView(0, null, new FrameLayout(context));
		GPUImageView second = (GPUImageView) adapter.getView(1, null, new FrameLayout(context));
		assertEquals(1.0f, (Float) field(first.getFilter(), "mContrast"), 0.001f);
		// 75 percent of 0 to 4 gives 3.0. Two different values prove each row adjusts its own
		// filter rather than sharing one.
		assertEquals(3.0f, (Float) field(second.getFilter(), "mContrast"), 0.001f);
	}
}
