/*
 * Exercises GetAlbumImage on fixed rows: album Holiday (id 7, password "1234", locked) and album
 * Work (id 8), with two pictures in Holiday and one in Work. The tests rely on getAlbum listing
 * Holiday before Work, and on the pictures getting ids 1, 2 and 3 in insertion order.
 */
package com.belvivio.protectallimages.pro.databases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvivio.protectallimages.pro.models.Album;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GetAlbumImageTest {
	private GetAlbumImage db;

	@Before
	public void setUp() {
		db = new GetAlbumImage(RuntimeEnvironment.getApplication());
		// The fifth argument becomes the album's id. The last argument of insertImageInFolder
		// names the owning album.
		db.insertImageInAlbum("Holiday", "1234", "/holiday", 1, 7, 1);
		db.insertImageInAlbum("Work", "", "/work", 0, 8, 1);
		db.insertImageInFolder("/p1.jpg", "Holiday", 1, 1, 7);
		db.insertImageInFolder("/p2.jpg", "Holiday", 1, 1, 7);
		db.insertImageInFolder("/p3.jpg", "Work", 1, 0, 8);
	}

	private int lockOf(int idPicture) {
		// get(0) assumes the picture exists, because an unknown id gives an empty list.
		return db.getInforAPicture(idPicture).get(0).getIs_locked();
	}

	@Test
	public void albumsAreStoredAndReadBack() {
		List<Album> albums = db.getAlbum();
		assertEquals(2, albums.size());
		assertEquals(7, albums.get(0).getId_string());
		assertEquals("Holiday", albums.get(0).getFile_name());
		assertEquals("1234", albums.get(0).getPassAlbum());
		assertEquals(1, albums.get(0).getIs_locked());
		assertEquals("Work", db.nameAlbum(8));
		// An unknown album id yields an empty string, not null.
		assertEquals("", db.nameAlbum(99));
		db.updateIdAlbum(1, 20);
		// After updateIdAlbum(1, 20), Holiday answers to id 20 and no longer to 7.
		assertEquals("Holiday", db.nameAlbum(20));
		assertEquals("", db.nameAlbum(7));
	}

	@Test
	public void renameChangesOnlyThatAlbum() {
		db.editName("Trip", 7);
		assertEquals("Trip", db.nameAlbum(7));
		assertEquals("Work", db.nameAlbum(8));
	}

	@Test
	public void lockModesReachTheAlbumItsPicturesOrOnePicture() {
		db.setModeAlbum(0, 7);
		db.setModeAlbum(1, 8);
		assertEquals(0, db.getAlbum().get(0).getIs_locked());
		assertEquals(1, db.getAlbum().get(1).getIs_locked());
		// updateAlbum(0, 7) unlocks every picture of album 7, while p3 in album 8 keeps 1.
		db.updateAlbum(0, 7);
		assertEquals(0, lockOf(1));
		assertEquals(0, lockOf(2));
		assertEquals(1, lockOf(3));
		// setModeAPicture touches one picture only: p1 relocks and p2 stays unlocked.
		db.setModeAPicture(1, 1);
		assertEquals(1, lockOf(1));
		assertEquals(0, lockOf(2));
	}

	@Test
	public void picturesAreListedAndCountedPerAlbum() {
		List<Album> pictures = db.getListAlbum();
		assertEquals(3, pictures.size());
		Album third = pictures.get(2);
		assertEquals(3, third.getId_string());
		assertEquals("/p3.jpg", third.getFile_name());
		assertEquals(1, third.getIs_locked());
		// p3 was inserted with third argument 1 and fourth 0, which land in is_locked and
		// is_available.
		assertEquals(0, third.getIs_available());
		assertEquals(8, third.getId_album());
		assertEquals("Work", third.getName_album());
		assertFalse(third.isIs_select());
		assertEquals(2, db.getNumberImageInFolder(7));
		assertEquals(1, db.getNumberImageInFolder(8));
		// An album with no pictures, or no such album, counts 0.
		assertEquals(0, db.getNumberImageInFolder(99));
	}

	@Test
	public void picturesAreFoundByPathOrIdAndUnknownOnesGiveNothing() {
		List<Album> byPath = db.getInforAPictureFromFilePath("/p3.jpg");
		assertEquals(1, byPath.size());
		assertEquals(3, byPath.get(0).getId_string());
		assertEquals(0, byPath.get(0).getIs_available());
		assertEquals("/p2.jpg", db.getInforAPicture(2).get(0).getFile_name());
		assertTrue(db.getInforAPictureFromFilePath("/none.jpg").isEmpty());
		assertTrue(db.getInforAPicture(99).isEmpty());
	}

	@Test
	public void movingAPictureChangesItsPath() {
		// The new path comes first and the old path second.
		db.updateFilePathAlbum("/moved.jpg", "/p1.jpg");
		assertEquals("/moved.jpg", db.getInforAPicture(1).get(0).getFile_name());
		assertEquals("/p2.jpg", db.getInforAPicture(2).get(0).getFile_name());
	}

	@Test
	public void deletesRemoveOnlyWhatTheyName() {
		db.deleteAPicture(1);
		assertEquals(1, db.getNumberImageInFolder(7));
		// deleteAlbumPicture empties album 8 of pictures but leaves its album row, which
		// deleteAlbum removes next.
		db.deleteAlbumPicture(8);
		assertEquals(0, db.getNumberImageInFolder(8));
		assertEquals(1, db.getNumberImageInFolder(7));
		db.deleteAlbum(8);
		assertEquals(1, db.getAlbum().size());
		assertEquals("Holiday", db.nameAlbum(7));
		db.resetData();
		assertTrue(db.getListAlbum().isEmpty());
		// resetData clears every picture but keeps the remaining album row.
		assertEquals(1, db.getAlbum().size());
	}
}
