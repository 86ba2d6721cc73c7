/*
 * Saves the tip on the current flipper page to favorites and confirms it with a toast.
 */
package com.BrilaLor.DatingTip;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

final class FavoriteClickListener implements View.OnClickListener {
	FavoriteClickListener(DatingTipActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		TextView t = activity.flipper.getCurrentView().findViewWithTag("text");
		String text = "";
		if (t.getText() != null)
			text = (String) t.getText();

		// Empty text and the welcome page are not saved. The welcome check compares against the
		// same string resource that resetTips puts on that page.
		if (!"".equals(text)) {
			if (!activity.getString(R.string.welcome).equals(text)) {
				FavoritesDatabase db = new FavoritesDatabase(activity);
				db.open();
				db.addFavorite(text);
				db.close();
				Toast.makeText(activity, R.string.add_to_fav, Toast.LENGTH_SHORT).show();
			}
		}
	}

	final DatingTipActivity activity;
}
