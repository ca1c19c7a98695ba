/*
 * Runs the play screen of a side-scrolling action game, drawing with the MIDP lcdui Graphics API:
 * logic__paint advances one logic frame and paint draws it, and both dispatch on mode_screen.
 * Stage loading is spread over many frames by load, which reads a tile map and comma-separated
 * integer scripts. parseScript and parseScript1 then spawn enemies, NPCs and props, move the
 * camera and open dialogs whenever their trigger conditions hold. Each frame logic_mode_game moves
 * every actor and resolves hits through collide, hitMan2 and hitManmeh. It also rebuilds
 * vector_paint sorted by map y, and paint_game walks that list to draw from back to front.
 */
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
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.meteoroid.corWuShengGuanYuChuanShuo.JavaApplicationManager;
import obvolor.game.man.InterFaceMan;
import android.util.Log;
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
import obvolor.game.man.Npc_home;
import javax.microedition.lcdui.Graphics;
import obvolor.game.keypressed.KeyBuy;
import obvolor.game.keypressed.KeyGame;
import obvolor.game.keypressed.KeyMenuStart;
import obvolor.game.keypressed.KeySing;

/**
 * Holds the play-screen state as fields: images, sprites, map layers, camera offsets, script and
 * dialog counters, and enemy, NPC and prop lists.
 *
 * The main game canvas. Its constructor loads every image and sprite it draws, builds the hero,
 * restores the saved game and then loads the remaining UI and effect art.
 *
 * Game screen that runs scripted events from int arrays, and keeps the player, enemies, NPCs,
 * props and the camera. Script coordinates are in coarse units; << camero_partX (2) and <<
 * camero_partY (3) turn them into map units, so script x 10 becomes 40 and script y 5 becomes 40.
 *
 * Main play screen. logic__paint runs once per frame, and mode_screen chooses which step runs.
 * Positions in map units are tile indices shifted left by camero_partX and camero_partY.
 *
 * Per-tick game logic for enemies and npcs, each measured against the player sprite manme. Map
 * coordinates are turned into screen coordinates through the camera fields below.
 *
 * Game screen. paint_game draws one frame in a fixed order: map, screen fills, gates, depth-sorted
 * entries, combo counter, one-shot effects, HUD, then the hit border. Anything drawn later covers
 * what came before.
 *
 * Canvas holding the camera, the player manme and vector_enemy. It paints tiled scrolling layers
 * and moves the player and camera against map.data[0].
 */
public class Game extends CanvasFather implements InterFaceCanvas {
	/**
	 * Medium plain system font, shared by every instance. It is static, so it is ready before any
	 * canvas is built.
	 */
	public static Font font = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	/**
	 * Measures the width of one full-width CJK character. Static initializers run in textual
	 * order, so font must stay declared above this line, because getStringWidth reads it.
	 */
	public static final int FONT_W = getStringWidth("中");
	/**
	 * Line height of the shared font, fixed when the class is initialised.
	 */
	public static final int FONT_H = font.getHeight();

	/**
	 * h_ and w_ are the screen point that the camera position maps to. setWH_ fixes them at 320
	 * and 274 when a map is read, and every map-to-screen formula in this class adds them.
	 */
	int h_;
	int h_man;
	int w_;
	/**
	 * Set to map.mapH by map_read. Camera limits and enemy movement compare it with map y after
	 * shifting the y value by camero_partY.
	 */
	int n_tileHeight;
	/**
	 * Number of tile columns on each side of the camera that the code draws or lets actors reach.
	 * map_read derives it from w and w1 and clamps it to half the map width.
	 */
	int n_tileWidth;
	/**
	 * Heart image drawn by paint_map2 at the map point (x_xin, y_xin). It is never loaded in the
	 * constructor, so paint_map2 checks it for null first.
	 */
	private Image image_xin;
	/**
	 * eh1–eh13 hold hit-effect sheets that hit_get_SpriteX loads the first time a type head asks
	 * for them. Each is then kept here and reused.
	 */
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
	/**
	 * Body sheets e0–e16 and their wrappers spriteXe0–spriteXe16 start as null. get_SpriteX fills
	 * them the first time a type head needs one, so every actor of one kind gets the same SpriteX
	 * object.
	 */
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
	/**
	 * Home-NPC sheets, filled lazily by getSpriteX_npc_home and shared by every NPC of the same
	 * name.
	 */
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
	/**
	 * While true, logic__paint skips all per-mode logic; only the tip countdown and run_key still
	 * tick each frame.
	 */
	boolean pause;
	/**
	 * While true, paint_game draws pk at its current position. On the first such paint it makes pk
	 * visible, and on later paints it advances pk by one frame.
	 */
	boolean pkb;
	/**
	 * Index stored in the player's paint entry. paint_game recognises that entry by its kind (3)
	 * and never reads its index, so this value only has to differ from nothing in particular.
	 */
	private static final int int_man1_paint = 100;
	
	/**
	 * step is shared by several phases. load counts it from 1 to 50. Modes 7 and 8 slide the
	 * cutscene cover by counting it up to 5 and back to 0. Modes 9 and 10 close and open the black
	 * bars between 0 and 10. paint_load, paint_change and paint_level draw from it. Changing one
	 * phase's range therefore changes where the next phase starts.
	 */
	int step =0;// 前进步数
	/**
	 * Bit masks 16, 32, 64, 128 and 256. my_POUND is 64 << 4 = 1024 and my_STAR is 128 << 2 = 512,
	 * so all seven masks are distinct single bits.
	 */
	int my_NUM0 = 1 << 4;
	int my_NUM1 = 1 << 5;
	int my_NUM3 = 1 << 6;
	int my_NUM7 = 1 << 7;
	int my_NUM9 = 1 << 8;
	int my_POUND = my_NUM3 << 4;
	int my_STAR = my_NUM7 << 2;
	
	/**
	 * Vector排序之前的中间变量
	 */
	Copare int_paint = null;
	
	/**
	 * Camera position in map units, x in [0] and y in [1]. An actor standing exactly at the camera
	 * position lands at (w_, h_ + 4) on screen, before shake.
	 *
	 * Camera position in map units. Positions on screen are scaled by w1/h1 and shifted by
	 * camero_partX/camero_partY, the same way as each object's map position.
	 *
	 * Camera offsets scrolled layers are drawn against. paint_map2 shifts them right by
	 * camero_partX (2, i.e. divide by 4) and camero_partY (3, i.e. divide by 8), so those layers
	 * scroll slower than the camera.
	 *
	 * Only index 0 is used. camero is the current x, camero1 the x saved when a pan starts, and
	 * camero2 the pan target.
	 */
	//摄影机坐标
	public int[] camero = new int[2];// 地图坐标
	/**
	 * Only move_map_start writes camero1, and it does so once until move_map_end sets
	 * boolean_camero1 again. Chained pans therefore all remember the x the camera had before the
	 * first of them.
	 */
	int[] camero1 = new int[2];// 地图坐标
	/**
	 * Target x that move_map_up steers toward. When the camera comes within one step of it, the
	 * camera is snapped onto it.
	 */
	int[] camero2 = new int[2];// 地图与画布边界碰撞
	/**
	 * Stores the target camera position used while boolean_camero is false.
	 */
	// 跳屏预留位置
	int[] camero3 = new int[2];// 地图与画布边界碰撞
	/**
	 * False while a scripted pan runs. Mode 3 then calls move_map_up each frame instead of
	 * advancing script1, and move_map_up sets the flag back to true on arrival.
	 */
	boolean boolean_camero = true;
	/**
	 * Guards camero1 so it is captured only once per pan sequence. move_map_start clears it and
	 * move_map_end sets it again.
	 */
	boolean boolean_camero1 = true;
	/**
	 * A shift of 2 gives 4 map units per tile across. A shift of 3 gives 8 units per tile down.
	 *
	 * Right-shift applied to mapX*w1, so one map column is w1/4 pixels. With w1 = 16, each column
	 * is 4 pixels.
	 *
	 * Shift counts for the camera scaling: 2 divides by 4 on x and 3 divides by 8 on y, after
	 * multiplying by w1 or h1.
	 *
	 * These are the shift amounts from map x/y to tile column/row. So x = 100 is column 25, and y
	 * = 100 is row 12.
	 *
	 * X is shifted by 2 and y by 3, so a tile column spans 4 map units and a tile row spans 8.
	 *
	 * Shift amounts: camera coordinates are divided by 4 horizontally and by 8 vertically.
	 */
	// 地图坐标位移
	//摄影机分割比例
	byte camero_partX = 2;// 除数X
	/**
	 * Right-shift applied to mapY*h1, so one map row is h1/8 pixels. With h1 = 16, each row is 2
	 * pixels.
	 */
	// 地图坐标位移
	byte camero_partY = 3;// 除数Y
	/**
	 * Set by script opcodes -4 and -5 through script_setLockX. While it is on, move_mapX1 and
	 * runWH keep the camera between the lock column and int_camero_lock columns to the left of it.
	 */
	boolean camero_lockX = false;// 相机晃动
	/**
	 * When true, camero_moveY moves only the player vertically and never changes camero[1].
	 */
	boolean camero_lockY = false;// 相机晃动
	/**
	 * Leftover camera offset in map units, paid out by 2 per call in runWH.
	 */
	// 位移辅助数
	private int camero_xn = 0;
	
	
	
	private Image imageFire;
	
	private Image imageIce;
	private SpriteX spriteX_befire_belight;
	/**
	 * One sheet serves both the combo counter and the bonus texts. paint_game changes its action
	 * and position several times per frame, so every use sets both before painting.
	 */
	private SpriteX spriteX_hits;
	private Image imagePK;
	private Image image_ui_face;
	private Image image_ui_123;
	private Image image_dialog_n;
	private Image image_dialog;
	/**
	 * Set by script1 opcode -24 and reset to 0 on each stage load. A value of 1 makes paint_game
	 * play spriteX_sky_1 and restart the screen shake on every even frame of it.
	 */
	private int int_sky;
	private SpriteX spriteX_hit1_3;
	private SpriteX spriteX_magic_0;
	private SpriteX spriteX_magic_123;
	private SpriteX spriteX_magic_456;
	private SpriteX spriteX_magic_789;

	private SpriteX spriteX_levelup;
	/**
	 * script_touch_x and script_touch_y are the tile column and row the player must reach before
	 * the main script continues (opcode -1 of parseScript). They are compared with the player's
	 * map position after shifting it by camero_partX and camero_partY.
	 */
	private int script_touch_x;
	private int script_touch_y;
	/**
	 * Same pair for script1, set by its opcode -1 and checked by script_get_Boolean1.
	 */
	private int script_touch_x1;
	private int script_touch_y1;
	/**
	 * One sprite draws every prop and tests every pickup. logic_mode_game and paint_game move it
	 * onto each prop in turn.
	 */
	SpriteX prop;
	public Image image_face_key_star;
	public Image image_face_key_pund;
	public Image image_face_key_0;
	public Image image_face_key_1;
	public Image image_face_key_2;
	public Image image_number;
	/**
	 * spriteX_gate draws all four gates. paintGAte copies each Gate's action and frame into it,
	 * and after painting writes the advanced frame back to that Gate.
	 */
	public Image image_gate;
	public SpriteX spriteX_gate;
	/**
	 * Input and overlay handler for the current screen. setMode_screen replaces it for modes 2, 4,
	 * 5, 13 and 17 and sets it to null for 0 and 1; every other mode keeps the previous handler.
	 * Key and pointer events, logic__paint and paint all forward to it.
	 */
	InterFaceCanvas interFaceKey;

	public Image image_face_int;
	private Image image_tell;
	public Image image_face_int_s;

	public GameManager gameManager;
	SpriteX spriteX_hun;
	/**
	 * Single random source of this class, read only through getNumber.
	 */
	private Random rander;
	Vector vector_enemyh;
	/**
	 * vector_enemy holds enemies, which arrive with type_go 0. vector_npc holds actors spawned
	 * with the npc flag, which arrive with type_go 1 and take no damage from the player.
	 * vector_npc1 holds Npc_home entries. All three receive new entries at index 0, so the newest
	 * entry is first and any script id into them counts back from the latest spawn.
	 */
	public Vector vector_enemy, vector_npc, vector_npc1;
	private Image image_cover;
	Image image_manme;
	/**
	 * The player. It is created in the constructor before the first load step, so map_read can
	 * always place it.
	 */
	public Manme manme;
	/**
	 * Props on the ground. logic_mode_game removes hidden ones in place, so the prop indices
	 * stored in paint entries stay valid only for the frame that built them.
	 */
	Vector vector_prop;
	Image image_load;
	Image image_prop;
	Image image_face_int_c;
	Image image_lost;
	private SpriteX spriteX_ui_face;
	SpriteX pk;
	SpriteX pk1;
	Image image_hits_number, image_hits_number_b;
	/**
	 * Draw list rebuilt every logic frame and sorted by map y, so paint_game draws actors further
	 * up the map first. Each entry holds a kind and an index into the matching vector. Those
	 * vectors must not gain or lose elements between logic_mode_game and the next paint, or the
	 * indices point at the wrong objects.
	 */
	Vector vector_paint;
	private Image image_t_1, image_t_5;
	private Image menu_start_back2, menu_start_back1, menu_start_back0;


    private final int camero_xn0 = 0; // 人物坐标到达点
    private final int camero_xnn = 0; // 镜头坐标值

    /**
     * runWH sets this on every call: true when the player's transform is 0, false otherwise. It
     * chooses which way runWH pays out camero_xn.
     */
    private boolean camero_xb = false; // 镜头跟随到到位置
    // 最左边多余的格子数
    int int_camero_lockn = 0; // 停留的时间
    /**
     * The frame limit for the camera hold. int_camero_lockn is the counter held against it and
     * starts at zero.
     */
    // 屏幕能显示的格子数
    int int_camero_lock = 20; // 停留到时间

    public final int w_d = 473, h_d = 280; // 地图默认宽度

    // 攻击血
    public final int int_hit_h = 8; // 伤害数字下落距离

    final int int_map_n = 0;
    final int int_map_0 = 1;

    /**
     * One row per gate marker 2–5 found by map_read, holding {1, column, row}. int_map_go picks
     * the row the player spawns on. map_read never clears the rows between maps, so a marker
     * missing from the new map leaves the previous map's row in place.
     */
    int[][] int_map_manme0 = {new int[3], new int[3],
            new int[3], new int[3], new int[3]};

