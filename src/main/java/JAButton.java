/*
 * Draws a push button on a canvas with either a centred caption or a bitmap, using State to pick
 * its look: 1 raised, 2 pressed, any other value a plain 3D box. handleEvent moves State between 1
 * and 2 as the mouse presses, leaves, re-enters and releases. A release over the pressed button
 * becomes a JAEvent.CLICK that is passed on to the container. Focus events toggle bHasFocus, which
 * adds the focus rectangles. The setters update fields and repaint, and SetPosition also moves and
 * resizes the component.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

class JAButton extends Canvas implements ImageObserver
{
	int xPos, yPos, Width, Height, State;
	String Caption;
	Image Bitmap;
	boolean bHasFocus, bMouseDown, bVisible, bDisabled, bTabStop;
	Color BkColor;


	JAButton()
	{
		// The default is zero-sized, hidden, raised, and has no bitmap and a light-gray face.
		Create( 0, 0, 0, 0, "", 1, null, false, false, false, Color.lightGray );
	}


	JAButton(	int nX, int nY, int nWidth, int nHeight, String sCap, int nState, Image aBitmap, boolean bVis, boolean bDis, boolean bTab, Color aColor )
	{
		Create( nX, nY, nWidth, nHeight, sCap, nState, aBitmap, bVis, bDis, bTab, aColor );
	}

    
	public void Create(	int nX, int nY, int nWidth, int nHeight, String sCap, int nState, Image aBitmap, boolean bVis, boolean bDis, boolean bTab, Color aColor )
	{
		xPos = nX;
		yPos = nY;
		Width = nWidth;
		Height = nHeight;
		Caption = sCap;
		State = nState;
		bMouseDown = false;
		bHasFocus = false;
		Bitmap = aBitmap;
		BkColor = aColor;

		// Starts loading the bitmap early, with this button as observer, so its size is known by
		// paint time.
		if ( Bitmap != null )
			prepareImage( Bitmap, this );

		bVisible = bVis;
		bDisabled = bDis;
		bTabStop = bTab;
	}


	public void paint( Graphics g )
	{
		int x = 0, y = 0, xBmp = 0, yBmp = 0;

		if ( !bVisible )
			return;

		if ( Bitmap != null )
		{
			xBmp = ( Width - Bitmap.getWidth( this ) ) / 2;
			yBmp = ( Height - Bitmap.getHeight( this ) ) / 2;
		}
		else
		{
			// Centres the caption horizontally, then vertically by its ascent plus descent, and
			// adds the ascent to get the baseline. For example, Height 25 with ascent 11 and
			// descent 3 gives y = (25-14)/2+11 = 16.
			x = ( Width - g.getFontMetrics().stringWidth( Caption ) ) / 2;
			y = ( Height - ( g.getFontMetrics().getDescent() + g.getFontMetrics().getAscent() ) ) / 2 + g.getFontMetrics().getAscent();
		}

		if		( State == 1 )
		{
			// Raised look: white top and left edges, gray bottom and right edges, with the box
			// ending one pixel inside the bounds.
			DrawBox( bounds().width - 2, bounds().height - 2, BkColor, Color.white, Color.gray, g );
			
			if ( bHasFocus )
			{
				g.setColor( Color.darkGray.brighter().brighter() );
				g.drawRect( 4, 4, bounds().width-9, bounds().height-9 );
			}
				 
			if ( Bitmap != null )
				g.drawImage( Bitmap, 2, 2, Width-6, Height-6, this );
			else
			{
				g.setColor( Color.black );  
				g.drawString( Caption, x, y );
			}
		}
		else if ( State == 2 )
		{
			// Pressed look: the edge colours swap and the content shifts down and right.
			DrawBox( bounds().width - 2, bounds().height - 2, BkColor, Color.darkGray, Color.white, g );
			
			if ( bHasFocus )
			{
				g.setColor( Color.darkGray.brighter().brighter() );
				g.drawRect( 5, 5, bounds().width-9, bounds().height-9 );
			}
				 
			if ( Bitmap != null )
				g.drawImage( Bitmap, 4, 4, Width-6, Height-6, this );
			else
			{
				g.setColor( Color.black );    
				g.drawString( Caption, x+1, y+1 );
			}
		}
		else 
		{
			g.setColor( Color.lightGray );
			g.fill3DRect( 0, 0, bounds().width - 1, bounds().height - 1, true );  
			g.setColor( Color.darkGray );
			g.drawString( Caption, 15, 15 ); 
		}

		if ( bHasFocus )
		{
			g.setColor( Color.black );
			g.drawRect( 0, 0, bounds().width - 1, bounds().height - 1 );
		}
	}


	public boolean handleEvent( Event evt )
	{
		if ( evt.id == Event.MOUSE_DOWN )
		{
			State = 2;
			// bMouseDown lets MOUSE_ENTER restore the pressed look if the pointer returns while
			// the button is still held.
			bMouseDown = true;
			repaint();
			return true;
		}
		else if ( evt.id == Event.MOUSE_UP )
		{
			bMouseDown = false;
			if ( State == 2 )
			{
				State = 1;
				repaint();
				// A click fires only when released while still in State 2. A release after leaving
				// finds State 1 and sends nothing.
				evt.id = JAEvent.CLICK;
				return false;
			}
		}
		else if ( evt.id == Event.MOUSE_EXIT )
		{
			// Leaving while pressed redraws it raised without clearing bMouseDown, which only the
			// release clears.
			if ( State == 2 )
			{
				State = 1;
				repaint();
				return true;
			}
		}
		else if ( evt.id == Event.MOUSE_ENTER )
		{
			if ( bMouseDown )
			{
				State = 2;  
				repaint();
				return true;
			}
		}
		else if ( evt.id == Event.GOT_FOCUS )
		{
			bHasFocus = true;
			repaint();
			return true;
		}
		else if ( evt.id == Event.LOST_FOCUS )
		{
			bHasFocus = false;
			repaint();
			return true;
		}

		return false;
	}


	/**
	 * Fills from (1,1) to (x,y), then edges the top and left in tl and the bottom and right in br.
	 */
	public void DrawBox( int x, int y, Color full, Color tl, Color br, Graphics g )
	{
		g.setColor( full );
		g.fillRect( 1, 1, x, y );

		g.setColor( tl );
		g.drawLine( 1, 1, x, 1 );   //      horizontal
		g.drawLine( 1, 1, 1, y);    // 	    vertical
		g.setColor( br );
		g.drawLine( x, 1, x, y );   //      vertical
		g.drawLine( 1, y, x, y );   //      horizontal
	}


	public void SetPosition( int nX, int nY, int nWidth, int nHeight )
	{
		xPos = nX;
		yPos = nY;
		Width = nWidth;
		Height = nHeight;

		// reshape applies the new bounds; paint sizes the box from bounds() but places the caption
		// and bitmap from Width and Height.
		reshape( xPos, yPos, Width, Height );
	}


	public void SetCaption( String sCaption  )
	{
		Caption = sCaption;
      	repaint();
	}


	public void SetFocus()
	{
		requestFocus();

		bHasFocus = true;
	}


	public void SetImage( Image i )
	{
		Bitmap = i;
		repaint();
	}


	public void SetVisible( boolean bIsVis )
	{
		bVisible = bIsVis;
		// paint also returns early when bVisible is false, so the flag and the shown state agree.
		if ( bIsVis ) show();
		else hide();
		repaint();
	}


	public void SetDisabled( boolean bDisabled )
	{
		this.bDisabled = bDisabled;
		if ( bDisabled ) disable();
		else enable();
		repaint();
	}


	public void SetTabstop( boolean bTab )
	{
		bTabStop = bTab;
	}


	public boolean GetVisible()  
	{
		return bVisible ;
	}


	public boolean GetDisabled()  
	{
		return bDisabled ;
	}


	public boolean GetTabstop()  
	{
		return bTabStop ;
	}


	public int GetPosX()  
	{
		return xPos ;
	}


	public int GetPosY()  
	{
		return yPos ;
	}


	public int GetWidth()  
	{
		return Width ;
	} 


	public int GetHeight()  
	{
		return Height ;
	}
}
