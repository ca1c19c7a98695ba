package obvolor.game;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.Manme;
import obvolor.map.Map;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * Holds the play-screen state as fields: images, sprites, map layers, camera offsets, script and
 * dialog counters, and enemy, NPC and prop lists.
 */
public class Game extends CanvasFather implements InterFaceCanvas {
	/**
	 * Not final, but FONT_W and FONT_H are computed once when the class initializes, so assigning
	 * a new font later leaves both unchanged.
	 */
	public static Font font = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	/**
	 * This is the width of one full-width character.
	 */
	public static final int FONT_W = getStringWidth("中");
	/**
	 * Static initializers run in textual order, so font must stay declared above this line or it
	 * is still null here.
	 */
	public static final int FONT_H = font.getHeight();

	int h_;
	int h_man;
	int w_;
	int n_tileHeight;
	int n_tileWidth;
	private Image image_xin;
	private Image eh1;
	private Image eh2;
	private Image eh3;
	private Image eh4;
	private Image eh5;
	private Image eh6;
	private Image eh8;
	private Image eh11;
	private Image eh13;
	private Image imageLight;
	private Image imagePK1;
	Image image_map_1;
	private Image e0;
	private Image e1;
	private Image e2;
	private Image e3;
	private Image e4;
	private Image e5;
	private Image e6;
	private Image e7;
	private Image e8;
	private Image e9;
	private Image e11;
	private Image e12;
	private Image e13;
	private Image e14;
	private Image e15;
	private Image e16;
	private Effect effect;
	private Image npc1_0;
	private Image npc1_1;
	private Image npc1_2;
	private Image npc1_3;
	private Image npc1_4;
	private SpriteX spriteX_magic_man14;
	private SpriteX spriteX_magic_man13;
	private SpriteX spriteX_npc1_0;
	private SpriteX spriteX_npc1_1;
	private SpriteX spriteX_npc1_2;
	private SpriteX spriteX_npc1_3;
	private SpriteX spriteX_npc1_4;
	boolean pause;
	boolean pkb;
	private static final int int_man1_paint = 100;
	Map map;
	
	int step =0;// 前进步数
	/**
	 * Each key constant is a distinct single bit (16, 32, 64, 128, 256), so several keys can be
	 * OR'd into one int and tested separately.
	 */
	int my_NUM0 = 1 << 4;
	int my_NUM1 = 1 << 5;
	int my_NUM3 = 1 << 6;
	int my_NUM7 = 1 << 7;
	int my_NUM9 = 1 << 8;
	/**
	 * Derived from my_NUM3: 64 << 4 = 1024. Instance initializers run in textual order, so this
	 * must stay after my_NUM3.
	 */
	int my_POUND = my_NUM3 << 4;
	/**
	 * 128 << 2 = 512, a bit not used by the other key constants; it must stay after my_NUM7.
	 */
	int my_STAR = my_NUM7 << 2;
	
	Copare int_paint = null;
	
	public int[] camero = new int[2];// 地图坐标
	int[] camero1 = new int[2];// 地图坐标
	int[] camero2 = new int[2];// 地图与画布边界碰撞
	int[] camero3 = new int[2];// 地图与画布边界碰撞
	boolean boolean_camero = true;
	boolean boolean_camero1 = true;
	byte camero_partX = 2;// 除数X
	byte camero_partY = 3;// 除数Y
	boolean camero_lockX = false;// 相机晃动
	boolean camero_lockY = false;// 相机晃动
	private int camero_xn = 0;
	/**
	 * Blank final: every constructor must assign it exactly once, or compilation fails. The same
	 * applies to every final field here without an initializer.
	 */
	private final int camero_xn0;
	private final int camero_xnn;
	private boolean camero_xb;
	
	int int_camero_lockn;
	int int_camero_lock;
	
	public final int w_d;
	public final int h_d;
	public final int int_hit_h;// 攻击血
	Image[] image_map_0_0;
	Image[] image_map_0_1;
	Image[] image_map_2;
	SpriteX[] maps_map_2;
	int[][] map0;
	int[][] map1;
	int[][] map2;
	final int int_map_n;
	final int int_map_0;
	int[][] int_map_manme0;
	private int[][][] gates;
	final int int_map_no;
	final int int_map_t0;
	final int int_map_t1;
	final int int_map_t2;
	final int int_map_t3;
	final int int_map_t4;
	final int int_map_s0;
	final int int_map_s1;
	final int int_map_s2;
	final int int_map_s3;
	final int int_map_s4;
	private int int_map_go;
	private Gate[] gate;
	private int int_gate;
	
	private Image imageFire;
	
