/*
 * Byte constants for three sizes and for numbered action ids grouped by prefix. Across the groups,
 * every value from 0 to 97 is used exactly once, so a new id must use a number from 98 up to the
 * byte limit of 127.
 */
package obvolor.game;

public interface Number {
	/**
	 * Two widths and one height, in pixels or map units as their users decide.
	 */
	static byte lenthW0=14;
	static byte lenthW1=24;
	static byte lenthH=8;
	
	/**
	 * Ids 0 to 5 form the first mg_ group, and ids 30 to 36 continue the mg_ states.
	 */
	static byte mg_stand=0;
	static byte mg_go=1;
	static byte mg_behit=2;
	static byte mg_beFly=3;
	static byte mg_standup=4;
	static byte mg_over=5;
	
	static byte mg_injur=30;
	static byte mg_down=31;
	static byte mg_befire=32;
	static byte mg_belight=33;
	static byte mg_beIce=34;
	static byte mg_beIce1=35;
	static byte mg_bePoison=36;
	
	
	/**
	 * Ids 37 to 45 are me_ states, and the me_hit_ run follows from 46.
	 */
	static byte me_appear=37;
	static byte me_appear1=38;
	static byte me_seek_hit=39;
	static byte me_seek_far=40;
	static byte me_seek_far_all=41;
	static byte me_work=42;
	static byte me_hit_defind=43;
	static byte me_disappear=44;
	static byte me_disappear1=45;
	/**
	 * me_hit_N_M equals 46 + 3N + M for N from 0 to 14 and M from 0 to 2. For example, me_hit_4_1
	 * = 46 + 12 + 1 = 59.
	 */
	static byte me_hit_0_0=46;
	static byte me_hit_0_1=47;
	static byte me_hit_0_2=48;
	static byte me_hit_1_0=49;
	static byte me_hit_1_1=50;
	static byte me_hit_1_2=51;
	static byte me_hit_2_0=52;
	static byte me_hit_2_1=53;
	static byte me_hit_2_2=54;
	static byte me_hit_3_0=55;
	static byte me_hit_3_1=56;
	static byte me_hit_3_2=57;
	static byte me_hit_4_0=58;
	static byte me_hit_4_1=59;
	static byte me_hit_4_2=60;
	static byte me_hit_5_0=61;
	static byte me_hit_5_1=62;
	static byte me_hit_5_2=63;
	static byte me_hit_6_0=64;
	static byte me_hit_6_1=65;
	static byte me_hit_6_2=66;
	static byte me_hit_7_0=67;
	static byte me_hit_7_1=68;
	static byte me_hit_7_2=69;
	static byte me_hit_8_0=70;
	static byte me_hit_8_1=71;
	static byte me_hit_8_2=72;
	static byte me_hit_9_0=73;
	static byte me_hit_9_1=74;
	static byte me_hit_9_2=75;
	static byte me_hit_10_0=76;
	static byte me_hit_10_1=77;
	static byte me_hit_10_2=78;
	static byte me_hit_11_0=79;
	static byte me_hit_11_1=80;
	static byte me_hit_11_2=81;
	static byte me_hit_12_0=82;
	static byte me_hit_12_1=83;
	static byte me_hit_12_2=84;
	static byte me_hit_13_0=85;
	static byte me_hit_13_1=86;
	static byte me_hit_13_2=87;
	static byte me_hit_14_0=88;
	static byte me_hit_14_1=89;
	static byte me_hit_14_2=90;
	
	/**
	 * Ids 91 to 97 close the range; mm_act0 = 97 is the highest id.
	 */
	static byte mg_no=91;
	static byte mg_hand=92;
	static byte me_act0=93;	
	static byte me_act1=94;
	static byte me_act2=95;
	static byte me_act3=96;
	static byte mm_act0=97;
	
	/**
	 * The mm_magic ids run from 13 to 26 but skip numbers in their names, so they cannot be
	 * computed from N and M.
	 */
	static byte mm_magic_1_0=13;
	static byte mm_magic_1_1=14;
	static byte mm_magic_1_2_0=15;
	static byte mm_magic_1_2_1=16;
	static byte mm_magic_1_3=17;
	
	static byte mm_magic_3_0=18;
	static byte mm_magic_3_1=19;
	static byte mm_magic_3_2=20;
	static byte mm_magic_7_0=21;
	static byte mm_magic_7_1=22;
	static byte mm_magic_7_2=23;
	static byte mm_magic_9_0=24;
	static byte mm_magic_9_1=25;
	static byte mm_magic_9_2=26;
	static byte mm_hand=27;
	static byte mm_ire0=28;
	static byte mm_wait=29;
	
	
	
	/**
	 * mm_hit0_k equals 6 + k and mm_hit1_k equals 10 + k, which fills the range 6 to 12.
	 */
	static byte mm_hit0_0=6;
	static byte mm_hit0_1=7;
	static byte mm_hit0_2=8;
	static byte mm_hit0_3=9;
	static byte mm_hit1_0=10;
	static byte mm_hit1_1=11;
	static byte mm_hit1_2=12;
	
	
	


}
