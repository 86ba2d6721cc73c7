/*
 * Opens the menu as a dialog list of four string-resource items. MenuItemClickListener receives
 * the tapped position, which is the item's index in menuItems, so reordering the array changes
 * what each choice does.
 */
package com.BrilaLor.DatingTip;

import android.app.AlertDialog;
import android.view.View;

final class MenuClickListener implements android.view.View.OnClickListener {

	public final void onClick(View view) {
		CharSequence[] menuItems = new CharSequence[] {
				activity.getResources().getString(R.string.setupbtn1),
				activity.getResources().getString(R.string.setupbtn2),
				activity.getResources().getString(R.string.setupbtn3),
				activity.getResources().getString(R.string.setupbtn4) };

		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
		alertBuilder.setTitle(activity.getResources().getString(R.string.menu));
		alertBuilder.setItems(menuItems, new MenuItemClickListener(activity));
		alertBuilder.create().show();
	}

	MenuClickListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	final DatingTipActivity activity;
}
