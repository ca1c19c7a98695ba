/*
 * Runs a fighter whose one active move in runn_0 is mode 60. At frame 7 it calls
 * game.set_magic_man2(13, this), and at the last frame it reloads the countdown and returns to
 * mode 0. get_set_mode maps 60 to action 1 and modes 0 and 1 to action 0, and setMode restarts the
 * frame on every call.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class Man13 extends Man implements InterFaceMan{
	int frequency=20;
	int frequencyy=20;
	private int typeTime=20,typeTTime=20;
	public Man13(byte type_head, Game game) {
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
			break;
		case 60://魔法
			action=1;
			break;

		// Unmapped modes fall back to mode 0 with action 0.
		default:
			setMode((byte)0);
			break;
		}
		return (byte)action;
	}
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
		case 60://魔法
			if(getFrame()==getSequenceLength()-1){
				setTTime();
				setMode((byte)0);
			}else if(getFrame()<getSequenceLength()-1){
				if(getFrame()==7){
					this.game.set_magic_man2(13, this);
				}
				next();
			}
			break;
		default:
			next();
			break;
		}
		upLeft();
	}
	/**
	 * For modes 58, 59 and 60, reaching frame 7 starts a hit. Mode 58 uses a random action from
	 * game.getNumber(2), and the others use action 2. After that, any nonzero mode advances a
	 * frame; at the last frame it sets type_go to 1 and returns to mode 0 instead.
	 */
	protected void runn_4(){
		switch (getMode()) {
		case 58:
			if(getFrame()==getSequenceLength()-1){
				setTTime();
			}else if(getFrame()<getSequenceLength()-1){
				if(getFrame()==7){
					hit_set(0);
					hit_set_action(game.getNumber(2));
				}
			}
			upLeft();
			break;
		case 59:
			if(getFrame()==getSequenceLength()-1){
				setTTime();
			}else if(getFrame()<getSequenceLength()-1){
				if(getFrame()==7){
					hit_set(2);
					hit_set_action(2);
				}
			}
			upLeft();
			break;
		case 60:
			if(getFrame()==getSequenceLength()-1){
				setTTime();
			}else if(getFrame()<getSequenceLength()-1){
				if(getFrame()==7){
					hit_set(2);
					hit_set_action(2);
				}
			}
			upLeft();
			break;
		}
		if(getMode()!=0){
			if(getFrame()==getSequenceLength()-1){
					setType_go(1);
					setMode((byte)0);
			}else{
				next();
			}
		}
	}
	public byte getModeStand() {
		return (byte)0;
	}
	
}
