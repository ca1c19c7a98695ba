/*
 * Holds one character's combat stats, timed status effects and map and screen coordinates, and
 * drives two sprites fetched from game by type_head: the body sprite and an attack-effect sprite.
 * Each tick, runn dispatches on type_go to an entry or movement routine (runn_0 is left to
 * subclasses), then advances the active attack through hit_runn. paint calls set0 so the body
 * sprite shows this character's position, action, facing and frame before it is drawn. hit_set
 * starts an attack only when none is active, and the counter loaded by hit_end(count) followed by
 * hit_end() lets the hit_endN handlers restart the same attack. The ice, silence, seal, poison and
 * my_stard counters are on while positive and count down through their run methods.
 */
package obvolor.game.man;

import obvolor.game.Game;
import obvolor.game.SpriteX;

import javax.microedition.lcdui.Graphics;

/** 人物类
 * <p>Title: obvolor</p>
 */
public abstract class Man implements obvolor.game.Number {
	/**
	 * 攻击对像的方向
	 */
	byte hit_left;
	/**
	 * 攻击对像的地图坐标
	 */
	int hit_map_x, hit_map_y;
	/**
	 * 攻击对像的屏幕坐标
	 */
	int hit_x, hit_y;

	protected byte modee;
	/**
	 * 屏幕坐标
	 */
	private int x, y;
	/**
	 * 地图的0位置
	 */
	int x0_map, y0_map;
	/**
	 * 地图坐标
	 */
	int x_map, y_map;
	/**
	 * 人物的等级
	 */
	protected int level = 1;
	/**
	 * 人物的HP
	 */
	protected int my_hp = 100;
	/**
	 * 人物的HP上限
	 */
	protected int my_hpmax = 100;
	/**
	 * 人物的物攻
	 */
	protected int my_dc = 5;
	/**
	 * 人物的魔攻
	 */
	protected int my_mc = 5;
	/**
	 * 人物结束的经验
	 */
	protected int my_exp = 1;
	/**
	 * 人物的防御
	 */
	protected int my_Defind = 5;
	/**
	 * 掉落铜钱
	 */
	protected int my_money = 5;

	/**
	 * 被攻击计数
	 */
	protected byte int_behit = 4;
	/**
	 * 中毒剩余次数
	 */
	int my_bePoison = 0;
	/**
	 * 毒伤
	 */
	private int my_hit_poison = 2;
	/**
	 * 长
	 */
	int lenthX = 0;
	/**
	 * 高
	 */
	int lenthY = 0;
	/**
	 * *主角的属性
	 */
	private byte my_attribute = 0;
	/**
	 * *是否被冰冻attack,20
	 */
	private int my_beIce = 0;
	/**
	 * *是否被禁咒attack,20
	 */
	protected int my_beSilence = 0;
	/**
	 * *是否被封印attack,20
	 */
	private int my_beSeal = 0;
	/**
	 * *影响的状态属性
	 */
	private int my_stard = 0;
	/**
	 * *影响的状态时间
	 */
	private int my_stard_t = 50;
	/**
	 * 进入方式
	 */
	protected int type_go = 0;
	/**
	 * 相应的时间计数器
	 */
	protected int be_type30 = 30 * 2;
	/**
	 * 再次记录
	 */
	protected int be_type300 = be_type30;
	/**
	 * 每种状态的变量
	 */
	protected int ai = 0;
	/**
	 * 是否结束
	 */
	protected boolean boolean_End = true;

	/**
	 * AI的编号
	 */
	protected int my_AI = 11;

	/**
	 * Set to true by setAction whenever the action changes; nothing in this class reads or clears
	 * it.
	 */
	boolean firstUpdate;
	/**
	 * 结束标记
	 */
	boolean boolean_over = false;

	/**
	 * Facing, kept as a sprite transform value; setWay(int), upLeft and set0 treat 2 as one side
	 * and every other value as the opposite side.
	 */
	public byte left = 0;

	protected boolean doubleKey = false;

	public byte mode = 0;

	/**
	 * 移动方向
	 */
	protected int runWay = 0;
	/**
	 * 实际方向
	 */
	protected int goWay = 0;
	/**
	 * 随机移动次数
	 */
	protected int typeTime = 20;

	/**
	 * actionn remembers the last action passed to setAction, so calling it again with the same
	 * action keeps the current frame; frame indexes the body sprite's sequence.
	 */
	byte action = 0, actionn = 0, frame = 0;

	/**
	 * When false, paint skips the body sprite but still draws an active attack effect.
	 */
	boolean visible = true;

	/**
	 * hit_type chooses the behaviour in hit_set, hit_runn and hit_end_set; hit_action and
	 * hit_frame are the effect sprite's action and frame.
	 */
	boolean hit_boolean = false;// 攻击对像更新
	byte hit_type = 0;
	byte hit_action = 0, hit_frame = 0;

	/**
	 * Set by hit_set_action so the next hit_next shows frame 0 instead of advancing.
	 */
	boolean hit_boolean_frame0 = false;

