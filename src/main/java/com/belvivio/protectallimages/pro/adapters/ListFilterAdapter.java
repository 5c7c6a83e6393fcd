/*
 * Builds one list row per filter, each showing the same preview bitmap under its own GPU filter.
 * For each row, getView creates a new filter for the row's type and installs it through
 * switchFilterTo. That call also rebuilds the single shared adjuster, which getView then uses to
 * apply the row's strength value before rendering. Because the filter and adjuster are shared
 * fields, each bind must finish its swap, adjust and render before the next row is bound.
 */
package com.belvivio.protectallimages.pro.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvivio.protectallimages.pro.R;
import com.belvivio.protectallimages.pro.models.FilterObject;
import com.belvivio.protectallimages.pro.models.ShapeObject;
import com.belvivio.protectallimages.pro.ultil.GPUImageFilterTools;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Lists filters, each previewed on the same bitmap in its own GPUImageView row.
 */
public class ListFilterAdapter extends BaseAdapter {
	private List<FilterObject> listFilter;
	private Context context;
	private LayoutInflater inflater;
	private Bitmap previewBitmap;
	private GPUImageFilter mFilter;
	/**
	 * Adjuster for whichever filter was installed last; it is rebuilt on every successful
	 * switchFilterTo call.
	 */
	private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
	private GPUImageFilterTools.OnGpuImageFilterChosenListener callback;
	private List<ShapeObject> listColorBorderFilter;

	public ListFilterAdapter(List<FilterObject> listFilter, Context context, Bitmap previewBitmap, List<ShapeObject> listColorBorderFilter) {
		super();
		this.listFilter = listFilter;
		this.context = context;
		this.previewBitmap = previewBitmap;
		this.listColorBorderFilter = listColorBorderFilter;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return listFilter.size();
	}

	@Override
	public Object getItem(int index) {
		return listFilter.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	public class ViewHolder {
		GPUImageView img_filter;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled view is offered, and its holder is kept as the
		// view's tag so later binds skip the lookup.
		ViewHolder viewHolder = new ViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_filter, parent, false);
			viewHolder.img_filter = convertView.findViewById(R.id.img_filter);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		/** Show */
		viewHolder.img_filter.setImage(previewBitmap);
		GPUImageFilter filter = GPUImageFilterTools.createFilterForType(context, listFilter.get(position).getFilter());
		// mFilter and mFilterAdjuster are shared by all rows; each bind swaps in this row's filter
		// first, so the adjust below targets it.
		switchFilterTo(filter, viewHolder.img_filter);
		/** Apply */
		if (listFilter.get(position).getValues() <= 100) {
			// Only values up to 100 are applied; a larger value leaves the filter as
			// createFilterForType built it.
			if (mFilterAdjuster != null) {
				mFilterAdjuster.adjust(listFilter.get(position).getValues());
			}
		}
		// The view is reused across positions, so each bind redraws once the image, filter and
		// adjustment are set.
		viewHolder.img_filter.requestRender();
		return convertView;
	}

	/**
	 * Installs the filter on the given row's view and wraps it in a new shared adjuster; a null
	 * filter leaves both the view and the adjuster unchanged.
	 */
	private void switchFilterTo(final GPUImageFilter filter, GPUImageView img_filter) {
		// Every row gets its own filter instance, so swap whenever one arrives, even of the same class.
		if (filter != null) {
			mFilter = filter;
			img_filter.setFilter(mFilter);
			mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
		}
	}
}
