package obvolor.game;

/**
 * Map item holding two ints fixed at construction and read back through getSingNumber and getSingbyte. It
 * starts visible at map position (0, 0).
 */
public class Prop {
private int x_map = 0;
private int y_map = 0;
private boolean visible = true;
private int singNumber;
private int singbyte;
private byte frame;

public Prop(int singNumber,int singbyte) {
	this.singNumber=singNumber;
	this.singbyte=singbyte;
}
public void setFrame(byte f){
	frame=f;	
}
public  byte getFrame(){
	return frame;	
}
public boolean getVisible(){
	return visible;
}
public void setVisible(boolean v){
	visible=v;
}
public int getSingNumber() {
	return singNumber;
}
public int getSingbyte() {
	return singbyte;
}
public void setMapX(int x){
	x_map=x;
}
public void setMapY(int y){
	y_map=y;
}
public int getMapX(){
	return x_map;
}
public int getMapY(){
	return y_map;
}
}
