/*
 * Gives each screen an AdManager, releasing ads in onPause and scheduling a refresh in onResume.
 */
package com.BrilaLor.DatingTip;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
	protected AdManager adManager;
	protected boolean layoutFailed;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.adManager = new AdManager(this);
	}

	protected void onPause() {
		super.onPause();
		if (!layoutFailed)
			adManager.release();
	}

	protected void onResume() {
		super.onResume();
		if (!layoutFailed)
			adManager.scheduleRefresh();
	}

	/**
	 * A layout that throws is logged instead of crashing, and layoutFailed then turns off the ad
	 * calls in onPause and onResume.
	 */
	public void setContentView(int layoutResID) {
		try {
			super.setContentView(layoutResID);
		} catch (Exception e) {
			e.printStackTrace();
			layoutFailed = true;
		}
	}
}