	/**
	 * Repeats still left for the current attack; each restart lowers it by one, and at zero the
	 * attack stops.
	 */
	protected int hit_end = 0;

	/**
	 * Stored repeat count, copied into hit_end by hit_end().
	 */
	protected int hit_end1 = 0;

	/**
	 * Pending revives, added by set_relive and used up one at a time by get_relive.
	 */
	byte relive = 0;
	/**
	 * 掉落血量
	 */
	int hp__ = 0;
	/**
	 * Becomes true after hitHp types 1 to 3, and false after type 0 or set_hp_fullDc.
	 */
	boolean hp_fullDc = false;
	/**
	 * 是否快被打死
	 */
	byte int_behitMax = 0;

	/**
	 * hitHp sets this to 0, 10, 11 or 12 according to the hit type.
	 */
	byte int_behit_BPM = 0;

	byte int_behit6789 = 0;
	/**
	 * 是否设置结束
	 */
	private boolean boolean_hun_set = false;
	/**
	 * 射击速度
	 */
	public int hit_speed = 2;
	/**
	 * 反向
	 */
	public boolean isback = false;
	/**
	 * 站立动作
	 */
	abstract public byte getModeStand();

	/**
	 * Supplies both sprites, the numbers used for AI and direction choices, the per-direction move
	 * checks and the map-to-screen conversion.
	 */
	Game game;

	public static final int my_beIceTime = 20;

	/**
	 * Multiplier for set_my_stand: set_my_stand(s, 3) gives 30 countdown calls.
	 */
	private static final int my_stard_tt = 10;

	private static final int my_beSealTime = 20;

	private static final int my_beSilenceTime = 20;

	/**
	 * Looked up from game on every call rather than cached, so each call returns whatever game
	 * holds for type_head.
	 */
	public SpriteX getSpriteX() {
		return game.get_SpriteX(type_head);
	}

	public void set_hun_set() {
		boolean_hun_set = true;
	}

	public boolean get_hun_set() {
		return boolean_hun_set;
	}

	public boolean get_isback() {
		return isback;
	}

	public void set_isback(boolean back) {
		isback = back;
	}

	/**
	 * 设置敌人等级属性
	 * 
	 * @param lvl
	 *            等级
	 * @param hp
	 *            HP
	 * @param dc
	 *            物攻
	 * @param defind
	 *            防御
	 */
	public void set_level_enemy(int lvl, int hp, int dc, int defind) {

		// Example: lvl 12, hp 200, dc 30, defind 8 gives exp 12, HP and max HP 200, mc 15, money
		// 12*5 + 200/20 = 70 and ai 12/6 = 2.
		level = lvl;

		setExp(lvl);

		setHpMax(hp);
		setHp(hp);

		setDc(dc);
		setMc(dc >> 1);

		setMy_Defind(defind);

		setMoney(lvl * 5 + hp / 20);

		setAi(lvl / 6);
	}

	/**
	 * 设置限制长
	 */
	public void set_lenthX(int lenth) {
		this.lenthX = lenth;
	}

	/**
	 * 返回长
	 */
	public int get_lenthX() {
		return lenthX;
	}

	/**
	 * 设置限制高
	 */

	public void set_lenthY(int lenth) {
		this.lenthY = lenth;
	}

	/**
	 * 返回高
	 */
	public int get_lenthY() {
		return lenthY;
	}

	/**
	 * 获取等级
	 */

	public int getLevel() {
		return level;
	}

	public void addLevel() {
		level++;
	}

	/**
	 * 设置状态
	 * 
	 * @param stand
	 *            状态选择
	 * @param time
	 *            时间
	 */

	public void set_my_stand(int stand, int time) {
		my_stard = stand;
		my_stard_t = my_stard_tt * time;
	}

	/**
	 * 获取状态
	 */
	public int get_my_stand() {
		return my_stard;
	}

	/**
	 * 状态时间执行
	 */

	public void run_my_stand() {
		// The state is cleared on the first call after the countdown reaches 0. With time 1 it
		// stays set for 10 calls and clears on the 11th.
		if (my_stard_t > 0)
			my_stard_t--;
		else {
			my_stard_t = 0;
			my_stard = 0;
		}
	}

	/**
	 * *设置主角属性
	 */

	public void setAttribute(byte attribute) {
		my_attribute = attribute;
	}

	/**
	 * *读取主角属性
	 */
	public byte getAttribute() {
		return my_attribute;
	}

	/**
	 * *加禁咒状态
	 */
	public void setBeSilence() {
		my_beSilence = my_beSilenceTime;
	}

	public void setBeSilenceNO() {
		my_beSilence = 0;
	}

	/**
	 * *检查是否被禁咒
	 */

	public boolean getBeSilence() {
		return my_beSilence > 0;
	}

	/**
	 * *执行被禁咒状态
	 */

