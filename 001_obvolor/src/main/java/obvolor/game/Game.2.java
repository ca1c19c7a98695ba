package obvolor.game;

import obvolor.GameManager;
import obvolor.father.CanvasFather;
import obvolor.father.InterFaceCanvas;
import obvolor.game.man.Manme;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Image;

/**
 * The main game canvas. Its constructor loads every image and sprite it draws, builds the hero,
 * restores the saved game and then loads the remaining UI and effect art.
 */
public class Game extends CanvasFather implements InterFaceCanvas {

    /**
     * Both camera values are final and fixed at 0, so nothing can move them at run time.
     */
    private final int camero_xn0 = 0; // 人物坐标到达点
    private final int camero_xnn = 0; // 镜头坐标值

    private boolean camero_xb = false; // 镜头跟随到到位置
    int int_camero_lockn = 0; // 停留的时间
    /**
     * The frame limit for the camera hold. int_camero_lockn is the counter held against it and
     * starts at zero.
     */
    int int_camero_lock = 20; // 停留到时间

    /**
     * The default map size is 473 wide by 280 high.
     */
    public final int w_d = 473, h_d = 280; // 地图默认宽度

    public final int int_hit_h = 8; // 伤害数字下落距离

    final int int_map_n = 0;
    final int int_map_0 = 1;

    /**
     * Five rows of three ints, all zero at start.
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

    private int int_map_go = 0; // 是否有通路

    /**
     * There are four gate slots. int_gate holds the gate number and starts at 0.
     */
    private Gate[] gate = new Gate[4]; // 传送阵
    private int int_gate = 0; // 传送阵编号

    Image[] image_map_0_0 = null; // 背景图
    Image[] image_map_0_1 = null; // 背景图
    Image[] image_map_2 = null; // 背景图

    SpriteX[] maps_map_2 = null;

    int[][] map0 = null;
    int[][] map1 = null;
    int[][] map2 = null;

    // 空气墙
    SpriteX spriteX_mis = null;
    private int int_mis = 0;

    private final int int_mis_n = 55;

    private final int x_xin = 132;
    private final int y_xin = 40;

    public int[] go = new int[2];

    SpriteX spriteX_huo = null;

    private SpriteX spriteXManme = null; // 人物
    private SpriteX spriteXManme1 = null; // 人物
    private SpriteX spriteXManme2 = null; // 人物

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

    private boolean boolean_hit1_3 = false;
    private boolean boolean_levelup = false;

    private boolean boolean_hit_man13 = false;
    private boolean boolean_hit_man14 = false;
    private boolean boolean_eh9 = false;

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

    private int int_tishi = 0; // 提示
    private int int_tishi_n = 0; // 提示

    /**
     * A message is picked by its position, 0 to 31. Add new texts only at the end, because
     * inserting or removing one shifts every later index. Some texts appear twice, at 10 and 15
     * and at 11 and 31, so both indices of such a pair show the same words. Entries 27 to 29 hold
     * their own numbers as text.
     */
    private String[] string_tishi = {"", "背包已满", "获得物品", "金钱不足",
            "存储成功", "读取成功", "状态回复", "生命回复", "魔法回复", "行动力不足",
            "没有物品", "任务完成", "无法设置", "设置成功", "物品丢弃", "没有物品", "无效",
            "使用物品", "气力不足", "不能和前后相同", "按爆气键爆气", "消灭全部敌人", "还没有找到师傅",
            "任务＂寻找四叶花＂没有完成", "消灭避难深渊的铠甲王开启传送阵", "杀死加文深渊的兽狂开启传送阵",
            "可无限使用魔法", "27", "28", "29", "地名提示", "任务完成"};

    private String string_tishii = "";

    private int[] script = null; // 脚本
    private int[] script1 = null; // 脚本

    private int int_npc_run = 0; // NPC走路方向

    private int int_script_index = 0; //脚本到阶址
    private int int_script_index1 = 0; //脚本到阶址
    private int int_script_index1_idea = 0;
    private boolean boolean_script_index1_idea = false;
    private boolean script_boolean = true; //脚本是否执行完毕
    private boolean script_boolean1 = true;

    private int script_enemy_max = 4;
    private int script_enemy_touch_number_NPC = 0;

    private int script_enemy_touch_number = 0; //敌人触发到数量
    private int int_enemy_act_no = 0; //敌人关联开关,被触发
    private int int_enemy_act_no1 = 0; //敌人关联开关,被触发
    private int int_enemy_act_yes = 0; //敌人关联开关,触发
    private int int_enemy_act_yes1 = 0; //敌人关联开关,触发
    private int int_enemy_head = 0; //敌人头上到字符串
    private int int_enemy_hp = 0; //敌人血量
    private int int_enemy_hpmax = 0;
    private int script_stop = 0; //暂停脚本

    private Image image_enemy_head = null; // 敌人到血条
    private SpriteX spriteX_enemy_head = null; // 敌人到血条

