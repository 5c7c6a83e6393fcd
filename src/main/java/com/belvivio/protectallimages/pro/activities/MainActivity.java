/*
 * Builds the launch screen from three sources. Albums and their picture counts from GetAlbumImage
 * become one text view. Every file under the assets folder fonts becomes a row of the font list,
 * and every FilterType becomes a row of the filter list. The activity is also the font list's
 * ItemFontCallback, so a tapped font comes back through itemFontClickListenner and restyles the
 * album text.
 */
package com.belvivio.protectallimages.pro.activities;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.belvivio.protectallimages.pro.R;
import com.belvivio.protectallimages.pro.adapters.ListFilterAdapter;
import com.belvivio.protectallimages.pro.adapters.ListFontTextAdapter;
import com.belvivio.protectallimages.pro.callbacks.ItemFontCallback;
import com.belvivio.protectallimages.pro.databases.GetAlbumImage;
import com.belvivio.protectallimages.pro.models.Album;
import com.belvivio.protectallimages.pro.models.FilterObject;
import com.belvivio.protectallimages.pro.models.FontObject;
import com.belvivio.protectallimages.pro.models.ShapeObject;
import com.belvivio.protectallimages.pro.ultil.GPUImageFilterTools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Launcher: the albums with their picture counts, the font list and the filter list */
public class MainActivity extends Activity implements ItemFontCallback {
	/**
	 * Kept as a field because itemFontClickListenner restyles it long after onCreate has returned.
	 */
	private TextView tvAlbum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		tvAlbum = findViewById(R.id.tv_album);
		/** Albums */
		GetAlbumImage getAlbumImage = new GetAlbumImage(this);
		StringBuilder albums = new StringBuilder();
		for (Album album : getAlbumImage.getAlbum()) {
			// Adds one line per album, e.g. "Holiday: 2\n". The count is looked up by the album's
			// id_string, so the whole text ends with a newline.
			albums.append(album.getFile_name()).append(": ").append(getAlbumImage.getNumberImageInFolder(album.getId_string())).append('\n');
		}
		tvAlbum.setText(albums);
		/** Fonts */
		List<FontObject> listFont = new ArrayList<FontObject>();
		try {
			for (String name : getAssets().list("fonts")) {
				listFont.add(new FontObject(name));
			}
		} catch (IOException e) {
			// An unreadable assets folder leaves the font list empty instead of failing onCreate.
			e.printStackTrace();
		}
		((ListView) findViewById(R.id.lv_font)).setAdapter(new ListFontTextAdapter(listFont, this, this));
		/** Filters */
		List<FilterObject> listFilter = new ArrayList<FilterObject>();
		for (GPUImageFilterTools.FilterType type : GPUImageFilterTools.FilterType.values()) {
			// 50 is the middle of the 0 to 100 scale. By FilterAdjuster's mapping that is contrast
			// 2.0, brightness 0.0 and saturation 1.0.
			listFilter.add(new FilterObject(type, 50));
		}
		((ListView) findViewById(R.id.lv_filter)).setAdapter(new ListFilterAdapter(listFilter, this,
				BitmapFactory.decodeResource(getResources(), R.drawable.placeholder), new ArrayList<ShapeObject>()));
	}

	@Override
	public void itemFontClickListenner(String values) {
		tvAlbum.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + values));
	}
}
