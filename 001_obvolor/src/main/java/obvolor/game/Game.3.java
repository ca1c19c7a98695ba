package obvolor.game;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.Manme;
import obvolor.map.Map;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Image;

import org.meteoroid.corWuShengGuanYuChuanShuo.JavaApplicationManager;

public class Game extends CanvasFather implements InterFaceCanvas {
	Image image_map_1;
	Map map = null;
	private int script_touch_x;
	private int script_touch_x1;
	private int script_touch_y;
	int step = 0;
	byte camero_partX = 2;
	byte camero_partY = 3;
	private Gate[] gate;
	Image[] image_map_0_0;
	Image[] image_map_0_1;
	Image[] image_map_2;
	SpriteX[] maps_map_2;
	int[][] map0;
	int[][] map1;
	int[][] map2;
	SpriteX spriteX_mis;
	private int int_mis;
	public int[] go;
	private int[] script;
	private int[] script1;
	private int int_script_index;
	private int int_script_index1;
	private boolean script_boolean;
	private boolean script_boolean1;
	private int script_enemy_max;

	private int script_enemy_touch_number;
	private int script_enemy_touch_number_NPC;
	private int int_enemy_act_no;
	private int int_enemy_act_no1;
	private int int_enemy_act_yes;
	private int int_enemy_act_yes1;
	private int int_enemy_head;
	private int int_enemy_hp;
	private int int_enemy_hpmax;
	private SpriteX spriteX_enemy_head;
	private String[] dialog;
	private int dialog_index;
	private int dialog_end;
	private int dialog_i;
	private Vector vector_effect;
	private SpriteX spriteX_sky_1;
	private int int_sky;

	private int mode_screen;
	private boolean boolean_mode_screen;

	int int_black;
	int int_lianji;
	int int_lianji_time;
	public GameManager gameManager;
	public Manme manme;

	Vector vector_prop;
	public Vector vector_enemy;
	public Vector vector_npc;
	public Vector vector_npc1;
	Vector vector_paint;
	Image image_load;

