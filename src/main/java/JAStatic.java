import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

class JAStatic
{	public int xPos;
	public int yPos;
	public int Width;
	public int Height;
	public int FontSize;
	public int FontStyle;
	public int State;
	public int HorzAlign;
	public int VertAlign;
	public String FontType;
	public String Caption;
	public boolean bFontBold;
	public boolean bFontItalic;
	public boolean bFontUnderline;
	public boolean bBorder;
	public boolean bVisible;
	public boolean bMouseDown;
	public Color ForeColor;
	public Color BackColor;
	public Color BorderColor;
	
	Font CTextFont;
	Panel m_Parent;
	
	JAStatic()
	{
		// Defaults to an empty, left- and top-aligned caption in 20-point System font with no
		// parent, so repaint() does nothing until a parent is set.
		Create(20,20,20,50,"System",20,false,false,false,"",Color.black,Color.lightGray,false,Color.lightGray,true,0,0,null);
	}

	JAStatic(int xPos, int yPos,
                 int Width, int Height,
                 String FontType, int FontSize,
                 boolean bFontBold, boolean bFontItalic, boolean bFontUnderline,
                 String Caption,
                 Color ForeColor, Color BackColor,
                 boolean bBorder, Color BorderColor,
                 boolean bVisible, int HorzAlign, int VertAlign, Panel m_Parent)
    {
		Create(xPos, yPos, Width, Height, FontType, FontSize, bFontBold, bFontItalic, bFontUnderline, Caption, ForeColor, BackColor, bBorder, BorderColor, bVisible, HorzAlign, VertAlign, m_Parent);
	}

	public void Create(int xPos, int yPos,
				int Width, int Height,
				String FontType, int FontSize,
				boolean bFontBold, boolean bFontItalic, boolean bFontUnderline,
				String Caption,
				Color ForeColor, Color BackColor,
				boolean bBorder, Color BorderColor,
				boolean bVisible, int HorzAlign, int VertAlign, Panel m_Parent)
	{
		this.xPos = xPos;
		this.yPos = yPos;
		this.Width = Width;
		this.Height = Height;	
		this.FontType = FontType;
                this.FontSize = FontSize;
                this.bFontBold = bFontBold;
                this.bFontItalic = bFontItalic;
                this.bFontUnderline = bFontUnderline;

                // Bold and italic add up, so both together give Font.BOLD + Font.ITALIC.
                FontStyle = Font.PLAIN;
                if (bFontBold==true) FontStyle+=Font.BOLD;
                if (bFontItalic==true) FontStyle+=Font.ITALIC;
                // underline is not a font style; paint() draws it separately

		CTextFont = new Font(FontType,FontStyle,FontSize);
         
		this.Caption = Caption;
		// State 1 means up and 2 means pressed. handleEvent moves between them.
		State = 1;
		bMouseDown = false;
		this.ForeColor = ForeColor;
		this.BackColor = BackColor;
		this.bBorder = bBorder;
		this.BorderColor = BorderColor;
		this.bVisible = bVisible;
		this.HorzAlign = HorzAlign;
		this.VertAlign = VertAlign;
		this.m_Parent = m_Parent;
	}

	public void SetCaption(String Caption)
	{
		//
		// set a static label or text field to contain a certain value
		//
		this.Caption = Caption;
		repaint();
	}

	public void repaint()
	{ 
		// Tell us to re-paint please.
		if (m_Parent != null)
		{
                   // Asks the parent to repaint this area, then also paints straight away with the
                   // parent's graphics, once it is displayed, so the new caption shows at once.
                   m_Parent.repaint(xPos, yPos, Width,Height);
                   Graphics g = m_Parent.getGraphics();
                   if (g != null)
                   {
                           paint(g);
                           g.dispose();
                   }
                }
	}		 		


        public void paint(Graphics g)
        {
		int nStaticTitleX = 0;
		int nStaticTitleY = 0;

		// An invisible label draws nothing, not even its border.
		if (!bVisible) return;

		g.setFont(CTextFont);

		// Alignments
		// HorzAlign=1 center
		// HorzAlign=2 right
		// VertAlign=1 center
		// VertAlign=2 bottom
		// else left, top
		if (HorzAlign==1)	// align center
			nStaticTitleX = (Width - g.getFontMetrics().stringWidth(Caption))/2;
		else if (HorzAlign==2) // align right
			nStaticTitleX = Width - g.getFontMetrics().stringWidth(Caption);
		else // left justified
			nStaticTitleX = 0;


		// The text block height is ascent plus descent. For example, Height 30 with ascent 12 and
		// descent 4 centres it at offset 7. A horizontal example: Width 100 with a 40-pixel
		// caption gives 30 when centred and 60 when right-aligned.
		if (VertAlign==1) // center
			nStaticTitleY = (Height - (g.getFontMetrics().getAscent()+g.getFontMetrics().getDescent()))/2;
		else if (VertAlign==2) // bottom
			nStaticTitleY = Height - (g.getFontMetrics().getAscent()+g.getFontMetrics().getDescent());
		else // top justified
			nStaticTitleY = 0;

		if (bBorder)
		{
			g.setColor(BorderColor);
			g.drawRect(xPos,yPos,
                   		Width,
                   		Height);
		}

		if (bFontUnderline)
		{
			g.setColor(ForeColor);
			// The underline is a 2-pixel bar placed 2 pixels below the line height, exactly as
			// wide as the caption.
			g.fillRect(xPos+nStaticTitleX,
		   		yPos+nStaticTitleY+g.getFontMetrics().getHeight()+2,
                   		g.getFontMetrics().stringWidth(Caption), 2);
		}

                g.setColor(ForeColor);

		// drawString takes the baseline, so the ascent is added to move from the top of the text
		// down to the baseline.
		g.drawString(Caption,xPos+nStaticTitleX,yPos+nStaticTitleY+g.getFontMetrics().getAscent());
                return;

        }

    	 public boolean handleEvent(Event evt)
		 {
			// A press is consumed here, and the label remembers that the mouse is down.
			if (evt.id==Event.MOUSE_DOWN)
			{					
				State = 2;					
				bMouseDown = true;	// mouse is down on button
				return true;
			}	
			else 
			if (evt.id==Event.MOUSE_UP)
			{
				// A press followed by a release counts as a click. The event id is rewritten and
				// false is returned so the event goes on to other handlers.
				bMouseDown = false;
				if (State == 2) 	// was down now up, so click
				{
					State = 1;
					evt.id = JAEvent.CLICK;
					return false;	// force other dialogs to receive a click..
				}
			}
			else
			if (evt.id==Event.MOUSE_EXIT)
			{
				// Leaving while pressed shows the label as up. bMouseDown stays set until the
				// release, so coming back in before it shows it pressed again.
				if (State == 2)	// button state is set to click, up click state for now
				{
					State = 1;
					return true;
				}
			}
			else
			if (evt.id==Event.MOUSE_ENTER)
			{
				if (bMouseDown)
				{
					State = 2;
					return true;				
				}
			}
			return false; 			
		}		 



} // end class
