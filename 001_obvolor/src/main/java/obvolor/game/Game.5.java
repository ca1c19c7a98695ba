package obvolor.game;

import android.util.Log;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.InterFaceMan;
import obvolor.game.man.InterFaceNpc;
import obvolor.game.man.Man0;
import obvolor.game.man.Man1;
import obvolor.game.man.Man11;
import obvolor.game.man.Man12;
import obvolor.game.man.Man13;
import obvolor.game.man.Man14;
import obvolor.game.man.Man15;
import obvolor.game.man.Man16;
import obvolor.game.man.Man2;
import obvolor.game.man.Man3;
import obvolor.game.man.Man4;
import obvolor.game.man.Man5;
import obvolor.game.man.Man6;
import obvolor.game.man.Man7;
import obvolor.game.man.Man8;
import obvolor.game.man.Man9;
import obvolor.game.man.Manme;
import obvolor.game.man.Npc_home;
import obvolor.map.Map;
import java.util.Vector;

/**
 * Main play screen. logic__paint runs once per frame, and mode_screen chooses which step runs.
 * Positions in map units are tile indices shifted left by camero_partX and camero_partY.
 */
public class Game extends CanvasFather implements InterFaceCanvas {
	int step = 0;

	/* -------------------------------地图参数---------------start */
	public int[] camero = new int[2];
	/**
	 * Stores the target camera position used while boolean_camero is false.
	 */
	int[] camero3 = new int[2];// 跳屏预留位置
	boolean boolean_camero = true;
	/**
	 * A shift of 2 gives 4 map units per tile across. A shift of 3 gives 8 units per tile down.
	 */
	byte camero_partX = 2; // 地图坐标位移
	byte camero_partY = 3; // 地图坐标位移
	int n_tileHeight;
	int n_tileWidth;
	int[][] int_map_manme0;
	private int[][][] gates;
	private int int_map_go;
	private Gate[] gate;
	private int int_gate;
	public int[] go;
	/* -------------------------------地图参数--------------end */

	/* -------------------------------提示参数---------------start */
	private int int_tishi;
	private int int_tishi_n;
	private String[] string_tishi;
	private String string_tishii;
	/* -------------------------------提示参数--------------end */

	/* -------------------------------剧情参数---------------start */
	private int[] script1;
	/**
	 * While above 0, this counts down one per frame and the script does not advance.
	 */
	private int int_npc_run;// 间隔中插
	private int int_script_index;
	private int int_script_index1;
	private boolean script_boolean1;
	private int script_enemy_touch_number_NPC;
	private int script_enemy_touch_number;
	private int dialog_index;
	/* -------------------------------剧情参数--------------end */
	/* -------------------------------游戏关键参数---------------start */
	private int mode_screen;// 画面模式
	private boolean mode3;
	private boolean boolean_mode_screen;
	int w_;
	int h_;
	int int_black;
	boolean boolean_shake;
	/* -------------------------------游戏关键参数--------------end */

	// 地图块宽高
	int h1, w1;

	Map map;

	boolean pause;
	InterFaceCanvas interFaceKey;
	public Manme manme;
	public Vector vector_npc;
	public Vector vector_npc1;

