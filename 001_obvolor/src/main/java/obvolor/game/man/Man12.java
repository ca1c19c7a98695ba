/*
 * Runs a fighter that mostly stands. get_set_mode knows modes 0, 1 and 30, and anything else falls
 * back to mode 0. In mode 0 on screen mode 2, a fired countdown with type_go 0 calls setWay and
 * re-enters mode 0, since getModeStand always returns 0.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class Man12 extends Man implements InterFaceMan{
	int frequency=20;
	int frequencyy=20;
	private int typeTime=20,typeTTime=20;
	public Man12(byte type_head, Game game) {
		super(type_head, game);
	}
	public void setTime(int time){
		this.typeTime=(time);
	}

	public boolean getTime(){
		if(this.typeTTime==0){
			setTTime();
			return true;
		}
		this.typeTTime--;
		return false;
	}
	public void setTTime(){
		this.typeTTime=(this.typeTime);
	}
	public int getHit() {
		switch(getAction()){
		}
		return 0;
	}
	public void runh(Graphics g){
	}
	private byte get_set_mode(byte newMode){
		int action=0;
		switch (newMode) {
		case 0:
			if(get_behitMax()!=0)
				set_behitMax((byte)0);
			break;
		case 1:
			action=1;
			break;
		case 30:
			action=3;
			break;

		default:
			setMode((byte)0);
			break;
		}
		return (byte)action;
	}
	/**
	 * Unlike Man0, the frame restarts on every call, even for the same mode.
	 */
	public void setMode(byte newMode){
		this.mode=newMode;
		setFrame();
		if(getAction()!=get_set_mode(newMode)){
			setAction(get_set_mode(newMode));
			setFrame();
		}
	}
	protected void runn_0() {
		switch(this.mode){
		case 0:
			if(game.getMode_screen()==2){
				if(this.type_go==0){
					if(getTime()){
						setWay();
						setMode(getModeStand());
					}
				}
				upLeft();
			}
			next();
			break;
		case 1:
			next();
			upLeft();
			break;
		case 30:
			next();
			upLeft();
			break;
		default:
			next();
			break;
		}
		// Runs for every mode, so modes 1 and 30, and mode 0 on screen mode 2, call upLeft twice
		// per call.
		upLeft();
	}

	public byte getModeStand() {
		return (byte)0;
	}
}
