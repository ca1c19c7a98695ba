/*
 * Checks that ContactEnumeration, built on a ContactDao, yields one PIMItem per row that the
 * Android contacts provider returns, in cursor order, with the name as FORMATTED_NAME and the
 * number as TEL. People serves whatever rows its static field holds. contacts() installs those
 * rows, registers People under the contacts authority and creates act, in that order, and only
 * then builds the enumeration that reads them.
 */
package javax.microedition.pim.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.Contacts;

import javax.microedition.pim.Contact;
import javax.microedition.pim.PIMItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.meteoroid.corWuShengGuanYuChuanShuo.act;
import org.robolectric.Robolectric;
import obvolor.MidpRunner;

@RunWith(MidpRunner.class)
public class ContactEnumerationTest {
	/** The phone's contacts: rows of name and number, in order. */
	public static class People extends ContentProvider {
		/**
		 * Static so a test can set the rows before Robolectric creates the provider; each row is
		 * {name, number}.
		 */
		static String[][] rows = {};

		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor c = new MatrixCursor(new String[] { Contacts.People._ID, Contacts.People.NAME, Contacts.People.NUMBER });
			// IDs count from 1, so three rows get IDs 1, 2 and 3; projection, selection and sort
			// are ignored, and every query returns all rows.
			for (int i = 0; i < rows.length; i++)
				c.addRow(new Object[] { i + 1, rows[i][0], rows[i][1] });
			return c;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues v) {
			return null;
		}

		public int delete(Uri uri, String s, String[] a) {
			return 0;
		}

		public int update(Uri uri, ContentValues v, String s, String[] a) {
			return 0;
		}
	}

	private ContactEnumeration contacts(String[]... rows) {
		People.rows = rows;
		Robolectric.setupContentProvider(People.class, Contacts.AUTHORITY);
		Robolectric.buildActivity(act.class).create();
		return new ContactEnumeration(new ContactDao());
	}

	@Test
	public void returnsEachContactInOrderWithNameAndNumber() {
		ContactEnumeration e = contacts(new String[] { "张飞", "13800000001" }, new String[] { "刘备", "13800000002" },
				new String[] { "赵云", "13800000003" });
		// Walks the same array contacts() installed, so the expected order is the provider's row
		// order.
		for (String[] want : People.rows) {
			assertTrue(e.hasMoreElements());
			PIMItem p = e.nextElement();
			assertEquals(want[0], p.getString(Contact.FORMATTED_NAME, 0));
			assertEquals(want[1], p.getString(Contact.TEL, 0));
		}
		assertFalse(e.hasMoreElements());
	}

	@Test
	public void emptyContactsGiveNone() {
		// With no arguments the varargs array is empty, so the cursor has no rows.
		assertFalse(contacts().hasMoreElements());
	}
}