    /**
     * Each entry holds four rows of three ints, in the order the inline comments give: map number,
     * point walked through, destination point, history link. A bare new int[3] is all zeros. For
     * example, entry 10 has map {1, 6, 1}, walked point {1, 11, 0} and destination {2, 12, 0}.
     * There are 17 entries. Keep each new one at four rows of length three so that every entry has
     * the same shape.
     */
    //关卡障碍物
    private int[][][] gates = {
            {new int[3], // 地图编号
                    {1, 1, 0},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[3], // 地图编号
                    {1, 2, 0},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[3], // 地图编号
                    {1, 3, 0},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[3], // 地图编号
                    {1, 4, 0},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[3], // 地图编号
                    {1, 5, 0},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[3], // 地图编号
                    {1, 3, 0},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[]{1, 5, 2}, // 地图编号
                    {1, 10, 0},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[]{1, 5, 1}, // 地图编号
                    {1, 9, 0},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[]{1, 5, 3}, // 地图编号
                    new int[3],// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[]{1, 7, 1}, // 地图编号
                    {1, 11, 1},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[]{1, 6, 1}, // 地图编号
                    {1, 11, 0},// 走过的点
                    new int[]{2, 12, 0}, // 传到点
                    new int[3]}, // 写历史关联
            {new int[]{1, 10, 1}, // 地图编号
                    {2, 9, 1},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[]{1, 10, 2}, // 地图编号
                    {1, 13, 0},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[]{1, 12, 1}, // 地图编号
                    {1, 14, 0},// 走过的点
                    {1, 15, 0}, // 传到点
                    new int[3]}, // 写历史关联
            {new int[]{1, 13, 1}, // 地图编号
                    new int[3],// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[]{1, 13, 2}, // 地图编号
                    {1, 1, 0},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
            {new int[3], // 地图编号
                    {1, 0, 0},// 走过的点
                    new int[3], // 传到点
                    new int[3]}, // 写历史关联
    }; // 人物移动到点

    final int int_map_no = 12;
    final int int_map_t0 = 13, int_map_t1 = 14, int_map_t2 = 15, int_map_t3 = 16,
            int_map_t4 = 17;

    final int int_map_s0 = 20, int_map_s1 = 21, int_map_s2 = 22, int_map_s3 = 23,
            int_map_s4 = 24;

    /**
     * Spawn row into int_map_manme0. When mode 9 finishes it copies field 2 of the gate the player
     * entered, so entering a gate puts the player on the marker with that row number in the next
     * stage.
     */
    private int int_map_go = 0; // 是否有通路

    /**
     * Gate objects for markers 2–5 of the current map, indexed by marker value minus 2. map_read
     * never sets a slot to null, so a slot whose marker is absent keeps the previous map's Gate.
     * logic_mode_game reads the slot of every gate whose kind in gates is nonzero.
     */
    private Gate[] gate = new Gate[4]; // 传送阵
    /**
     * Index of the gate being entered. It is set just before mode 9 starts and read when mode 9
     * ends to pick the next stage and the spawn row.
     */
    private int int_gate = 0; // 传送阵编号

    /**
     * Background layers. init sets them to null before loading the art of a new stage, and each
     * paint_map variant checks them for null before drawing.
     */
    Image[] image_map_0_0 = null; // 背景图
    Image[] image_map_0_1 = null; // 背景图
    Image[] image_map_2 = null; // 背景图

    SpriteX[] maps_map_2 = null;

    int[][] map0 = null;
    int[][] map1 = null;
    int[][] map2 = null;

    // 空气墙
    SpriteX spriteX_mis = null;
    /**
     * Banner countdown. load sets it to int_mis_n at the end of a stage load, and paint_game walks
     * it down while sliding spriteX_mis in, holding it still and playing its closing action.
     */
    private int int_mis = 0;

    private final int int_mis_n = 55;

    /**
     * Map point for paint_map2's marker, in map units: 132 >> 2 is column 33 and 40 >> 3 is row 5.
     */
    private final int x_xin = 132;
    private final int y_xin = 40;

    /**
     * Walk intent. go[0] is vertical (1 up, 2 down) and go[1] horizontal (1 left, 2 right), with 0
     * meaning none. logic_man1_action sets both from keys and reads them to move, and clearKey
     * zeroes both.
     */
    public int[] go = new int[2];

    SpriteX spriteX_huo = null;

    /**
     * spriteXManme is the player's body sheet and the fallback sprite of get_SpriteX.
     * spriteXManme1 is drawn over the player for actions 6–10 and also plays magic 0 as its action
     * 5.
     */
    private SpriteX spriteXManme = null; // 人物
    private SpriteX spriteXManme1 = null; // 人物
    private SpriteX spriteXManme2 = null; // 人物

    /**
     * Each flag marks an active spell effect. set_magic raises it, hitMan2 and hitMan2_1 test its
     * sprite against every actor each frame while it is up, and paint_game lowers it at the last
     * frame. Magics 1–3, 4–6 and 7–9 each share one sprite per trio.
     */
    private boolean boolean_magic_0 = false;
    private boolean boolean_magic_1 = false;
    private boolean boolean_magic_2 = false;
    private boolean boolean_magic_3 = false;
    private boolean boolean_magic_4 = false;
    private boolean boolean_magic_5 = false;
    private boolean boolean_magic_6 = false;
    private boolean boolean_magic_7 = false;
    private boolean boolean_magic_8 = false;
    private boolean boolean_magic_9 = false;

    /**
     * One-shot effects. set_hit1_3 and set_levelup raise these flags, and paint_game clears them
     * when their sheet reaches its last frame.
     */
    private boolean boolean_hit1_3 = false;
    private boolean boolean_levelup = false;

    /**
     * Raised by set_magic_man2 for casters of type 13 and 14. While a flag is up, its sprite puts
     * any actor it touches into mode 2 without dealing damage.
     */
    private boolean boolean_hit_man13 = false;
    private boolean boolean_hit_man14 = false;
    private boolean boolean_eh9 = false;

    /**
     * Hit sprites returned by hit_get_SpriteX. Heads 2–6, 8, 11 and 13 are loaded there on first
     * use.
     */
    private SpriteX spriteX_eh0 = null; // NPC1
    private SpriteX spriteX_eh1 = null;
    private SpriteX spriteX_eh2 = null;
    private SpriteX spriteX_eh3 = null;
    private SpriteX spriteX_eh4 = null;
    private SpriteX spriteX_eh5 = null;
    private SpriteX spriteX_eh13 = null;

    private SpriteX spriteX_eh6 = null;
    private SpriteX spriteX_eh7 = null;
    private SpriteX spriteX_eh8 = null;
    private SpriteX spriteX_eh9 = null;
    private SpriteX spriteX_eh10 = null;
    private SpriteX spriteX_eh11 = null;
    private SpriteX spriteXe0 = null; // 敌人
    private SpriteX spriteXe1 = null; // 敌人
    private SpriteX spriteXe2 = null; // 敌人
    private SpriteX spriteXe3 = null; // 敌人
    private SpriteX spriteXe4 = null; // 敌人
    private SpriteX spriteXe5 = null; // 敌人
    private SpriteX spriteXe6 = null; // 敌人
    private SpriteX spriteXe7 = null; // 敌人
    private SpriteX spriteXe8 = null; // 敌人
    private SpriteX spriteXe9 = null; // 敌人
    private SpriteX spriteXe11 = null; // 敌人
    private SpriteX spriteXe12 = null; // 敌人
    private SpriteX spriteXe13 = null; // 敌人
    private SpriteX spriteXe14 = null; // 敌人
    private SpriteX spriteXe15 = null; // 敌人
    private SpriteX spriteXe16 = null; // 敌人

    /**
     * int_tishi counts the frames the tip banner stays up: tell_set sets it to 20 and tell_up
     * takes one off per logic frame. int_tishi_n keeps the last tip number given above 0.
     */
    private int int_tishi = 0; // 提示
    private int int_tishi_n = 0; // 提示

    /**
     * Tip texts indexed by tell_set's lei. Indices 2 and 17 get the caller's text appended.
     */
    private String[] string_tishi = {"", "背包已满", "获得物品", "金钱不足",
            "存储成功", "读取成功", "状态回复", "生命回复", "魔法回复", "行动力不足",
            "没有物品", "任务完成", "无法设置", "设置成功", "物品丢弃", "没有物品", "无效",
            "使用物品", "气力不足", "不能和前后相同", "按爆气键爆气", "消灭全部敌人", "还没有找到师傅",
            "任务＂寻找四叶花＂没有完成", "消灭避难深渊的铠甲王开启传送阵", "杀死加文深渊的兽狂开启传送阵",
            "可无限使用魔法", "27", "28", "29", "地名提示", "任务完成"};

    /**
     * Text that paint_tell draws, built by tell_set.
     */
    private String string_tishii = "";

    /**
     * Main stage script as parsed by loadDataToIntArray: negative opcodes followed by their
     * operands, with coordinates in tiles. parseScript runs it from int_script_index until it
     * reaches -2 or -16.
     */
    private int[] script = null; // 脚本
    /**
     * 剧情*
     */
    private int[] script1 = null; // 脚本

    /**
     * While above 0, this counts down one per frame and the script does not advance.
     */
    // 间隔中插
    private int int_npc_run = 0; // NPC走路方向

    /**
     * Next index parseScript reads. Each opcode moves it past its own operands, so a later call
     * resumes right after the last command that ran.
     */
    private int int_script_index = 0; //脚本到阶址
    /**
     * 剧情索引*
     */
    private int int_script_index1 = 0; //脚本到阶址
    /**
     * Bookmark set by opcode -26. Opcode -28 jumps int_script_index1 back to it when save[0] is
     * not 2.
     */
    private int int_script_index1_idea = 0;
    /**
     * Skip mode. While true, parseScript1 advances past commands without running them; opcodes -27
     * and -28 switch it on and off when save[0] is 2.
     */
    private boolean boolean_script_index1_idea = false;
    private boolean script_boolean = true; //脚本是否执行完毕
    /**
     * Cleared by opcode -2 of script1. While it is false, mode 2 stops checking script1's trigger.
     */
    private boolean script_boolean1 = true;

    private int script_enemy_max = 4;
    private int script_enemy_touch_number_NPC = 0;

    /**
     * Number of enemies the main trigger lets remain: script_get_Boolean passes while
     * vector_enemy.size() is at most this plus int_enemy_act_no and int_enemy_act_no1. Each enemy
     * spawned by script_add_NPC_Enemy adds one, and opcode -9 overwrites the value.
     * logic_mode_game also skips this many front entries of vector_enemy, so fresh spawns stay
     * idle and undrawn until -9 lowers it.
     */
    private int script_enemy_touch_number = 0; //敌人触发到数量
    // 随机行为选择互异号码
    private int int_enemy_act_no = 0; //敌人关联开关,被触发
    /**
     * Recounted every frame. logic_mode_game zeroes int_enemy_act_no and int_enemy_act_no1, and
     * each actor still waiting in type_go 8 or 7 adds one, so waiting actors do not hold back the
     * main trigger.
     */
    private int int_enemy_act_no1 = 0; //敌人关联开关,被触发
    /**
     * Release tokens. Opcode -12 adds one, and each type_go 8 actor that finds a token spends it
     * and becomes type_go 2.
     */
    private int int_enemy_act_yes = 0; //敌人关联开关,触发
    /**
     * Token for type_go 7 actors: one is added when such an actor touches the player and is spent
     * at once to switch it to type_go 2.
     */
    private int int_enemy_act_yes1 = 0; //敌人关联开关,触发
    /**
     * Enemy HUD state, written by setEnemyHead on every hit: the level drawn as digits, plus hp
     * and hpmax for the red bar.
     */
    private int int_enemy_head = 0; //敌人头上到字符串
    private int int_enemy_hp = 0; //敌人血量
    private int int_enemy_hpmax = 0;
    private int script_stop = 0; //暂停脚本

    /**
     * Enemy HUD frame. Its box 0 places the level digits and box 1 the hp bar; the constructor
     * anchors it at x = w, y = 0.
     */
    private Image image_enemy_head = null; // 敌人到血条
    private SpriteX spriteX_enemy_head = null; // 敌人到血条

    /**
     * Dialog lines from loadDataToStringArray. Opcode -11 shows lines first..last inclusive:
     * dialog_index is the first, dialog_end the last, and dialog_i the offset of the line now on
     * screen.
     */
    private String[] dialog = null; //对话
    private String dialogg = null;
    private int dialog_index = 0; //对话当前到行
    private int dialog_end = 5; //对话结束行
    private int dialog_i = 0; //对话当前到列

    private Vector vector_effect = null; //特效
    private Image image_sky_1 = null;
    private SpriteX spriteX_sky_1 = null;


    private final int time = 20;

    private int ttime = 10;

    /**
     * Selects which layers paint draws and in what order.
     *
     * mode_screen 2交互对象界面
     * mode_screen 3对话界面
     */
    // 画面模式
    //屏幕模式
    private int mode_screen = 0; // 作用台屏的颜色, 0无情况
    /**
     * In mode 3, true while a dialog box is open. Keys then page through the dialog, and script1
     * does not advance until the last line is dismissed.
     */
    private boolean mode3 = false;
    /**
     * Screen restored by setMode_screen() with no argument. Only modes 1, 2 and 3 are stored, so
     * menus opened from other menus still return to a game screen.
     */
    private int mode_screen_back = 0;

    /**
     * Set at the end of a load. After mode 10 has opened the black bars, it switches once to mode
     * 2 and clears this flag.
     */
    private boolean boolean_mode_screen = false;

    /**
     * While true, paint_game blacks out the map every frame, and sprites drawn afterward stay
     * visible. fight1 counts down a flash: 2 gives one white frame and 1 one red frame.
     */
    public boolean fight = false; // 战斗画面
    public int fight1 = 0; // 战斗画面流程

    /**
     * stop and stop1 freeze actors. While set, logic_man2_action turns type_go 0 into 11 or 12,
     * which still take hits but skip their mode logic, and turns them back to 0 once the flag
     * clears. logic_man1_action clears both whenever the player is standing in mode 0.
     */
    private boolean stop = false; //暂停
    private boolean stop1 = false;

    boolean boolean_load = false;

    /**
     * Frames of black map cover left. Opcode -17 sets it and paint_game counts it down once per
     * paint; logic runs a garbage collection on the frame it reads 1.
     */
    int int_black = 0;

    /**
     * Current step of runnShake; 0 ends the shake. setShake picks the starting step.
     */
    int int_shake_n = 0;
    // 震屏Y轴偏移量
    int int_shake_y = 0;
    // 震屏X轴偏移量
    int int_shake_x = 4;
    boolean boolean_shake = false; //屏幕颤动

    /**
     * Start-menu cursor, kept within 1..int_menu_start_max - 1 (1..5) by the wrap helpers below.
     */
    int int_menu_start = 1;
    int int_menu_start_max = 6;

    /**
     * Combo counters are bytes, so they can only hold values from -128 to 127.
     *
     * Frame index for pk1. It counts up to pk1's sequence length and then stops, so setting it
     * back to 0 replays both corner animations.
     */
    byte pkb1 = 5; //旧的连击数

    /**
     * Combo hit count. add_lianji raises it and restarts int_lianji_time at int_lianji_timen (20),
     * and set_lianji zeroes it once that timer has reached 0.
     */
    int int_lianji = 0; //连击
    int int_lianji_time = 0; //连击时间
    final int int_lianji_timen = 20; //连击时间

    /**
     * Last roll made by setBPM(boolean): 0–99, or 3–99 for a boss. getBPM maps it to a bonus kind.
     */
    byte int_BPM = 0; //节奏
    /**
     * True when the last hit started a combo from zero. paint_game uses it to pick the first-hit
     * label while the combo pops in, and clears it in the steady phase.
     */
    private boolean boolean_hit_first = true; //第一次击中前
    /**
     * Frame counters of the three bonus-text animations. set_baoji, set_pojia and set_miaosha
     * reset them, and paint_game advances them until the sheet's last frame.
     */
    byte int_baoji = 0;
    byte int_pojia = 0;
    byte int_miaosha = 0;

    boolean boolean_baoji = false;
    boolean boolean_pojia = false;
    boolean boolean_miaosha = false;

    /**
     * Key flag set by set_key (opcode -36). key_number is a blink counter that run_key cycles from
     * 10 down to 0 while key_light is nonzero.
     */
    public int key_light = 0; // 按键按中到游标
    public int key_number = 0;
    public final int key_n = 5; //按键到数量

    // 格子长
    //碎图的数据
    int w1 = 0;
    /**
     * w1 and h1 are the tile width and height in pixels, copied from the map by map_read. Every
     * screen formula multiplies map units by them before shifting, so a map must be read before
     * the first game frame is painted.
     */
    int h1 = 0;

    int x1 = 0;
    int y1 = 0;
    int x11 = 0;

    /**
     * Creates everything that is drawn or updated before a stage exists. Per-type enemy and NPC
     * sheets are left to get_SpriteX, hit_get_SpriteX and getSpriteX_npc_home, which load them on
     * first use.
     */
    public Game(GameManager gameManager) {
        this.image_face_key_star = this.image_load("/obvolor/game/image_face_key_star.png");
        this.image_face_key_pund = this.image_load("/obvolor/game/image_face_key_pund.png");
        this.image_face_key_0 = this.image_load("/obvolor/game/image_face_key_0.png");
        this.image_face_key_1 = this.image_load("/obvolor/game/image_face_key_1.png");
        this.image_face_key_2 = this.image_load("/obvolor/game/image_face_key_2.png");
        this.image_number = this.image_load("/obvolor/game/number.png");

        this.image_gate = this.image_load("/obvolor/game/gate.png");
        this.spriteX_gate = this.loadSprite("/obvolor/game/gate.sprite", this.image_gate, true);

        this.image_face_int = this.image_load("/obvolor/game/face_int1.png");
        this.image_tell = this.image_load("/obvolor/game/tell.png");
        this.image_face_int_s = this.image_load("/obvolor/game/face_int_s.png");

        this.gameManager = gameManager;
        this.rander = new Random();

        this.vector_effect = new Vector();
        this.vector_enemyh = new Vector();

        this.image_cover = this.image_load("/obvolor/game/cover.png");
        this.image_dialog = this.image_load("/obvolor/game/image_dialog.png");
        this.image_dialog_n = this.image_load("/obvolor/game/image_dialog_n.png");
        this.image_ui_123 = this.image_load("/obvolor/game/ui_123.png");
        this.image_ui_face = this.image_load("/obvolor/game/ui_face.png");
        this.spriteX_ui_face = this.loadSprite("/obvolor/game/ui_face.sprite", this.image_ui_face, true);
        this.spriteX_ui_face.setPosition(0, 0);

        this.image_manme = this.image_load("/man/manme.png");

        // Player body sheet; get_SpriteX(-1) returns this same object.
        this.spriteXManme = new SpriteX("/man/manme.sprite", this.image_manme); // 人物
        this.spriteXManme1 = new SpriteX("/man/manme1.sprite", "/man/manme1.png"); // 人物
        this.spriteXManme2 = this.loadSprite("/man/manme2.sprite", "/man/manme2.png", true); // 人物

        // The -1 passed here is the type head that get_SpriteX maps to spriteXManme.
        this.manme = new Manme((byte) -1, this);

        this.spriteX_hit1_3 = new SpriteX("/effect/hit1_3.sprite", "/effect/hit1_3.png");
        this.spriteX_magic_0 = new SpriteX("/effect/magic_0.sprite", "/effect/magic_0.png");
        this.spriteX_magic_123 = new SpriteX("/effect/magic_123.sprite", "/effect/magic_123.png");
        this.spriteX_magic_456 = new SpriteX("/effect/magic_456.sprite", "/effect/magic_456.png");
        this.spriteX_magic_789 = new SpriteX("/effect/magic_789.sprite", "/effect/magic_789.png");

        this.spriteX_levelup = new SpriteX("/effect/levelup.sprite", "/effect/levelup.png");

        this.imagePK = this.image_load("/effect/pk.png");
        this.pk = this.loadSprite("/effect/pk.sprite", this.imagePK, true);
        this.pk1 = this.loadSprite("/effect/pk1.sprite", "/effect/pk1.png", true);

        // Hit-spark sheet. paint_game moves it onto each struck actor, so this starting position
        // matters only while pkb is set.
        this.pk.setPosition(266, 160);
        this.pk1.setPosition(0, 0);

        this.spriteX_hun = this.loadSprite("/effect/hun.sprite", "/effect/hun.png", true);
        this.spriteX_befire_belight = this.loadSprite("/effect/pk_befire_belight.sprite",
                "/effect/pk_befire_belight.png", true);

        this.image_enemy_head = this.image_load("/obvolor/game/image_head_enemy.png");
        this.spriteX_enemy_head = this.loadSprite("/obvolor/game/image_head_enemy.sprite", this.image_enemy_head, true);
        this.spriteX_enemy_head.setPosition(w, 0);

        this.vector_prop = new Vector();

        this.vector_enemy = new Vector();
        this.vector_npc = new Vector();
        this.vector_npc1 = new Vector();
        this.vector_paint = new Vector();

        // Runs only the first loading step: step goes from 0 to 1, and image_load, still null
        // here, is loaded by load_load. mode_screen starts at 0, so logic__paint keeps calling
        // load each frame until the stage is ready.
        load(GameManager.save[4]); // 读取

        this.image_load = this.image_load("/obvolor/game/imageLoad.png");
        this.image_prop = this.image_load("/obvolor/game/prop.png");
        this.image_face_int_c = this.image_load("/obvolor/game/face_int_c.png");

        this.prop = this.loadSprite("/obvolor/game/prop.sprite", this.image_prop, true);

        this.manme.setAction((byte) 0);

        this.image_lost = this.image_load("/obvolor/game/over.png");
        this.spriteX_hits = this.loadSprite("/obvolor/game/number/spriteX_hits.sprite",
                "/obvolor/game/number/spriteX_hits.png", true);
        this.image_hits_number = this.image_load("/obvolor/game/number/image_hits_number.png");
        this.image_hits_number_b = this.image_load("/obvolor/game/number/image_hits_number_b.png");

        this.image_t_1 = this.image_load("/obvolor/game/t_1.png");
        this.image_t_5 = this.image_load("/obvolor/game/t_5.png");

        this.menu_start_back0 = this.image_load("/menu/start/menu_start_back0.png");
        this.menu_start_back1 = this.image_load("/menu/start/menu_start_back1.png");
        this.menu_start_back2 = this.image_load("/menu/start/menu_start_back2.png");

        // Stage banner. load picks its action from the stage number, and paint_game slides it in
        // while int_mis counts down.
        this.spriteX_mis = this.loadSprite("/effect/mis.sprite", "/effect/mis.png", true);
    }

    /**
     * Static so that FONT_W can call it while the class is being initialised.
     */
    public static final int getStringWidth(String s) {
        return font.stringWidth(s);
    }

    private void load_load() {
        this.image_load = this.image_load("/obvolor/game/imageLoad.png");
    }


	/**
	 * Current tile map, replaced by map_read. map.data[0][column][row] is the walk layer: values
	 * below 12 are passable, and values 2–5 also mark gates.
	 */
	Map map = null;





	// Loads a stage step by step: each call advances one step
	private void load(int stage) {
		// paint_load draws image_load on every frame of mode 0, so it must exist before the first
		// loading frame.
		if (image_load == null) {
			load_load();
		}
		// Each call does one slice of work keyed by step. Loading is thus spread across frames,
		// while paint_load draws a bar step * 5 pixels wide.
		step++;

		// Step 20 resets all state from the previous stage. From the constructor this takes 19
		// more frames; from mode 9, which leaves step at 10, it takes ten.
		if (step == 20) {
			// 重置关卡数据
			manme.setMode((byte) 0);
			vector_prop.removeAllElements();
			vector_enemy.removeAllElements();
			vector_npc.removeAllElements();
			vector_npc1.removeAllElements();
			vector_paint.removeAllElements();
			vector_effect.removeAllElements();

			// The old map, scripts and dialog are dropped here so the gc at step 23 can reclaim
			// them before the new stage is read.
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
			// Resets the enemy HUD. setEnemyHead with frame 0 also calls add_lianji(1), which sets
			// the combo to 1 and its timer to 20; the int_lianji and int_lianji_time assignments
			// below undo that.
			setEnemyHead(0, 0, 10, 0);
			manme.setType_go(0);
			// go is cleared so the player does not keep walking into the new map.
			go[0] = 0;
			go[1] = 0;

			int_lianji = 0;
			int_lianji_time = 0;
			int_sky = 0;
		} else if (step == 23) {
			// The gc steps 23, 28 and 33 sit between the heavy steps, so each one runs after the
			// previous step's objects were dropped.
			System.gc();
		} else if (step == 25) {
			// Gate kinds are reset to 0 before the map is read. map_read then sets the kind of
			// each gate whose marker it finds, using gates for the new stage.
			for (int i = 0; i < gate.length; i++) {
				if (gate[i] != null) {
					gate[i].set_lei(0);
				}
			}

			// The stage number picks the script files and the map. script1 and dialog load only
			// when mission 0 has the value this stage expects (0, 1, 2, 14 or 15 on stages 0, 1,
			// 2, 11 and 15), or always on stage 16. With script1 null, mode 3 falls straight back
			// to mode 2.
			switch (stage) {
			case 0:
				if(spriteX_sky_1==null){
					spriteX_sky_1=loadSprite("/effect/sky_1.sprite", "/effect/sky_1.png", true);
				}
				// The sky sprite is created on the first visit to stage 0 and only moved back to x
				// 157 on later visits.
				spriteX_sky_1.setX(157);
				
				script = loadDataToIntArray("/script/script0_0.txt");
				if (gameManager.get_mission(0) == 0) {
					script1 = loadDataToIntArray("/script/script0_1.txt");
					dialog = loadDataToStringArray("/script/dialog0_1.txt");
				}
				map_read("/script/map0", "/script/map0");
				break;
			case 1:
				script = loadDataToIntArray("/script/script1_0.txt");
				if (gameManager.get_mission(0) == 1) {
					script1 = loadDataToIntArray("/script/script1_1.txt");
					dialog = loadDataToStringArray("/script/dialog1_1.txt");
				}
				map_read("/script/map1", "/script/map1");
				break;
			case 2:
				script = loadDataToIntArray("/script/script2_0.txt");
				if (gameManager.get_mission(0) == 2) {
					script1 = loadDataToIntArray("/script/script2_1.txt");
					dialog = loadDataToStringArray("/script/dialog2_1.txt");
				}
				map_read("/script/map2", "/script/map2");
				break;
			case 3:
				script = loadDataToIntArray("/script/script3_0.txt");
				map_read("/script/map0", "/script/map0");
				break;
			case 4:
				script = loadDataToIntArray("/script/script4_0.txt");
				map_read("/script/map1", "/script/map1");
				break;
			case 5:
				script = loadDataToIntArray("/script/script5_0.txt");
				map_read("/script/map2", "/script/map2");
				break;
			case 6:
				script = loadDataToIntArray("/script/script6_0.txt");
				map_read("/script/map6", "/script/map6");
				break;
			case 7:
				script = loadDataToIntArray("/script/script7_0.txt");
				map_read("/script/map7", "/script/map7");
				break;
			case 8:
				script = loadDataToIntArray("/script/script8_0.txt");
				map_read("/script/map8", "/script/map8");
				break;
			case 9:
				script = loadDataToIntArray("/script/script9_0.txt");
				map_read("/script/map9", "/script/map9");
				break;
			case 10:
				script = loadDataToIntArray("/script/script10_0.txt");
				map_read("/script/map10", "/script/map10");
				break;
			case 11:
				script = loadDataToIntArray("/script/script11_0.txt");
				if (gameManager.get_mission(0) == 14) {
					script1 = loadDataToIntArray("/script/script11_1.txt");
					dialog = loadDataToStringArray("/script/dialog11_1.txt");
				}
				map_read("/script/map11", "/script/map11");
				break;

			case 12:
				script = loadDataToIntArray("/script/script12_0.txt");
				map_read("/script/map12", "/script/map12");
				break;

			case 13:
				script = loadDataToIntArray("/script/script13_0.txt");
				map_read("/script/map13", "/script/map13");
				break;
			case 14:
				script = loadDataToIntArray("/script/script14_0.txt");
				map_read("/script/map14", "/script/map14");
				break;
			case 15:
				script = loadDataToIntArray("/script/script15_0.txt");
				if (gameManager.get_mission(0) == 15) {
					script1 = loadDataToIntArray("/script/script15_1.txt");
					dialog = loadDataToStringArray("/script/dialog15_1.txt");
				}
				map_read("/script/map15", "/script/map15");
				break;
			case 16:
				script = loadDataToIntArray("/script/script16_0.txt");
				script1 = loadDataToIntArray("/script/script16_1.txt");
				dialog = loadDataToStringArray("/script/dialog16_1.txt");
				map_read("/script/map16", "/script/map0");
				break;

			}

		} else if (step == 28) {

			System.gc();
		} else if (step == 30) {

			// Background art is loaded only after the map, with garbage collections before and
			// after, so peak memory stays lower.
			init(stage);
		} else if (step == 33) {
			System.gc();
		} else if (step == 50) {
			// step goes back to 10 so that mode 10 can count it down to 0 while the black bars
			// open.
			step = 10;

			if (mode_screen != 10) {
				setMode_screen(10);
			}

			boolean_mode_screen = true;
			System.gc();

			// Banner action is 2 * stage + 1 wrapped into 0–31; stage 3, for example, uses action
			// 7. paint_game later moves it to the next action (8) for the closing play.
			spriteX_mis.setAction((byte) (((GameManager.save[4] * 2 + 1) % 32)));
			int_mis = int_mis_n;
		}

	}

	/**
	 * Drops the previous stage's background layers, then loads the two images used by stages 0–5.
	 * Every other stage keeps all layers null, and paint_map's null checks skip them.
	 */
	private void init(int stage) {
		int i;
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

		// Stages 3, 4 and 5 reuse the art of stages 0, 1 and 2.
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

	/**
	 * Updates the enemy HUD from the last actor struck and counts one combo hit. A negative frame
	 * (type head) skips both, so a caller passing a head below 0 neither changes the bar nor adds
	 * to the combo.
	 */
	private void setEnemyHead(int frame, int hp, int hpMax, int head) {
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
	private int[] loadDataToIntArray(String dataFileName) {
		// Every entry after the first must be a plain integer: Integer.parseInt throws
		// NumberFormatException on anything else, including a ";" entry, so int scripts must use
		// commas only. If the file cannot be read, the null returned below makes dataString.length
		// throw NullPointerException. A file with one entry gives an empty array.
		String[] dataString = loadDataToStringArray(dataFileName);
		int[] values = new int[dataString.length - 1];
		for (int i = 1; i < dataString.length; i++) {
			values[i - 1] = Integer.parseInt(dataString[i]);
		}
		return values;
	}

	// Splits a data file at ',' and ';'; each ';' also yields a ";" entry
	private String[] loadDataToStringArray(String dataFileName) {
		// Text after the last ',' or ';' is never stored, so a file must end with a separator for
		// its final value to be kept. Example: "3,-1,5,2;" yields five slots, ["3", "-1", "5",
		// "2", ";"].
		int readByte;
		int lineNum = 0;
		int c;
		String[] dataString = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try {
			// The whole resource is copied into baos one byte at a time before any splitting. Any
			// exception, a missing resource included, is swallowed by the empty catch below, and
			// the method returns whatever dataString holds, which is null if the array was never
			// allocated.
			InputStream is = JavaApplicationManager.getInstance().getDevice()
					.getResourceAsStream(dataFileName);
			while (true) {
				readByte = is.read();
				if (readByte == -1)
					break;
				baos.write(readByte);
			}

			byte[] cache = baos.toByteArray();
			baos.reset();

			// First pass sizes the array: each ',' makes one slot and each ';' two, one for the
			// value before it and one for the ";" marker. CR and LF become spaces, so trim removes
			// line breaks from each value.
			for (c = 0; c < cache.length; c++) {

				if ((cache[c] == 13) || (cache[c] == 10))
					cache[c] = 32;
				if (cache[c] == 44)
					lineNum++;
				if (cache[c] == 59) {
					lineNum += 2;
				}
			}
			dataString = new String[lineNum];
			lineNum = 0;
			for (c = 0; c < cache.length; c++) {

				if (cache[c] == 44) {
					// Splitting only on the ASCII bytes 44 and 59 keeps multibyte UTF-8 text
					// whole, because every byte of a multibyte UTF-8 sequence is 0x80 or above.
					// Each value is decoded only after it is complete.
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
	 * Runs main-script opcodes from start, consuming each opcode's operands and saving the next
	 * index in int_script_index. Unlike parseScript1, it can run several commands in one call. It
	 * stops at -2 (wait for the next trigger), at -16 (the index stays on -16, so later calls stop
	 * there at once) or at the end of the array. Values it does not know are skipped one at a
	 * time.
	 */
	private void parseScript(int[] data, int start) {
		for (int d = start; d < data.length; d++) {
			System.out.println("读取固定脚本 ：" + data[d]);
			// -1 x y sets the tile the player must reach before the next run. It does not stop
			// this run, so a -2 normally follows it.
			if (data[d] == -1) {
				script_setTouch(data[d + 1], data[d + 2]);
				d += 2;
				int_script_index = d + 1;
			} else if (data[d] == -2) {
				int_script_index = d + 1;
				script_boolean = false;
				return;
			} else if (data[d] == -3) { //敌人
				script_add_NPC_Enemy(data[d + 1], data[d + 2], data[d + 3],
						data[d + 4], data[d + 5], data[d + 6] << camero_partX,
						data[d + 7] << camero_partY, data[d + 8]
								<< camero_partX, data[d + 9] << camero_partY, 0,
						data[d + 10], data[d + 11]);
				d += 11;
				int_script_index = d + 1;

			} else if (data[d] == -4) { //锁
				script_setLockX(true);
				// No argument follows this opcode, so the index moves just past it.
				int_script_index = d + 1;
			} else if (data[d] == -5) { //解锁
				script_setLockX(false);
				int_script_index = d + 1;
			} else if (data[d] == -9) { //杀敌数量
				script_set_enemy_touch_number(data[d + 1]);
				d++;

				int_script_index = d + 1;
			} else if (data[d] == -12) {
				int_enemy_act_yes++;
				int_script_index = d + 1;
			} else if (data[d] == -14) {
				script_add_Npc1(data[d + 1], data[d + 2], data[d + 3]
						<< camero_partX, data[d + 4] << camero_partY);
				d += 4;
				int_script_index = d + 1;
			} else if (data[d] == -16) { //结束
				return;
			} else if (data[d] == -17) {
				int_black = data[d + 1];
				d++;
				int_script_index = d + 1;
			} else if (data[d] == -21) { //物品
				script_addTool(data[d + 1], data[d + 2], data[d + 5]
						<< camero_partX, data[d + 6] << camero_partY);
				d += 6;
				int_script_index = d + 1;
			}

		}
	}




    // Runs commands of the second script from index on; most commands stop the run after themselves.
    private void parseScript1(int[] script, int index) {
        // Each command stores in int_script_index1 the index just past its operands, then breaks,
        // so the next call resumes there. Calls come from mode 2's trigger, from mode 3's wait, or
        // from a dismissed dialog. While boolean_script_index1_idea is true, a command only moves
        // the index. Only -17 and -34 can fall through, letting the loop run the following command
        // in the same call.
        for (int i = index; i < script.length; i++) {
            System.out.println("读取任务脚本  ===== ：" + script[i]);
            // -1 x y sets the next trigger tile for script1. Mode 2 resumes the script once the
            // player is on it and no visible NPC with type_go 0, 11 or 12 remains.
            if (script[i] == -1) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 3;
                } else {
                    script_setTouch1(script[i + 1], script[i + 2]);
                    int_script_index1 = i + 3;
                }
                break;
            }
            // -2 clears script_boolean1, so mode 2 stops checking script1's trigger.
            if (script[i] == -2) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 1;
                } else {
                    int_script_index1 = i + 1;
                    script_boolean1 = false;
                }
                break;
            }
            // -3 works as in parseScript but passes 1 as the npc flag, so the actor goes into
            // vector_npc with type_go 1.
            if (script[i] == -3) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 12;
                } else {
                    script_add_NPC_Enemy(script[i + 1], script[i + 2], script[i + 3], script[i + 4], script[i + 5], script[i + 6] << camero_partX, script[i + 7] << camero_partY, script[i + 8] << camero_partX, script[i + 9] << camero_partY, 1, script[i + 10], script[i + 11]);
                    int_script_index1 = i + 12;
                }
                break;
            }
            // -4 and -5 lock and unlock the camera's horizontal range, as in the main script.
            if (script[i] == -4) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 1;
                } else {
                    script_setLockX(true);
                    int_script_index1 = i + 1;
                }
                break;
            }
            if (script[i] == -5) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 1;
                } else {
                    script_setLockX(false);
                    int_script_index1 = i + 1;
                }
                break;
            }
            // -8 go mode x y sets the player's type_go and mode and the point stored by
            // setMap0X/Y, clears the player's end flag and starts the cutscene cover (mode 7).
            // Mode 3 carries on only after manme.getEnd() turns true.
            if (script[i] == -8) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 5;
                } else {
                    manme.setType_go(script[i + 1]);
                    manme.setMode((byte) script[i + 2]);
                    manme.setMap0X(script[i + 3] << camero_partX);
                    manme.setMap0Y(script[i + 4] << camero_partY);
                    manme.setEnd(false);
                    int_script_index1 = i + 5;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                        this.mode3 = false;
                    }
                }
                break;
            }
            // -11 first last opens dialog lines first..last in mode 3.
            if (script[i] == -11) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 3;
                } else {
                    this.dialog_index = script[i + 1];
                    this.dialog_end = script[i + 2];
                    // dialog is read without a null check. load fills dialog only together with
                    // script1, so every stage that has script1 also has dialog.
                    this.dialogg = this.dialog[this.dialog_index];
                    int_script_index1 = i + 3;
                    if (this.mode_screen != 3) {
                        setMode_screen(3);
                    }
                    this.mode3 = true;
                }
                break;
            } else if (script[i] == -12) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 1;
                } else {
                    int_enemy_act_yes++;
                    int_script_index1 = i + 1;
                }
                break;
            } else if (script[i] == -15) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 9;
                } else {
                    script_let_Npc_enemy(script[i + 1], script[i + 2], script[i + 3], script[i + 4], script[i + 5] << camero_partX, script[i + 6] << camero_partY, script[i + 7] << camero_partX, script[i + 8] << camero_partY);
                    int_script_index1 = i + 9;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            }
            // -17 n blacks out the map for n frames. When not skipping, it carries on with the
            // next command in the same call.
            if (script[i] == -17) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 2;
                    break;
                } else {
                    this.int_black = script[i + 1];
                    int_script_index1 = i + 2;
                }
            } else if (script[i] == -18) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 1;
                } else {
                    if (this.mode_screen != 8) {
                        setMode_screen(8);
                    }
                    int_script_index1 = i + 1;
                }
                break;
            } else if (script[i] == -21) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 7;
                } else {
                    script_addTool(script[i + 1], script[i + 2], script[i + 5] << camero_partX, script[i + 6] << camero_partY);
                    int_script_index1 = i + 7;
                }
                break;
            } else if (script[i] == -22) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 2;
                } else {
                    script_stop(script[i + 1]);
                    int_script_index1 = i + 2;
                }
                break;
            } else if (script[i] == -23) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 3;
                } else {
                    script_key_s(script[i + 1], script[i + 2]);
                    int_script_index1 = i + 3;
                }
                break;
            } else if (script[i] == -24) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 2;
                } else {
                    this.int_sky = script[i + 1];
                    int_script_index1 = i + 2;
                }
                break;
            } else if (script[i] == -25) {
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 2;
                } else {
                    gameManager.set_mission(script[i + 1] - 1, script[i + 1], 0);
                    int_script_index1 = i + 2;
                }
                break;
            } else if (script[i] == -26) {
                int_script_index1 = i + 1;
                int_script_index1_idea = int_script_index1;
                break;
            } else if (script[i] == -27) {
                clearKey();
                if (GameManager.save[0] == 2) {
                    int_script_index1 = i + 1;
                    script_boolean_script_index1_idea(true);
                } else {
                    int_script_index1 = i + 1;
                    setMode_screen(17);
                }
                break;
            } else if (script[i] == -28) {
                clearKey();
                if (GameManager.save[0] == 2) {
                    int_script_index1 = i + 1;
                    script_boolean_script_index1_idea(false);
                } else {
                    int_script_index1 = int_script_index1_idea;
                }
                break;
            } else if (script[i] == -29) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 4;
                } else {
                    this.camero3[0] = script[i + 1];
                    move_map_to(script[i + 2] << camero_partX);
                    int_script_index1 = i + 4;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            } else if (script[i] == -30) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 4;
                } else {
                    this.camero3[0] = script[i + 1];
                    move_map_add(script[i + 2] << camero_partX);
                    int_script_index1 = i + 4;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            } else if (script[i] == -31) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 3;
                } else {
                    this.camero3[0] = 0;
                    move_map_to_fast(script[i + 1] << camero_partX);
                    int_script_index1 = i + 3;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            } else if (script[i] == -32) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 2;
                } else {
                    this.camero3[0] = script[i + 1];
                    move_map_back();
                    int_script_index1 = i + 2;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            } else if (script[i] == -33) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 1;
                } else {
                    move_map_end();
                    int_script_index1 = i + 1;
                    if ((this.mode_screen != 7) && (this.mode_screen != 3)) {
                        setMode_screen(7);
                    }
                    this.mode3 = false;
                }
                break;
            } else if (script[i] == -34) {
                clearKey();
                if (!boolean_script_index1_idea) {
                    script_addmp_max(script[i + 1]);
                }
                int_script_index1 = i + 2;
            } else if (script[i] == -35) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 4;
                } else {
                    set_map_gate(script[i + 1], script[i + 2], script[i + 3]);
                    int_script_index1 = i + 4;
                }
                break;
            } else if (script[i] == -36) {
                clearKey();
                if (boolean_script_index1_idea) {
                    int_script_index1 = i + 2;
                } else {
                    set_key(script[i + 1]);
                    int_script_index1 = i + 2;
                }
                break;
            }
        }
    }

    private void set_map_gate(int map_id, int gate_number, int type) {
        gates[map_id][gate_number][0] = type;
    }

    public void parseScript1() {
        if (this.script1 != null) {
            parseScript1(this.script1, this.int_script_index1);
        }
    }

    public void script_boolean_script_index1_idea(boolean boolean1) {
        boolean_script_index1_idea = boolean1;
    }

    private void script_key_s(int id, int type) {
        setMode_screen(5);
        set_interFace_n(id, type);
        if (go[0] > 0) {
            go[0] = 0;
        }
        if (go[1] > 0) {
            go[1] = 0;
        }
    }

    private void script_addmp_max(int redu) {
        if (redu == 100) {
            this.manme.addMp(this.manme.getMpMax());
        } else {
            this.manme.setMp(this.manme.getMpMax() * redu / 100);
        }
    }

    private void script_stop(int stop) {
    }

    private void script_let_Npc_enemy(int id, int typego, int mode, int typeAI, int x0, int y0, int x, int y) {
        InterFaceMan interFaceMan = (InterFaceMan) vector_npc.elementAt(id);
        interFaceMan.setType_go((byte) typego);
        interFaceMan.setMode((byte) mode);
        if (typeAI == 0) {
            interFaceMan.setTransform((byte) 0);
        } else {
            interFaceMan.setTransform((byte) 2);
        }
        switch (typego) {
            case 0:
                interFaceMan.setVisible(true);
                break;
            case 1:
                interFaceMan.setMapX(x);
                interFaceMan.setMapY(y);
                interFaceMan.setVisible(true);
                break;
            case 2:
                interFaceMan.setMap0X(x0);
                interFaceMan.setMap0Y(y0);
                interFaceMan.setMapX(x);
                interFaceMan.setMapY(y);
                interFaceMan.setVisible(true);
            case 3:
                interFaceMan.setMap0X(x0);
                interFaceMan.setMap0Y(y0);
                interFaceMan.setVisible(true);
                break;
            case 4:
                interFaceMan.setVisible(true);
                break;
            case 5:
                interFaceMan.setVisible(true);
                break;
            case 6:
                interFaceMan.setVisible(true);
                break;
            case 7:
                interFaceMan.setVisible(false);
                break;
            case 8:
                interFaceMan.setVisible(true);
                break;
            case 9:
                interFaceMan.setVisible(true);
                break;
            case 10:
                interFaceMan.setVisible(true);
                break;
        }
    }

    private void let_Npc1(int id, int typego, int mode, int typeAI, int x0, int y0, int x, int y) {
    }

    public void script_addTool(int number, int id, int x, int y) {
        Prop prop = new Prop(number, id);
        prop.setMapX(x);
        prop.setMapY(y);
        vector_prop.addElement(prop);
    }

    private void script_set_enemy_touch_number(int n) {
        this.script_enemy_touch_number = n;
    }

    private void script_isReadScript(boolean triggered) {
        if (triggered) {
            if (int_script_index < script.length - 1) {
                parseScript(script, int_script_index);
            }
        }
    }

    private void script_isReadScript1(boolean triggered) {
        if (script1 != null) {
            if (triggered) {
                if (int_script_index1 < script1.length - 1) {
                    parseScript1(script1, int_script_index1);
                }
            }
        }
    }

    private boolean script_get_Boolean() {
        return vector_enemy.size() <= script_enemy_touch_number + int_enemy_act_no + int_enemy_act_no1 && manme.getMapX() >> camero_partX >= this.script_touch_x && manme.getMapY() >> camero_partY >= this.script_touch_y;
    }

    private boolean script_get_Boolean1() {
        return manme.getMapX() >> camero_partX >= this.script_touch_x1 && manme.getMapY() >> camero_partY >= this.script_touch_y1;
    }

    private void script_setLockX(boolean lock) {
        camero_lockX = lock;
        if (lock) {
            int_camero_lockn = camero[0];
        }
    }

    private void script_setTouch(int x, int y) {
        script_touch_x = x;
        script_touch_y = y;
    }

    private void script_setTouch1(int x, int y) {
        script_touch_x1 = x;
        script_touch_y1 = y;
    }

    private void add_enemy_v(InterFaceMan man) {
        if (man.getMapX() < manme.getMapX()) {
            man.setTransform((byte) 0);
        } else {
            man.setTransform((byte) 2);
        }
        if (vector_enemy.size() < 1) {
            vector_enemy.addElement(man);
        } else {
            vector_enemy.insertElementAt(man, 0);
        }
    }

    private void add_npc_v(InterFaceMan man) {
        if (man.getMapX() < manme.getMapX()) {
            man.setTransform((byte) 0);
        } else {
            man.setTransform((byte) 2);
        }
        if (vector_npc.size() < 1) {
            vector_npc.addElement(man);
        } else {
            vector_npc.insertElementAt(man, 0);
        }
    }


	/* -------------------------------地图参数---------------start */
	/* -------------------------------地图参数--------------end */

	/* -------------------------------提示参数---------------start */
	/* -------------------------------提示参数--------------end */

	/* -------------------------------剧情参数---------------start */
	/* -------------------------------剧情参数--------------end */
	/* -------------------------------游戏关键参数---------------start */
	/* -------------------------------游戏关键参数--------------end */

	// 地图块宽高



	public void script_add_NPC_Enemy(int kind, int look, int level, int hp, int typeGo, int mapX,
			int mapY, int x2, int y2, int npc, int damage, int defence) {
		switch (kind) {
		case 0:
			InterFaceMan man_0 = new Man0((byte) 0, this);
			man_0.setTypeHead(0);
			man_0.setAttribute((byte) look);
			man_0.set_level_enemy(level, hp, damage, defence);
			man_0.setType_go(typeGo);
			// type_go is replaced by 0 or 1 below. Because of that, typeGo only has a lasting
			// effect through mode 37, which is set when typeGo is 13.
			if (typeGo == 13) {
				man_0.setMode((byte) 37);
			}
			man_0.setXY00(mapX, mapY, x2, y2);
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
			man_1.set_level_enemy(level, hp, damage, defence);
			man_1.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_2.set_level_enemy(level, hp, damage, defence);
			man_2.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_3.set_level_enemy(level, hp, damage, defence);
			man_3.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_4.set_level_enemy(level, hp, damage, defence);
			man_4.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_5.set_level_enemy(level, hp, damage, defence);
			man_5.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_6.set_level_enemy(level, hp, damage, defence);
			man_6.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_7.set_level_enemy(level, hp, damage, defence);
			man_7.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_8.set_level_enemy(level, hp, damage, defence);
			man_8.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_9.set_level_enemy(level, hp, damage, defence);
			man_9.setType_go(typeGo);
			if (typeGo == 13) {
				man_9.setMode((byte) 37);
			}
			man_9.setXY00(mapX, mapY, x2, y2);
			if (npc == 0) {
				script_enemy_touch_number++;
				man_9.setType_go(0);
				add_enemy_v(man_9);
			} else {
				script_enemy_touch_number_NPC++;
				man_9.setType_go(1);
				add_npc_v(man_9);
			}
			break;
		case 11:
			InterFaceMan man_11 = new Man11((byte) kind, this);
			man_11.setTypeHead(kind);
			man_11.setAttribute((byte) look);
			man_11.set_level_enemy(level, hp, damage, defence);
			man_11.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_12.set_level_enemy(level, hp, damage, defence);
			man_12.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_13.set_level_enemy(level, hp, damage, defence);
			man_13.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_14.set_level_enemy(level, hp, damage, defence);
			man_14.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_15.set_level_enemy(level, hp, damage, defence);
			man_15.setType_go(typeGo);
			if (typeGo == 13) {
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
			man_16.set_level_enemy(level, hp, damage, defence);
			man_16.setType_go(typeGo);
			if (typeGo == 13) {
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
		default:
			break;
		}
		addEffect();
	}

	public void script_add_Npc1(int lei, int look, int x2, int y2) {
		InterFaceNpc npc = new Npc_home(this, (byte) lei, (byte) look);
		npc.setMapX(x2);
		npc.setMapY(y2);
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
				int_map_read2[xx][yy] = map2_1.data[0][yy][xx];
			}
		}
		return int_map_read2;
	}

	public void map_read(String m, String m1) {
		map = new Map(m);
		w1 = map.tileWidth;
		h1 = map.tileHeight;
		n_tileWidth = (w / w1 + 2 >> 1) + 3;
		n_tileHeight = map.mapH;
		if ((n_tileWidth << 1) > map.mapW) {
			n_tileWidth = map.mapW >> 1;
		}

		setWH_();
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

		manme.setMapX(int_map_manme0[int_map_go][1] << camero_partX);
		manme.setMapY(int_map_manme0[int_map_go][2] << camero_partY);

		manme.setPosition(
				w_ - (camero[0] * w1 >> camero_partX)
						+ (manme.getMapX() * w1 >> camero_partX),
				h_ - (camero[1] * h1 >> camero_partY)
						+ (manme.getMapY() * h1 >> camero_partY) + 4);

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
		if (lei == 2 || lei == 17) {
			string_tishii = string_tishi[lei] + tell;
			int_tishi = 20;
		} else if (lei < 28) {
			string_tishii = string_tishi[lei];
			int_tishi = 20;
		}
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
				if (manme.getHp() < 0) {
					manme.setHp(0);
				}
				// 脚本
				script_isReadScript(script_get_Boolean());

				if (script1 != null) {// 脚本剧情
					if (int_npc_run > 0) {
						int_npc_run--;
					} else {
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
				if (step < 10) {
					step++;
				} else {
					if (mode_screen != 0) {
						int_script_index = 0;
						dialog_index = 0;
						clearKey();
						int_map_go = gates[GameManager.save[4]][int_gate][2];
						GameManager.save[4] = gates[GameManager.save[4]][int_gate][1];
						setMode_screen(0);
					}
				}
				break;
			case 10:// 开gate
				if (step > 0) {
					step--;
				} else {
					if (boolean_mode_screen && mode_screen != 2) {
						boolean_mode_screen = false;
						setMode_screen(2);
					}
				}
				for (int i = 0; i < gate.length; i++) {
					// Gate kind 0 is skipped. Kind 1 uses action 2 when the player stands on the
					// gate's tile and 1 otherwise. Kind 2 uses action 3 or 4 the same way.
					if (gates[GameManager.save[4]][i][0] != 0) {
						if (gates[GameManager.save[4]][i][0] == 1) {
							if (script_get_Boolean()) {
								if ((gate[i].getX() >> camero_partX) == (manme.getMapX() >> camero_partX)
										&& (gate[i].getY() >> camero_partY) == (manme.getMapY() >> camero_partY)) {
									gate[i].set_Action((byte) 2);
								} else {
									gate[i].set_Action((byte) 1);
								}
							} else {
								if ((gate[i].getX() >> camero_partX) == (manme.getMapX() >> camero_partX)
										&& (gate[i].getY() >> camero_partY) == (manme.getMapY() >> camero_partY)) {
									gate[i].set_Action((byte) 2);
								} else {
									gate[i].set_Action((byte) 1);
								}
							}
						} else if (gates[GameManager.save[4]][i][0] == 2) {
							if ((gate[i].getX() >> camero_partX) == (manme.getMapX() >> camero_partX)
									&& (gate[i].getY() >> camero_partY) == (manme.getMapY() >> camero_partY)) {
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
			if (interFaceKey != null && mode_screen != 5) {
				interFaceKey.logic__paint();
			}
			if (int_black == 1) {
				System.gc();// 清理缓存，内存整理
			}
		}
		run_key();
	}

	/********* 逻辑run *****************/


	// 初始化









	public void get_prop(int mapx, int mapy) {
		int roll = getNumber(100);
		switch (roll) {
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
		// Removal happens before the paint list is built, so the indices stored below stay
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

		manme.setPosition(w_ - (camero[0] * w1 >> camero_partX)
				+ (manme.getMapX() * w1 >> camero_partX) + int_shake_x, h_
				- (camero[1] * h1 >> camero_partY)
				+ (manme.getMapY() * h1 >> camero_partY)
				+ 4 + int_shake_y);

		for (int i = 0; i < gate.length; i++) {
			if (gates[GameManager.save[4]][i][0] != 0) {

				if (gates[GameManager.save[4]][i][0] == 1) {
					if (script_get_Boolean() == true) {
						if (gate[i].getX() >= manme.getMapX() - 4
								&& gate[i].getX() <= manme.getMapX() + 4
								&& gate[i].getY() >= manme.getMapY() - 4
								&& gate[i].getY() <= manme.getMapY() + 4
								&& gate[i].get_lei() > 0) {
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

		// The paint list is rebuilt every frame. The kind tags the source: 0 enemy, 2 prop, 3 player, 4
		// vector_npc, 5 vector_npc1. The index is the place in that list, and the player entry uses
		// 100.
		vector_paint.removeAllElements();
		int_paint = null;
		int_paint = new Copare();
		int_paint.setIndex(int_man1_paint);
		int_paint.setMapY(manme.getMapY());
		int_paint.setKind(3);
		vector_paint.addElement(int_paint);
		int_paint = null;

		int_enemy_act_no = 0;
		int_enemy_act_no1 = 0;

		for (int i = script_enemy_touch_number; i < vector_enemy.size(); i++) {
			InterFaceMan man2 = (InterFaceMan) vector_enemy.elementAt(i);
			if (man2.getVisible()) {
				upleft(man2);
				int_paint = new Copare();
				int_paint.setIndex(i);
				int_paint.setKind(0);
				logic_man2_action(man2, i, true);

			}

		}

		for (int i = 0; i < vector_npc.size(); i++) {
			InterFaceMan man2 = (InterFaceMan) vector_npc.elementAt(i);
			if (man2.getVisible()) {
				upleft(man2);

				int_paint = new Copare();
				int_paint.setIndex(i);
				int_paint.setKind(4);
				logic_man2_action(man2, i, false);
			}
		}
		manme.set_npc_type((byte) 0);
		for (int i = 0; i < vector_npc1.size(); i++) {
			InterFaceNpc man4 = (InterFaceNpc) vector_npc1.elementAt(i);
			int_paint = new Copare();
			int_paint.setIndex(i);
			int_paint.setKind(5);
			logic_npc1(man4, i);
		}
		for (int i = 0; i < vector_prop.size(); i++) {
			Prop pr = (Prop) vector_prop.elementAt(i);
			if (pr.getVisible()) {
				int_paint = new Copare();
				int_paint.setIndex(i);
				int_paint.setKind(2);
				int_paint.setMapY(((Prop) vector_prop.elementAt(i)).getMapY());
				prop.setPosition(
						w_ - (camero[0] * w1 >> camero_partX) + (pr.getMapX() * w1 >> camero_partX) + int_shake_x,
						h_ - (camero[1] * h1 >> camero_partY) + (pr.getMapY() * h1 >> camero_partY) + 4 + int_shake_y);

				if (pr.getMapY() < manme.getMapY() + 8 && pr.getMapY() > manme.getMapY() - 8) {
					System.out.println(11111);
					if (manme.getCollidesCount() >= 1 && prop.getCollidesCount() >= 1) {
						System.out.println(111112);
						if (collide(manme, (byte) 0, prop, (byte) 0)) {
							System.out.println(111113);
							switch (pr.getSingbyte()) {
							case 0:
								if (manme.addSing(pr.getSingNumber(), pr.getSingbyte())) {
									pr.setVisible(false);
								}
								break;
							case 1:
								if (manme.addSing(pr.getSingNumber(), pr.getSingbyte())) {
									pr.setVisible(false);
								}
								break;
							case 2:
								if (manme.addSing(pr.getSingNumber(), pr.getSingbyte())) {
									pr.setVisible(false);
								}
								break;
							case 3:
								System.out.println(111114);
								if (manme.addSing(pr.getSingNumber(), pr.getSingbyte())) {
									pr.setVisible(false);
								}
								break;
							case 4:
								if (manme.addSing(pr.getSingNumber(), pr.getSingbyte())) {
									pr.setVisible(false);
								}
								break;
							case 5:
								if (manme.addSing(pr.getSingNumber(), pr.getSingbyte())) {
									pr.setVisible(false);
								}
								break;
							case 6:
								int a = getNumber(100) + 50;
								manme.addMony(GameManager.save[3] * a);
								pr.setVisible(false);
								break;
							}
						}
					}
				}
				add_paint_sorted(int_paint.getMapY(), 0);
			} else {
				vector_prop.removeElementAt(i);
				i--;
			}
		}
		for (int i = vector_paint.size() - 1; i >= 0; i--) {
			if (vector_paint.size() >= 2) {
				if (((Copare) vector_paint.elementAt(i)).getKind() == 0) {
					InterFaceMan man2 = (InterFaceMan) vector_enemy.elementAt(((Copare) vector_paint.elementAt(i)).getIndex());
					if (man2.getMode() == 2
							|| man2.getMode() == 3) {
						man2.set_behitMax(manme.get_behitMax());
						break;
					}
				} else if (((Copare) vector_paint.elementAt(i)).getKind() == 4) {
					InterFaceMan man2 = (InterFaceMan) vector_npc.elementAt(((Copare) vector_paint.elementAt(i)).getIndex());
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
				if (((Copare) vector_paint.elementAt(i)).getKind() == 0) {
					InterFaceMan man = (InterFaceMan) vector_enemy.elementAt(((Copare) vector_paint.elementAt(i)).getIndex());
				} else if (((Copare) vector_paint.elementAt(i)).getKind() == 4) {
					InterFaceMan man = (InterFaceMan) vector_npc.elementAt(((Copare) vector_paint.elementAt(i)).getIndex());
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
				if (keyStates == ge_DOWN) {

					if (go[0] != 2) {
						go[0] = 2;
						manme.setMode((byte) 1);
					}
				} else if (keyStates == ge_UP) {
					if (go[0] != 1) {
						go[0] = 1;
					}
					manme.setMode((byte) 1);

				} else if (keyStates == ge_RIGHT) {
					if (manme.getTransform() == 2)
						manme.setTransform((byte) 0);
					else {
						if (go[1] != 2) {
							go[1] = 2;
						}
					}
					manme.setMode((byte) 1);
				} else if (keyStates == ge_LEFT) {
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
				case ge_UP:
					go[0] = 1;

					break;
				case ge_DOWN:
					go[0] = 2;

					break;

				case ge_LEFT:
					go[1] = 1;

					break;

				case ge_RIGHT:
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

					manme.setMode((byte) 0);

				}

				if (go[1] == 1) {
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

	private void setManType2(InterFaceMan man2, int typeGo) {
		man2.setType_go(typeGo);
	}

	private void setManType2Action(InterFaceMan man2) {
		if (man2.getType_go() == 2) {
			setManType2(man2, 1);
		}

	}

	private int getW() {
		return (camero_xn * w1 >> camero_partX);
	}

	private void runWH() {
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

	private void setWH_() {
		w_ = 274;
		h_ = 320;
	}




    private void logic_man2_action(InterFaceMan man2, int i, boolean isEnemy) {
        man2.setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man2.getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man2.getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
        if (man2.hit_get_boolean()) {
            if (man2.hit_get() == 4) {
                man2.hit_setPosition(0, 0);
                if (man2.hit_get_left() == 0) {
                    man2.hit_get_SpriteX().setTransform((byte) 0);
                } else {
                    man2.hit_get_SpriteX().setTransform((byte) 2);
                }
            } else {
                man2.hit_setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man2.hit_getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                        this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man2.hit_getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
                if (man2.hit_get_left() == 0) {
                    man2.hit_get_SpriteX().setTransform((byte) 0);
                } else {
                    man2.hit_get_SpriteX().setTransform((byte) 2);
                }
            }
        }
        switch (man2.getType_go()) {
            case 0:
            case 1:
                if (!man2.getOver()) {
                    switch (man2.getMode()) {
                        case 0:
                            hitMan2(man2);
                            break;
                        case 1:
                            hitMan2(man2);
                            break;
                        case 2:
                            hitMan2(man2);
                            beHitMan2(man2, i, 1);
                            break;
                        case 5:
                            if (man2.getFrame() == 0) {
                                get_prop(man2.getMapX(), man2.getMapY());
                                giveExp(man2);
                            }
                            if (man2.getFrame() == man2.getSequenceLength() - 1) {
                                man2.setOver(true);
                                break;
                            }
                            break;
                        case 32:
                            beHitMan2(man2, i, 2);
                            break;
                        case 33:
                            beHitMan2(man2, i, 3);
                            break;
                        case 34:
                            beHitMan2(man2, i, 0);
                            switch (this.manme.getMode()) {
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 40:
                                case 41:
                                    if (man2.getMapY() - this.manme.getMapY() < 3 && man2.getMapY() - this.manme.getMapY() > -3 && man2.getCollidesCount() > 0 && this.manme.getCollidesCount() > 1 && collide(this.manme, (byte) 1, man2, (byte) 0)) {
                                        man2.setMode((byte) 35);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 35:
                            if (!((Effect) this.vector_effect.elementAt(i)).getOver()) {
                                if (man2.getHp() <= 0) {
                                    man2.setMode((byte) 5);
                                    break;
                                } else {
                                    man2.setMode((byte) 0);
                                    break;
                                }
                            } else {
                                beHitMan2(man2, i, 4);
                                break;
                            }
                        case 37:
                            if (man2.getCollidesCount() > 0 && this.manme.getCollidesCount() > 0) {
                                for (byte j = 0; j < man2.getCollidesCount(); j++) {
                                    if (collide(this.manme, (byte) 0, man2, j)) {
                                        man2.setType_go(0);
                                        man2.setMode((byte) 38);
                                    }
                                }
                            }
                            this.int_paint.setMapY(man2.getMapY());
                            add_paint_sorted(this.int_paint.getMapY(), 0);
                            break;
                        case 39:
                            if (man2.getMapY() >= this.manme.getMapY() + 3) {
                                if (do_moveY_(man2)) {
                                    man2.moveY(-1);
                                }
                            } else if (man2.getMapY() <= this.manme.getMapY() - 3) {
                                if (do_moveY(man2)) {
                                    man2.moveY(1);
                                }
                            } else if (man2.getCollidesCount() >= 2) {
                                if (this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2, (byte) 1)) {
                                    man2.setMode(man2.getSeek());
                                } else if (man2.getMapX() < this.manme.getMapX()) {
                                    if (do_moveX(man2)) {
                                        man2.moveX(1);
                                    }
                                } else if (man2.getMapX() > this.manme.getMapX() && do_moveX_(man2)) {
                                    man2.moveX(-1);
                                }
                            } else if (man2.getMapX() > this.manme.getMapX() + 2) {
                                if (do_moveX_(man2)) {
                                    man2.moveX(-1);
                                }
                            } else if (man2.getMapX() < this.manme.getMapX() - 2) {
                                if (do_moveX(man2)) {
                                    man2.moveX(1);
                                }
                            } else {
                                man2.setMode((byte) 0);
                            }
                            hitMan2(man2);
                            break;
                        case 40:
                            if (man2.getMapY() >= this.manme.getMapY() + 3) {
                                if (do_moveY_(man2)) {
                                    man2.moveY(-1);
                                }
                            } else if (man2.getMapY() <= this.manme.getMapY() - 3) {
                                if (do_moveY(man2)) {
                                    man2.moveY(1);
                                }
                            } else if ((man2.getMapX() >> this.camero_partX) >= ((this.camero[0] >> this.camero_partX) + this.n_tileWidth) - 3) {
                                man2.moveX(-1);
                            } else if ((man2.getMapX() >> this.camero_partX) <= ((this.camero[0] >> this.camero_partX) - this.n_tileWidth) + 3) {
                                man2.moveX(1);
                            } else {
                                man2.setMode(man2.getSeek_far_line());
                            }
                            hitMan2(man2);
                            break;
                        case 41:
                            if (man2.getMapY() >= this.camero[1] - 3) {
                                if (do_moveY_(man2)) {
                                    man2.moveY(-1);
                                }
                            } else if (man2.getMapY() <= (this.camero[1] + 3) - this.n_tileHeight && do_moveY(man2)) {
                                man2.moveY(1);
                            }
                            if (man2.getMapX() <= (this.camero[0] - this.n_tileWidth) + 3) {
                                if (do_moveX(man2)) {
                                    man2.moveX(1);
                                }
                            } else if (man2.getMapX() >= (this.camero[0] + this.n_tileWidth) - 3) {
                                if (do_moveX_(man2)) {
                                    man2.moveX(-1);
                                }
                            }
                            if (man2.getCollidesCount() >= 2) {
                                if (this.manme.getCollidesCount() <= 0 || !collide(this.manme, (byte) 0, man2, (byte) 1)) {
                                    if (man2.getMapX() >= this.manme.getMapX()) {
                                        if (man2.getMapX() > this.manme.getMapX() && do_moveX_(man2)) {
                                            man2.moveX(-1);
                                        }
                                    } else if (do_moveX(man2)) {
                                        man2.moveX(1);
                                    }
                                } else {
                                    man2.setMode((byte) 0);
                                }
                            } else {
                                if (man2.getMapX() >= ((this.camero[0] + this.n_tileWidth) - 2)) {
                                    if (do_moveX_(man2)) {
                                        man2.moveX(-1);
                                    }
                                } else if (man2.getMapX() <= ((this.camero[0] - this.n_tileWidth) + 2) && do_moveX(man2)) {
                                    man2.moveX(1);
                                }
                                if (man2.getMapY() >= (this.camero[1] - 1)) {
                                    if (do_moveY_(man2)) {
                                        man2.moveY(-1);
                                    }
                                } else if (man2.getMapY() <= ((this.camero[1] - this.n_tileHeight) + 2) && do_moveY(man2)) {
                                    man2.moveY(1);
                                }
                            }
                            hitMan2(man2);
                            break;
                        case 46:
                        case 47:
                        case 48:
                            switch (this.manme.mode) {
                                case 0:
                                case 1:
                                case 4:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                    if (man2.getMapY() - this.manme.getMapY() < 8 && man2.getMapY() - this.manme.getMapY() > -8 && man2.getCollidesCount() > 1 && this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2, (byte) 1)) {
                                        this.manme.setMode((byte) 2);
                                        this.manme.hitHp(man2.getDc(), getNumber(10), (byte) 0);
                                        break;
                                    }
                            }
                            break;
                        case 49:
                        case 50:
                        case 51:
                            hitManme(2, man2);
                            hitMan2_1(man2);
                            break;
                        case 52:
                        case 53:
                        case 54:
                        case 55:
                        case 56:
                        case 57:
                        case 58:
                        case 59:
                        case 60:
                        case 67:
                        case 68:
                        case 69:
                        case 73:
                        case 74:
                        case 75:
                            hitMan2_1(man2);
                            break;
                        case 61:
                        case 62:
                        case 63:
                        case 72:
                            hitManme(2, man2);
                            hitMan2_1(man2);
                            break;
                        case 64:
                        case 65:
                        case 66:
                            hitManme(2, man2);
                            hitMan2_1(man2);
                            break;
                        case 71:
                            if (man2.getMapY() >= this.manme.getMapY() + 3) {
                                if (do_moveY_(man2)) {
                                    man2.moveY(-1);
                                }
                            } else if (man2.getMapY() <= this.manme.getMapY() - 3) {
                                if (do_moveY(man2)) {
                                    man2.moveY(1);
                                }
                            } else if (man2.getMapX() <= this.manme.getMapX() + 2 && man2.getMapX() >= this.manme.getMapX() - 2) {
                                man2.setMode((byte) 72);
                                break;
                            }
                            if (man2.getMapX() > this.manme.getMapX() + 2) {
                                if (do_moveX_(man2)) {
                                    man2.moveX(-1);
                                }
                            } else if (man2.getMapX() < this.manme.getMapX() - 2) {
                                if (do_moveX(man2)) {
                                    man2.moveX(1);
                                }
                            } else if (man2.getMapY() >= this.manme.getMapY() + 3) {
                                if (do_moveY_(man2)) {
                                    man2.moveY(-1);
                                }
                            } else if (man2.getMapY() <= this.manme.getMapY() - 3) {
                                if (do_moveY(man2)) {
                                    man2.moveY(1);
                                }
                            } else if (man2.getMapX() <= this.manme.getMapX() + 2 && man2.getMapX() >= this.manme.getMapX() - 2) {
                                man2.setMode((byte) 72);
                                break;
                            }
                            hitMan2(man2);
                            break;
                        case 76:
                        case 77:
                            hitMan2(man2);
                            break;
                        default:
                            break;
                    }
                    if (man2.hit_get_boolean()) {
                        hitManmeh(man2);
                    }
                    if (!this.stop) {
                        if (man2.getType_go() == 11) {
                            man2.setType_go(0);
                        }
                    } else if (man2.getType_go() == 0) {
                        man2.setType_go(11);
                    }
                    if (!this.stop1) {
                        if (man2.getType_go() == 12) {
                            man2.setType_go(0);
                        }
                    } else if (man2.getType_go() == 0) {
                        man2.setType_go(12);
                    }
                    this.int_paint.setMapY(man2.getMapY());
                    add_paint_sorted(this.int_paint.getMapY(), 0);
                }
                break;
            case 2:
                hitManmeh(man2);
                this.int_paint.setMapY(man2.getMapY());
                add_paint_sorted(this.int_paint.getMapY(), 0);
                break;
            case 3:
                hitManmeh(man2);
                this.int_paint.setMapY(man2.getMapY());
                add_paint_sorted(this.int_paint.getMapY(), 0);
                break;
            case 4:
                hitManmeh(man2);
                this.int_paint.setMapY(man2.getMapY());
                add_paint_sorted(this.int_paint.getMapY(), 0);
                break;
            case 5:
                hitManmeh(man2);
                this.int_paint.setMapY(man2.getMapY());
                add_paint_sorted(this.int_paint.getMapY(), 0);
                break;
            case 6:
                hitManmeh(man2);
                this.int_paint.setMapY(man2.getMapY());
                add_paint_sorted(this.int_paint.getMapY(), 0);
                break;
            case 7:
                if (this.manme.getCollidesCount() > 0 && man2.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2, (byte) 0)) {
                    this.int_enemy_act_yes1++;
                }
                if (this.int_enemy_act_yes1 <= 0) {
                    this.int_enemy_act_no1++;
                } else {
                    this.int_enemy_act_yes1--;
                    man2.setType_go(2);
                }
                this.int_paint.setMapY(man2.getMapY());
                add_paint_sorted(this.int_paint.getMapY(), 0);
                break;
            case 8:
                if (this.int_enemy_act_yes <= 0) {
                    this.int_enemy_act_no++;
                } else {
                    this.int_enemy_act_yes--;
                    man2.setType_go(2);
                }
                this.int_paint.setMapY(man2.getMapY());
                add_paint_sorted(this.int_paint.getMapY(), 0);
                break;
            case 11:
                hitMan2(man2);
                if (!this.stop) {
                    if (man2.getType_go() == 11) {
                        man2.setType_go(0);
                    }
                } else if (man2.getType_go() == 0) {
                    man2.setType_go(11);
                }
                this.int_paint.setMapY(man2.getMapY());
                add_paint_sorted(this.int_paint.getMapY(), 0);
                break;
            case 12:
                hitMan2(man2);
                if (!this.stop1) {
                    if (man2.getType_go() == 12) {
                        man2.setType_go(0);
                    }
                } else if (man2.getType_go() == 0) {
                    man2.setType_go(12);
                }
                this.int_paint.setMapY(man2.getMapY());
                add_paint_sorted(this.int_paint.getMapY(), 0);
                break;
            case 13:
                for (byte j = 0; j < man2.getCollidesCount(); j++) {
                    if (collide(this.manme, (byte) 0, man2, j)) {
                        man2.setType_go(0);
                        man2.setMode((byte) 38);
                    }
                }
                this.int_paint.setMapY(man2.getMapY());
                add_paint_sorted(this.int_paint.getMapY(), 0);
                break;
            default:
                break;
        }
        man2.setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man2.getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man2.getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
        if (man2.hit_get_boolean()) {
            if (man2.hit_get() == 4) {
                man2.hit_setPosition(0, 0);
            } else {
                man2.hit_setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man2.hit_getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                        this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man2.hit_getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
            }
        }
        man2.set_lenthX(this.manme.getMapX() - man2.getMapX());
        man2.set_lenthY(this.manme.getMapY() - man2.getMapY());
        man2.runn();
    }

    /**
     * Screen x for the map x mapX, using the same formula that places sprites.
     */
    public int getX(int mapX) {
        return this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (this.w1 * mapX >> this.camero_partX) + this.int_shake_x;
    }

    /**
     * Screen y for the map y mapY, including the same 4-pixel offset given to sprites.
     */
    public int getY(int mapY) {
        return this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (this.h1 * mapY >> this.camero_partY) + 4 + this.int_shake_y;
    }

    private boolean get_fullDc() {
        if (this.manme.get_fullDc() > getNumber(10)) {
            this.pkb1 = 0;
            this.pk1.setFrame((byte) 0);
        }
        return false;
    }

    private void logic_npc1(InterFaceNpc man4, int i) {
        man4.setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man4.getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man4.getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
        if (getSpriteX_npc_home(man4.getNpc_name()).getCollidesCount() > 0 && this.manme.getCollidesCount() > 0) {
            if (collide(this.manme, (byte) 0, getSpriteX_npc_home(man4.getNpc_name()), (byte) 0)) {
                man4.setMode((byte) 1);
                this.manme.set_npc_type(man4.getNpc_type());
            } else {
                man4.setMode((byte) 0);
            }
        }
        this.int_paint.setMapY(man4.getMapY());
        add_paint_sorted(this.int_paint.getMapY(), 0);
        man4.setPosition(this.w_ - (this.camero[0] * this.w1 >> this.camero_partX) + (man4.getMapX() * this.w1 >> this.camero_partX) + this.int_shake_x,
                this.h_ - (this.camero[1] * this.h1 >> this.camero_partY) + (man4.getMapY() * this.h1 >> this.camero_partY) + 4 + this.int_shake_y);
        man4.runn();
    }

    /**
     * bound must not be zero, or % throws ArithmeticException. For a positive bound the result is
     * always below bound.
     */
    public int getNumber(int bound) {
        return Math.abs(this.rander.nextInt()) % bound;
    }

    public void beHitMan2(InterFaceMan man2, int i, int j) {
    }

    private void behitManme() {
    }

    private void hitManmeh(InterFaceMan man2) {
        switch (man2.hit_get()) {
            case 0:
            case 1:
            case 5:
                switch (this.manme.getMode()) {
                    case 0:
                    case 1:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        if (man2.hit_getMapY() - this.manme.getMapY() <= 8 && man2.hit_getMapY() - this.manme.getMapY() >= -8 && man2.hit_get_SpriteX().getCollidesCount() > 0 && this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2.hit_get_SpriteX(), (byte) 0)) {
                            if (man2.hit_get_SpriteX().getCollidesCount() > 1) {
                                if (man2.getMapX() > this.manme.getMapX()) {
                                    this.manme.setTransform((byte) 0);
                                } else {
                                    this.manme.setTransform((byte) 2);
                                }
                                this.manme.setMode((byte) 3);
                                if (man2.getType_go() == 0) {
                                    this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                                    return;
                                }
                                return;
                            }
                            this.manme.setMode((byte) 2);
                            if (this.manme.getType_go() == 0 && man2.getType_go() == 0) {
                                this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 2:
                switch (this.manme.getMode()) {
                    case 0:
                    case 1:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        if (man2.hit_getMapY() - this.manme.getMapY() <= 8 && man2.hit_getMapY() - this.manme.getMapY() >= -8 && man2.hit_get_SpriteX().getCollidesCount() > 0 && this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2.hit_get_SpriteX(), (byte) 0)) {
                            if (man2.hit_get_SpriteX().getCollidesCount() > 1) {
                                if (man2.getMapX() > this.manme.getMapX()) {
                                    this.manme.setTransform((byte) 0);
                                } else {
                                    this.manme.setTransform((byte) 2);
                                }
                                this.manme.setMode((byte) 3);
                                if (man2.getType_go() == 0) {
                                    this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                                    return;
                                }
                                return;
                            }
                            this.manme.setMode((byte) 3);
                            if (this.manme.getType_go() != 1) {
                                this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 4:
                switch (this.manme.getMode()) {
                    case 0:
                    case 1:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        if (man2.hit_get_SpriteX().getCollidesCount() <= 0) {
                            return;
                        }
                        byte i = 0;
                        while (i < man2.hit_get_SpriteX().getCollidesCount()) {
                            if (this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2.hit_get_SpriteX(), i)) {
                                if (man2.getMapX() > this.manme.getMapX()) {
                                    this.manme.setTransform((byte) 0);
                                } else {
                                    this.manme.setTransform((byte) 2);
                                }
                                this.manme.setMode((byte) 2);
                                if (this.manme.getType_go() == 0 && man2.getType_go() == 0) {
                                    this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                                }
                            }
                            i++;
                        }
                        return;
                    default:
                        return;
                }
            default:
                switch (this.manme.mode) {
                    case 0:
                    case 1:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        if (man2.hit_get_SpriteX().getCollidesCount() > 0 && this.manme.getCollidesCount() > 0 && collide(this.manme, (byte) 0, man2.hit_get_SpriteX(), (byte) 0)) {
                            if (man2.hit_get_SpriteX().getCollidesCount() > 1) {
                                if (man2.getMapX() > this.manme.getMapX()) {
                                    this.manme.setTransform((byte) 0);
                                } else {
                                    this.manme.setTransform((byte) 2);
                                }
                                this.manme.setMode((byte) 3);
                                if (man2.getType_go() == 0) {
                                    this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                                    return;
                                }
                                return;
                            }
                            this.manme.setMode((byte) 2);
                            if (this.manme.getType_go() == 0 && man2.getType_go() == 0) {
                                this.manme.hitHp(man2.getMc(), getNumber(10), (byte) 0);
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }


	
	
	/**
	 * Enemy man2 striking the player. Only player modes 0, 1, 6, 7, 8 and 9 can be hit. A vertical
	 * gap of up to 8 either way counts, inclusive. Box 1 of man2 is tested against box 0 of manme,
	 * hence the count checks.
	 */
	private void hitManme(int kind,InterFaceMan man2){

		switch(manme.getMode()){

		case 7:
		case 8:
		case 9:
		case 0:
		case 1:
		case 6:


			if(man2.getMapY()-manme.getMapY()<=8&&man2.getMapY()-manme.getMapY()>=-8)
					if(man2.getCollidesCount()>1){
						if(manme.getCollidesCount()>0)
						if(collide(manme, (byte)0, man2, (byte)1)){

							// A kind other than 1, 2 or 3 leaves the mode unchanged but still
							// reaches the damage step.
							switch(kind){
							case 1:
								manme.setMode((byte)2);
								break;
							case 2:
								// A man2 at the same x gets transform 2, the same as one to the
								// left.
								if(man2.getMapX()>manme.getMapX())
									manme.setTransform((byte)0);
								else
									manme.setTransform((byte)2);
								manme.setMode((byte)3);
								break;
							case 3:

								manme.setMode((byte)2);
								break;

							}
							// Damage needs manme type_go 0 and man2 type_go other than 1. The mode
							// change above happens regardless.
							if(manme.getType_go()==0)
							if(man2.getType_go()!=1){
								manme.hitHp(man2.getDc(), getNumber(10), (byte)0
										);
							}
						
						}
										else{
												return;
											}
							
							

					}
			break;

		}
		
	
		
	
		
	}
	private void hitMan2f(InterFaceMan man2){
	switch(manme.getMode()){

	case 0:
	case 1:
	case 6:
	case 7:
	case 8:
	case 9:
		break;

	}
}
	
	private void hitMan2(InterFaceMan man2){

		switch(manme.getMode()){

		case 6:

		case 7:
		case 8:
		case 9:
		case 10:
		case 18:



			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8)
					if(manme.getCollidesCount()>=2){
						if(man2.getCollidesCount()>=1)
							if(collide(manme, (byte)1, man2, (byte)0)){
								if(man2.getCanDo()&&man2.get_succeed_enemy()){
									man2.setMode((byte)43);
								}
								else{
									manme.set_boolean_hit(true);
									man2.setMode((byte)2);
									getNumber(100);
									manme.set_behitMax((byte)(manme.getAction()-5));
									if(man2.getType_go()!=1){
										setBPM(man2.get_boss());
										setBPM(getBPM());
										man2.hitHp(manme.getDc(),getNumber(5)
												, getBPM()
												);
									}
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
								
						

					}			
			break;
			
		case 11:
		case 12:
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8){
				if(manme.getCollidesCount()>=2){
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							if(man2.getCanDo()&&man2.get_succeed_enemy()){
								man2.setMode((byte)43);
							}
							else{
								if(manme.getCollidesCount()>=3)
						
									man2.setMode((byte)32);
								else
									man2.setMode((byte)2);
								manme.set_behitMax((byte)5);
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),getNumber(10)
											, getBPM()
											);
								}
							}
							
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
				}
			}
			break;
		case 13:
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8)
				if(manme.getCollidesCount()>=2){
					if(man2.getCollidesCount()>=1)
						
						if(collide(manme, (byte)1, man2, (byte)0)){
							if(man2.getCanDo()&&man2.get_succeed_enemy()){
								man2.setMode((byte)43);
							}
							else{
								manme.set_boolean_hit(true);
								man2.setMode((byte)2);
								if(man2.getType_go()!=1){
								
										setBPM(man2.get_boss());
										setBPM(getBPM());
										man2.hitHp(manme.getDc(),getNumber(10)
												, getBPM()
											
												);
							 }
							}
							
							
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	

				}			
			break;
		case 14:

			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8)
				if(manme.getCollidesCount()>=2){
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							if(man2.getCanDo()&&man2.get_succeed_enemy()){
								man2.setMode((byte)43);
							}
							else{
								man2.setMode((byte)32);	
									if(man2.getType_go()!=1){
										setBPM(man2.get_boss());
										setBPM(getBPM());
										man2.hitHp(manme.getDc(),getNumber(10)
												, getBPM()
												);
									}
							}
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
				
				}			
			break;	
		case 15:
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8){
				
				if(manme.getCollidesCount()==2){
					
					if(man2.getCollidesCount()>=1)
					
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)2);
							if(manme.getFrame()>16&&manme.getFrame()<28){
								manme.setMode((byte)16);
							
							}
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),manme.getDc()+getNumber(50)
												, getBPM()
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
					
				
					
				}
				else if(manme.getCollidesCount()>2){
					if(man2.getCollidesCount()>=1)
						
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)3);
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),getNumber(50)
												+50

											, getBPM()
									
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
					}		
			}
			break;
		case 16:
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8){
				
				if(manme.getCollidesCount()==2){
					
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)2);

								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),manme.getDc()+getNumber(50)
												, getBPM()
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
					
				
					
				}
				else if(manme.getCollidesCount()>2){
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)32);
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),getNumber(50)
												+50

											, getBPM()
									
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
					}		
			}
			break;
			
		case 17:
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8){
				if(manme.getCollidesCount()==2){
					
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)2);
							if(manme.getFrame()>16&&manme.getFrame()<28){
								manme.setMode((byte)16);		
							}
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),0
												, getBPM()
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	

					
				}
				else if(manme.getCollidesCount()>2){
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							man2.setMode((byte)33);
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),0
											, getBPM()
									
											);
								}
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}
					}		
			}
			break;
		case 28:
			if(manme.getCollidesCount()>=2){
				if(man2.getCollidesCount()>=1)
					if(collide(manme, (byte)1, man2, (byte)0)){
						man2.setMode((byte)3);
						if(manme.get_behitMax()==manme.getMode()-6||manme.get_behitMax()==0)
							manme.set_behitMax((byte)5);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(manme.getDc(),getNumber(10)		
										, getBPM()
										);
							}
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
					}	
			}
			break;		
		case 40:
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8){
				if(manme.getCollidesCount()>=2){
					
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							if(man2.getCanDo()&&man2.get_succeed_enemy()){
								man2.setMode((byte)43);
							}
							else
							{
								man2.setMode((byte)2);
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc()*4,getNumber(10)
											, getBPM()
											
											);
								}
							}
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
				}
			}
			break;
		case 41:
			
			if(man2.getMapY()<manme.getMapY()+8&&man2.getMapY()>manme.getMapY()-8)
				if(manme.getCollidesCount()>=3){
					if(man2.getCollidesCount()>=1)
						if(collide(manme, (byte)1, man2, (byte)0)){
							if(man2.getCanDo()&&man2.get_succeed_enemy()){
								man2.setMode((byte)43);
							}
							else
							{
								man2.setMode((byte)3);	
								if(man2.getType_go()!=1){
									setBPM(man2.get_boss());
									setBPM(getBPM());
									man2.hitHp(manme.getDc(),getNumber(10)
											, getBPM()
											);
								}
							}
							setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
						}	
				
				}			
			break;
		}
		if(boolean_magic_0)
		if(spriteXManme1.getCollidesCount()>0)
			if(collide(spriteXManme1, (byte)0, man2, (byte)0)){
				man2.setMode((byte)32);
				if(man2.getType_go()!=1){
					setBPM(man2.get_boss());
					setBPM(getBPM());
					man2.hitHp(0	, 150

							, getBPM()
							);
					
					setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
				}
			}
		if(boolean_magic_1)
			if(spriteX_magic_123.getCollidesCount()>0)
				if(collide(spriteX_magic_123, (byte)0, man2, (byte)0)){
					man2.setMode((byte)32);
					if(man2.getType_go()!=1){
						setBPM(man2.get_boss());
						setBPM(getBPM());
						man2.hitHp(0	, 100
								, getBPM()
								);
						
						setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
					}
				}
				if(boolean_magic_2)
					if(spriteX_magic_123.getCollidesCount()>0)
						if(collide(spriteX_magic_123, (byte)0, man2, (byte)0)){
							man2.setMode((byte)32);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 150
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_3)
					if(spriteX_magic_123.getCollidesCount()>0)
						if(collide(spriteX_magic_123, (byte)0, man2, (byte)0)){
							man2.setMode((byte)32);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 200
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_4)
					if(spriteX_magic_456.getCollidesCount()>0)
						if(collide(spriteX_magic_456, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 80
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_5)
					if(spriteX_magic_456.getCollidesCount()>0)
						if(collide(spriteX_magic_456, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 110
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_6)
					if(spriteX_magic_456.getCollidesCount()>0)
						if(collide(spriteX_magic_456, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 140
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_7)
					if(spriteX_magic_789.getCollidesCount()>0)
						if(collide(spriteX_magic_789, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 150
								, getBPM()
								);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_8)
					if(spriteX_magic_789.getCollidesCount()>0)
						if(collide(spriteX_magic_789, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 200
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				if(boolean_magic_9)
					if(spriteX_magic_789.getCollidesCount()>0)
						if(collide(spriteX_magic_789, (byte)0, man2, (byte)0)){
							man2.setMode((byte)33);
							if(man2.getType_go()!=1){
								setBPM(man2.get_boss());
								setBPM(getBPM());
								man2.hitHp(0	, 250
										, getBPM()
										);
								
								setEnemyHead(man2.getTypeHead(), man2.getHp(), man2.getHpMax(), man2.getLevel());
							}
						}
				
				if(boolean_hit_man13)
					if(spriteX_magic_man13.getCollidesCount()>0)
						if(collide(spriteX_magic_man13, (byte)0, man2, (byte)0)){
							man2.setMode((byte)2);

						}
			if(boolean_hit_man14)
				if(spriteX_magic_man14.getCollidesCount()>0)
					if(collide(spriteX_magic_man14, (byte)0, man2, (byte)0)){
						man2.setMode((byte)2);
					}

	
	
	}
	
	public void add_lianji(int hits){
		if(int_lianji==0)
			boolean_hit_first=true;
		else
			boolean_hit_first=false;
		int_lianji += hits;

		int_lianji_time=int_lianji_timen;
	}
	private void set_lianji(){

		if(int_lianji_time==0){
			int_lianji=0;
		}
		else
		int_lianji_time--;
	}
	public int get_lianji(){
		return int_lianji;
	}
	public void set_baoji(){
		boolean_baoji = true;
		spriteX_hits.setAction((byte)25);
		int_baoji=0;
	
	}
	public void set_pojia(){
		boolean_pojia = true;
		spriteX_hits.setAction((byte)23);
		int_pojia=0;
	}
	public void set_miaosha(){
		boolean_miaosha = true;
		spriteX_hits.setAction((byte)24);
		int_miaosha=0;
	}
	
	 
	 // Hit bonus from the rolled int_BPM: 0 none, 1 baoji, 2 pojia, 3 miaosha
	 private byte getBPM(){

		int bonus=3;
		if(int_BPM<3){
			
			
			if(manme.getLevel()>2){
				get_fullDc();
			}
			else
				bonus=0;
		}
		else if(int_BPM<13){
			get_fullDc();
			bonus=1;
		}
		else if(int_BPM<23){
			get_fullDc();
			bonus=2;
		}
		else
			bonus=0;
		return (byte)bonus;
			
	}
	private	void setBPM(int bonus){
		switch(bonus){
		case 1:
			set_baoji();
			break;
		case 2:
			set_pojia();
			break;
		case 3:
			set_miaosha();
			break;

		}
		
	}
	// Bosses never roll below 3
	private void setBPM(boolean is_boss){
		
		
		if(is_boss)	
			int_BPM=(byte)(getNumber(97)+3);
		else
			int_BPM=(byte)getNumber(100);
		
		
	}



    /*
    Vector 排序
     */

    /*
    图片相关
     */

    /* 人物相关 */

    private void hitMan2_1(InterFaceMan man2) {
        switch (manme.getMode()) {
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 18:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() >= 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        manme.set_boolean_hit(true);
                        getNumber(100);
                        manme.set_behitMax((byte) (manme.getAction() - 5));
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(), getNumber(5), getBPM());
                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
            break;
        case 11:
        case 12: {
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() >= 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        manme.getCollidesCount();
                        manme.set_behitMax((byte) 5);
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(), getNumber(10), getBPM());
                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
            break;
        case 13: {
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() >= 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        manme.set_boolean_hit(true);
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(), getNumber(10), getBPM());
                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }

            }
        }
            break;
        case 14:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() >= 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(), getNumber(10), getBPM());
                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
            break;
        case 15:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() == 2
                        && man2.getCollidesCount() >= 1) {
                    if (collide(manme, (byte) 1, man2, (byte) 0)) {
                        if (manme.getFrame() > 16 && manme.getFrame() < 28)
                            manme.setMode((byte) (16));
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(),
                                    manme.getDc() + getNumber(50), getBPM());
                        }
                        this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                                man2.getHpMax(), man2.getLevel());
                    }
                } else if (manme.getCollidesCount() > 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getType_go() != 1) {
                        this.setBPM(man2.get_boss());
                        this.setBPM(getBPM());
                        man2.hitHp(manme.getDc(),
                                getNumber(50) + 50, getBPM());
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
            break;
        case 16:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() == 2
                        && man2.getCollidesCount() >= 1) {
                    if (collide(manme, (byte) 1, man2, (byte) 0)) {
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(),
                                    manme.getDc() + getNumber(50), getBPM());
                        }

                        this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                                man2.getHpMax(), man2.getLevel());
                    }
                } else if (manme.getCollidesCount() > 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getType_go() != 1) {
                        this.setBPM(man2.get_boss());
                        this.setBPM(getBPM());
                        man2.hitHp(manme.getDc(),
                                getNumber(50) + 50, getBPM());
                    }

                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
            break;

        case 17: {
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {
                if (manme.getCollidesCount() == 2
                        && man2.getCollidesCount() >= 1) {
                    if (collide(manme, (byte) 1, man2, (byte) 0)) {
                        if (manme.getFrame() > 16 && manme.getFrame() < 28)
                            manme.setMode((byte) (16));
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc(), 0, getBPM());
                        }
                        this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                                man2.getHpMax(), man2.getLevel());
                    }
                } else if (manme.getCollidesCount() > 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getType_go() != 1) {
                        this.setBPM(man2.get_boss());
                        this.setBPM(getBPM());
                        man2.hitHp(manme.getDc(), 0, getBPM());
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
            break;
        case 28:
            if (manme.getCollidesCount() >= 2
                    && man2.getCollidesCount() >= 1
                    && collide(manme, (byte) 1, man2, (byte) 0)) {
                if (manme.get_behitMax() == manme.getMode() - 6
                        || manme.get_behitMax() == 0)
                    manme.set_behitMax((byte) 5);
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(manme.getDc(), getNumber(10), getBPM());
                }
                this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                        man2.getHpMax(), man2.getLevel());
            }
            break;
        case 40:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {

                if (manme.getCollidesCount() >= 2
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2.hitHp(manme.getDc() * 4, getNumber(10),
                                    getBPM());
                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
            break;
        case 41:
            if (man2.getMapY() < manme.getMapY() + 8
                    && man2.getMapY() > manme.getMapY() - 8) {

                if (manme.getCollidesCount() >= 3
                        && man2.getCollidesCount() >= 1
                        && collide(manme, (byte) 1, man2, (byte) 0)) {
                    if (man2.getCanDo() && man2.get_succeed_enemy())
                        ;
                    else {
                        if (man2.getType_go() != 1) {
                            this.setBPM(man2.get_boss());
                            this.setBPM(getBPM());
                            man2
                                    .hitHp(manme.getDc(), getNumber(10), getBPM());

                        }
                    }
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }

            }
            break;
        }
        if (boolean_magic_0) {
            if (spriteXManme1.getCollidesCount() > 0
                    && collide(spriteXManme1, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 150, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_1) {
            if (spriteX_magic_123.getCollidesCount() > 0
                    && collide(spriteX_magic_123, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 100, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_2) {
            if (spriteX_magic_123.getCollidesCount() > 0
                    && collide(spriteX_magic_123, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 150, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_3) {
            if (spriteX_magic_123.getCollidesCount() > 0
                    && collide(spriteX_magic_123, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 200, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_4) {
            if (spriteX_magic_456.getCollidesCount() > 0
                    && collide(spriteX_magic_456, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 80, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_5) {
            if (spriteX_magic_456.getCollidesCount() > 0
                    && collide(spriteX_magic_456, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 110, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_6) {
            if (spriteX_magic_456.getCollidesCount() > 0
                    && collide(spriteX_magic_456, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 140, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_7) {
            if (spriteX_magic_789.getCollidesCount() > 0
                    && collide(spriteX_magic_789, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 150, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_8) {
            if (spriteX_magic_789.getCollidesCount() > 0
                    && collide(spriteX_magic_789, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 200, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_magic_9) {
            if (spriteX_magic_789.getCollidesCount() > 0
                    && collide(spriteX_magic_789, (byte) 0, man2, (byte) 0)) {
                if (man2.getType_go() != 1) {
                    this.setBPM(man2.get_boss());
                    this.setBPM(getBPM());
                    man2.hitHp(0, 250, getBPM());
                    this.setEnemyHead(man2.getTypeHead(), man2.getHp(),
                            man2.getHpMax(), man2.getLevel());
                }
            }
        }
        if (boolean_hit_man13)
            if (spriteX_magic_man13.getCollidesCount() > 0
                    && (collide(spriteX_magic_man13, (byte) 0, man2, (byte) 0)))
                ;
        if (boolean_hit_man14)
            if (spriteX_magic_man14.getCollidesCount() > 0
                    && (collide(spriteX_magic_man14, (byte) 0, man2, (byte) 0)))
                ;
    }

    /**
     * Inserts int_paint into vector_paint, which is kept in ascending getMapY order, scanning from
     * index start. The new element goes before the first element with an equal or larger mapY, so on
     * ties the newest comes first. If every element is smaller, it is appended. When the vector is
     * empty or start is at or past its end, the loop never runs and nothing is inserted.
     */
    private void add_paint_sorted(int a2, int start) {
        for (int i = start; i < vector_paint.size(); i++) {
            if (int_paint.getMapY() <= ((Copare) vector_paint.elementAt(i))
                    .getMapY()) {
                this.vector_paint.insertElementAt(int_paint, i);
                break;
            } else if (i == vector_paint.size() - 1) {
                vector_paint.addElement(int_paint);
                break;
            }
        }
    }

    @Override
    public void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, w, h);
        switch (mode_screen) {
        case 0:
            paint_load(g);
            break;
        case 1:
            paint_game(g);
            paint_tell(g);
            paint_change(g);
            interFaceKey.paint(g);
            break;
        case 2:
            paint_game(g);
            paint_tell(g);
            interFaceKey.paint(g);
            break;
        case 3:
            paint_game(g);
            paint_change(g);
            if (mode3)
                paint_dialog(g);
            paint_tell(g);
            break;
        case 4:
        case 5:
        case 13:
            paint_game(g);
            interFaceKey.paint(g);
            paint_tell(g);
            break;
        case 6:
            paint_game(g);
            paint_lost(g);
            paint_tell(g);
            break;
        case 7:
        case 8:
            paint_game(g);
            paint_change(g);
            paint_tell(g);
            break;
        case 9:
        case 10:
            paint_game(g);
            paint_level(g);
            paint_tell(g);
            break;
        case 11:
            paint_game(g);
            paint_backMenu(g);
            break;
        case 12:
            this.paint_help(g);

            break;

        case 17:
            this.interFaceKey.paint(g);
            this.paint_tell(g);
            break;
        }
    }

    public void paint_biao(Graphics g, Image image, int x, int y, int n_max,
            int n) {
        g.setClip(x, y, 16, 16);
        this.paint_Image(g, image, x - (n % n_max) * 16, y - (n / n_max) * 16,
                0);
        g.setClip(0, 0, w, h);
    }

    public void paint_biao(Graphics g, Image image, int x, int y, int n_max,
            int n, int width, int height) {
        g.setClip(x, y, width, height);
        this.paint_Image(g, image, x - (n % n_max) * width,
                y - (n / n_max) * height, 0);
        g.setClip(0, 0, w, h);
    }

    private void paint_backMenu(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 40, w, 100);

        g.setColor(0xFFFFFF);
        gameManager.helloWord.paint_word(g, "已通关，按任意键返回主菜单", 10,
                80, 0);
    }

    private void paint_help(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, w, h);
        gameManager.paint_help(g);
    }

    private void paint_drawRect(Graphics g, SpriteX sprite, byte manmeMax) {
    }

    private void paint_level(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, w, step * 16);
        g.fillRect(0, 280 - step * 16, w,
                step * 16 + 40);
    }

    private void paint_change(Graphics g) {
        int width = image_cover.getWidth(), height = image_cover.getHeight();
        for (int i = 0; i < w / width + 1; i++) {
            this.paint_Image(g, image_cover, 0 + i * width, -height + height
                    / 5 * step, 0);
        }
    }

    private void paint_lost(Graphics g) {
        this.paint_Image(g, image_lost,
                266 - image_lost.getWidth() / 2, 80, 0);
    }

    private void paint_load(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, w, h);

        g.setColor(0xA81C18);
        g.fillRect((w - image_load.getWidth() + 186) >> 1, 247,
                step * 5, 8);
        this.paint_Image(g, image_load, 266, 238, Graphics.TOP | Graphics.HCENTER);
    }

    private void paint_dialog(Graphics g) {
        if (gameManager.helloWord == null)
            return;
        // the speaker's portrait is chosen by the first character of the line
        char firstChar = this.dialogg.charAt(0);
        switch (firstChar) {
        case '关':
            this.paint_Image(g, image_t_1, 0, h, Graphics.BOTTOM | Graphics.LEFT);
            break;
        case '许':
            this.paint_Image(g, image_t_5, w, h, Graphics.BOTTOM | Graphics.RIGHT);
            break;
        }
        this.paint_Image(g, image_dialog, 155, 315, Graphics.BOTTOM | Graphics.RIGHT);
        this.paint_Image(g, image_dialog, 395,
                315 - image_dialog.getHeight(), 0, 3);

        g.setColor(0);
        g.fillRect(55 + image_dialog.getWidth(), 315
                - image_dialog.getHeight(), 250, image_dialog.getHeight());

        this.paint_Image(g, image_dialog_n, 55 + 40, h
                - image_dialog.getHeight() - 9 - image_dialog_n.getHeight(), 0);

        gameManager.helloWord.paint_diolag(g, this.dialogg, 0, 2);
    }







    private void paint_game(Graphics g) {
        paint_map(g);

        g.setClip(0,0,w,h);

        if (int_black>0){
            g.setColor(0x000000);
            g.fillRect(0,0,w,h);
            int_black--;
        }
        if (fight){
            if (g.getColor()!=0x000000)g.setColor(0x000000);
            g.fillRect(0,0,w,h);

            if (fight1==2){
                if (g.getColor()!=0xffffff)g.setColor(0xffffff);
                g.fillRect(0,0,w,h);
                fight1--;
            }else if (fight1==1){
                if (g.getColor()!=0xcc0000)g.setColor(0xcc0000);
                g.fillRect(0,0,w,h);
                fight1--;
            }
        }

        for (int i = 0; i < gate.length; i++) {
            paintGAte(g, i);
        }
        for (int i = 0; i < vector_paint.size(); i++) {
            if (vector_paint.size() < 2) {

                manme.paint(g);
                switch (manme.getAction()) {
                    case 6:
                        spriteXManme1.setAction((byte) 0);

                        spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());

                        spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                        spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                        spriteXManme1.paint(g);
                        break;
                    case 7:
                        spriteXManme1.setAction((byte) 1);

                        spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                        spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                        spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                        spriteXManme1.paint(g);
                        break;
                    case 8:
                        spriteXManme1.setAction((byte) 2);

                        spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                        spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                        spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                        spriteXManme1.paint(g);
                        break;
                    case 9:
                        spriteXManme1.setAction((byte) 3);

                        spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                        spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                        spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                        spriteXManme1.paint(g);
                        break;
                    case 10:
                        spriteXManme1.setAction((byte) 4);

                        spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                        spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                        spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                        spriteXManme1.paint(g);
                        break;
                    default:
                        break;
                }

                if (manme.get_behit() <= pk.getSequenceLength() - 1) {
                    pk.setAction((byte) 0);
                    pk.setFrame(manme.get_behit());
                    pk.setPosition(manme.getX(), manme.getY());
                    pk.paint(g);
                    manme.run_behit();
                }
            } else {

                // getKind() picks the kind of entry: 3 player, 0 enemy, 2 prop, 4 npc, 5 plain npc
                if (((Copare) vector_paint.elementAt(i)).getKind() == 3)
                {
                    manme.paint(g);

                    switch (manme.getAction()) {
                        case 6:
                            spriteXManme1.setAction((byte) 0);

                            spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());

                            spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                            spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                            spriteXManme1.paint(g);
                            break;
                        case 7:
                            spriteXManme1.setAction((byte) 1);

                            spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                            spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                            spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                            spriteXManme1.paint(g);
                            break;
                        case 8:
                            spriteXManme1.setAction((byte) 2);

                            spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                            spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                            spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                            spriteXManme1.paint(g);
                            break;
                        case 9:
                            spriteXManme1.setAction((byte) 3);

                            spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                            spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                            spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                            spriteXManme1.paint(g);
                            break;
                        case 10:
                            spriteXManme1.setAction((byte) 4);

                            spriteXManme1.setFrame((byte) manme.getSpriteX().getFrame());
                            spriteXManme1.setPosition(manme.getSpriteX().getX(),manme.getSpriteX().getY());
                            spriteXManme1.setTransform((byte) manme.getSpriteX().getTransform());
                            spriteXManme1.paint(g);
                            break;
                        default:
                            break;
                    }

                    if (manme.get_behit() <= pk.getSequenceLength() - 1) {
                        pk.setAction((byte) 0);
                        pk.setFrame(manme.get_behit());
                        pk.setPosition(manme.getX(), manme.getY());
                        pk.paint(g);

                    }

                } else if (((Copare) vector_paint.elementAt(i)).getKind() == 0) {

                    // getIndex() is an index into vector_enemy. The two lists have to stay in step,
                    // or elementAt throws ArrayIndexOutOfBoundsException.
                    InterFaceMan interfaceman = (InterFaceMan) vector_enemy.elementAt(((Copare) vector_paint
                            .elementAt(i)).getIndex());

                    if (interfaceman.getVisible()) {

                        interfaceman.paint(g);
                        if (interfaceman.getMode()==32){
                            if (spriteX_befire_belight.getAction()!=0){
                                spriteX_befire_belight.setAction((byte)(0));
                            }
                            if (interfaceman.getFrame()<spriteX_befire_belight.getSequenceLength()){
                                spriteX_befire_belight.setFrame(interfaceman.getFrame());
                                spriteX_befire_belight.setPosition(interfaceman.getX(),interfaceman.getY());
                                spriteX_befire_belight.paint(g);
                            }
                        }else if (interfaceman.getMode()==33){
                            if (spriteX_befire_belight.getAction()!=1){
                                spriteX_befire_belight.setAction((byte)(1));
                            }
                            if (interfaceman.getFrame()<spriteX_befire_belight.getSequenceLength()){
                                spriteX_befire_belight.setFrame(interfaceman.getFrame());
                                spriteX_befire_belight.setPosition(interfaceman.getX(),interfaceman.getY());
                                spriteX_befire_belight.paint(g);
                            }
                        }
                        if (interfaceman.get_behitMax() <= 0&&interfaceman.get_behit()==0) {
                            interfaceman.set_behit6789((byte) (6+this.getNumber(4)));

                        }
                        if (interfaceman.get_behit6789()>0){
                            pk.setTransform(manme.getTransform());
                            pk.setFrame(interfaceman.get_behit());
                            pk.setPosition(interfaceman.getX(), interfaceman.getY());
                            pk.paint(g);
                            if (interfaceman.get_behit()>=pk.getSequenceLength()-1)
                                interfaceman.set_behit6789((byte)0);
                        }
                        interfaceman.get_behitMax();
                        interfaceman.get_BMP();
                        if (interfaceman.get_behit() <= pk.getSequenceLength() - 1) {
                            pk.setTransform(manme.getTransform());
                            pk.setFrame(interfaceman.get_behit());
                            pk.setPosition(interfaceman.getX(),interfaceman.getY());
                            pk.paint(g);
                            interfaceman.run_behit();
                            paint_gethp__(g,
                                    interfaceman.getHp__(), interfaceman.getX(), interfaceman.getCollidesY(0)-20,
                                    interfaceman.get_hp_fullDc());
                        } else {
                            interfaceman.set_BMP((byte) 0);
                        }
                    }

                } else if (((Copare) vector_paint.elementAt(i)).getKind() == 1) {
                    // entries of type 1 are not drawn here

                } else if (((Copare) vector_paint.elementAt(i)).getKind() == 2) {

                    // getIndex() indexes vector_prop here, so it has to stay in step with
                    // vector_paint the same way the enemy list does.
                    Prop propData = (Prop) vector_prop
                            .elementAt(((Copare) vector_paint.elementAt(i))
                                    .getIndex());

                    prop.setPosition(w_
                            - ((camero[0] * w1) >> camero_partX)
                            + ((propData.getMapX() * w1) >> camero_partX)+int_shake_x,
                            h_ - ((camero[1] * h1) >> camero_partY)
                                    + ((propData.getMapY() * h1) >> camero_partY) + 4+int_shake_y);

                    propData.setFrame((byte)((propData.getFrame()+1)%prop.getSequenceLength()));
                    prop.setFrame(propData.getFrame());

                    prop.paint(g);
                    // Icon from image 1 at 8 px left of and 20 px above the prop. getSingbyte picks
                    // the icon, and for kinds 3–5 getSingNumber narrows it. An unknown getSingbyte draws no
                    // icon.
                    switch (propData.getSingbyte()) {
                        case 0:
                            this.paint_biao(g, this.getImage(1)
                                    , prop.getX()-8, prop.getY()-20, 7, 44);
                            break;
                        case 1:
                            this.paint_biao(g, this.getImage(1)
                                    , prop.getX()-8, prop.getY()-20, 7, 45);
                            break;
                        case 2:
                            this.paint_biao(g, this.getImage(1)
                                    , prop.getX()-8, prop.getY()-20, 7, 13);
                            break;
                        case 3:
                            // This form passes a cell half the image width and the full height.
                            // getSingNumber 0 or 1 is passed as the cell index, and any other value
                            // draws nothing.
                            switch (propData.getSingNumber()) {
                                case 0:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 2,
                                            0, this.getImage(1).getWidth() >> 1, this.getImage(1).getHeight());
                                    break;
                                case 1:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 2,
                                            1, this.getImage(1).getWidth() >> 1, this.getImage(1).getHeight());
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case 4:
                            // getSingNumber 0–2 share one icon, and 3 and above share another.
                            if (propData.getSingNumber() < 3) {
                                this.paint_biao(g, this.getImage(1)
                                        , prop.getX()-8, prop.getY()-20, 7,
                                        47);
                            } else {
                                this.paint_biao(g, this.getImage(1)
                                        , prop.getX()-8, prop.getY()-20, 7,
                                        48);
                            }
                            break;
                        case 5:
                            switch (propData.getSingNumber()) {
                                case 0:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 7,
                                            41);
                                    break;
                                case 1:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 7,
                                            42);
                                    break;
                                case 2:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 7,
                                            43);
                                    break;
                                // Any getSingNumber other than 0–2 falls back to icon 40.
                                default:
                                    this.paint_biao(g, this.getImage(1)
                                            , prop.getX()-8, prop.getY()-20, 7,
                                            40);
                                    break;
                            }
                            break;
                        case 6:
                            this.paint_biao(g, this.getImage(1)
                                    , prop.getX()-8, prop.getY()-20, 7,
                                    46);
                            break;
                        default:
                            break;
                    }

                } else if (((Copare) vector_paint.elementAt(i)).getKind() == 4) {

                    // Same drawing as the enemy branch, but getIndex() indexes vector_npc.
                    InterFaceMan interfaceman = (InterFaceMan) vector_npc.elementAt(((Copare) vector_paint
                            .elementAt(i)).getIndex());

                    if (interfaceman.getVisible()) {

                        interfaceman.paint(g);
                        if (interfaceman.getMode()==32){
                            if (spriteX_befire_belight.getAction()!=0){
                                spriteX_befire_belight.setAction((byte)(0));
                            }
                            if (interfaceman.getFrame()<spriteX_befire_belight.getSequenceLength()){
                                spriteX_befire_belight.setFrame(interfaceman.getFrame());
                                spriteX_befire_belight.setPosition(interfaceman.getX(),interfaceman.getY());
                                spriteX_befire_belight.paint(g);
                            }
                        }else if (interfaceman.getMode()==33){
                            if (spriteX_befire_belight.getAction()!=1){
                                spriteX_befire_belight.setAction((byte)(1));
                            }
                            if (interfaceman.getFrame()<spriteX_befire_belight.getSequenceLength()){
                                spriteX_befire_belight.setFrame(interfaceman.getFrame());
                                spriteX_befire_belight.setPosition(interfaceman.getX(),interfaceman.getY());
                                spriteX_befire_belight.paint(g);
                            }
                        }
                        if (interfaceman.get_behitMax() <= 0&&interfaceman.get_behit()==0) {
                            interfaceman.set_behit6789((byte) (6+this.getNumber(4)));

                        }
                        if (interfaceman.get_behit6789()>0){
                            pk.setTransform(manme.getTransform());
                            pk.setFrame(interfaceman.get_behit());
                            pk.setPosition(interfaceman.getX(), interfaceman.getY());
                            pk.paint(g);
                            if (interfaceman.get_behit()>=pk.getSequenceLength()-1)
                                interfaceman.set_behit6789((byte)0);
                        }
                        interfaceman.get_behitMax();
                        interfaceman.get_BMP();
                        if (interfaceman.get_behit() <= pk.getSequenceLength() - 1) {
                            pk.setTransform(manme.getTransform());
                            pk.setFrame(interfaceman.get_behit());
                            pk.setPosition(interfaceman.getX(),interfaceman.getY());
                            pk.paint(g);
                            interfaceman.run_behit();
                            paint_gethp__(g,
                                    interfaceman.getHp__(), interfaceman.getX(), interfaceman.getCollidesY(0)-20,
                                    interfaceman.get_hp_fullDc());
                        } else {
                            interfaceman.set_BMP((byte) 0);
                        }
                    }

                } else if (((Copare) vector_paint.elementAt(i)).getKind() == 5) {
                    InterFaceNpc interfaceman = (InterFaceNpc) vector_npc1.elementAt(((Copare) vector_paint
                            .elementAt(i)).getIndex());
                    interfaceman.paint(g);
                }


            }
        }

        if (int_lianji_time>0)paint_enemy_hp(g);

        if (get_lianji() > 99) {
            this.paint_biao(g, image_hits_number, 131, 86
                    , 10, get_lianji() % 1000 / 100, image_hits_number.getWidth() / 10, image_hits_number.getHeight());
            this.paint_biao(g, image_hits_number, 142, 86,
                    10, get_lianji() % 100 / 10, image_hits_number.getWidth() / 10, image_hits_number.getHeight());
            this.paint_biao(g, image_hits_number, 153, 86,
                    10, get_lianji() % 10, image_hits_number.getWidth() / 10, image_hits_number.getHeight());
        } else if (get_lianji() > 9) {
            switch (int_lianji_time) {
                case 1:
                case 2:
                case 3:
                case 4:
                    spriteX_hits.setPosition(w, 0);
                    spriteX_hits.setAction((byte) (3 + 9));
                    spriteX_hits.setFrame((byte) (4 - int_lianji_time));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(w - 30, 0);
                    spriteX_hits.setAction((byte) ((get_lianji() / 10) + 3 + 10));
                    spriteX_hits.setFrame((byte) (4 - int_lianji_time));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(w, 0);
                    spriteX_hits.setAction((byte) (((get_lianji() % 10) + 3 + 10)));
                    spriteX_hits.setFrame((byte) (4 - int_lianji_time));
                    spriteX_hits.paint(g);

                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    if (boolean_hit_first) {
                        boolean_hit_first = false;
                    }

                    spriteX_hits.setPosition(w, 0);
                    spriteX_hits.setAction((byte) (11));
                    spriteX_hits.setFrame((byte) 2);
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(w - 30, 0);
                    spriteX_hits.setAction((byte) (get_lianji() / 10));
                    spriteX_hits.setFrame((byte) 2);
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(w, 0);
                    spriteX_hits.setAction((byte) (get_lianji() % 10));
                    spriteX_hits.setFrame((byte) 2);
                    spriteX_hits.paint(g);
                    break;
                case 17:
                case 18:
                case 19:
                case 20:
                    spriteX_hits.setPosition(w, 0);
                    spriteX_hits.setAction((byte) (11));
                    // Phase 17–20 plays frames 20 - time - 1, at least 0 (17 gives 2, 19 and 20
                    // give 0), with action 26 drawn over the digits.
                    spriteX_hits.setFrame((byte) Math.max(0, 20 - int_lianji_time - 1));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(w - 30, 0);
                    spriteX_hits.setAction((byte) (get_lianji() / 10));
                    spriteX_hits.setFrame((byte) Math.max(0, 20 - int_lianji_time - 1));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(w, 0);
                    spriteX_hits.setAction((byte) (get_lianji() % 10));
                    spriteX_hits.setFrame((byte) Math.max(0, 20 - int_lianji_time - 1));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(w, 0);
                    spriteX_hits.setAction((byte) 26);
                    spriteX_hits.setFrame((byte) Math.max(0, 20 - int_lianji_time - 1));
                    spriteX_hits.paint(g);

                    break;
                default:
                    break;
            }

        } else if (get_lianji() > 0) {

            switch (int_lianji_time) {
                case 1:
                case 2:
                case 3:
                case 4:
                    spriteX_hits.setPosition(w, 0);
                    spriteX_hits.setAction((byte) (3 + 9));
                    spriteX_hits.setFrame((byte) (4 - int_lianji_time));
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(w, 0);
                    spriteX_hits.setAction((byte) ((get_lianji() ) + 3 + 10));
                    spriteX_hits.setFrame((byte) (4 - int_lianji_time));
                    spriteX_hits.paint(g);

                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    if (boolean_hit_first) {
                        boolean_hit_first = false;
                    }
                    spriteX_hits.setPosition(w, 0);
                    spriteX_hits.setAction((byte) (11));
                    spriteX_hits.setFrame((byte) 2);
                    spriteX_hits.paint(g);
                    spriteX_hits.setPosition(w, 0);
                    spriteX_hits.setAction((byte) get_lianji());
                    spriteX_hits.setFrame((byte) 2);
                    spriteX_hits.paint(g);
                    break;
                case 17:
                case 18:
                case 19:
                case 20:
                    if (boolean_hit_first) {

                        spriteX_hits.setPosition(w, 0);
                        spriteX_hits.setAction((byte) (10));
                        spriteX_hits.setFrame((byte) Math.max(0, 20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);
                        spriteX_hits.setPosition(w, 0);
                        spriteX_hits.setAction((byte) get_lianji());
                        spriteX_hits.setFrame((byte) Math.max(0, 20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);
                        spriteX_hits.setPosition(w, 0);
                        spriteX_hits.setAction((byte) 26);
                        spriteX_hits.setFrame((byte) Math.max(0, 20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);
                    } else {

                        spriteX_hits.setPosition(w, 0);
                        spriteX_hits.setAction((byte) (11));
                        spriteX_hits.setFrame((byte) Math.max(0, 20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);
                        spriteX_hits.setPosition(w, 0);
                        spriteX_hits.setAction((byte) get_lianji());
                        spriteX_hits.setFrame((byte) Math.max(0, 20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);
                        spriteX_hits.setPosition(w, 0);
                        spriteX_hits.setAction((byte) 26);
                        spriteX_hits.setFrame((byte) Math.max(0, 20 - int_lianji_time - 1));
                        spriteX_hits.paint(g);

                    }
                    break;
                default:
                    break;
            }

        }
        if (boolean_eh9) {
            spriteX_eh9.nextFrame();
            spriteX_eh9.paint(g);

            if (spriteX_eh9.getFrame() == spriteX_eh9.getSequenceLength() - 1) {
                boolean_eh9 = false;

            }
        }
        if (boolean_levelup) {
            if (spriteX_levelup.getAction() != 0) {
                spriteX_levelup.setAction((byte) 0);
            } else {
                spriteX_levelup.nextFrame();
                spriteX_levelup.paint(g);
                if (spriteX_levelup.getFrame() == spriteX_levelup
                        .getSequenceLength() - 1) {
                    boolean_levelup = false;
                }
            }
        }

        if (boolean_hit1_3) {
            if (spriteX_hit1_3.getAction() != 0) {
                spriteX_hit1_3.setAction((byte) 0);
            } else {
                spriteX_hit1_3.nextFrame();
                spriteX_hit1_3.paint(g);
                if (spriteX_hit1_3.getFrame() == spriteX_hit1_3.getSequenceLength() - 1) {
                    boolean_hit1_3 = false;
                }

            }
        }
        if (boolean_magic_0 && spriteXManme1.getAction() == 5) {
            spriteXManme1.nextFrame();
            spriteXManme1.paint(g);
            if (spriteXManme1.getFrame() == spriteXManme1.getSequenceLength()
                    - 1) {
                boolean_magic_0 = false;

            }
        }
        if (boolean_magic_1 && spriteX_magic_123.getAction() == 0) {
            spriteX_magic_123.nextFrame();
            if (spriteX_magic_123.getTransform() == 2)
                spriteX_magic_123.move(8, 0);
            else
                spriteX_magic_123.move(-8, 0);
            spriteX_magic_123.paint(g);
            if (spriteX_magic_123.getFrame() == spriteX_magic_123
                    .getSequenceLength() - 1) {
                boolean_magic_1 = false;

            }
        }

        if (boolean_magic_2) {
            if (spriteX_magic_123.getAction() != 2) {
                spriteX_magic_123.setAction((byte) 2);
            } else {
                if (manme.getSpriteX().getTransform() == 2)
                    spriteX_magic_123.move(6, 0);
                else
                    spriteX_magic_123.move(-6, 0);
                spriteX_magic_123.nextFrame();
                spriteX_magic_123.paint(g);
                if (spriteX_magic_123.getFrame() == spriteX_magic_123
                        .getSequenceLength() - 1) {
                    boolean_magic_2 = false;

                }
            }
        }

        if (boolean_magic_3) {
            if (spriteX_magic_123.getAction() != 3) {
                spriteX_magic_123.setAction((byte) 3);
            } else {
                if (manme.getSpriteX().getTransform() == 2)
                    spriteX_magic_123.move(6, 0);
                else
                    spriteX_magic_123.move(-6, 0);
                spriteX_magic_123.nextFrame();
                spriteX_magic_123.paint(g);
                if (spriteX_magic_123.getFrame() == spriteX_magic_123
                        .getSequenceLength() - 1) {
                    boolean_magic_3 = false;

                }
            }
        }
        if (boolean_magic_4) {
            if (spriteX_magic_456.getAction() != 0) {
                spriteX_magic_456.setAction((byte) 0);
            } else {
                spriteX_magic_456.nextFrame();
                spriteX_magic_456.paint(g);
                if (spriteX_magic_456.getFrame() == spriteX_magic_456
                        .getSequenceLength() - 1) {
                    boolean_magic_4 = false;

                }
            }
        }
        if (boolean_magic_5) {
            if (spriteX_magic_456.getAction() != 1) {
                spriteX_magic_456.setAction((byte) 1);
            } else {
                spriteX_magic_456.nextFrame();
                spriteX_magic_456.paint(g);
                if (spriteX_magic_456.getFrame() == spriteX_magic_456
                        .getSequenceLength() - 1) {
                    boolean_magic_5 = false;

                }
            }
        }
        if (boolean_magic_6) {
            if (spriteX_magic_456.getAction() != 2) {
                spriteX_magic_456.setAction((byte) 2);
            } else {
                spriteX_magic_456.nextFrame();
                spriteX_magic_456.paint(g);
                if (spriteX_magic_456.getFrame() == spriteX_magic_456
                        .getSequenceLength() - 1) {
                    boolean_magic_6 = false;

                }
            }
        }
        if (boolean_magic_7) {
            if (spriteX_magic_789.getAction() != 0) {
                spriteX_magic_789.setAction((byte) 0);
            } else {
                spriteX_magic_789.nextFrame();
                spriteX_magic_789.paint(g);
                if (spriteX_magic_789.getFrame() == spriteX_magic_789
                        .getSequenceLength() - 1) {
                    boolean_magic_7 = false;

                }
            }
        }
        if (boolean_magic_8) {
            if (spriteX_magic_789.getAction() != 1) {
                spriteX_magic_789.setAction((byte) 1);
            } else {
                spriteX_magic_789.nextFrame();
                spriteX_magic_789.paint(g);
                if (spriteX_magic_789.getFrame() == spriteX_magic_789
                        .getSequenceLength() - 1) {
                    boolean_magic_8 = false;

                }
            }
        }
        if (boolean_magic_9) {
            if (spriteX_magic_789.getAction() != 2) {
                spriteX_magic_789.setAction((byte) 2);
            } else {
                spriteX_magic_789.nextFrame();
                spriteX_magic_789.paint(g);
                if (spriteX_magic_789.getFrame() == spriteX_magic_789
                        .getSequenceLength() - 1) {
                    boolean_magic_9 = false;

                }
            }
        }
        if (boolean_hit_man13) {
            if (spriteX_magic_man13.getAction() != 2) {
                spriteX_magic_man13.setAction((byte) 2);
            } else {
                spriteX_magic_man13.nextFrame();
                spriteX_magic_man13.paint(g);
                if (spriteX_magic_man13.getFrame() == spriteX_magic_man13
                        .getSequenceLength() - 1) {
                    boolean_hit_man13 = false;

                }
            }
        }
        if (boolean_hit_man14) {
            if (spriteX_magic_man14.getAction() != 3) {
                spriteX_magic_man14.setAction((byte) 3);
            } else {
                if (spriteX_magic_man14.getTransform() == 2)
                    spriteX_magic_man14.move(6, 0);
                else
                    spriteX_magic_man14.move(-6, 0);
                spriteX_magic_man14.nextFrame();
                spriteX_magic_man14.paint(g);
                if (spriteX_magic_man14.getFrame() == spriteX_magic_man14
                        .getSequenceLength() - 1) {
                    boolean_hit_man14 = false;

                }
            }
        }
        if (boolean_baoji) {

            spriteX_hits.setPosition(w, 0);
            spriteX_hits.setAction((byte) 29);
            if (int_baoji <= spriteX_hits.getSequenceLength() - 1) {
                spriteX_hits.setFrame(int_baoji);
                spriteX_hits.paint(g);
            }
            spriteX_hits.setAction((byte) 25);
            spriteX_hits.setFrame(int_baoji);
            spriteX_hits.paint(g);
            if (int_baoji >= spriteX_hits.getSequenceLength() - 1) {
                boolean_baoji = false;
            } else {
                int_baoji++;
            }

        }
        if (boolean_pojia) {

            spriteX_hits.setPosition(0, 0);
            spriteX_hits.setAction((byte) 27);
            if (int_pojia <= spriteX_hits.getSequenceLength() - 1) {
                spriteX_hits.setFrame(int_pojia);
                spriteX_hits.paint(g);
            }
            spriteX_hits.setAction((byte) 23);
            spriteX_hits.setFrame(int_pojia);
            spriteX_hits.paint(g);
            if (int_pojia >= spriteX_hits.getSequenceLength() - 1) {
                boolean_pojia = false;
            } else {
                int_pojia++;
            }

        }
        if (boolean_miaosha) {

            spriteX_hits.setPosition(0, 0);
            spriteX_hits.setAction((byte) 28);
            if (int_miaosha <= spriteX_hits.getSequenceLength() - 1) {
                spriteX_hits.setFrame(int_miaosha);
                spriteX_hits.paint(g);
            }
            spriteX_hits.setAction((byte) 24);
            spriteX_hits.setFrame(int_miaosha);
            spriteX_hits.paint(g);

            if (int_miaosha >= spriteX_hits.getSequenceLength() - 1) {
                boolean_miaosha = false;
            } else {
                int_miaosha++;
            }

        }

        this.paint_me_hp(g);
        if (pkb) {
            if (!pk.visible) {
                pk.setVisible(true);
            } else {
                pk.nextFrame();
            }
            pk.paint(g);
        }
        if (pkb1 < pk1.getSequenceLength()) {

            pk1.setAction((byte) 0);

            pk1.setFrame(pkb1);
            pk1.setPosition(0, 0);
            pk1.paint(g);

            pk1.setAction((byte) 1);

            pk1.setFrame(pkb1);
            pk1.setPosition(w, 0);
            pk1.paint(g);
            pkb1++;
        }


        if (int_mis > 0) {
            for (int i = 0; i < w / image_tell.getWidth() + 1; i++)
                this.paint_Image(g, image_tell, image_tell.getWidth() * i + 0, 39, 0);
        }
        // the banner moves in from the right, stops, then plays its closing action
        if (int_mis == 50) {
            spriteX_mis.setPosition(573, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 49) {
            spriteX_mis.setPosition(573 - 26, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 48) {
            spriteX_mis.setPosition(573 - 26, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 47) {
            spriteX_mis.setPosition(573 - 52, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 46) {
            spriteX_mis.setPosition(573 - 78, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 45) {
            spriteX_mis.setPosition(573 - 78 - 26, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 44) {
            spriteX_mis.setPosition(573 - 78 - 52, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 43) {
            spriteX_mis.setPosition(573 - 78 - 78, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 42) {
            spriteX_mis.setPosition(391, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 41) {
            spriteX_mis.setPosition(365, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 40) {
            spriteX_mis.setPosition(339, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 39) {
            spriteX_mis.setPosition(266, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis >= 21) {
            spriteX_mis.setPosition(266, 50);
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 20) {
            spriteX_mis.setPosition(266, 50);
            spriteX_mis.setAction((byte) (spriteX_mis.getAction() + 1));
            spriteX_mis.paint(g);
            int_mis--;
        } else if (int_mis == 19) {
            spriteX_mis.setPosition(266, 50);
            spriteX_mis.nextFrame();
            spriteX_mis.paint(g);
            if (spriteX_mis.getFrame() == spriteX_mis.getSequenceLength() - 1) {
                int_mis = 3;
            }
        } else if (int_mis > 0) {
            int_mis--;
        }
        switch (this.int_sky) {
            case 1:

                spriteX_sky_1.paint(g);
                spriteX_sky_1.nextFrame();
                if (spriteX_sky_1.getFrame() % 2 == 0) {
                    this.setShake(11);
                }
                break;
            default:
                break;

        }
        if (manme.get_behit() <= pk.getSequenceLength() - 1) {
            switch (manme.get_behit()) {
                case 0:
                    g.setColor(0xef0000);
                    for (int j = 0; j < 5; j++) {
                        g.drawRect(0 + j, 0 + j, w - j * 2
                                -1, h - j * 2-1);

                    }
                    break;
                case 1:
                    g.setColor(0xcc0000);
                    for (int j = 0; j < 4; j++) {
                        g.drawRect(0 + j, 0 + j, w - j * 2
                                -1, h - j * 2-1);

                    }
                    break;
                case 2:
                    g.setColor(0x990000);
                    for (int j = 0; j < 2; j++) {
                        g.drawRect(0 + j, 0 + j, w - j * 2
                                -1, h - j * 2-1);
                    }
                    break;
                default:
                    break;

            }

            manme.run_behit();


        }
    }





















	public void paint_tell(Graphics g) {
		g.setClip(0, 0, w, h);
		if (int_tishi > 0) {
			for (int i = 0; i < w / this.image_tell.getWidth() + 1; i++) {
				paint_Image(g, this.image_tell, this.image_tell.getWidth() * i
						+ 0, 67, 0);
			}
			int textWidth = string_tishii.length() * 12;
			gameManager.helloWord.paint_word(g, string_tishii, 266 - (textWidth >> 1),
					72, 0, 7649279);
		}
	}

	private void paint_gethp__(Graphics g, int int_gethp, int int_xx, int int_y,
			boolean blue) {// 打印获得的血
		if (blue) {
			paint_number(g, image_hits_number_b, int_xx, int_y, 10,
					int_gethp, 1);
		} else {
			paint_number(g, image_hits_number, int_xx, int_y, 10,
					int_gethp, 1);
		}
	}

	public void set_key(int keyCode) {
		switch (keyCode) {
		case 0:
			key_light = 0;
			break;
		case 1:
			key_light = ge_NUM1;
			break;
		case 3:
			key_light = ge_NUM3;
			break;
		case 7:
			key_light = ge_NUM7;
			break;
		case 9:
			key_light = ge_NUM9;
			break;
		default:
			break;
		}
	}

	private void run_key() {
		if (key_light != 0) {
			if (key_number > 0) {
				key_number--;
			} else {
				key_number = 10;
			}
		}
	}

	private void paint_me_hp(Graphics g) {
		if (spriteX_ui_face == null) {
			g.setClip(0, 0, w, h);
			return;
		}
		int i_collidesXX = spriteX_ui_face.getCollidesX(1);
		int i_collidesYY = spriteX_ui_face.getCollidesY(1);
		int int_collidesW = spriteX_ui_face.getCollidesWidth(1);
		int int_collidesH = spriteX_ui_face.getCollidesHeight(1);
		int t = lifeNum(manme.getHp(), manme.getHpMax(), int_collidesW);
		g.setColor(4934475);
		g.fillRect(i_collidesXX, i_collidesYY, int_collidesW,
				int_collidesH);
		g.setColor(11862273);
		g.drawLine(i_collidesXX, i_collidesYY + 0, i_collidesXX + t, i_collidesYY
				+ 0);
		g.setColor(14770702);
		g.drawLine(i_collidesXX, i_collidesYY + 1, i_collidesXX + t, i_collidesYY
				+ 1);
		g.setColor(11862273);
		g.drawLine(i_collidesXX, i_collidesYY + 2, i_collidesXX + t, i_collidesYY
				+ 2);
		g.setColor(11862273);
		g.drawLine(i_collidesXX, i_collidesYY + 3, i_collidesXX + t, i_collidesYY
				+ 3);
		g.setColor(7405860);
		g.drawLine(i_collidesXX, i_collidesYY + 4, i_collidesXX + t, i_collidesYY
				+ 4);
		g.setColor(7405860);
		g.drawLine(i_collidesXX, i_collidesYY + 5, i_collidesXX + t, i_collidesYY
				+ 5);

		i_collidesXX = spriteX_ui_face.getCollidesX(2);
		i_collidesYY = spriteX_ui_face.getCollidesY(2);
		int_collidesW = spriteX_ui_face.getCollidesWidth(2);
		int_collidesH = spriteX_ui_face.getCollidesHeight(2);
		t = lifeNum(manme.getMp(), manme.getMpMax(), int_collidesW);

		g.setColor(4934475);
		g.fillRect(i_collidesXX, i_collidesYY, int_collidesW,
				int_collidesH);
		g.setColor(745155);
		g.drawLine(i_collidesXX, i_collidesYY + 0, i_collidesXX + t, i_collidesYY
				+ 0);
		g.setColor(2069477);
		g.drawLine(i_collidesXX, i_collidesYY + 1, i_collidesXX + t, i_collidesYY
				+ 1);
		g.setColor(745155);
		g.drawLine(i_collidesXX, i_collidesYY + 2, i_collidesXX + t, i_collidesYY
				+ 2);
		g.setColor(2047640);
		g.drawLine(i_collidesXX, i_collidesYY + 3, i_collidesXX + t, i_collidesYY
				+ 3);

		i_collidesXX = spriteX_ui_face.getCollidesX(3);
		i_collidesYY = spriteX_ui_face.getCollidesY(3);
		int_collidesW = spriteX_ui_face.getCollidesWidth(3);
		int_collidesH = spriteX_ui_face.getCollidesHeight(3);
		t = lifeNum(manme.getExp(), manme.getExpMax(), int_collidesW);

		g.setColor(4934475);
		g.fillRect(i_collidesXX, i_collidesYY, int_collidesW,
				int_collidesH);
		g.setClip(0, 0, w, h);
		g.setColor(2476642);
		g.drawLine(i_collidesXX, i_collidesYY + 0, i_collidesXX + t, i_collidesYY
				+ 0);
		g.setColor(35935);
		g.drawLine(i_collidesXX, i_collidesYY + 1, i_collidesXX + t, i_collidesYY
				+ 1);
		g.drawLine(i_collidesXX, i_collidesYY + 2, i_collidesXX + t, i_collidesYY
				+ 2);
		g.setColor(35935);
		g.drawLine(i_collidesXX, i_collidesYY + 3, i_collidesXX + t, i_collidesYY
				+ 3);
		spriteX_ui_face.paint(g);
		if (manme.getLevel() >= 10) {
			paint_biao(g, image_ui_123,
					spriteX_ui_face.getCollidesX(0),
					spriteX_ui_face.getCollidesY(0),
					12,
					manme.getLevel() / 10,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());

			paint_biao(g, image_ui_123, spriteX_ui_face.getCollidesX(0)
					+ image_ui_123.getWidth() / 12,
					spriteX_ui_face.getCollidesY(0),
					10,
					manme.getLevel() % 10,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());
		} else {
			paint_biao(g, image_ui_123,
					spriteX_ui_face.getCollidesX(0),
					spriteX_ui_face.getCollidesY(0),
					12,
					manme.getLevel() % 10,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());
		}

		g.setClip(0, 0, w, h);
	}

	public void paint_rect(Graphics g, int int_x, int int_y, int int_w,
			int int_h) {
		g.setColor(4078156);
		g.fillRect(int_x + 3, int_y + 3, int_w - 6, int_h - 6);

		for (int i = 0; i < int_w / menu_start_back1.getWidth(); i++) {
			paint_Image(g, menu_start_back1, menu_start_back0.getWidth()
					+ int_x + menu_start_back1.getWidth() * i, int_y, 0, 2);
			paint_Image(g, menu_start_back1, menu_start_back0.getWidth()
					+ int_x + menu_start_back1.getWidth() * i, int_y + int_h
					- menu_start_back1.getHeight(), 0, 0);
		}
		for (int i = 0; i < int_h / menu_start_back2.getHeight(); i++) {
			paint_Image(g, menu_start_back2, int_x, int_y
					+ menu_start_back2.getHeight() * i, 0);
			paint_Image(g, menu_start_back2, int_x + int_w
					- menu_start_back2.getWidth(), int_y
					+ menu_start_back2.getHeight() * i, 0, 1);
		}

		paint_Image(g, menu_start_back0, int_x, int_y, 0, 2);
		paint_Image(g, menu_start_back0, int_x + int_w
				- menu_start_back0.getWidth(), int_y, 0, 3);
		paint_Image(g, menu_start_back0, int_x, int_y + int_h
				- menu_start_back0.getHeight(), 0);
		paint_Image(g, menu_start_back0, int_x + int_w
				- menu_start_back0.getWidth(), int_y + int_h
				- menu_start_back0.getHeight(), 0, 1);
	}

	/**
	 * Passes drawZeroAndOne = false, so 0 and 1 draw nothing through this overload.
	 */
	public void paint_number(Graphics graphics, Image image, int int_x,
			int int_y, int int_biao, int int_n, int maodian) {
		paint_number(graphics, image, int_x, int_y, int_biao, int_n, maodian,
				false);
	}

	public void paint_number(Graphics g, Image image, int int_x1, int int_y,
			int int_biao, int int_n, int maodian, boolean drawZeroAndOne) {
		int alignX = 0;
		int alignY = 0;

		int number_xx = 0;
		int number_xy = 0;
		int number_w = image.getWidth() / int_biao;// 单个数字的宽度
		int number_h = image.getHeight();

		// anchor offsets, in half digit-row widths and half heights
		switch (maodian) {
		case 0:
			alignX = 0;
			alignY = 0;
			break;
		case 1:
			alignX = -1;
			alignY = 0;
			break;
		case 2:
			alignX = -2;
			alignY = 0;
			break;
		case 3:
			alignX = 0;
			alignY = -1;
			break;
		case 4:
			alignX = -1;
			alignY = -1;
			break;
		case 5:
			alignX = -2;
			alignY = -1;
			break;
		// Unknown codes keep 0, 0, which is the same as anchor 0.
		case 6:
			alignX = 0;
			alignY = -2;
			break;
		case 7:
			alignX = -1;
			alignY = -2;
			break;
		case 8:
			alignX = -2;
			alignY = -2;
			break;
		default:
			break;
		}

		if (int_n > 9999) {
			number_xx = alignX * (number_w * 5 / 2);
			number_xy = alignY * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 10000 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 1000 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 100 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 10 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		} else if (int_n > 999) {
			number_xx = alignX * (number_w * 4 / 2);
			number_xy = alignY * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 1000 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 100 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 10 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		} else if (int_n > 99) {
			number_xx = alignX * (number_w * 3 / 2);
			number_xy = alignY * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 100 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 10 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		} else if (int_n > 9) {
			number_xx = alignX * (number_w * 2 / 2);
			number_xy = alignY * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n / 10 % 10, image.getWidth() / int_biao,
					image.getHeight());
			number_xx += number_w;
			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		} else if (int_n > 1) {
			number_xx = alignX * (number_w * 1 / 2);
			number_xy = alignY * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		} else if (int_n >= 0 && drawZeroAndOne) {

			number_xx = alignX * (number_w * 1 / 2);
			number_xy = alignY * (number_h / 2);

			paint_biao(g, image, number_xx + int_x1, number_xy + int_y, 10,
					int_n % 10, image.getWidth() / int_biao, image.getHeight());
		}
	}

	public int get_me_hp(int n, int n_max, int w) {
		return lifeNum(n, n_max, w);
	}

	public int get_long(int n, int n_max, int w) {
		return lifeNum(n, n_max, w);
	}

	private int get_me_hp(int n) {
		return lifeNum(n, manme.getHpMax(), 94);
	}

	private int get_me_mp(int n) {
		return lifeNum(n, manme.getMpMax(), 74);
	}

	private int get_me_sp(int n) {
		return 20;
	}

	private int get_me_exp(int n) {
		return lifeNum(n, manme.getExpMax(), 162);

	}

	private int get_enemy_hp(int n) {
		return lifeNum(n, getEnemyHpmax(), 40);

	}

	// scales n / n_max to a bar of length w, using 4 extra bits of precision
	public static int lifeNum(int n, int n_max, int w) {
		return ((n << 4) * w / n_max) >> 4;
	}

	private void paint_enemy_hp(Graphics g) {
		if (getEnemyHp() <= 1) {
			g.setClip(0, 0, w, h);
			return;
		}
		if (spriteX_enemy_head.getCollidesCount() > 1) {
			spriteX_enemy_head.paint(g);
		} else {
			g.setClip(0, 0, w, h);
			return;
		}

		int i_collidesXX = spriteX_enemy_head.getCollidesX(1);
		int i_collidesYY = spriteX_enemy_head.getCollidesY(1);
		int int_collidesW = spriteX_enemy_head.getCollidesWidth(1);
		int int_collidesH = spriteX_enemy_head.getCollidesHeight(1);
		int t = lifeNum(getEnemyHp(), getEnemyHpmax(), int_collidesW);

		g.setColor(2819840);
		g.drawRect(i_collidesXX - 1, i_collidesYY, int_collidesW + 2,
				int_collidesH - 1);

		g.setColor(15354681);
		g.drawLine(i_collidesXX, i_collidesYY + 0, i_collidesXX + t,
				i_collidesYY + 0);
		g.drawLine(i_collidesXX, i_collidesYY + 1, i_collidesXX + t,
				i_collidesYY + 1);

		g.setColor(13383465);
		g.drawLine(i_collidesXX, i_collidesYY + 2, i_collidesXX + t,
				i_collidesYY + 2);
		g.drawLine(i_collidesXX, i_collidesYY + 3, i_collidesXX + t,
				i_collidesYY + 3);
		g.setColor(11345949);
		g.drawLine(i_collidesXX, i_collidesYY + 4, i_collidesXX + t,
				i_collidesYY + 4);

		if (getEnemyLevel() >= 10) {
			paint_biao(g, image_ui_123,
					spriteX_enemy_head.getCollidesX(0),
					spriteX_enemy_head.getCollidesY(0),
					12,
					getEnemyLevel() / 10,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());

			paint_biao(g, image_ui_123, spriteX_enemy_head.getCollidesX(0)
					+ image_ui_123.getWidth() / 12,
					spriteX_enemy_head.getCollidesY(0),
					12,
					getEnemyLevel() % 10,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());
		} else {
			paint_biao(g, image_ui_123,
					spriteX_enemy_head.getCollidesX(0),
					spriteX_enemy_head.getCollidesY(0),
					12,
					getEnemyLevel() % 12,
					image_ui_123.getWidth() / 12,
					image_ui_123.getHeight());
		}

		g.setClip(0, 0, w, h);
	}

	public void setFight(boolean fight) {
		if (fight) {
			System.gc();
			this.fight = fight;
		} else if (this.fight) {
			this.fight = fight;
		}
	}

	public void setFight1() {
		fight1 = 2;
	}

	public void set_man2_stop(boolean stop) {
		if (stop) {
			this.stop = stop;
		} else if (this.stop) {
			this.stop = stop;
		}
	}

	public void set_man2_stop1(boolean stop) {
		if (stop) {
			this.stop1 = stop;
		} else if (this.stop1) {
			this.stop1 = stop;
		}
	}

	private void paint_map(Graphics g) {
		switch (GameManager.save[4]) {
		case 0:
		case 3:
			paint_map0_1(g);
			break;
		case 1:
		case 4:
			paint_map0_1(g);
			break;
		case 2:
		case 5:
			paint_map0_1(g);
			break;
		case 6:
			paint_map_4_5_6_10(g);
			break;
		case 7:
		case 8:
		case 9:
		case 11:
			paint_map_7_8_9_11(g);
			break;
		case 10:
			paint_map_4_5_6_10(g);
			break;
		case 12:
		case 13:
		case 14:
			paint_map_12_13_14(g);
			break;
		case 15:
			paint_map_15(g);
			break;
		default:
			break;
		}
	}

	private void paint_map0_1(Graphics g) {
		if (image_map_0_0 != null && image_map_0_0[0] != null)
			paint_map00(g, image_map_0_0[0], 0, 0, Graphics.TOP | Graphics.LEFT, 2);
		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, h, Graphics.BOTTOM | Graphics.LEFT, 1);
	}

	private void paint_map100(Graphics g) {

		if (image_map_0_0 != null) {
			if (image_map_0_0[0] != null)
				paint_map00(g, image_map_0_0[0], 0, h
						- image_map_1.getHeight(), Graphics.BOTTOM | Graphics.LEFT, 0);
			if (image_map_0_0[1] != null)
				paint_Image(g, image_map_0_0[1], int_shake_x + 60, h
						- image_map_1.getHeight() - image_map_0_0[0].getHeight()
						+ int_shake_y, Graphics.TOP | Graphics.LEFT, 0);

		}

		if (image_map_0_1 != null)
			paint_map01(g, image_map_0_1, 0, 32, 0, 2, w1 << 1,
					map0[0]);

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, h, Graphics.BOTTOM | Graphics.LEFT, 1);
		if (image_map_2 != null) {
			if (image_map_2[0] != null)
				paint_map00(g, image_map_2[0], 0, -16, 0, 1);
			if (image_map_2[1] != null)
				paint_map02(g, image_map_2[1], 0, -16,
						0, 1, 400);
			if (image_map_2[2] != null)
				paint_map02(g, image_map_2[2], -16, 32, 0, 1,
						80);
			if (image_map_2[3] != null)
				paint_map02(g, image_map_2[3], 0, 48, 0, 1, 80);
			if (image_map_2[4] != null)
				paint_map02(g, image_map_2[4], -32, 160, 0, 1,
						80);
		}
	}

	private void paint_map2(Graphics g) {

		if (image_map_0_0 != null && image_map_0_0[0] != null)
			paint_map00(g, image_map_0_0[0], 0, h
					- image_map_1.getHeight(), Graphics.BOTTOM | Graphics.LEFT, 1);

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, h, Graphics.BOTTOM | Graphics.LEFT, 1);
		if (image_xin != null) {
			if (gameManager.get_mission(0) == 1) {
				if (prop != null) {
					prop.setPosition(w_
							- (camero[0] * w1 >> camero_partX)
							+ (w1 * x_xin >> camero_partX)
							+ int_shake_x, h_
							- (camero[1] * h1 >> camero_partY)
							+ (h1 * y_xin >> camero_partY) + 4
							+ int_shake_y);
					prop.paint(g);
					prop.nextFrame();
					paint_Image(g, image_xin, w_ - 5
							- (camero[0] * w1 >> camero_partX)
							+ (w1 * x_xin >> camero_partX)
							+ int_shake_x, h_
							- (camero[1] * h1 >> camero_partY)
							+ (h1 * y_xin >> camero_partY) + 4
							+ int_shake_y, Graphics.BOTTOM | Graphics.HCENTER);
				}
			}
		}

	}

	private void paint_map3(Graphics g) {
		if (image_map_0_0 != null) {
			if (image_map_0_0[0] != null)
				paint_map00(g, image_map_0_0[0], 0, h
						- image_map_1.getHeight(), Graphics.BOTTOM | Graphics.LEFT, 0);
			if (image_map_0_0[1] != null)
				paint_Image(g, image_map_0_0[1], int_shake_x + 60, h
						- image_map_1.getHeight() - image_map_0_0[0].getHeight()
						+ int_shake_y, Graphics.TOP | Graphics.LEFT, 0);
		}

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, h, Graphics.BOTTOM | Graphics.LEFT, 1);
		if (image_map_2 != null) {
			if (image_map_2[0] != null)
				paint_map00(g, image_map_2[0], 0, -16, 0, 1);
			if (image_map_2[1] != null)
				paint_map02(g, image_map_2[1], 0, -16, 0, 1, 400);
			if (image_map_2[2] != null)
				paint_map02(g, image_map_2[2], -16, 32, 0, 1,
						80);
			if (image_map_2[3] != null)
				paint_map02(g, image_map_2[3], 0, 48, 0, 1,
						80);
			if (image_map_2[4] != null)
				paint_map02(g, image_map_2[4], -32, 160, 0, 1, 80);
		}
	}

	private void paint_map_4_5_6_10(Graphics g) {
		if (image_map_0_0 != null) {
			if (image_map_0_0[0] != null)
				paint_map00(g, image_map_0_0[0], 0, h
						- image_map_1.getHeight(), Graphics.BOTTOM | Graphics.LEFT, 0);
			if (image_map_0_0[1] != null)
				paint_Image(g, image_map_0_0[1], 60, h
						- image_map_1.getHeight() - image_map_0_0[0].getHeight(),
						Graphics.TOP | Graphics.LEFT, 0);
		}

		if (image_map_0_1 != null)
			paint_map01(g, image_map_0_1, 0, 32, 0, 2, w1 << 1,
					map0[0]);

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, h, Graphics.BOTTOM | Graphics.LEFT, 1);
		if (image_map_2 != null) {
			if (image_map_2[0] != null)
				paint_map00(g, image_map_2[0], 0, -16, 0, 1);
			if (image_map_2[1] != null)
				paint_map02(g, image_map_2[1], 0, -16, 0, 1, 400);
			if (image_map_2[2] != null)
				paint_map02(g, image_map_2[2], -16, 32, 0, 1,
						80);
			if (image_map_2[3] != null)
				paint_map02(g, image_map_2[3], 0, 48, 0, 1,
						80);
			if (image_map_2[4] != null)
				paint_map02(g, image_map_2[4], -32, 160, 0, 1, 80);
		}
	}

	private void paint_map_7_8_9_11(Graphics g) {
		if (image_map_0_0 != null && image_map_0_0[0] != null)
			paint_map00(g, image_map_0_0[0], 0, h
					- image_map_1.getHeight() + 16, Graphics.BOTTOM | Graphics.LEFT, 0);

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, h + 16, Graphics.BOTTOM | Graphics.LEFT, 1);

		if (image_map_2 != null)
			paint_map01(g, image_map_2, -32, 0, 0, 1, w1, map2[0]);

	}

	private void paint_map_12_13_14(Graphics g) {
		if (image_map_0_1 != null && image_map_0_1[0] != null)
			paint_map00(g, image_map_0_1[0], 0, h - image_map_1.getHeight()
					+ 16, Graphics.BOTTOM | Graphics.LEFT, 2);

		if (spriteX_huo != null) {

			spriteX_huo.paint(g);
			spriteX_huo.nextFrame();
		}

		if (image_map_1 != null)
			paint_map00(g, image_map_1, 0, h, Graphics.BOTTOM | Graphics.LEFT, 1);

		if (image_map_2 != null)
			paint_map01(g, image_map_2, -32, -16, 0, 1, w1,
					map2[0]);
		if (image_map_0_0 != null) {
			paint_map01(g, image_map_0_0, -48, 220, 0, 1,
					w1, map0[0]);
			paint_map01(g, image_map_0_0, -48, 236, 0, 1,
					w1, map0[1]);

		}

	}









	private void paint_map_15(Graphics g) {
		if (image_map_0_1 != null && image_map_0_1[0] != null) {
			paint_map00(g, image_map_0_1[0], 0, h - image_map_1.getHeight() + 16, Graphics.BOTTOM | Graphics.LEFT, 2);
		}

		if (spriteX_huo != null) {
			spriteX_huo.paint(g);
			spriteX_huo.nextFrame();
		}

		if (image_map_1 != null) {
			paint_map00(g, image_map_1, 0, 336, Graphics.BOTTOM | Graphics.LEFT, 1);
		}
		if (image_map_2 != null && image_map_2[0] != null) {
			paint_map00(g, image_map_2[0], 0, h - image_map_1.getHeight() + 48, Graphics.BOTTOM | Graphics.LEFT, 1);
		}

	}

	private void paint_map00(Graphics o_graphics, Image image, int int_x, int int_y, int int_anchor, int int_style) {
		int n = w / image.getWidth() + 2;
		switch (int_style) {
		case 0:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + image.getWidth() * i + int_shake_x, int_y
						+ int_shake_y, int_anchor);
			}
			break;
		case 1:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + image.getWidth() * i
						- (camero[0] * w1 >> camero_partX) % image.getWidth() + int_shake_x, int_y + int_shake_y,
						int_anchor);
			}
			break;
		case 2:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + image.getWidth() * i
						- (camero[0] * w1 >> camero_partX + 1) % image.getWidth() + int_shake_x, int_y + int_shake_y,
						int_anchor);
			}
			break;

		}

	}

	private void paint_map00(Graphics o_graphics, Image image, int int_x, int int_y, int int_anchor, int int_style,
			int int_w) {
		int n = w / image.getWidth() + 2;
		switch (int_style) {
		case 0:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + i * int_w, int_y, int_anchor);
			}
			break;
		case 1:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + i * int_w
						- (camero[0] * w1 >> camero_partX) % image.getWidth(), int_y, int_anchor);
			}
			break;
		case 2:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - image.getWidth() + i * int_w
						- (camero[0] * w1 >> camero_partX + 1) % image.getWidth(), int_y, int_anchor);
			}
			break;
		}

	}

	private void paint_map01(Graphics o_graphics, Image[] image, int int_x, int int_y, int int_anchor, int int_style,
			int int_w, int[] tiles0) {
		int n;
		switch (int_style) {
		case 0:
			n = (w / int_w + 2 >> 1) + 1;

			for (int i = (camero[0] >> camero_partX + (int_w >> 5)) - n; i <= (camero[0] >> camero_partX + (int_w >> 5))
					+ n; i++) {
				if (i > 0 && tiles0[i] >= 0) {
					paint_Image(o_graphics, image[tiles0[i]], i * int_w + int_x + int_shake_x, int_y + int_shake_y,
							int_anchor);

				}
			}
			break;
		case 1:
			n = (w / int_w + 2 >> 1) + 1;
			int xx = int_x
					+ w_;
			for (int i = (camero[0] >> camero_partX) - n; i <= (camero[0] >> camero_partX) + n; i++) {
				if (i > 0 && tiles0[i] >= 0) {
					paint_Image(o_graphics, image[tiles0[i]], xx + int_w + i * int_w - (camero[0] * w1 >> camero_partX)
							+ int_shake_x, int_y + int_shake_y, int_anchor);
				}
			}
			break;
		case 2:
			for (int i = (camero[0] >> camero_partX + 2) + 1; i < (camero[0] >> camero_partX + 2) + 20; i++) {
				if (i > 0 && i < tiles0.length && tiles0[i] >= 0) {
					paint_Image(o_graphics, image[tiles0[i]], int_x - int_w - (camero[0] * w1 >> camero_partX + 1) + i
							* int_w + int_shake_x, int_y + int_shake_y, int_anchor);
				}
			}
			break;
		}

	}

	private void paint_map01_map0(Graphics o_graphics, Image[] image, int int_x, int int_y, int int_anchor,
			int int_style, int int_w, int[] tiles0) {
		int n;
		switch (int_style) {
		case 0:
			n = (w / int_w + 2 >> 1) + 1;
			for (int i = (camero[0] >> camero_partX + (int_w >> 5)) - n; i <= (camero[0] >> camero_partX + (int_w >> 5))
					+ n; i++) {

				if (i > 0) {
					switch (tiles0[i]) {
					case 1:
						paint_Image(o_graphics, image[0], i * int_w + int_x + int_shake_x, int_y
								- image[0].getHeight() + int_shake_y, int_anchor);
						paint_Image(o_graphics, image[4], i * int_w + int_x + 16 + int_shake_x, int_y
								- image[0].getHeight() - image[4].getHeight() + int_shake_y,
								int_anchor);
						paint_Image(o_graphics, image[5], i * int_w + int_x - 47 + int_shake_x, int_y
								- image[0].getHeight() - image[4].getHeight() - image[5].getHeight() + int_shake_y,
								int_anchor);

						break;
					case 2:
						paint_Image(o_graphics, image[1], i * int_w + int_x + int_shake_x, int_y
								- image[1].getHeight() + int_shake_y, int_anchor);
						break;
					case 3:
						paint_Image(o_graphics, image[2], i * int_w + int_x + int_shake_x, int_y
								- image[2].getHeight() + int_shake_y, int_anchor);
						break;
					case 4:
						paint_Image(o_graphics, image[3], i * int_w + int_x + int_shake_x, int_y
								- image[3].getHeight() + int_shake_y, int_anchor);
						break;

					}
				}
			}
			break;
		case 1:
			n = (w / int_w + 2 >> 1) + 1;

			int xx = int_x
					+ w_;
			for (int i = (camero[0] >> camero_partX) - n; i <= (camero[0] >> camero_partX) + n; i++) {
				if (i > 0) {
					switch (tiles0[i]) {
					case 1:
						paint_Image(o_graphics, image[0], xx + int_w + i * int_w - (camero[0] * w1 >> camero_partX)
								+ int_shake_x, int_y - image[0].getHeight() + int_shake_y, int_anchor);
						paint_Image(o_graphics, image[4], xx + 16 + int_w + i * int_w
								- (camero[0] * w1 >> camero_partX) + int_shake_x, int_y - image[0].getHeight()
								- image[4].getHeight() + int_shake_y, int_anchor);
						paint_Image(o_graphics, image[5], xx - 47 + int_w + i * int_w
								- (camero[0] * w1 >> camero_partX) + int_shake_x, int_y - image[0].getHeight()
								- image[4].getHeight() - image[5].getHeight() + int_shake_y, int_anchor);
						break;
					case 2:
						paint_Image(o_graphics, image[1], xx + int_w + i * int_w - (camero[0] * w1 >> camero_partX)
								+ int_shake_x, int_y - image[1].getHeight() + int_shake_y, int_anchor);
						break;
					case 3:
						paint_Image(o_graphics, image[2], xx + int_w + i * int_w - (camero[0] * w1 >> camero_partX)
								+ int_shake_x, int_y - image[2].getHeight() + int_shake_y, int_anchor);
						break;
					case 4:
						paint_Image(o_graphics, image[3], xx + int_w + i * int_w - (camero[0] * w1 >> camero_partX)
								+ int_shake_x, int_y - image[3].getHeight() + int_shake_y, int_anchor);
						break;

					}
				}
			}
			break;
		case 2:
			for (int i = (camero[0] >> camero_partX + 2) + 1; i < (camero[0] >> camero_partX + 2) + 10; i++) {
				if (i > 0) {
					switch (tiles0[i]) {
					case 1:
						paint_Image(o_graphics, image[0], int_x - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[0].getHeight() + int_shake_y, int_anchor);
						paint_Image(o_graphics, image[4], int_x + 16 - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[0].getHeight() - image[4].getHeight() + int_shake_y,
								int_anchor);
						paint_Image(o_graphics, image[5], int_x - 46 - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[0].getHeight() - image[4].getHeight()
								- image[5].getHeight() + int_shake_y, int_anchor);
						break;
					case 2:
						paint_Image(o_graphics, image[1], int_x - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[1].getHeight() + int_shake_y, int_anchor);
						break;
					case 3:
						paint_Image(o_graphics, image[2], int_x - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[2].getHeight() + int_shake_y, int_anchor);
						break;
					case 4:
						paint_Image(o_graphics, image[3], int_x - int_w - (camero[0] * w1 >> camero_partX + 1) + i
								* int_w + int_shake_x, int_y - image[3].getHeight() + int_shake_y, int_anchor);
						break;

					}
				}
			}
			break;
		}

	}

	private void paint_map02(Graphics o_graphics, Image image, int int_x, int int_y, int int_anchor, int int_style,
			int int_w) {
		int n = w / int_w + 2;
		switch (int_style) {
		case 0:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - int_w + i * int_w + int_shake_x, int_y + int_shake_y,
						int_anchor);
			}
			break;
		case 1:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - int_w + i * int_w - (camero[0] * w1 >> camero_partX) % int_w
						+ int_shake_x, int_y + int_shake_y, int_anchor);
			}
			break;
		case 2:
			for (int i = 0; i <= n; i++) {
				paint_Image(o_graphics, image, int_x - int_w + i * int_w - (camero[0] * w1 >> camero_partX + 1)
						% int_w + int_shake_x, int_y + int_shake_y, int_anchor);
			}
			break;
		}

	}

	private void set_x11(int int_x) {
		x11 = int_x;
	}

	/**
	 * 移动摄像机
	 */
	public void camero_moveX(int int_value) {
		camero[0] = camero[0] + int_value;
	}

	public void move_mapcX(int int_valuec) {
		int delta = (int_valuec < 0) ? -Math.abs(int_valuec) : Math.abs(int_valuec);
		if (int_valuec < 0) {
			if ((camero[0] >> camero_partX) > n_tileWidth + 2) {
				camero_moveX(delta);
			}

		} else if (int_valuec > 0) {
			if ((camero[0] >> camero_partX) < map.data[0].length - n_tileWidth - 3) {
				camero_moveX(delta);
			}
		}
	}

	/**
	 * 移动地图 移动地图坐标
	 */
	public void move_map_up(int int_valuec) {
		if ((camero[0] >> camero_partX) < ((camero2[0] >> camero_partX) - int_valuec)) {
			move_mapcX(int_valuec);
		} else if ((camero[0] >> camero_partX) > ((camero2[0] >> camero_partX) + int_valuec)) {
			move_mapcX(-int_valuec);
		} else {
			camero[0] = camero2[0];
			camero3[0] = 0;
			boolean_camero = true;
		}
	}

	public void move_map_back() {
		move_map_start();
		// Copies the saved start as the target; camero1 stays its own array for move_map_end.
		camero2[0] = camero1[0];
	}

	public void move_map_to(int int_n) {
		move_map_start();
		camero2[0] = int_n;
	}

	public void move_map_add(int int_n) {
		move_map_start();
		camero2[0] = camero[0] + int_n;
	}

	public void move_map_to_fast(int int_n) {
		move_map_start();
		camero[0] = int_n;
		camero2[0] = int_n;
		init_map0();
	}

	public void move_map_start() {
		if (boolean_camero) {
			boolean_camero = false;
			if (boolean_camero1) {
				camero1[0] = camero[0];
				boolean_camero1 = false;

			}
		}
	}

	public void move_map_end() {
		camero[0] = camero1[0];
		camero2[0] = camero1[0];
		init_map0();
		boolean_camero1 = true;
	}

	// 处理x轴方向移动
	/**
	 * 
	 * @param int_speedX
	 *            　　　　速度
	 */
	public void move_mapX(int int_speedX) {
		if (int_speedX < 0) {
			for (int i = 0; i <= -int_speedX; i++) {
				move_mapX1(-1);

			}
		} else if (int_speedX > 0) {
			for (int i = 0; i <= int_speedX; i++) {
				move_mapX1(1);

			}

		}
	}

	/**
	 * 处理以1为单位的移动
	 * 
	 * @param int_speedX
	 *            速度
	 */
	public void move_mapX1(int int_speedX) {

		if (camero_lockX) {// 鎖定攝影機
			if (int_speedX < 0) {// 向左移動
				if ((camero[0] + 0 >> camero_partX) <= (int_camero_lockn >> camero_partX) - int_camero_lock) {
					if ((manme.getMapX() >> camero_partX) > 2) {
						if (do_moveX_(-int_speedX)) {
							manme.moveX(int_speedX);
						}
					}
				} else if ((camero[0] + 0 >> camero_partX) <= n_tileWidth + 2) {
					if ((manme.getMapX() >> camero_partX) > 2) {
						if (do_moveX_(-int_speedX)) {
							manme.moveX(int_speedX);
						}
					}
				} else {
					if (do_moveX_(-int_speedX)) {
						if (manme.getMapX() > camero[0] + 0) {
							manme.moveX(int_speedX);
						} else if (manme.getMapX() < camero[0] + 0) {
							camero_moveX(-Math.abs(int_speedX));
						} else {
							camero_moveX(-Math.abs(int_speedX));
							manme.setMapX(camero[0] + 0);
						}

					}
				}
			} else if (int_speedX > 0) {// 向右移動
				if ((camero[0] + 0 >> camero_partX) >= (int_camero_lockn >> camero_partX)) {
					if (((manme.getMapX() - (camero[0] + 0)) >> camero_partX) < n_tileWidth - 2) {
						if (do_moveX(int_speedX)) {
							manme.moveX(int_speedX);

						}

					}
				} else {
					if ((camero[0] + 0 >> camero_partX) < map.data[0].length - 3) {
						if ((camero[0] + 0 >> camero_partX) >= map.data[0].length - n_tileWidth - 3) {
							if (do_moveX(int_speedX)) {
								manme.moveX(int_speedX);
							}
						} else {
							if (do_moveX(int_speedX)) {
								if (manme.getMapX() < camero[0] + 0) {
									manme.moveX(int_speedX);
								} else if (manme.getMapX() > camero[0] + 0) {
									camero_moveX(Math.abs(int_speedX));
								} else {
									camero_moveX(Math.abs(int_speedX));
									manme.setMapX(camero[0] + 0);
								}

							}
						}
					}
				}
			}
		} else {
			if (int_speedX < 0) {// 向左移動
				if ((camero[0] + 0 >> camero_partX) <= n_tileWidth + 2) {
					if ((manme.getMapX() >> camero_partX) > 1) {
						if (do_moveX_(-int_speedX)) {
							manme.moveX(int_speedX);
						}
					}
				} else {
					if (do_moveX_(-int_speedX)) {
						if (manme.getMapX() > camero[0] + 0) {
							manme.moveX(int_speedX);
						} else if (manme.getMapX() < camero[0] + 0) {
							camero_moveX(-Math.abs(int_speedX));
						} else {
							camero_moveX(-Math.abs(int_speedX));
							manme.setMapX(camero[0] + 0);
						}

					}

				}
			} else if (int_speedX > 0) {// 向右移動
				if ((camero[0] + 0 >> camero_partX) < map.data[0].length - 3) {
					if ((camero[0] + 0 >> camero_partX) >= map.data[0].length - n_tileWidth - 3) {
						if (do_moveX(int_speedX)) {
							manme.moveX(int_speedX);
						}
					} else {
						if (do_moveX(int_speedX)) {
							if (manme.getMapX() < camero[0] + 0) {
								manme.moveX(int_speedX);
							} else if (manme.getMapX() > camero[0] + 0) {
								camero_moveX(Math.abs(int_speedX));
							} else {
								camero_moveX(Math.abs(int_speedX));
								manme.setMapX(camero[0] + 0);
							}

						}

					}
				}
			}

		}
	}

	private boolean do_moveX(int int_speedX) {
		boolean ret = false;

		if (((manme.getMapX() >> camero_partX) + int_speedX) < map.data[0].length) {

			// 先判断有无地图阻挡
			if (map.data[0][(manme.getMapX() >> camero_partX) + int_speedX][manme.getMapY() >> camero_partY] < 12) {
				// 再判断有无其他人物阻挡
				ret = true;
				for (int i = 0; i < vector_enemy.size(); i++) {
					InterFaceMan face_man = ((InterFaceMan) vector_enemy.elementAt(i));
					face_man.set0();
					if (face_man.getMapY() - manme.getMapY() < 3 && face_man.getMapY() - manme.getMapY() > -3
							&& face_man.getCollidesCount() > 0 && manme.getCollidesCount() > 0) {// 被碰撞物体中碰撞时有效，且碰撞物体需要碰撞
						if (collide(manme, (byte) 0, face_man, (byte) 0)) {
							System.out.println(222225);

							if (manme.getX() < face_man.getX()) {
								System.out.println(222226);
								ret = false;
								break;
							}
						}
					}

				}

			}

		}

		return ret;
	}

	private boolean do_moveX_(int int_speedX) {
		boolean ret = false;
		if ((manme.getMapX() >> camero_partX) > int_speedX + 1) {
			if (map.data[0][(manme.getMapX() >> camero_partX) - (int_speedX + 1)][manme.getMapY() >> camero_partY] < 12)
			{

				ret = true;
				for (int i = 0; i < vector_enemy.size(); i++) {
					InterFaceMan face_man = ((InterFaceMan) vector_enemy.elementAt(i));
					face_man.set0();
					if (face_man.getMapY() - manme.getMapY() < 3 && face_man.getMapY() - manme.getMapY() > -3
							&& face_man.getCollidesCount() > 0 && manme.getCollidesCount() > 0) {
						if (collide(manme, (byte) 0, face_man, (byte) 0)) {
							if (manme.getX() > face_man.getX()) {
								ret = false;
								break;
							}
						}
					}
				}
			}
		}
		return ret;

	}

	/**
	 * 处理y轴方向移动
	 * 
	 * @param int_speedY
	 *            速度
	 * @return 是否可通行
	 */
	private boolean do_moveY(int int_speedY) {

		boolean ret = false;
		if ((manme.getMapY() >> camero_partY) < map.data[0][0].length - 2) {
			if (map.data[0][(manme.getMapX() >> camero_partX) - 1][(manme.getMapY() >> camero_partY) + 1] < 12)
			{
				if (map.data[0][(manme.getMapX() >> camero_partX)][(manme.getMapY() >> camero_partY) + 1] < 12)
				{

					// 再判断有无其他人物阻挡
					ret = true;
					for (int i = 0; i < vector_enemy.size(); i++) {
						InterFaceMan face_man = ((InterFaceMan) vector_enemy.elementAt(i));
						if (face_man.getMapY() - manme.getMapY() < 3 && face_man.getMapY() - manme.getMapY() > -3
								&& face_man.getCollidesCount() > 0 && manme.getCollidesCount() > 0) {// 被碰撞物体中碰撞时有效，且碰撞物体需要碰撞
							if (collide(manme, (byte) 0, face_man, (byte) 0)) {
								if (manme.getY() < face_man.getY()) {
									ret = false;
									break;
								}
							}
						}

					}
				}

			}

		}

		return ret;

	}

	private boolean do_moveY_(int int_speedY) {
		boolean ret = false;
		if ((manme.getMapY() >> camero_partY) > 1) {
			if (map.data[0][(manme.getMapX() >> camero_partX) - 1][(manme.getMapY() >> camero_partY) - 1] < 12)
			{
				if (map.data[0][(manme.getMapX() >> camero_partX)][(manme.getMapY() >> camero_partY) - 1] < 12)
				{
					ret = true;
					for (int i = 0; i < vector_enemy.size(); i++) {
						InterFaceMan face_man = ((InterFaceMan) vector_enemy.elementAt(i));
						if (face_man.getMapY() - manme.getMapY() < 3 && face_man.getMapY() - manme.getMapY() > -3
								&& face_man.getCollidesCount() > 0 && manme.getCollidesCount() > 0) {// 被碰撞物体中碰撞时有效，且碰撞物体需要碰撞
							if (collide(manme, (byte) 0, face_man, (byte) 0)) {
								if (manme.getY() > face_man.getY()) {
									ret = false;
									break;
								}
							}
						}

					}
				}
			}
		}
		return ret;
	}

	public boolean do_moveX(InterFaceMan manme) {
		boolean ret = false;

		if (((manme.getMapX() >> camero_partX) + 2) < map.data[0].length) {
			// 先判断有无地图阻挡
			if (map.data[0][(manme.getMapX() >> camero_partX) + 1][manme.getMapY() >> camero_partY] < 12)
			{
				ret = true;

			}

		}

		return ret;
	}

	public boolean do_moveX(int x, int y) {
		boolean ret = false;

		if (((x >> camero_partX) + 2) < map.data[0].length) {
			// 先判断有无地图阻挡
			if (map.data[0][(x >> camero_partX) + 1][y >> camero_partY] < 12)
			{
				ret = true;

			}

		}

		return ret;
	}

	public boolean do_moveX_(InterFaceMan manme) {
		boolean ret = false;

		if ((manme.getMapX() >> camero_partX) > 3) {
			// 先判断有无地图阻挡
			if (map.data[0][(manme.getMapX() >> camero_partX) - 2][manme.getMapY() >> camero_partY] < 12)
			{
				ret = true;

			}

		}

		return ret;
	}

	public boolean do_moveX_(int x, int y) {
		boolean ret = false;

		if ((x >> camero_partX) > 3) {
			// 先判断有无地图阻挡
			if (map.data[0][(x >> camero_partX) - 2][y >> camero_partY] < 12)
			{
				ret = true;

			}
		}
		return ret;
	}



    // shake

    // tiles with a value below 12 can be walked on
    public boolean do_moveY(InterFaceMan manme) {
        boolean free = false;
        if (manme.getMapY() >> camero_partY < map.data[0][0].length - 2) {
            if (map.data[0]
                    [(manme.getMapX() >> camero_partX) - 1]
                    [(manme.getMapY() >> camero_partY) + 1]
                    < 12) {
                if (map.data[0]
                        [manme.getMapX() >> camero_partX]
                        [(manme.getMapY() >> camero_partY) + 1]
                        < 12) {
                    free = true;
                }
            }
        }
        return free;
    }

    public boolean do_moveY(int mapX, int mapY) {
        boolean free = false;
        if (mapY >> camero_partY < map.data[0][0].length - 2) {
            if (map.data[0]
                    [(mapX >> camero_partX) - 1]
                    [(mapY >> camero_partY) + 1]
                    < 12) {
                if (map.data[0]
                        [mapX >> camero_partX]
                        [(mapY >> camero_partY) + 1]
                        < 12) {
                    free = true;
                }
            }
        }
        return free;
    }

    public boolean do_moveY_(InterFaceMan manme) {
        boolean free = false;
        if (manme.getMapY() >> camero_partY > 2) {
            if (map.data[0]
                    [(manme.getMapX() >> camero_partX) - 1]
                    [(manme.getMapY() >> camero_partY) - 1]
                    < 12) {
                if (map.data[0]
                        [manme.getMapX() >> camero_partX]
                        [(manme.getMapY() >> camero_partY) - 1]
                        < 12) {
                    free = true;
                }
            }
        }
        return free;
    }

    public boolean do_moveY_(int mapX, int mapY) {
        boolean free = false;
        if (mapY >> camero_partY > 2) {
            if (map.data[0]
                    [(mapX >> camero_partX) - 1]
                    [(mapY >> camero_partY) - 1]
                    < 12) {
                if (map.data[0]
                        [mapX >> camero_partX]
                        [(mapY >> camero_partY) - 1]
                        < 12) {
                    free = true;
                }
            }
        }
        return free;
    }

    public void camero_moveY(int int_speed_manmeY) {
        if (n_tileHeight >= map.data[0][0].length) {
            if (int_speed_manmeY < 0) {
                if (do_moveY_(-int_speed_manmeY)) {
                    manme.moveY(int_speed_manmeY);
                }
            } else if (int_speed_manmeY > 0) {
                if (do_moveY(int_speed_manmeY)) {
                    manme.moveY(int_speed_manmeY);
                }
            }
        } else {
            if (!camero_lockY) {
                //менше
                if (int_speed_manmeY < 0) {
                    if (camero[1] >> camero_partY > n_tileHeight) {//мы не на гране карты?
                        if (do_moveY_(-int_speed_manmeY)) {//не в стену врезалис?
                            if (((manme.getMapY() >> camero_partY) - (camero[1] >> camero_partY)) > -(n_tileHeight >> 1)) {//середина >>1
                                //Нужно вигрузие камеры?//разницу камера меньше в половину камеры
                                manme.moveY(int_speed_manmeY);
                            } else {
                                camero_y(int_speed_manmeY);
                                manme.moveY(int_speed_manmeY);
                            }
                        }
                    } else {//у границы идем режем
                        if (do_moveY_(-int_speed_manmeY)) {
                            manme.moveY(int_speed_manmeY);
                        }
                    }
                } else if (int_speed_manmeY > 0) {
                    if (camero[1] >> camero_partY < map.data[0][0].length) {
                        if (do_moveY(int_speed_manmeY)) {
                            if (((manme.getMapY() >> camero_partY) - (camero[1] >> camero_partY)) < -(n_tileHeight >> 1)) {//середина >>1
                                //Нужно вигрузие камеры?
                                manme.moveY(int_speed_manmeY);
                            } else {
                                camero_y(int_speed_manmeY);
                                manme.moveY(int_speed_manmeY);
                            }
                        }
                    } else {//у границы идем
                        if (do_moveY(int_speed_manmeY)) {
                            if (manme.getMapY() >> camero_partY < camero[1] >> camero_partY) {
                                manme.moveY(int_speed_manmeY);
                            }
                        }
                    }
                }
            } else {//блоки по Y
                if (int_speed_manmeY < 0) {
                    if (do_moveY_(-int_speed_manmeY)) {
                        manme.moveY(int_speed_manmeY);
                    }
                } else if (int_speed_manmeY > 0) {
                    if (do_moveY(int_speed_manmeY)) {
                        manme.moveY(int_speed_manmeY);
                    }
                }
            }
        }
    }

    private void camero_y(int int_speed_manme) {
        if (int_speed_manme < 0) {
            if (camero[1] >> camero_partY > n_tileHeight) {
                camero[1] -= Math.abs(int_speed_manme);
            }
        } else if (int_speed_manme > 0) {
            if (camero[1] >> camero_partY < map.data[0][0].length - 1) {
                camero[1] += Math.abs(int_speed_manme);
            }
        }
    }

    public void setpkb() {
        pkb1 = 0;
        pk1.setFrame((byte) 0);
    }

    public void setShake(int n) {
        boolean_shake = true;
        int_shake_n = n;
    }

    // each step sets an offset and moves on to the next step; 0 ends the shake
    public void runnShake() {
        switch (int_shake_n) {
            case 0:
                int_shake_x = 0;
                int_shake_y = 0;
                boolean_shake = false;
                break;
            case 1:
                int_shake_y = 5;
                int_shake_n = 6;
                break;
            case 2:
                int_shake_x = -5;
                int_shake_n = 7;
                break;
            case 3:
                int_shake_x = 5;
                int_shake_n = 8;
                break;
            case 4:
                int_shake_x = 5;
                int_shake_y = 5;
                int_shake_n = 9;
                break;
            case 5:
                int_shake_x = -5;
                int_shake_y = 0;
                int_shake_n = 10;
                break;
            case 6:
                int_shake_y = 0;
                int_shake_n = 0;
                break;
            case 7:
                int_shake_x = 3;
                int_shake_n = 0;
                break;
            case 8:
                int_shake_x = -3;
                int_shake_n = 0;
                break;
            case 9:
                int_shake_x = -3;
                int_shake_y = 0;
                int_shake_n = 0;
                break;
            case 10:
                int_shake_x = 3;
                int_shake_y = 3;
                int_shake_n = 0;
                break;
            case 11:
                int_shake_y = 3;
                int_shake_n = 12;
                break;
            case 12:
                int_shake_y = 0;
                int_shake_n = 0;
                break;
            default:
                int_shake_x = 0;
                int_shake_y = 0;
                boolean_shake = false;
        }
    }

    public boolean getTime() {
        return ttime > 10;
    }

    private void setttime() {
    }

    // transform 0 means the sprite is not mirrored, so its collision box is flipped around its x
    private boolean collide(Manme a, byte index_a, SpriteX b, byte index_b) {
        boolean hit = false;
        if (a.getTransform() == 0) {
            if (b.getTransform() == 0) {
                if (((a.getX() * 2 - a.getCollidesX(index_a)) - a.getCollidesWidth(index_a)) + a.getCollidesWidth(index_a) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)
                        && b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b) + b.getCollidesWidth(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)
                        && a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)
                        && b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                    hit = true;
                }
            } else {
                if (((a.getX() * 2 - a.getCollidesX(index_a)) - a.getCollidesWidth(index_a)) + a.getCollidesWidth(index_a) >= b.getCollidesX(index_b)
                        && b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)
                        && a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)
                        && b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                    hit = true;
                }
            }
        } else if (b.getTransform() == 0) {
            if (a.getCollidesX(index_a) + a.getCollidesWidth(index_a) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)
                    && b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b) + b.getCollidesWidth(index_b) >= a.getCollidesX(index_a)
                    && a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)
                    && b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                hit = true;
            }
        } else {
            if (a.getCollidesX(index_a) + a.getCollidesWidth(index_a) >= b.getCollidesX(index_b)
                    && b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getCollidesX(index_a)
                    && a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)
                    && b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                hit = true;
            }
        }
        return hit;
    }

    private boolean collide(SpriteX a, byte index_a, InterFaceMan b, byte index_b) {
        boolean hit = false;
        if (a.getCollidesCount() >= index_a + 1) {
            if (b.getCollidesCount() >= index_b + 1) {
                if (a.getTransform() == 2) {
                    if (b.getTransform() == 0) {
                        if ((a.getX() * 2 - a.getCollidesX(index_a)) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)
                                && b.getX() * 2 - b.getCollidesX(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)) {
                            if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                                if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                    hit = true;
                                }
                            }
                        }
                    } else {
                        if ((a.getX() * 2 - a.getCollidesX(index_a)) >= b.getCollidesX(index_b)) {
                            if (b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)) {
                                if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                                    if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                        hit = true;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (b.getTransform() == 0) {
                        if ((a.getCollidesX(index_a) + a.getCollidesWidth(index_a)) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)) {
                            if (b.getX() * 2 - b.getCollidesX(index_b) >= a.getCollidesX(index_a)) {
                                if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                                    if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                        hit = true;
                                    }
                                }
                            }
                        }
                    } else {
                        if ((a.getCollidesX(index_a) + a.getCollidesWidth(index_a)) >= b.getCollidesX(index_b)) {
                            if (b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getCollidesX(index_a)) {
                                if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                                    if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                        hit = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return hit;
    }

    private boolean collide(Manme a, byte index_a, InterFaceMan b, byte index_b) {
        boolean hit = false;
        if (a.getTransform() == 0) {
            if (b.getTransform() == 0) {
                if ((a.getX() * 2 - a.getCollidesX(index_a)) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)) {
                    if (b.getX() * 2 - b.getCollidesX(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)) {
                        if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                            if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                hit = true;
                            }
                        }
                    }
                }
            } else {
                if ((a.getX() * 2 - a.getCollidesX(index_a)) >= b.getCollidesX(index_b)) {
                    if (b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getX() * 2 - a.getCollidesX(index_a) - a.getCollidesWidth(index_a)) {
                        if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                            if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                hit = true;
                            }
                        }
                    }
                }
            }
        } else {
            if (b.getTransform() == 0) {
                if ((a.getCollidesX(index_a) + a.getCollidesWidth(index_a)) >= b.getX() * 2 - b.getCollidesX(index_b) - b.getCollidesWidth(index_b)) {
                    if (b.getX() * 2 - b.getCollidesX(index_b) >= a.getCollidesX(index_a)) {
                        if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                            if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                hit = true;
                            }
                        }
                    }
                }
            } else {
                if ((a.getCollidesX(index_a) + a.getCollidesWidth(index_a)) >= b.getCollidesX(index_b)) {
                    if (b.getCollidesX(index_b) + b.getCollidesWidth(index_b) >= a.getCollidesX(index_a)) {
                        if (a.getCollidesY(index_a) + a.getCollidesHeight(index_a) >= b.getCollidesY(index_b)) {
                            if (b.getCollidesY(index_b) + b.getCollidesHeight(index_b) >= a.getCollidesY(index_a)) {
                                hit = true;
                            }
                        }
                    }
                }
            }
        }
        return hit;
    }

    @Override
    public void keyPressed(int key_code) {
        int keyCode = convertKey(key_code);
        switch (mode_screen) {
            case 2:
                keyStates |= keyCode;
                if (interFaceKey != null) {
                    interFaceKey.keyPressed(keyCode);
                }
                break;
            case 3:
                if (mode3) {
                    if (keyCode == ge_OK) {
                        if (dialog_i + dialog_index >= dialog_end) {
                            dialog_i = 0;
                            dialog_index++;
                            mode3 = false;
                            if (script1 != null) {
                                parseScript1(script1, int_script_index1);
                            }
                        } else {
                            dialog_i++;
                            dialogg = dialog[dialog_index + dialog_i];
                        }
                    }
                }
                break;
            case 4:
            case 5:
            case 13:
            case 17:
                if (interFaceKey != null) {
                    interFaceKey.keyPressed(keyCode);
                }
                break;
            case 6:
                switch (keyCode) {
                    case ge_SOFT_RIGHT:
                        gameManager.set_mode(3);
                        break;
                }
                break;
            case 11:
                switch (keyCode) {
                    case ge_SOFT_LEFT:
                    case ge_OK:
                        gameManager.set_mode(3);
                        break;
                }
                break;
            case 12:
                switch (keyCode) {
                    case ge_SOFT_LEFT:
                        setMode_screen(4);
                        break;
                    default:
                        setMode_screen(4);
                        break;
                }
                break;
        }
    }

    public void menu(int keyCode) {
        switch (keyCode) {
            case ge_SOFT_RIGHT:
                switch (mode_screen) {
                    case 4:
                        break;
                    default:
                        setMode_screen(4);
                        break;
                }
                break;
        }
    }

    @Override
    public void keyReleased(int key_code) {
        int keyCode = convertKey(key_code);
        rKey = keyCode;
        rkey_set();
        keyStates &= ~keyCode;
        switch (mode_screen) {
            case 2:
            case 4:
            case 5:
            case 13:
            case 17:
                if (interFaceKey != null) {
                    interFaceKey.keyReleased(keyCode);
                }
                break;
        }
    }

    @Override
    public void clearKey() {
        keyStates = 0;
        rKeyI = 0;
        go[0] = 0;
        go[1] = 0;
    }

    public void rkey() {
        if (rKeyI >= 0) {
            rKeyI--;
        }
    }

    public void rkey_set() {
        rKeyI = rKeyImax;
    }

    public boolean rkey_get(int key) {
        if (key == rKey) {
            if (rKeyI > 0) {
                return true;
            }
        }
        return false;
    }

    public void giveExp(InterFaceMan man) {
        manme.addExp((GameManager.save[2] * man.getExp(manme.getLevel())), man.getLevel());
    }

    public int getInt_menu_start() {
        return int_menu_start;
    }

    public int getInt_menu_start_max() {
        return int_menu_start_max;
    }

    public void setInt_menu_start(int int_menu_start) {
        this.int_menu_start = int_menu_start;
    }

    public void setInt_menu_start_add() {
        int_menu_start++;
        int_menu_start %= getInt_menu_start_max();
        if (int_menu_start == 0) {
            int_menu_start = 1;
        }
    }

    public void setInt_menu_start_delet() {
        int_menu_start--;
        if (int_menu_start < 0) {
            int_menu_start = getInt_menu_start_max() - 1;
        }
        if (int_menu_start == 0) {
            int_menu_start = getInt_menu_start_max() - 1;
        }
    }

    public void addInt_menu_start(int int_menu_start) {
        this.int_menu_start += int_menu_start;
    }

    public int getMode_screen() {
        return mode_screen;
    }

    public void setMode_screen() {
        setMode_screen(mode_screen_back);
    }

    public void setMode_screen(int mode_screen) {
        clearKey();
        // only screens 1, 2 and 3 are remembered as the screen to return to
        if (this.mode_screen == 1) {
            mode_screen_back = this.mode_screen;
        } else if (this.mode_screen == 2) {
            mode_screen_back = this.mode_screen;
        } else if (this.mode_screen == 3) {
            mode_screen_back = this.mode_screen;
        }
        this.mode_screen = mode_screen;
        switch (mode_screen) {
            case 0:
                interFaceKey = null;
                break;
            case 1:
                interFaceKey = null;
                break;
            case 2:
                interFaceKey = new KeyGame(this);
                break;
            case 4:
                interFaceKey = new KeyMenuStart(this);
                break;
            case 5:
                interFaceKey = new KeySing(this);
                break;
            case 13:
                interFaceKey = new KeyBuy(this);
                break;
            case 14:
                setMode_screen(5);
                break;
            case 16:
                setMode_screen(5);
                break;
            case 17:
                interFaceKey = new Sim(this);
                break;
        }
        clearKey();
    }

    @Override
    public void set_interFace_n(int type, int n) {
        interFaceKey.set_interFace_n(type, n);
    }

    public void set_ehit(int ph, int x, int y, byte transform) {
        switch (ph) {
            case 9:
                boolean_eh9 = true;
                spriteX_eh9.setVisible(true);
                spriteX_eh9.setPosition(x, y);
                spriteX_eh9.setAction((byte) 0);
                spriteX_eh9.setTransform(transform);
                break;
            case 12:
                boolean_eh9 = true;
                spriteX_eh9.setVisible(true);
                spriteX_eh9.setPosition(manme.getX(), manme.getY());
                spriteX_eh9.setAction((byte) 1);
                break;
        }
    }

    public Image getImage(int n) {
        Image img = image_face_int_c;
        switch (n) {
            case 0:
                img = image_face_int_c;
                break;
            case 1:
                img = image_face_int_c;
                break;
            case 2:
                img = image_number;
                break;
            case 3:
                img = image_face_int_c;
                break;
        }
        return img;
    }



	private static final int headhave=200;
	
	
	

	public SpriteX get_SpriteX(int typeHead){
		switch (typeHead) {
		case -1:
			return spriteXManme;
		case 0:
			if(e0==null) 
				e0=image_load("/man/e0.png");
			if(spriteXe0==null) 
				spriteXe0=new SpriteX("/man/e0.sprite",e0);
			return spriteXe0;
		case 1:
			if(e1==null) 
				e1=image_load("/man/e1.png");
			if(spriteXe1==null) 
				spriteXe1=new SpriteX("/man/e1.sprite",e1);
			return spriteXe1;
		case 2:
			if(e2==null) 
				e2=image_load("/man/e2.png");
			if(spriteXe2==null) 
				spriteXe2=new SpriteX("/man/e2.sprite",e2);
			return spriteXe2;
		case 3:
			if(e3==null) 
				e3=image_load("/man/e3.png");
			if(spriteXe3==null) 
				spriteXe3=new SpriteX("/man/e3.sprite",e3);
			return spriteXe3;
		case 4:
			if(e4==null) 
				e4=image_load("/man/e4.png");
			if(spriteXe4==null) 
				spriteXe4=new SpriteX("/man/e4.sprite",e4);
			return spriteXe4;
		case 5:
			if(e5==null) 
				e5=image_load("/man/e5.png");
			if(spriteXe5==null) 
				spriteXe5=new SpriteX("/man/e5.sprite",e5);
			return spriteXe5;
		case 6:
			if(e6==null) 
				e6=image_load("/man/e6.png");
			if(spriteXe6==null) 
				spriteXe6=new SpriteX("/man/e6.sprite",e6);
			return spriteXe6;
		case 7:
			if(e7==null) 
				e7=image_load("/man/e7.png");
			if(spriteXe7==null) 
				spriteXe7=new SpriteX("/man/e7.sprite",e7);
			return spriteXe7;
		case 8:
			if(e8==null) 
				e8=image_load("/man/e8.png");
			if(spriteXe8==null) 
				spriteXe8=new SpriteX("/man/e8.sprite",e8);
			return spriteXe8;
		case 9:
			if(e9==null) 
				e9=image_load("/man/e9.png");
			if(spriteXe9==null) 
				spriteXe9=new SpriteX("/man/e9.sprite",e9);
			return spriteXe9;
		case 11:
			if(e11==null) 
				e11=image_load("/man/e11.png");
			if(spriteXe11==null) 
				spriteXe11=new SpriteX("/man/e11.sprite",e11);
			return spriteXe11;
		case 12:
			if(e12==null) 
				e12=image_load("/man/e12.png");
			if(spriteXe12==null) 
				spriteXe12=new SpriteX("/man/e12.sprite",e12);
			return spriteXe12;
		case 13:
			if(e13==null) 
				e13=image_load("/man/e13.png");
			if(spriteXe13==null) 
				spriteXe13=new SpriteX("/man/e13.sprite",e13);
			return spriteXe13;
		case 14:
			if(e14==null) 
				e14=image_load("/man/e14.png");
			if(spriteXe14==null) 
				spriteXe14=new SpriteX("/man/e14.sprite",e14);
			return spriteXe14;
		case 15:
			if(e15==null) 
				e15=image_load("/man/e15.png");
			if(spriteXe15==null) 
				spriteXe15=new SpriteX("/man/e15.sprite",e15);
			return spriteXe15;
		case 16:
			if(e16==null) 
				e16=image_load("/man/e16.png");
			if(spriteXe16==null) 
				spriteXe16=new SpriteX("/man/e16.sprite",e16);
			return spriteXe16;
		default:
			return spriteXManme;
		}
	}	
	
	
	public SpriteX hit_get_SpriteX(int typeHead){
		switch (typeHead) {
		case 0:
			return spriteX_eh0;
		case 1:
			return spriteX_eh1;
		case 2:
			if(e2==null) 
				e2=image_load("/man/e2.png");
			if(spriteX_eh2==null) 
				spriteX_eh2=loadSprite("/man/e2h.sprite",e2,true);
			return spriteX_eh2;
		case 3:
			if(e3==null) 
				e3=image_load("/man/e3.png");
			if(spriteX_eh3==null) 
				spriteX_eh3=loadSprite("/man/e3h.sprite",e3,true);
			return spriteX_eh3;
		case 4:
			if(eh4==null) 
				eh4=image_load("/man/e4h.png");
			if(spriteX_eh4==null) 
				spriteX_eh4=loadSprite("/man/e4h.sprite",eh4,true);
			return spriteX_eh4;
		case 5:
			if(eh5==null) 
				eh5=image_load("/man/e5h.png");
			if(spriteX_eh5==null) 
				spriteX_eh5=loadSprite("/man/e5h.sprite",eh5,true);
			return spriteX_eh5;
		case 6:
			if(eh6==null) 
				eh6=image_load("/man/e6h.png");
			if(spriteX_eh6==null) 
				spriteX_eh6=loadSprite("/man/e6h.sprite",eh6,true);
			return spriteX_eh6;
		case 7:
			return spriteX_eh7;
		case 8:
			if(eh8==null) 
				eh8=image_load("/man/e8h.png");
			if(spriteX_eh8==null) 
				spriteX_eh8=loadSprite("/man/e8h.sprite",eh8,true);
			return spriteX_eh8;
		case 9:
			return spriteX_eh9;
		case 10:
			return spriteX_eh10;
		case 11:
			if(eh11==null) 
				eh11=image_load("/man/e11h.png");
			if(spriteX_eh11==null) 
				spriteX_eh11=loadSprite("/man/e11h.sprite",eh11,true);
			return spriteX_eh11;
		case 13:
			if(eh13==null) 
				eh13=image_load("/man/e13h.png");
			if(spriteX_eh13==null) 
				spriteX_eh13=loadSprite("/man/e13h.sprite",eh13,true);
			return spriteX_eh13;
		default:
			return spriteXManme;
		}
	}
	

	public SpriteX getSpriteX_npc_home(int npcName){
		switch (npcName) {
		case 0:
			if(npc1_0==null) 
				npc1_0=image_load("/man/npc1_0.png");
			if(spriteX_npc1_0==null) 
				spriteX_npc1_0=loadSprite("/man/npc1_0.sprite",npc1_0,true);
			return spriteX_npc1_0;
		case 1:
			if(npc1_1==null) 
				npc1_1=image_load("/man/npc1_1.png");
			if(spriteX_npc1_1==null) 
				spriteX_npc1_1=loadSprite("/man/npc1_1.sprite",npc1_1,true);
			return spriteX_npc1_1;
		case 2:
			if(npc1_2==null) 
				npc1_2=image_load("/man/npc1_2.png");
			if(spriteX_npc1_2==null) 
				spriteX_npc1_2=loadSprite("/man/npc1_2.sprite",npc1_2,true);
			return spriteX_npc1_2;
		case 3:
			if(npc1_3==null) 
				npc1_3=image_load("/man/npc1_3.png");
			if(spriteX_npc1_3==null) 
				spriteX_npc1_3=loadSprite("/man/npc1_3.sprite",npc1_3,true);
			return spriteX_npc1_3;
		case 4:
			if(npc1_4==null) 
				npc1_4=image_load("/man/npc1_4.png");
			if(spriteX_npc1_4==null) 
				spriteX_npc1_4=loadSprite("/man/npc1_4.sprite",npc1_4,true);
			return spriteX_npc1_4;


		default:
			if(npc1_0==null) 
				npc1_0=image_load("/man/npc1_0.png");
			if(spriteX_npc1_0==null) 
				spriteX_npc1_0=loadSprite("/man/npc1_0.sprite",npc1_0,true);
			return spriteX_npc1_0;
		}
	}

	public void clear(){
		if(interFaceKey!=null)
			interFaceKey.clear();
	}
	
	/**保存游戏*/
	public void save_save(){
		int playerLength=manme.save_get().length;
		int[] save_int=new int[gates.length*gates[0].length*gates[0][0].length+playerLength];
		for (int i = 0; i < playerLength; i++) {
			save_int[i]=manme.save_get()[i];
		}
		for (int i = playerLength; i < save_int.length; i++) {
			// For gates of 3x4x5 (60 cells), i-playerLength=27 maps to [27/20=1][27/5%4=1][27%5=2], since
			// 1*20+1*5+2=27.
			save_int[i]=gates[(i-playerLength)/(gates[0].length*gates[0][0].length)][(i-playerLength)/gates[0][0].length%gates[0].length][(i-playerLength)%gates[0][0].length];
		}
		gameManager.save_mission();
		gameManager.save_game(save_int);
		tell_set(4, null);
	}
	
	public int[] save_load(){
		int[] load_int=gameManager.load_game();
		int[] data=new int[headhave];
		for (int i = 0; i < headhave; i++) {
			data[i]=load_int[i];
		}
		for (int i = headhave; i < load_int.length; i++) {
			gates[(i-headhave)/(gates[0].length*gates[0][0].length)][(i-headhave)/gates[0][0].length%gates[0].length][(i-headhave)%gates[0][0].length]=load_int[i];
		}
		return data;
	}
	
	public void paintGAte(Graphics g,int i){
		if(gate[i]!=null && gate[i].get_lei()>0){
			spriteX_gate.setPosition(w_-(camero[0]*w1>>camero_partX)+(gate[i].getX()*w1>>camero_partX)+int_shake_x, 
							h_-(camero[1]*h1>>camero_partY)+(gate[i].getY()*h1>>camero_partY)+4+int_shake_y);
			spriteX_gate.setAction(gate[i].get_Action());
			spriteX_gate.setFrame(gate[i].get_Frame());
			spriteX_gate.paint(g);
			spriteX_gate.nextFrame();
			gate[i].set_Frame((byte) spriteX_gate.getFrame());
		}
	}
	
