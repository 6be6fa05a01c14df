/*
 * Draws a multi-line caption, with optional border and underline, straight onto a parent Panel
 * instead of being a component itself, and turns mouse presses into click events. Create sets
 * every field and builds the font. paint splits Caption at line breaks and aligns each line.
 * repaint pushes a caption change to the parent at once. handleEvent tracks a pressed state so
 * that a release inside the caption is reported as a click.
 */
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;

class JAMultiStatic
{
	public int xPos, yPos, Width, Height, FontSize, FontStyle,
		          State, Align;
	public String Caption, FontType;
	public boolean bFontBold, bFontItalic, bFontUnderline, bBorder, bVisible, bMouseDown;
	public Color ForeColor, BackColor, BorderColor;
	Font CTextFont;
	Panel m_Parent;

	JAMultiStatic()
	{
		Create(20,20,20,50,"System",20,false,false,false,"",
			Color.black, Color.lightGray,false,Color.lightGray,
					true,0,null);
	}
	JAMultiStatic(int x, int y, int width, int height, String font, int fontsize, 
								boolean fontbold, boolean fontitalic, boolean fontunderline, 
								String caption, 
								Color fontcolor, Color bkcolor, boolean border, Color borderColor, 
								boolean visible, int align, Panel parent)
	{
		Create(x,y,width,height,font,fontsize,fontbold, fontitalic, fontunderline, caption,
				fontcolor,bkcolor,border,borderColor,visible,align,parent);
	}
	public void Create(int x, int y, int width, int height, String font, int fontsize,
						boolean fontbold, boolean fontitalic, boolean fontunderline,
						String caption,
						Color fontcolor, Color bkcolor, boolean border, Color borderColor,
						boolean visible, int align, Panel parent)
	{
		xPos = x;
		yPos = y;
		Width = width;
		Height = height;
		FontType = font;
		FontSize = fontsize;
		bFontBold = fontbold;
		bFontItalic = fontitalic;
		bFontUnderline = fontunderline;
		// The style is the sum of the flags, so bold and italic give BOLD + ITALIC; underline
		// isn't a font style and is painted by hand.
		FontStyle = Font.PLAIN;
		if(bFontBold) FontStyle += Font.BOLD;
		if(bFontItalic) FontStyle += Font.ITALIC;
		CTextFont = new Font(FontType,FontStyle,FontSize);
		Caption = caption;
		// 1 = normal, 2 = pressed
		State = 1;
		bMouseDown = false;
		ForeColor = fontcolor;
		BackColor = bkcolor;
		bBorder = border;
		BorderColor = borderColor;
		bVisible = visible;
		Align = align;
		m_Parent = parent;
	}
	public void SetCaption(String caption)
	{
		Caption = caption;
		repaint();
	}
	/**
	 * Asks the parent to repaint this rectangle and also paints at once with the parent's
	 * Graphics, which is then disposed; with no parent nothing happens.
	 */
	public void repaint()
	{
		if(m_Parent != null)
		{
			m_Parent.repaint(xPos,yPos,Width,Height);
			Graphics g = m_Parent.getGraphics();
			if(g != null)
			{
				paint(g);
				g.dispose();
			}
		}
	}
  	public void paint(Graphics g)
  	{
  		if(!bVisible) return;
  		String mystring = Caption;
  		g.setFont(CTextFont);
  		if (bBorder)
  		{
  			g.setColor(BorderColor);
  			g.drawRect(xPos,yPos,Width,Height);
  		}
  		Rectangle r = g.getClipRect();
  		g.clipRect(xPos,yPos,Width,Height);
  		int lineNum = 0;
  		// Ensures a trailing line break so the loop emits the last line; "Ab", break, "cd" gains a
  		// final break and yields two lines. A caption of one character or none always gets one
  		// added.
  		if(mystring.length() > 1)
  		{
  			if (mystring.substring
  					(mystring.length() - 1,mystring.length()).indexOf("\n") == -1)
  			{
				mystring = mystring + "\n";
  			}
  		}
  		else
  		{
  		    mystring = mystring + "\n";
  		}
 		int lineEnd;
	    do
	    {
		    lineEnd = mystring.indexOf("\n");
			if(lineEnd != -1)
			{
	        	String line = mystring.substring(0,lineEnd);
				mystring = mystring.substring(lineEnd + 1);
				int lineX = 0;
			    // Align 1 centres and 2 right-aligns within Width, and any other value
			    // left-aligns; a 40-pixel line in Width 100 starts at 30 when centred and 60 when
			    // right-aligned.
			    if (Align == 1)
				{
					 lineX = (Width -
						g.getFontMetrics().stringWidth(line)) / 2;
				}
				else if (Align == 2)
				{
					 lineX = Width -
						g.getFontMetrics().stringWidth(line);
				}
	    		if (bFontUnderline)
	    		{
	    			g.setColor(ForeColor);
	    			// The underline is a 2-pixel bar set 2 pixels below the line's full font
	    			// height.
	    			g.fillRect(xPos+lineX,yPos + (lineNum *
	    			   g.getFontMetrics().getHeight()) + g.getFontMetrics().getHeight() + 2,
	    			   g.getFontMetrics().stringWidth(line),2);
	    		}
				g.setColor(ForeColor);
				// The baseline is the line's top, lineNum font heights down, plus the ascent.
				g.drawString(line,xPos + lineX,yPos + (lineNum *
								g.getFontMetrics().getHeight())+ 
								g.getFontMetrics().getAscent()); 
	        	lineNum++;
	        }
	    }while(lineEnd != -1);
	    g.setClip(r);
  	}

	/**
	 * Press, exit and re-entry are consumed with true, while a release after a press is relabeled
	 * CLICK and returned false so the parent sees it. Leaving while pressed resets State but keeps
	 * bMouseDown, so coming back in restores the pressed state.
	 */
	public boolean handleEvent(Event e)
	{
		if (e.id == Event.MOUSE_DOWN)
		{
			State = 2;
			bMouseDown = true;
			return true;
		}
		if (e.id == Event.MOUSE_UP)
		{
			bMouseDown = false;
			if(State == 2)
			{
				State = 1;
				// reported to the parent as a click
				e.id = JAEvent.CLICK;
				return false;
			}
		}
		if (e.id == Event.MOUSE_EXIT)
		{
			if(State == 2)
			{
				State = 1;
				return true;
			}
		}
		if (e.id == Event.MOUSE_ENTER && bMouseDown)
		{
			State = 2;
			return(true);
		}
		return false;
	}

}
