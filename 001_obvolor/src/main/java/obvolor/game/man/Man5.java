/*
 * Man5 runs a character whose get_boss() is true on the same mode state machine. It has its own
 * countdown in typeTime and typeTTime, read by the overriding getTime() and reloaded by setTTime()
 * after attacks 59 and 60. setMode does its full work only from mode 0: there modes 3 and 32 to 35
 * become mode 2, and a get_my_stand() of 1 diverts to mode 76. runn_0 and runn_4 both fire the
 * attack hits on frame 7, and hit_get_SpriteX picks the sprite from the hit value.
 */
package obvolor.game.man;

import obvolor.game.Game;
import obvolor.game.SpriteX;

import javax.microedition.lcdui.Graphics;

public class Man5 extends Man implements InterFaceMan{
	int frequency = 20;
	int frequencyy = 20;
	
	private int typeTime = 20, typeTTime = 20;
	
	final byte mode_byte[] = 
		new byte[]{0, 1, 39, 46, 2, 3, 4, 5, 34, 35, 32, 33};
	
	public Man5(byte type_head, Game game) {
		super(type_head, game);
	}
	
	/**
	 * Sets only the reload value, which the running countdown picks up at its next reload. The
	 * two-argument setTime called in setMode is the inherited overload and does not touch these
	 * fields.
	 */
	public void setTime(int time){
		this.typeTime = time;
	}
	/**
	 * Returns true once typeTTime has counted down to 0, reloading it from typeTime. With both at
	 * 20, calls 1 to 20 return false and call 21 returns true.
	 */
	public boolean getTime(){
		boolean run = false;
		if(typeTTime == 0){
			setTTime();
			run = true;
		}else{
			typeTTime--;
		}
		return run;
	}
	public void setTTime(){
		this.typeTTime = typeTime;
	}
	@Override
	public int getHit() {
		switch (getAction()) {
		}
		return 0;
	}
	
	public void runh(Graphics g) {
	}

	/**
	 * A mode not listed here, such as 39, 41 or 76, maps to 0 and also calls setMode(0), so
	 * whenever setMode maps such a mode the character ends in mode 0. The nested call maps 0
	 * through case 0, so it does not recurse further.
	 */
	public byte get_mode_to_action(byte new_mode) {
		int action = 0;
		switch(new_mode) {
			case 0:
				if(get_behitMax() != 0)
					set_behitMax((byte) 0);
				break;
			case 1:
			case 40:
			case 77:
				action = 0;
				break;
			case 2:
				action = 9;
				break;
			case 34:
			case 35:
			case 32:
			case 33:
			case 3:
				action = 6;
				break;
			case 4:
				action = 7;
				break;
			case 5:
				action = 2;
				break;
			case 59:
			case 60:
				action = 1;
				break;
			default:
				action = 0;
				setMode((byte) 0);
		}
		return (byte) action;
	}
	