	// Loads a stage step by step: each call advances one step
	private void load(int stage) {
		if (image_load == null) {
			load_load();
		}
		// Each call advances one step, and only steps 20, 23, 25, 28, 30, 33 and 50 do work. The
		// first load therefore takes 50 calls, and because step 50 rewinds to 10, each later load
		// takes 40.
		step++;

		if (step == 20) {
			// 重置关卡数据
			manme.setMode((byte) 0);
			vector_prop.removeAllElements();
			vector_enemy.removeAllElements();
			vector_npc.removeAllElements();
			vector_npc1.removeAllElements();
			vector_paint.removeAllElements();
			vector_effect.removeAllElements();

			map = null;
			dialog = null;
			script = null;
			script1 = null;
			int_script_index = 0;
			int_script_index1 = 0;
			script_boolean = true;
			script_boolean1 = true;

			script_touch_x = 0;
			script_touch_x1 = 0;
			script_touch_y = 0;
			script_enemy_max = 4;
			script_enemy_touch_number = 0;
			script_enemy_touch_number_NPC = 0;
			int_enemy_act_no = 0;
			int_enemy_act_no1 = 0;
			int_enemy_act_yes = 0;
			int_enemy_act_yes1 = 0;

			dialog_index = 0;
			dialog_end = 5;
			dialog_i = 0;
			// setEnemyHead calls add_lianji(1), so the combo counter has to be zeroed after this
			// call, not before it.
			setEnemyHead(0, 0, 10, 0);
			manme.setType_go(0);
			go[0] = 0;
			go[1] = 0;

			int_lianji = 0;
			int_lianji_time = 0;
			int_sky = 0;
		} else if (step == 23) {
			System.gc();
		} else if (step == 25) {
			// Gate slots may be null, and only the filled ones are reset.
			for (int i = 0; i < gate.length; i++) {
				if (gate[i] != null) {
					gate[i].set_lei(0);
				}
			}

			switch (stage) {
			case 0:
				// The sky sprite is loaded once and then reused by later stage-0 loads.
				if(spriteX_sky_1==null){
					spriteX_sky_1=loadSprite("/effect/sky_1.sprite", "/effect/sky_1.png", true);
				}
				spriteX_sky_1.setX(157);
				
				script = loadDataToStringArray1("/script/script0_0.txt");
				// script1 and dialog are loaded only when mission 0 matches this stage's value.
				// Otherwise they stay null from the reset at step 20.
				if (gameManager.get_mission(0) == 0) {
					script1 = loadDataToStringArray1("/script/script0_1.txt");
					dialog = loadDataToStringArray("/script/dialog0_1.txt");
				}
				map_read("/script/map0", "/script/map0");
				break;
			case 1:
				script = loadDataToStringArray1("/script/script1_0.txt");
				if (gameManager.get_mission(0) == 1) {
					script1 = loadDataToStringArray1("/script/script1_1.txt");
					dialog = loadDataToStringArray("/script/dialog1_1.txt");
				}
				map_read("/script/map1", "/script/map1");
				break;
			case 2:
				script = loadDataToStringArray1("/script/script2_0.txt");
				if (gameManager.get_mission(0) == 2) {
					script1 = loadDataToStringArray1("/script/script2_1.txt");
					dialog = loadDataToStringArray("/script/dialog2_1.txt");
				}
				map_read("/script/map2", "/script/map2");
				break;
			case 3:
				script = loadDataToStringArray1("/script/script3_0.txt");
				map_read("/script/map0", "/script/map0");
				break;
			case 4:
				script = loadDataToStringArray1("/script/script4_0.txt");
				map_read("/script/map1", "/script/map1");
				break;
			case 5:
				script = loadDataToStringArray1("/script/script5_0.txt");
				map_read("/script/map2", "/script/map2");
				break;
			case 6:
				script = loadDataToStringArray1("/script/script6_0.txt");
				map_read("/script/map6", "/script/map6");
				break;
			case 7:
				script = loadDataToStringArray1("/script/script7_0.txt");
				map_read("/script/map7", "/script/map7");
				break;
			case 8:
				script = loadDataToStringArray1("/script/script8_0.txt");
				map_read("/script/map8", "/script/map8");
				break;
			case 9:
				script = loadDataToStringArray1("/script/script9_0.txt");
				map_read("/script/map9", "/script/map9");
				break;
			case 10:
				script = loadDataToStringArray1("/script/script10_0.txt");
				map_read("/script/map10", "/script/map10");
				break;
			case 11:
				script = loadDataToStringArray1("/script/script11_0.txt");
				if (gameManager.get_mission(0) == 14) {
					script1 = loadDataToStringArray1("/script/script11_1.txt");
					dialog = loadDataToStringArray("/script/dialog11_1.txt");
				}
				map_read("/script/map11", "/script/map11");
				break;

			case 12:
				script = loadDataToStringArray1("/script/script12_0.txt");
				map_read("/script/map12", "/script/map12");
				break;

			case 13:
				script = loadDataToStringArray1("/script/script13_0.txt");
				map_read("/script/map13", "/script/map13");
				break;
			case 14:
				script = loadDataToStringArray1("/script/script14_0.txt");
				map_read("/script/map14", "/script/map14");
				break;
			case 15:
				script = loadDataToStringArray1("/script/script15_0.txt");
				if (gameManager.get_mission(0) == 15) {
					script1 = loadDataToStringArray1("/script/script15_1.txt");
					dialog = loadDataToStringArray("/script/dialog15_1.txt");
				}
				map_read("/script/map15", "/script/map15");
				break;
			case 16:
				script = loadDataToStringArray1("/script/script16_0.txt");
				script1 = loadDataToStringArray1("/script/script16_1.txt");
				dialog = loadDataToStringArray("/script/dialog16_1.txt");
				map_read("/script/map16", "/script/map0");
				break;

			}

		} else if (step == 28) {

			System.gc();
		} else if (step == 30) {

			init(stage);
		} else if (step == 33) {
			System.gc();
		} else if (step == 50) {
			step = 10;

			if (mode_screen != 10) {
				setMode_screen(10);
			}

			boolean_mode_screen = true;
			System.gc();

			// The result is always odd and lies in 1..31. For example, save[4] = 17 gives 35 % 32
			// = 3.
			spriteX_mis.setAction((byte) (((GameManager.save[4] * 2 + 1) % 32)));
			int_mis = 55;
		}

	}

