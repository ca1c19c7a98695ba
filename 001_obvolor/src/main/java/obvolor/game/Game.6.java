package obvolor.game;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.InterFaceMan;
import obvolor.game.man.InterFaceNpc;
import obvolor.game.man.Manme;
import java.util.Vector;

public class Game extends CanvasFather implements InterFaceCanvas {

	int h_, w_;
	// 初始化
	Copare int_paint = null;

	public int[] camero = new int[2];
	byte camero_partX = 2;
	byte camero_partY = 3;
	boolean camero_lockX = false;
	/**
	 * Leftover camera offset in map units, paid out by 2 per call in runWH.
	 */
	private int camero_xn = 0; // 位移辅助数
	private boolean camero_xb;
	int int_camero_lockn;// 最左边多余的格子数
	int int_camero_lock;// 屏幕能显示的格子数

	private int[][][] gates;
	private Gate[] gate;
	private int int_gate;
	public int[] go;

	private boolean boolean_magic_0;
	private boolean boolean_magic_1;
	private boolean boolean_magic_2;
	private boolean boolean_magic_3;
	private boolean boolean_magic_4;
	private boolean boolean_magic_5;
	private boolean boolean_magic_6;
	private boolean boolean_magic_7;
	private boolean boolean_magic_8;
	private boolean boolean_magic_9;
	private boolean boolean_hit1_3;
	private boolean boolean_levelup;
	private boolean boolean_hit_man13;
	private boolean boolean_hit_man14;
	private int script_enemy_touch_number;
	private int int_enemy_act_no; // 随机行为选择互异号码
	private int int_enemy_act_no1;

	private int mode_screen;

	int int_shake_y; // 震屏Y轴偏移量
	int int_shake_x; // 震屏X轴偏移量

	int w1, h1;// 格子长

	public Manme manme;

	private SpriteX spriteXManme1;
	private SpriteX spriteX_hit1_3;
	private SpriteX spriteX_magic_123;
	private SpriteX spriteX_magic_456;
	private SpriteX spriteX_magic_789;
	private SpriteX spriteX_magic_man13;
	private SpriteX spriteX_magic_man14;
	private SpriteX spriteX_levelup;
	Vector vector_prop;
	public Vector vector_enemy;
	public Vector vector_npc;
	public Vector vector_npc1;
	Vector vector_paint;
	SpriteX prop;

