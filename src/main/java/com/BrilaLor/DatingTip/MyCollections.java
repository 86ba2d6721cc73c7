/*
 * Favorites screen that lists saved tips from FavoritesDatabase in a ListView, with back and
 * clear-all buttons.
 */
package com.BrilaLor.DatingTip;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;

public class MyCollections extends BaseActivity {

	/**
	 * Installs a fresh CollectionAdapter over a new cursor. The old adapter's cursor is closed
	 * only after the new adapter is set, so the list never reads a closed cursor. An empty result
	 * closes its own cursor and removes the adapter.
	 */
	final void reloadCollections() {
		FavoritesDatabase database = new FavoritesDatabase(this);
		database.open();
		Cursor cursor = database.getAllFavorites();
		database.close();
		// CollectionAdapter extends CollectionCursorAdapter, so this cast covers both adapters
		// this screen installs.
		CollectionCursorAdapter replaced = (CollectionCursorAdapter) this.list.getAdapter();
		if (cursor.getCount() > 0) {
			CollectionAdapter adapter = new CollectionAdapter(this, cursor,
					this.handler);
			this.list.setAdapter(adapter);
		} else {
			cursor.close();
			this.list.setAdapter(null);
		}
		if (replaced != null)
			replaced.cursor.close();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.collections);
		this.backgroundLayout = findViewById(R.id.bj_layout);
		ImageButton backBtn = findViewById(R.id.backBtn);
		backBtn.setOnClickListener(new BackClickListener(this));
		backBtn.setOnTouchListener(new BackTouchListener(this));
		Button deleteBtn = findViewById(R.id.deleteBtn);
		deleteBtn.setOnClickListener(new ClearClickListener(this));
		deleteBtn.setOnTouchListener(new ClearTouchListener(this));

		this.list = findViewById(R.id.collectionView);
		this.list.setDividerHeight(0);

		FavoritesDatabase database = new FavoritesDatabase(this);
		database.open();
		Cursor cursor = database.getAllFavorites();
		database.close();
		// The first load uses the base adapter, and an empty table leaves the list without an
		// adapter.
		if (cursor.getCount() > 0) {
			CollectionCursorAdapter adapter = new CollectionCursorAdapter(this,
					cursor);
			this.list.setAdapter(adapter);
		} else {
			cursor.close();
			this.list.setAdapter(null);
		}
	}

	ListView list;
	FrameLayout backgroundLayout;
	/**
	 * Passed to each CollectionAdapter, so delete clicks post their message to this handler.
	 */
	final Handler handler = new CollectionsHandler(this);

}
