/* Stand-in for the J2ME runtime's pim Contact: the ids of a contact's name and number fields. */
package javax.microedition.pim;

public interface Contact extends PIMItem {
	int FORMATTED_NAME = 105, TEL = 115;
}