	private void init(int stage) {
		int i;
		// Only the elements are cleared here. For stages outside 0–5 the old array is kept,
		// holding null entries.
		if (image_map_0_0 != null) {
			for (i = 0; i < image_map_0_0.length; i++) {
				if (image_map_0_0[i] != null) {
					image_map_0_0[i] = null;
				}
			}
		}
		image_map_0_1 = null;

		if (image_map_0_1 != null) {
			for (i = 0; i < image_map_0_1.length; i++) {
				if (image_map_0_1[i] != null) {
					image_map_0_1[i] = null;
				}
			}
		}

		image_map_0_1 = null;
		image_map_1 = null;

		if (image_map_2 != null) {
			for (i = 0; i < image_map_2.length; i++) {
				if (image_map_2[i] != null) {
					image_map_2[i] = null;
				}
			}
		}
		image_map_2 = null;
		if (maps_map_2 != null) {
			for (i = 0; i < maps_map_2.length; i++) {
				if (maps_map_2[i] != null) {
					maps_map_2[i] = null;
				}
			}
		}
		maps_map_2 = null;
		map0 = null;
		map1 = null;
		map2 = null;

		// Stages 3, 4 and 5 reuse the images of stages 0, 1 and 2. Any other stage leaves
		// image_map_1 null.
		switch (stage) {
		case 0:
		case 3:
			image_map_0_0 = new Image[1];
			image_map_0_0[0] = image_load("/script/map1/map1_0_0_0.png");
			image_map_1 = image_load("/script/map1/map1_1_0.png");
			break;
		case 1:
		case 4:
			image_map_0_0 = new Image[1];
			image_map_0_0[0] = image_load("/script/map2/map2_0_0_0.png");
			image_map_1 = image_load("/script/map2/map2_1_0.png");
			break;
		case 2:
		case 5:
			image_map_0_0 = new Image[1];
			image_map_0_0[0] = image_load("/script/map3/map3_0_0_0.png");
			image_map_1 = image_load("/script/map3/map3_1_0.png");
			break;

		}

		System.gc();
	}

	private void setEnemyHead(int frame, int hp, int hpMax, int head) {
		// A negative frame skips the whole update, including the combo increment.
		if (frame >= 0) {
			spriteX_enemy_head.setFrame((byte) frame);
			int_enemy_hp = hp;
			int_enemy_hpmax = hpMax;
			int_enemy_head = head;
			add_lianji(1);
		}
	}

	private int getEnemyLevel() {
		return int_enemy_head;
	}

	private int getEnemyHp() {
		return int_enemy_hp;
	}

	private int getEnemyHpmax() {
		return int_enemy_hpmax;
	}

	private void addEffect() {

	}

	// Reads a data file as integers, skipping the first entry
	private int[] loadDataToStringArray1(String dataFileName) {
		String[] dataString = loadDataToStringArray(dataFileName);
		// Every entry after the first must parse as an integer. A ';' (stored as ";") or an empty
		// entry throws NumberFormatException. A file with no separators throws
		// NegativeArraySizeException, and a failed read (null) throws NullPointerException.
		int[] script1 = new int[dataString.length - 1];
		for (int i = 1; i < dataString.length; i++) {
			script1[i - 1] = Integer.parseInt(dataString[i]);
		}
		return script1;
	}