	public void runnBeSilence() {
		// Negative values are clamped to 0 rather than counted further down.
		if (my_beSilence <= 0)
			my_beSilence = 0;
		else
			my_beSilence--;
	}

	/**
	 * *加封印状态
	 */
	public void setbeSeal() {
		my_beSeal = my_beSealTime;
	}

	public void setbeSealNO() {
		my_beSeal = 0;
	}

	/**
	 * *执行封印状态
	 */

	public void runnBeSeal() {

		if (my_beSeal <= 0)
			my_beSeal = 0;
		else
			my_beSeal--;
	}

	/**
	 * *读取封印状态
	 */

	public boolean getbeSeal() {
		return my_beSeal > 0;
	}

	/**
	 * *加冰冻状态
	 */
	public void setBeIce() {
		my_beIce = my_beIceTime;
	}

	public void setBeIceNO() {
		my_beIce = 0;
	}

	/**
	 * *执行冰冻状态
	 */
	public void runnBeIce() {
		if (my_beIce <= 0)
			my_beIce = 0;
		else
			my_beIce--;
	}

	/**
	 * *检查当前的冰冻状态
	 */
	public boolean getBeIce() {
		return my_beIce > 0;
	}

	/**
	 * *中毒
	 */

	public void setBePoison(int poison, int hitPoison) {
		// poison is the number of ticks, and hitPoison is the HP lost on each tick.
		this.my_bePoison = poison;
		this.my_hit_poison = hitPoison;
	}

	public void setBePoisonNO() {
		my_bePoison = 0;
	}

	/**
	 * 是否中毒
	 */

	public boolean getBePoison() {
		return my_bePoison > 0;
	}

	/**
	 * *执行中毒效果
	 */

	public void runnBePoison() {
		// HP is not clamped here. poison 3 with hitPoison 2 takes HP 10 down to 4 over three
		// calls, and to below zero if HP is lower.
		if (my_bePoison > 0) {
			my_hp -= my_hit_poison;
			my_bePoison--;
		} else
			my_bePoison = 0;
	}

	/**
	 * 得到被攻击的计数
	 */

	public byte get_behit() {
		return int_behit;
	}

	public void run_behit() {
		// This is a byte starting at 4; hitHp and both set_behit variants reset it to 0, and past
		// 127 it wraps to -128.
		int_behit++;
	}

	/**
	 * 重新设置被攻击的状态
	 */

	public void set_behit(boolean back) {
		int_behit = 0;
		set_isback(back);
	}

	/**
	 * 设置比较小的被攻击状态
	 */
	public void set_behit1() {
		int_behit = 0;
	}

	public byte get_behitMax() {
		return int_behitMax;
	}

	public void set_behitMax(byte max) {
		int_behitMax = max;
	}

	public byte get_behit6789() {
		return int_behit6789;
	}

	public void set_behit6789(byte value) {
		int_behit6789 = value;
	}

	/**
	 * 设置钱
	 */
	public void setMoney(int money) {
		my_money = money;
	}

	/**
	 * 取得钱
	 */
	public int getMoney() {
		return my_money;
	}

	/**
	 * 设置经验值
	 */
	public void setExp(int exp) {
		my_exp = exp;
	}

	/**
	 * 获取的经验值
	 * 
	 * @param level
	 *            比较的等级
	 */

	public int getExp(int level) {

		// Experience is withheld when the comparison level exceeds my_exp by more than 5. With
		// my_exp 3, level 9 gives 0 and level 8 gives 3.
		return (my_exp + 5) < level ? 0 : my_exp;
	}

	/**
	 * 设置物攻
	 */

	public void setDc(int dc) {
		my_dc = dc;
	}

	/**
	 * 设置魔攻
	 */
	public void setMc(int mc) {
		my_mc = mc;
	}

	/**
	 * getBMP
	 * 
	 * @return byte
	 */
	public byte get_BMP() {
		return int_behit_BPM;
	}

	public void set_BMP(byte bmp) {
		int_behit_BPM = bmp;
	}

