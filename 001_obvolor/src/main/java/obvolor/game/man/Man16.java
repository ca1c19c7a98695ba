/*
 * Runs a monster with a single effective mode, 0, and a single animation action, 0. Any other mode
 * passed to setMode is turned back into 0 by get_set_mode's nested setMode call. runn_0 only steps
 * the frame and calls upLeft each tick.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

//骷髅兵
public class Man16 extends Man implements InterFaceMan{
	int frequency = 20;//攻击频率
	int frequencyy = 20;
	private int typeTime = 20;//当前发出的时间
	private int typeTTime = 20;
	
	public Man16(byte type, Game game) {
		super(type, game);
	}
	
	public void setTime(int time){
		typeTime = time;
	}

	/**
	 * Decrements the counter on each call; when the counter is 0 it reloads from typeTime and
	 * returns true, so the default of 20 fires on every 21st call.
	 */
	public boolean getTime(){
		boolean ready = false;
		if(typeTTime == 0){
			setTTime();
			ready = true;
		}else{
			typeTTime--;
		}
		return ready;
	}
	
	public void setTTime(){
		typeTTime = typeTime;
	}
	
	public int getHit(){
		switch (getAction()){
		default:
			return 0;
		}
	}
	
	public void runh(Graphics g){
	}

	
	private byte get_set_mode(byte newMode){
		byte action = 0;
		switch (newMode){
		case 0:
			if(get_behitMax() != 0){
				set_behitMax((byte)0);
			}
			break;
		default:
			setMode((byte)0);
			break;
		}
		return action;
	}
	
	public void setMode(byte newMode){
		this.mode = newMode;
		setFrame();
		if(getAction() != get_set_mode(newMode)){
			setAction(get_set_mode(newMode));
			setFrame();
		}
	}

	protected void runn_0() {
		switch (mode){
		case 0:
			upLeft();
			next();
			break;
		default:
			next();
			break;
		}
		upLeft();
	}
	
	public byte getModeStand(){
		return 0;
	}
}
