/*
 * Holds the DatingTipActivity it is built with in a field.
 */
package com.BrilaLor.DatingTip;

final class TipPageHelper {
	TipPageHelper(DatingTipActivity activity) {
		this.activity = activity;
	}

	final DatingTipActivity activity;
}
