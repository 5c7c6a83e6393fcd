/*
 * Passes an index and a visibility flag to an implementer.
 */
package com.belvivio.protectallimages.pro.callbacks;

public interface OnStickerPass {
	public void onStickerPass(int index, boolean isVisible);
}