////////////////////////////////////////////////////////////////////////////////////////////
	

	public boolean pointerWith(int x, int y, int w, int h, int l) {
		return false;
	}
	
	public void pointerPressed(int x, int y) {
		switch (mode_screen) {
		case 2:
			interFaceKey.pointerPressed(x, y);
			break;
		case 3:
				if(mode3){
					if(GameManager.isPointAt(x, y, 0, 0, w, h))
						if((dialog_i+dialog_index)>=dialog_end){
							dialog_i=0;
							dialog_index++;
							mode3=false;
							if(script1!=null){
								parseScript1(script1, int_script_index1);
							}
						}
						else
						{
							dialog_i++;
							dialogg=dialog[dialog_index+dialog_i];
						}
				}
			break;
		case 4:
			interFaceKey.pointerPressed(x, y);
			break;
		case 5:
			interFaceKey.pointerPressed(x, y);
			break;
		case 6:
			if(GameManager.isPointAt(x, y, 0, 0, w, h))
				gameManager.set_mode(3);
			break;
		case 11:
			gameManager.set_mode(3);
			break;
		case 13:
			interFaceKey.pointerPressed(x, y);
			break;
		case 17:
			interFaceKey.pointerPressed(x, y);
			break;
		}
		
	}
	public void pointerReleased(int x, int y) {
		switch (mode_screen) {
		case 2:
		case 4:
		case 5:
		case 13:
		case 17:
			if(interFaceKey!=null)
				interFaceKey.pointerReleased(x, y);
			break;
		}
	}
	
	public void pointerDragged(int x, int y) {
		if(mode_screen==2){
			if(interFaceKey!=null)
				interFaceKey.pointerDragged(x, y);
		}
	}
}
