/*
 * Activity whose only work is showing the more layout after BaseActivity's onCreate.
 */
package com.BrilaLor.DatingTip;

import android.os.Bundle;

public class More extends BaseActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
	}
}
