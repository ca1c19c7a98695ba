/*
 * Models the player character: level-based stats, money, mp, a capped "zhanhun" counter, and
 * backpacks stored as int arrays, where row 0 of each equipment array is the equipped item and
 * rows 1–16 are carried items. Stat getters add base values that setters derive from the level to
 * table values for the equipped row: necklaceData here, and Sing.clothingData or Sing.swrodData
 * for armour and weapons. Buying, selling and using items check ids against the Sing tables and
 * report through game.tell_set message numbers. runn is the per-tick driver: setMode chooses a
 * sprite action, runn steps frames, fires game effects on chosen frames and returns to mode 0 when
 * an animation ends, then checks for a level-up. save_get and save_set must agree on one 200-int
 * layout.
 */
package obvolor.game.man;

import obvolor.game.Game;
import obvolor.game.Sing;

public class Manme extends Man implements obvolor.game.Number{
	//剑类
	static final int swrodDc=0;
	static final int swrodShuxing=1;
	static final int swrodFahui=2;
	//项链类型  盔甲类型
	static final int necklaceDc=0;//攻击
	static final int necklaceDefind=1;//防御
	static final int necklaceFullDc=2;//满气攻击
	static final int necklaceEscape=3;//逃跑率
	static final int necklaceEscBePoison=4;//免疫中毒率
	static final int necklaceEscBeIce=5;//免疫冰冻率
	static final int necklaceEscBeSilence=6;//免疫禁魔率
	static final int necklaceEscBeSeal=7;//免疫封印率
	static final int necklaceSuckHp=8;//吸血量 吸血攻击  攻击得值吸收
	static final int necklaceSuckMp=9;//吸蓝量 吸蓝攻击 攻击得值吸收
	static final int necklaceAddExp=12;//增加经验
	static final int necklaceAddHp=10;//增加生命值
	static final int necklaceAddMp=11;//增加蓝
	static final int necklaceAddMony=13;//增加金钱
	int my_hit_fire=2;//每次扣可攻击蓝量
	int my_hit_shine=2;//每次一点一点扣蓝
	boolean hitf=false;
	/**
	 * runn checks for a level-up only while this is true.
	 */
	boolean boolean_End_level=true;//是升级
	byte npc_type=0;//敌人类型
//int_ire 怒气
	public byte hit=10;//魔法力量
	/**
	 * Current skill ids; set_zhanhun_up advances them along 13→14→15→17, 18→19→20, 21→22→23 and
	 * 24→25→26, and get_magic turns these ids into indexes 0–12.
	 */
	public byte magic1=13;
	public byte magic3=18;
	public byte magic7=21;
	public byte magic9=24;
	//蓝消耗
	public final int magic1_mp=10;
	public final int magic3_mp=10;
	public final int magic7_mp=40;
	public final int magic9_mp=10;//魔法使用蓝量
	/**
	 * Kept between 0 and int_zhanhun_max: add_zhanhun clamps the top and delet_zhanhun refuses to
	 * go below zero.
	 */
	private int int_zhanhun=50;
	private final int int_zhanhun_max=9999;
	public int magic1_mp_hun=0;//升级一级 扣蓝
	public int magic3_mp_hun=0;
	public int magic7_mp_hun=0;
	public int magic9_mp_hun=0;
	//装备类
	public final int[] int_beibao_qianghua=new int[16];//强化背包
	/**
	 * Each row is {id, count}; a row whose count drops to 0 keeps its id, so searches test the
	 * count as well as the id.
	 */
	public final int[][] int_beibao_buji=new int[16][2];
	public final int[] int_beibao_qita=new int[16];
	/**
	 * Each row is {id, upgrade level 1, upgrade level 2}, both levels 0–9. Row 0 is the equipped
	 * item and rows 1–16 are the backpack, so every method taking a UI index works on row index+1.
	 */
	public final int[][] int_beibao0wuqi=new int[17][3];//背包装备0
	public final int[][] int_beibao1fang=new int[17][3];//背包装备1
	public final int[][] int_beibao2shipin=new int[17][3];//背包装备2
	/**
	 * The supply id bound to the hp shortcut, or -1 when unbound. Empty supply rows also hold id
	 * -1, but their count of 0 keeps add_hp from matching them.
	 */
	private int key_add_hp=-1;
	private int key_add_hp_n=0;
	private int key_add_mp=-1;
	private int key_add_mp_n=0;
	private boolean boolean_hit=false;
	/**
	 * Subtracted from the equipped ornament id to pick a necklaceData row; with 0 the id is the
	 * row number.
	 */
	int necklace=0;
/**
 * Thirteen rows of fourteen values, one row per ornament id, columns in the order of the constants
 * above. Example: equipped id 1 has dc 10 and AddExp 20, so addExp multiplies gained exp by
 * 20/10+1 = 3.
 */
int[][] necklaceData=new int[][]{
	//(攻击力(dc),防御力(Defind),一次攻击怒气(fulldc),增加(escape)逃命率,(EscBePoison)免疫毒率,(EscBeIce)免疫冰冻率,
	//(EscBeSilence)免疫禁魔率,(EscBeSeal)免疫封印率,(SuckHp)吸血,(SuckMp)增蓝,(AddHp)增加生命,
	//(AddMp)增加法力值,(AddExp)增加经验,(AddMony)增加金钱,
	{
		0,1,0,0,0,0,0,0,0,0,0,0,0,20,
	},
	{
		10,0,0,0,0,0,0,0,0,0,0,0,20,0,
	},
	{
		0,0,1,0,0,0,0,0,20,0,0,0,0,0,
	},
	{
		0,0,0,1,1,0,0,0,0,0,0,0,0,0,
	},
	{
		2,10,0,0,0,1,0,0,0,0,0,0,0,0,
	},
	{
		1,20,0,0,0,0,1,0,0,0,0,0,0,0,
	},
	{
		3,0,2,0,0,0,0,1,0,0,0,0,0,0,
	},
	{
		5,0,2,0,0,0,0,0,0,0,0,0,0,0,
	},
	{
		0,5,0,1,0,0,0,0,0,0,0,0,0,0,
	},
	{
		0,3,2,1,0,0,0,0,0,0,5,0,0,0,
	},
	{
		1,10,2,1,0,0,0,0,0,0,0,5,0,0,
	},
	{
		5,50,1,1,1,1,1,1,5,5,0,0,0,0,
	},
	{
		2,20,2,2,1,1,1,1,0,0,10,10,0,0,
	},
};
	/**
	 * Starting threshold only; levelSet in the constructor replaces it with (level+10)*level.
	 */
	private int my_expMax=20;
	int clothing=0;
	int fullDc=2;
	private int my_mp=100;
	int my_mpmax=100;
	boolean myMpAdd=false;//不增加蓝
	private byte int_ire=0;
	/**
	 * Sets up an empty backpack, derives all stats from the level, and then, if both gameManager
	 * flags are set, overwrites everything from the saved array.
	 */
	public Manme(byte type, Game g) {
		super(type, g);
		setExp(0);
		// ai is the base that get_escape and get_fullDc add the ornament bonus to.
		setAi(1);
		// Starts at 1 so row 0 keeps id 0 and zero upgrades: the character begins with item 0
		// equipped in each slot, and every stat getter can index the tables by row 0's id.
		for(int i=1;i<int_beibao0wuqi.length;i++){
			int_beibao0wuqi[i][0]=-1;
			int_beibao1fang[i][0]=-1;
			int_beibao2shipin[i][0]=-1;
			int_beibao0wuqi[i][1]=0;
			int_beibao1fang[i][1]=0;
			int_beibao2shipin[i][1]=0;
		}
		// These bags have no equipped slot, so they start empty from index 0; the three arrays
		// share one length of 16, so a single loop clears them all.
		for(int i=0;i<int_beibao_buji.length;i++){
			int_beibao_buji[i][0]=-1;
			int_beibao_qianghua[i]=-1;
			int_beibao_qita[i]=-1;
		}
		// Runs before load, and save_set calls levelSet again with the saved level, so loaded
		// stats come from the saved level.
		levelSet();
		if(g.gameManager.get_load_manme1()&&g.gameManager.get_load_manme()){
			load();
		}
	}
	/**
	 * If game.save_load returns null, the freshly built character is kept unchanged.
	 */
	private void load() {
		int[] load=game.save_load();
		if(load!=null)save_set(load);
	}
	/**
	 * addLevel must come first so levelSet works from the new level. Example: level 1 with 12 exp
	 * against threshold 11 becomes level 2 with 1 exp and threshold (2+10)*2 = 24.
	 */
	public void level_up() {
		addLevel();
		levelSet();
		game.set_levelup();
	}
	/**
	 * Refills hp to the new maximum on every call; mp is reset to 100 only at level 1 or below.
	 * Example, level 3: hp max 150+3*25 = 225, defence and base attack 50+3*5 = 65, exp threshold
	 * 13*3 = 39.
	 */
	public void levelSet() {
		setMpMax(getLevel());
		if(level<=1){
			setMp(100);
		}
		// setHpMax already fills hp; setHp then clamps it to the same value.
		this.setHpMax(getLevel());
		this.setHp(getHpMax());
		setMy_Defind_level(getLevel());
		setExpMax(getLevel());
		setDc_level(getLevel());
	}
	public void set_npc_type(byte npc_type) {
		this.npc_type=npc_type;
	}
	public byte get_npc_type() {
		return npc_type;
	}
	/**
	 * ai plus the escape column of the equipped ornament's row; with ai 1 and ornament id 3, 1+1 =
	 * 2.
	 */
	public int get_escape() {
		return ai+necklaceData[int_beibao2shipin[0][0]-necklace][necklaceEscape];
	}
	/**
	 * ai plus the full-attack column of the equipped ornament's row.
	 */
	public int get_fullDc() {
		return ai+necklaceData[int_beibao2shipin[0][0]-necklace][necklaceFullDc];
	}
	//主角加钱
	public void addMony(int n) {
		my_money+=(necklaceData[int_beibao2shipin[0][0]-necklace][necklaceAddMony]+100)*n/100;
	}
	//失钱
	public boolean loseMony(int n){
		if(my_money>=n){
			my_money-=n;
			return true;
		}
		return false;
	}
	//升级经验
	private void setExpMax(int lvl) {
		// Uses the old threshold before recomputing it; exp at or above it keeps only the surplus.
		if(my_exp>=my_expMax){
			my_exp-=my_expMax;
		}
		my_expMax=(lvl+10)*lvl;
	}
	public int getExp() {
		return my_exp;
	}
	public int getExpMax() {
		return my_expMax;
	}
	//卖背包道具
	public void buySingDown(int index,int singType) {
		switch(singType){
		case 3:
			if(int_beibao_buji[index][0]>=0&&int_beibao_buji[index][0]<Sing.int_sing3.length&&
					int_beibao_buji[index][1]>0){
				addMony(int_beibao_buji[index][1]*Sing.int_sing3[int_beibao_buji[index][0]][1]/5);
				// Only the count is cleared; the row keeps its id.
				int_beibao_buji[index][1]=0;	
			}
		break;
		case 4:
			if(int_beibao_buji[index][0]>=0&&int_beibao_buji[index][0]<Sing.int_sing4.length&&
			int_beibao_buji[index][1]>0){
				addMony(int_beibao_buji[index][1]*Sing.int_sing4[int_beibao_buji[index][0]][1]/5);
				int_beibao_buji[index][1]=0;
			}
		break;
		case 5:
			if(int_beibao_buji[index][0]>=0&&int_beibao_buji[index][0]<Sing.int_sing5.length&&
			int_beibao_buji[index][1]>0){
				addMony(int_beibao_buji[index][1]*Sing.int_sing5[int_beibao_buji[index][0]][1]/5);
				int_beibao_buji[index][1]=0;
			}
		break;
		}
	}
	//卖武器 防具 饰品
	public void buySingDown1(int index) {
		if(int_beibao0wuqi[index+1][0]>=0&&int_beibao0wuqi[index+1][0]<Sing.int_sing0.length){
			addMony(Sing.int_sing0[int_beibao0wuqi[index+1][0]][1]/5);
			int_beibao0wuqi[index+1][0]=-1;
			int_beibao0wuqi[index+1][1]=0;
			int_beibao0wuqi[index+1][2]=0;
		}
	}
	/**
	 * Same as buySingDown1, for armour priced from Sing.int_sing1.
	 */
	public void buySingDown2(int index) {
		if(int_beibao1fang[index+1][0]>=0&&int_beibao1fang[index+1][0]<Sing.int_sing1.length){
			addMony(Sing.int_sing1[int_beibao1fang[index+1][0]][1]/5);
			int_beibao1fang[index+1][0]=-1;
			int_beibao1fang[index+1][1]=0;
			int_beibao1fang[index+1][2]=0;
		}
	}
	/**
	 * Same as buySingDown1, for ornaments priced from Sing.int_sing2.
	 */
	public void buySingDown3(int index) {
		if(int_beibao2shipin[index+1][0]>=0&&int_beibao2shipin[index+1][0]<Sing.int_sing2.length){
			addMony(Sing.int_sing2[int_beibao2shipin[index+1][0]][1]/5);
			int_beibao2shipin[index+1][0]=-1;
			int_beibao2shipin[index+1][1]=0;
			int_beibao2shipin[index+1][2]=0;
		}
	}
	//使用背包道具
	public void useSing(int index) {
		if(int_beibao_buji[index][0]>=0&&int_beibao_buji[index][0]<Sing.int_sing3.length&&int_beibao_buji[index][1]>0){
			switch(int_beibao_buji[index][0]){
			case 0://初级心理药水
				this.addHp(50);
				int_beibao_buji[index][1]--;	
				game.tell_set(7,null);
				break;
			case 1://中级心里药水
				this.addHp(150);
				int_beibao_buji[index][1]--;
				game.tell_set(7,null);
				break;
			case 2://高级心里药水
				this.addHp(this.getHpMax()/2);
				int_beibao_buji[index][1]--;
				game.tell_set(7,null);
				break;
			case 3://极品心理药水
				this.addHp(this.getHpMax());
				int_beibao_buji[index][1]--;
				game.tell_set(7,null);
				break;
			case 4://初级魔法药水
				this.addMp(50);
				int_beibao_buji[index][1]--;
				game.tell_set(8,null);
				break;
			case 5://中级魔法药水
				this.addMp(150);
				int_beibao_buji[index][1]--;
				game.tell_set(8,null);
				break;
			case 6://高级魔法药水
				this.addMp(this.getMpMax()/2);
				int_beibao_buji[index][1]--;
				game.tell_set(8,null);
				break;
			case 7://极品魔法药水
				this.addMp(this.getMpMax());
				int_beibao_buji[index][1]--;
				game.tell_set(8,null);
				break;
			case 8://罗汉拳宝典
				int_beibao_buji[index][1]--;
				break;
			case 9://如意棍宝典
				int_beibao_buji[index][1]--;
				break;
			case 10://长枪同鸣宝典
				int_beibao_buji[index][1]--;
				break;
			case 11://暗器乱天飞宝典
				int_beibao_buji[index][1]--;
				break;
			case 12://暗器无影宝典
				int_beibao_buji[index][1]--;
				break;
			// Leaves the count unchanged and only posts message 16.
			case 13://复活仙过
				game.tell_set(16,null);
				break;
			}
		}
	}
	/**
	 * Uses the first slot holding the bound mp id with a positive count. useSing picks the effect
	 * from that id; message 10 is posted when no slot matches, including when no id is bound.
	 */
	public void add_mp() {
		for(int i=0;i<int_beibao_buji.length;i++){
			if(int_beibao_buji[i][0]==key_add_mp&&int_beibao_buji[i][1]>0){
				useSing(i);
				game.tell_set(8,null);
				return;
			}
		}
		game.tell_set(10,null);
	}
	/**
	 * Same as add_mp, for the hp shortcut.
	 */
	public void add_hp() {
		for(int i=0;i<int_beibao_buji.length;i++){
			if(int_beibao_buji[i][0]==key_add_hp&&int_beibao_buji[i][1]>0){
				useSing(i);
				game.tell_set(7,null);
				return;
			}
		}
		game.tell_set(10,null);
	}
	//得数量
	public int get_sing_n(int id){
		int n=0;
		for(int i=0;i<int_beibao_buji.length;i++){
			if(int_beibao_buji[i][0]==id){
				n+=int_beibao_buji[i][1];
			}
		}
		return n;
	}
	public int get_key_add_hp() {
		return key_add_hp;
	}
	public int get_key_add_mp() {
		return key_add_mp;
	}
	
