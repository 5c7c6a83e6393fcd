package com.belvivio.protectallimages.pro.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Holds tables "Folder" (albums) and "Picture", in the column order GetAlbumImage reads by position */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "protect_all_images.db";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	/** Opens the database, creating its tables on first use */
	public void openDataBase() {
		getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE Folder (id_string INTEGER PRIMARY KEY AUTOINCREMENT, folder_name TEXT, passFolder TEXT,"
				+ " is_locked INTEGER, id_folder INTEGER, is_available INTEGER, file_name TEXT);");
		db.execSQL("CREATE TABLE Picture (id_string INTEGER PRIMARY KEY AUTOINCREMENT, file_name TEXT, is_locked INTEGER,"
				+ " is_available INTEGER, id_folder INTEGER, passFolder TEXT, folder_name TEXT, name_album TEXT, is_select TEXT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
