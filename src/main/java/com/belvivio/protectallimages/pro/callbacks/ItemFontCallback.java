/*
 * Receives the font file name of the row the user tapped.
 */
package com.belvivio.protectallimages.pro.callbacks;

public interface ItemFontCallback {
	public void itemFontClickListenner(String values);
}
