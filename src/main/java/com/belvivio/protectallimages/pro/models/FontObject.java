package com.belvivio.protectallimages.pro.models;

/** A font in the font list */
public class FontObject {
	/** Asset file name, relative to fonts/ */
	private String nameTypeLeft;

	public FontObject(String nameTypeLeft) {
		this.nameTypeLeft = nameTypeLeft;
	}

	public String getNameTypeLeft() {
		return nameTypeLeft;
	}
}