    private String[] dialog = null; //对话
    private String dialogg = null;
    private int dialog_index = 0; //对话当前到行
    private int dialog_end = 5; //对话结束行
    private int dialog_i = 0; //对话当前到列

    private Vector vector_effect = null; //特效
    private Image image_sky_1 = null;
    private SpriteX spriteX_sky_1 = null;

    private int int_sky;

    private final int time = 20;

    private int ttime = 10;

    private int mode_screen = 0; // 作用台屏的颜色, 0无情况
    private boolean mode3 = false;
    private int mode_screen_back = 0;

    private boolean boolean_mode_screen = false;

    public boolean fight = false; // 战斗画面
    public int fight1 = 0; // 战斗画面流程

    private boolean stop = false; //暂停
    private boolean stop1 = false;

    boolean boolean_load = false;

    int int_black = 0;

    int int_shake_n = 0;
    int int_shake_y = 0;
    int int_shake_x = 4;
    boolean boolean_shake = false; //屏幕颤动

    int int_menu_start = 1;
    int int_menu_start_max = 6;

    /**
     * Combo counters are bytes, so they can only hold values from -128 to 127.
     */
    byte pkb1 = 5; //旧的连击数

    int int_lianji = 0; //连击
    int int_lianji_time = 0; //连击时间
    /**
     * The combo window is 20. int_lianji_time starts at 0 and is held against this limit.
     */
    final int int_lianji_timen = 20; //连击时间

    byte int_BPM = 0; //节奏
    private boolean boolean_hit_first = true; //第一次击中前
    byte int_baoji = 0;
    byte int_pojia = 0;
    byte int_miaosha = 0;

    boolean boolean_baoji = false;
    boolean boolean_pojia = false;
    boolean boolean_miaosha = false;

    public int key_light = 0; // 按键按中到游标
    public int key_number = 0;
    /**
     * There are five keys, and key_light starts on the first one.
     */
    public final int key_n = 5; //按键到数量

    //碎图的数据
    int w1 = 0;
    int h1 = 0;

    int x1 = 0;
    int y1 = 0;
    int x11 = 0;

    /**
     * The manager reference, the Random and the effect and enemy-hit vectors are all set before
     * the save is read. The five item, enemy, NPC and paint vectors are created just before load()
     * runs.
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

        this.spriteXManme = new SpriteX("/man/manme.sprite", this.image_manme); // 人物
        this.spriteXManme1 = new SpriteX("/man/manme1.sprite", "/man/manme1.png"); // 人物
        this.spriteXManme2 = this.loadSprite("/man/manme2.sprite", "/man/manme2.png", true); // 人物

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

        // The combo sprite is fixed at (266, 160) and its second layer at the origin.
        this.pk.setPosition(266, 160);
        this.pk1.setPosition(0, 0);

        this.spriteX_hun = this.loadSprite("/effect/hun.sprite", "/effect/hun.png", true);
        this.spriteX_befire_belight = this.loadSprite("/effect/pk_befire_belight.sprite",
                "/effect/pk_befire_belight.png", true);

        this.image_enemy_head = this.image_load("/obvolor/game/image_head_enemy.png");
        this.spriteX_enemy_head = this.loadSprite("/obvolor/game/image_head_enemy.sprite", this.image_enemy_head, true);
        // The enemy health bar sits at x 533 on the top edge.
        this.spriteX_enemy_head.setPosition(533, 0);

        this.vector_prop = new Vector();

        this.vector_enemy = new Vector();
        this.vector_npc = new Vector();
        this.vector_npc1 = new Vector();
        this.vector_paint = new Vector();

        // Reads the saved game from slot 4 of GameManager.save. Everything load() may reach is
        // built above this line: the Manme object and the prop, enemy, NPC and paint vectors.
        // Calling it any earlier would leave those fields null when it runs.
        load(GameManager.save[4]); // 读取

        // This is set after load() returns, so the loading-screen image is in place when the
        // constructor ends, whatever load() did with this field. load_load() repeats only this
        // assignment.
        this.image_load = this.image_load("/obvolor/game/imageLoad.png");
        this.image_prop = this.image_load("/obvolor/game/prop.png");
        this.image_face_int_c = this.image_load("/obvolor/game/face_int_c.png");

        this.prop = this.loadSprite("/obvolor/game/prop.sprite", this.image_prop, true);

        // The hero's starting action is set after the save is read, so it is the action in force
        // once construction finishes.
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

        this.spriteX_mis = this.loadSprite("/effect/mis.sprite", "/effect/mis.png", true);
    }

    /**
     * Returns the pixel width of s in the shared font. It is static so that it can be called
     * without a Game instance.
     */
    public static final int getStringWidth(String s) {
        return font.stringWidth(s);
    }

    /**
     * Reloads only the loading-screen image and leaves every other field untouched.
     */
    private void load_load() {
        this.image_load = this.image_load("/obvolor/game/imageLoad.png");
    }

}
