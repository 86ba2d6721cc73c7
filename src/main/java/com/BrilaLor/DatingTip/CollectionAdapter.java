/*
 * List adapter for saved favorites that renders each cursor row with a delete button. The button
 * carries the row text as its tag, and DeleteClickListener uses that tag and the handler given
 * here to remove the entry.
 */
package com.BrilaLor.DatingTip;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

public final class CollectionAdapter extends CollectionCursorAdapter {
    Handler handler;
    Context context;

    public CollectionAdapter(Context context, Cursor cursor, Handler handler) {
        super(context, cursor);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The cursor is shared by all rows, so it is moved to the requested row before any column
        // is read.
        cursor.moveToPosition(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(adapterContext).inflate(
                    R.layout.list_item_with_delete_button, null);
        }
        TextView textView = convertView.findViewById(R.id.list_tv);
        // Column 1 holds the favorite's text. The same string becomes the button tag, so deletion
        // matches rows by text.
        textView.setText(cursor.getString(1));
        ImageButton imageButton = convertView.findViewById(R.id.btn_delete);
        imageButton.setTag(cursor.getString(1));
        imageButton.setOnClickListener(new DeleteClickListener(this));
        return convertView;
    }
}
