/*
 * Runs a fighter with its own countdown and a small set of modes. get_set_mode maps each mode to
 * an action, setMode applies it, and runn_0 mostly loops the current animation. Mode 58 is the
 * exception: it calls hit_set(2) and hit_set_action(0) at frame 0, and at its last frame reloads
 * the countdown and returns to mode 0.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class Man11 extends Man implements InterFaceMan{
	int frequency=20;
	int frequencyy=20;
	private int typeTime=20,typeTTime=20;
	public Man11(byte type_head, Game game) {
		super(type_head, game);
	}
	/**
	 * Changes only the reload value; the running countdown keeps going until its next reload.
	 */
	public void setTime(int time){
		this.typeTime=(time);
	}

	/**
	 * Counts typeTTime down once per call, fires at zero and reloads from typeTime. With the
	 * default of 20, it returns true on the 21st call.
	 */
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
		case 2:
			action=2;
			break;
		case 4:
			action=6;
			break;
		case 31:
			action=5;
			break;
		case 93:
			action=3;
			break;
		case 94:
			action=4;
			break;
		case 95:
			action=7;
			break;
		case 96:
			action=8;
			break;
		case 58:
			action=2;
			break;
		// Unmapped modes fall back to stand mode 0 and action 0.
		default:
			setMode((byte)0);
			break;
		}
		return (byte)action;
	}
	/**
	 * Mode 2 is redirected: the nested setMode(58) leaves mode 58 with action 2, so the outer
	 * check finds nothing left to change.
	 */
	public void setMode(byte newMode){
		this.mode=newMode;
		if(mode==2){
			setMode((byte)58);
			setFrame();
		}
		if(getAction()!=get_set_mode(mode)){
			setAction(get_set_mode(mode));
			setFrame();
		}
	}
	protected void runn_0() {
		switch(this.mode){
		case 0:
			next();
			break;
		case 1:
			next();
			break;
		case 4:
			next();
			break;
		case 31:
			next();
			break;
		case 58:
			if(getFrame()==getSequenceLength()-1){
				setTTime();
				setMode((byte)0);
			}else if(getFrame()<getSequenceLength()-1){
				if(getFrame()==0){
					hit_set(2);
					hit_set_action(0);
				}
				next();
			}
			break;
		case 93:
			next();
			break;
		case 94:
			next();
			break;
		case 95:
			next();
			break;
		case 96:
			next();
			break;
		default:
			next();
			break;
		}
			
		
	}

	public byte getModeStand() {
		return (this.game.getMode_screen()!=2)?0:getModeStand1();
	}
	public byte getModeStand1(){
		return 0;

	}
}