	private Image imageIce;
	private SpriteX spriteX_befire_belight;
	private SpriteX spriteX_hits;
	private Image imagePK;
	private Image image_ui_face;
	private Image image_ui_123;
	private Image image_dialog_n;
	private Image image_dialog;
	private int int_sky;
	SpriteX spriteX_mis;
	private int int_mis;
	private final int int_mis_n;
	private final int x_xin;
	private final int y_xin;
	public int[] go;
	private SpriteX spriteXManme;
	private SpriteX spriteXManme1;
	private SpriteX spriteXManme2;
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
	private SpriteX spriteX_hit1_3;
	private SpriteX spriteX_magic_0;
	private SpriteX spriteX_magic_123;
	private SpriteX spriteX_magic_456;
	private SpriteX spriteX_magic_789;
	private Image image_sky_1;
	private SpriteX spriteX_sky_1;
	private final int time;
	private int ttime;
	private SpriteX spriteXe0;
	private SpriteX spriteXe1;
	private SpriteX spriteXe2;
	private SpriteX spriteXe3;
	private SpriteX spriteXe4;
	private SpriteX spriteXe5;
	private SpriteX spriteXe6;
	private SpriteX spriteXe7;
	private SpriteX spriteXe8;
	private SpriteX spriteXe9;
	private SpriteX spriteXe11;
	private SpriteX spriteXe12;
	private SpriteX spriteXe13;
	private SpriteX spriteXe14;
	private SpriteX spriteXe15;
	private SpriteX spriteXe16;

	private int mode_screen, mode_screen_back;
	private boolean mode3;
	private boolean boolean_mode_screen;
	private boolean stop, stop1;
	int int_black;
	int int_shake_n, int_shake_y, int_shake_x;
	boolean boolean_shake;
	int int_menu_start, int_menu_start_max;
	int int_lianji;
	int int_lianji_time;
	final int int_lianji_timen;
	private boolean boolean_hit_man13;
	private boolean boolean_hit_man14;
	private boolean boolean_levelup;
	private SpriteX spriteX_levelup;
	private boolean boolean_eh9;
	private SpriteX spriteX_eh0;
	private SpriteX spriteX_eh1;
	private SpriteX spriteX_eh2;
	private SpriteX spriteX_eh3;
	private SpriteX spriteX_eh4;
	private SpriteX spriteX_eh5;
	private SpriteX spriteX_eh6;
	private SpriteX spriteX_eh7;
	private SpriteX spriteX_eh8;
	private SpriteX spriteX_eh9;
	private SpriteX spriteX_eh10;
	private SpriteX spriteX_eh11;
	private SpriteX spriteX_eh13;
	private int int_script_index1;
	private int int_script_index;
	private int int_script_index1_idea;
	private boolean boolean_script_index1_idea;
	private boolean script_boolean;
	private boolean script_boolean1;
	private int script_touch_x;
	private int script_touch_y;
	private int script_touch_x1;
	private int script_touch_y1;
	private int script_enemy_max;
	private int script_enemy_touch_number_NPC;
	private int script_enemy_touch_number;
	private int int_enemy_act_no;
	private int int_enemy_act_no1;
	private int int_enemy_act_yes;
	private int int_enemy_act_yes1;
	private int int_enemy_head;
	private int int_enemy_hp;
	private int int_enemy_hpmax;
	private Image image_enemy_head;
	private SpriteX spriteX_enemy_head;
	private String[] dialog;
	private String dialogg;
	private int dialog_index;
	private int dialog_end;
	private int dialog_i;
	/**
	 * This is a raw Vector with no element type, so items come out as Object and must be cast.
	 * Vector methods are synchronized.
	 */
	private Vector vector_effect;
	private int int_tishi;
	private int int_tishi_n;
	private String[] string_tishi;
	private String string_tishii;
	private int[] script1;
	private int[] script;
	private int int_npc_run;
	private int script_stop;
	public boolean fight;
	public int fight1;
	boolean boolean_load;
	byte pkb1;
	byte int_BPM;
	private boolean boolean_hit_first;
	byte int_baoji, int_pojia, int_miaosha;
	boolean boolean_baoji, boolean_pojia, boolean_miaosha;
	public int key_light;
	public int key_number;
	public final int key_n;
	SpriteX prop;
	int w1, h1, x1, y1, x11;
	public Image image_face_key_star;
	public Image image_face_key_pund;
	public Image image_face_key_0;
	public Image image_face_key_1;
	public Image image_face_key_2;
	public Image image_number;
	public Image image_gate;
	public SpriteX spriteX_gate;
	InterFaceCanvas interFaceKey;

	public Image image_face_int;
	private Image image_tell;
	public Image image_face_int_s;

	public GameManager gameManager;
	SpriteX spriteX_hun;
	private Random rander;
	Vector vector_enemyh;
	public Vector vector_enemy, vector_npc, vector_npc1;
	private Image image_cover;
	Image image_manme;
	public Manme manme;
	Vector vector_prop;
	Image image_load;
	Image image_prop;
	Image image_face_int_c;
	Image image_lost;
	SpriteX spriteX_huo;
	private SpriteX spriteX_ui_face;
	SpriteX pk;
	SpriteX pk1;
	Image image_hits_number, image_hits_number_b;
	Vector vector_paint;
	private Image image_t_1, image_t_5;
	private Image menu_start_back2, menu_start_back1, menu_start_back0;
}