	/**
	 * 掉血量
	 * 
	 * @param attack
	 *            攻击
	 * @param bonus
	 *            加强
	 * @param type
	 *            攻击类型
	 */
	public void hitHp(int attack, int bonus, byte type) {
		// Every hit resets the hit counter. Types 0 to 3 pick the damage formula, and any other
		// type changes no HP.
		set_behit1();
		if (type == 0) {
			// Physical hit: if the attack does not exceed defence, only the bonus is lost;
			// otherwise bonus plus the excess is lost. With attack = 12, bonus = 3 and defence 5, HP drops
			// by 10.
			if (attack <= getMy_Defind()) {
				my_hp -= bonus;
				hp__ = bonus;
			} else {
				hp__ = bonus + attack - getMy_Defind();
				my_hp -= hp__;
			}
			int_behit_BPM = 0;
			hp_fullDc = false;

		} else if (type == 1) {

			// Magic-style hit: the type-0 loss times 3/2, with integer division. attack 12, bonus
			// 3 and defence 5 give (3+7)*3/2 = 15; if attack is at or below defence, bonus 3 gives
			// 4.
			if (attack <= getMy_Defind()) {
				my_hp -= ((bonus * 3) / 2);
				hp__ = (bonus * 3) / 2;

			} else {
				hp__ = ((bonus + attack - getMy_Defind()) * 3) / 2;
				my_hp -= hp__;
			}
			int_behit_BPM = 10;
			hp_fullDc = true;
		} else if (type == 2) {

			// Ignores defence entirely: the loss is bonus + attack.
			int_behit_BPM = 11;
			hp__ = bonus + attack;
			my_hp -= hp__;
			hp_fullDc = true;
		} else if (type == 3) {

			// Heads 2, 5 and 6 take the type-1 formula; every other head loses its full max HP in
			// one hit.
			if (getTypeHead() == 2 || getTypeHead() == 5
					|| getTypeHead() == 6) {
				if (attack <= getMy_Defind()) {
					my_hp -= ((bonus * 3) / 2);
					hp__ = (bonus * 3) / 2;

				} else {
					hp__ = ((bonus + attack - getMy_Defind()) * 3) / 2;
					my_hp -= hp__;
				}
			} else {
				hp__ = getHpMax();
				my_hp -= hp__;
			}

			int_behit_BPM = 12;
			hp_fullDc = true;
		}
	}

	public void set_hp_fullDc() {
		hp_fullDc = false;
	}

	public boolean get_hp_fullDc() {
		return hp_fullDc;
	}

	/**
	 * 得于掉血量
	 */
	public int getHp__() {
		return hp__;
	}

	/**
	 * 当前HP
	 */

	public int getHp() {
		return my_hp;
	}

	/**
	 * 设置HP
	 */
	public void setHp(int hp) {
		my_hp = hp;
	}

	/**
	 * 恢复血量
	 */
	public void addHp(int hp) {
		// Capped at getHpMax, so healing never raises HP above the maximum.
		my_hp += hp;
		if (my_hp > getHpMax())
			my_hp = getHpMax();
	}

	/**
	 * 物攻
	 */

	public int getDc() {
		return my_dc;
	}

	/**
	 * 魔攻
	 */

	public int getMc() {
		return my_mc;
	}

	/**
	 * 设置防御
	 */

	public void setMy_Defind(int defind) {
		my_Defind = defind;
	}

	/**
	 * getMy_Defind
	 * 
	 * @return int
	 */
	public int getMy_Defind() {
		return my_Defind;
	}

	/**
	 * 设置MAPX
	 */

	public void setMapX(int x_map) {
		this.x_map = x_map;
	}

	/**
	 * 设置MAPY
	 */

	public void setMapY(int y_map) {
		this.y_map = y_map;
	}

	/**
	 * 读取MAPX
	 */

	public int getMapX() {
		return x_map;
	}

	/**
	 * 读取MAPY
	 */

	public int getMapY() {
		return y_map;
	}

	/**
	 * 设置MAPX的0位置
	 */

	public void setMap0X(int x0_map) {
		this.x0_map = x0_map;
	}

	/**
	 * 设置MAPY的0位置
	 */

	public void setMap0Y(int y0_map) {
		this.y0_map = y0_map;
	}

	/**
	 * 移动X
	 */

	public void moveX(int dx) {
		x_map += dx;
	}

	/**
	 * 移动Y
	 */
	public void moveY(int dy) {
		y_map += dy;
	}

	public void setOver(boolean over) {
		boolean_over = over;

	}

	public int getType_go() {
		return type_go;
	}

	/**
	 * 设置进入式
	 */
	public void setType_go(int type) {
		// Type 8 queues one revive and is then stored as entry type 1.
		switch (type) {

		case 8:
			set_relive();
			type = 1;
			break;
		}

		type_go = type;
	}

	/**
	 * 读取结束常数
	 */

	public boolean getOver() {
		return boolean_over;
	}

	/**
	 * 中毒
	 */
	public void bePoison(int hp, int delay) {

	}

	/**
	 * type_head is fixed here for the object's lifetime and selects both sprites from game.
	 */
	public Man(final byte head, Game game) {
		this.game = game;
		type_head = head;
	}

	public byte getMode() {
		return mode;
	}

	/**
	 * The sprite is set to the raw value now, but the next set0 runs upLeft, which swaps it.
	 */
	public void setTransform(byte transform) {
		left = transform;
		getSpriteX().setTransform(transform);
	}

	/**
	 * Writes the sprite transform opposite to left: left 2 gives transform 0, and any other left
	 * gives 2. The sprite is set only when it differs.
	 */
	public void upLeft() {
		if (left != 2) {
			if (getSpriteX().getTransform() != 2)
				getSpriteX().setTransform((byte) 2);
		} else if (getSpriteX().getTransform() != 0)
			getSpriteX().setTransform((byte) 0);
	}

	public void setXY00(int x0, int y0, int x1, int y1) {
		setMap0X(x0);
		setMap0Y(y0);
		setMapX(x1);
		setMapY(y1);
	}

