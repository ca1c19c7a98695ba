/*
 * Drives one monster's per-tick animation as a small mode machine. runn_0 advances frames and
 * picks the next mode, while setMode stores the mode and maps it to an animation action through
 * get_set_mode. A countdown (typeTime is the reload value, typeTTime the counter) paces how often
 * an idle monster in screen mode 2 re-rolls its direction. Mode 60 fires a magic effect on frame
 * 7, then returns to mode 0 with the countdown reloaded.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

//远程箭
public class Man14 extends Man implements InterFaceMan{
	int frequency = 20;//攻击频率
	int frequencyy = 20;
	private int typeTime = 20;//当前发出的时间
	private int typeTTime = 20;
	
	public Man14(byte type, Game game) {
		super(type, game);
	}
	
	public void setTime(int time){
		typeTime = time;
	}

	/**
	 * Counts down by one per call and returns true only when the counter is already 0, reloading
	 * it from typeTime; with the default of 20 it returns true once every 21 calls.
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
		case 1://出现动作
			break;
		case 30://等待攻击动作
			action = 2;
			break;
		case 60://死亡动作
			action = 1;
			break;
		case 0:
			if(get_behitMax() != 0){
				set_behitMax((byte)0);
			}
			break;
		default:
			// Any mode not listed is replaced by mode 0 through this nested setMode call, so the
			// stored mode ends as 0.
			setMode((byte)0);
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
		case 60:
			if(getFrame() == getSequenceLength() -1){
				setTTime();
				setMode((byte)0);
			}else if(getFrame() < getSequenceLength() -1){
				switch (getFrame()) {
				case 7://扫移
					game.set_magic_man2(14,this);
					break;
				}
				next();
			}
			break;
		case 0:
			switch (game.getMode_screen()) {
			case 2:// 副本环境
				if(type_go == 0){//没有行走时才进行随机
					if(getTime()){
						setWay();
						setMode(getModeStand());
					}
				}
				upLeft();
				break;
			}
			next();
			break;
		case 1://出现动作
			next();
			upLeft();
			break;
		case 30://等待攻击动作
			next();
			upLeft();
			break;
		default:
			next();
			upLeft();
			break;
		}
		upLeft();
	}
	
	public byte getModeStand(){
		return 0;
	}
}
