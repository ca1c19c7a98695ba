/* Stand-in for the J2ME runtime's pim PIMItem: a field's values read back as strings. */
package javax.microedition.pim;

public interface PIMItem {
	String getString(int field, int index);
}
