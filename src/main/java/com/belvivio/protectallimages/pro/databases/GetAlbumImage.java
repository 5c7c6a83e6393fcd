/*
 * Reads and writes the Picture and Folder tables through the DatabaseHelper it extends. Most
 * methods open the database, run one statement and then close it again. Failures inside the try
 * blocks are caught and printed, so readers return what they collected so far and writers leave
 * the data unchanged. Picture rows point to Folder rows through id_folder. Several readers map
 * columns by position, so they depend on the tables' column order.
 */
package com.belvivio.protectallimages.pro.databases;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belvivio.protectallimages.pro.models.Album;

import java.util.ArrayList;
import java.util.List;

/** Work with tables "Picture" and "Folder" in database */
public class GetAlbumImage extends DatabaseHelper {

	public GetAlbumImage(Context context) {
		super(context);
	}

	/**
	 * Function to get list of all pictures
	 **/
	public ArrayList<Album> getListAlbum() {
		ArrayList<Album> listAlbum = new ArrayList<Album>();
		try {
			openDataBase();
			SQLiteDatabase db = super.getReadableDatabase();
			String query = "SELECT * FROM Picture;";
			Cursor cursor = db.rawQuery(query, null);
			if (cursor.moveToFirst()) {
				do {
					Album album = new Album();
					// id_string and id_folder are looked up by name; the rest are read by
					// position: 1 file name, 2 lock flag, 3 availability, 7 album name, 8
					// selection flag. Numeric columns are read as text and parsed, so a null or
					// non-numeric value throws, and the list then holds only the rows read before
					// it.
					album.setId_string(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id_string"))));
					album.setFile_name(cursor.getString(1));
					album.setIs_locked(Integer.parseInt(cursor.getString(2)));
					album.setIs_available(Integer.parseInt(cursor.getString(3)));
					album.setId_album(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id_folder"))));
					album.setName_album(cursor.getString(7));
					// parseBoolean gives true only for the text "true" in any letter case; "1",
					// null or anything else gives false.
					album.setIs_select(Boolean.parseBoolean(cursor.getString(8)));
					listAlbum.add(album);
				} while (cursor.moveToNext());
			}
			cursor.close();
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listAlbum;
	}

	/** Get list Folder from database */
	public ArrayList<Album> getAlbum() {
		ArrayList<Album> listAlbum = new ArrayList<Album>();
		
		try {
			openDataBase();
			SQLiteDatabase db = super.getReadableDatabase();
			String query = "SELECT * FROM Folder;";
			Cursor cursor = db.rawQuery(query, null);
			if (cursor.moveToFirst()) {
				do {
					Album album = new Album();
					// Folder rows are mapped into the same Album type: id_folder goes into the
					// id_string field, column 1 into the file name, column 2 into the album
					// password and column 3 into the lock flag.
					album.setId_string(Integer.parseInt(cursor.getString(cursor.getColumnIndex("id_folder"))));
					album.setFile_name(cursor.getString(1));
					album.setPassAlbum(cursor.getString(2));
					album.setIs_locked(Integer.parseInt(cursor.getString(3)));
					listAlbum.add(album);
				} while (cursor.moveToNext());
			}
			cursor.close();
			close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return listAlbum;
	}

	/**
	 * Function to set lock mode of all pictures in an Album
	 **/
	public void updateAlbum(int is_locked, int id) {
		openDataBase();
		SQLiteDatabase db = super.getReadableDatabase();
		try {
			// Locks or unlocks every picture of folder id at once; the folder's own is_locked
			// column is set separately by setModeAlbum.
			String query = "update Picture set 'is_locked'=" + is_locked + " where id_folder=" + id + ";";
			db.execSQL(query);
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Function to get Name Album */
	public String nameAlbum(int id) {
		// If no folder has this id, the initial value is returned; if several match, the loop
		// keeps the last row's name.
		String name = "";
		openDataBase();
		SQLiteDatabase db = super.getReadableDatabase();
		try {
			String query = "Select folder_name From Folder where id_folder =" + id + ";";
			Cursor cursor = db.rawQuery(query, null);
			if (cursor.moveToFirst()) {
				do {
					name = cursor.getString(cursor.getColumnIndex("folder_name"));
				} while (cursor.moveToNext());
			}
			cursor.close();
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return name;
	}

	/**
	 * Function to update file path of a picture
	 **/
	public void updateFilePathAlbum(String newFilePath, String oldFilePath) {
		openDataBase();
		SQLiteDatabase db = super.getReadableDatabase();
		try {
			// Both paths are bound as arguments. Every Picture row whose file_name equals
			// oldFilePath gets newFilePath; for example, moving /a.jpg to /b.jpg updates all rows
			// that pointed at /a.jpg.
			String query = "update Picture set 'file_name'=?" + " where file_name = ? ;";
			db.execSQL(query, new Object[] { newFilePath, oldFilePath });
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Function to remove all pictures */
	public void resetData() {
		openDataBase();
		SQLiteDatabase db = super.getReadableDatabase();
		try {
			// Empties the whole Picture table; Folder rows are kept.
			String query = "Delete from Picture;";
			db.execSQL(query);
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Function to insert an Album into table Folder */
	public void insertImageInAlbum(String folder_name, String passFolder, String path, int is_locked, int id_folder, int is_available) {
		openDataBase();
		SQLiteDatabase db = super.getWritableDatabase();
		try {
			// The three strings are bound in order to folder_name, passFolder and file_name; the
			// ints are written into the SQL as quoted literals.
			String query = "insert into Folder (folder_name, passFolder, is_locked, id_folder, is_available , file_name)" + " values (?,?,'"
					+ is_locked + "','" + id_folder + "','" + is_available + "', ?);";
			db.execSQL(query, new Object[] { folder_name, passFolder, path });
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Get number Image in Folder*
	 * 
	 * @param id_folder
	 *            // id of folder
	 */
	public int getNumberImageInFolder(int id_folder) {
		int cnt = 0;
		openDataBase();
		SQLiteDatabase db = super.getWritableDatabase();
		try {
			String query = "SELECT * FROM Picture where id_folder=" + id_folder + ";";
			Cursor cursor = db.rawQuery(query, null);
			// getCount gives the number of matching rows without reading them; if the query fails,
			// cnt stays 0.
			cnt = cursor.getCount();
			cursor.close();
			close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return cnt;
	}

	/**
	 * Insert picture for folder
	 * 
	 * @param path
	 *            // url of image
	 * @param is_locked
	 *            // image is locked or unlock
	 * @param is_availabel
	 *            // availability status of image
	 * @param id_folder
	 *            // id of folder
	 */
	public void insertImageInFolder(String path, String name, int is_locked, int is_availabel, int id_folder) {
		openDataBase();
		SQLiteDatabase db = super.getWritableDatabase();
		try {
			// path and name bind to file_name and name_album; the lock flag, availability and
			// folder id are written into the SQL as quoted literals.
			String query = "insert into Picture ('file_name','name_album','is_locked','is_available','id_folder')" + " values (?,?,'" + is_locked + "','"
					+ is_availabel + "','" + id_folder + "');";
			db.execSQL(query, new Object[] { path, name });
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Update Id_Album for Album
	 * 
	 * @param id
	 *            // id of Album
	 * @param id_album
	 *            // set new id
	 */
	public void updateIdAlbum(int id, int id_album) {
		openDataBase();
		SQLiteDatabase db = super.getWritableDatabase();
		try {
			// Finds the Folder row by id_string and writes id_album into its id_folder column.
			String query = "update Folder set 'id_folder'=" + id_album + " where id_string=" + id + ";";
			db.execSQL(query);
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Function to set mode Album
	 * 
	 * **/
	public void setModeAlbum(int mode, int id) {
		openDataBase();
		SQLiteDatabase db = super.getWritableDatabase();
		try {
			// Changes only the Folder row's flag; its pictures keep their own is_locked values.
			String query = "update Folder set 'is_locked'=" + mode + " where id_folder=" + id + ";";
			db.execSQL(query);
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Function to set mode of a picture */
	public void setModeAPicture(int mode, int id) {
		openDataBase();
		SQLiteDatabase db = super.getWritableDatabase();
		try {
			// Changes the lock flag of the single picture whose id_string matches.
			String query = "update Picture set 'is_locked'=" + mode + " where id_string=" + id + ";";
			db.execSQL(query);
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Function to edit name Album 
	 * 
	 * Parameter: nameNew is new name, idAlbum is id old Album
	 * **/
	public void editName(String nameNew, int idAlbum) {
		openDataBase();
		SQLiteDatabase db = super.getWritableDatabase();
		try {
			// The new name is bound as an argument; the folder id is written into the SQL.
			String query = "update Folder set 'folder_name'= ? where id_folder=" + idAlbum
					+ ";";
			db.execSQL(query, new Object[] { nameNew });
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Function to get information of albom from file path */
	public List<Album> getInforAPictureFromFilePath(String file_path) {
		List<Album> aPicture = new ArrayList<>();
		try {
			openDataBase();
			SQLiteDatabase db = super.getReadableDatabase();
			String query = "Select * from Picture where file_name = ?;";
			Cursor cursor = db.rawQuery(query, new String[] { file_path });
			// With no matching row the cursor has no current row, so the first getInt throws, and
			// the catch returns the empty list. Columns map as 0 id, 1 file name, 2 lock flag, 3
			// availability.
			cursor.moveToFirst();
			do {
				Album album = new Album();
				album.setIs_locked(cursor.getInt(2));
				album.setIs_available(cursor.getInt(3));
				album.setFile_name(cursor.getString(1));
				album.setId_string(cursor.getInt(0));
				aPicture.add(album);
			} while (cursor.moveToNext());
			if (!cursor.moveToNext())
				db.close();
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return aPicture;
	}
	
	/** Function to get information of albom */
	public List<Album> getInforAPicture(int idPicture) {
		List<Album> aPicture = new ArrayList<>();
		try {
			openDataBase();
			SQLiteDatabase db = super.getReadableDatabase();
			// Uses the same column mapping as the file-path lookup but matches on id_string; an id
			// with no row ends in the caught exception and an empty list.
			String query = "Select * from Picture where id_string=" + idPicture + ";";
			Cursor cursor = db.rawQuery(query, null);
			cursor.moveToFirst();
			do {
				Album album = new Album();
				album.setIs_locked(cursor.getInt(2));
				album.setIs_available(cursor.getInt(3));
				album.setFile_name(cursor.getString(1));
				album.setId_string(cursor.getInt(0));
				aPicture.add(album);
			} while (cursor.moveToNext());
			cursor.close();
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return aPicture;
	}

	
	/** Funtion to delete albom */
	public void deleteAlbum(int idAlbum){
		try {
			openDataBase();
			SQLiteDatabase db = super.getReadableDatabase();
			// Deletes only the Folder row; its Picture rows remain until deleteAlbumPicture is
			// called with the same id.
			String query = "delete from Folder where id_folder="+idAlbum + ";";
			db.execSQL(query);
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Function to delete picture in albom */
	public void deleteAlbumPicture(int idAlbum){
		try {
			openDataBase();
			SQLiteDatabase db = super.getReadableDatabase();
			// Removes every picture of the folder; the Folder row itself stays.
			String query = "delete from Picture where id_folder="+idAlbum + ";";
			db.execSQL(query);
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/** Function to delete a picture */
	public void deleteAPicture(int idPicture){
		try {
			openDataBase();
			SQLiteDatabase db = super.getReadableDatabase();
			// Removes the one picture whose id_string matches.
			String query = "delete from Picture where id_string="+idPicture + ";";
			db.execSQL(query);
			close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