	/**
	 * Outside mode 0 there is no unchanged-mode guard, so every call resets the frame and skips
	 * the timer and behit steps. From mode 0, a get_my_stand() of 0 or 2 takes the full path, 1
	 * jumps to 76 with no frame or action change, and any other value leaves the mode as it is.
	 */
	public void setMode(byte new_mode){
		if(mode == 0){
			if(get_my_stand() == 0 || get_my_stand() == 2){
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
					case 3:
					case 32:
					case 33:
					case 34:
					case 35:
						// Modes 3 and 32 to 35 are rewritten to 2, so from mode 0 they play action
						// 9 rather than action 6.
						mode = new_mode = 2;
						set_behit(false);
						break;
					case 2:		set_behit(false);										break;
					case 39:	setTime(5, 5);										break;
					case 40:	setTime(5, 5);										break;
					case 41:	setTime(5, 5);										break;
				}
				if(getAction() != get_mode_to_action(new_mode)){
					setAction(get_mode_to_action(new_mode));
					setFrame();
				}
			}else if(get_my_stand() == 1){
				mode = 76;
			}
		}else{
			mode = new_mode;
			setFrame();
			if(getAction() != get_mode_to_action(new_mode)){
				setAction(get_mode_to_action(new_mode));
				setFrame();
			}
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
				// Mode 1 moves with upWay only until its last frame, then returns to 0.
				if(getFrame() == getSequenceLength() - 1){
					setMode((byte)0);
				}else{
					upWay(getWay());
					next();
				}
				
				upLeft();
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
				switch (getFrame()) {
					case 6:
					case 7:
					case 8:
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
			case 37:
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
			// These modes drop back to 0 on their first update.
			case 32:
			case 33:
			case 34:
			case 35:
				setMode((byte) 0);
				upLeft();
				break;
			case 39:
			case 40:
			case 41:
				next();
				upLeft();
				break;
			case 44:
				if(getFrame() == getSequenceLength() - 1){
					setMode((byte)0);
				}else{
					next();
				}
				upLeft();
				break;
			// setTTime restarts the full countdown before the return to 0, so the next true
			// getTime() comes typeTime + 1 calls later.
			case 59:
				if(getFrame() == getSequenceLength() - 1){
					setTTime();
					setMode((byte)0);
				}else if(getFrame() < getSequenceLength() - 1){
					if(getFrame() == 7)
						hit_set(4);
					next();
				}
				break;
			case 60:
				if(getFrame() == getSequenceLength() - 1){
					setTTime();
					setMode((byte)0);
				}else if(getFrame() < getSequenceLength() - 1){
					if(getFrame() == 7)
						hit_set(2);
					next();
				}
				break;
			// A get_my_stand() of 0 calls setMode(76). Outside mode 0 that maps 76 through the
			// default case, so the character lands in mode 0.
			case 76:
				if(get_my_stand() == 0)
						setMode((byte)76);
				else
						run_my_stand();
				next();
				upLeft();
				break;
			case 77:
				if(getFrame() == getSequenceLength() - 1){
					// After the animation ends, setMode(76) drops to stand (76 is not listed in
					// get_mode_to_action) and stand state 1 is recorded with 4; the next setMode
					// from stand then enters mode 76.
					setMode((byte)76);
					set_my_stand(1, 4);
				}else{
					next();
				}
				upLeft();
				break;
			default:
				next();
				break;
		}
	}
	
	/**
	 * The same frame-7 hits as in runn_0 fire for modes 59 and 60, without advancing inside the
	 * switch. Then, for any mode other than 0, the last frame sets type_go to 1 and returns to
	 * mode 0, and earlier frames advance with next().
	 */
	protected void runn_4() {
		switch (getMode()) {
			case 59:
				if(getFrame() == getSequenceLength() - 1){
					setTTime();
				}else if(getFrame() < getSequenceLength() - 1){
					if(getFrame() == 7)
						hit_set(4);
				}
				upLeft();
				break;
			case 60:
				if(getFrame() == getSequenceLength() - 1){
					setTTime();
				}else if(getFrame() < getSequenceLength() - 1){
					if(getFrame() == 7) hit_set(2);
				}
				upLeft();
				break;
		}
		// The unbraced if covers the whole if/else below, so mode 0 neither advances nor resets
		// here.
		if(getMode() != 0)
		if(getFrame() == getSequenceLength() - 1){
			setType_go(1);
			setMode((byte)0);
		}else{
			next();
		}
	}

	public byte getModeStand(){
		return game.getMode_screen() == 2
				? getModeStand1()
			: 0;
	}
	
	/**
	 * Distance is ignored: m < 5 gives 0, 5 to 9 gives 1, 10 to 89 gives 40, and 90 and up gives
	 * 77. For example, m = 50 gives 40.
	 */
	public byte getModeStand1(){
		int m = game.getNumber(100);
		return (byte) (m<5 ? 0 : m<10 ? 1 : m<90 ? 40 : 77);
	}
	
	public byte getSeek_far_line(){
		int m = game.getNumber(100);
		// The 30 and 90 splits return the same values as their neighbours, so m < 60 gives 59 and
		// the rest give 60.
		return (byte) (m<30 ? 59 : m<60 ? 59 : m<90 ? 60 : 60);
	}
	
	public boolean getCanDo(){
		return false;
	}

	public int getWay(){
		return goWay;
	}

	public boolean get_boss() {
		return true;
	}
	/**
	 * A hit_get() of 4 selects the sprite for type_head, and any other value selects sprite 13.
	 * Mode 59 passes 4 to hit_set and mode 60 passes 2.
	 */
	public SpriteX hit_get_SpriteX() {
		return hit_get() == 4? game.hit_get_SpriteX(type_head): game.hit_get_SpriteX(13);
	}
	
}
