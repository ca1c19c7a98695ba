/*
 * Man3 runs one character as a state machine on the inherited mode field. setMode changes the
 * mode, arms timers or clears behit for some modes, and keeps the animation action in step through
 * get_mode_to_action. Each runn_0 call advances the frame with next() and, at the sequence's last
 * frame, moves on to a follow-up mode. In modes 0, 1 and 39 with type_go at 0, a true getTime()
 * lets getModeStand choose the next mode from a roll of game.getNumber(100) and the distances
 * get_lenthX and get_lenthY.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class Man3 extends Man implements InterFaceMan {
	
	public Man3(byte type_head, Game game) {
		super(type_head, game);
		hit_speed = 4;
	}
	@Override
	public int getHit() {
		switch (getAction()) {
		}
		return 0;
	}
	public void runh(Graphics g) {}

	/**
	 * Modes 0, 37 and 38 keep the starting action 8, modes 2 and 32 to 35 share action 4, and any
	 * unlisted mode gets 0. Mode 0 also clears behitMax; setMode can map twice per call, which
	 * only repeats that clear.
	 */
	public byte get_mode_to_action(byte new_mode) {
		int action = 8;
		switch(new_mode) {
			case 0:
				if(get_behitMax() != 0)
					set_behitMax((byte) 0);
				break;
			case 1:
			case 39:
				action = 1;
				break;
			case 2:
				action = 4;
				break;
			case 3:
				action = 5;
				break;
			case 4:
				action = 6;
				break;
			case 5:
				action = 7;
				break;
			case 32:
			case 33:
				action = 4;
				break;
			case 34:
			case 35:
				action = 4;
				break;
			case 38:
			case 37:
				break;
			case 46:
				action = 2;
				break;
			case 49:
				action = 3;
				break;
			default:
				action = 0;
		}
		return (byte) action;
	}
	
	/**
	 * The frame resets only on a real change, but the timer and behit steps run on every call, so
	 * repeating the current mode re-arms modes 0, 1 and 39 to 41. A differing action is then set
	 * and the frame reset again.
	 */
	public void setMode(byte new_mode){
		if(mode != new_mode){
			mode = new_mode;
			setFrame();
		}
		switch (mode) {
			default: break;
			case 0:
				setTime(15, 5);
				break;
			case 1:
				setTime(5, 5);
				break;
			case 2:		set_behit(false);									break;
			case 3:		set_behit(false);									break;
			case 34:													break;
			case 39:	setTime(5, 5);										break;
			case 40:	setTime(5, 5);										break;
			case 41:	setTime(5, 5);										break;
		}
		if(getAction() != get_mode_to_action(new_mode)){
			setAction(get_mode_to_action(new_mode));
			setFrame();
		}
	}
	
	protected void runn_0() {
		switch (mode){
			case 0:
				if(type_go == 0)
					if(getTime()){
						setWay();
						setMode(getModeStand());
					}
				upLeft();
				next();
				break;
			case 1:
				if(type_go == 0)
					if(getTime()){
						setWay();
						setMode(getModeStand());
					}
				upWay(getWay());
				next();
				break;
			// With hp at or below 0, a true get_relive() hands over to game.parseScript1 and the
			// frame does not advance. Otherwise the last frame leads to mode 3, or back to 0 while
			// hp is above 0.
			case 2:
				if(getHp() <= 0){
					if(get_relive()){
						game.parseScript1();
					}else if(getFrame() == getSequenceLength() - 1){
						setMode((byte) 3);
					}else{
						next();
					}
				}else{
					if(getFrame() == getSequenceLength() - 1){
						setMode((byte)0);
					}else{
						next();
					}
				}
				break;
			case 3:
				// Frames 2 to 4 slide x_map by 2 per update: down for transform 0 while getX() >
				// 30, and up for transform 2 while getX() < 502.
				switch (getFrame()) {
					case 2:
					case 3:
					case 4:
						if(getTransform() == 0){
							if(getX() > 30){
								x_map -= 2;
							}
						}else if(getTransform() == 2){
							if(getX() < 502){
								x_map += 2;
							}
						}
						break;
				}
				if(getHp() <= 0){
					if(get_relive()){
						game.parseScript1();
					}else if(getFrame() == getSequenceLength() - 1){
						setMode((byte) 5);
					}else{
						next();
					}
				}else{
					if(getFrame() == getSequenceLength() - 1){
						setMode((byte) 4);
					}else{
						next();
					}
				}
				break;
			case 4:
				if(getFrame() == getSequenceLength() - 1){
					setMode((byte)0);
				}else{
					next();
				}
				upLeft();
				break;
			case 5:
				if(getFrame() != getSequenceLength() - 1){
					next();
				}
				upLeft();
				break;
			case 31:
				if(getHp() <= 0){
					if(getFrame() == getSequenceLength() - 1){
						setMode((byte) 5);
					}else{
						next();
					}
				}else{
					if(getFrame() == getSequenceLength() - 1){
						setMode((byte) 4);
					}else{
						next();
					}
				}
				
				upLeft();
				break;
			case 32:
			case 33:
				if(getFrame() == getSequenceLength() - 1){
					setMode((byte) 3);
				}else{
					next();
				}
				
				upLeft();
				break;
			case 34:
				// be_type300 counts down once per update. From 3 it reaches 0 on the fourth
				// update, which switches to 35, sets type_go to 1 and reloads the counter from
				// be_type30.
				if(be_type300 > 0){
					be_type300--;
				}else{
					setMode((byte)35);
					type_go = 1;
					be_type300 = be_type30;
				}
				
				upLeft();
				break;
			case 35:
				next();
				break;
			case 37:
				next();
				break;
			case 38:
				if(getFrame() == getSequenceLength() - 1){
					setMode((byte)0);
				}else{
					next();
				}
				break;
			case 39:
				if(type_go == 0)
				if(getTime()){
					setWay();
					setMode(getModeStand());
				}
				next();
				upLeft();
				break;
			case 46:
				if(getFrame() == getSequenceLength() - 1){
					setMode((byte)0);
				}else if(getFrame() < getSequenceLength() - 1){
					// The hit fires once, on frame 10, before next() moves on. Mode 49 does the
					// same on frame 16 with hit action 1.
					switch (getFrame()) {
						case 10: hit_set(1); hit_set_action(0); break;
					}
					next();
				}
				break;
			case 49:
				if(getFrame() == getSequenceLength() - 1){
					setMode((byte)0);
				}else if(getFrame() < getSequenceLength() - 1){
					switch (getFrame()) {
						case 16: hit_set(1); hit_set_action(1); break;
					}
					next();
				}
				break;
			default:
				next();
				break;
		}
	}

	public byte getModeStand(){
		return game.getMode_screen() == 2
				? getModeStand1()
			: 0;
	}
	
	public byte getModeStand1(){
		// mode starts at 1, so a roll that assigns nothing yields mode 1 with the way set here or
		// the current one. Within lenthW0 and lenthH, m = 30 gives 46, m = 60 gives 49 and m = 87
		// turns to way 1. Outside the lenthH band the way is 3 when lenthY > 0, and 2 otherwise.
		int m = game.getNumber(100), mode = 1;
		if(get_lenthX() <= lenthW0 && get_lenthX() >= -lenthW0){
			if(get_lenthY() <= lenthH && get_lenthY() >= -lenthH){
				if(m<40){
					mode = 46;
				}else if(m<85){
					mode = 49;
				}else if(m<90){
					setWay(1);
				}
			}else{
				if(get_lenthY() > 0){
					setWay(3);
				}else{
					setWay(2);
				}
			}
		}else if(get_lenthX() <= lenthW1 && get_lenthX() >= -lenthW1){
			if(get_lenthY() <= lenthH && get_lenthY() >= -lenthH){
				if(m<30){
					mode = 49;
				}else if(m<50){
					mode = 46;
				}else if(m<90){
					setWay(0);
				}
			}else{
				if(get_lenthY() > 0){
					setWay(3);
				}else{
					setWay(2);
				}
			}
		}else{
			// Beyond lenthW1, m < 40 gives 39, 40 to 69 gives 0, and the rest keep 1.
			if(m<40){
				mode = 39;
			}else if(m<70){
				mode = 0;
			}
		}
		return (byte) mode;
	}
	
	public byte getSeek(){
		int m = game.getNumber(100);
		// m = 50 falls in 45 to 54 and returns 0; below 45 gives 46, and 55 and up gives 49.
		return (byte) (m<45 ? 46 : m<55 ? 0 : 49);
	}

	public boolean getCanDo(){
		return false;
	}

	public int getWay(){
		return goWay;
	}

}
