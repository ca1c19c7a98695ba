/*
 * Wraps one FontX, loaded with its Unicode-to-GB table from fixed resources when the object is
 * built, and sets the Graphics color before each draw. The paint_word overloads either pass the
 * given box to FontX.paint or use the fields w and h with a start point moved by a
 * character-count-based anchor. FontX.paint always gets anchor 0.
 */
package obvolor.helloWord;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * 使用点阵字库FontX绘制文字的类。
 *
 */
public class HelloWord {

	//字体大小
	private static int size=16;
	private int y=275;
	private int x=170;
	private int w_ = 0;//字符串之间的间距。
	private int w=240;//传递给绘制字符串，进行换行时的参考
	
	private int h=320;
 
	
	/**
	 * Field initializers run in order, so this is 240 / (0 + 16) = 15.
	 */
	private int n=(w)/(w_+size);
	
	private int h_=0;
	private final int color;
	
	FontX font;
	
	
	public HelloWord() throws IOException
	{
		color=0xFFFFFF;
		
		 
		font = FontX.loadFont("/other/test.fon");
		
		// InitTable is called on the font that loadFont returned, so both resources must be
		// present.
		font.InitTable("/other/u2gb.table");
	}
	
	
	public char getString()
	{
		return 0;
	}
	
	
	public void paint_keys_mode2(Graphics g,String string,int xx,int yy,int maodian)
	{
		if(g.getColor()!=0xFFFFFF)
			g.setColor(0xFFFFFF);
		
		if(string==null)return;
		
		// The maodian argument is not passed on; the string wraps inside a 140-pixel width.
		paint_word(g, string,xx, yy, 140, h,0);
	}
	
	
	public void paint_keys_mode2(Graphics g,String string,int xx,int yy,int maodian,int color)
	{

		if(g.getColor()!=0xFFFFFF)
			g.setColor(0xFFFFFF);
		if(string==null)return;
		// Sets white first, then the paint_word it calls switches to the given color before
		// drawing.
		paint_word(g, string,xx, yy, 150, h,0,color);
	}
	
	public void paint_word(Graphics g,String string,int x,int y,int maodian)
	{
		//maodian 0 左上角；1，2，3，4.。。。
		// x和y代表着0要摆放的位置；
		paint_word(g,string,x,y,maodian,0xFFFFFF);
	}

	public void paint_word(Graphics g,String string,int x,int y,int maodian,int color)
	{
		//x、y 是画字的左上角坐标。
		
		/*
		 * x,y,w,h,通过这几个数值来判断,
		 * 主要是判断那些字展现在画面的哪里展现的。
		 */
		if(g.getColor()!=color)
			g.setColor(color);
		if(string==null)return;
		
		
		int xx=0;
		int yy=0;
		// Offsets use 6 or 12 pixels per character, e.g. "abc" with maodian 2 moves the start 36
		// pixels left.
		int mm=string.length();
		//根据maodian按字符数计算偏移
		switch(maodian)
		{
		
		case 0:
			xx=0;
			yy=0;
			break;
		case 1:
			xx=(-6)*mm;
			yy=0;
			break;
		case 2:
			xx=(-12)*mm;
			yy=0;
			break;
		case 3:
			xx=0;
			yy=(-6)*mm;
			break;
		case 4:
			xx=(-6)*mm;
			yy=(-6)*mm;
			break;
		case 5:
			xx=(-12)*mm;
			yy=(-6)*mm;
			break;
		// Cases 6 and 7 fall through to case 8, so all three end with xx and yy both at -12 times
		// the length.
		case 6:
			xx=(-12)*mm;
			int i=(-6)*mm;
			//没有break，继续执行到case 8
		case 7:
			i=(-6)*mm;
			xx=(-12)*mm;
			//没有break，继续执行到case 8
		case 8:
			xx=(-12)*mm;
			yy=(-12)*mm;
			break;
		}
		
		
		// Wrapping uses the fields w = 240 and h = 320, not a box from the caller.
		font.paint(g, string,x+xx, y+yy, w, h,0);
	}
	
	
	public void paint_word(Graphics g,String string,int x,int y,int w,int h,int maodian)
	{
		// x、y：文字的初始坐标
		if(g.getColor()!=0xFFFFFF)
			g.setColor(0xFFFFFF);
		
		if(string==null)return;
		
		font.paint(g, string,x, y, w, h,0);
	}
	
	
	public void paint_word(Graphics g,String string,int x,int y,int ww,int hh,int maodian,int color)
	{

		if(g.getColor()!=color)
			g.setColor(color);
		
		if(string==null)return;
		
		font.paint(g, string,x, y, ww, hh,0);
	}
	
	public void paint_diolag(Graphics g,String string,int maodian,int a)
	{
		if(string==null)return;
		
		 
		// The first a characters are drawn in white at (170, 245) and the rest in 0x8D91CD at (x,
		// y). A value of a outside 0..length makes substring throw.
		paint_word(g, string.substring(0,a),170, 245,w, h,0,0xFFFFFF);
		paint_word(g, string.substring(a,string.length()),x, y, w, h,0,0x8D91CD);

	}
	
}