	// Splits a data file at ',' and ';'; each ';' also yields a ";" entry
	private String[] loadDataToStringArray(String dataFileName) {
		int readCahce;
		int lineNum = 0;
		int c;
		String[] dataString = (String[]) null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// Any read failure is swallowed. The result is then null if the failure came before the
		// array was made, or only partly filled if it came after.
		try {
			InputStream is = JavaApplicationManager.getInstance().getDevice()
					.getResourceAsStream(dataFileName);
			while (true) {
				readCahce = is.read();
				if (readCahce == -1)
					break;
				baos.write(readCahce);
			}

			byte[] cache = baos.toByteArray();
			baos.reset();

			for (c = 0; c < cache.length; c++) {

				// CR and LF become spaces so that trim() strips them from entries.
				if ((cache[c] == 13) || (cache[c] == 10))
					cache[c] = 32;
				// A ',' ends one entry, and a ';' ends one entry and adds a ";" entry, hence the
				// count of two. For example, "1,2;" gives {"1","2",";"}.
				if (cache[c] == 44)
					lineNum++;
				if (cache[c] == 59) {
					lineNum += 2;
				}
			}
			// Text after the last separator is never stored.
			dataString = new String[lineNum];
			lineNum = 0;
			for (c = 0; c < cache.length; c++) {

				if (cache[c] == 44) {
					String s = new String(baos.toByteArray(), "UTF-8");
					s = s.trim();
					dataString[lineNum] = s;
					baos.reset();
					lineNum++;
				} else if (cache[c] == 59) {
					String s = new String(baos.toByteArray(), "UTF-8");
					s = s.trim();
					dataString[lineNum] = s;
					lineNum++;
					dataString[lineNum] = ";";
					lineNum++;
					baos.reset();
				} else {
					baos.write(cache[c]);
				}
			}
			is.close();
			baos.close();
		} catch (Exception e) {
		}

		return dataString;
	}

	/**
	 * Opcodes are negative. Each one consumes a fixed number of following arguments and moves
	 * int_script_index past them, so a later call can resume from there. Values that match no
	 * opcode are skipped, and missing trailing arguments throw ArrayIndexOutOfBoundsException.
	 */
	private void parseScript(int[] data, int start) {
		for (int d = start; d < data.length; d++) {
			System.out.println("读取固定脚本 ：" + data[d]);
			if (data[d] == -1) {
				script_setTouch(data[d + 1], data[d + 2]);
				d += 2;
				int_script_index = d + 1;
			} else if (data[d] == -2) {
				// -2 pauses the script: the resume index points just after it, and script_boolean
				// becomes false.
				int_script_index = d + 1;
				script_boolean = false;
				return;
			} else if (data[d] == -3) { //敌人
				// Positions are scaled by shifts. With the defaults 2 and 3, x is multiplied by 4
				// and y by 8, so 5 becomes 20 and 40.
				script_add_NPC_Enemy(data[d + 1], data[d + 2], data[d + 3],
						data[d + 4], data[d + 5], data[d + 6] << camero_partX,
						data[d + 7] << camero_partY, data[d + 8]
								<< camero_partX, data[d + 9] << camero_partY, 0,
						data[d + 10], data[d + 11]);
				d += 11;
				int_script_index = d + 1;

			} else if (data[d] == -4) { //锁
				script_setLockX(true);
				// No argument follows this opcode, so the index moves by one only.
				int_script_index++;
			} else if (data[d] == -5) { //解锁
				script_setLockX(false);
				int_script_index++;
			} else if (data[d] == -9) { //杀敌数量
				script_set_enemy_touch_number(data[d + 1]);
				d++;

				int_script_index = d + 1;
			} else if (data[d] == -12) {
				int_enemy_act_yes++;
				int_script_index++;
			} else if (data[d] == -14) {
				script_add_Npc1(data[d + 1], data[d + 2], data[d + 3]
						<< camero_partX, data[d + 4] << camero_partY);
				d += 4;
				int_script_index = d + 1;
			} else if (data[d] == -16) { //结束
				// -16 stops without moving int_script_index.
				return;
			} else if (data[d] == -17) {
				int_black = data[d + 1];
				int_script_index = d + 1;
			} else if (data[d] == -21) { //物品
				script_addTool(data[d + 1], data[d + 2], data[d + 5]
						<< camero_partX, data[d + 6] << camero_partY);
				int_script_index = d + 5;
			}

		}
	}

}
