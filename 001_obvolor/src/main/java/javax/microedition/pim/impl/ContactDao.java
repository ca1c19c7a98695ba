/*
 * Turns the cursor's current row into a PIM item. The name and number columns are read once, when
 * this is called, into an anonymous Contact. Its getString returns the name for FORMATTED_NAME,
 * the number for TEL and null for any other field.
 */
package javax.microedition.pim.impl;

import android.database.Cursor;
import android.provider.Contacts;

import javax.microedition.pim.Contact;
import javax.microedition.pim.PIMItem;

/**
 * 把联系人游标的当前行读成PIM条目：姓名和号码
 */
public class ContactDao {
	public PIMItem getContactFromCursor(Cursor cursor) {
		final String name = cursor.getString(cursor.getColumnIndex(Contacts.People.NAME));
		final String number = cursor.getString(cursor.getColumnIndex(Contacts.People.NUMBER));
		return new Contact() {
			public String getString(int field, int index) {
				// The index is ignored, so every TEL index gives the same single number.
				return field == FORMATTED_NAME ? name : field == TEL ? number : null;
			}
		};
	}
}
