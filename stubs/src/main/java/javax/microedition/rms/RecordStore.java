/* Stand-in for the J2ME runtime's rms RecordStore: each store's records kept in one file of the app (files dir), rewritten on every change. */
package javax.microedition.rms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.meteoroid.corWuShengGuanYuChuanShuo.act;

public class RecordStore {
	private final File file;
	/** record id n is element n-1 */
	private final List<byte[]> records = new ArrayList<byte[]>();

	private RecordStore(File file) {
		this.file = file;
	}

	public static RecordStore openRecordStore(String name, boolean create) throws RecordStoreException {
		// Every call makes a new object with its own copy of the records, while MIDP returns the
		// store that is already open, so two copies here overwrite each other's file.
		RecordStore rs = new RecordStore(new File(act.getact().getFilesDir(), "rms-" + name));
		try {
			if (rs.file.exists()) {
				DataInputStream in = new DataInputStream(new FileInputStream(rs.file));
				try {
					for (int n = in.readInt(); n > 0; n--) {
						byte[] r = new byte[in.readInt()];
						in.readFully(r);
						rs.records.add(r);
					}
				} finally {
					in.close();
				}
			} else if (create) {
				rs.save();
			} else {
				// MIDP throws the subclass RecordStoreNotFoundException here.
				throw new RecordStoreException("no record store " + name);
			}
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
		return rs;
	}

	public int getNumRecords() {
		return records.size();
	}

	public int addRecord(byte[] data, int offset, int len) throws RecordStoreException {
		records.add(Arrays.copyOfRange(data, offset, offset + len));
		save();
		return records.size();
	}

	public void setRecord(int id, byte[] data, int offset, int len) throws RecordStoreException {
		check(id);
		records.set(id - 1, Arrays.copyOfRange(data, offset, offset + len));
		save();
	}

	public byte[] getRecord(int id) throws RecordStoreException {
		check(id);
		return records.get(id - 1).clone();
	}

	public void closeRecordStore() {
	}

	private void check(int id) throws RecordStoreException {
		if (id < 1 || id > records.size())
			throw new RecordStoreException("no record " + id);
	}

	private void save() throws RecordStoreException {
		try {
			DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
			try {
				out.writeInt(records.size());
				for (byte[] r : records) {
					out.writeInt(r.length);
					out.write(r);
				}
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new RecordStoreException(e.toString());
		}
	}
}
