/*
 * Plain holder for one gate's lei value, its animation action and frame, and its map position.
 */
package obvolor.game;

public class Gate {
	private int lei = 0;
	private byte action = 0;
	private byte frame = 0;
	private int xmap=0;
	private int ymap=0;
	
	public void set_lei(int n){
		lei = n;
	}
	public int get_lei(){
		return lei;
	}
	/**
	 * The frame is reset only when the action actually changes, so setting the same action again
	 * keeps the animation where it is.
	 */
	public void set_Action(byte n){
		if (action!=n) {
			action = n;
			frame = 0;
		}
	}
	public void set_Frame(byte n){
		frame = n;
	}
	public byte get_Action(){
		return action;
	}
	public byte get_Frame(){
		return frame;
	}
	public void setX(int n){
		xmap = n;		
	}
	public void setY(int n){
		ymap = n;		
	}
	public int getX(){
		return xmap;		
	}
	public int getY(){
		return ymap;		
	}
}