	public void script_add_NPC_Enemy(int kind, int look, int mode_status, int hp, int gravity, int mapX,
			int mapY, int x2, int y2, int npc, int damage, int defence) {
		switch (kind) {
		case 0:
			InterFaceMan man_0 = new Man0((byte) 0, this);
			man_0.setTypeHead(0);
			man_0.setAttribute((byte) look);
			man_0.set_level_enemy(mode_status, hp, damage, defence);
			man_0.setType_go(gravity);
			// type_go is replaced by 0 or 1 below. Because of that, gravity only has a lasting
			// effect through mode 37, which is set when gravity is 13.
			if (gravity == 13) {
				man_0.setMode((byte) 37);
			}
			man_0.setXY00(mapX, mapY, x2, y2);
			// npc == 0 counts the new figure as an enemy in script_enemy_touch_number. Any other
			// value adds it as an NPC.
			if (npc == 0) {
				script_enemy_touch_number++;
				man_0.setType_go(0);
				add_enemy_v(man_0);
			} else {
				man_0.setType_go(1);
				add_npc_v(man_0);
			}

			break;
		case 1:
			InterFaceMan man_1 = new Man1((byte) kind, this);
			man_1.setTypeHead(kind);
			man_1.setAttribute((byte) look);
			man_1.set_level_enemy(mode_status, hp, damage, defence);
			man_1.setType_go(gravity);
			if (gravity == 13) {
				man_1.setMode((byte) 37);
			}
			man_1.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_1.setType_go(0);
				add_enemy_v(man_1);
			} else {
				man_1.setType_go(1);
				add_npc_v(man_1);
			}

			break;
		case 2:
			InterFaceMan man_2 = new Man2((byte) kind, this);
			man_2.setTypeHead(kind);
			man_2.setAttribute((byte) look);
			man_2.set_level_enemy(mode_status, hp, damage, defence);
			man_2.setType_go(gravity);
			if (gravity == 13) {
				man_2.setMode((byte) 37);
			}
			man_2.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_2.setType_go(0);
				add_enemy_v(man_2);
			} else {
				man_2.setType_go(1);
				add_npc_v(man_2);
			}

