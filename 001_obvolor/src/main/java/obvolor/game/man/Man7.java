/*
 * Runs another enemy through the same per-tick mode machine: setMode arms timers and selects the
 * action, and runn_0 plays each sequence and chains the follow-up mode. Instead of fixed patterns,
 * getModeStand1 rolls a random number on screen mode 2 and weighs it against the X and Y distance
 * bands. That roll can also re-aim the walk direction with setWay before mode 1 is returned.
 */
package obvolor.game.man;

import obvolor.game.Game;

import javax.microedition.lcdui.Graphics;

public class Man7 extends Man implements InterFaceMan {
	public Man7(byte type_head, Game game) {
		super(type_head, game);
		// The maximum is raised first, then HP is filled to it.
		this.setHpMax(this.getHpMax() + 2000);
		this.setHp(this.getHpMax());
	}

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
	 * The default action here is 2, so unlisted modes, including stand (0), 39, 44, 49 and 76, all
	 * use action 2.
	 */
	public byte get_mode_to_action(byte mode) {
		byte action = 2;
		switch (mode) {
		case -1:
		default:
			break;
		case 0:
			if (this.get_behitMax() != 0)
				this.set_behitMax((byte) 0);
			break;
		case 1:
			action = 3;
			break;
		case 37:
			action = 0;
			break;
		case 38:
			action = 1;
			break;
		case 46:
			action = 4;
			break;
		case 3:
			action = 6;
			break;
		case 4:
			action = 7;
			break;
		case 5:
			action = 8;
			break;
		case 32:
		case 33:
		case 34:
		case 35:
			action = 9;
			break;
		case 2:
			action = 5;
			break;
		}
		return action;
	}

	/**
	 * Stand always re-arms its timer with 15 and 5. Mode 3 clears behit in the same way mode 2
	 * does.
	 */
	@Override
	public void setMode(byte mode) {
		if (this.mode != mode) {
			this.mode = mode;
			this.setFrame();
		}
		switch (this.mode) {
		case 0:
			this.setTime(15, 5);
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
		case 3:
			this.set_behit(false);
			break;
		case 40:
			this.setTime(5, 5);
			break;
		case 41:
			this.setTime(5, 5);
			break;
		}
		if (this.getAction() != this.get_mode_to_action(mode)) {
			this.setAction(this.get_mode_to_action(mode));
			this.setFrame();
		}
	}

	@Override
	protected void runn_0() {
		switch (this.mode) {
		case 0:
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
		// Unlike the stand and walk modes, the hit reaction never re-picks on timer expiry. It
		// always finishes its sequence first.
		case 2:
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
		case 5:
			if (this.getFrame() != this.getSequenceLength() - 1) {
				this.next();
			}
			this.upLeft();
			break;
		// Modes 32 to 35 return straight to stand rather than passing through mode 3.
		case 32:
		case 33:
		case 34:
		case 35:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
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
					this.next();
				}
			}
			break;
		// Mode 37 only advances frames and has no exit to another mode here.
		case 37:
			this.next();
			break;
		case 38:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
			} else {
				this.next();
			}
			break;
		case 76:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
			} else {
				if (this.getFrame() < this.getSequenceLength() - 1) {
					this.next();
				}
			}
			break;
		case 44:
			if (this.getFrame() == this.getSequenceLength() - 1) {
				this.setMode((byte) 0);
			} else {
				this.next();
			}
			this.upLeft();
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

	@Override
	public byte getModeStand() {
		if (this.game.getMode_screen() == 2) {
			return this.getModeStand1();
		}
		return 0;
	}

	/**
	 * Every branch overwrites the initial 46. For example, near in both axes with r = 60 fails 40
	 * and 45, passes 80, sets way 1 and walks.
	 */
	public byte getModeStand1() {
		byte mode = 46;
		int r = this.game.getNumber(100);
		if (this.get_lenthX() <= lenthW0 && this.get_lenthX() >= -lenthW0) {
			if (this.get_lenthY() <= lenthH && this.get_lenthY() >= -lenthH) {
				if (r < 40) {
					mode = 46;
				} else if (r < 45) {
					mode = 0;
				} else if (r < 80) {
					this.setWay(1);
					mode = 1;
				} else {
					mode = 1;
				}
			} else {
				// Near in X but off in Y picks a vertical way by the sign of lenthY: 3 when
				// positive, 2 otherwise.
				if (this.get_lenthY() > 0) {
					this.setWay(3);
				} else {
					this.setWay(2);
				}
				mode = 1;
			}
		} else if (this.get_lenthX() <= lenthW1 && this.get_lenthX() >= -lenthW1) {
			if (this.get_lenthY() <= lenthH && this.get_lenthY() >= -lenthH) {
				if (r < 55) {
					mode = 46;
				} else {
					if (r < 80) {
						if (this.get_lenthY() > 0) {
							this.setWay(3);
						} else {
							this.setWay(2);
						}
						mode = 1;
					} else {
						mode = 0;
					}
				}
			} else {
				this.setWay();
				mode = 1;
			}
		} else {
			// Beyond lenthW1 the roll splits 40/30/30 among mode 39, stand, and walking with way
			// 0.
			if (r < 40) {
				mode = 39;
			} else {
				if (r < 70) {
					mode = 0;
				} else {
					this.setWay(0);
					mode = 1;
				}
			}
		}
		return mode;
	}

	/**
	 * Same split as the near-range check: 45 for mode 46, 10 for stand, and the remaining 45 for
	 * walking.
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
		return 1;
	}

	@Override
	public boolean getCanDo() {
		return false;
	}

	public int getWay() {
		return this.goWay;
	}
}
