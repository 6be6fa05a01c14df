/*
 * Top-level AWT window whose close request exits the program; all other events are reported
 * unhandled.
 */
import java.awt.Event;
import java.awt.Frame;

class JAAppFrame extends Frame
{
	JAAppFrame()
	{
		super();
	}


	JAAppFrame(String s)
	{
		super(s);
	}


	public boolean handleEvent(Event evt)
	{
		switch  ( evt.id )
		{
			case Event.WINDOW_DESTROY:
				System.exit(0);
				return true;
		}

		return false;
	}
}
