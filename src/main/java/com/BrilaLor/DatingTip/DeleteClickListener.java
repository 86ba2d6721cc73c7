/*
 * Removes the favorite whose text is the button's tag, then sends message 1 to the adapter's
 * handler so its owner can react. Views without a tag do nothing.
 */
package com.BrilaLor.DatingTip;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener {

    final CollectionAdapter adapter;

    DeleteClickListener(CollectionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (view.getTag() != null) {
            FavoritesDatabase database = new FavoritesDatabase(adapter.context);
            database.open();
            database.deleteFavorite(view.getTag().toString());
            database.close();
            adapter.handler.sendEmptyMessage(1);
        }
    }
}
