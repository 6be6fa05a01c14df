/*
 * Wraps an AWT checkbox whose position, size, visibility and enabled state are applied in the
 * constructor. It mirrors the checked state in Value on every event and relabels the checkbox's
 * action event as JAEvent.SELCHANGE before letting it pass on to the container.
 */
import java.awt.Checkbox;
import java.awt.Event;
import java.awt.Graphics;

class JACheckBox extends Checkbox
{
	int xPos, yPos, Width, Height;
	String Caption;
	boolean bVisible, bDisabled, bTabStop, bHasFocus, Value;


	JACheckBox( int nX, int nY, int nWidth, int nHeight, String sCap, boolean bVis, boolean bDis, boolean bTab )
	{
		super ( sCap );

		xPos = nX;
		yPos = nY;
		Width = nWidth;
		Height = nHeight;
		Caption = sCap;
		bVisible = bVis;
		bDisabled = bDis;
		bTabStop = bTab;
		Value = false;

		if ( bVisible )
			show();
		else
			hide();

		if ( bDisabled )
			disable();
		else
			enable( true );

		reshape( xPos, yPos, Width, Height );
	}


	void SetFocus()
	{
		requestFocus();
		bHasFocus = true;
	}
    
    
	public boolean handleEvent( Event evt )
	{
		// Value is refreshed before the event type is checked, so it is current for any event.
		Value = getState();

		if ( evt.id == Event.ACTION_EVENT ) // 1001
		{
			evt.id = JAEvent.SELCHANGE;
			return false;
		}
		
		return false;
	}
    

	public void paint( Graphics g )
	{
		if ( bVisible ) 
			super.paint( g );

		// Each paint reapplies bDisabled, so the enabled state follows the flag.
		if ( bDisabled )
			disable();
		else
			enable( true );
	}


	void SetValue( boolean bVal )
	{
		setState( bVal );
		Value = getState();
	}


	void SetCaption( String sCap )
	{
		Caption = sCap;
		setLabel( Caption );
	}  
}
