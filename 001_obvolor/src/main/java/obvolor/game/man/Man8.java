/*
 * Defines a Man variant whose behaviour is a mode state machine. runn_0 plays the current mode's
 * animation and, at the last frame, switches modes through setMode. setMode resets the frame, arms
 * the timer for modes 0, 1 and 39–41, and maps the mode to an animation action via
 * get_mode_to_action. When that timer expires with type_go 0, getModeStand picks the next mode
 * from get_lenthX/get_lenthY bands and a roll. At zero HP, hit modes 2 and 3 lead to mode 5 unless
 * get_relive() holds, in which case game.parseScript1() runs instead.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class Man8 extends Man implements InterFaceMan{

	 /**
	  * Raises the maximum HP set up by the superclass by 2000 and then fills HP to that new
	  * maximum, so setHp has to follow setHpMax.
	  */
	 public Man8(byte type_head, Game game) {
		super(type_head,game);
		setHpMax(getHpMax() + 2000);
		setHp(getHpMax());
	 }
	 /**
	  * The switch has only a default branch, so every action yields 0.
	  */
	 public int getHit(){
	    switch (getAction()) {
		  default:
			  return 0;
		  }
	 }
	 public void runh(Graphics g) {
	 }
	 /**
	  * Unlisted modes, including 0, map to action 0. Entering mode 0 also clears a non-zero
	  * behitMax, so setMode has that side effect each time it calls this.
	  */
	 public byte get_mode_to_action(byte mode) {
			int action = 0;
			switch (mode) {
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
			case 37:
				action = 10;
				break;
			case 38:
				action = 11;
				break;
			case 0:
				if (get_behitMax() != 0) {
					set_behitMax((byte) 0);
				}
				break;
			case 58:
				action = 2;
				break;
			case 49:
				action = 3;
				break;
			case 32:
			case 33:
			case 34:
			case 35:
				action = 9;
				break;
			case 1:
			case 39:
			case 40:
				action = 1;
				break;
			}
			return (byte) action;
		}
	 @Override
		public void setMode(byte newMode) {
			// Resetting the frame only on a real change lets a repeated setMode with the same mode
			// keep the animation running while the timer below is re-armed.
			if (mode != newMode) {
				mode = newMode;
				setFrame();
			}
			switch (mode) {
			case 1:
				setTime(5, 5);
				break;
			case 39:
				setTime(5, 5);
				break;
			case 40:
				setTime(5, 5);
				break;
			case 41:
				setTime(5, 5);
				break;
			case 0:
				setTime(15, 5);
				break;
			case 2:
				set_behit(false);
				break;
			case 3:
				set_behit(false);
				break;
		
			}
			// The frame is reset a second time when the action differs; for example, mode 58 after
			// mode 0 changes action 0 to 2.
			if (getAction() != get_mode_to_action(mode)) {
				setAction(get_mode_to_action(mode));
				setFrame();
			}
		}
		protected void runn_0() {
			switch (mode) {
			case 0:
				// Once the timer armed in setMode expires, the way is refreshed and a new mode
				// chosen; outside screen mode 2 the choice is 0, which re-arms the mode-0 timer.
				if (type_go == 0 && getTime()) {
					setWay();
					setMode(getModeStand());
				}
				upLeft();
				next();
				break;
			case 1:
				if (type_go == 0 && getTime()) {
					setWay();
					setMode(getModeStand());
				}
				upWay(getWay());
				next();
				break;
			case 2:
				// At zero HP a pending relive hands control to game.parseScript1() and leaves the
				// mode unchanged; otherwise mode 3 starts at once without finishing this sequence.
				if (getHp() <= 0) {
					if (get_relive()) {
						game.parseScript1();
						break;
					}
					setMode((byte)3);
					break;
				}
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)0);
				} else {
					next();
				}
				break;
			case 3:
				if (getHp() <= 0) {
					if (get_relive()) {
						game.parseScript1();
						break;
					}
					setMode((byte)5);
					if (getFrame() == (getSequenceLength() - 1)) {
						setMode((byte)5);
					} else {
						next();
					}
					break;
				} else {

					// knockback while inside the screen margins
					switch (getFrame()) {
					case 2:
					case 3:
					case 4:
						if (getTransform() == 0) {
							if (getX() > 30) {
								x_map -= 2;
							}
						} else if (getTransform() == 2) {
							if (getX() < 502) {
								x_map += 2;
							}

						}
						break;
					}
				}

				// A surviving hit plays mode 3 to its last frame and moves to mode 4, whose own
				// end returns to mode 0.
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)4);
				} else {
					next();
				}
				break;
			case 4:
				if (getFrame() == (getSequenceLength() - 1)) {
					setMode((byte)0);
				} else {
					next();
				}
				upLeft();
				break;
			case 31:
				if (getHp() <= 0) {
					if (getFrame() == (getSequenceLength() - 1)) {
						setMode((byte)5);
					} else {
						next();
					}
					break;
				}
				if (getFrame() == (getSequenceLength() - 1)) {
					setMode((byte)4);
				} else {
					next();
				}
				upLeft();
				break;
			// Mode 5 stops on its last frame and has no exit of its own; only an outside setMode
			// ends it.
			case 5:
				if (getFrame() == (getSequenceLength() - 1)) {
				} else {
					next();
				}
				upLeft();
				break;
			case 32:
			case 33:
			case 34:
			case 35:
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)0);
				} else {
					next();
				}
				break;

			case 39:
			case 40:
			case 41:
				if (type_go == 0 && getTime()) {
					setWay();
					setMode(getModeStand());
				}
			
				next();
				upLeft();
				break;
			case 37:
				next();
				break;
			case 38:
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)0);
				} else {
					next();
				}
				break;
			case 44:
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)0);
				} else {
					next();
					
				}
				upLeft();

				break;
			case 49:
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)0);
				} else if (getFrame() < getSequenceLength() - 1) {
					next();
				}

				break;
				
			case 58:
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)0);
				} else if (getFrame() < getSequenceLength() - 1) {
					// Frame 2 is passed once per play of the sequence, so hit_set(1) and
					// hit_set_action(0) fire once per mode-58 attack; hit_get_boolean() is what
					// the mode pickers check before choosing 58 again.
					if (getFrame() == 2) {
						hit_set(1);
						hit_set_action(0);
					}
					next();

				}

				break;
			case 76:
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)0);
				} else if (getFrame() < getSequenceLength() - 1) {
					next();
					
				}

				break;
			default:
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)0);
				} else {
					next();
				}
				upLeft();
				break;
			}
		}
		protected void runn_4() {
			// The else pairs with the inner if: outside mode 0 the sequence plays to its end, then
			// type_go becomes 1 and mode 0 starts; in mode 0 nothing happens.
			if(getMode()!=0)
			if (getFrame() == getSequenceLength() - 1) {
				setType_go(1);
				setMode((byte)0);
			} else {
				next();
				
			}
        }
		public byte getModeStand() {
			if (game.getMode_screen() == 2) {
				return getModeStand1();
			}
			return 0;
		}

		// picks the next mode from the distance to the target and a random roll
		public byte getModeStand1() {
			byte mode_stand = 0;
			int rand = game.getNumber(100);
			// There are three get_lenthX bands: within ±lenthW0, within ±lenthW1, and beyond. Near
			// and vertically in range, rolls 60–74 leave mode 0, 75–84 walk with setWay(1), and 85
			// or more walk keeping the current way. Out of vertical range, rolls under 90 walk
			// with setWay(3) for positive get_lenthY() and setWay(2) otherwise.
			if (get_lenthX() <= lenthW0 && get_lenthX() >= -lenthW0) {
				if (get_lenthY() <= lenthH && get_lenthY() >= -lenthH) {
					if (rand < 60) {
						mode_stand = 49;
					} else if (rand < 75) {
					} else if (rand < 85) {
						mode_stand = 1;
						setWay(1);
					} else {
						mode_stand = 1;
					}
				} else if (rand < 90) {
					mode_stand = 1;
					if (get_lenthY() > 0) {
						setWay(3);
					} else {
						setWay(2);
					}
				} else {
					mode_stand = 49;
				}
			} else if (get_lenthX() <= lenthW1 && get_lenthX() >= -lenthW1) {
				if (get_lenthY() <= lenthH && get_lenthY() >= -lenthH) {
					if (rand < 80) {
						// While hit_get_boolean() is set, the mode-58 choice falls back to mode 0.
						if (!hit_get_boolean()) {
							mode_stand = 58;
						}
					} else if (rand < 90) {
					} else {
						mode_stand = 1;
						setWay();
					}
				} else if (rand < 10) {
					if (!hit_get_boolean()) {
						mode_stand = 58;
					}
				} else if (rand < 40) {
				} else if (rand < 80) {
					mode_stand = 1;
					if (get_lenthY() > 0) {
						setWay(3);
					} else {
						setWay(2);
					}
				} else {
					mode_stand = 40;
				}
			} else if (rand < 40) {
			} else if (rand < 60) {
				if (!hit_get_boolean()) {
					mode_stand = 58;
				}
			} else {
				mode_stand = 1;
				setWay(0);
			}
			return mode_stand;
		}
		/**
		 * A roll of 0–9 gives 49; 10–79 gives 58, or 0 while hit_get_boolean() is set; 80 or more
		 * gives 1.
		 */
		@Override
		public byte getSeek_far_line() {
			int rand = game.getNumber(100);
			if (rand < 10) {
				return (byte)49;
		         } else if(rand<80) {
		        	 if(hit_get_boolean()){
		        			return (byte)0;
		        	 }else{
		 		        	return (byte)58;	 
		 		         }
		         }else {
		        	return 1;
		         }
		}
		/**
		 * Unlike getSeek_far_line, this returns 58 for rolls 40–79 with no hit_get_boolean()
		 * check.
		 */
		@Override
		public byte getSeek() {
			int rand = game.getNumber(100);
			if (rand < 40) {
				return (byte)49;
				}
			else if(rand<80) {
				return (byte)58;
			}else {
				return 1;
			}
		}
		public  boolean getCanDo(){
	    	return false;
	      }
		public int getWay() {
			return goWay;
		}
}
