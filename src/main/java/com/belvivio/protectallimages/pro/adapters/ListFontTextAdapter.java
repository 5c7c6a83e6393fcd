/*
 * Lists font files as rows, each showing its text in that font. The font is loaded from the app's
 * assets under fonts/ plus the row's file name. Tapping a row's text passes that name to the
 * ItemFontCallback given to the constructor. Rows are recycled, so every bind sets both the click
 * listener and the typeface again for the current position.
 */
package com.belvivio.protectallimages.pro.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvivio.protectallimages.pro.R;
import com.belvivio.protectallimages.pro.callbacks.ItemFontCallback;
import com.belvivio.protectallimages.pro.models.FontObject;

import java.util.List;

public class ListFontTextAdapter extends BaseAdapter {
	private ItemFontCallback callback;
	private List<FontObject> listFont;
	private Context context;
	private LayoutInflater inflater;

	public ListFontTextAdapter(List<FontObject> listFont, Context context, ItemFontCallback callback) {
		super();
		this.listFont = listFont;
		this.context = context;
		this.callback = callback;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return listFont.size();
	}

	@Override
	public Object getItem(int index) {
		return listFont.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	public static class ViewHolder {
		TextView tvNameLeft;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = new ViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_font, parent, false);
			viewHolder.tvNameLeft = convertView.findViewById(R.id.tv_nameLeft);
			convertView.setTag(viewHolder);
		} else {
			// A recycled row keeps its holder but still gets a fresh listener and typeface below,
			// because the position it shows has changed.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		/** SET CLICK */
		viewHolder.tvNameLeft.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The listener captures this bind's position. String concatenation turns a null
				// name into the text "null" rather than passing null.
				callback.itemFontClickListenner("" + listFont.get(position).getNameTypeLeft());
			}
		});
		/** SET VALUES */
		Typeface typeLeft = Typeface.createFromAsset(context.getAssets(), "fonts/" + listFont.get(position).getNameTypeLeft());
		/** FONT */
		viewHolder.tvNameLeft.setTypeface(typeLeft);
		return convertView;
	}
}
