/*
 * Shows a bitmap on a canvas, either stretched to one pixel less than Width and Height or centred
 * at its natural size. It draws nothing when hidden or without a bitmap. A mouse release is
 * relabelled as JAEvent.CLICK and passed on unless bDisabled is set, in which case every event
 * goes unhandled. The default is a visible, unscaled 75 by 25 graphic with no bitmap.
 */
import java.awt.Canvas;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

class JAGraphic extends Canvas implements ImageObserver
{
	public int xPos, yPos, Width, Height, State;
	public Image Bitmap;
	public boolean bHasFocus, bMouseDown, bVisible, bDisabled, bTabStop, bScaled;


	JAGraphic()
	{
		Create( 1, 1, 75, 25, 1, null, true, false, false, false );
	}


	JAGraphic(	int nX, int nY, int nWidth, int nHeight, int nState, Image aBitmap, boolean bVis, boolean bDis, boolean bTab, boolean bScale )
	{
		Create( nX, nY, nWidth, nHeight, nState, aBitmap, bVis, bDis, bTab, bScale );
	}


	public void Create(	int nX, int nY, int nWidth, int nHeight, int nState, Image aBitmap, boolean bVis, boolean bDis, boolean bTab, boolean bScale )
	{
		xPos = nX;
		yPos = nY;
		Width = nWidth;
		Height = nHeight;
		State = nState;
		bMouseDown = false;
		bHasFocus = false;
		Bitmap = aBitmap;

		// Starts loading early, with this canvas as observer, so its size is known by paint time.
		if ( Bitmap != null )
			prepareImage( Bitmap, this );

		bVisible = bVis;
		bDisabled = bDis;
		bTabStop = bTab;
		bScaled = bScale;
	}


	public void paint( Graphics g )
	{
		int xBitmap = 0, yBitmap = 0;

		if ( !bVisible )
			return;

		if ( Bitmap != null )
		{
			// An unscaled bitmap is drawn centred at these offsets.
			xBitmap = ( Width - 1 - Bitmap.getWidth( this ) ) / 2;
			yBitmap = ( Height - 1 - Bitmap.getHeight( this ) ) / 2;

			// For example, Width 75 and a bitmap 50 wide give xBitmap (75-1-50)/2 = 12; scaling
			// instead stretches the bitmap to 74 pixels.
			if ( bScaled )
				g.drawImage( Bitmap, 0, 0, Width-1, Height-1, this );
			else
				g.drawImage( Bitmap, xBitmap, yBitmap, this );
		}
	}


	void SetFocus()
	{
		requestFocus();
		bHasFocus = true;
	}


	public boolean handleEvent( Event evt )
	{
		if ( bDisabled )
			return false;

		if ( evt.id == Event.MOUSE_UP )   // 502
		{
			evt.id = JAEvent.CLICK;
			return false;
		}

		return false;
	}
}