	public void setModee(byte modee) {
		this.modee = modee;
	}

	public void setAi(int ai) {
		this.ai = ai;
	}

	public int getAi() {
		return ai;
	}

	/**
	 * Default answers for hooks a subclass may override; this class never calls them itself.
	 */
	public boolean getCanDo() {
		return false;
	}

	public int getSeek_far_all() {
		return 0;
	}

	public byte getSeek_far_line() {
		return 0;
	}

	public byte getSeek() {
		return 0;
	}

	/**
	 * Empty: type_head is final and can only be set in the constructor.
	 */
	public void setTypeHead(int type_head) {

	}

	public int getTypeHead() {
		return type_head;
	}

	public void setHpMax(int hp) {
		this.my_hpmax = hp;
	}

	public int getHpMax() {
		return my_hpmax;
	}

	/**
	 * 得到敌人满足
	 * 
	 * @return boolean
	 */
	public boolean get_succeed_enemy() {
		// True when game.getNumber(my_AI) returns a value below ai; with ai 0 it is never true.
		return game.getNumber(my_AI) < ai;
	}

	public boolean getSucceed(int ai) {
		return game.getNumber(my_AI) < ai;
	}

	/**
	 * Besides storing the screen position, this refreshes the body sprite through set0 and fetches
	 * the effect sprite, discarding the result.
	 */
	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		set0();
		hit_get_SpriteX();
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getCollidesCount() {
		return getSpriteX().getCollidesCount();
	}

	public int getAction() {
		return action;
	}

	public void setAction(byte action) {
		// The frame resets only when the action actually changes.
		if (action != actionn) {
			actionn = action;

			frame = 0;

			firstUpdate = true;
		}
		this.action = action;
	}

	public void setFrame() {
		frame = 0;
	}

	public byte getFrame() {
		return frame;
	}

	public void setFrame(byte frame) {
		this.frame = frame;
	}

	/**
	 * set0 must run before drawing because the sprite comes from game and may have been positioned
	 * for another character.
	 */
	public void paint(Graphics g) {

		{
			set0();
		}
		if (visible)
			getSpriteX().paint(g);
		if (hit_boolean) {
			hit_set0();
			hit_get_SpriteX().paint(g);
		}
	}

	public void set0() {

		getSpriteX().setPosition(x, y);
		getSpriteX().setAction(action);
		getSpriteX().setTransform(left);
		// Keeps a stale frame from an older, longer sequence in range: frame 5 with a 4-frame
		// sequence restarts at 0.
		if (frame > (byte) (getSpriteX().getSequenceLength() - 1)) {
			frame = 0;
		}
		getSpriteX().setFrame(frame);
		upLeft();
	}

	public byte getTransform() {
		return left;
	}

	public int getCollidesX(int index) {
		return getSpriteX().getCollidesX(index);
	}

	public int getCollidesWidth(int index) {
		return getSpriteX().getCollidesWidth(index);
	}

	public int getCollidesHeight(int index) {
		return getSpriteX().getCollidesHeight(index);
	}

	public int getCollidesY(int index) {
		return getSpriteX().getCollidesY(index);
	}

