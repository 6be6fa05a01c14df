/*
 * Wraps an AWT drop-down list placed by its constructor. It keeps the chosen item in Value and
 * relabels a selection's action event as JAEvent.SELCHANGE for the container.
 */
import java.awt.Choice;
import java.awt.Event;
import java.awt.Graphics;

class JAComboBox extends Choice
{
	int xPos, yPos, Width, Height;
	boolean bHasFocus, bVisible, bDisabled, bTabStop;
	String Value;


	JAComboBox( int nX, int nY, int nWidth, int nHeight, boolean bVis, boolean bDis, boolean bTab )
	{
		xPos = nX;
		yPos = nY;
		Width = nWidth;
		Height = nHeight;
		bVisible = bVis;
		bDisabled = bDis;
		bTabStop = bTab;
		Value = "";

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

    
	void SetValue( String sVal )
	{
		// Value takes sVal directly rather than reading the selection back.
		Value = sVal;
		super.select( sVal );
	}
    

	public boolean handleEvent( Event evt )
	{
		Value = getSelectedItem();

		// With no selection, Value becomes the empty string rather than null.
		if ( Value == null )
			Value = "";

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

	if ( bDisabled )
			disable();
	else
			enable( true );
	}


	void SetFocus()
	{
		requestFocus();
		bHasFocus = true;
	}
}
