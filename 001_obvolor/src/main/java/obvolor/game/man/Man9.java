/*
 * Defines a second Man variant with the same mode-driven loop: runn_0 plays each mode's animation,
 * and setMode re-arms timers and remaps the action through get_mode_to_action. The mode pickers
 * choose modes 46 and 64. Mode 64 slides x_map 2 units per frame over frames 3 to 11. Modes 32–34
 * lead on into modes 3 and 35, and mode 34 counts down be_type300 before setting type_go to 1. At
 * zero HP, mode 3 ends in mode 5 unless get_relive() sends control to game.parseScript1(). Unlike
 * Man8, the constructor keeps the inherited HP.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class Man9 extends Man implements InterFaceMan{

	 public Man9(byte type_head, Game game) {
		 super(type_head,game);
	 }
	 /**
	  * Every action yields 0.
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
	  * Modes 2 and 32–35 all share action 4, so moving among them resets the frame only through
	  * the mode change itself. Unlisted modes map to action 0, and mode 0 also clears behitMax.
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
			case 32:
			case 33:
				action = 4;
				break;
			case 34:
			case 35:
				action = 4;
				break;
			case 37:
				action = 8;
				break;
			case 0:
				if (get_behitMax() != 0) {
					set_behitMax((byte) 0);
				}
				break;
			case 46:
				action = 2;
				break;
			case 64:
				action = 3;
				break;
			case 39:
				action = 1;
				break;
			case 1:
				action = 1;
				break;
			}
			return (byte) action;
		}
	 @Override
		public void setMode(byte newMode) {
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
			// This reads newMode, which equals mode after the assignment above.
			if (getAction() != get_mode_to_action(newMode)) {
				setAction(get_mode_to_action(newMode));
				setFrame();
			}
		}
		protected void runn_0() {
			switch (mode) {
			case 0:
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
				// At zero HP without relive, mode 2 finishes its sequence before handing over to
				// mode 3, where the death path continues.
				if (getHp() <= 0) {
					if (get_relive()) {
						game.parseScript1();
						break;
					}
					if (getFrame() == getSequenceLength() - 1) {
						setMode((byte)3);
					} else {
						next();
					}
					break;
				}
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)0);
				} else {
					next();
				}
				break;
			case 3:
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
				// The knockback above runs before this HP check, so it also applies while dying;
				// at zero HP mode 3 ends in mode 5, otherwise in mode 4.
				if (getHp() <= 0) {
					if (get_relive()) {
						game.parseScript1();
						break;
					}
					if (getFrame() == (getSequenceLength() - 1)) {
						setMode((byte)5);
					} else {
						next();
					}
					break;
				} else {
				}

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
			// Mode 5 holds its last frame and never leaves by itself.
			case 5:
				if (getFrame() == (getSequenceLength() - 1)) {
				} else {
					next();
				}
				upLeft();
				break;
		

			case 39:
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
			// Modes 32 and 33 hand over to mode 3 when their sequence ends, so they finish through
			// the same knockback and HP checks.
			case 32:
			case 33:
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)3);
				} else {
					next();
				}
				upLeft();
				break;
			case 34:
				// be_type300 counts ticks down without advancing the frame. At 0, mode 35 starts,
				// type_go becomes 1 and the counter is reloaded from be_type30. Starting from 3,
				// the switch happens on the fourth tick.
				if (be_type300 > 0) {
					be_type300--;
				} else {
					setMode((byte)35);
					type_go = 1;
					be_type300 = be_type30;
				}
				upLeft();
				break;
			case 35:
				next();
				break;
			case 64:
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)0);
				} else if (getFrame() < getSequenceLength() - 1) {
					// Frames 3 to 11 move x_map by 2 per tick, opposite to the mode-3 knockback
					// for the same transform. That is up to 18 units over nine frames, and only
					// while getX() stays inside the 30 and 502 limits.
					switch (getFrame()) {
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
						if (getTransform() == 0) {
							if (getX() < 502) {
								x_map += 2;
							}
						} else if (getTransform() == 2) {
							if (getX() > 30) {
								x_map -= 2;
							}
						}
						break;
					}
					
					next();
				}

				break;
			case 46:
				if (getFrame() == getSequenceLength() - 1) {
					setMode((byte)0);
				} else if (getFrame() < getSequenceLength() - 1) {
					next();
				}

				break;
			default:
				next();
				break;
			}
		}
		/**
		 * Screen modes other than 2 always give mode 0.
		 */
		public byte getModeStand() {
			if (game.getMode_screen() == 2) {
				return getModeStand1();
			}
			return 0;
		}

		// picks the next mode from the distance to the target and a random roll
		public byte getModeStand1() {
			// Near and vertically in range: rolls under 40 pick 46, 40–44 stay 0, 45–79 walk with
			// setWay(1), and the rest walk keeping the current way. In the middle band, rolls
			// under 40 pick 64. Out of vertical range, either band always walks by the sign of
			// get_lenthY(). Beyond both bands, rolls under 40 pick 39 and rolls 40–69 stay 0.
			byte mode_stand = 0;
			int rand = game.getNumber(100);
			if (get_lenthX() <= lenthW0 && get_lenthX() >= -lenthW0) {
				if (get_lenthY() <= lenthH && get_lenthY() >= -lenthH) {
					if (rand < 40) {
						mode_stand = 46;
					} else if (rand < 45) {
					} else if (rand < 80) {
						mode_stand = 1;
						setWay(1);
					} else {
						mode_stand = 1;
					}
				} else {
					mode_stand = 1;
					if (get_lenthY() > 0) {
						setWay(3);
					} else {
						setWay(2);
					}
				}
			} else if (get_lenthX() <= lenthW1 && get_lenthX() >= -lenthW1) {
				if (get_lenthY() <= lenthH && get_lenthY() >= -lenthH) {
					if (rand < 40) {
						mode_stand = 64;
					} else if (rand < 55) {
						mode_stand = 46;
					} else if (rand < 80) {
						mode_stand = 1;
						setWay(0);
					} else {
						mode_stand = 1;
					}
				} else {
					mode_stand = 1;
					if (get_lenthY() > 0) {
						setWay(3);
					} else {
						setWay(2);
					}
				}
			} else if (rand < 40) {
				mode_stand = 39;
			} else if (rand < 70) {
			} else {
				mode_stand = 1;
			}
			return mode_stand;
		}
		/**
		 * Rolls under 45 give 46, 45–54 give 0 and the rest give 64, with no hit_get_boolean()
		 * check.
		 */
		@Override
		public byte getSeek() {
			int rand = game.getNumber(100);
			if (rand < 45) {
				return 46;
		         } else if(rand<55) {
		        	return 0;
		        	 
		         }else {
		        	 return 64;
		         }
		}
		public  boolean getCanDo(){
	    	return false;
	      }
		public int getWay() {
			return goWay;
		}
}