	public int getSequenceLength() {
		return getSpriteX().getSequenceLength();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	public void next() {
		frame++;

		// Wraps to the start: with 4 frames, frame 3 becomes 0. A sequence length of 0 throws
		// ArithmeticException.
		frame = (byte) (frame % getSequenceLength());
	}

	public boolean getOverHave() {

		// True only on the last frame; runn_3 and runn_4 use that frame to end their animation.
		return frame == (getSequenceLength() - 1);

	}

	/**
	 * 读取是否结束常数
	 */
	public boolean getEnd() {
		return boolean_End;
	}

	/**
	 * 设置是否结束
	 */
	public void setEnd(boolean end) {
		boolean_End = end;
	}

	/**
	 * 设置复活
	 */

	public void set_relive() {
		relive++;
	}

	/**
	 * 执行复活
	 */

	protected boolean get_relive() {
		// A revive refills HP to max HP and recomputes exp, mc (dc >> 1), money and ai from the
		// current stats, then restarts as entry type 1. Returns false when no revive is pending.
		boolean b = true;
		if (relive > 0) {
			relive--;
			set_level_enemy(level, getHpMax(), my_dc, my_Defind);

			setType_go(1);
		} else {
			b = false;
		}
		return b;
	}

	/**
	 * 根据不同方向移动
	 */
	public void downWay() {
		// Takes one step for goWay 0 to 7: 0 +x-y, 1 +x+y, 2 +x, 3 +y, 4 -y, 5 -x+y, 6 -x, 7 -x-y.
		// Each axis moves only if game allows it. X moves first, so the Y check sees the new X.
		switch (goWay) {
		case 0:
			if (game.do_moveX(getMapX(), getMapY()))
				moveX(1);
			if (game.do_moveY_(getMapX(), getMapY()))
				moveY(-1);
			break;
		case 1:
			if (game.do_moveX(getMapX(), getMapY()))
				moveX(1);
			if (game.do_moveY(getMapX(), getMapY()))
				moveY(1);
			break;
		case 2:
			if (game.do_moveX(getMapX(), getMapY()))
				moveX(1);
			break;
		case 3:

			if (game.do_moveY(getMapX(), getMapY()))
				moveY(1);
			break;
		case 4:
			if (game.do_moveY_(getMapX(), getMapY()))
				moveY(-1);
			break;
		case 5:
			if (game.do_moveX_(getMapX(), getMapY()))
				moveX(-1);
			if (game.do_moveY(getMapX(), getMapY()))
				moveY(1);
			break;
		case 6:
			if (game.do_moveX_(getMapX(), getMapY()))
				moveX(-1);
			break;
		case 7:
			if (game.do_moveX_(getMapX(), getMapY()))
				moveX(-1);
			if (game.do_moveY_(getMapX(), getMapY()))
				moveY(-1);
			break;
		}
	}

	/**
	 * 设置移动方向
	 */
	public void setWay() {
		// downWay and upWay only act on results from 0 to 7; any other value leaves the character
		// still.
		goWay = game.getNumber(8);
	}

	public void setWay(int way) {
		// way 0 steps along the facing and way 1 against it: with left 2, way 0 gives goWay 2 (+x)
		// and way 1 gives 6 (-x). way 2 gives +y, way 3 gives -y, and any other value keeps goWay.
		if (way == 0) {
			if (left == 2)
				goWay = 2;
			else
				goWay = 6;
		} else if (way == 1) {
			if (left == 2)
				goWay = 6;
			else
				goWay = 2;
		} else if (way == 2)
			goWay = 3;
		else if (way == 3)
			goWay = 4;
	}

	/**
	 * 按当前方向反向移动
	 */
	void upWay(int way) {
		// The exact opposite step of downWay for the same goWay; the way argument is not read.
		switch (goWay) {
		case 0:
			if (game.do_moveX_(getMapX(), getMapY()))
				moveX(-1);
			if (game.do_moveY(getMapX(), getMapY()))
				moveY(1);
			break;
		case 1:
			if (game.do_moveX_(getMapX(), getMapY()))
				moveX(-1);
			if (game.do_moveY_(getMapX(), getMapY()))
				moveY(-1);
			break;
		case 2:
			if (game.do_moveX_(getMapX(), getMapY()))
				moveX(-1);
			break;
		case 3:
			if (game.do_moveY_(getMapX(), getMapY()))
				moveY(-1);
			break;
		case 4:
			if (game.do_moveY(getMapX(), getMapY()))
				moveY(1);
			break;
		case 5:
			if (game.do_moveX(getMapX(), getMapY()))
				moveX(1);
			if (game.do_moveY_(getMapX(), getMapY()))
				moveY(-1);
			break;
		case 6:
			if (game.do_moveX(getMapX(), getMapY()))
				moveX(1);
			break;
		case 7:
			if (game.do_moveX(getMapX(), getMapY()))
				moveX(1);
			if (game.do_moveY(getMapX(), getMapY()))
				moveY(1);
			break;
		}
	}

	/**
	 * 设置偏离时间
	 */
	public void setTime(int time, int ran) {
		// Loads the countdown as time plus game.getNumber(ran).
		typeTime = game.getNumber(ran) + time;
	}

	public boolean getTime() {
		boolean b;
		// Returns true only once the countdown reads 0, and keeps returning true until setTime
		// reloads it.
		if (typeTime == 0)
			b = true;
		else {
			typeTime--;
			b = false;
		}

		return b;

	}

	/**
	 * Empty here, so mode changes only if a subclass overrides this method.
	 */
	public void setMode(byte mode) {

	}

	public void runn() {
		// Entry types 0, 1 and 11 share runn_0, and type 8 never reaches this switch because
		// setType_go turns it into 1. Values not listed only advance the attack.
		switch (type_go) {
		case 0:
		case 1:
		case 11:
			runn_0();
			break;
		case 2:
			runn_2();
			break;
		case 3:
			runn_3();
			break;
		case 4:
			runn_4();
			break;
		case 5:
			runn_5();
			break;
		case 6:
			runn_6();
			break;
		case 13:
			runn_13();
			break;
		}
		if (hit_boolean)
			hit_runn();
	}

	protected abstract void runn_0();

	protected final int type_head;

	/**
	 * 移动回到0位置
	 */
	protected void runn_2() {
		// The first call only requests mode 1. After that, each call moves one unit per axis
		// toward (x0_map, y0_map), facing 0 when moving +x and 2 when moving -x. From (5,3) to
		// (2,3) takes three calls, and arrival switches back to type 1 and mode 0.
		if (getMode() != 1) {
			setMode((byte) 1);
		} else {
			if (x_map < x0_map) {
				x_map++;
				setTransform((byte) 0);
			} else if (x_map > x0_map) {
				x_map--;
				setTransform((byte) 2);
			}
			if (y_map < y0_map)
				y_map++;
			else if (y_map > y0_map)
				y_map--;
			if (x_map == x0_map && y_map == y0_map) {
				type_go = 1;
				setMode((byte) 0);
			}
			next();
		}
	}

	/**
	 * 现身，只播结束动画
	 */
	protected void runn_3() {
		// Switches to mode 37 and plays that sequence through once; on its last frame control
		// returns to type 1.
		if (getMode() == 37) {
			next();
			if (getFrame() == getSequenceLength() - 1) {
				type_go = 1;
				setMode((byte) 0);
			}

		} else
			setMode((byte) 37);
	}

	protected void runn_4() {
		// With mode 0 it does nothing. Otherwise it advances until the last frame, then returns to
		// type 1 and mode 0.
		if (getMode() != 0) {
			if (getFrame() == getSequenceLength() - 1) {
				setType_go(1);
				setMode((byte) 0);
			} else
				next();

		}
	}

	protected void runn_5() {
		setType_go(1);

		next();

	}

	protected void runn_6() {

		next();
	}

	protected void runn_13() {
		next();
	}

	/**
	 * 攻击常数
	 */
	public byte hit_get() {
		return hit_type;
	}

	/**
	 * 设置攻击
	 */
	protected void hit_set(int hit_type) {
		// Does nothing while an attack is active. Types 0 and 5 start at game.manme's map
		// position. Types 1, 2, 6 and 8 start at this character's position and facing. Type 9 uses
		// this character's x with a fixed map y. Types 3 and 7 keep the previous target
		// coordinates, and type 4 starts at the map origin. Any other type starts with the old
		// coordinates.
		if (hit_boolean == false) {
			switch (hit_type) {
			case 0:
			case 5:
				hit_set_frame((byte) 0);

				hit_map_x = game.manme.getMapX();
				hit_map_y = game.manme.getMapY();
				break;
			case 1:
				hit_set_frame((byte) 0);
				hit_map_x = getMapX();
				hit_map_y = getMapY();
				hit_left = left;
				break;
			case 2:
			case 8:
				hit_set_frame((byte) 0);
				hit_map_x = getMapX();
				hit_map_y = getMapY();
				hit_left = left;
				break;
			case 3:
			case 7:
				hit_set_frame((byte) 0);
				break;
			case 4:
				hit_set_frame((byte) 0);
				hit_left = 2;
				hit_map_x = 0;
				hit_map_y = 0;
				break;
			case 6:
				hit_set_frame((byte) 0);
				hit_map_x = getMapX();
				hit_map_y = getMapY();
				hit_left = left;
				break;
			case 9:
				hit_set_frame((byte) 0);
				hit_map_x = getMapX();
				hit_map_y = 88;
				hit_left = left;
				break;
			}
			hit_setPosition(game.getX(hit_map_x), game.getY(hit_map_y));
			this.hit_type = (byte) hit_type;
			hit_boolean = true;

		}
	}

	/**
	 * 攻击对像是否有效
	 */
	public boolean hit_get_boolean() {
		return hit_boolean;
	}

	/**
	 * 设置攻击位置
	 */
	protected void hit_set0() {
		hit_get_SpriteX().setAction(hit_action);
		hit_get_SpriteX().setFrame(hit_frame);
		hit_get_SpriteX().setPosition(hit_x, hit_y);
		hit_get_SpriteX().setFrame(hit_frame);
		// hit_left 0 gives transform 2, and any other value gives 0.
		if (hit_left != 0)
			hit_get_SpriteX().setTransform((byte) 0);
		else
			hit_get_SpriteX().setTransform((byte) 2);

	}

	/**
	 * 读取方向
	 */
	public byte hit_get_left() {
		return hit_left;
	}

	public void hit_setPosition(int x, int y) {
		this.hit_x = x;
		this.hit_y = y;
		hit_get_SpriteX().setPosition(x, y);
		hit_set0();
	}

	public int hit_getMapX() {
		return hit_map_x;
	}

	public int hit_getMapY() {
		return hit_map_y;
	}

	protected void hit_set_action(int action) {
		hit_boolean_frame0 = true;
		hit_action = (byte) action;
		hit_set_frame((byte) 0);
	}

	protected void hit_set_frame(byte frame) {
		hit_frame = frame;
	}

	public void hit_next() {
		if (hit_boolean_frame0) {
			// Right after hit_set_action, the next hit_next shows frame 0 instead of skipping to
			// frame 1.
			hit_boolean_frame0 = false;
			hit_set_frame((byte) 0);
		} else
			hit_frame++;
		hit_frame = (byte) (hit_frame % hit_get_SpriteX().getSequenceLength());
	}

	public SpriteX hit_get_SpriteX() {
		return game.hit_get_SpriteX(type_head);
	}

	public void hit_runn() {
		// Each type plays its effect sequence and calls its end handler on the last frame. Type 1
		// also moves hit_map_x by hit_speed per tick (+x when hit_left is 0), and type 6 follows
		// this character's position. Type 9 shares the type-4 handler.
		switch (hit_type) {
		case 0:
			if (hit_frame >= hit_get_SpriteX().getSequenceLength() - 1)
				hit_end0();
			else {
				hit_next();
			}
			break;
		case 1:
			if (hit_left == 0) {
				hit_map_x += hit_speed;
			} else {
				hit_map_x -= hit_speed;
			}
			if (hit_frame >= hit_get_SpriteX().getSequenceLength() - 1) {
				hit_end1();
			} else {
				hit_next();
			}
			break;
		case 2:
		case 8:
			if (hit_frame >= hit_get_SpriteX().getSequenceLength() - 1) {
				hit_end2();
			} else {

				hit_next();

			}
			break;
		case 3:
		case 7:
			if (hit_frame >= hit_get_SpriteX().getSequenceLength() - 1) {
				hit_end3();
			} else {
				hit_next();
			}
			break;
		case 4:
		case 9:
			if (hit_frame >= hit_get_SpriteX().getSequenceLength() - 1) {
				hit_end4();
			} else {
				hit_next();
			}
			break;
		case 5:
			if (hit_frame >= hit_get_SpriteX().getSequenceLength() - 1)
				hit_end5();
			else
				hit_next();
			break;
		case 6:
			hit_map_x = getMapX();
			hit_map_y = getMapY();
			if (hit_frame >= hit_get_SpriteX().getSequenceLength() - 1) {
				hit_end6();
			} else {
				hit_next();

			}
			break;
		}
	}

	public void hit_end_set() {
		// Ends the current attack at once through its handler. Type 8 uses hit_end2, and type 9
		// has no case here.
		switch (hit_type) {
		case 0:
			hit_end0();
			break;
		case 1:
			hit_end1();
			break;
		case 2:
			hit_end2();
			break;
		case 3:
			hit_end3();
			break;
		case 4:
			hit_end4();
			break;
		case 5:
			hit_end5();
			break;
		case 6:
			hit_end6();
			break;
		case 7:
			hit_end7();
			break;
		case 8:
			hit_end2();
			break;
		}
	}

	/**
	 * 攻击结束，次数未用完则再次攻击
	 */
	public void hit_end0() {

		// hit_boolean is cleared before hit_set, because hit_set ignores calls while an attack is
		// active. With hit_end(2) followed by hit_end(), the attack plays three times: 2 becomes 1
		// (restart), 1 becomes 0 (restart), then 0 stops.
		if (hit_end_get()) {
			hit_boolean = false;

		} else {

			hit_boolean = false;
			hit_end_run();
			hit_set(hit_type);
		}
	}

	/**
	 * hit_end1 through hit_end7 repeat hit_end0's logic; a subclass can override one to give a
	 * single attack type its own ending.
	 */
	public void hit_end1() {

		if (hit_end_get()) {
			hit_boolean = false;

		} else {

			hit_boolean = false;
			hit_end_run();
			hit_set(hit_type);
		}
	}

	public void hit_end2() {

		if (hit_end_get()) {
			hit_boolean = false;

		} else {

			hit_boolean = false;
			hit_end_run();
			hit_set(hit_type);
		}
	}

	public void hit_end3() {

		if (hit_end_get()) {
			hit_boolean = false;

		} else {

			hit_boolean = false;
			hit_end_run();

			hit_set(hit_type);
		}
	}

	public void hit_end4() {
		if (hit_end_get()) {
			hit_boolean = false;

		} else {

			hit_boolean = false;
			hit_end_run();
			hit_set(hit_type);
		}
	}

	public void hit_end5() {
		if (hit_end_get()) {
			hit_boolean = false;

		} else {

			hit_boolean = false;
			hit_end_run();
			hit_set(hit_type);
		}
	}

	public void hit_end6() {
		if (hit_end_get()) {
			hit_boolean = false;

		} else {

			hit_boolean = false;
			hit_end_run();
			hit_set(hit_type);
		}
	}

	public void hit_end7() {
		if (hit_end_get()) {
			hit_boolean = false;

		} else {

			hit_boolean = false;
			hit_end_run();
			hit_set(hit_type);
		}
	}

	public boolean get_boss() {
		return false;
	}

	public void hit_next_type() {

	}

	public boolean hit_end_get() {
		boolean b = false;
		// Stops only when the count is exactly 0, so the count loaded by hit_end(int) must not be
		// negative.
		if (hit_end == 0) {
			b = true;
			System.out.println(hit_end);
		}
		return b;
	}

	public void hit_end_run() {
		hit_end--;
	}

	public void hit_end() {
		// Call this after hit_end(int) and before the attack ends; otherwise the repeats are not
		// applied.
		hit_end = hit_end1;

	}

	/**
	 * 设置攻击重复次数
	 */
	public void hit_end(int count) {
		this.hit_end1 = count;
	}
}