			break;
		case 3:
			InterFaceMan man_3 = new Man3((byte) kind, this);
			man_3.setAttribute((byte) look);
			man_3.set_level_enemy(mode_status, hp, damage, defence);
			man_3.setType_go(gravity);
			if (gravity == 13) {
				man_3.setMode((byte) 37);
			}
			man_3.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_3.setType_go(0);
				add_enemy_v(man_3);
			} else {
				man_3.setType_go(1);
				add_npc_v(man_3);
			}

			break;
		case 4:
			InterFaceMan man_4 = new Man4((byte) kind, this);
			man_4.setTypeHead(kind);
			man_4.setAttribute((byte) look);
			man_4.set_level_enemy(mode_status, hp, damage, defence);
			man_4.setType_go(gravity);
			if (gravity == 13) {
				man_4.setMode((byte) 37);
			}
			man_4.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_4.setType_go(0);
				add_enemy_v(man_4);
			} else {
				man_4.setType_go(1);
				add_npc_v(man_4);
			}
			break;
		case 5:
			InterFaceMan man_5 = new Man5((byte) kind, this);
			man_5.setTypeHead(kind);
			man_5.setAttribute((byte) look);
			man_5.set_level_enemy(mode_status, hp, damage, defence);
			man_5.setType_go(gravity);
			if (gravity == 13) {
				man_5.setMode((byte) 37);
			}
			man_5.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_5.setType_go(0);
				add_enemy_v(man_5);
			} else {
				man_5.setType_go(1);
				add_npc_v(man_5);
			}
			break;
		case 6:
			InterFaceMan man_6 = new Man6((byte) kind, this);
			man_6.setAttribute((byte) look);
			man_6.set_level_enemy(mode_status, hp, damage, defence);
			man_6.setType_go(gravity);
			if (gravity == 13) {
				man_6.setMode((byte) 37);
			}
			man_6.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_6.setType_go(0);
				add_enemy_v(man_6);
			} else {
				man_6.setType_go(1);
				add_npc_v(man_6);
			}

			break;
		case 7:
			InterFaceMan man_7 = new Man7((byte) kind, this);
			man_7.setAttribute((byte) look);
			man_7.set_level_enemy(mode_status, hp, damage, defence);
			man_7.setType_go(gravity);
			if (gravity == 13) {
				man_7.setMode((byte) 37);
			}
			man_7.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_7.setType_go(0);
				add_enemy_v(man_7);
			} else {
				man_7.setType_go(1);
				add_npc_v(man_7);
			}

			break;
		case 8:
			InterFaceMan man_8 = new Man8((byte) kind, this);
			man_8.setAttribute((byte) look);
			man_8.set_level_enemy(mode_status, hp, damage, defence);
			man_8.setType_go(gravity);
			if (gravity == 13) {
				man_8.setMode((byte) 37);
			}
			man_8.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_8.setType_go(0);
				add_enemy_v(man_8);
			} else {
				man_8.setType_go(1);
				add_npc_v(man_8);
			}

			break;
		case 9:
			InterFaceMan man_9 = new Man9((byte) kind, this);
			man_9.setTypeHead(kind);
			man_9.setAttribute((byte) look);
			man_9.set_level_enemy(mode_status, hp, damage, defence);
			man_9.setType_go(gravity);
			if (gravity == 13) {
				man_9.setMode((byte) 37);
			}
			man_9.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_9.setType_go(0);
				add_enemy_v(man_9);
			} else {
				// Only kinds 9 and 11 to 16 count NPCs in script_enemy_touch_number_NPC.
				script_enemy_touch_number_NPC++;
				man_9.setType_go(1);
				add_npc_v(man_9);
			}
			break;
		case 11:
			InterFaceMan man_11 = new Man11((byte) kind, this);
			man_11.setTypeHead(kind);
			man_11.setAttribute((byte) look);
			man_11.set_level_enemy(mode_status, hp, damage, defence);
			man_11.setType_go(gravity);
			if (gravity == 13) {
				man_11.setMode((byte) 37);
			}
			man_11.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_11.setType_go(0);
				add_enemy_v(man_11);
			} else {
				script_enemy_touch_number_NPC++;
				man_11.setType_go(1);
				add_npc_v(man_11);
			}

			break;
		case 12:
			InterFaceMan man_12 = new Man12((byte) kind, this);
			man_12.setTypeHead(kind);
			man_12.setAttribute((byte) look);
			man_12.set_level_enemy(mode_status, hp, damage, defence);
			man_12.setType_go(gravity);
			if (gravity == 13) {
				man_12.setMode((byte) 37);
			}
			man_12.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_12.setType_go(0);
				add_enemy_v(man_12);
			} else {
				script_enemy_touch_number_NPC++;
				man_12.setType_go(1);
				add_npc_v(man_12);
			}

			break;
		case 13:
			InterFaceMan man_13 = new Man13((byte) kind, this);
			man_13.setTypeHead(kind);
			man_13.setAttribute((byte) look);
			man_13.set_level_enemy(mode_status, hp, damage, defence);
			man_13.setType_go(gravity);
			if (gravity == 13) {
				man_13.setMode((byte) 37);
			}
			man_13.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_13.setType_go(0);
				add_enemy_v(man_13);
			} else {
				script_enemy_touch_number_NPC++;
				man_13.setType_go(1);
				add_npc_v(man_13);
			}
			break;
		case 14:
			InterFaceMan man_14 = new Man14((byte) kind, this);
			man_14.setTypeHead(kind);
			man_14.setAttribute((byte) look);
			man_14.set_level_enemy(mode_status, hp, damage, defence);
			man_14.setType_go(gravity);
			if (gravity == 13) {
				man_14.setMode((byte) 37);
			}
			man_14.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_14.setType_go(0);
				add_enemy_v(man_14);
			} else {
				script_enemy_touch_number_NPC++;
				man_14.setType_go(1);
				add_npc_v(man_14);
			}

			break;
		case 15:
			InterFaceMan man_15 = new Man15((byte) kind, this);
			man_15.setTypeHead(kind);
			man_15.setAttribute((byte) look);
			man_15.set_level_enemy(mode_status, hp, damage, defence);
			man_15.setType_go(gravity);
			if (gravity == 13) {
				man_15.setMode((byte) 37);
			}
			man_15.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_15.setType_go(0);
				add_enemy_v(man_15);
			} else {
				script_enemy_touch_number_NPC++;
				man_15.setType_go(1);
				add_npc_v(man_15);
			}
			break;
		case 16:
			InterFaceMan man_16 = new Man16((byte) kind, this);
			man_16.setTypeHead(kind);
			man_16.setAttribute((byte) look);
			man_16.set_level_enemy(mode_status, hp, damage, defence);
			man_16.setType_go(gravity);
			if (gravity == 13) {
				man_16.setMode((byte) 37);
			}
			man_16.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_16.setType_go(0);
				add_enemy_v(man_16);
			} else {
				script_enemy_touch_number_NPC++;
				man_16.setType_go(1);
				add_npc_v(man_16);
			}

			break;
		// Kinds 10 and 17 and above add nothing, but addEffect still runs.
		default:
			break;
		}
		addEffect();
	}

	public void script_add_Npc1(int lei, int look, int x2, int y2) {
		InterFaceNpc npc = new Npc_home(this, (byte) lei, (byte) look);
		npc.setMapX(x2);
		npc.setMapY(y2);
		// Once the list has elements, each new NPC is put at the front, so the newest comes first.
		if (vector_npc1.size() < 1) {
			vector_npc1.addElement(npc);
		} else {
			vector_npc1.insertElementAt(npc, 0);
		}
	}

	public int[][] map_read2(String map2) {
		Map map2_1 = new Map(map2);
		int[] int2 = new int[] { map2_1.data[0][0].length, map2_1.data[0].length };
		int[][] int_map_read2 = new int[int2[0]][int2[1]];
		for (int xx = 0; xx < map2_1.data[0][0].length; xx++) {
			for (int yy = 0; yy < map2_1.data[0].length; yy++) {
				// Transposes the layer so the result is indexed [x][y], while data[0] is read as
				// [y][x].
				int_map_read2[xx][yy] = map2_1.data[0][yy][xx];
			}
		}
		return int_map_read2;
	}

	public void map_read(String m, String m1) {
		map = new Map(m);
		w1 = map.tileWidth;
		h1 = map.tileHeight;
		// Evaluates as ((533 / w1 + 2) >> 1) + 3. For example, with w1 = 32 this is ((16 + 2) >>
		// 1) + 3 = 12. The next check caps twice this at the map width.
		n_tileWidth = (533 / w1 + 2 >> 1) + 3;
		n_tileHeight = map.mapH;
		if ((n_tileWidth << 1) > map.mapW) {
			n_tileWidth = map.mapW >> 1;
		}

		getWH_();
		// Converts tile counts to map units. With n_tileWidth = 12 and camero_partX = 2, camero[0]
		// = 48 + 2 = 50. With camero_partY = 3, camero[1] = mapH * 8.
		camero[0] = (n_tileWidth << camero_partX) + 2;
		camero[1] = (n_tileHeight << camero_partY);
		for (int x = 0; x < map.data[0].length; x++) {
			for (int y = 0; y < map.data[0][0].length; y++) {
				// 地图上的传送门位置
				switch (map.data[0][x][y]) {
				case 2:
					int_map_manme0[0][0] = 1;
					int_map_manme0[0][1] = x;
					int_map_manme0[0][2] = y;
					gate[0] = new Gate();
					gate[0].set_lei(gates[GameManager.save[4]][0][0]);
					gate[0].setX(x << camero_partX);
					gate[0].setY(y << camero_partY);
					break;
				case 3:
					int_map_manme0[1][0] = 1;
					int_map_manme0[1][1] = x;
					int_map_manme0[1][2] = y;
					gate[1] = new Gate();
					gate[1].set_lei(gates[GameManager.save[4]][1][0]);
					gate[1].setX(x << camero_partX);
					gate[1].setY(y << camero_partY);
					break;
				case 4:
					int_map_manme0[2][0] = 1;
					int_map_manme0[2][1] = x;
					int_map_manme0[2][2] = y;
					gate[2] = new Gate();
					gate[2].set_lei(gates[GameManager.save[4]][2][0]);
					gate[2].setX(x << camero_partX);
					gate[2].setY(y << camero_partY);
					break;
				case 5:
					int_map_manme0[3][0] = 1;
					int_map_manme0[3][1] = x;
					int_map_manme0[3][2] = y;
					gate[3] = new Gate();
					gate[3].set_lei(gates[GameManager.save[4]][3][0]);
					gate[3].setX(x << camero_partX);
					gate[3].setY(y << camero_partY);
					break;
				}
			}
		}

		// Places the player on the gate slot chosen by int_map_go, which is set when leaving the
		// previous map.
		manme.setMapX(int_map_manme0[int_map_go][1] << camero_partX);
		manme.setMapY(int_map_manme0[int_map_go][2] << camero_partY);

		// Screen position is the screen offset minus the camera in pixels plus the player in
		// pixels. With w1 = 32 and camero_partX = 2, one map unit is 8 pixels across. Vertical
		// placement also gets 4 pixels added.
		manme.setPosition(
				w_ - (camero[0] * w1 >> camero_partX)
						+ (manme.getMapX() * w1 >> camero_partX),
				h_ - (camero[1] * h1 >> camero_partY)
						+ (manme.getMapY() * h1 >> camero_partY) + 4);

		// This runs after setPosition, so the screen position above is computed from the initial
		// camero[0] and not from the player's own x.
		camero[0] = manme.getMapX();
	}

	private void init_map0() {
		set_x11(0);
		for (int y = (camero[1] >> camero_partY) + 0 - n_tileHeight; y < (camero[1] >> camero_partY) + n_tileHeight
				- n_tileHeight; y++) {
			for (int x = (camero[0] >> camero_partX) + 0 - n_tileWidth; x < (camero[0] >> camero_partX)
					+ n_tileWidth; x++) {
			}
		}
		set_x11(1);
	}

	/*************** 显示提示 **** 开始 **********/
	public void tell_set(int lei, String tell) {
		// Kinds 2 and 17 append tell to the fixed text. Other kinds below 28 show the fixed text
		// alone. Kinds 28 and above leave the text unchanged, and lei must not be negative. The
		// text stays up for 20 frames, counted down by tell_up.
		if (lei == 2 || lei == 17) {
			string_tishii = string_tishi[lei] + tell;
			int_tishi = 20;
		} else if (lei < 28) {
			string_tishii = string_tishi[lei];
			int_tishi = 20;
		}
		// Kind 0 shows its text but does not replace int_tishi_n.
		if (lei > 0) {
			int_tishi_n = lei;
		}
	}

	private void tell_up() {
		if (int_tishi > 0)
			int_tishi--;
	}

	/*************** 显示提示 **** 结束 **********/

	/********* 逻辑run **** 开始 ************/
	@Override
	public void logic__paint() {
		// The hint countdown runs even while paused, and so does run_key below.
		tell_up();
		if (!pause) {
			if (boolean_shake) {
				runnShake();
			}
			switch (mode_screen) {
			case 5:
				if (interFaceKey != null) {
					interFaceKey.logic__paint();
				}
				break;
			case 0:
				load(GameManager.save[4]);
				break;
			case 1:
				logic_man1_action();
				logic_mode_game();
				break;
			case 2:
				// In mode 2 HP is clamped at 0. Mode 3 instead refills it to the maximum.
				if (manme.getHp() < 0) {
					manme.setHp(0);
				}
				// 脚本
				script_isReadScript(script_get_Boolean());

				if (script1 != null) {// 脚本剧情
					if (int_npc_run > 0) {
						int_npc_run--;
					} else {
						// The script moves on only when no visible figure with type_go 0, 11 or 12
						// is left. An empty list counts as cleared.
						if (script_boolean1) {// 敌敏敌死是否全部清理
							int i = 0;
							for (; i < vector_npc.size(); i++) {
								InterFaceMan man = (InterFaceMan) vector_npc.elementAt(i);
								if (man.getVisible()) {
									if (man.getType_go() == 0 || man.getType_go() == 11
											|| man.getType_go() == 12) {
										break;
									}
								}
							}
							// 没有找到剩余的敌人时继续脚本
							if (i >= vector_npc.size()) {
								script_isReadScript1(script_get_Boolean1());
							}
						}
					}
				}

				runWH();
				logic_man1_action();
				logic_mode_game();
				break;
			case 3:
				if (manme.getHp() <= 0)
					manme.setHp(manme.getHpMax());

				if (script1 != null) {
					if (!mode3) {
						if (int_npc_run > 0) {
							int_npc_run--;
						} else {
							Log.e("int_npc_run <= 0", "Log.ERROR");
							if (boolean_camero) {// 脚本跳屏控制
								// Mode 3 continues the script only after the player's end state.
								// It waits for every figure with type_go above 1, other than 7, to
								// reach HP 0 or less. Visibility is not checked here.
								if (manme.getEnd()) {
									Log.e(" manme.getEnd() = " + manme.getEnd(), "Log.ERROR");
									int i = 0;
									for (; i < vector_npc.size(); i++) {
										InterFaceMan man = (InterFaceMan) vector_npc.elementAt(i);
										if (man.getType_go() > 1 && man.getType_go() != 7) {
											Log.e(" i = " + i, "Log.ERROR");
											if (man.getHp() > 0) {
												break;
											}
										}
									}
									// 所有敌人都已倒下时继续脚本
									if (i >= vector_npc.size()) {
										parseScript1(script1, int_script_index1);
									}
								}
							} else {
								// While boolean_camero is false, the camera is driven toward
								// camero3[0] and the script does not advance.
								move_map_up(camero3[0]);
							}
						}
					}
				} else {
					setMode_screen(2);
				}
				logic_man1_action();
				logic_mode_game();
				break;
			case 7:
				// Steps count up to 5, then mode 3 starts with keys and movement cleared.
				if (step < 5) {
					step++;
				} else {
					if (mode_screen != 3) {
						clearKey();
						go[0] = 0;
						go[1] = 0;
						setMode_screen(3);

					}
				}
				break;
			case 8:
				// Steps count down to 0 before play in mode 2 resumes.
				if (step > 0) {
					step--;
				} else {
					if (mode_screen != 2) {
						setMode_screen(2);
						manme.setType_go(0);
					}
				}
				break;
			case 9:// 切换地图
				// Counts 10 frames before the map switch. Script and dialog positions reset, so
				// the new map starts from its first script step.
				if (step < 10) {
					step++;
				} else {
					if (mode_screen != 0) {
						int_script_index = 0;
						dialog_index = 0;
						clearKey();
						// int_map_go must be read before save[4] is overwritten, because both
						// lookups are indexed by the current save[4].
						int_map_go = gates[GameManager.save[4]][int_gate][2];
						GameManager.save[4] = gates[GameManager.save[4]][int_gate][1];
						// Mode 0 then calls load(save[4]) on the next frame, so the new map is
						// loaded from the updated slot.
						setMode_screen(0);
					}
				}
				break;
			case 10:// 开gate
				if (step > 0) {
					step--;
				} else {
					// boolean_mode_screen makes the return to mode 2 happen once. The gate actions
					// below are still updated every frame of mode 10.
					if (boolean_mode_screen && mode_screen != 2) {
						boolean_mode_screen = false;
						setMode_screen(2);
					}
				}
				for (int i = 0; i < gate.length; i++) {
					// Gate kind 0 is skipped. Kind 1 uses action 2 when the player's shifted
					// position equals the gate's coordinates and 1 otherwise. Kind 2 uses action 3
					// or 4 the same way.
					if (gates[GameManager.save[4]][i][0] != 0) {
						if (gates[GameManager.save[4]][i][0] == 1) {
							if (script_get_Boolean()) {
								if (gate[i].getX() == (manme.getMapX() >> camero_partX)
										&& gate[i].getY() == (manme.getMapY() >> camero_partY)) {
									gate[i].set_Action((byte) 2);
								} else {
									gate[i].set_Action((byte) 1);
								}
							} else {
								if (gate[i].getX() == (manme.getMapX() >> camero_partX)
										&& gate[i].getY() == (manme.getMapY() >> camero_partY)) {
									gate[i].set_Action((byte) 2);
								} else {
									gate[i].set_Action((byte) 1);
								}
							}
						} else if (gates[GameManager.save[4]][i][0] == 2) {
							if (gate[i].getX() == (manme.getMapX() >> camero_partX)
									&& gate[i].getY() == (manme.getMapY() >> camero_partY)) {
								gate[i].set_Action((byte) 3);
							} else {
								gate[i].set_Action((byte) 4);
							}
						}
					}
				}
				break;
			case 11:
				logic_mode_game();
				break;
			case 12:
				logic_mode_game();
				break;
			}
			if (interFaceKey != null) {
				interFaceKey.logic__paint();
			}
			// Garbage collection is requested only on frames where int_black is 1.
			if (int_black == 1) {
				System.gc();// 清理缓存，内存整理
			}
		}
		run_key();
	}

	/********* 逻辑run *****************/
}
