/*
 * Adapts a cursor to a list by moving one shared cursor to each asked position and reading its
 * column 1. Rows keep no copies of the text, so the cursor has to stay open for as long as the
 * list shows them.
 */
package com.BrilaLor.DatingTip;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Plain rows, one per cursor row, showing the tip text in column 1.
 */
public class CollectionCursorAdapter extends BaseAdapter {
    final Cursor cursor;
    final Context adapterContext;

    public CollectionCursorAdapter(Context context, Cursor cursor) {
        this.adapterContext = context;
        this.cursor = cursor;
    }

    @Override
    public int getCount() {
        return cursor.getCount();
    }

    @Override
    public Object getItem(int position) {
        cursor.moveToPosition(position);
        return cursor.getString(1);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id; the _id in column 0 is never read.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        cursor.moveToPosition(position);
        // A recycled row view is reused; only a missing one is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(adapterContext).inflate(
                    android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(cursor.getString(1));
        return convertView;
    }
}
