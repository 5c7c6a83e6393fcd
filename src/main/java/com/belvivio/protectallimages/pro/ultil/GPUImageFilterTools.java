/*
 * Turns a FilterType into a GPUImage filter with a fixed starting parameter. A FilterAdjuster can
 * later move that parameter by a percentage: the caller creates the filter, then wraps it and
 * calls adjust with 0 to 100.
 */
package com.belvivio.protectallimages.pro.ultil;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

/** Creates GPUImage filters by type and adjusts their parameter by percentage */
public class GPUImageFilterTools {

	public enum FilterType {
		CONTRAST, BRIGHTNESS, SATURATION, GRAYSCALE
	}

	public interface OnGpuImageFilterChosenListener {
		void onGpuImageFilterChosenListener(GPUImageFilter filter);
	}

	public static GPUImageFilter createFilterForType(final Context context, final FilterType type) {
		switch (type) {
			case CONTRAST:
				return new GPUImageContrastFilter(2.0f);
			case BRIGHTNESS:
				return new GPUImageBrightnessFilter(0.5f);
			case SATURATION:
				return new GPUImageSaturationFilter(2.0f);
			// Every type without its own case, GRAYSCALE included, gets a grayscale filter, which
			// has no parameter to adjust.
			default:
				return new GPUImageGrayscaleFilter();
		}
	}

	public static class FilterAdjuster {
		private final GPUImageFilter filter;

		public FilterAdjuster(final GPUImageFilter filter) {
			this.filter = filter;
		}

		/** Maps 0 to 100 onto the filter's own parameter range; a filter without one stays as it is */
		public void adjust(final int percentage) {
			if (filter instanceof GPUImageContrastFilter) {
				((GPUImageContrastFilter) filter).setContrast(range(percentage, 0.0f, 4.0f));
			} else if (filter instanceof GPUImageBrightnessFilter) {
				((GPUImageBrightnessFilter) filter).setBrightness(range(percentage, -1.0f, 1.0f));
			} else if (filter instanceof GPUImageSaturationFilter) {
				((GPUImageSaturationFilter) filter).setSaturation(range(percentage, 0.0f, 2.0f));
			}
		}

		private static float range(final int percentage, final float start, final float end) {
			// Linear map with no clamping: 25 on contrast gives 0 + 4 * 25 / 100 = 1.0, while 150
			// on brightness would give 2.0, outside its range. Callers must keep the percentage
			// within 0 to 100.
			return start + (end - start) * percentage / 100.0f;
		}
	}
}
