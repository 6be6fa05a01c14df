/*
 * Draws a captioned frame onto a parent panel. It is not a component, so it paints with the
 * parent's Graphics at xPos, yPos. paint draws two offset rectangles in ForeColor and BackColor,
 * starting half a font height down, so the caption sits across the top edge over a cleared strip.
 * repaint asks the parent to repaint that area and then paints at once; with no parent, nothing is
 * drawn.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;

class JAGroupBox
{
	int xPos, yPos, Height, Width, LineWidth;
	String Caption;
	boolean bVisible, bDisabled, bTabStop;
	Color ForeColor, BackColor;
	Panel m_Parent;


	JAGroupBox()
	{
		Create( 1, 1, 50, 50, "", 1, Color.black, Color.white, true, false, false, null );
	}

	JAGroupBox(	int nX, int nY, int nWidth, int nHeight, String sCap, int nLineWidth, Color aForeColor, Color aBackColor, boolean bVis, boolean bDis, boolean bTab, Panel aParent )
	{
		Create( nX, nY, nWidth, nHeight, sCap, nLineWidth, aForeColor, aBackColor, bVis, bDis, bTab, aParent );
	}


	public void Create(	int nX, int nY, int nWidth, int nHeight, String sCap, int nLineWidth, Color aForeColor, Color aBackColor, boolean bVis, boolean bDis, boolean bTab, Panel aParent )
	{
		xPos = nX;
		yPos = nY;
		Caption = sCap;
		Height = nHeight;
		Width = nWidth;
		LineWidth = nLineWidth;
		ForeColor = aForeColor;
		BackColor = aBackColor;
		bVisible = bVis;
		bDisabled = bDis;
		bTabStop = bTab;
		m_Parent = aParent;
	}


	public void SetCaption( String sCap )
	{
		Caption = sCap;
		repaint();
	}


	public void repaint()
	{
		if ( m_Parent != null )
		{
			m_Parent.repaint ( xPos, yPos, Width, Height );
			// Draws straight away as well, once the parent is displayed, because the parent's own
			// paint has no way to draw this box.
			Graphics g = m_Parent.getGraphics ();
			if ( g != null )
			{
				paint( g );
				g.dispose();
			}
		}
	}


	public void paint( Graphics g ) 
	{
		int Half;

		if ( !bVisible )
			return;

		// For example, a font height of 14 gives Half 7, so the top edge runs through the
		// caption's middle.
		Half = g.getFontMetrics().getHeight() / 2;
		g.setColor( ForeColor );
		g.drawRect( xPos + 1, yPos + 1 + Half, Width - 1, Height - 1 - Half );

		g.setColor( BackColor );
		g.drawRect( xPos, yPos + Half, Width - 1, Height - 1 - Half );

		if ( Caption.length() > 0 )
		{
			// The strip starts at xPos+8 and is three pixels wider than the text, so it hides the
			// frame line behind the caption drawn at xPos+10.
			g.clearRect( xPos + 8, yPos, g.getFontMetrics().stringWidth( Caption ) + 3, g.getFontMetrics().getHeight() );
			g.setColor( Color.black );
			g.drawString( Caption, xPos + 10, yPos + g.getFontMetrics().getAscent() );
		}
	}
}