	/**
	 * Binding stores the id, not the slot, and replaces any earlier binding for that shortcut;
	 * add_hp and add_mp later search all slots for it.
	 */
	public boolean setSingHpMp(int i) {
		boolean b=true;
		// Only ids 0–3 can be bound to the hp shortcut and 4–7 to the mp shortcut; anything else
		// is rejected with message 12.
		switch(int_beibao_buji[i][0]){
		case 0://初级心理药水
		case 1://中级心理药水
		case 2://高级心理药水
			case 3:
				key_add_hp=int_beibao_buji[i][0];
				game.tell_set(13,null);
				break;
		case 4:
		case 5:
		case 6:
			case 7:
				key_add_mp=int_beibao_buji[i][0];
				game.tell_set(13,null);
				break;
		default:
			game.tell_set(12,null);
			b=false;
		}
		return b;
	}

	
	/**
	 * Discards one item of a supply stack. The category comes from column 2 of the item's
	 * Sing.int_sing3 row; categories 0–6 post message 14 and decrement the count, and any other
	 * category leaves the stack untouched.
	 */
	public void useSingDown(int index) {
		if(int_beibao_buji[index][0]>=0&&int_beibao_buji[index][0]<62&&int_beibao_buji[index][1]>0){
			switch(Sing.int_sing3[int_beibao_buji[index][0]][2]){
			case 0:
				game.tell_set(14,null);
				int_beibao_buji[index][1]--;
				//传送卷轴
				break;
			case 1:
				game.tell_set(14,null);
				//初级技能卷轴
				int_beibao_buji[index][1]--;
				break;
			case 2:
				game.tell_set(14,null);
				//中级技能卷轴
				int_beibao_buji[index][1]--;
				break;
			case 3:
			case 4:
			case 5:
			case 6:
				game.tell_set(14,null);
				//强化装备卷轴
				int_beibao_buji[index][1]--;
				break;
			}
		}
	}
	/**
	 * The shift binds tighter than the comparison, so only ids below half the table length can be
	 * discarded. Example: a 20-row Sing.int_sing0 allows ids 0–9. A discarded row returns to
	 * {-1,0,0} with no money paid.
	 */
	public void useSingDown1(int index) {
		if(int_beibao0wuqi[index+1][0]>=0&&int_beibao0wuqi[index+1][0]<Sing.int_sing0.length>>1){
			game.tell_set(14,null);
			int_beibao0wuqi[index+1][0]=-1;
			int_beibao0wuqi[index+1][1]=0;
			int_beibao0wuqi[index+1][2]=0;
		}
	}
	/**
	 * Same as useSingDown1, for armour against Sing.int_sing1.
	 */
	public void useSingDown2(int index) {
		if(int_beibao1fang[index+1][0]>=0&&int_beibao1fang[index+1][0]<Sing.int_sing1.length>>1){
			game.tell_set(14,null);
			int_beibao1fang[index+1][0]=-1;
			int_beibao1fang[index+1][1]=0;
			int_beibao1fang[index+1][2]=0;
		}
	}
	/**
	 * Same as useSingDown1, for ornaments against Sing.int_sing2.
	 */
	public void useSingDown3(int index) {
		if(int_beibao2shipin[index+1][0]>=0&&int_beibao2shipin[index+1][0]<Sing.int_sing2.length>>1){
			game.tell_set(14,null);
			int_beibao2shipin[index+1][0]=-1;
			int_beibao2shipin[index+1][1]=0;
			int_beibao2shipin[index+1][2]=0;
		}
	}
	//添加装备
	public boolean addSing(int id,int type) {
		switch(type){
		case 0:
			for(int i=1;i<int_beibao0wuqi.length;i++){
				if(int_beibao0wuqi[i][0]==-1){
					// Only the id is written; the upgrade columns keep the zeros left by the
					// constructor or by the last clearing.
					int_beibao0wuqi[i][0]=id;
					return true;
				}
			}
			break;
		case 1:
			for(int i=1;i<int_beibao1fang.length;i++){
				if(int_beibao1fang[i][0]==-1){
					int_beibao1fang[i][0]=id;
					return true;
				}
			}
			break;
		case 2:
			for(int i=1;i<int_beibao2shipin.length;i++){
				if(int_beibao2shipin[i][0]==-1){
					int_beibao2shipin[i][0]=id;
					return true;
				}
			}
			break;
		case 3:
			// Type 3 always succeeds. Id 0 heals half of hp max (225>>1 = 112), id 1 restores half
			// of mp max, ids 5 and 4 add 50 and 20 mp, and other ids have no effect.
			switch(id){
			case 0:
				addHp(getHpMax()>>1);
				return true;
			case 1:
				addMp(getMpMax()>>1);
				return true;
			case 5:
				addMp(50);
				return true;
			case 4:
				addMp(20);
				return true;
			default:
				return true;
			}
		case 4:
			for(int i=0;i<int_beibao_qianghua.length;i++){
				if(int_beibao_qianghua[i]==-1){
					int_beibao_qianghua[i]=id;
					return true;
				}
			}
			break;
		case 5:
			for(int i=0;i<int_beibao_qita.length;i++){
				if(int_beibao_qita[i]==-1){
					int_beibao_qita[i]=id;
					return true;
				}
			}
			break;
		case 6:
			// Money granted through addMony, so the ornament bonus also applies.
			addMony(game.getNumber(100));
			return true;
		}
		return false;
	}
	//物品栏买东西
	public void buySing(int index,int singType) {
		switch(singType){
		case 0:
			// Money is taken first and handed back in full, without the necklace bonus, when the
			// backpack has no room.
			if(loseMony(Sing.int_sing0[index][1])){
				if(addSing(index,singType))game.tell_set(2,Sing.string_name0[index]);
				else{
					my_money+=Sing.int_sing0[index][1];
					game.tell_set(1,null);
				}
			}else game.tell_set(3,null);
		break;
		case 1:
			if(loseMony(Sing.int_sing1[index][1])){
				if(addSing(index,singType))game.tell_set(2,Sing.string_name1[index]);
				else{
					my_money+=Sing.int_sing1[index][1];
					game.tell_set(1,null);
				}
			}else game.tell_set(3,null);
			break;
		case 2:
			if(loseMony(Sing.int_sing2[index][1])){
				if(addSing(index,singType))game.tell_set(2,Sing.string_name2[index]);
				else{
					my_money+=Sing.int_sing2[index][1];
					game.tell_set(1,null);
				}
			}else game.tell_set(3,null);
			break;
		case 3:
			if(loseMony(Sing.int_sing3[index][1])){
				if(addSing(index,singType))game.tell_set(2,Sing.string_name3[index]);
				else{
					my_money+=Sing.int_sing3[index][1];
					game.tell_set(1,null);
				}
			}else game.tell_set(3,null);
			break;
		case 4:
			if(loseMony(Sing.int_sing4[index][1])){
				if(addSing(index,singType))game.tell_set(2,Sing.string_name4[index]);
				else{
					my_money+=Sing.int_sing4[index][1];
					game.tell_set(1,null);
				}
			}else game.tell_set(3,null);
			break;
		case 5:
			if(loseMony(Sing.int_sing5[index][1])){
				if(addSing(index,singType))game.tell_set(2,Sing.string_name5[index]);
				else{
					my_money+=Sing.int_sing5[index][1];
					game.tell_set(1,null);
				}
			}else game.tell_set(3,null);
			break;
		}
	}
	//变化饰品项链(处于装备位置)
	public void changeNecklace(int index) {
		if(int_beibao2shipin[index+1][0]>=0){
			int[] s_int=int_beibao2shipin[0];
			int_beibao2shipin[0]=int_beibao2shipin[index+1];
			int_beibao2shipin[index+1]=s_int;
		}
	}//变化攻击
	/**
	 * Raises upgrade level 1 of backpack row index+1 by one, stopping at 9; returns false for an
	 * empty row or a row already at 9.
	 */
	public boolean changeNecklace_1(int index) {
		boolean b=true;
		if(int_beibao2shipin[index+1][0]>=0&&int_beibao2shipin[index+1][1]<9){
			int_beibao2shipin[index+1][1]++;
		}else b=false;
		return b;
	}//变化防御
	/**
	 * Raises upgrade level 2 in the same way, also capped at 9.
	 */
	public boolean changeNecklace_2(int index) {
		boolean b=false;
		if(int_beibao2shipin[index+1][0]>=0&&int_beibao2shipin[index+1][2]<9){
			int_beibao2shipin[index+1][2]++;
			b=true;
		}
		return b;
	}
	//增加经验
	public void addExp(int exp,int n) {
		my_exp+=(necklaceData[int_beibao2shipin[0][0]-necklace][necklaceAddExp]/10+1)*exp;
		add_zhanhun(n);
	}
	/**
	 * Overshoot is dropped at 9999; e.g. 9990 plus 20 gives 9999.
	 */
	public void add_zhanhun(int n) {
		int_zhanhun+=n;
		if(int_zhanhun>get_zhanhun_max())
			int_zhanhun=get_zhanhun_max();
	}
	/**
	 * Subtracts, then undoes the subtraction if the result is negative, so a failed spend leaves
	 * the counter as it was: 50 with a cost of 100 returns false and stays 50.
	 */
	public boolean delet_zhanhun(int n) {
		int_zhanhun-=n;
		if(int_zhanhun<0){
			int_zhanhun+=n;
			return false;
		}
		return true;
	}
	public int get_zhanhun_max() {
		return int_zhanhun_max;
	}
	public int get_zhanhun() {
		return int_zhanhun;
	}
	/**
	 * Returns the zhanhun price of raising a skill from its current id, or 0 where the table has
	 * no next step (e.g. magic 1 at 17). Any magic other than 1, 3 and 7 uses the 24/25 table.
	 */
	public int get_zhanhun_up(int magic,int zhanhun) {
		int m=0;
		switch(magic){
		case 1:
			switch(zhanhun){
			case 13:
				m=100;
			break;
			case 14:
				m=400;
			break;
			case 15:
				m=1000;
			break;
			default:
				m=0;
			}
		break;
		case 3:
			switch(zhanhun){
			case 18:
				m=500;
			break;
			case 19:
				m=1500;
			break;
			default:
				m=0;
			}
		break;
		case 7:
			switch(zhanhun){
			case 21:
				m=400;
			break;
			case 22:
				m=800;
			break;
			default:
				m=0;
			}
		break;
		default:
			switch(zhanhun){
			case 24:
				m=200;
			break;
			case 25:
				m=400;
			break;
			default:
				m=0;
			}
		break;
		}
		return m;
	}
	/**
	 * Advances the chosen skill one step along the same chains get_zhanhun_up prices; magic1 goes
	 * from 15 straight to 17. It does not spend zhanhun itself.
	 */
	public void set_zhanhun_up(int magic,int zhanhun) {
		switch(magic){
		case 1:
			switch(zhanhun){
			case 13:
				magic1=14;
			break;
			case 14:
				magic1=15;				
			break;
			case 15:
				magic1=17;	
			break;
			}
		break;
		case 3:
			switch(zhanhun){
			case 18:
				magic3=19;				
			break;
			case 19:
				magic3=20;				
			break;
			}
		break;
		case 7:
			switch(zhanhun){
			case 21:
				magic7=22;				
			break;
			case 22:
				magic7=23;				
			break;
			}
		break;
		default:
			switch(zhanhun){
			case 24:
				magic9=25;				
			break;
			case 25:
				magic9=26;				
			break;
			}
		break;
		}
	}
	//全身防御力
	public int getMy_Defind() {
		return get_clothing_defind(0)+my_Defind+get_necklace_defind(0);
	}
	public int get_necklace_defind(int index) {
		// Upgrade level 1 adds 2 per level; upgrade level 2 raises the table value by 1% per
		// level. Example: ornament id 4 (defence 10) with levels 2 and 5 gives 4 + 10*105/100 =
		// 14.
		return int_beibao2shipin[index][1]*2+necklaceData[int_beibao2shipin[index][0]-necklace][necklaceDefind]*(100+int_beibao2shipin[index][2]*1)/100;
	}
	public int get_clothing_defind(int index) {
		// Upgrade level 1 adds 4 per level, upgrade level 2 adds 2% per level to the base from
		// Sing.clothingData, whose row is the armour id minus clothing.
		return int_beibao1fang[index][1]*4+Sing.clothingData[int_beibao1fang[index][0]-clothing]*(100+int_beibao1fang[index][2]*2)/100;
	}
	/**
	 * Same swap as changeNecklace, for armour.
	 */
	public void changeClothing(int index) {
		if(int_beibao1fang[index+1][0]>=0){	
			int[] s_int=int_beibao1fang[0];
			int_beibao1fang[0]=int_beibao1fang[index+1];
			int_beibao1fang[index+1]=s_int;
		}
	}
	//变化攻击
	public boolean changeClothing_1(int index) {
		boolean b=true;
		if(int_beibao1fang[index+1][0]>=0&&int_beibao1fang[index+1][1]<9){
			int_beibao1fang[index+1][1]++;
		}else b=false;
		return b;
	}
	//变化防御
	public boolean changeClothing_2(int index) {
		boolean b=false;
		if(int_beibao1fang[index+1][0]>=0&&int_beibao1fang[index+1][2]<9){
			int_beibao1fang[index+1][2]++;
			b=true;
		}
		return b;
	}
	/**
	 * Example: level 3 gives 50+15 = 65.
	 */
	public void setMy_Defind_level(int lvl) {
		my_Defind=50+lvl*5;
	}
	public void setFullDc(int f) {
		fullDc=f;
	}
	//设置攻击力
	public void setDc_level(int lvl) {
		my_dc=50+lvl*5;
	}
	/**
	 * Same swap as changeNecklace, for weapons.
	 */
	public void changeSwrod(int index) {
		if(int_beibao0wuqi[index+1][0]>=0){
			int[] s_int=int_beibao0wuqi[0];
			int_beibao0wuqi[0]=int_beibao0wuqi[index+1];
			int_beibao0wuqi[index+1]=s_int;
		}
	}
	//变化攻击
	public boolean changeSwrod_1(int index) {
		boolean b=true;
		if(int_beibao0wuqi[index+1][0]>=0&&int_beibao0wuqi[index+1][1]<9){
			int_beibao0wuqi[index+1][1]++;
		}else b=false;
		return b;
	}
	//变化防御
	public boolean changeSwrod_2(int index) {
		boolean b=false;
		if(int_beibao0wuqi[index+1][0]>=0&&int_beibao0wuqi[index+1][2]<9){
			int_beibao0wuqi[index+1][2]++;
			b=true;
		}
		return b;
	}
	/**
	 * Base attack from level, plus equipped weapon and ornament attack.
	 */
	public int getDc() {
		return my_dc+get_swrod_dc(0)+get_necklace_dc(0);
	}
	public int get_necklace_dc(int index) {
		// Upgrade level 1 adds 2 per level, upgrade level 2 adds 3% per level. Example: ornament
		// id 1 (dc 10) with level 2 at 9 gives 10*127/100 = 12.
		return int_beibao2shipin[index][1]*2+necklaceData[int_beibao2shipin[index][0]-necklace][necklaceDc]*(100+int_beibao2shipin[index][2]*3)/100;
	}
	public int get_swrod_dc(int index) {
		// Upgrade level 1 adds 5 per level, upgrade level 2 adds 3% per level. The weapon id
		// indexes Sing.swrodData directly, with no offset subtracted.
		return int_beibao0wuqi[index][1]*5+Sing.swrodData[int_beibao0wuqi[index][0]][0]*(100+int_beibao0wuqi[index][2]*3)/100;
	}
	public int getMp() {
		return my_mp;
	}
	public byte get_int_ire() {
		return int_ire;
	}
	public void set_int_ire(byte int_ire) {
		this.int_ire=int_ire;
	}
	/**
	 * Spends mp only when not silenced (my_beSilence is 0) and the balance covers n; otherwise
	 * returns false and leaves mp untouched.
	 */
	public boolean getMp(int n) {
		boolean b=false;
		if(my_beSilence==0&&my_mp>=n){
			my_mp-=n;
			b=true;
		}
		return b;
	}
	/**
	 * Unlike getMp(int), it checks neither silence nor balance, so my_mp can drop below 0.
	 */
	public void useMp(int n) {
		my_mp-=n;
	}
	/**
	 * Clamps only the top.
	 */
	public void setMp(int n) {
		my_mp=n;
		if(my_mp>my_mpmax){
			my_mp=my_mpmax;
		}
	}
	/**
	 * Caps at getMpMax, which returns 100 whatever the level.
	 */
	public void addMp(int n) {
		if(my_mp+n>=this.getMpMax()){
			my_mp=this.getMpMax();
		}else{
			my_mp+=n;
		}
	}
	//蓝增长
	private void setMpMax(int lvl) {
			my_mpmax=100;
	}
	public int getMpMax() {
		return 100;
	}
	/**
	 * Adds the equipped ornament's AddMp value when it is positive; e.g. ornament id 10 adds 5 and
	 * id 12 adds 10.
	 */
	public void runMp() {
		if(necklaceData[int_beibao2shipin[0][0]-necklace][necklaceAddMp]>0){
			this.addMp(necklaceData[int_beibao2shipin[0][0]-necklace][necklaceAddMp]);
		}
	}
	public void setMyMpAdd(boolean b) {
		myMpAdd=b;
	}
	public byte gethit() {
		return hit;
	}
	/**
	 * index is not used; value always replaces hit.
	 */
	public void set_magic(byte index,byte value) {
		hit=value;
	}
	/**
	 * Maps a skill id to an index 0–12; ids with no case, such as 16 or 23, give 9.
	 */
	public int get_magic(byte magic) {
		int n=9;
		switch(magic){
		case 13:
			n=0;
		break;
		case 14:
			n=1;
		break;
		case 15:
			n=2;
		break;
		case 17:
			n=3;
		break;
		case 18:
			n=4;
		break;
		case 19:
			n=5;
		break;
		case 20:
			n=6;
		break;	
		case 21:
			n=7;
		break;
		case 22:
			n=8;
		break;		
		case 24:
			n=10;
		break;
		case 25:
			n=11;
		break;
		case 26:
			n=12;
		break;		
		}
		return n;
		}
	/**
	 * Clamps only the top, like setMp.
	 */
	public void setHp(int n) {
		my_hp=n;
		if(my_hp>my_hpmax){
			my_hp=my_hpmax;
		}
	}
	public void addHp(int n) {
		if(my_hp+n>=this.getHpMax()){
		my_hp=this.getHpMax();
		}else{
		my_hp+=n;
		}
	}
	/**
	 * Adds the equipped ornament's AddHp value when it is positive; ornament ids 9 and 12 add 5
	 * and 10.
	 */
	public void runnHp() {
		if(necklaceData[int_beibao2shipin[0][0]-necklace][necklaceAddHp]>0){
			this.addHp(necklaceData[int_beibao2shipin[0][0]-necklace][necklaceAddHp]);
		}
	}
	/**
	 * Also refills hp, so every levelSet heals fully. Example: level 2 gives 200.
	 */
	public void setHpMax(int lvl) {
		my_hpmax=150+lvl*25;
		my_hp=my_hpmax;
	}
	//返回血上限
	public int getHpMax() {
		return my_hpmax;
	}
	/**
	 * Returns base attack without equipment only while the sprite plays action 6, 7 or 8, and 0
	 * otherwise.
	 */
	public int getHit() {
		switch(this.getSpriteX().getAction()){
		case 6:
		case 7:
		case 8:
			return my_dc;
		default:
		return 0;
		}
	}
	public int getHit1() {
		return 0;
	}
	/**
	 * Stores the mode, then changes the sprite action and resets its frame only when the action
	 * differs, so repeating a mode does not restart the animation. Several modes share or map to
	 * other actions (13→11, 18→12, 20→19, 23–26→20), and modes with no case only change the field.
	 */
	public void setMode(byte mode) {
		this.mode=mode;
		switch(mode){
		// Modes 0 and 1 also clear behitMax.
		case 0:
			if(this.get_behitMax()!=0) this.set_behitMax((byte) 0);
			if(getAction()!=0){
				this.setAction((byte)0);
				setFrame();
			}
			break;	
		case 1:
			if(this.get_behitMax()!=0) this.set_behitMax((byte) 0);
			if(getAction()!=1){
				this.setAction((byte)1);
				setFrame();
			}
			break;		
		case 2:
			set_behit(false);
			if(getAction()!=2){
				this.setAction((byte)2);
				setFrame();
			}
			break;	
		case 3:
			set_behit(false);
			if(getAction()!=3){
				this.setAction((byte)3);
				setFrame();
			}
			// A mode 3 started while type_go is 1 changes type_go to 2.
			if(getType_go()==1){
				setType_go(2);
			}
			break;	
		case 4:
			if(getAction()!=4){
				this.setAction((byte)4);
				setFrame();
			}
			break;	
		case 5:
			if(getAction()!=5){
				this.setAction((byte)5);
				setFrame();
			}
			break;	
		case 6:
			if(getAction()!=6){
				this.setAction((byte)6);
				setFrame();
			}
			break;	
		case 7:
			// Modes 7–10, 13 and 18 leave the previous combo action playing; runn's matching case
			// finishes it and then calls setAction itself to chain to the next one.
			if(getAction()!=7&&getAction()!=6){
				this.setAction((byte)7);
				setFrame();
			}
			break;	
		case 8:
			if(getAction()!=8&&getAction()!=7){
				this.setAction((byte)8);
				setFrame();
			}
			break;	
		case 9:
			if(getAction()!=9&&getAction()!=8){
				this.setAction((byte)9);
				setFrame();
			}
			break;	
		case 10:
			if(getAction()!=10&&getAction()!=9){
				this.setAction((byte)10);
				setFrame();
			}
			break;	
		case 13:
			if(getAction()!=11&&getAction()!=9){
				this.setAction((byte)11);
				setFrame();
			}
			break;	
		case 15:
			if(getAction()!=15){
				this.setAction((byte)15);
				setFrame();
				// Modes 15–17, 19–26 set the fight flag only when they switch the action.
				game.setFight(true);
			}
			break;	
		case 16:
			if(getAction()!=16){
				this.setAction((byte)16);
				setFrame();
				game.setFight(true);
			}
			break;	
		case 17:
			if(getAction()!=17){
				this.setAction((byte)17);
				setFrame();
				game.setFight(true);
			}
			break;	
		case 18:
			if(getAction()!=12&&getAction()!=9){
				this.setAction((byte)12);
				setFrame();
			}
			break;	
		case 19:
			if(getAction()!=19){
				this.setAction((byte)19);
				setFrame();
				game.setFight(true);
			}
			break;	
		case 20:
			if(getAction()!=19){
				this.setAction((byte)19);
				setFrame();
				game.setFight(true);
			}
			break;	
		case 21:
			if(getAction()!=13){
				this.setAction((byte)13);
				setFrame();
				game.setFight(true);
			}
			break;
		case 22:
			if(getAction()!=14){
				this.setAction((byte)14);
				setFrame();
				game.setFight(true);
			}
			break;
		case 23:
			if(getAction()!=20){
				this.setAction((byte)20);
				setFrame();
				game.setFight(true);
			}
			break;
		case 24:
			if(getAction()!=20){
				this.setAction((byte)20);
				setFrame();
				game.setFight(true);
			}
			break;
		case 25:
			if(getAction()!=20){
				this.setAction((byte)20);
				setFrame();
				game.setFight(true);
			}
			break;
		case 26:
			if(getAction()!=20){
				this.setAction((byte)20);
				setFrame();
				game.setFight(true);
			}
			break;
		case 27:
			if(getAction()!=21){
				this.setAction((byte)21);
				setFrame();
			}
			break;
		case 28:
			if(getAction()!=22){
				this.setAction((byte)22);
				setFrame();
			}
			break;
		case 31:
			if(getAction()!=5){
				this.setAction((byte)5);
				setFrame();
			}
			break;
		case 32:
			set_behit(false);
			if(getAction()!=32){
				this.setAction((byte)32);
				setFrame();
			}
			break;
		case 33:
			set_behit(false);
			if(getAction()!=33){
				this.setAction((byte)33);
				setFrame();
			}
			break;
		case 40:
			if(getAction()!=11){
				this.setAction((byte)11);
				setFrame();
			}
			break;
		case 41:
			if(getAction()!=12){
				this.setAction((byte)12);
				setFrame();
			}
			break;
		case 97:
			if(getAction()!=24){
				this.setAction((byte)24);
				setFrame();
			}
			break;
		}
		
	}
	protected void runn_0() {
	}
	/**
	 * Called once per tick. type_go selects the behaviour: 0 and 2 play the current mode, 1 walks
	 * toward x0_map/y0_map, 3 marks the end, 4 plays modee and then switches to walking. After the
	 * switch the facing is updated and a level-up is checked.
	 */
	public void runn() {
		game.rkey();
		set0();
		// "break typeGo" skips both the death check and the end-of-animation block below; a plain
		// break reaches the death check; "break modeEnd" skips only the death check.
		typeGo:
		switch(type_go){
		case 0:
		case 2:
			modeEnd:
			{
				switch(mode){
				case 0:
					sethitf(false);
					upLeft();
					next();
					game.setFight(false);
					// While type_go is 2, idling in mode 0 marks the sequence ended.
					if(getEnd()==false&&this.getType_go()==2){
						this.setEnd(true);
					}
					break typeGo;
				case 1:
					next();
					game.setFight(false);
					break typeGo;
				// These modes fall through to the death check and then the shared end-of-animation
				// block, which returns to mode 0.
				case 2:
				case 32:
					break;
				case 3:
					// Frames 1–5 scroll the map 2 units at a time, staying within 30–502 on the
					// character's x: +2 when transform is 2, −2 when it is 0.
					switch(this.getFrame()){
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
						if(game.manme.getTransform()==2){
							if(game.manme.getX()<502){
								game.move_mapX(2);
							}
						}else if(game.manme.getTransform()==0){
							if(game.manme.getX()>30){
								game.move_mapX(-2);
							}
						}
						break;
					default:
						break;
					}
					break;
				case 4:
					if(getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
					}else next();
					game.setFight(false);
					break typeGo;
				// Stays on the last frame after setting over; only restart or another setMode
				// leaves it.
				case 5:
					if(getFrame()==this.getSpriteX().getSequenceLength()-1){
						setOver(true);		
					}
					game.setFight(false);
					break typeGo;
				case 6:
					if(getAction()==6){
						if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.setMode((byte)0);
							this.set_boolean_hit(false);
							type_go2();
						}else next();
					}else next();
					game.setFight(false);
					break typeGo;
				// Combo step: finishes action 6 first, then switches straight to action 7 with
				// setAction, so mode stays 7; at the end of action 7 it returns to mode 0. Modes
				// 8–12 repeat the pattern one action further.
				case 7:
					if(getAction()==6){
						if(getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.set_boolean_hit(false);
							this.setAction((byte)7);		
						}else next();
					}else if(getAction()==7){
						if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.setMode((byte)0);	
							this.set_boolean_hit(false);	
							type_go2();		
						}else next();
					}else next();
					game.setFight(false);
					break typeGo;
				case 8:
					if(getAction()==7){
						if(getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.setAction((byte)8);		
						}else next();
					}else if(getAction()==8){
						if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.set_boolean_hit(false);
							this.setMode((byte)0);	
							type_go2();		
						}else next();
					}
					game.setFight(false);
					break typeGo;
				case 9:
					if(getAction()==8){
						if(getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.set_boolean_hit(false);
							this.setAction((byte)9);		
						}else next();
					}else if(getAction()==9){
						if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.set_boolean_hit(false);
							this.setMode((byte)0);	
							type_go2();		
						}else next();
					}
					game.setFight(false);
					break typeGo;
				case 10:
					if(getAction()==9){
						if(getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.set_boolean_hit(false);
							this.setAction((byte)10);		
						}else next();
					}else{
						// Once the action has switched, sprite frames 0 and 4 turn man2_stop1 on
						// and off and frame 5 calls setpkb.
						switch(this.getSpriteX().getFrame()){
						case 0:
							game.set_man2_stop1(true);
							break;	
						case 4:
							game.set_man2_stop1(false);
							break;	
						case 5:
							game.setpkb();
							break;
						default:
							break;
						}
						if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.set_boolean_hit(false);
							this.setMode((byte)0);
							type_go2();
						}else next();
					}
					game.setFight(false);
					break typeGo;
				case 11:
					if(getAction()==9){
						if(getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.set_boolean_hit(false);
							this.setAction((byte)11);		
						}else next();
					}else{
						switch(this.getSpriteX().getFrame()){
						// Falls through, so frame 20 also shakes by 4.
						case 20:
							game.setpkb();
						case 1:
						case 5:
							game.setShake(4);
							break;	
						case 9:
							game.set_man2_stop1(true);
							break;	
						case 19:
							game.set_man2_stop1(false);
							break;	
						default:
							break;
						}
						if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.set_boolean_hit(false);
							this.setMode((byte)0);
							type_go2();
						}else next();
					}
					game.setFight(false);
					break typeGo;
				case 12:
					if(getAction()==9){
						if(getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.set_boolean_hit(false);
							this.setAction((byte)12);		
						}else next();
					}else if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.set_boolean_hit(false);
						this.setMode((byte)0);
						type_go2();
					}else next();
					game.setFight(false);
					break typeGo;
				case 13:
					switch(this.getSpriteX().getFrame()){
					case 0:
						game.set_man2_stop1(true);
						break;
					case 4:
						game.set_man2_stop1(false);
						break;
					case 5:
						game.setShake(4);
						break;
					case 10:
						game.set_magic(1);
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 14:
					switch(this.getSpriteX().getFrame()){
					case 0:
						game.setFight(true);	
						game.set_man2_stop1(true);
						break;
					case 6:
						game.setFight(false);	
						game.set_man2_stop1(false);
						break;	
					case 9:
						game.setpkb();
						game.setShake(2);
						break;	
					case 12:
						game.setpkb();
						game.setShake(3);
						break;	
					default:
						break;
					}	
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 15:
					switch(this.getSpriteX().getFrame()){
					case 0:
						game.setFight(true);	
						game.set_man2_stop1(true);
						break;
					case 6:
						game.setFight(false);	
						game.set_man2_stop1(false);
						break;	
					case 9:
						game.setpkb();
						game.setShake(2);
						break;	
					case 12:
						game.setpkb();
						game.setShake(3);
						break;	
					case 17:
					case 18:
					case 19:
					case 20:
					case 21:
					case 22:
					case 23:
					case 24:
					case 25:
					case 26:
					case 27:
						if(game.manme.getTransform()==2){
							if(game.manme.getX()>30){
								game.move_mapX(-4);
							}
						}else if(game.manme.getTransform()==0){
							if(game.manme.getX()<502){
								game.move_mapX(4);
							}
						}
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 16:
					switch(this.getSpriteX().getFrame()){
					case 0:
						// Falls through, so frame 0 also sets the fight flag.
						game.set_man2_stop1(true);
					case 20:
						game.setFight(true);	
						break;	
					case 2:
					case 11:
						game.setpkb();
						break;	
					case 24:
						game.setFight(false);
						break;	
					case 30:
						game.setShake(4);
						game.setpkb();
						break;	
					case 40:
						// Shake 2 when left is 2, else 3.
						if(left==2) game.setShake(2);
						else game.setShake(3);
						game.setpkb();
						break;	
					case 45:
						game.set_man2_stop1(false);
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 17:
					switch(this.getSpriteX().getFrame()){
					case 0:
						game.setFight(true);	
						game.set_man2_stop1(true);
						break;
					case 42:
						game.setFight(false);	
						game.set_man2_stop1(false);
						break;	
					case 9:
						game.setpkb();
						game.setShake(2);
						break;	
					case 12:
						game.setpkb();
						game.setShake(3);
						break;	
					case 19:
						game.set_magic(0);
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 18:
					switch(this.getSpriteX().getFrame()){
					case 0:
						game.set_man2_stop1(true);
						break;
					case 5:
						game.set_man2_stop1(false);
						break;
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
						// Frames 6–15 shake and then fall into frame 16's scrolling; frame 16
						// scrolls without shaking.
						game.setShake(1);
					case 16:
						if(game.manme.getTransform()==2){
							if(game.manme.getX()>30){
								game.move_mapX(-2);
							}
						}else if(game.manme.getTransform()==0){
							if(game.manme.getX()<502){
								game.move_mapX(2);
							}
						}
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 19:
					switch(this.getSpriteX().getFrame()){
					case 0:
						game.set_man2_stop1(true);
						break;
					case 8:
						game.set_man2_stop1(false);
						break;	
					case 11:
						game.set_magic(2);
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 20:
					switch(this.getSpriteX().getFrame()){
					case 0:
						game.set_man2_stop1(true);
						break;
					case 8:
						game.set_man2_stop1(false);
						break;	
					case 11:
						game.set_magic(3);
						game.setShake(4);
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				// Frame 1 turns the character toward x 266 and scrolls 2 toward it; exactly at 266
				// nothing happens. At the last frame the map x is set to game.camero[0] and the
				// sequence chains into mode 22.
				case 21:
					switch(this.getSpriteX().getFrame()){
					case 1:
						if(game.manme.getX()>266){
							game.move_mapX(-2);
							game.manme.setTransform((byte)2);
							System.out.println(111);
							break;
						}
						if(game.manme.getX()<266){
							game.manme.setTransform((byte)0);
							game.move_mapX(2);
							System.out.println(1112);
						}
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						game.manme.setMapX(game.camero[0]);
						this.setMode((byte)22);
						type_go2();
					}else next();
					break typeGo;
				case 22:
					switch(this.getSpriteX().getFrame()){
					case 5:
						game.setFight(true);	
						break;	
					case 25:
						// Falls through, so frame 25 also runs frame 26's effects.
						game.setFight1();
					case 26:
						game.setpkb();
						game.setShake(1);
						game.set_man2_stop1(true);
						game.set_magic(0);
						break;
					case 31:
						game.setShake(1);
						game.setFight(false);
						game.set_man2_stop1(false);
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 23:
					switch(this.getFrame()){
					case 0:
						game.setFight(true);
						game.set_man2_stop1(true);
						break;
					case 6:
						game.set_man2_stop1(false);
						break;
					case 7:
						game.set_magic(6);
						break;
					case 13:
					case 21:
					case 25:
						game.setShake(1);
						game.setpkb();
						break;
					case 30:
						game.setFight(false);
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 24:
					switch(this.getSpriteX().getFrame()){
					case 0:
						game.set_man2_stop1(true);
						break;
					case 6:
						game.set_man2_stop1(false);
						break;
					case 7:
						game.set_magic(7);
						break;
					case 18:
						game.setShake(4);
						game.setpkb();
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 25:
					switch(this.getSpriteX().getFrame()){
					case 0:
						game.set_man2_stop1(true);
						break;
					case 6:
						game.set_man2_stop1(false);
						break;
					case 7:
						game.set_magic(8);
						break;
					case 16:
						game.setShake(4);
						game.setpkb();
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 26:
					switch(this.getFrame()){
					case 0:
						game.setFight(true);
						game.set_man2_stop1(true);
						break;
					case 6:
						game.set_man2_stop1(false);
						break;
					case 7:
						game.set_magic(9);
						break;
					case 14:
					case 17:
					case 21:
						game.setShake(4);
						game.setpkb();
						break;
					case 30:
						game.setFight(false);
						break;
					default:
						break;
					}
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					break typeGo;
				case 27:
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					game.setFight(false);
					break typeGo;
				case 28:
					if(getAction()==22){
						if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.setMode((byte)0);
							this.set_boolean_hit(false);
							type_go2();
						}else next();
					}else next();
					game.setFight(false);
					break typeGo;
				case 30:
					break typeGo;
				case 31:
					next();
					game.setFight(false);
					break typeGo;
				case 33:
					// Mode 33 skips the death check and goes straight to the end-of-animation
					// block.
					break modeEnd;
				case 40:
					if(getAction()==11){
						if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.setMode((byte)0);
							type_go2();
						}else next();
					}else next();
					game.setFight(false);
					break typeGo;
				case 41:
					if(getAction()==12){
						if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
							this.setMode((byte)0);
							type_go2();
						}else next();
					}else next();
					game.setFight(false);
					break typeGo;
				case 97:
					if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
						this.setMode((byte)0);
						type_go2();
					}else next();
					game.setFight(false);
					break typeGo;
				// Modes with no case just advance one frame.
				default:
					next();
					break typeGo;
				}
				//动作播完且没血时进入死亡
				if(this.getFrame()==this.getSpriteX().getSequenceLength()-1&&getHp()<=0){
					this.setMode((byte)5);
					break typeGo;
				}
				game.setFight(false);
			}
			// Shared end for modes 2, 3, 32 and 33: at the last frame it clears behitMax and
			// returns to mode 0, otherwise it advances.
			if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
				if(this.get_behitMax()!=0) this.set_behitMax((byte) 0);
				this.setMode((byte)0);
				type_go2();
			}else next();
			game.setFight(false);
			break;
		// On each tick the map and camera move 2 units toward x0_map/y0_map and the character
		// faces the direction of travel. It stops within ±2 on x and ±1 on y; e.g. x_map 100 with
		// x0_map 110 scrolls +2 and faces transform 0.
		case 1:
			if(getEnd()){
				this.setMode((byte)0);
				next();
			}else if(getAction()!=mode){
				setMode(mode);
			}else{
				if(x_map<x0_map-2){
					game.move_mapX(2);
					this.setTransform((byte)0);
				}else{
					if(x_map>x0_map+2){
						game.move_mapX(-2);
						this.setTransform((byte)2);
					}
				}
				if(y_map<y0_map){
					game.camero_moveY(2);
				}else{
					if(y_map>y0_map){
						game.camero_moveY(-2);
					}
				}
				if(x0_map-2<=x_map&&x_map<=x0_map+2&&y0_map-1<=y_map&&y_map<=y0_map+1){
					this.setMode((byte)0);
					setEnd(true);
				}
				next();
			}
			game.setFight(false);
			break;
		case 3:
			setEnd(true);
			next();
			game.setFight(false);
			break;
		// Plays modee once; after its last frame type_go is set directly to 1, bypassing
		// setType_go, so the end flag is left as it is.
		case 4:
			if(this.getMode()!=modee){
				setMode(modee);
			}else{
				if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
					type_go=1;
				}
				next();
			}
			game.setFight(false);
			break;
		}
		upLeft();
		// At most one level is gained per tick, using the inherited getExp(level) rather than this
		// class's getExp(); a large surplus triggers further level-ups on later ticks.
		if(boolean_End_level){
			if(this.getExpMax()>0&&this.getExp(this.getLevel())>=this.getExpMax()){
				level_up();
			}
		}
	}
	/**
	 * In the scripted type_go 2, an animation ending before the end flag is set drops back to
	 * type_go 0 and marks the end.
	 */
	private void type_go2() {
		if(getEnd()==false&&type_go==2)
			if(this.getFrame()==this.getSpriteX().getSequenceLength()-1){
				this.setType_go(0);
				setEnd(true);
			}
	}
	public boolean gethitf() {
		return hitf;
	}
	/**
	 * Runs System.gc() on every call, and runn's mode 0 calls this every tick.
	 */
	private void sethitf(boolean b) {
		hitf=b;
		System.gc();
	}
	/**
	 * 0 sets the end flag, 1–4 clear it, and other values leave it unchanged; the value is stored
	 * in every case.
	 */
	public void setType_go(int type_go) {
		switch(type_go){
		case 0:
			setEnd(true);
			break;
		case 3:
			setEnd(false);
			break;
		case 2:
			setEnd(false);
			break;
		case 1:
			setEnd(false);
			break;
		case 4:
			setEnd(false);
			break;
		}
		this.type_go=type_go;

	}
	/**
	 * Truncates the int to a byte.
	 */
	public void setNpc_type(int npc_type) {
		this.npc_type=(byte)npc_type;
	}
	public byte getNpc_type() {
		return npc_type;
	}
	/**
	 * Save layout, 200 ints: slots 0–11 hold scalars. Each equipment array then
	 * writes all ids followed by all column-1 values, 17+17 ints per array (12–45, 46–79, 80–113).
	 * Supplies take 114–145, qianghua 146–161 and qita 162–177. Slot 178 holds int_zhanhun and
	 * 179–182 the four magic *_mp_hun values. Slots 183–199 hold column 2 of row i of the three
	 * equipment arrays (each 0–9) as weapon+armour*10+ornament*100; saves written before hold 0.
	 * save_set must read in exactly this order.
	 */
	public int[] save_get() {
		int[] load=new int[200];
		load[0]=level;
		load[1]=key_add_hp;
		load[2]=key_add_hp_n;
		load[3]=key_add_mp;
		load[4]=key_add_mp_n;
		load[5]=my_money;
		load[6]=magic1;
		load[7]=magic3;
		load[8]=magic7;
		load[9]=magic9;
		load[10]=my_exp;
		load[11]=hit;
		int n=12;
		for(int i=0;i<int_beibao0wuqi.length;i++)
			{load[n+i]=int_beibao0wuqi[i][0];
			load[n+i+int_beibao0wuqi.length]=int_beibao0wuqi[i][1];}
		n+=int_beibao0wuqi.length*2;
		for(int i=0;i<int_beibao1fang.length;i++)
			{load[n+i]=int_beibao1fang[i][0];
			load[n+i+int_beibao1fang.length]=int_beibao1fang[i][1];}
		n+=int_beibao1fang.length*2;
		for(int i=0;i<int_beibao2shipin.length;i++)
			{load[n+i]=int_beibao2shipin[i][0];
			load[n+i+int_beibao2shipin.length]=int_beibao2shipin[i][1];}
		n+=int_beibao2shipin.length*2;		
		for(int i=0;i<int_beibao_buji.length;i++)
			{load[n+i]=int_beibao_buji[i][0];
			load[n+i+int_beibao_buji.length]=int_beibao_buji[i][1];}
		n+=int_beibao_buji.length*2;
		for(int i=0;i<int_beibao_qianghua.length;i++)
			{load[n+i]=int_beibao_qianghua[i];
			}
		n+=int_beibao_qianghua.length;
		for(int i=0;i<int_beibao_qita.length;i++)
			{load[n+i]=int_beibao_qita[i];
			}
		n+=int_beibao_qita.length;
			load[n]=int_zhanhun;
			n++;
			load[n]=magic1_mp_hun;
			n++;
			load[n]=magic3_mp_hun;
			n++;
			load[n]=magic7_mp_hun;
			n++;
			load[n]=magic9_mp_hun;
			n++;
		for(int i=0;i<int_beibao0wuqi.length;i++)
			load[n+i]=int_beibao0wuqi[i][2]+int_beibao1fang[i][2]*10+int_beibao2shipin[i][2]*100;
		return load;
	}
	/**
	 * levelSet runs before my_exp is restored, so its exp carry-over applies to the pre-load exp
	 * and the saved exp is written back unchanged afterwards.
	 */
	public void save_set(int[] load) {
		level=load[0];
		levelSet();
		key_add_hp=load[1];
		key_add_hp_n=load[2];
		key_add_mp=load[3];
		key_add_mp_n=load[4];
		my_money=load[5];
		// Skill ids and hit are narrowed back to bytes.
		magic1=(byte)load[6];
		magic3=(byte)load[7];
		magic7=(byte)load[8];
		magic9=(byte)load[9];
		my_exp=load[10];
		hit=(byte)load[11];
		int n=12;
		for(int i=0;i<int_beibao0wuqi.length;i++)
			{int_beibao0wuqi[i][0]=load[n+i];
			int_beibao0wuqi[i][1]=load[n+i+int_beibao0wuqi.length];}
		n+=int_beibao0wuqi.length*2;
		for(int i=0;i<int_beibao1fang.length;i++)
			{int_beibao1fang[i][0]=load[n+i];
			int_beibao1fang[i][1]=load[n+i+int_beibao1fang.length];}
		n+=int_beibao1fang.length*2;
		for(int i=0;i<int_beibao2shipin.length;i++)
			{int_beibao2shipin[i][0]=load[n+i];
			int_beibao2shipin[i][1]=load[n+i+int_beibao2shipin.length];}
		n+=int_beibao2shipin.length*2;		
		for(int i=0;i<int_beibao_buji.length;i++)
			{int_beibao_buji[i][0]=load[n+i];
			int_beibao_buji[i][1]=load[n+i+int_beibao_buji.length];}
		n+=int_beibao_buji.length*2;
		for(int i=0;i<int_beibao_qianghua.length;i++){
			int_beibao_qianghua[i]=load[n+i];
			}
		n+=int_beibao_qianghua.length;
		for(int i=0;i<int_beibao_qita.length;i++){
			int_beibao_qita[i]=load[n+i];
			}
		n+=int_beibao_qita.length;
			int_zhanhun=load[n];
			n++;
			magic1_mp_hun=load[n];
			n++;
			magic3_mp_hun=load[n];
			n++;
			magic7_mp_hun=load[n];
			n++;
			magic9_mp_hun=load[n];
			n++;
		for(int i=0;i<int_beibao0wuqi.length;i++){
			// Decodes the packed value: 953 gives 953%10 = 3, 953/10%10 = 5 and 953/100 = 9.
			int_beibao0wuqi[i][2]=load[n+i]%10;
			int_beibao1fang[i][2]=load[n+i]/10%10;
			int_beibao2shipin[i][2]=load[n+i]/100;
		}
	}
	/**
	 * Refills hp and clears the over flag so a character left on mode 5's last frame can act
	 * again; mp is left as it was.
	 */
	public void restart() {
		this.setHp(getHpMax());
		this.setOver(false);
		this.setMode((byte)0);
		this.setTransform((byte)0);	
	}
	/**
	 * Cleared by runn whenever an attack combo finishes.
	 */
	public void set_boolean_hit(boolean b) {
		boolean_hit=b;
	}
	public boolean get_boolean_hit() {
		return boolean_hit;
	}
	/**
	 * Mode 0 is the standing mode that runn returns to after every animation.
	 */
	public byte getModeStand() {
		return 0;
	}
	
}