	/**
	 * Only results 0 to 4 drop tool 0 and only 5 to 9 drop tool 1. Every other result drops
	 * nothing.
	 */
	public void get_prop(int mapx, int mapy) {
		int m = getNumber(100);
		switch (m) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
			script_addTool(0, 3, mapx, mapy);
			break;
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			script_addTool(1, 3, mapx, mapy);
			break;

		default:
			break;
		}
	}

	private void logic_mode_game() {

		// At most one hidden enemy is dropped per call; any others stay until later frames.
		// Removal happens before the paint list is built, so the A1 indices stored below stay
		// valid this frame.
		for (int i = vector_enemy.size() - 1; i >= 0; i--) {
			InterFaceMan man2 = (InterFaceMan) vector_enemy.elementAt(i);
			if (!man2.getVisible()) {
				vector_enemy.removeElementAt(i);
				break;
			}
		}

		// 人物走动
		manme.runn();

		// Map units are fractions of a cell: X is shifted by camero_partX (2, so quarter cells)
		// and Y by camero_partY (3, so eighth cells). Example with w1 = 16, camero[0] = 20 and
		// mapX = 40: 274 - 80 + 160 = 354 pixels.
		manme.setPosition(w_ - (camero[0] * w1 >> camero_partX)
				+ (manme.getMapX() * w1 >> camero_partX) + int_shake_x, h_
				- (camero[1] * h1 >> camero_partY)
				+ (manme.getMapY() * h1 >> camero_partY)
				+ 4 + int_shake_y);

		for (int i = 0; i < gate.length; i++) {
			// The gate kind comes from the current level's table: 0 does nothing, 1 depends on
			// script_get_Boolean, and 2 is a plain proximity gate. "Near" is a box of 4 map units
			// each way.
			if (gates[GameManager.save[4]][i][0] != 0) {

				if (gates[GameManager.save[4]][i][0] == 1) {
					if (script_get_Boolean() == true) {
						if (gate[i].getX() >= manme.getMapX() - 4
								&& gate[i].getX() <= manme.getMapX() + 4
								&& gate[i].getY() >= manme.getMapY() - 4
								&& gate[i].getY() <= manme.getMapY() + 4
								&& gate[i].get_lei() > 0) {
							// The guard keeps int_gate from being overwritten on every frame while
							// screen 9 is already up.
							if (mode_screen != 9) {

								int_gate = i;
								setMode_screen(9);
							}
						} else {

							gate[i].set_Action((byte) 0);
						}
					} else {

						if (gate[i].getX() >= manme.getMapX() - 4
								&& gate[i].getX() <= manme.getMapX() + 4
								&& gate[i].getY() >= manme.getMapY() - 4
								&& gate[i].getY() <= manme.getMapY() + 4) {

							gate[i].set_Action((byte) 2);// 开门
							tell_set(21, null);
						} else {
							gate[i].set_Action((byte) 1);
						}
					}
				} else if (gates[GameManager.save[4]][i][0] == 2) {

					if (gate[i].getX() >= manme.getMapX() - 4
							&& gate[i].getX() <= manme.getMapX() + 4
							&& gate[i].getY() >= manme.getMapY() - 4
							&& gate[i].getY() <= manme.getMapY() + 4) {
						gate[i].set_Action((byte) 4);

						// Messages fire only for specific level and gate pairs, and they fire on
						// every frame the player stays near.
						if (GameManager.save[4] == 1) {
							if (i == 2) {
								tell_set(23, null);
							}
							if (i == 3) {
								tell_set(22, null);
							}
						} else if (GameManager.save[4] == 10) {
							if (i == 2) {
								tell_set(25, null);
							}
						} else if (GameManager.save[4] == 11) {
							if (i == 1) {
								tell_set(26, null);
							}
						}
					} else {
						gate[i].set_Action((byte) 3);
					}
				}
			}
		}

		// The paint list is rebuilt every frame. A3 tags the source: 0 enemy, 2 prop, 3 player, 4
		// vector_npc, 5 vector_npc1. A1 is the index into that list, and the player entry uses
		// 100.
		vector_paint.removeAllElements();
		int_paint = null;
		int_paint = new Copare();
		int_paint.setA1(100);
		int_paint.setA2(manme.getMapY());
		int_paint.setA3(3);
		vector_paint.addElement(int_paint);
		int_paint = null;

		int_enemy_act_no = 0;
		int_enemy_act_no1 = 0;

		// Enemies below script_enemy_touch_number are skipped this frame.
		for (int i = script_enemy_touch_number; i < vector_enemy.size(); i++) {
			InterFaceMan man2 = (InterFaceMan) vector_enemy.elementAt(i);
			if (man2.getVisible()) {
				upleft(man2);
				int_paint = new Copare();
				int_paint.setA1(i);
				int_paint.setA3(0);
				logic_man2_action(man2, i, true);

			}

		}

		for (int i = 0; i < vector_npc.size(); i++) {
			InterFaceMan man2 = (InterFaceMan) vector_npc.elementAt(i);
			if (man2.getVisible()) {
				upleft(man2);

				int_paint = new Copare();
				int_paint.setA1(i);
				int_paint.setA3(4);
				logic_man2_action(man2, i, false);
			}
		}
		// Cleared each frame so a value from an earlier frame does not carry over into the
		// vector_npc1 pass.
		manme.set_npc_type((byte) 0);
		for (int i = 0; i < vector_npc1.size(); i++) {
			InterFaceNpc man4 = (InterFaceNpc) vector_npc1.elementAt(i);
			int_paint = new Copare();
			int_paint.setA1(i);
			int_paint.setA3(5);
			logic_npc1(man4, i);
		}
		for (int i = 0; i < vector_prop.size(); i++) {
			Prop pr = (Prop) vector_prop.elementAt(i);
			if (pr.getVisible()) {
				int_paint = new Copare();
				int_paint.setA1(i);
				int_paint.setA3(2);
				int_paint.setA2(((Prop) vector_prop.elementAt(i)).getMapY());
				// One shared sprite stands in for every prop, so it is moved onto each prop before
				// its collision test.
				prop.setPosition(
						w_ - (camero[0] * w1 >> camero_partX) + (pr.getMapX() * w1 >> camero_partX) + int_shake_x,
						h_ - (camero[1] * h1 >> camero_partY) + (pr.getMapY() * h1 >> camero_partY) + 4 + int_shake_y);

				// Only props within 8 map rows of the player are tested for pickup.
				if (pr.getMapY() < manme.getMapY() + 8 && pr.getMapY() > manme.getMapY() - 8) {
					System.out.println(11111);
					if (manme.getCollidesCount() >= 1 && prop.getCollidesCount() >= 1) {
						System.out.println(111112);
						if (collide(manme, (byte) 0, prop, (byte) 0)) {
							System.out.println(111113);
							switch (pr.getProp1()) {
							case 0:
								if (manme.addSing(pr.getProp(), pr.getProp1())) {
									pr.setVisible(false);
								}
								break;
							case 1:
								if (manme.addSing(pr.getProp(), pr.getProp1())) {
									pr.setVisible(false);
								}
								break;
							case 2:
								if (manme.addSing(pr.getProp(), pr.getProp1())) {
									pr.setVisible(false);
								}
								break;
							case 3:
								System.out.println(111114);
								if (manme.addSing(pr.getProp(), pr.getProp1())) {
									pr.setVisible(false);
								}
								break;
							case 4:
								if (manme.addSing(pr.getProp(), pr.getProp1())) {
									pr.setVisible(false);
								}
								break;
							case 5:
								if (manme.addSing(pr.getProp(), pr.getProp1())) {
									pr.setVisible(false);
								}
								break;
							case 6:
								// Example: with save[3] = 2 and a roll of 30, the player gains 2 *
								// 80 = 160.
								int a = getNumber(100) + 50;
								manme.addMony(GameManager.save[3] * a);
								pr.setVisible(false);
								break;
							}
						}
					}
				}
				compare(int_paint.getA2(), 0);
			} else {
				// Decrement so the element shifted into slot i is not skipped.
				vector_prop.removeElementAt(i);
				i--;
			}
		}
		// This runs only when the list holds the player plus at least one more entry. Scanning
		// from the end, the first enemy or npc in mode 2 or 3 takes the player's behitMax, then
		// the loop stops.
		for (int i = vector_paint.size() - 1; i >= 0; i--) {
			if (vector_paint.size() >= 2) {
				if (((Copare) vector_paint.elementAt(i)).getA3() == 0) {
					InterFaceMan man2 = (InterFaceMan) vector_enemy.elementAt(((Copare) vector_paint.elementAt(i)).getA1());
					if (man2.getMode() == 2
							|| man2.getMode() == 3) {
						man2.set_behitMax(manme.get_behitMax());
						break;
					}
				} else if (((Copare) vector_paint.elementAt(i)).getA3() == 4) {
					InterFaceMan man2 = (InterFaceMan) vector_npc.elementAt(((Copare) vector_paint.elementAt(i)).getA1());
					if (man2.getMode() == 2
							|| man2.getMode() == 3) {
						man2.set_behitMax(manme.get_behitMax());
						break;
					}
				}
			}
		}
		for (int i = vector_paint.size() - 1; i >= 0; i--) {
			if (vector_paint.size() >= 2) {
				if (((Copare) vector_paint.elementAt(i)).getA3() == 0) {
					InterFaceMan man = (InterFaceMan) vector_enemy.elementAt(((Copare) vector_paint.elementAt(i)).getA1());
				} else if (((Copare) vector_paint.elementAt(i)).getA3() == 4) {
					InterFaceMan man = (InterFaceMan) vector_npc.elementAt(((Copare) vector_paint.elementAt(i)).getA1());
				}
			}
		}

		set_lianji();
	}

	public void set_levelup() {
		spriteX_levelup.setPosition(manme.getX(),
				manme.getY());
		boolean_levelup = true;
	}

	public void set_hit1_3() {
		boolean_hit1_3 = true;
		spriteX_hit1_3
				.setPosition(manme.getX(), manme.getY());
		spriteX_hit1_3.setTransform((byte) manme
				.getSpriteX().getTransform());
	}

	public void set_magic(int type) {
		switch (type) {
		case 0:
			boolean_magic_0 = true;
			spriteXManme1.setAction((byte) 5);
			spriteXManme1.setFrame((byte) 0);

			// Case 0 uses a fixed screen spot and case 6 uses the origin with no flip. Every other
			// case copies the player's position and facing.
			spriteXManme1.setPosition(266, 210);
			spriteXManme1.setTransform((byte) 0);
			break;

		case 1:
			boolean_magic_1 = true;

			spriteX_magic_123.setAction((byte) 0);
			spriteX_magic_123.setFrame((byte) 0);

			spriteX_magic_123.setPosition(manme.getX(),
					manme.getY());
			spriteX_magic_123.setTransform((byte) manme
					.getSpriteX().getTransform());
			break;
		case 2:
			boolean_magic_2 = true;
			spriteX_magic_123.setAction((byte) 2);
			spriteX_magic_123.setPosition(manme.getX(),
					manme.getY());
			spriteX_magic_123.setTransform((byte) manme
					.getSpriteX().getTransform());
			break;
		case 3:
			boolean_magic_3 = true;
			spriteX_magic_123.setAction((byte) 3);
			spriteX_magic_123.setPosition(manme.getX(),
					manme.getY());
			spriteX_magic_123.setTransform((byte) manme
					.getSpriteX().getTransform());
			break;
		case 4:
			boolean_magic_4 = true;
			spriteX_magic_456.setAction((byte) 0);
			spriteX_magic_456.setPosition(manme.getX(),
					manme.getY());
			spriteX_magic_456.setTransform((byte) manme
					.getSpriteX().getTransform());
			break;
		case 5:
			boolean_magic_5 = true;
			spriteX_magic_456.setAction((byte) 1);
			spriteX_magic_456.setPosition(manme.getX(),
					manme.getY());
			spriteX_magic_456.setTransform((byte) manme
					.getSpriteX().getTransform());
			break;
		case 6:
			boolean_magic_6 = true;
			spriteX_magic_456.setAction((byte) 2);
			spriteX_magic_456.setPosition(0,
					0);
			spriteX_magic_456.setTransform((byte) 0);
			break;
		case 7:
			boolean_magic_7 = true;
			spriteX_magic_789.setAction((byte) 0);
			spriteX_magic_789.setPosition(manme.getX(),
					manme.getY());
			spriteX_magic_789.setTransform((byte) manme
					.getSpriteX().getTransform());
			break;
		case 8:
			boolean_magic_8 = true;
			spriteX_magic_789.setAction((byte) 1);
			spriteX_magic_789.setPosition(manme.getX(),
					manme.getY());
			spriteX_magic_789.setTransform((byte) manme
					.getSpriteX().getTransform());
			break;
		case 9:
			boolean_magic_9 = true;
			spriteX_magic_789.setAction((byte) 2);
			spriteX_magic_789.setPosition(manme.getX(),
					manme.getY());
			spriteX_magic_789.setTransform((byte) manme
					.getSpriteX().getTransform());
			break;

		default:
			break;
		}

	}

	public void set_magic_man2(int type, InterFaceMan man2) {
		switch (type) {
		case 13:

			boolean_hit_man13 = true;
			spriteX_magic_man13.setAction((byte) 0);
			spriteX_magic_man13.setPosition(man2.getX(),
					man2.getY());
			spriteX_magic_man13.setTransform((byte) man2
					.getSpriteX().getTransform());
			break;
		case 14:
			boolean_hit_man14 = true;
			spriteX_magic_man14.setAction((byte) 3);
			spriteX_magic_man14.setPosition(man2.getX(),
					man2.getY());
			spriteX_magic_man14.setTransform((byte) man2
					.getSpriteX().getTransform());
			break;
		}
	}

	/**
	 * Mode 0 turns to face the player: transform 0 when left of the player, otherwise 2. Every
	 * listed mode skips the getOver check. All other modes hide the man once it is over.
	 */
	private void upleft(InterFaceMan man2) {
		switch (man2.getMode()) {
		case 0:
			// 站立时面向主角
			if (man2.getMapX() < manme.getMapX()) {
				man2.setTransform((byte) 0);
			} else {
				man2.setTransform((byte) 2);
			}
			if (man2.getOver()) {
				man2.setVisible(false);
			}
			break;
		case 2:
		case 3:
		case 37:
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
		case 57:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
			break;
		default:
			if (man2.getOver()) {
				man2.setVisible(false);
			}
			break;
		}
	}

	private void logic_man1_action() {
		if (manme.getType_go() == 0) {
			modeSwitch: switch (manme.mode) {
			case 0:
				set_man2_stop(false);
				set_man2_stop1(false);
				// Key codes: 1 is up, 2 is down, 4 is left, 8 is right. go[0] holds the vertical
				// direction and go[1] the horizontal one.
				if (keyStates == 2) {

					if (go[0] != 2) {
						go[0] = 2;
						manme.setMode((byte) 1);
					}
				} else if (keyStates == 1) {
					if (go[0] != 1) {
						go[0] = 1;
					}
					manme.setMode((byte) 1);

				} else if (keyStates == 8) {
					// A left or right press while facing the other way only turns the player. The
					// direction is set only once the player already faces that way.
					if (manme.getTransform() == 2)
						manme.setTransform((byte) 0);
					else {
						if (go[1] != 2) {
							go[1] = 2;
						}
					}
					manme.setMode((byte) 1);
				} else if (keyStates == 4) {
					if (manme.getTransform() == 0)
						manme.setTransform((byte) 2);
					else {
						if (go[1] != 1) {
							go[1] = 1;
						}
					}
					manme.setMode((byte) 1);
				}
				break;
			case 1:
				switch (keyStates) {
				case 1:
					go[0] = 1;

					break;
				case 2:
					go[0] = 2;

					break;

				case 4:
					go[1] = 1;

					break;

				case 8:
					go[1] = 2;

					break;

				default:

					break;
				}

				if (go[0] == 1) {
					camero_moveY(-2);
				} else if (go[0] == 2) {
					camero_moveY(2);
				} else if (go[1] == 0) {

					// The player returns to standing only when neither go[0] nor go[1] is set.
					manme.setMode((byte) 0);

				}

				if (go[1] == 1) {
					// Horizontal steps happen only while the screen X stays between 30 and 502.
					if (manme.getX() > 30) {
						move_mapX(-2);
					}
					if (manme.getTransform() == 0) {
						manme.setTransform((byte) 2);
					}

				} else if (go[1] == 2) {
					if (manme.getX() < 502) {
						move_mapX(2);
					}
					if (manme.getTransform() == 2) {
						manme.setTransform((byte) 0);
					}
				} else if (go[0] == 0) {

					manme.setMode((byte) 0);
				}

				break;

			case 5:
				// 背包中有可用的补给时复活，否则切换屏幕模式
				for (int i = 0; i < manme.int_beibao_buji.length; i++) {
					if (manme.int_beibao_buji[i][0] == 57) {
						if (manme.int_beibao_buji[i][1] > 0) {
							manme.int_beibao_buji[i][1] -= 1;

							manme.restart();
							manme.setMode((byte) 0);
							break modeSwitch;
						}
					}
				}
				// The guard avoids re-entering screen 6 on every frame.
				if (mode_screen != 6) {
					setMode_screen(6);
				}
				break;

			default:
				break;

			}
		} else if (manme.getType_go() != 1 && manme.getType_go() != 2 && manme.getType_go() != 3
				&& manme.getType_go() != 4 && manme.getType_go() == 5) {
			manme.getMode();
		}
	}

	private void setManType2(InterFaceMan man2, int l) {
		man2.setType_go(l);
	}

	private void setManType2Action(InterFaceMan man2) {
		if (man2.getType_go() == 2) {
			setManType2(man2, 1);
		}

	}

	private int getW() {
		// Example: camero_xn = 8 with w1 = 16 gives 32 pixels.
		return (camero_xn * w1 >> camero_partX);
	}

	private void runWH() {
		// Facing transform 0 drains a positive camero_xn and anything else drains a negative one,
		// in steps of 2. The camera follows only while the player is ahead of it.
		if (manme.getTransform() == 0) {
			camero_xb = true;
		} else {
			camero_xb = false;
		}
		if (camero_lockX) {
			if (camero_xb) {
				if (camero_xn > 0) {
					camero_xn -= 2;

					if (manme.getMapX() > camero[0] + 0
							&& camero[0] + 0 >> camero_partX <= int_camero_lockn >> camero_partX) {
						camero_moveX(2);
					}

				}
			} else {
				if (camero_xn < 0) {
					camero_xn += 2;

					if (manme.getMapX() < camero[0] + 0
							&& camero[0] + 0 >> camero_partX >= (int_camero_lockn >> camero_partX)
									- int_camero_lock) {
						camero_moveX(-2);
					}
				}
			}
		} else {
			if (camero_xb) {
				if (camero_xn > 0) {
					camero_xn -= 2;

					if (manme.getMapX() > camero[0] + 0) {
						camero_moveX(2);
					}
				}
			} else {
				if (camero_xn < 0) {
					camero_xn += 2;

					if (manme.getMapX() < camero[0] + 0) {
						camero_moveX(-2);
					}
				}
			}
		}
	}

	private void getWH_() {
		w_ = 274;
		h_ = 320;
	}

}
