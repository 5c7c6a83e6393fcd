package com.belvivio.protectallimages.pro.models;

import com.belvivio.protectallimages.pro.ultil.GPUImageFilterTools;

/** A filter in the filter list */
public class FilterObject {
	private GPUImageFilterTools.FilterType filter;
	/** 0 to 100 adjusts the filter; above 100 leaves it at its default */
	private int values;

	public FilterObject(GPUImageFilterTools.FilterType filter, int values) {
		this.filter = filter;
		this.values = values;
	}

	public GPUImageFilterTools.FilterType getFilter() {
		return filter;
	}

	public int getValues() {
		return values;
	}
}
