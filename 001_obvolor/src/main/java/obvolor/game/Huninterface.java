/*
 * Two constant byte tables, 3×4 and 1×4, for implementing classes.
 */
package obvolor.game;

public interface Huninterface {

	public static byte[][] byte_hun0 = { 
			{ 0, 1, 1,8 }, 
			{ 2, 3,  4, 8 },
			{ 5, 6,  7, 8 } 			
			 };

	public static byte[] byte_hun1 = { 7, 0,  0,2 };
	

}
