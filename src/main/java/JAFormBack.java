import java.awt.Event;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * Paints nothing of its own and hands painting to the parent, so the parent's drawing shows
 * through.
 */
class JAFormBack extends Panel
{


	public void paint( Graphics g )
	{
		// resend the paint to parent

		getParent().paint( g );
	}


	public boolean handleEvent( Event evt )
	{
		return false;
	}
}
