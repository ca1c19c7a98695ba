/*
 * Drives one enemy's per-tick behaviour as a mode state machine: setMode stores the mode, arms
 * timers, and maps the mode to an animation action through get_mode_to_action. runn_0 then plays
 * that action's frames and switches to a follow-up mode when a sequence ends. When a stand or walk
 * timer fires, getModeStand picks the next mode. On screen mode 2 that choice comes from
 * getModeStand1, which steps through one of two fixed attack patterns chosen by remaining HP.
 * Charges aim at game.manme through setRunWay, which writes goWay; walking and charging both move
 * along it.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class Man6 extends Man implements InterFaceMan {
	/**
	 * Pattern used while HP is above half. Each 0 or 1 (stand or walk) is followed by an attack
	 * mode: 49, 54, 64 or 70.
	 */
	final private byte m_mode_next0[] = { 0, 54, 1, 49, 0, 64, 1, 49, 0, 70, 1,
			54 };
	/**
	 * Pattern used once HP is at or below half. Its index is shared with m_mode_next0.
	 */
	final private byte m_mode_next1[] = { 0, 49, 0, 64, 1, 70, 1, 54 };
	/**
	 * Position in whichever pattern table is in use. It is incremented before each read, so slot 0
	 * is only reached after wrapping.
	 */
	private int i_mode_next;

	public Man6(byte type_head, Game game) {
		super(type_head, game);
		this.i_mode_next = 0;
		// The bonus is added before setHp, so the enemy starts at the raised maximum.
		this.setHpMax(this.getHpMax() + 2000);
		this.setHp(this.getHpMax());
	}

	/**
	 * Every action falls into the same branch, so this always returns 0.
	 */
	@Override
	public int getHit() {
		switch (this.getAction()) {
		case 0:
		default:
			return 0;
		}
	}

	public void runh(Graphics g) {
	}

	/**
	 * Modes without a case, including -1, map to action 0. Modes 32 to 35 share action 5 with mode
	 * 3. Mode 39 shares action 1 with mode 1.
	 */
	public byte get_mode_to_action(byte mode) {
		byte action = 0;
		switch (mode) {
		case -1:
		default:
			break;
		case 0:
			// Entering stand clears behitMax as a side effect of the lookup, and setMode performs
			// that lookup twice.
			if (this.get_behitMax() != 0)
				this.set_behitMax((byte) 0);
			break;
		case 39:
		case 1:
			action = 1;
			break;
		case 46:
			action = 2;
			break;
		case 49:
			action = 3;
			break;
		case 64:
			action = 11;
			break;
		case 70:
			action = 8;
			break;
		case 71:
			action = 9;
			break;
		case 72:
			action = 10;
			break;
		case 54:
			action = 12;
			break;
		case 2:
			action = 4;
			break;
		case 3:
			action = 5;
			break;
		case 5:
			action = 7;
			break;
		case 32:
		case 33:
		case 34:
		case 35:
			action = 5;
			break;
		}
		return action;
	}

	/**
	 * The frame is reset when the mode changes and again when the action changes. Re-entering the
	 * same mode with the same action keeps the current frame.
	 */
	@Override
	public void setMode(byte mode) {
		if (this.mode != mode) {
			this.mode = mode;
			this.setFrame();
		}
		switch (this.mode) {
		case 0:
			// Unlike modes 1, 39, 40 and 41, stand only re-arms the timer when getTime() is true,
			// so re-entering stand does not restart it.
			if (this.getTime())
				this.setTime(5, 5);
			break;
		case 39:
		case 1:
			this.setTime(5, 5);
			break;
		default:
			break;
		case 2:
			this.set_behit(false);
			break;
		case 64:
			// The charge direction is fixed once, on entry, and is not re-aimed while mode 64
			// runs.
			this.setRunWay();
			break;
		case 40:
			this.setTime(5, 5);
			break;
		case 41:
			this.setTime(5, 5);
			break;
		}
		// The parameter equals this.mode at this point, since it was assigned above when it
		// differed.
		if (this.getAction() != this.get_mode_to_action(mode)) {
			this.setAction(this.get_mode_to_action(mode));
			this.setFrame();
		}
	}

	/**
	 * Sets goWay from the sign of the map offset to game.manme. For example, the boss at (100, 50)
	 * with manme at (80, 50) has a greater X and an equal Y, which gives goWay 2.
	 */
	public void setRunWay() {
		if (this.getMapX() > this.game.manme.getMapX()) {
			if (this.getMapY() > this.game.manme.getMapY()) {
				this.goWay = 1;
			} else if (this.getMapY() < this.game.manme.getMapY()) {
				this.goWay = 0;
			} else {
				this.goWay = 2;
			}
		} else if (this.getMapX() < this.game.manme.getMapX()) {
			if (this.getMapY() > this.game.manme.getMapY()) {
				this.goWay = 5;
			} else if (this.getMapY() < this.game.manme.getMapY()) {
				this.goWay = 7;
			} else {
				this.goWay = 6;
			}
		} else if (this.getMapY() > this.game.manme.getMapY()) {
			this.goWay = 5;
		} else if (this.getMapY() < this.game.manme.getMapY()) {
			this.goWay = 7;
		} else {
			this.goWay = 6;
		}
	}

	@Override
	protected void runn_0() {
		switch (this.mode) {
		case 0:
			// In stand and walk, type_go 0 lets the expired timer re-aim and pick a new mode
			// before this tick's movement.
			if (this.type_go == 0)
				if (this.getTime()) {
					this.setWay();
					this.setMode(this.getModeStand());
				}
			this.upLeft();
			this.next();
			break;
		case 1:
			if (this.type_go == 0) {
				if (this.getTime()) {
					this.setWay();
					this.setMode(this.getModeStand());
				}
			}
			this.upWay(this.getWay());
			this.next();
			break;
		case 2:
			// Hit reaction. At 0 HP it either runs parseScript1 when get_relive() is true, or
			// plays to the end and then enters mode 3.
			if (this.getHp() <= 0) {
				if (this.get_relive()) {
					this.game.parseScript1();
				} else {
					if (this.getFrame() == this.getSequenceLength() - 1) {
						this.setMode((byte) 3);
					} else {
						this.next();
					}
				}
			} else {
				if (this.getFrame() == this.getSequenceLength() - 1) {
					this.setMode((byte) 0);
				} else {
					this.next();
				}
				if (this.type_go == 0) {
					if (this.getTime()) {
						this.setWay();
						this.setMode(this.getModeStand());
					}
				}
			}
			break;
		case 39:
		case 40:
		case 41:
			if (this.type_go == 0) {
				if (this.getTime()) {
					this.setWay();
					this.setMode(this.getModeStand());
				}
			}
			this.next();
			this.upLeft();
			break;
		case 3:
			// Frames 2 to 4 push x_map by 2 per tick away from the facing (transform 0 moves left,
			// transform 2 moves right), but only while getX() stays inside 30 to 502.
			switch (this.getFrame()) {
			case 2:
			case 3:
			case 4:
				if (this.getTransform() == 0) {
					if (this.getX() > 30) {
						this.x_map -= 2;
					}

				} else if (this.getTransform() == 2) {
					if (this.getX() < 502) {
						this.x_map += 2;
					}
				}
				break;
			}
			if (this.getHp() <= 0) {
				if (this.get_relive()) {
					this.game.parseScript1();
				} else {
					if (this.getFrame() == this.getSequenceLength() - 1) {
						this.setMode((byte) 5);
					} else {
						this.next();
					}
				}
			} else {
				if (this.getFrame() == this.getSequenceLength() - 1) {
					this.setMode((byte) 4);
				} else {
					this.next();
				}
			}
			break;
		case 4:
		case 37:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
			} else {
				this.next();
			}
			this.upLeft();
			break;
		case 44:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
			} else {
				this.next();
			}
			this.upLeft();
			break;
		case 31:
			if (this.getHp() <= 0) {
				if (this.getFrame() == this.getSequenceLength() - 1) {
					this.setMode((byte) 5);
				} else {
					this.next();
				}
			} else {
				if (this.getFrame() == this.getSequenceLength() - 1) {
					this.setMode((byte) 4);
				} else {
					this.next();
				}
				this.upLeft();
			}
			break;
		// Mode 5 has no exit: it stops on the last frame and stays there.
		case 5:
			if (this.getFrame() != this.getSequenceLength() - 1) {
				this.next();
			}
			this.upLeft();
			break;
		// Modes 32 to 35 end in mode 3, so they reuse its push-back and death handling.
		case 32:
		case 33:
		case 34:
		case 35:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 3);
			} else {
				this.next();
			}
			break;
		case 46:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
			} else {
				if (this.getFrame() < this.getSequenceLength() - 1) {
					this.next();
				}
			}
			break;
		case 49:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
			} else {
				if (this.getFrame() < this.getSequenceLength() - 1) {
					// Frame is read before next(). Frames 12 to 16 push toward the facing (the
					// opposite of mode 3), and frame 18 shakes the screen once.
					switch (this.getFrame()) {
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
						if (this.getTransform() == 0) {
							if (this.getX() < 502) {
								this.x_map += 2;
							}

						} else if (this.getTransform() == 2) {
							if (this.getX() > 30) {
								this.x_map -= 2;
							}
						}
						break;
					case 18:
						this.game.setShake(1);
						break;
					}
					this.next();
				}
			}
			break;
		case 54:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
			} else {
				if (this.getFrame() < this.getSequenceLength() - 1) {
					switch (this.getFrame()) {
					case 9:
						// On frame 9 the hit is registered with hit_set(5) and hit_set_action(0).
						this.hit_set(5);
						this.hit_set_action(0);
						break;
					case 21:
						this.game.setShake(1);
						break;
					}
					this.next();
				}
			}
			break;
		case 64:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
			} else {
				if (this.getFrame() < this.getSequenceLength() - 1) {
					this.next();
					// With more than two collisions, the charge moves four goWay steps per tick.
					// Otherwise it only animates.
					if (this.getCollidesCount() > 2) {
						this.upWay(this.goWay);
						this.upWay(this.goWay);
						this.upWay(this.goWay);
						this.upWay(this.goWay);
					}
				}
			}
			break;
		// Modes 70, 71 and 72 chain one after another and return to stand at the end of 72.
		case 70:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 71);
			} else {
				if (this.getFrame() < this.getSequenceLength() - 1) {
					this.next();
				}
			}
			break;
		case 71:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 72);
			} else {
				if (this.getFrame() < this.getSequenceLength() - 1) {
					this.next();
					if (this.getCollidesCount() > 2) {
						this.upWay(this.goWay);
						this.upWay(this.goWay);
					}
				}
			}
			break;
		case 72:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
			} else {
				if (this.getFrame() < this.getSequenceLength() - 1) {
					this.next();
					// Here the frame is checked after next(), so the shake fires on the tick that
					// advances into frame 3.
					switch (this.getFrame()) {
					case 3:
						this.game.setShake(1);
						break;
					}
				}
			}
			break;
		default:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
			} else {
				this.next();
			}
			this.upLeft();
			break;
		}
	}

	/**
	 * In any mode other than 0 the sequence plays to its end, then type_go becomes 1 and stand is
	 * entered. In mode 0 nothing happens.
	 */
	@Override
	protected void runn_4() {
		if (this.getMode() != 0) {
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setType_go(1);
				this.setMode((byte) 0);
			} else {
				this.next();
			}
		}
	}

	/**
	 * Off screen mode 2 the enemy only stands.
	 */
	@Override
	public byte getModeStand() {
		if (this.game.getMode_screen() == 2) {
			return this.getModeStand1();
		}
		return 0;
	}

	/**
	 * Outside the near box (lenthW0 by lenthH) every branch takes the next pattern entry. For
	 * example, if i_mode_next is 9 when HP drops to half, 9 < 7 fails, so it wraps to 0 and
	 * returns mode 0.
	 */
	public byte getModeStand1() {
		byte mode = 0;
		int r = this.game.getNumber(100);
		if (this.get_lenthX() <= lenthW0 && this.get_lenthX() >= -lenthW0) {
			if (this.get_lenthY() <= lenthH && this.get_lenthY() >= -lenthH) {
				// Only when near in both axes is there a 40-in-100 chance of mode 46 instead, and
				// that draw does not move i_mode_next.
				if (r < 40) {
					mode = 46;
				} else if (this.getHp() > this.getHpMax() >> 1) {
					if (this.i_mode_next < this.m_mode_next0.length - 1) {
						this.i_mode_next++;
					} else {
						this.i_mode_next = 0;
					}
					mode = this.m_mode_next0[this.i_mode_next];
				} else {
					if (this.i_mode_next < this.m_mode_next1.length - 1) {
						this.i_mode_next++;
					} else {
						this.i_mode_next = 0;
					}
					mode = this.m_mode_next1[this.i_mode_next];
				}
			} else if (this.getHp() > this.getHpMax() >> 1) {
				if (this.i_mode_next < this.m_mode_next0.length - 1) {
					this.i_mode_next++;
				} else {
					this.i_mode_next = 0;
				}
				mode = this.m_mode_next0[this.i_mode_next];
			} else {
				if (this.i_mode_next < this.m_mode_next1.length - 1) {
					this.i_mode_next++;
				} else {
					this.i_mode_next = 0;
				}
				mode = this.m_mode_next1[this.i_mode_next];
			}
		} else if (this.get_lenthX() <= lenthW1 && this.get_lenthX() >= -lenthW1) {
			if (this.getHp() > this.getHpMax() >> 1) {
				if (this.i_mode_next < this.m_mode_next0.length - 1) {
					this.i_mode_next++;
				} else {
					this.i_mode_next = 0;
				}
				mode = this.m_mode_next0[this.i_mode_next];
			} else {
				if (this.i_mode_next < this.m_mode_next1.length - 1) {
					this.i_mode_next++;
				} else {
					this.i_mode_next = 0;
				}
				mode = this.m_mode_next1[this.i_mode_next];
			}
		} else {
			if (this.getHp() > this.getHpMax() >> 1) {
				if (this.i_mode_next < this.m_mode_next0.length - 1) {
					this.i_mode_next++;
				} else {
					this.i_mode_next = 0;
				}
				mode = this.m_mode_next0[this.i_mode_next];
			} else {
				if (this.i_mode_next < this.m_mode_next1.length - 1) {
					this.i_mode_next++;
				} else {
					this.i_mode_next = 0;
				}
				mode = this.m_mode_next1[this.i_mode_next];
			}
		}
		return mode;
	}

	/**
	 * One draw chooses among three modes. For example, r = 50 fails r < 45 but passes r < 55, so
	 * it returns 0.
	 */
	@Override
	public byte getSeek() {
		int r = this.game.getNumber(100);
		if (r < 45) {
			return 46;
		}
		if (r < 55) {
			return 0;
		}
		return 49;
	}

	@Override
	public boolean getCanDo() {
		return false;
	}

	public int getWay() {
		return this.goWay;
	}

	@Override
	public boolean get_boss() {
		return true;
	}
}
