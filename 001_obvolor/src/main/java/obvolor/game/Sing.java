/*
 * Static lookup tables for item entries. Each int_sing row is a triple read through the three
 * column constants. Each string_name array holds item names followed by their descriptions.
 * swrodData and clothingData repeat, as numbers, the attack and defense values written in the
 * string_name0 and string_name1 descriptions.
 */
package obvolor.game;

public class Sing
{
  /**
   * Column indexes into each row of the int_sing tables, so int_sing1[2][singMony] reads 1500.
   */
  public static final int singNumber = 0;
  public static final int singMony    = 1;
  public static final int singShuxing = 2;

 public static final int[][] int_sing0 = {   
                {0,500,0} //晶石
		,{1,1000,0} //红莲
		,{2,1500,0}
		,{3,2000,0}
		,{4,2500,0}
		,{5,3000,0}
		,{6,3500,0}
		,{44,4000,0}
		,{0,0,0}
		,{0,0,0}
  };
 // 00剑 01防 02饰品
 public static final int[][] int_sing1 = {   
		 {7,500,1}
		,{8,1000,1}
		,{9,1500,1}
		,{9,2000,1}
		,{10,2500,1}
		,{11,3000,1}
		,{12,3500,1}
		,{45,4000,1}
		,{8,4500,1}
		,{6,5000,1}
		,{1,0,0}
 };
 public static final int[][] int_sing2 = {   
		 {14,500,2}
		,{15,750,2}
		,{16,1000,2}
		,{17,1250,2}
		,{18,1500,2}
		,{19,1750,2}
		,{20,2000,2}
		,{10,2250,2}
		,{11,2500,2}
		,{10,2750,2}

 };
 /**
  * The third column here mixes 3, 2, 4 and a 0, so it does not always equal the table's own
  * number.
  */
 public static final int[][] int_sing3 = {   
		 {23,200,3}
		,{28,500,3}
		,{30,800,3}
		,{32,1200,3}
		,{2,0,0}
	    ,{9,3000,2}
	    ,{11,3000,2}
	    ,{10,3000,2}

	    ,{22,300,3}
	    ,{29,900,3}
	    ,{31,1800,3}
	    ,{33,6300,3}
	    ,{35,4500,4}
 };
 public static final int[][] int_sing4 = {
	    {52,10000,4}
	   ,{53,10000,4}
	   ,{54,10000,4}
	   ,{49,10000,4}
	   ,{50,10000,4}
	   ,{51,10000,4}
 };
 public static final int[][] int_sing5 = {  
	    {41,0,5}
	   ,{42,0,5}
	   ,{43,0,5}
	   ,{40,0,5}

 };
 /**
  * A single row rather than a table, so it is indexed directly, as int_sing6[singMony].
  */
 public static final int[] int_sing6 = {  
	      46,0,6
 };

 /**
  * The first half holds names and the second half their descriptions, so the description of name i
  * sits at i plus half the length; here 斩神剑 at 7 pairs with its text at 17.
  */
 public static String[] string_name0 = {
		  "晶石剑","红莲剑","凝晶奇剑","冰灵钢剑"
		 ,"雷灵钢剑", "卓越之剑", "火云剑", "斩神剑"
	 	 ,"胜利之剑", "神剑·炎魔"
		 ,"：攻击力6","：攻击力12","：攻击力18","：攻击力24","：攻击力30"
		 ,"：攻击力36","：攻击力42"
		 ,"：攻击力36","：攻击力48","：攻击力54"
		 };
 public static String[] string_name1 = {
		  "粗制皮甲", "轻藤甲", "锁子甲","重铠甲","紫犀皮甲"
		 ,"虎翼战甲", "飞云战甲", "黑铁战甲", "上帝的保护"
		 ,"白骨铠甲" ,"白骨铠甲"
		 ,"：防御力4","：防御力8","：防御力12","：防御力16","：防御力20"
		 ,"：防御力24","：防御力28"
		 ,"：防御力24","：防御力32","：防御力36"
		 ,"：防御力36"
		 };
 public static String[] string_name2 = {
		  "新手护符", "弥生护符", "翡翠护符", "玄阴护符","灭炎护符"
		 ,"水晶护符", "琉璃护符", "经验符文", "嗜血魔戒","百毒不侵"
		 ,"：勇气的证明","：战斗力翻倍","：防御加3","：诅咒的饰品"
		 ,"：光明的象征","：极品饰品","：金钱翻倍","：嗜血成性"
   		 ,"：抗毒","：永恒的火焰"
		 };
 /**
  * Same split: 13 names then 13 descriptions, so 速效救心丹 at 12 pairs with 解除全异常 at 25.
  */
 public static String[] string_name3 = {
		  "止血草", "止血膏","止血丸","止血剂", "灵芝草"
  	 	 ,"灵芝膏","灵芝丸", "灵芝剂", "救心草","救心膏","救心丸","救心剂","速效救心丹"
  	 	 ,"：生命加50","：生命加150","：生命加50%","：生命全满"
  	 	 ,"：魔法加50","：魔法加150","：魔法加50%","：魔法全回复"
  	 	 ,"：解毒","：解除冰冻","：解除沉默","：解除封印"
  	 	 ,"：解除全异常"
 };
 public static String[] string_name4 ={
		  "武器强化", "防具强化", "饰品强化", "武器升星","防具升星"
		,"饰品升星", "：合成道具","：合成道具", "：合成道具", "：合成道具"
		, "：合成道具", "：合成道具"
		};
 public static String[] string_name5  = {
		  "七彩石", "天青石", "黑铁矿石", "四叶草"
	 	 ,"：任务道具","：任务道具","：任务道具","：任务道具"
 };
 public static String[] string_name6 = {
		 "钱","：金钱"
 };

 /**
  * Row i lines up with string_name0 entry i, and its first column equals the attack in that
  * entry's description.
  */
 public static int[][] swrodData = {//第一列：攻击力
     {6,0,0},
     {12,1,3},
     {18,2,3},
     {24,3,3},
     {30,1,6},
     {36,2,6},
     {42,3,6},
     {36,0,0},
     {48,0,0},
     {54,1,9}
 };
 //防御力
 public static int[] clothingData = {4,8,12,16,20,24,28,24,32,36,36};

 /**
  * Unlike the other tables this is an instance field; its values repeat in two groups of four,
  * matching the 50 and 150 amounts in the string_name3 health and magic descriptions.
  */
 int[] int_add  = {50,150,1,2,50,150,1,2};

}
