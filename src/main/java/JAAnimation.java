/*
 * Plays a sequence of images as an animation on a panel, driven by a background thread. start()
 * creates the thread, and its run() asks for a repaint every Delay milliseconds while the panel is
 * visible. AWT's update() then draws the current frame into an offscreen buffer and advances
 * frameNum, and run() wraps or ends the sequence after the last frame. Frames are drawn and
 * advanced only after the MediaTracker set up by init() reports every image in group 0 loaded.
 * pause() and go() suspend and resume the thread, and stop() ends it and drops the buffer.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;

class JAAnimation extends Panel implements Runnable
{
	/**
	 * When bScale is set, each frame and the buffer are drawn at Width by Height.
	 */
	int xPos, yPos, Width, Height, Delay, NumImages;
	boolean bVisible,bRepeat,bOverWrite,bHasFocus,bScale;
	/**
	 * Index of the frame the next update() draws.
	 */
	int frameNum;
	String ImageLoop;
	Dimension offDimension;
	/**
	 * run() loops only while this is its own thread, so setting it to null ends the loop.
	 */
	Thread engine;
	Image offImage, images[];
	Graphics offScrGC;
	MediaTracker mTracker;


	JAAnimation( int nX, int nY, int nWidth, int nHeight, boolean bVis, boolean bRep, boolean bOver, int nDelay, Image aImages[], int nNumImages )
	{
		xPos = nX;
		yPos = nY;
		Width = nWidth;
		Height = nHeight;
		bVisible = bVis;
		bRepeat = bRep;
		bOverWrite = bOver;
		bScale = true;

		Delay = nDelay;
		NumImages = nNumImages;
		// Copies the first nNumImages entries, so aImages must hold at least that many.
		images = new Image[NumImages];
		for (int x=0; x<NumImages; x++)
			images[x] = aImages[x];

		frameNum = 0;

		init();
	}

	JAAnimation( int nX, int nY, int nWidth, int nHeight, boolean bVis, boolean bRep, boolean bOver, int nDelay, Image aImages[], int nNumImages, boolean bScale )
	{
		xPos = nX;
		yPos = nY;
		Width = nWidth;
		Height = nHeight;
		bVisible = bVis;
		bRepeat = bRep;
		bOverWrite = bOver;
		this.bScale = true;
		Delay = nDelay;
		NumImages = nNumImages;
		images = new Image[NumImages];

		for (int x=0; x<NumImages; x++ )
			images[x] = aImages[x];

		frameNum = 0;

		init();

		// init() does not read bScale, so setting the caller's flag after it gives the chosen
		// scaling.
		this.bScale = bScale; 
	}

	public void init()
	{
		mTracker = new MediaTracker( this );

		for ( int n = 0; n < NumImages; n++ )
			mTracker.addImage( images[n], 0 );	  
	}


	public void start()
	{
		// Only one thread is created, so a second start() while it runs does nothing.
		if ( engine == null )
		{
			engine = new Thread( this );
			engine.start();
		}    		
	}


	public void stop()
	{
		if ( ( engine != null ) && engine.isAlive() )
			engine.stop();

		engine = null;
		// With offScrGC null, the next update() builds a fresh buffer.
		offImage = null;
		offScrGC = null;
	}


	public void go()
	{
		if ( ( engine != null ) && engine.isAlive() )
			engine.resume();
	}


	public void run()
	{
		long tm = System.currentTimeMillis();

		while ( Thread.currentThread() == engine )
		{
			if ( bVisible )
				repaint();

			try
			{
				// The deadline accumulates from the start time, so the pace does not drift with
				// paint cost. For example, with Delay 100 and the loop reached at 130 ms, the
				// second deadline is 200 and it sleeps 70 ms. A late frame sleeps 0.
				tm += Delay;
				Thread.sleep( Math.max( 0, tm - System.currentTimeMillis() ));
			}
			catch( InterruptedException e ){break;}

			// update() wraps frameNum to 0 after the last frame only when repeating; otherwise
			// it passes the end and the animation stops here.
			if ( frameNum > NumImages-1 )
			{
				if ( !bRepeat )
				{
					frameNum = 0;
					// engine is cleared first, so stop() does not end this thread and the loop
					// ends by its own condition, leaving start() free to play it again.
					engine = null;
					this.stop();
				}
				else
					frameNum = 0;
			}
		}
	}


	public void pause()
	{
		if ( ( engine != null  ) && engine.isAlive() )
		  engine.suspend();
	}


	void SetFocus()
	{
		requestFocus();
		bHasFocus = true;
	}

    
	public void paint( Graphics g )
	{
		if ( ( offImage != null ) && bVisible )
		{
			if ( bScale )
				g.drawImage( offImage, 0, 0, Width, Height, this );
			else
				g.drawImage( offImage, 0, 0, this );
		}
	}


	public void update( Graphics g )
	{
		Dimension d = size();    

		// A size change since the last buffer rebuilds it; offDimension is read only after
		// offScrGC is set.
		if ( (offScrGC == null) || (d.width != offDimension.width) || (d.height != offDimension.height) )
		{
			offDimension = d;
	
			if ( bScale )
				offImage = createImage( Width, Height );
			else
				offImage = createImage( d.width, d.height );

		offScrGC = offImage.getGraphics();
		}

		offScrGC.setColor( getBackground() );
		offScrGC.fillRect( 0, 0, d.width, d.height );
		offScrGC.setColor( Color.black );

		// Until every image loads, only the background is drawn and frameNum stays put.
		if ( mTracker.statusID( 0, true ) == MediaTracker.COMPLETE )
		{    
			if ( bScale )
				offScrGC.drawImage( images[frameNum], 0, 0, Width, Height, this );
			else
				offScrGC.drawImage( images[frameNum], 0, 0, this );

			// With three frames and repeating, frameNum cycles 0, 1, 2, 0. Without repeating it
			// reaches 3, which run() catches.
			if ( frameNum < NumImages-1 || !bRepeat )
				frameNum++;
			else
				frameNum = 0;
		}

		if ( bVisible )
		{
			if ( bScale )
				g.drawImage( offImage, 0, 0, Width, Height, this );
			else
				g.drawImage( offImage, 0, 0, this );
		}
	}


	public boolean handleEvent( Event  evt )
	{
		if ( evt.id == Event.MOUSE_UP )  // 502
		{
			// The release is relabelled as CLICK and returned unhandled, so the container receives
			// it.
			evt.id = JAEvent.CLICK;
			return false;
		}

		return false;
	}
}
