/*
 * Walks the Android contact table row by row, turning each row into a PIMItem through ContactDao
 * only when it is requested. The constructor opens a cursor over all people and records the row
 * count. hasMoreElements closes that cursor once the last row is reached, and after that
 * nextElement returns null.
 */
package javax.microedition.pim.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.Contacts;

import java.util.Enumeration;

import javax.microedition.pim.PIMItem;

import org.meteoroid.corWuShengGuanYuChuanShuo.JavaApplicationManager;

/**
 * 逐个遍历系统联系人
 */
public class ContactEnumeration implements Enumeration<PIMItem> {
	private final ContactDao contactDao;
	
	private Cursor peopleCursor;
	
	private ContentResolver contentResolver;
	
	private final int count;
	
	private int position;

	public ContactEnumeration(ContactDao contactDao) {
		this.contactDao = contactDao;
		this.contentResolver = JavaApplicationManager.getInstance()
				.getAndroidActivityProxy().getActivity().getContentResolver();
		
		this.peopleCursor = this.contentResolver.query(
				Contacts.People.CONTENT_URI,
				null, null, null, null); 
		this.count = this.peopleCursor.getCount();
		
		// Starts before the first row, so the first nextElement moves to row 0.
		this.position = -1;
	}

	@Override
	public boolean hasMoreElements() {
		// At the end (every row read, or none) the cursor is closed.
		if (position >= count - 1)
			this.peopleCursor.close();
		return position < count - 1;
	}

	@Override
	public PIMItem nextElement() {
		if (this.peopleCursor.isClosed())
			return null;
		// Advance, then reposition the cursor; getContactFromCursor reads whichever row the cursor
		// points at.
		position++;
		this.peopleCursor.moveToPosition(position);
		return contactDao.getContactFromCursor(this.peopleCursor);
	}
}
