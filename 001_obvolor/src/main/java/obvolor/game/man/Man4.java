/*
 * Man4 runs the same mode state machine as Man3, with its own mode-to-action table, frame numbers
 * and choice odds. Mode 58 fires the hit on frame 5, and mode 67 refills hp to getHpMax() at its
 * last frame. getModeStand1 leaves mode at 0 for many rolls and picks 67 or 68 only while hp is
 * below its maximum. The mode 34 countdown ends with type_go at 0.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class Man4 extends Man implements InterFaceMan {
	
	public Man4(byte type_head, Game game) {
		super(type_head, game);
	}
	@Override
	public int getHit() {
		switch (getAction()) {
		}
		return 0;
	}
	public void runh(Graphics g) {}

	/**
	 * Unlisted modes, including 0 and 4, map to action 0, and mode 0 also clears behitMax. Modes
	 * 34 and 35 share action 7 with mode 3, and 68 reuses action 8 from 32 and 33.
	 */
	private byte get_mode_to_action(byte new_mode) {
		int action = 0;
		switch(new_mode) {
			case 0:
				if(get_behitMax() != 0)
					set_behitMax((byte) 0);
				break;
			case 1:
			case 39:
				action = 2;
				break;
			case 2:
				action = 1;
				break;
			case 3:
				action = 7;
				break;
			case 5:
				action = 6;
				break;
			case 32:
			case 33:
				action = 8;
				break;
			case 34:
			case 35:
				action = 7;
				break;
			case 37:
				action = 9;
				break;
			case 38:
				action = 10;
				break;
			case 46:
				action = 3;
				break;
			case 58:
				action = 4;
				break;
			case 67:
				action = 5;
				break;
			case 68:
				action = 8;
				break;
		}
		return (byte) action;
	}
	
	/**
	 * The action is looked up from mode, which equals new_mode once assigned. The timer and behit
	 * steps still run when the mode is unchanged.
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
		if(getAction() != get_mode_to_action(mode)){
			setAction(get_mode_to_action(mode));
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
				// Here x_map slides on frames 5 to 7, under the same 30 and 502 bounds.
				switch (getFrame()) {
					case 5:
					case 6:
					case 7:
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
			// At the end of the countdown type_go is set to 0, so modes 0, 1 and 39 keep taking
			// new choices from getTime() afterwards.
			case 34:
				if(be_type300 > 0){
					be_type300--;
				}else{
					setMode((byte)35);
					type_go = 0;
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
				}else{
					next();
				}
				break;
			// The hit fires on frame 5 with hit action 0, before next().
			case 58:
				if(getFrame() == getSequenceLength() - 1){
					setMode((byte)0);
				}else if(getFrame() < getSequenceLength() - 1){
					if(getFrame() == 5){
						hit_set(1);
						hit_set_action(0);
					}
					next();
				}
				break;
			// Hp is refilled only when the last frame is reached. A frame past the end matches
			// neither branch and stays where it is.
			case 67:
				if(getFrame() == getSequenceLength() - 1){
					setHp(getHpMax());
					setMode((byte)0);
				}else if(getFrame() < getSequenceLength() - 1)
					next();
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
		// mode starts at 0 and the empty branches keep it, so those rolls yield mode 0. When close
		// in both bands, m < 60 gives 46, 60 to 74 gives 0, 75 to 84 turns to way 1 in mode 1, and
		// 85 and up gives mode 1 on the current way.
		int m = game.getNumber(100), mode = 0;
		if(get_lenthX() <= lenthW0 && get_lenthX() >= -lenthW0){
			if(get_lenthY() <= lenthH && get_lenthY() >= -lenthH){
				if(m<60){
					mode = 46;
				}else if(m<75){
				}else if(m<85){
					setWay(1);
					mode = 1;
				}else{
					mode = 1;
				}
			}else{
				if(m<90){
					if(get_lenthY() > 0){
						setWay(3);
					}else{
						setWay(2);
					}
					mode = 1;
				}else{
					mode = 46;
				}
			}
		}else if(get_lenthX() <= lenthW1 && get_lenthX() >= -lenthW1){
			if(get_lenthY() <= lenthH && get_lenthY() >= -lenthH){
				if(m<50){
					mode = 58;
				}else if(m<60){
					mode = getHp()<getHpMax()?67:0;
				}else if(m<80){
				}else{
					setWay();
					mode = 1;
				}
			}else{
				// Off the lenthH band in the middle range, m = 5 gives 58 and m = 25 gives 67 if
				// hurt, else 0. m = 50 gives 68 if hurt, else a vertical way in mode 1; m = 70
				// gives 0 and m = 90 gives 40.
				if(m<10){
					mode = 58;
				}else if(m<40){
					mode = getHp()<getHpMax()?67:0;
				}else if(m<60){
					if(getHp()<getHpMax()){
						mode = 68;
					}else{
						if(get_lenthY() > 0){
							setWay(3);
						}else{
							setWay(2);
						}
						mode = 1;
					}
				}else if(m<80){
				}else{
					mode = 40;
				}
			}
		}else{
			// Beyond lenthW1, m < 40 keeps 0, and the rest move on way 0 in mode 1.
			if(m<40){
			}else{
				setWay(0);
				mode = 1;
			}
		}
		return (byte) mode;
	}
	
	/**
	 * Both seek rolls give 58 for m from 40 to 79 and 1 for 80 and up. Below 40 they differ: this
	 * one gives 46 only for m < 10, while getSeek gives 46 for every m < 40.
	 */
	public byte getSeek_far_line(){
		int m = game.getNumber(100);
		return (byte) (m<10 ? 46 : m<80 ? 58 : 1);
	}
	public byte getSeek(){
		int m = game.getNumber(100);
		return (byte) (m<40 ? 46 : m<80 ? 58 : 1);
	}
	
	public boolean getCanDo(){
		return false;
	}

	public int getWay(){
		return goWay;
	}

}
