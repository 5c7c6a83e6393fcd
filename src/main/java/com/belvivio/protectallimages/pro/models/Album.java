/*
 * Plain holder for one database row. For a picture it holds the path, lock and availability flags,
 * and the owning album's id and name. For an album it holds the album's name, password and lock
 * flag.
 */
package com.belvivio.protectallimages.pro.models;

/** A row of table "Picture", or of table "Folder" as GetAlbumImage.getAlbum maps it */
public class Album {
	private int id_string;
	/**
	 * A picture's file path, or for an album the album's name.
	 */
	private String file_name;
	private int is_locked;
	private int is_available;
	/**
	 * Id of the album the picture belongs to, the same value getNumberImageInFolder counts by.
	 */
	private int id_album;
	private String name_album;
	private boolean is_select;
	private String passAlbum;

	public int getId_string() {
		return id_string;
	}

	public void setId_string(int id_string) {
		this.id_string = id_string;
	}

	public String getFile_name() {
		return file_name;
	}

	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}

	public int getIs_locked() {
		return is_locked;
	}

	public void setIs_locked(int is_locked) {
		this.is_locked = is_locked;
	}

	public int getIs_available() {
		return is_available;
	}

	public void setIs_available(int is_available) {
		this.is_available = is_available;
	}

	public int getId_album() {
		return id_album;
	}

	public void setId_album(int id_album) {
		this.id_album = id_album;
	}

	public String getName_album() {
		return name_album;
	}

	public void setName_album(String name_album) {
		this.name_album = name_album;
	}

	public boolean isIs_select() {
		return is_select;
	}

	public void setIs_select(boolean is_select) {
		this.is_select = is_select;
	}

	public String getPassAlbum() {
		return passAlbum;
	}

	public void setPassAlbum(String passAlbum) {
		this.passAlbum = passAlbum;
	}
}
